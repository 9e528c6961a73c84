/*
 * Looks up complaints by number, consumer mobile or IVRS and lists the matches, with each search
 * replacing the previous results. The search button clears the old list, builds the request and
 * calls getComplaint. getComplaint either swaps in the answer as a new list with a new adapter or
 * shows a no-complaint alert. Tapping a row opens the details screen with that complaint's own
 * status. changeStatus, updateComplaintStatus and the two showAlertDialog overloads handle the
 * status update, which ends by restarting the main activity.
 */
package in.co.elnoro.smartadmin.crm.focOfficerFragment;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.FOCOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.ComplainStatusAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.FocComplaintSearchRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.request.ComplainStatusModel;
import in.co.elnoro.smartadmin.crm.request.ComplaintSearchRequestBean;
import in.co.elnoro.smartadmin.crm.request.UpdateStatusRequestBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.response.StatusBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;
import in.co.elnoro.smartadmin.crm.widget.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches complaints by number, consumer mobile or IVRS. A tapped result opens its detail screen;
 * an open complaint's status is updated through a dialog.
 */
public class FocSearchComplaintFragment extends Fragment {

    /**
     * The three search inputs; any of them may be left blank.
     */
    EditText ed_compaintd_id, ed_compaintd_consumer_no, ed_serach_ivrs;
    TextView btn_search;
    RecyclerView list_view;
    FocComplaintSearchRecyclerAdapter mAdapter;
    /**
     * Null until the first answer arrives. Each search's response body becomes this list, so the
     * adapter and row taps always index the latest result.
     */
    List<ComplaintBean> complaintBeanList;
    ProgressBar item_progress_bar;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.complaint_search_fragment, container, false);

        ed_compaintd_id = (EditText) rootView.findViewById(R.id.ed_compaintd_id);
        ed_compaintd_consumer_no = (EditText) rootView.findViewById(R.id.ed_compaintd_consumer_no);
        ed_serach_ivrs = (EditText) rootView.findViewById(R.id.ed_serach_ivrs);
        list_view = (RecyclerView) rootView.findViewById(R.id.list_view);
        item_progress_bar = (ProgressBar) rootView.findViewById(R.id.item_progress_bar);

        btn_search = (TextView) rootView.findViewById(R.id.btn_search);
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears the previous result in place and refreshes its adapter, so old rows
                // disappear while the new search runs. On the first search, both are still null
                // and are skipped.
                if (complaintBeanList != null) {
                    complaintBeanList.clear();
                }
                if (mAdapter != null) mAdapter.notifyDataSetChanged();

                String complaintid = ed_compaintd_id.getText().toString().trim();
                String consumer_num = ed_compaintd_consumer_no.getText().toString().trim();
                String serachivrs = ed_serach_ivrs.getText().toString().trim();

                // A blank field is sent as a single space, never as an empty string, so the
                // request always carries all three values. For example, typing only a mobile
                // number sends " " for both the complaint number and the IVRS.
                if (complaintid.length() <= 0) {
                    complaintid = " ";
                }

                if (consumer_num.length() <= 0) {
                    consumer_num = " ";
                }

                if (serachivrs.length() <= 0) {
                    serachivrs = " ";
                }

                ComplaintSearchRequestBean requestBean = new ComplaintSearchRequestBean();
                requestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
                requestBean.setComplaints_number(complaintid);
                requestBean.setComplaints_consumer_mobile(consumer_num);
                requestBean.setComplaints_ivrs(serachivrs);
                // Always page 0: a search fetches a single page, and this screen has no scroll
                // pager.
                requestBean.setPage("0");

                getComplaint(requestBean);
            }
        });

        list_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                list_view, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Unlike the status-filtered list, compaint_type here comes from the tapped
                // complaint itself, because search results can have any status.
                FocComplaintDetailsFragment complaintDetailsFragment = new FocComplaintDetailsFragment();
                Bundle b = new Bundle();
                b.putString("title",getResources().getString(R.string.label_complaint_details));
                b.putString("oldtitle", getArguments().getString("title"));
                b.putString("compaint_type", complaintBeanList.get(position).getComplaints_current_status());
                b.putSerializable("complaintBean", complaintBeanList.get(position));
                complaintDetailsFragment.setArguments(b);
                FOCOfficerMainActivity activity = (FOCOfficerMainActivity) getActivity();
                activity.AddFragment(complaintDetailsFragment,"Complaint Details");
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        return rootView;
    }


    /**
     * Puts this screen's title back in the activity header each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        FOCOfficerMainActivity activity = (FOCOfficerMainActivity) getActivity();
        activity.setHeader(getArguments().getString("title"));
    }

    /**
     * Runs the search. A non-empty body replaces complaintBeanList and gets a fresh adapter and
     * layout manager every time. A null or empty body shows the no-complaint alert, with the list
     * already cleared by the button. A failure shows a toast and leaves the cleared list as it is.
     */
    public void getComplaint(ComplaintSearchRequestBean requestBean) {

        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<List<ComplaintBean>> call = apiInterface.getSearchComplaint(requestBean);
            call.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // An answer that comes after the screen was left is dropped.
                    if (getActivity() == null) {
                        return;
                    }
                    // Assigned before the check, so a null or empty answer also replaces the list
                    // that the button cleared.
                    complaintBeanList = response.body();
                    if (complaintBeanList != null && complaintBeanList.size() > 0) {

                        mAdapter = new FocComplaintSearchRecyclerAdapter(FocSearchComplaintFragment.this, complaintBeanList);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                        list_view.setLayoutManager(mLayoutManager);
                        list_view.setItemAnimator(new DefaultItemAnimator());
                        list_view.setAdapter(mAdapter);

                    } else if (complaintBeanList == null || complaintBeanList.size() <= 0) {
                        showAlertDialog(getString(R.string.label_no_complaint));
                    }

                    item_progress_bar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<ComplaintBean>> call, Throwable t) {
                    // The toast is shown only while the fragment is attached; the progress bar is
                    // hidden either way.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("Compaintsresponse", "" + t.getMessage());

                    item_progress_bar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The same update dialog as on the list screen, but the choices depend on the complaint's own
     * current status. Only "1" fills the spinner, with Open Complaint (1) and Attended (3). A null
     * status shows no dialog. A remark with at least one non-space character is required before
     * updateComplaintStatus is called.
     */
    public void changeStatus(final ComplaintBean complaintBean) {

        final List<ComplainStatusModel> complainStatusModelList = new ArrayList<>();

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_task_dialog);

        final Spinner spinner_complain_status = (Spinner) dialog.findViewById(R.id.spinner_complain_status);
        if (complaintBean.getComplaints_current_status() != null) {
            if (complaintBean.getComplaints_current_status().equalsIgnoreCase("1")) {
                complainStatusModelList.add(new ComplainStatusModel("Open Complaint", "1"));
                complainStatusModelList.add(new ComplainStatusModel("Attended", "3"));
                spinner_complain_status.setAdapter(new ComplainStatusAdapter(getActivity(), complainStatusModelList));

            }
            final EditText ed_remark = (EditText) dialog.findViewById(R.id.ed_remark);
            TextView btn_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
            TextView btn_submit = (TextView) dialog.findViewById(R.id.btn_submit);

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String remark = ed_remark.getText().toString().trim();
                    if (remark.length() <= 0) {
                        showTost(ed_remark, getString(R.string.label_select_remark));
                    } else {
                        UpdateStatusRequestBean requestBean = new UpdateStatusRequestBean();
                        requestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        requestBean.setGrievance_id(complaintBean.getComplaints_id());
                        // The spinner position indexes the list the spinner adapter was built
                        // from, so choosing Attended at position 1 sends "3".
                        requestBean.setNewstatus(complainStatusModelList.get(spinner_complain_status.getSelectedItemPosition()).getStatus_id());
                        requestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
                        requestBean.setRemark(remark);
                        updateComplaintStatus(dialog, requestBean);
                    }
                }
            });
            dialog.show();
        }
    }


    /**
     * A long Snackbar on the given view, with white message text and a dismiss action that closes
     * it early.
     */
    public void showTost(View view, String msg) {
        final Snackbar snack = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        View v = snack.getView();
        TextView snackTV = (TextView) v.findViewById(R.id.snackbar_text);
        snackTV.setTextColor(Color.WHITE);
        snack.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snack.dismiss();
            }
        });
        snack.show();
    }


    /**
     * Sends the update behind a progress dialog. Only the status text "Updated Successfully"
     * (ignoring case) reaches the success alert. A null body or any other text closes only the
     * progress dialog, leaving the update dialog open.
     */
    public void updateComplaintStatus(final Dialog dailog, UpdateStatusRequestBean requestBean) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message)); // Setting Message
            progressDialog.show(); // Display Progress Dialog
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<StatusBean> call = apiInterface.updateComplaintStatus(requestBean);
            call.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean status = response.body();
                    if (status != null) {
                        if (status.getStatus().equalsIgnoreCase("Updated Successfully")) {
                            showAlertDialog(dailog, getString(R.string.change_success_message));
                        }
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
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
     * The notice for an empty search. OK closes only the alert itself (the dialog passed to
     * onClick) and leaves the screen as it is.
     */
    public void showAlertDialog(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(
                getString(R.string.btn_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The success notice. OK closes the update dialog passed in, starts a fresh
     * FOCOfficerMainActivity and finishes the current one. The alert is not cancelable, so OK is
     * the only exit.
     */
    public void showAlertDialog(final Dialog dailogew, String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(
                getString(R.string.btn_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dailogew.dismiss();

                        Intent mainIntent = new Intent(getActivity(), FOCOfficerMainActivity.class);
                        startActivity(mainIntent);
                        getActivity().finish();
                    }
                });
        builder.setCancelable(false);
        builder.show();
    }
}
