/*
 * Lists complaints with one current status, taken from the "gtype" argument, for the signed-in
 * user's sub-division. The list is paged from the server and can be narrowed by a spinner whose
 * entries are fetched on creation. Each spinner selection runs one of two loads, and both add to
 * the shared complaintBeanList that a single adapter displays. getComplaints pages the unfiltered
 * list using p_n and isEnd, while getFilterComplaints pages the filtered list using f_n and
 * isEnd_a. Scrolling to the end asks for the next page of whichever mode's end flag is still
 * false. Tapping a row opens a details fragment, and changeStatus opens a dialog whose submit
 * posts a new status and, on success, restarts the main activity.
 */
package in.co.elnoro.smartadmin.crm.aeOfficerFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.AEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.AEComplaintRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.ComplainStatusAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.GetAEJEListAdapter;
import in.co.elnoro.smartadmin.crm.request.ComplainStatusModel;
import in.co.elnoro.smartadmin.crm.request.ComplaintRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetBelowRequstBean;
import in.co.elnoro.smartadmin.crm.request.UpdateStatusRequestBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.response.GetJEbyAEResponseBean;
import in.co.elnoro.smartadmin.crm.response.StatusBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.EndlessRecyclerOnScrollListener;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;
import in.co.elnoro.smartadmin.crm.utils.Utils;
import in.co.elnoro.smartadmin.crm.widget.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AEComplaintListFragment extends Fragment {
    RecyclerView list_view;
    /**
     * Shared between the adapter and the click listener, so a row position indexes this list
     * directly; it is only cleared or appended to, never replaced.
     */
    List<ComplaintBean> complaintBeanList = new ArrayList<>();
    AEComplaintRecyclerAdapter mAdapter;
    TextView tv_msg;
    /**
     * Status code from the arguments: it is put into the request condition text, parsed with
     * Integer.parseInt for the adapter, and compared to "1" in changeStatus, so it must be numeric
     * text.
     */
    String gtype;

    ProgressBar item_progress_bar;
    /**
     * End flags for the unfiltered (isEnd) and filtered (isEnd_a) loads; a spinner selection
     * clears its own mode's flag and sets the other's, so load-more pages only one mode.
     */
    boolean isEnd = false, isEnd_a = false;
    /**
     * Next page numbers for the two modes; each advances only when a non-empty page arrives and is
     * reset to 0 when its mode is selected.
     */
    int p_n=0,f_n=0;
    Spinner foc_sppiner;
    /**
     * Server entries with an "All complaints" placeholder inserted at index 0; null until
     * getFocByDc gets a non-empty response, and indexed by spinner position.
     */
    List<GetJEbyAEResponseBean> getFocByDCResponseBeanList;
    /**
     * Set on every selection and captured by each request, so a response whose captured value no
     * longer matches is dropped.
     */
    String complaints_dc;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.je_complaint_list_fragment, container, false);
        item_progress_bar=(ProgressBar)view.findViewById(R.id.item_progress_bar);
        // getArguments() must be non-null and hold "gtype" and "title"; both are read again later,
        // in the click handler and in onResume.
        gtype=getArguments().getString("gtype");
        list_view = (RecyclerView) view.findViewById(R.id.list_view);
        foc_sppiner=(Spinner)view.findViewById(R.id.foc_sppiner);

        list_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), list_view, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                //Values are passing to activity & to fragment as well
                AEComplaintDetailsFragment nextFrag = new AEComplaintDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.label_complaint_details));
                bundle.putString("oldtitle", getArguments().getString("title"));
                bundle.putString("compaint_type", gtype);
                // The tapped row is passed as a Serializable, so ComplaintBean must stay
                // serializable.
                bundle.putSerializable("complaintBean",complaintBeanList.get(position));
                nextFrag.setArguments(bundle);
                ((AEOfficerMainActivity) getActivity()).AddFragment(nextFrag, "Complaint Details");
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // Paging is attached only if the network is up when the view is created; if it is not,
        // scrolling never requests further pages for this view.
        if (Utils.isNetworkConnected(getActivity())) {
            list_view.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                @Override
                public void onLoadMore() {

                    Toast.makeText(getActivity(), "Loading...", Toast.LENGTH_SHORT)
                            .show();
                    // Both flags are checked on their own, so before any selection, when both are
                    // false, one load-more sends both an unfiltered and a filtered request.
                    if (!isEnd) {
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(p_n);
                        // With gtype "1" and sub-division id 12 this yields
                        // "complaints_current_status = 1 AND complaints_sub_division = 12", and
                        // p_n picks the page.
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND complaints_sub_division = " + UserPreference.getPreference(getActivity()).getUsers_sub_division_id());
                        getComplaints(complaintRequestBean);
                    }
                    if (!isEnd_a) {
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(f_n);
                        // Same condition as the unfiltered load plus " AND complaints_dc = " and
                        // the current selection, paged by f_n.
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND complaints_sub_division = " + UserPreference.getPreference(getActivity()).getUsers_sub_division_id() + " AND complaints_dc = " + complaints_dc);
                        getFilterComplaints(complaintRequestBean);
                    }
                }

            });

        }
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
         tv_msg.setVisibility(View.GONE);

        // Setting a listener makes the root clickable, so taps on blank areas are consumed by this
        // view instead of reaching views behind it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        foc_sppiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Updated before any request is made, so pages still in flight for the previous
                // selection fail the match in onResponse and are discarded.
                complaints_dc=getFocByDCResponseBeanList.get(position).getUsers_distributed_center_id();
                // The placeholder is recognised by name, ignoring case; any server entry with that
                // same name would also start the unfiltered load.
                if(getFocByDCResponseBeanList.get(position).getDistributed_center_name().equalsIgnoreCase("All complaints")){
                    isEnd=false;
                    p_n=0;
                    isEnd_a=true;
                    // Static reset on the scroll helper, done together with the page counter reset
                    // so the new list starts paging from scratch.
                    EndlessRecyclerOnScrollListener.resetValues();
                    if(gtype!=null) {
                        // Clearing and notifying before the request removes the old rows at once,
                        // and the first new page is appended to an empty list.
                        complaintBeanList.clear();
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(p_n);
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND complaints_sub_division = " + UserPreference.getPreference(getActivity()).getUsers_sub_division_id());
                        getComplaints(complaintRequestBean);
                    }
                }else {
                    // A NullPointerException raised while resetting or starting the filtered load
                    // is caught and ignored, leaving whatever state was reached by then.
                    try {
                        isEnd_a=false;
                        f_n=0;
                        isEnd=true;
                        EndlessRecyclerOnScrollListener.resetValues();
                        complaintBeanList.clear();
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(f_n);
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND complaints_sub_division = " + UserPreference.getPreference(getActivity()).getUsers_sub_division_id() + " AND complaints_dc = " + complaints_dc);
                        getFilterComplaints(complaintRequestBean);
                    } catch (NullPointerException e) {

                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Asks for the spinner entries; only user id, user type and sub-division are filled, the
        // other ids are sent as empty strings. The first complaint load comes from the spinner's
        // selection once its adapter is set, not from here.
        GetBelowRequstBean bean = new GetBelowRequstBean();
        bean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        bean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
        bean.setDc_id("");
        bean.setSub_division_id(UserPreference.getPreference(getActivity()).getUsers_sub_division_id());
        bean.setDivision_id("");
        bean.setCircle_id("");
        getFocByDc(bean);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));

    }

    /**
     * Shows the progress bar and enqueues a filtered page request. A non-empty body advances f_n
     * and is appended; the first such page also builds the adapter and layout manager. A null or
     * empty body ends filtered paging and shows tv_msg if nothing is listed. Exceptions thrown
     * while the request is being set up are caught and printed; those thrown inside the callbacks
     * are not.
     */
    public void getFilterComplaints(ComplaintRequestBean complaintRequestBean) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            // Captures the selection at request time so the response can be checked against the
            // selection current by then.
            final String dc = complaints_dc;
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

             Call<List<ComplaintBean>> call = apiService.getComplaint(complaintRequestBean);
            call.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // A page asked for before another DC was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(dc, complaints_dc) || getActivity() == null) {
                        return;
                    }
                    List<ComplaintBean> list = response.body();
                    if (list != null && list.size() > 0) {
                        f_n++;
                        complaintBeanList.addAll(list);
                        if (mAdapter == null) {
                            // The adapter is built on the same list object, so later pages need
                            // only addAll plus notifyDataSetChanged; a non-numeric gtype throws
                            // NumberFormatException here inside the callback.
                            mAdapter = new AEComplaintRecyclerAdapter(AEComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                            list_view.setLayoutManager(mLayoutManager);
                            list_view.setItemAnimator(new DefaultItemAnimator());
                            list_view.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (list.size() > 0)
                            tv_msg.setVisibility(View.GONE);
                    } else {
                        // An empty or missing body ends filtered paging for this selection until
                        // the spinner is used again.
                        isEnd_a = true;

                        if (complaintBeanList.size() <= 0) {
                            tv_msg.setVisibility(View.VISIBLE);

                        }
                    }
                    item_progress_bar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<ComplaintBean>> call, Throwable t) {
                    // The toast is skipped when the fragment is detached, but tv_msg is shown and
                    // the progress bar hidden either way, even if rows are already listed.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("Compaintsresponse", "" + t.getMessage());
                    tv_msg.setVisibility(View.VISIBLE);
                    item_progress_bar.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getFilterComplaints but for the unfiltered load: it advances p_n, sets isEnd on
     * an empty or null page, and when nothing at all is listed also shows an alert whose OK button
     * restarts the main activity.
     */
    public void getComplaints(ComplaintRequestBean complaintRequestBean) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            final String dc = complaints_dc;
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

            Call<List<ComplaintBean>> call = apiService.getComplaint(complaintRequestBean);
            call.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // A page asked for before another DC was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(dc, complaints_dc) || getActivity() == null) {
                        return;
                    }
                    List<ComplaintBean> list = response.body();
                    if (list != null && list.size() > 0) {
                        // Incremented only for a non-empty page, so after pages 0 and 1 arrive p_n
                        // is 2 and the next load-more asks for page 2.
                        p_n++;
                        complaintBeanList.addAll(list);
                        if (mAdapter == null) {
                            try {
                                mAdapter = new AEComplaintRecyclerAdapter(AEComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                                Context applicationContext = getActivity().getApplicationContext();
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(applicationContext);
                                list_view.setLayoutManager(mLayoutManager);
                                list_view.setItemAnimator(new DefaultItemAnimator());
                                list_view.setAdapter(mAdapter);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (list.size() > 0)
                            tv_msg.setVisibility(View.GONE);
                    } else {
                        // An empty or missing body stops unfiltered paging until "All complaints"
                        // is chosen again.
                        isEnd = true;

                        if (complaintBeanList.size() <= 0) {
                            tv_msg.setVisibility(View.VISIBLE);
                            // Shown only while attached, because getString needs a context.
                            if (getActivity() != null)
                                showAlertDialog(getString(R.string.label_no_complaint));

                        }
                    }
                    item_progress_bar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<ComplaintBean>> call, Throwable t) {
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("Compaintsresponse", "" + t.getMessage());
                    tv_msg.setVisibility(View.VISIBLE);
                    item_progress_bar.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a title-less status dialog; nothing is shown when gtype is null. Status choices are
     * filled only when gtype is "1", namely "Open Complaint" with id "1" and "Attended" with id
     * "3".
     */
    public void changeStatus(final ComplaintBean complaintBean) {
        final Spinner spinner_complain_status;
        final EditText ed_remark;
        TextView btn_cancel, btn_submit;
        final List<ComplainStatusModel> complainStatusModelList = new ArrayList<>();

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_task_dialog);

        spinner_complain_status = (Spinner) dialog.findViewById(R.id.spinner_complain_status);

        if( gtype!=null){
            if(gtype.equalsIgnoreCase("1")){
                complainStatusModelList.add(new ComplainStatusModel("Open Complaint", "1"));
                complainStatusModelList.add(new ComplainStatusModel("Attended", "3"));
                spinner_complain_status.setAdapter(new ComplainStatusAdapter(getActivity(), complainStatusModelList));
            }

            ed_remark = (EditText) dialog.findViewById(R.id.ed_remark);

            btn_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
            btn_submit = (TextView) dialog.findViewById(R.id.btn_submit);


            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The remark is trimmed, so one made only of spaces counts as empty; in that
                    // case a snackbar is shown on the field and the dialog stays open without
                    // submitting.
                    String remark = ed_remark.getText().toString().trim();

                    if (remark.length() <= 0) {
                        showTost(ed_remark, getString(R.string.label_select_remark));
                    } else {
                        UpdateStatusRequestBean updateStatusRequestBean = new UpdateStatusRequestBean();
                        updateStatusRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        updateStatusRequestBean.setGrievance_id(complaintBean.getComplaints_id());
                        // The sent status is read by spinner position from the same list the
                        // adapter shows; picking the second entry sends "3".
                        updateStatusRequestBean.setNewstatus(complainStatusModelList.get(spinner_complain_status.getSelectedItemPosition()).getStatus_id());
                        updateStatusRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
                        updateStatusRequestBean.setRemark(remark);

                        // The dialog is passed on so the success alert can dismiss it before
                        // restarting the activity.
                        updateComplaintStatus(dialog, updateStatusRequestBean);
                    }
                }
            });
            dialog.show();
        }

    }

    /**
     * Non-cancelable alert whose OK button first dismisses the given dialog, then starts
     * AEOfficerMainActivity and finishes the current activity.
     */
    public void showAlertDialog(final Dialog dialogew, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialogew.dismiss();
                Intent homeIntent = new Intent(getActivity(), AEOfficerMainActivity.class);
                startActivity(homeIntent);
                getActivity().finish();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Same alert as the overload above, without a dialog to dismiss; used when the unfiltered load
     * finds no complaints.
     */
    public void showAlertDialog(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent homeIntent = new Intent(getActivity(), AEOfficerMainActivity.class);
                startActivity(homeIntent);
                getActivity().finish();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Long snackbar anchored to the given view, with its text set to white and a dismiss action;
     * R.id.snackbar_text is the message view inside the design library's snackbar layout.
     */
    public void showTost(View view, String message) {
        final Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View view2 = snack.getView();
        TextView tv2 = (TextView) view2.findViewById(R.id.snackbar_text);
        tv2.setTextColor(Color.WHITE);
        snack.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snack.dismiss();
            }
        });
        snack.show();


    }

    /**
     * Shows a blocking progress dialog and posts the status change. Success counts only when the
     * returned status text equals "Updated Successfully", ignoring case, and then the success
     * alert is shown. Any other reply just hides the progress dialog and leaves the status dialog
     * open.
     */
    public void updateComplaintStatus(final Dialog dialog, UpdateStatusRequestBean bean) {
        try {

            final ProgressDialog mProgressDialog;
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.progress_message));
            mProgressDialog.show();

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<StatusBean> call = apiService.updateComplaintStatus(bean);
            call.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {

                    StatusBean sb = response.body();
                    // A body whose getStatus() is null would throw here; a null body is skipped by
                    // the first check.
                    if (sb != null && sb.getStatus().equalsIgnoreCase("Updated Successfully")) {
                        showAlertDialog(dialog, getString(R.string.change_success_message));

                    }
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    // Unlike the list loads, this toast does not check getActivity() first.
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the spinner entries, puts the "All complaints" placeholder first and sets the
     * spinner adapter. If the body is null or empty, no adapter is set, so no selection happens
     * and no complaints are loaded through the spinner.
     */
    private void getFocByDc(GetBelowRequstBean getFocRequestBean){
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);


        final ProgressDialog mProgressDialog;
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.progress_message));
        mProgressDialog.show();

        Call<List<GetJEbyAEResponseBean>> call = apiService.getJEByAE(getFocRequestBean);
        call.enqueue(new Callback<List<GetJEbyAEResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetJEbyAEResponseBean>> call, Response<List<GetJEbyAEResponseBean>> response) {
                getFocByDCResponseBeanList = response.body();

                if (getActivity() != null && getFocByDCResponseBeanList != null && getFocByDCResponseBeanList.size() > 0) {
                    // The placeholder sets only the name and users_id "00"; its distributed-center
                    // id is whatever the bean holds unset, and that value becomes complaints_dc
                    // when it is picked.
                    GetJEbyAEResponseBean getFocByDCResponseBean=new GetJEbyAEResponseBean();
                    getFocByDCResponseBean.setDistributed_center_name("All complaints");
                    getFocByDCResponseBean.setUsers_id("00");
                    // Inserted at index 0 so it is the spinner's first and initial selection,
                    // which starts the unfiltered load.
                    getFocByDCResponseBeanList.add(0,getFocByDCResponseBean);
                    foc_sppiner.setAdapter(new GetAEJEListAdapter(getActivity(),getFocByDCResponseBeanList));

                }
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }

            }


            @Override
            public void onFailure(Call<List<GetJEbyAEResponseBean>> call, Throwable t) {
                // Failure leaves the spinner without an adapter, so no complaint list is requested
                // for this view.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();

                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });

    }
}
