/*
 * Shows the complaints of one status for the signed-in officer's circle as a paged list that can
 * be narrowed to one division. Creating the view first fetches the circle's divisions into a
 * spinner, with an "All complaints" row put in front of them. Each spinner selection empties the
 * shared list and restarts one of two paging paths: getComplaints for the whole circle or
 * getFilterComplaints for one division. Scrolling to the end loads the next page of whichever path
 * is still open. Tapping a row opens its details, and changeStatus posts a new status with a
 * remark through updateComplaintStatus.
 */
package in.co.elnoro.smartadmin.crm.seOfficerFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import in.co.elnoro.smartadmin.crm.activity.SEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.ComplainStatusAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.GetSEEEListAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.SEComplaintRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.request.ComplainStatusModel;
import in.co.elnoro.smartadmin.crm.request.ComplaintRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetBelowRequstBean;
import in.co.elnoro.smartadmin.crm.request.UpdateStatusRequestBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.response.GetEEbySEResponseBean;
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

public class SEComplaintListFragment extends Fragment {
    /**
     * Status code taken from the arguments. It is put as-is into every request condition and
     * parsed with Integer.parseInt for the adapter, so it must be a numeric string.
     */
    String gtype;
    /**
     * One list shared by both paging paths. The adapter is built on this same list, so it is
     * filled with addAll and emptied with clear rather than replaced, and notifyDataSetChanged
     * then shows the change.
     */
    List<ComplaintBean> complaintBeanList = new ArrayList<>();
    RecyclerView list_view;
    ProgressBar item_progress_bar;
    TextView tv_msg;
    Spinner foc_sppiner;
    SEComplaintRecyclerAdapter mAdapter;
    /**
     * Spinner rows from getEEbySE. After a non-empty reply, index 0 is the inserted "All
     * complaints" row, so spinner positions match list indices.
     */
    List<GetEEbySEResponseBean> getFocByDCResponseBeanList;
    /**
     * End flags for the circle-wide path (isEnd) and the division path (isEnd_a). A selection
     * opens one path and closes the other, so onLoadMore normally calls only one of them.
     */
    boolean isEnd=false,isEnd_a=false;
    /**
     * Next page numbers for the circle-wide path (p_n) and the division path (f_n). Each one goes
     * up only when a page comes back non-empty.
     */
    int p_n=0,f_n=0;
    /**
     * Division of the current spinner row. Replies are checked against it so that a page for a
     * division no longer selected is dropped.
     */
    String complaints_division;
    /**
     * Inflates the list, wires row taps, end-of-list paging and the division spinner, then asks
     * for the divisions. No complaint request is sent here: the first page comes from the
     * spinner's selection listener once the spinner has an adapter.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.je_complaint_list_fragment, container, false);
        item_progress_bar = itemView.findViewById(R.id.item_progress_bar);
        // The arguments must hold "gtype"; "title" is read later for the header and the details
        // screen.
        gtype = getArguments().getString("gtype");
        list_view=itemView.findViewById(R.id.list_view);
        foc_sppiner=itemView.findViewById(R.id.foc_sppiner);
        // The position is an index into complaintBeanList, which matches the rows because the
        // adapter shows that same list.
        list_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), list_view, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Fragment fragment = new SEComplaintDetailsFragment();
                Bundle b = new Bundle();
                b.putString("title", getResources().getString(R.string.label_complaint_details));
                b.putString("oldtitle", getArguments().getString("title"));
                b.putString("compaint_type", gtype);
                // The tapped complaint goes to the details fragment as a Serializable, along with
                // the status code and this screen's title so the details screen can go back to it.
                b.putSerializable("complaintBean", complaintBeanList.get(position));
                fragment.setArguments(b);
                ((SEOfficerMainActivity) getActivity()).AddFragment(fragment, "Complaint Details");
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Network state is checked only once, when the view is created. If it is offline then, no
        // paging listener is added and only the first page of each selection is loaded.
        if (Utils.isNetworkConnected(getActivity())) {
            list_view.addOnScrollListener(new EndlessRecyclerOnScrollListener( ) {
                @Override
                public void onLoadMore() {
                    Toast.makeText(getActivity(),"Loading...",Toast.LENGTH_SHORT).show();
                    // Continues the circle-wide path until an empty page sets isEnd.
                    if(!isEnd) {
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(p_n);
                        // For example, gtype "1" and circle 7 give "complaints_current_status = 1
                        // AND complaints_circle = 7".
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype +
                                " AND complaints_circle = " + UserPreference.getPreference(getActivity()).getUsers_circle_id());
                        getComplaints(complaintRequestBean);
                    }
                    // Continues the division path with the same condition plus the selected
                    // complaints_division.
                    if(!isEnd_a) {
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(f_n);
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND complaints_circle = " +
                                UserPreference.getPreference(getActivity()).getUsers_circle_id()+" AND complaints_division = "+complaints_division);
                        getFilterComplaints(complaintRequestBean);
                    }
                }
            });
        }

        tv_msg=itemView.findViewById(R.id.tv_msg);
        tv_msg.setVisibility(View.GONE);
        // An empty listener makes the root clickable, so taps on blank areas stop here instead of
        // reaching views underneath.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Each selection, including the first one when the adapter is set, starts a fresh load:
        // the flags and page number are reset, the list is cleared and page 0 is requested.
        foc_sppiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // complaints_division is taken before the branch, so the division check in the
                // callbacks uses the new row even for "All complaints".
                complaints_division = getFocByDCResponseBeanList.get(i).getUsers_division_id();
                // The inserted row is recognised by its name alone, so a real division with the
                // same name would also take this branch.
                if(getFocByDCResponseBeanList.get(i).getDivision_name().equalsIgnoreCase("All complaints")){
                    isEnd = false;
                    p_n=0;
                    isEnd_a = true;
                    if (gtype != null) {
                        // Resets the static paging state of the scroll listener together with the
                        // list, so that it follows the reset of p_n.
                        EndlessRecyclerOnScrollListener.resetValues();
                        complaintBeanList.clear();
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(p_n);
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype +
                                " AND complaints_circle = " +
                                UserPreference.getPreference(getActivity()).getUsers_circle_id());
                        getComplaints(complaintRequestBean);
                    }
                }else{
                    // Opens the division path and closes the circle-wide one. A
                    // NullPointerException while building this request is printed and nothing is
                    // loaded.
                    try {
                        isEnd_a = false;
                        f_n=0;
                        isEnd = true;
                        EndlessRecyclerOnScrollListener.resetValues();
                        complaintBeanList.clear();
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(f_n);
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND complaints_circle = " + UserPreference.getPreference(getActivity()).getUsers_circle_id() +
                                " AND complaints_division = " + complaints_division);
                        getFilterComplaints(complaintRequestBean);
                    }catch(NullPointerException e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Asks for the divisions of the user's circle. The reply fills the spinner in getEEbySE.
        GetBelowRequstBean getBelowRequstBean = new GetBelowRequstBean();
        getBelowRequstBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        getBelowRequstBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
        getBelowRequstBean.setDc_id("");
        getBelowRequstBean.setSub_division_id("");
        getBelowRequstBean.setDivision_id("");
        getBelowRequstBean.setCircle_id(UserPreference.getPreference(getActivity()).getUsers_circle_id());
        getEEbySE(getBelowRequstBean);
        return itemView;
    }

    /**
     * Puts this screen's title back in the activity header, including when returning from the
     * details fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((SEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    /**
     * Loads one page of the division path and appends it. f_n and isEnd_a are updated only from
     * this callback.
     */
    public void getFilterComplaints(ComplaintRequestBean complaintRequestBean) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            // Stores the division this request was made for, so that onResponse can compare it
            // with the current selection.
            final String division = complaints_division;
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<List<ComplaintBean>> call = apiInterface.getComplaint(complaintRequestBean);
            call.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(@NonNull Call<List<ComplaintBean>> call, @NonNull Response<List<ComplaintBean>> response) {
                    // A page asked for before another division was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(division, complaints_division) || getActivity() == null) {
                        return;
                    }
                    List<ComplaintBean> SEComplaintResponseBeans = response.body();
                    // A reply with no body only hides the spinner. It changes neither the page
                    // number nor the end flag, so the next scroll asks for the same page again.
                    if (SEComplaintResponseBeans == null) {
                        item_progress_bar.setVisibility(View.GONE);
                        return;
                    }

