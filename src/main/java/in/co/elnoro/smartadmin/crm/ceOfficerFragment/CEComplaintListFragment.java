/*
 * Shows a paged list of complaints for one status type within the user's region, with a spinner
 * that narrows the list to a single circle. onCreateView asks the server for the region's circles
 * (getSEbyCE) and fills the spinner, with an "All complaints" entry added at the top. Each spinner
 * selection clears the list and loads page 0. "All complaints" loads region-wide pages through
 * getComplaints, using p_n and isEnd; any other entry loads circle-filtered pages through
 * getFilterComplaints, using f_n and isEnd_a. Both loaders append to the shared complaintBeanList
 * behind one adapter, and scrolling to the end asks for the next page. Tapping a row opens its
 * details, and changeStatus posts a new status through updateComplaintStatus.
 */
package in.co.elnoro.smartadmin.crm.ceOfficerFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import in.co.elnoro.smartadmin.crm.activity.CEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.CEComplaintRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.ComplainStatusAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.GetCESEListAdapter;
import in.co.elnoro.smartadmin.crm.request.ComplainStatusModel;
import in.co.elnoro.smartadmin.crm.request.ComplaintRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetBelowRequstBean;
import in.co.elnoro.smartadmin.crm.request.UpdateStatusRequestBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.response.GetSEbyCEResponseBean;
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

