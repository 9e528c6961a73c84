/*
 * Searches complaints by complaint number, consumer mobile or IVRS, lists the results, opens a
 * detail screen for a tapped row, and can change a complaint's status. The search button builds a
 * ComplaintSearchRequestBean and calls getComplaint, whose answer replaces complaintBeanList and
 * attaches a new adapter over it. The row-touch listener reads that same list by position, so the
 * list and the adapter must stay in step. changeStatus opens an edit dialog whose submit goes
 * through updateComplaintStatus. A confirmed update closes that dialog and restarts
 * SEOfficerMainActivity through showAlertDialog(Dialog, String).
 */
package in.co.elnoro.smartadmin.crm.seOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.SEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.ComplainStatusAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.SEComplaintSearchRecyclerAdapter;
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

public class SeSearchComplaintFragment extends Fragment {

    EditText ed_compaintd_id, ed_compaintd_consumer_no, ed_serach_ivrs;
    TextView btn_search;
    RecyclerView list_view;
    SEComplaintSearchRecyclerAdapter mAdapter;
    /**
     * Shared by the search listener, which clears it, getComplaint, which replaces it, and the
     * row-tap listener, which indexes it. It stays null until the first answer arrives.
     */
    List<ComplaintBean> complaintBeanList;
    /**
     * Inline progress indicator for a search. getComplaint shows it and its callbacks hide it
     * again.
     */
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

                // Empties the old results before the new request. The list is the one the adapter
                // shows, so the adapter is notified.
                if (complaintBeanList != null) {
                    complaintBeanList.clear();
                }
                if (mAdapter != null) mAdapter.notifyDataSetChanged();

                // Trimmed, so input of only spaces counts as empty.
                String complaintid = ed_compaintd_id.getText().toString().trim();
                String consumer_num = ed_compaintd_consumer_no.getText().toString().trim();
                String serachivrs = ed_serach_ivrs.getText().toString().trim();

                // An empty field is sent as a single space rather than an empty string. Trimmed
                // text is never null, so the length tests alone decide: typing only an IVRS value
                // sends " " as both the complaint number and the mobile.
                if (complaintid.length() <= 0 || complaintid == null) {
                    complaintid = " ";
                }

                if (consumer_num.length() <= 0 || complaintid == null) {
                    consumer_num = " ";
                }

                if (serachivrs.length() <= 0 || complaintid == null) {
                    serachivrs = " ";
                }

                // The consumer-number field is sent as the complaint's consumer mobile. Page "0"
                // is the only page this screen ever requests.
                ComplaintSearchRequestBean requestBean = new ComplaintSearchRequestBean();
                requestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
                requestBean.setComplaints_number(complaintid);
                requestBean.setComplaints_consumer_mobile(consumer_num);
                requestBean.setComplaints_ivrs(serachivrs);
                requestBean.setPage("0");