                    // For example, pages 0 and 1 with 10 rows each bring f_n to 2. If page 2 is
                    // empty, isEnd_a is set and f_n stays at 2.
                    if (SEComplaintResponseBeans.size() > 0) {
                        f_n++;
                        complaintBeanList.addAll(SEComplaintResponseBeans);
                        // The adapter and layout manager are created on the first non-empty page
                        // of either path, and later pages only notify.
                        if (mAdapter == null) {
                            mAdapter = new SEComplaintRecyclerAdapter(SEComplaintListFragment.this,
                                    complaintBeanList,Integer.parseInt(gtype));
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                            list_view.setLayoutManager(mLayoutManager);
                            list_view.setItemAnimator(new DefaultItemAnimator());
                            list_view.setAdapter(mAdapter);
                        } else
                            mAdapter.notifyDataSetChanged();

                        if (SEComplaintResponseBeans.size() > 0)
                            tv_msg.setVisibility(View.GONE);
                    } else {
                        // An empty division page ends this path. The "no complaints" message
                        // appears only when nothing is listed; no dialog is shown.
                        isEnd_a = true;
                        if (complaintBeanList.size() <= 0)
                            tv_msg.setVisibility(View.VISIBLE);
                    }
                    item_progress_bar.setVisibility(View.GONE);
                }

                // A failed call leaves isEnd_a unchanged, so a later scroll tries the same page
                // again.
                @Override
                public void onFailure(@NonNull Call<List<ComplaintBean>> call, @NonNull Throwable t) {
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
     * Same flow as getFilterComplaints, but for the whole circle. It advances p_n and sets isEnd.
     */
    public void getComplaints(ComplaintRequestBean complaintRequestBean) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            final String division = complaints_division;
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<List<ComplaintBean>> call = apiInterface.getComplaint(complaintRequestBean);
            call.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(@NonNull Call<List<ComplaintBean>> call, @NonNull Response<List<ComplaintBean>> response) {
                    // A page asked for before another division was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(division, complaints_division) || getActivity() == null) {
                        return;
                    }
                    List<ComplaintBean> SEComplaintResponseBeans = response.body();
                    if (SEComplaintResponseBeans == null) {
                        item_progress_bar.setVisibility(View.GONE);
                        return;
                    }

                    if (SEComplaintResponseBeans.size() > 0) {
                        // p_n goes up only for a page with rows, so it always points at the next
                        // page not yet received.
                        p_n++;
                        complaintBeanList.addAll(SEComplaintResponseBeans);
                        if (mAdapter == null) {
                            mAdapter = new SEComplaintRecyclerAdapter(SEComplaintListFragment.this,
                                    complaintBeanList,Integer.parseInt(gtype));
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                            list_view.setLayoutManager(mLayoutManager);
                            list_view.setItemAnimator(new DefaultItemAnimator());
                            list_view.setAdapter(mAdapter);
                        } else
                            mAdapter.notifyDataSetChanged();

                        if (SEComplaintResponseBeans.size() > 0)
                            tv_msg.setVisibility(View.GONE);
                    } else {
                        isEnd = true;
                        // An empty first page of the circle-wide path shows the message and also
                        // an alert. Pressing OK on that alert restarts SEOfficerMainActivity.
                        if (complaintBeanList.size() <= 0) {
                            tv_msg.setVisibility(View.VISIBLE);
                            if (getActivity() != null)
                                showAlertDialog(getString(R.string.label_no_complaint));
                        }
                    }
                    item_progress_bar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<List<ComplaintBean>> call, @NonNull Throwable t) {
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
     * Builds the status dialog for one complaint. Choices are added only when gtype is "1": "Open
     * Complaint" with id "1" and "Attended" with id "3".
     */
    public void changeStatus(final ComplaintBean complaintBean) {
        final List<ComplainStatusModel> complainStatusModelList = new ArrayList<>();
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_task_dialog);
        final Spinner spinner_complain_status = dialog.findViewById(R.id.spinner_complain_status);
        if( gtype!=null) {
            if (gtype.equalsIgnoreCase("1")) {
                complainStatusModelList.add(new ComplainStatusModel("Open Complaint", "1"));
                complainStatusModelList.add(new ComplainStatusModel("Attended", "3"));
                spinner_complain_status.setAdapter(new ComplainStatusAdapter(getActivity(), complainStatusModelList));
            }
            final EditText ed_remark = dialog.findViewById(R.id.ed_remark);

            TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
            TextView btn_submit = dialog.findViewById(R.id.btn_submit);

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String remark = ed_remark.getText().toString().trim();
                    // The trimmed remark is required. If it is blank, a snackbar is shown on the
                    // field and the dialog stays open.
                    if (remark.length() <= 0) {
                        showTost(ed_remark, getString(R.string.label_select_remark));
                    } else {
                        UpdateStatusRequestBean updateStatusRequestBean = new UpdateStatusRequestBean();
                        updateStatusRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        updateStatusRequestBean.setGrievance_id(complaintBean.getComplaints_id());
                        // The spinner position indexes complainStatusModelList, which is the list
                        // the spinner adapter was built from.
                        ComplainStatusModel compstatusmodel = complainStatusModelList.get(spinner_complain_status.getSelectedItemPosition());
                        updateStatusRequestBean.setNewstatus(compstatusmodel.getStatus_id());
                        updateStatusRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
                        updateStatusRequestBean.setRemark(remark);
                        updateComplaintStatus(dialog, updateStatusRequestBean);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Success alert that can only be closed with OK. OK dismisses the passed status dialog, starts
     * SEOfficerMainActivity again and finishes the current activity.
     */
    public void showAlertDialog(final Dialog dialogew, String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogew.dismiss();
                Intent mainScreen = new Intent(getActivity(), SEOfficerMainActivity.class);
                startActivity(mainScreen);
                getActivity().finish();
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Same alert without a dialog to dismiss; OK restarts SEOfficerMainActivity and finishes the
     * current activity.
     */
    public void showAlertDialog(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent mainScreen = new Intent(getActivity(), SEOfficerMainActivity.class);
                startActivity(mainScreen);
                getActivity().finish();
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Long snackbar on the given view with white text and a dismiss action.
     */
    public void showTost(View view, String message) {
        final Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        TextView tv = snack.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        snack.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snack.dismiss();
            }
        });
        snack.show();
    }

    /**
     * Posts the status change while a progress dialog is shown. The progress dialog is closed on
     * both response and failure.
     */
    public void updateComplaintStatus(final Dialog dialog, UpdateStatusRequestBean updateStatusRequestBean) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<StatusBean> call = apiInterface.updateComplaintStatus(updateStatusRequestBean);
            call.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(@NonNull Call<StatusBean> call, @NonNull Response<StatusBean> response) {
                    StatusBean statusBean = response.body();

                    if (statusBean != null) {
                        // Success is recognised only by the status text "Updated Successfully",
                        // compared without case. Any other reply just closes the progress dialog
                        // and leaves the status dialog open.
                        if (statusBean.getStatus().equalsIgnoreCase("Updated Successfully")) {
                            showAlertDialog(dialog, getString(R.string.change_success_message));
                        }
                    }
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<StatusBean> call, @NonNull Throwable t) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the divisions for the spinner. Setting the adapter leads to the first selection,
     * which starts the first complaint load.
     */
    private void getEEbySE(GetBelowRequstBean getBelowRequstBean) {
        ApiInterface apiClient = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
        Call<List<GetEEbySEResponseBean>> loginCall = apiClient.getEEBySE(getBelowRequstBean);
        loginCall.enqueue(new Callback<List<GetEEbySEResponseBean>>() {
            @Override
            public void onResponse(@NonNull Call<List<GetEEbySEResponseBean>> call, @NonNull Response<List<GetEEbySEResponseBean>> response) {
                getFocByDCResponseBeanList = response.body();

                // With a null or empty reply no adapter is set, so no selection happens and no
                // complaints are requested.
                if (getActivity() != null && getFocByDCResponseBeanList != null && getFocByDCResponseBeanList.size() > 0) {
                    GetEEbySEResponseBean getEEbySEResponseBean=new GetEEbySEResponseBean();
                    getEEbySEResponseBean.setDivision_name("All complaints");
                    getEEbySEResponseBean.setUsers_id("00");
                    // Index 0 is the synthetic row with users id "00". Its division name is the
                    // one onItemSelected checks to choose the circle-wide path.
                    getFocByDCResponseBeanList.add(0,getEEbySEResponseBean);
                    foc_sppiner.setAdapter(new GetSEEEListAdapter(getActivity(), getFocByDCResponseBeanList));

                }

                //noinspection ConstantConditions
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<List<GetEEbySEResponseBean>> call, @NonNull Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();


            }
        });
    }

}
