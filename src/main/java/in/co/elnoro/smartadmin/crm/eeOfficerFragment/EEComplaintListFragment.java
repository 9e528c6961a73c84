/*
 * Shows a paged list of complaints for the user's division, optionally narrowed to one sub
 * division picked in a spinner, and lets the user open a complaint or change its status. On
 * creation it asks the server for the spinner entries and puts an "All complaints" entry first.
 * Each spinner selection clears the list and fetches a first page, through getComplaints for the
 * whole division or getFilterComplaints for one sub division. When the scroll listener calls
 * onLoadMore, the next page of the active mode is requested, using the counters p_n and f_n and
 * the flags isEnd and isEnd_a, which the listener and both fetch methods share. changeStatus opens
 * a dialog whose submit goes through updateComplaintStatus, and a success alert restarts the main
 * activity.
 */
package in.co.elnoro.smartadmin.crm.eeOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.EEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.ComplainStatusAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.EEComplaintRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.GetEEAEListAdapter;
import in.co.elnoro.smartadmin.crm.request.ComplainStatusModel;
import in.co.elnoro.smartadmin.crm.request.ComplaintRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetBelowRequstBean;
import in.co.elnoro.smartadmin.crm.request.UpdateStatusRequestBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.response.GetAEbyEEResponseBean;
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

// ee complaint list fragment
public class EEComplaintListFragment extends Fragment {

    RecyclerView list_view;
    EEComplaintRecyclerAdapter mAdapter;
    TextView tv_msg;

    /**
     * The one backing list shared by the adapter, both fetch methods and the row click handler. It
     * is cleared on each spinner selection and appended to page by page, so a tapped row position
     * is also an index into this list.
     */
    List<ComplaintBean> complaintBeanList = new ArrayList<>();
    /**
     * isEnd stops whole-division paging and isEnd_a stops sub-division paging. A spinner selection
     * sets exactly one of them true so that onLoadMore only pages the chosen mode, and a fetch
     * that returns no rows sets its own flag.
     */
    boolean isEnd = false, isEnd_a = false;
    /**
     * Next page numbers sent for whole-division (p_n) and sub-division (f_n) requests. Each is
     * reset to 0 when its mode is chosen and goes up by one only after a non-empty page, so after
     * pages 0 and 1 arrive p_n is 2 and the next request asks for page 2.
     */
    int p_n = 0, f_n = 0;
    ProgressBar item_progress_bar;
    /**
     * Read from the "gtype" argument; it goes into every request condition, is passed on to the
     * details screen, is parsed as an int for the adapter, and decides the status choices in
     * changeStatus.
     */
    String gtype;

    Spinner foc_sppiner;

    /**
     * Sub division id of the selected spinner entry; each fetch captures it when sent and compares
     * it again when the reply arrives.
     */
    String complaints_sub_division;