public class CEComplaintListFragment extends Fragment {
    RecyclerView list_view;
    /**
     * Stays null until the first non-empty page arrives, so every notifyDataSetChanged call on it
     * checks for null first.
     */
    CEComplaintRecyclerAdapter mAdapter;
    /**
     * One list shared by both loading modes and by the adapter. The loaders addAll into it and
     * then notify, so the adapter sees the same instance; row positions index straight into it.
     */
    List<ComplaintBean> complaintBeanList = new ArrayList<>();
    TextView tv_msg;
    /**
     * Set true once a region-wide request returns no rows, and also while a circle filter is
     * selected. Either way it stops onLoadMore from asking for region-wide pages.
     */
    boolean isEnd = false;
    /**
     * The same kind of flag for circle-filtered paging. The spinner handler sets it true when "All
     * complaints" is chosen, so only the active mode keeps paging.
     */
    boolean isEnd_a = false;
    /**
     * Next page number to request in region-wide (p_n) and circle-filtered (f_n) mode. Each is
     * raised only after a page returns rows, so page 0 is followed by page 1.
     */
    int p_n = 0, f_n = 0;
    /**
     * gtype is the status code taken from the arguments; it is placed into the query condition and
     * parsed as an int for the adapter. circle_id comes from the last spinner selection.
     */
    String gtype, circle_id;
    Spinner foc_sppiner;
    /**
     * Spinner data from getSEbyCE. Index 0 is the synthetic "All complaints" entry, so spinner
     * positions index this list directly.
     */
    List<GetSEbyCEResponseBean> getFocByDCResponseBeanList;
    ProgressBar item_progress_bar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.je_complaint_list_fragment, container, false);
        item_progress_bar=view.findViewById(R.id.item_progress_bar);
        // getArguments() is used without a null check here and in onResume and the row click, so
        // the fragment must be created with arguments holding "gtype" and "title".
        gtype = getArguments().getString("gtype");
        list_view = view.findViewById(R.id.list_view);
        foc_sppiner = view.findViewById(R.id.foc_sppiner);
        // Opens the details screen for the tapped row, passing its complaint bean along with the
        // current title so the details screen can show it as the previous title.
        list_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                list_view, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                CEComplaintDetailsFragment rulesFragment = new CEComplaintDetailsFragment();
                Bundle args = new Bundle();
                args.putString("title", getResources().getString(R.string.label_complaint_details));
                args.putString("oldtitle", getArguments().getString("title"));
                args.putString("compaint_type", gtype);
                args.putSerializable("complaintBean", complaintBeanList.get(position));
                rulesFragment.setArguments(args);
                ((CEOfficerMainActivity) getActivity()).AddFragment(rulesFragment, "Complaint Details");
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // Scroll paging is registered only if the network is up when the view is created;
        // otherwise only the first page loaded by a spinner selection is shown.
        if (Utils.isNetworkConnected(getActivity())) {
            list_view.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                @Override
                public void onLoadMore() {
                    Toast.makeText(getActivity(), "Loading...", Toast.LENGTH_SHORT).show();
                    // Only the paging of the current spinner choice (region-wide or circle-filtered) goes on
                    if (!isEnd) {
                        // Requests the next region-wide page. For example, once page 0 has
                        // returned rows, p_n is 1 and this asks for page 1.
                        ComplaintRequestBean complaintRequestBean1 = new ComplaintRequestBean();
                        complaintRequestBean1.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean1.setPage_no(p_n);
                        // With gtype "1" and region id "5" the condition reads
                        // "complaints_current_status = 1 AND complaints_region = 5".
                        complaintRequestBean1.setCondition("complaints_current_status = " +
                                gtype + " AND complaints_region = " + UserPreference.getPreference(getActivity()).getUsers_region_id());
                        getComplaints(complaintRequestBean1);
                    }
                    // Circle-filtered paging uses the same condition plus " AND complaints_circle
                    // = " and the selected circle_id, with its own page counter f_n.
                    if (!isEnd_a) {
                        ComplaintRequestBean complaintRequestBean1 = new ComplaintRequestBean();
                        complaintRequestBean1.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean1.setPage_no(f_n);
                        complaintRequestBean1.setCondition("complaints_current_status = " +
                                gtype + " AND complaints_region = " +
                                UserPreference.getPreference(getActivity()).getUsers_region_id() + " AND complaints_circle = " + circle_id);
                        getFilterComplaints(complaintRequestBean1);
                    }
                }
            });
        }
        tv_msg = view.findViewById(R.id.tv_msg);
        // Hidden at start; the loaders show it when a request fails, or when a load returns
        // nothing while the list is empty.
        tv_msg.setVisibility(View.GONE);
        // Giving the root a click listener makes it clickable, so taps on empty areas are consumed
        // by this view rather than passed to views beneath it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The spinner also reports a selection when its adapter is first set, which is how the
        // first page gets loaded after getSEbyCE fills it.
        foc_sppiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // circle_id is updated before any request is built, so the loaders capture the new
                // value and can drop late replies meant for the previous selection.
                circle_id = getFocByDCResponseBeanList.get(position).getUsers_circle_id();
                // The "All complaints" entry is recognised by its name, compared
                // case-insensitively, not by its position.
                if (getFocByDCResponseBeanList.get(position).getCircle_name().equalsIgnoreCase("All complaints")) {
                    isEnd = false;
                    p_n = 0;
                    // Stops circle-filtered paging while region-wide mode is active; isEnd and p_n
                    // are reset so region-wide paging restarts at page 0.
                    isEnd_a = true;
                    // With no gtype nothing is requested, but the mode flags above are already
                    // switched.
                    if (gtype != null) {
                        // The paging listener's reset is a static call, made before the list is
                        // cleared so paging starts over for the new selection.
                        EndlessRecyclerOnScrollListener.resetValues();
                        complaintBeanList.clear();
                        // Notifying right after clear removes the old rows at once instead of
                        // leaving them until the new page arrives.
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(p_n);
                        complaintRequestBean.setCondition("complaints_current_status = " +
                                gtype + " AND complaints_region = " + UserPreference.getPreference(getActivity()).getUsers_region_id());
                        getComplaints(complaintRequestBean);
                    }

                } else {
                    try {
                        isEnd_a = false;
                        f_n = 0;
                        // The mirror of the branch above: region-wide paging stops and circle
                        // paging restarts from f_n = 0.
                        isEnd = true;
                        EndlessRecyclerOnScrollListener.resetValues();
                        complaintBeanList.clear();
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        ComplaintRequestBean complaintRequestBean1 = new ComplaintRequestBean();
                        complaintRequestBean1.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean1.setPage_no(f_n);
                        complaintRequestBean1.setCondition("complaints_current_status = " +
                                gtype + " AND complaints_region = " +
                                UserPreference.getPreference(getActivity()).getUsers_region_id() + " AND complaints_circle = " + circle_id);
                        getFilterComplaints(complaintRequestBean1);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Asks for the units below this user with only the region id set; the other ids are sent
        // as empty strings.
        GetBelowRequstBean belowRequstBean = new GetBelowRequstBean();
        belowRequstBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        belowRequstBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
        belowRequstBean.setDc_id("");
        belowRequstBean.setSub_division_id("");
        belowRequstBean.setDivision_id("");
        belowRequstBean.setCircle_id("");
        belowRequstBean.setRegion_id(UserPreference.getPreference(getActivity()).getUsers_region_id());
        // Called last, after the spinner listener is in place, so the selection fired by setting
        // the adapter is handled.
        getSEbyCE(belowRequstBean);
        return view;
    }

    @Override
    public void onResume() {
        // The header is set again on every resume, so it returns to this list's title after coming
        // back from the details screen.
        super.onResume();
        ((CEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    /**
     * Loads one circle-filtered page asynchronously. Rows are appended to the shared list, the
     * adapter is built on the first page with rows, and an empty or null reply ends circle paging.
     */
    public void getFilterComplaints(ComplaintRequestBean focbean) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            // Captures the circle this request was made for; the reply is compared against the
            // current circle_id. TextUtils.equals treats two nulls as equal.
            final String circle = circle_id;
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            apiInterface.getComplaint(focbean).enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // A page asked for before another circle was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(circle, circle_id) || getActivity() == null) {
                        return;
                    }
                    // body() is null for an unsuccessful HTTP reply, so that case falls into the
                    // end-of-data branch below.
                    List<ComplaintBean> complaintlist = response.body();
                    if (complaintlist != null && complaintlist.size() > 0) {
                        f_n++;
                        complaintBeanList.addAll(complaintlist);
                        if (mAdapter == null) {
                            // gtype must hold an integer string here, because it is parsed for the
                            // adapter.
                            mAdapter = new CEComplaintRecyclerAdapter(CEComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                            // Layout manager, animator and adapter are attached only once; later
                            // pages just notify the existing adapter.
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                            list_view.setLayoutManager(mLayoutManager);
                            list_view.setItemAnimator(new DefaultItemAnimator());
                            list_view.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (complaintlist.size() > 0) {
                            tv_msg.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty page ends circle paging. The empty message appears only if no
                        // rows have been shown at all.
                        isEnd_a = true;
                        if (complaintBeanList.size() <= 0) {
                            tv_msg.setVisibility(View.VISIBLE);
                        }
                    }
                    item_progress_bar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<ComplaintBean>> call, Throwable t) {
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("Compaintsresponse", "" + t.getMessage());
                    // On failure the empty message is shown even when earlier pages are still on
                    // screen.
                    tv_msg.setVisibility(View.VISIBLE);
                    item_progress_bar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Region-wide counterpart of getFilterComplaints, driven by p_n and isEnd instead of f_n and
     * isEnd_a. It shares the same stale-reply check and lazy adapter setup.
     */
    public void getComplaints(ComplaintRequestBean focbean) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            final String circle = circle_id;
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            apiInterface.getComplaint(focbean).enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // A page asked for before another circle was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(circle, circle_id) || getActivity() == null) {
                        return;
                    }
                    List<ComplaintBean> complaintlist = response.body();

                    if (complaintlist != null && complaintlist.size() > 0) {
                        p_n++;
                        complaintBeanList.addAll(complaintlist);
                        if (mAdapter == null) {
                            try {
                                mAdapter = new CEComplaintRecyclerAdapter(CEComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                                list_view.setLayoutManager(mLayoutManager);
                                list_view.setItemAnimator(new DefaultItemAnimator());
                                list_view.setAdapter(mAdapter);
                            } catch (NullPointerException e) {

                            }
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (complaintlist.size() > 0) {
                            tv_msg.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty first result also raises an alert whose OK button restarts
                        // CEOfficerMainActivity. The alert is shown only while the fragment is
                        // still attached.
                        isEnd = true;
                        if (complaintBeanList.size() <= 0) {
                            tv_msg.setVisibility(View.VISIBLE);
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
     * Builds a dialog to change the status of one complaint. Options are added only when gtype is
     * "1": "Open Complaint" with id 1 and "Attended" with id 3. With a null gtype no dialog is
     * shown.
     */
    public void changeStatus(final ComplaintBean complaintBean) {
        final List<ComplainStatusModel> complainStatusModelList = new ArrayList<>();
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_task_dialog);
        final Spinner spinner_complain_status = (Spinner) dialog.findViewById(R.id.spinner_complain_status);
        if (gtype != null) {
            if (gtype.equalsIgnoreCase("1")) {
                complainStatusModelList.add(new ComplainStatusModel("Open Complaint", "1"));
                complainStatusModelList.add(new ComplainStatusModel("Attended", "3"));
                spinner_complain_status.setAdapter(new ComplainStatusAdapter(getActivity(), complainStatusModelList));
            }
            final EditText ed_remark = (EditText) dialog.findViewById(R.id.ed_remark);
            TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_cancel);
            TextView btnSubmit = (TextView) dialog.findViewById(R.id.btn_submit);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String remarks = ed_remark.getText().toString().trim();
                    // A remark is required; an empty or blank one shows a snackbar anchored to the
                    // remark field and keeps the dialog open.
                    if (remarks.length() <= 0) {
                        showTost(ed_remark, getString(R.string.label_select_remark));
                    } else {
                        UpdateStatusRequestBean statusRequestBean = new UpdateStatusRequestBean();
                        statusRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        statusRequestBean.setGrievance_id(complaintBean.getComplaints_id());
                        // The spinner adapter was built from complainStatusModelList, so the
                        // selected position maps straight to a status id in that list.
                        statusRequestBean.setNewstatus(complainStatusModelList.get(spinner_complain_status.getSelectedItemPosition()).getStatus_id());
                        statusRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
                        statusRequestBean.setRemark(remarks);
                        updateComplaintStatus(dialog, statusRequestBean);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Shown after a successful update. OK dismisses the passed-in update dialog, starts
     * CEOfficerMainActivity again and finishes the current activity; being non-cancelable, OK is
     * the only way out.
     */
    public void showAlertDialog(final Dialog dialogew, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialogew.dismiss();
                        Intent intent = new Intent(getActivity(), CEOfficerMainActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Same restart flow as the overload above, but with no dialog to dismiss.
     */
    public void showAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), CEOfficerMainActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Shows a long snackbar with white text and a dismiss action. R.id.snackbar_text is the design
     * library's id for the snackbar's message view.
     */
    public void showTost(View view, String msg) {
        final Snackbar snack = Snackbar.make(view, msg,
                Snackbar.LENGTH_LONG);
        View snackView = snack.getView();
        TextView textView = (TextView) snackView
                .findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snack.setAction(getString(R.string.btn_dismiss),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snack.dismiss();
                    }
                });
        snack.show();
    }

    /**
     * Posts the status change behind a progress dialog. Only a status text equal to "Updated
     * Successfully", ignoring case, leads to the success alert. Any other reply just closes the
     * progress dialog and leaves the update dialog open.
     */
    public void updateComplaintStatus(final Dialog dialog, UpdateStatusRequestBean body) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            apiInterface.updateComplaintStatus(body).enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean statusBean = response.body();
                    if (statusBean != null) {
                        if (statusBean.getStatus().equalsIgnoreCase("Updated Successfully")) {
                            showAlertDialog(dialog, getString(R.string.change_success_message));
                        }
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    // Unlike the list loaders, this failure path makes the toast without first
                    // checking that an activity is attached.
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the circles for the spinner. A non-empty reply gets an "All complaints" entry with
     * users_id "00" inserted at index 0, and setting the adapter then triggers the first complaint
     * load.
     */
    private void getSEbyCE(GetBelowRequstBean belowRequstBean) {

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progPaymentUpdate = new ProgressDialog(getActivity());
        progPaymentUpdate.setMessage(getString(R.string.progress_message));
        progPaymentUpdate.show();
        Call<List<GetSEbyCEResponseBean>> call = apiService.getSEByCE(belowRequstBean);
        call.enqueue(new Callback<List<GetSEbyCEResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetSEbyCEResponseBean>> call, Response<List<GetSEbyCEResponseBean>> response) {
                getFocByDCResponseBeanList = response.body();
                // A null or empty reply leaves the spinner without an adapter, so no selection
                // fires and no complaints are requested.
                if (getActivity() != null && getFocByDCResponseBeanList != null && getFocByDCResponseBeanList.size() > 0) {
                    GetSEbyCEResponseBean getFocsByDcResponseBean = new GetSEbyCEResponseBean();
                    getFocsByDcResponseBean.setCircle_name("All complaints");
                    getFocsByDcResponseBean.setUsers_id("00");
                    getFocByDCResponseBeanList.add(0, getFocsByDcResponseBean);
                    GetCESEListAdapter adapter = new GetCESEListAdapter(getActivity(), getFocByDCResponseBeanList);
                    foc_sppiner.setAdapter(adapter);

                }
                // The progress dialog is closed whatever the reply held; the failure path below
                // closes it as well.
                if (progPaymentUpdate.isShowing()) {
                    progPaymentUpdate.dismiss();
                }

            }

            @Override
            public void onFailure(Call<List<GetSEbyCEResponseBean>> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT)
                            .show();
                if (progPaymentUpdate.isShowing()) {
                    progPaymentUpdate.dismiss();
                }

            }
        });
    }
}
