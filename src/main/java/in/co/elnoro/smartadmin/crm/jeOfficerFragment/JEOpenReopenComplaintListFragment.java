/*
 * Shows a paged list of complaints that have one status code (the "gtype" argument) for the user's
 * distributed center, optionally narrowed to one FOC chosen in a spinner. onCreateView first calls
 * getFocByDc, which fills the spinner with an extra "All compaints" entry at position 0. Spinner
 * selections clear the shared complaintBeanList and load page 0 through getComplaints (unfiltered)
 * or getFilterComplaints (one FOC). Scrolling to the end calls onLoadMore, which asks for the next
 * page until that mode's end flag is set. Tapping a row opens a details fragment, and changeStatus
 * opens a dialog whose submit posts a new status through updateComplaintStatus.
 */
package in.co.elnoro.smartadmin.crm.jeOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.ComplainStatusAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.GetJEFocListAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.JEOfficerOpenReopenComplaintRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.request.ComplainStatusModel;
import in.co.elnoro.smartadmin.crm.request.ComplaintRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetBelowRequstBean;
import in.co.elnoro.smartadmin.crm.request.UpdateStatusRequestBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.response.GetFocByDCResponseBean;
import in.co.elnoro.smartadmin.crm.response.StatusBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.EndlessRecyclerOnScrollListener;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;
import in.co.elnoro.smartadmin.crm.widget.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JEOpenReopenComplaintListFragment extends Fragment {
    /**
     * Created on the first non-empty page. After that it is only notified, because it was given
     * complaintBeanList itself and sees rows appended to it.
     */
    JEOfficerOpenReopenComplaintRecyclerAdapter mAdapter;
    RecyclerView list_view;
    /**
     * Shared by both modes and cleared on every spinner selection. The click handler indexes it by
     * adapter position, so it must stay in step with what the adapter shows.
     */
    List<ComplaintBean> complaintBeanList = new ArrayList<>();
    /**
     * Set when an unfiltered page comes back empty. It stops onLoadMore from asking for more
     * unfiltered pages until "All compaints" is selected again.
     */
    boolean isEnd = false;
    /**
     * Same end flag as isEnd, but for the filtered (single FOC) mode. It is reset to false on each
     * non-"all" spinner selection.
     */
    boolean isEnd_a = false;
    /**
     * Next unfiltered page to request. It advances only when a page returns rows. For example,
     * pages 0 and 1 return rows and page 2 returns none: p_n stays 2 and isEnd becomes true.
     */
    int p_n = 0;
    /**
     * Next filtered page to request. It follows the same rule as p_n: it advances only on a
     * non-empty page and goes back to 0 on each FOC selection.
     */
    int f_n = 0;
    /**
     * Status code taken from the arguments. It is pasted into the query condition and parsed with
     * Integer.parseInt for the adapter, so it must be numeric. changeStatus only builds options
     * for "1" and "2".
     */
    String gtype;
    TextView tv_msg;
    Spinner foc_sppiner;
    /**
     * FOC id of the current spinner entry. It is null until the first selection, and "00" marks
     * the "All compaints" entry; both values mean unfiltered mode.
     */
    String foc_id;
    ProgressBar item_progress_bar;

    /**
     * FOC list from the server, with the "All compaints" entry inserted at index 0. Spinner
     * positions index straight into it.
     */
    List<GetFocByDCResponseBean> getFocByDCResponseBeanList;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The arguments must carry "gtype" and "title", because both are read without a null check
        // here, in onResume and in the click handler.
        View view = inflater.inflate(R.layout.je_complaint_list_fragment, container, false);
        item_progress_bar = (ProgressBar) view.findViewById(R.id.item_progress_bar);
        gtype = getArguments().getString("gtype");
        list_view = (RecyclerView) view.findViewById(R.id.list_view);
        foc_sppiner = (Spinner) view.findViewById(R.id.foc_sppiner);
        // A tap on a row opens the details fragment for complaintBeanList.get(position). It passes
        // along this screen's title as "oldtitle" and the status code as "compaint_type".
        list_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), list_view, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                JEComplaintDetailsFragment fragmentDemo = new JEComplaintDetailsFragment();
                Bundle mBundle = new Bundle();
                mBundle.putString("title", getResources().getString(R.string.label_complaint_details));
                mBundle.putString("oldtitle", getArguments().getString("title"));
                mBundle.putString("compaint_type", gtype);
                // The complaint goes to the details screen as a Serializable in the bundle, not as
                // a position, so it does not depend on this list.
                mBundle.putSerializable("complaintBean", complaintBeanList.get(position));
                fragmentDemo.setArguments(mBundle);
                ((JEOfficerMainActivity) getActivity()).AddFragment(fragmentDemo, "Complaint Details");
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // The mode is picked from foc_id. Null or "00" pages through all complaints with p_n; any
        // other id pages through that FOC with f_n. Each branch does nothing once its end flag is
        // true.
        list_view.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                if ((foc_id == null || foc_id.equalsIgnoreCase("00")) && !isEnd) {
                    complaintRequestBean.setPage_no(p_n);
                    // The condition is built as text. For example, with gtype "1" and center id 5
                    // it becomes "complaints_current_status = 1 AND complaints_dc = 5".
                    complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND " + "complaints_dc = " + UserPreference.getPreference(getActivity()).getUsers_distributed_center_id());
                    getComplaints(complaintRequestBean);
                } else if (foc_id != null && !foc_id.equalsIgnoreCase("00") && !isEnd_a) {
                    complaintRequestBean.setPage_no(f_n);
                    complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND " + "complaints_dc = " + UserPreference.getPreference(getActivity()).getUsers_distributed_center_id()+ " AND " + "complaints_assign_foc_center_id = " + foc_id);
                    getFilterComplaints(complaintRequestBean);
                }
            }
        });
        // The message stays hidden until a load ends with no rows at all, or fails.
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        tv_msg.setVisibility(View.GONE);

        // Setting any click listener makes the root view clickable, so taps on empty space are
        // consumed here and not passed to views underneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // Every selection restarts paging for the chosen mode from page 0, with an empty list.
        foc_sppiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // foc_id changes before the new request is sent. Responses still in flight for the
                // previous selection then fail the foc comparison in the callbacks and are
                // dropped.
                foc_id = getFocByDCResponseBeanList.get(position).getFoc_id();
                // The first entry is the synthetic "all" item added in getFocByDc
                if (getFocByDCResponseBeanList.get(position).getFoc_name().equalsIgnoreCase("All compaints")) {
                    isEnd = false;
                    p_n = 0;
                    if (gtype != null) {

                        // The scroll listener's state is reset together with the list, so its
                        // end-of-list detection starts over for the new, empty list.
                        EndlessRecyclerOnScrollListener.resetValues();
                        complaintBeanList.clear();
                        // Clearing the list and notifying the adapter before the request removes
                        // the previous selection's rows at once, instead of waiting for the
                        // response.
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(p_n);
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND " + "complaints_dc = " + UserPreference.getPreference(getActivity()).getUsers_distributed_center_id());
                        getComplaints(complaintRequestBean);

                    }
                }else {
                    // Filtered mode resets only isEnd_a and f_n. p_n and isEnd keep their values
                    // until "All compaints" is chosen again, which resets them too.
                    try {
                        isEnd_a = false;
                        f_n=0;
                        EndlessRecyclerOnScrollListener.resetValues();
                        complaintBeanList.clear();
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(f_n);
                        complaintRequestBean.setCondition("complaints_current_status = " + gtype + " AND " + "complaints_dc = " + UserPreference.getPreference(getActivity()).getUsers_distributed_center_id()+ " AND " + "complaints_assign_foc_center_id = " + foc_id);
                        getFilterComplaints(complaintRequestBean);
                    }catch (NullPointerException e){}
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The FOC list is requested for the user's id, type and distributed center. Division,
        // sub-division and circle are sent empty.
        GetBelowRequstBean getBelowRequstBean = new GetBelowRequstBean();
        getBelowRequstBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        getBelowRequstBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
        getBelowRequstBean.setDc_id(UserPreference.getPreference(getActivity()).getUsers_distributed_center_id());
        getBelowRequstBean.setDivision_id("");
        getBelowRequstBean.setSub_division_id("");
        getBelowRequstBean.setCircle_id("");
        // This is the only request started when the view is created. Complaint pages follow from
        // the spinner selection it leads to, or from scrolling.
        getFocByDc(getBelowRequstBean);
        return view;
    }
    @Override
    public void onResume() {
        // The header title and notification visibility are set again on every resume, which also
        // covers returning here from the details fragment.
        super.onResume();
        ((JEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
        ((JEOfficerMainActivity) getActivity()).notificationInVisible();

    }

    /**
     * Loads one page for the selected FOC through the getComplaint endpoint. The results go into
     * the same complaintBeanList that getComplaints uses, but paging advances f_n and isEnd_a.
     */
    public void getFilterComplaints(ComplaintRequestBean complaintRequestBean) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            // Captures the FOC this request was made for, so the response can be checked against
            // the current selection.
            final String foc = foc_id;
            final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<List<ComplaintBean>> getComplaintBeen = apiService.getComplaint(complaintRequestBean);
            getComplaintBeen.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // A page asked for before another FOC was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(foc, foc_id) || getActivity() == null) {
                        return;
                    }

                    // Retrofit gives a null body for an unsuccessful HTTP status.
                    List<ComplaintBean> complaintBeanList1 = response.body();

                    // A null body changes neither f_n nor isEnd_a, so the next scroll asks for the
                    // same page again. The empty message shows only if nothing has been loaded.
                    if (complaintBeanList1 == null) {
                        if (complaintBeanList.size() <= 0) {
                            tv_msg.setVisibility(View.VISIBLE);
                        }
                        item_progress_bar.setVisibility(View.GONE);
                        return;
                    }
                    // A non-empty page moves f_n to the next page and appends its rows after those
                    // already shown.
                    if (complaintBeanList1.size() > 0) {
                        f_n++;
                        complaintBeanList.addAll(complaintBeanList1);
                        if (mAdapter == null) {
                            // The adapter is handed this fragment, the shared list and the numeric
                            // status code. parseInt throws if gtype is not a number, and the
                            // surrounding try only covers the enqueue call, not this callback.
                            mAdapter = new JEOfficerOpenReopenComplaintRecyclerAdapter(JEOpenReopenComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                            list_view.setLayoutManager(mLayoutManager);
                            list_view.setItemAnimator(new DefaultItemAnimator());
                            list_view.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (complaintBeanList1.size() > 0) {
                            tv_msg.setVisibility(View.GONE);
                        }

                    } else {
                        // An empty page ends filtered paging. The message appears only if no rows
                        // were loaded before, so a list that simply reached its end keeps its rows
                        // without the message.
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
                    tv_msg.setVisibility(View.VISIBLE);
                    item_progress_bar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads one unfiltered page through the getAllComplaint endpoint. It mirrors
     * getFilterComplaints, but advances p_n and sets isEnd.
     */
    public void getComplaints(ComplaintRequestBean complaintRequestBean) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            // In unfiltered mode this snapshot is null before the first spinner selection, or "00"
            // after it. TextUtils.equals treats two nulls as equal, so a page requested before the
            // first selection is still accepted while foc_id stays null.
            final String foc = foc_id;
            final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<List<ComplaintBean>> getComplaintBeen = apiService.getAllComplaint(complaintRequestBean);
            getComplaintBeen.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // A page asked for before another FOC was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(foc, foc_id) || getActivity() == null) {
                        return;
                    }

                    List<ComplaintBean> complaintBeanList1 = response.body();

                    if (complaintBeanList1 == null) {
                        if (complaintBeanList.size() <= 0) {
                            tv_msg.setVisibility(View.VISIBLE);
                        }
                        item_progress_bar.setVisibility(View.GONE);
                        return;
                    }
                    if (complaintBeanList1.size() > 0) {
                        // The counter advances only after a page with rows, so the next onLoadMore
                        // asks for the following page.
                        p_n++;
                        complaintBeanList.addAll(complaintBeanList1);
                        if (mAdapter == null) {
                            try {
                                mAdapter = new JEOfficerOpenReopenComplaintRecyclerAdapter(JEOpenReopenComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                                list_view.setLayoutManager(mLayoutManager);
                                list_view.setItemAnimator(new DefaultItemAnimator());
                                list_view.setAdapter(mAdapter);
                            }catch (NullPointerException e){}
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (complaintBeanList1.size() > 0) {
                            tv_msg.setVisibility(View.GONE);
                        }

                    } else {
                        // An empty page ends unfiltered paging until "All compaints" is selected
                        // again.
                        isEnd = true;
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
                    tv_msg.setVisibility(View.VISIBLE);
                    item_progress_bar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a status dialog for one complaint. The choices are keeping the current status ("1"
     * open or "2" reopen) or "Attended" with id "3". The list order matches the spinner adapter
     * order, so a selected position maps straight to a status id.
     */
    public void changeStatus(final ComplaintBean complaintBean) {
        final List<ComplainStatusModel> complainStatusModelList = new ArrayList<>();
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_task_dialog);
        final Spinner spinner_complain_status = (Spinner) dialog.findViewById(R.id.spinner_complain_status);
        // With a null gtype no dialog is shown.
        if (gtype !=null) {
            if (gtype.equalsIgnoreCase("1")) {
                complainStatusModelList.add(new ComplainStatusModel("Open Complaint", "1"));
                complainStatusModelList.add(new ComplainStatusModel("Attended", "3"));
                spinner_complain_status.setAdapter(new ComplainStatusAdapter(getActivity(), complainStatusModelList));
            } else if (gtype.equalsIgnoreCase("2")) {
                complainStatusModelList.add(new ComplainStatusModel("Reopen Complaint", "2"));
                complainStatusModelList.add(new ComplainStatusModel("Attended", "3"));
                spinner_complain_status.setAdapter(new ComplainStatusAdapter(getActivity(), complainStatusModelList));
            }

            final EditText ed_remark = (EditText) dialog.findViewById(R.id.ed_remark);

            TextView btn_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
            TextView btn_submit = (TextView) dialog.findViewById(R.id.btn_submit);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String remark = ed_remark.getText().toString().trim();
                    // An empty or whitespace-only remark is refused with a snackbar anchored to
                    // the remark field, and no request is sent.
                    if (remark.length() <= 0) {
                        showTost(ed_remark, getString(R.string.label_select_remark));
                    } else {
                        UpdateStatusRequestBean updateStatusRequestBean = new UpdateStatusRequestBean();
                        updateStatusRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        updateStatusRequestBean.setGrievance_id(complaintBean.getComplaints_id());
                        // The selected spinner position indexes complainStatusModelList, whose
                        // order is the order the adapter was given.
                        updateStatusRequestBean.setNewstatus(complainStatusModelList.get(spinner_complain_status.getSelectedItemPosition()).getStatus_id());
                        updateStatusRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
                        updateStatusRequestBean.setRemark(remark);
                        // The status dialog is passed on so the success alert can dismiss it. It
                        // stays open while the request runs and after a non-success reply.
                        updateComplaintStatus(dialog, updateStatusRequestBean);
                    }

                }
            });
            dialog.show();
        }
    }
    /**
     * This alert cannot be cancelled. Its OK button dismisses the given dialog, starts a new
     * JEOfficerMainActivity and finishes the current one, so the screen is rebuilt rather than the
     * changed row updated in place.
     */
    public void showAlertDialog(final Dialog dialogew, String msg) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(getResources().getString(R.string.app_name));
        alert.setMessage(msg);
        alert.setCancelable(false);
        alert.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogew.dismiss();
                Intent intent = new Intent(getActivity(), JEOfficerMainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Same alert as above for callers that have no dialog to dismiss; OK restarts
     * JEOfficerMainActivity the same way.
     */
    public void showAlertDialog(String msg) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(getResources().getString(R.string.app_name));
        alert.setMessage(msg);
        alert.setCancelable(false);
        alert.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), JEOfficerMainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    /**
     * Shows a long Snackbar anchored to the given view, with white text and a dismiss action that
     * closes it early.
     */
    public void showTost(View v, String strMsg) {
        final Snackbar snack = Snackbar.make(v, strMsg, Snackbar.LENGTH_LONG);
        // The text view is found by the design support library's snackbar_text id, so its colour
        // can be set.
        TextView textView = (TextView) snack.getView().findViewById(android.support.design.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snack.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snack.dismiss();
            }
        });
        snack.show();

    }
    /**
     * Sends the status change while a progress dialog is shown. The change counts as a success
     * only when the returned status equals "Updated Successfully", ignoring case.
     */
    public void updateComplaintStatus(final Dialog dialog, UpdateStatusRequestBean updateStatusRequestBean) {
        try {
            final ProgressDialog progressDialog;
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<StatusBean> counterCall = apiService.updateComplaintStatus(updateStatusRequestBean);

            counterCall.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {

                    // For a null body or any other status text, only the progress dialog is
                    // dismissed. The status dialog stays open, so the user can submit again.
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
                    // The failure message comes from the Throwable. The status dialog is left
                    // open.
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
     * Fetches the FOC list for the spinner while a blocking progress dialog is shown.
     */
    private void getFocByDc(GetBelowRequstBean getBelowRequstBean) {

        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
        Call<List<GetFocByDCResponseBean>> getFocByDCResponseBeans = apiService.getFocByDc(getBelowRequstBean);

        getFocByDCResponseBeans.enqueue(new Callback<List<GetFocByDCResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetFocByDCResponseBean>> call, Response<List<GetFocByDCResponseBean>> response) {

                // The field is replaced by whatever the response holds, null included. The spinner
                // is only given an adapter when the list has at least one FOC.
                getFocByDCResponseBeanList = response.body();

                if (getActivity() != null && getFocByDCResponseBeanList != null && getFocByDCResponseBeanList.size() > 0) {
                    GetFocByDCResponseBean getFocByDCResponseBeann = new GetFocByDCResponseBean();
                    getFocByDCResponseBeann.setFoc_name("All compaints");
                    getFocByDCResponseBeann.setFoc_id("00");
                    // The "all" entry goes first with id "00". onItemSelected matches its name and
                    // onLoadMore treats "00" as unfiltered, so both values must stay as they are.
                    getFocByDCResponseBeanList.add(0,getFocByDCResponseBeann);
                    // Setting the adapter selects position 0, the "all" entry. The spinner reports
                    // that selection through onItemSelected, which loads the first unfiltered
                    // page.
                    foc_sppiner.setAdapter(new GetJEFocListAdapter(getActivity(), getFocByDCResponseBeanList));
                }
                if (progressDialog.isShowing()) {

                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<GetFocByDCResponseBean>> call, Throwable t) {
                // On failure the spinner gets no entries, and only the short toast with the error
                // text is shown.
                if (getActivity() != null)
                    Toast.makeText((JEOfficerMainActivity) getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

}