    /**
     * Spinner entries; null until getAEbyEE replies. Index 0 is the added "All complaints" entry,
     * so spinner positions index this list directly.
     */
    List<GetAEbyEEResponseBean> getAEByEEResponseBeanList;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.je_complaint_list_fragment, container, false);

        item_progress_bar = (ProgressBar) view.findViewById(R.id.item_progress_bar);
        // getArguments must not be null and must carry "gtype"; the row click and onResume also
        // read "title" from it.
        gtype = getArguments().getString("gtype");
        // Setup list_view
        list_view = (RecyclerView) view.findViewById(R.id.list_view);
        foc_sppiner = (Spinner) view.findViewById(R.id.foc_sppiner);
        // A tap opens the details screen for complaintBeanList.get(position), which holds because
        // the adapter is built on that same list.
        list_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), list_view, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                EEComplaintDetailsFragment complaintDetailsFragment = new EEComplaintDetailsFragment();
                Bundle args = new Bundle();
                args.putString("title", getResources().getString(R.string.label_complaint_details));
                args.putString("oldtitle", getArguments().getString("title"));
                args.putString("compaint_type", gtype);
                args.putSerializable("complaintBean", complaintBeanList.get(position));
                complaintDetailsFragment.setArguments(args);
                ((EEOfficerMainActivity) getActivity()).AddFragment(complaintDetailsFragment, "Complaint Details");

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Pagination
        if (Utils.isNetworkConnected(getActivity())) {
            // The scroll listener is added only if the network is up when the view is created; a
            // view created offline never pages beyond the first load.
            list_view.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                @Override
                public void onLoadMore() {
                    // This toast shows on every call, even when both flags are true and no request
                    // is sent.
                    Toast.makeText(getActivity(), "Loading...", Toast.LENGTH_SHORT).show();
                    if (!isEnd) {
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(p_n);
                        // The filter is plain text built by concatenation: with gtype "1" and
                        // division id "7" it reads "complaints_current_status = 1 AND
                        // complaints_division = 7".
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND complaints_division = " + UserPreference.getPreference(getActivity()).getUsers_division_id());
                        getComplaints(complaintRequestBean);
                    }


                    if (!isEnd_a) {
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(f_n);
                        // Same filter as the whole-division one plus the selected sub division,
                        // built from the field's value at the time of the call.
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND complaints_division = " + UserPreference.getPreference(getActivity()).getUsers_division_id() + " AND complaints_sub_division = " + complaints_sub_division);

                        getFilterComplaints(complaintRequestBean);

                    }
                }
            });
        }

        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        // The empty message stays hidden until a fetch finds nothing or fails.
        tv_msg.setVisibility(View.GONE);


        // Setting a listener makes the root view clickable, so taps on its empty areas are
        // consumed here rather than passed to views behind this fragment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // A Spinner reports its first item as selected once an adapter is set, so the initial load
        // happens here after getAEbyEE fills the spinner.
        foc_sppiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The list is not null here because the spinner only gets an adapter after the
                // list is set.
                complaints_sub_division = getAEByEEResponseBeanList.get(position).getSub_division_id();

                // The added entry is recognised by its name, ignoring case, so a real entry with
                // that name would also pick whole-division mode.
                if (getAEByEEResponseBeanList.get(position).getUsers_first_name().equalsIgnoreCase("All complaints")) {
                    isEnd = false;
                    p_n = 0;
                    // Marks sub-division paging as ended so onLoadMore only continues
                    // whole-division pages.
                    isEnd_a = true;
                    // Called on the class, so it resets state held statically by the scroll
                    // listener class rather than by the instance added above.
                    EndlessRecyclerOnScrollListener.resetValues();
                    if (gtype != null) {
                        complaintBeanList.clear();
                        if (mAdapter != null) {
                            // Notifying before the fetch removes the old rows at once instead of
                            // when the first page arrives.
                            mAdapter.notifyDataSetChanged();
                        }
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(p_n);
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND complaints_division = " + UserPreference.getPreference(getActivity()).getUsers_division_id());

                        getComplaints(complaintRequestBean);
                    }


                } else {
                    try {
                        isEnd_a = false;
                        f_n = 0;
                        // Marks whole-division paging as ended so onLoadMore only continues
                        // sub-division pages.
                        isEnd = true;
                        EndlessRecyclerOnScrollListener.resetValues();
                        complaintBeanList.clear();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }


                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(f_n);
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND complaints_division = " + UserPreference.getPreference(getActivity()).getUsers_division_id() + " AND complaints_sub_division = " + complaints_sub_division);

                        getFilterComplaints(complaintRequestBean);
                    } catch (NullPointerException e) {
                        e.printStackTrace();

                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only the user id, user type and division id are filled; the dc, sub division and circle
        // ids are sent empty.
        GetBelowRequstBean getbelowRequestBean = new GetBelowRequstBean();
        getbelowRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        getbelowRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
        getbelowRequestBean.setDc_id("");
        getbelowRequestBean.setSub_division_id("");
        getbelowRequestBean.setDivision_id(UserPreference.getPreference(getActivity()).getUsers_division_id());
        getbelowRequestBean.setCircle_id("");
        // The call is asynchronous, so the view is returned before the spinner has entries and
        // before any complaint is loaded.
        getAEbyEE(getbelowRequestBean);
        return view;
    }

    @Override
    public void onResume() {
        // The header is set again from "title" every time the fragment resumes, such as when
        // coming back from the details screen.
        super.onResume();
        ((EEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }
    /**
     * Fetches one page for the selected sub division. It uses the same endpoint as getComplaints
     * but advances f_n and isEnd_a, and an empty first page shows only the message, with no alert.
     */
    public void getFilterComplaints(ComplaintRequestBean complaintRequestBean){
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            // Captured at send time; if the spinner selection changes before the reply, the reply
            // is ignored by the check below.
            final String subDivision = complaints_sub_division;
            Call<List<ComplaintBean>> call = ApiClient.getClient().create(ApiInterface.class).getComplaint(complaintRequestBean);
            call.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // A page asked for before another sub division was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(subDivision, complaints_sub_division) || getActivity() == null) {
                        return;
                    }
                    List<ComplaintBean> beans = response.body();
                    if (beans != null && beans.size() > 0) {
                        // The counter moves only on a non-empty page; after a failure it keeps its
                        // value, so the next onLoadMore asks for the same page again.
                        f_n += 1;

                        complaintBeanList.addAll(beans);


                        // The adapter is built on the first non-empty page from either fetch
                        // method and later pages only notify it. The surrounding try covers only
                        // building and enqueuing the call, since this callback runs later.
                        if (mAdapter == null) {

                            mAdapter = new EEComplaintRecyclerAdapter(EEComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                            // The application context is enough for the layout manager and does
                            // not hold on to the activity.
                            Context context = getActivity().getApplicationContext();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            list_view.setLayoutManager(linearLayoutManager);
                            list_view.setItemAnimator(new DefaultItemAnimator());
                            list_view.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (beans.size() > 0) {
                            tv_msg.setVisibility(View.GONE);
                        }
                    } else {
                        // A null or empty body ends sub-division paging; the message appears only
                        // if nothing has been listed yet.
                        isEnd_a = true;
                        if (complaintBeanList.size() <= 0) {
                            tv_msg.setVisibility(View.VISIBLE);
                        }
                    }
                    item_progress_bar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<ComplaintBean>> call, Throwable t) {

                    // The toast needs an attached activity, while the message and progress bar
                    // belong to this fragment's view and are updated either way.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    // Appending "" turns a null exception message into the text "null", so Log.e
                    // always gets a string.
                    Log.e("Compaintsresponse", t.getMessage() + "");
                    // Unlike an empty page, a failure shows the message even when rows are already
                    // listed.
                    tv_msg.setVisibility(View.VISIBLE);
                    item_progress_bar.setVisibility(View.GONE);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one page for the whole division. It advances p_n and isEnd, and if the very first
     * page is empty it shows an alert whose OK restarts the main activity.
     */
    public void getComplaints(ComplaintRequestBean complaintRequestBean) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            final String subDivision = complaints_sub_division;
            Call<List<ComplaintBean>> call = ApiClient.getClient().create(ApiInterface.class).getComplaint(complaintRequestBean);
            call.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // A page asked for before another sub division was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(subDivision, complaints_sub_division) || getActivity() == null) {
                        return;
                    }
                    List<ComplaintBean> beans = response.body();
                    if (beans != null && beans.size() > 0) {
                        // Only a non-empty page moves p_n, so a failed request is retried with the
                        // same page number.
                        p_n += 1;

                        complaintBeanList.addAll(beans);

                        if (mAdapter == null) {
                            // The NullPointerException catch covers adapter and layout setup, for
                            // example when getActivity returns null here.
                            try {
                                mAdapter = new EEComplaintRecyclerAdapter(EEComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                                Context context = getActivity().getApplicationContext();
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                list_view.setLayoutManager(linearLayoutManager);
                                list_view.setItemAnimator(new DefaultItemAnimator());
                                list_view.setAdapter(mAdapter);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (beans.size() > 0) {
                            tv_msg.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty or null body ends whole-division paging; the alert appears only
                        // when nothing at all was listed.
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
                    Log.e("Compaintsresponse", t.getMessage() + "");
                    tv_msg.setVisibility(View.VISIBLE);
                    item_progress_bar.setVisibility(View.GONE);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // single complaint status change
    public void changeStatus(final ComplaintBean complaintBean) {
        // Builds a status dialog for one complaint. Only when gtype is "1" are choices added; for
        // another non-null gtype the list stays empty and the spinner gets no adapter. Nothing is
        // shown when gtype is null.
        final List<ComplainStatusModel> complainStatusModelList = new ArrayList<>();
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_task_dialog);
        final Spinner spinner_complain_status = (Spinner) dialog.findViewById(R.id.spinner_complain_status);
        if (gtype != null) {
            if (gtype.equalsIgnoreCase("1")) {
                // Each choice pairs a label with the status id sent to the server; the spinner
                // position picks from this list, so its order must match the adapter built from
                // it.
                complainStatusModelList.add(new ComplainStatusModel("Open Complaint", "1"));
                complainStatusModelList.add(new ComplainStatusModel("Attended", "3"));
                spinner_complain_status.setAdapter(new ComplainStatusAdapter(getActivity(), complainStatusModelList));
            }
            final EditText ed_remark = (EditText) dialog.findViewById(R.id.ed_remark);
            TextView btn_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
            TextView btn_submit = (TextView) dialog.findViewById(R.id.btn_submit);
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
                    // A remark that is empty after trimming shows a snackbar on the remark field
                    // and sends nothing.
                    if (remark.length() <= 0) {
                        showTost(ed_remark, getString(R.string.label_select_remark));
                    } else {
                        UpdateStatusRequestBean updateStatusRequestBean = new UpdateStatusRequestBean();
                        updateStatusRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        updateStatusRequestBean.setGrievance_id(complaintBean.getComplaints_id());
                        // The new status is the id at the spinner's selected position, for example
                        // "3" when the second entry, "Attended", is chosen.
                        updateStatusRequestBean.setNewstatus(complainStatusModelList.get(spinner_complain_status.getSelectedItemPosition()).getStatus_id());
                        updateStatusRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
                        updateStatusRequestBean.setRemark(remark);
                        // The dialog is passed along so that the success alert can dismiss it.
                        updateComplaintStatus(dialog, updateStatusRequestBean);
                    }

                }
            });
            dialog.show();

        }
    }

    /**
     * Non-cancellable alert whose OK closes the given dialog, then starts EEOfficerMainActivity
     * and finishes the current activity.
     */
    public void showAlertDialog(final Dialog dialogew, String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogew.dismiss();
                        Intent intent = new Intent(getActivity(), EEOfficerMainActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Same alert without a dialog to close; used when the first whole-division page is empty.
     */
    public void showAlertDialog(String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), EEOfficerMainActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shows a long snackbar on the given view with white text and a dismiss action.
     */
    public void showTost(View view, String msg) {
        final Snackbar snack = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        // get snackbar view
        View snackbarView = snack.getView();

        // get textview inside snackbar view
        TextView snackTextView = (TextView) snackbarView.findViewById(R.id.snackbar_text);

        // set text color to white
        snackTextView.setTextColor(Color.WHITE);

        snack.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snack.dismiss();
            }
        });
        snack.show();
    }

   /**
    * Sends a status update behind a progress dialog. Only a status text equal to "Updated
    * Successfully", ignoring case, counts as success and shows the restarting alert; any other
    * status or a null body just closes the progress dialog and leaves the status dialog open.
    */
   public void updateComplaintStatus(final Dialog dialog, UpdateStatusRequestBean updateStatusRequestBean) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            Call<StatusBean> updateCall = ApiClient.getClient().create(ApiInterface.class).updateComplaintStatus(updateStatusRequestBean);
            updateCall.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean statusBean = response.body();
                    if (statusBean != null) {
                        if (statusBean.getStatus().equalsIgnoreCase("Updated Successfully")) {
                            showAlertDialog(dialog, getString(R.string.change_success_message));
                        }
                    }

                    // The progress dialog is closed on every reply, whatever the result.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    // Unlike the other failure handlers, this toast has no getActivity guard.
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
 //Method to get AE list
    private void getAEbyEE(GetBelowRequstBean getbalowRequestBean) {
        // Fetches the entries for the sub division spinner behind a progress dialog.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
        Call<List<GetAEbyEEResponseBean>> call = apiInterface.getAEByEE(getbalowRequestBean);
        call.enqueue(new Callback<List<GetAEbyEEResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetAEbyEEResponseBean>> call, Response<List<GetAEbyEEResponseBean>> response) {
                // A null body becomes an empty list so the "All complaints" entry can still be
                // added; the spinner therefore has at least that one entry.
                getAEByEEResponseBeanList = response.body();
                if (getAEByEEResponseBeanList == null) {
                    getAEByEEResponseBeanList = new ArrayList<>();
                }
                // The added entry has id "00" and the name that onItemSelected checks for; no sub
                // division id is set on it.
                GetAEbyEEResponseBean getbelowResponseBean = new GetAEbyEEResponseBean();
                getbelowResponseBean.setUsers_first_name("All complaints");
                getbelowResponseBean.setUsers_id("00");
                // Put at index 0 so that it is the default selection that triggers the first load.
                getAEByEEResponseBeanList.add(0, getbelowResponseBean);
                // The adapter is set only while attached; setting it causes the first
                // onItemSelected call and the first load.
                if (getActivity() != null)
                    foc_sppiner.setAdapter(new GetEEAEListAdapter(getActivity(), getAEByEEResponseBeanList));
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<GetAEbyEEResponseBean>> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                // On failure the spinner gets no adapter, so no complaints are loaded and only the
                // message is shown.
                tv_msg.setVisibility(View.VISIBLE);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

}