                getComplaint(requestBean);
            }
        });

        /*
         * ----------------------------------------------------------
         *                   On ITEM Click listener
         * ----------------------------------------------------------
         */
        list_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                list_view, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // position indexes complaintBeanList directly, which matches the rows because the
                // adapter was built over that very list. The bundle carries this screen's title as
                // oldtitle, the row's current status as compaint_type, and the whole
                // ComplaintBean. AddFragment then shows the details under "Complaint Details".
                SEComplaintDetailsFragment complaintDetailsFragment = new SEComplaintDetailsFragment();
                Bundle b = new Bundle();
                b.putString("title",getResources().getString(R.string.label_complaint_details));
                b.putString("oldtitle", getArguments().getString("title"));
                b.putString("compaint_type", complaintBeanList.get(position).getComplaints_current_status());
                b.putSerializable("complaintBean", complaintBeanList.get(position));
                complaintDetailsFragment.setArguments(b);
                SEOfficerMainActivity activity = (SEOfficerMainActivity) getActivity();
                activity.AddFragment(complaintDetailsFragment,"Complaint Details");
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requires a host of type SEOfficerMainActivity and arguments holding "title".
        SEOfficerMainActivity activity = (SEOfficerMainActivity) getActivity();
        activity.setHeader(getArguments().getString("title"));
    }

    /*
     * ------------------------------------------------------
     * POST :-     Get Complaint
     * ------------------------------------------------------
     */
    public void getComplaint(ComplaintSearchRequestBean requestBean) {

        try {
            // Shown before the call is queued and hidden by each callback that still has an
            // attached activity.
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
                    // Replacing the field means the next search clears this new list, which is the
                    // one the adapter holds. A null body, as for a non-2xx answer, counts as no
                    // results.
                    complaintBeanList = response.body();
                    if (complaintBeanList != null && complaintBeanList.size() > 0) {

                        // Each non-empty answer attaches a new adapter and layout manager,
                        // replacing the previous ones.
                        mAdapter = new SEComplaintSearchRecyclerAdapter(SeSearchComplaintFragment.this, complaintBeanList);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                        list_view.setLayoutManager(mLayoutManager);
                        list_view.setItemAnimator(new DefaultItemAnimator());
                        list_view.setAdapter(mAdapter);

                    } else if (complaintBeanList == null || complaintBeanList.size() <= 0) {
                        // The else-if test is the exact complement of the first, so every attached
                        // answer ends in either the list or this notice.
                        showAlertDialog(getString(R.string.label_no_complaint));
                    }

                    item_progress_bar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<ComplaintBean>> call, Throwable t) {
                    // The toast needs an attached activity; logging and hiding the progress bar
                    // happen either way.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("Compaintsresponse", "" + t.getMessage());

                    item_progress_bar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while building or queuing the call. Failures of the
            // request itself arrive in onFailure.
            e.printStackTrace();
        }
    }


    /*
     * ------------------------------------------------------
     * Change Complaint status dailog
     * ------------------------------------------------------
     */
    public void changeStatus(final ComplaintBean complaintBean) {

        // Holds the spinner rows and the status ids they map to. The spinner's selected position
        // indexes this list on submit.
        final List<ComplainStatusModel> complainStatusModelList = new ArrayList<>();

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_task_dialog);

        final Spinner spinner_complain_status = (Spinner) dialog.findViewById(R.id.spinner_complain_status);
        // With no current status the dialog is never shown. Options are added only when the status
        // is "1": row 0 keeps it at "1" and row 1 moves it to "3".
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

                    // A blank remark is refused with a Snackbar anchored on the remark field, and
                    // the dialog stays open.
                    String remark = ed_remark.getText().toString().trim();
                    if (remark.length() <= 0) {
                        showTost(ed_remark, getString(R.string.label_select_remark));
                    } else {
                        UpdateStatusRequestBean requestBean = new UpdateStatusRequestBean();
                        requestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        requestBean.setGrievance_id(complaintBean.getComplaints_id());
                        // The spinner position selects the status id; for example, choosing
                        // "Attended" at position 1 sends "3". The complaint's own id is sent as
                        // the grievance id.
                        requestBean.setNewstatus(complainStatusModelList.get(spinner_complain_status.getSelectedItemPosition()).getStatus_id());
                        requestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
                        requestBean.setRemark(remark);
                        // The dialog is passed along so a confirmed update can close it.
                        updateComplaintStatus(dialog, requestBean);
                    }
                }
            });
            dialog.show();
        }
    }


    /*
     * ------------------------------------------------------
     * Show Tost
     * ------------------------------------------------------
     */
    public void showTost(View view, String msg) {
        // Long-lasting Snackbar with white message text and a dismiss action. Its TextView is
        // found through the support design library's snackbar_text id.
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


    /*
     * ------------------------------------------------------
     * POST :-     Update Complaint Status
     * ------------------------------------------------------
     */
    public void updateComplaintStatus(final Dialog dailog, UpdateStatusRequestBean requestBean) {
        try {
            // The progress dialog is closed in both callbacks, but the edit dialog is closed only
            // on success.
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
                        // Success is recognised only by this exact status text, ignoring case. Any
                        // other text, or a null body, leaves the edit dialog open with no message,
                        // so the user can submit again.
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
                    // After a failed request the edit dialog also stays open.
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
     * Plain notice that can be closed only through its OK button, because setCancelable(false)
     * disables back and outside taps.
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
     * Success notice: OK closes the given edit dialog, starts SEOfficerMainActivity and finishes
     * the current activity. getActivity() must still be attached when OK is pressed.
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

                        Intent mainIntent = new Intent(getActivity(), SEOfficerMainActivity.class);
                        startActivity(mainIntent);
                        getActivity().finish();
                    }
                });
        builder.setCancelable(false);
        builder.show();
    }
}
