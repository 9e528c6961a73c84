/*
 * Searches complaints by complaint number, consumer mobile and IVRS number, lists the matches,
 * opens their details, and changes a complaint's status. The search button clears the old results,
 * builds a ComplaintSearchRequestBean and calls getComplaint. Its callback replaces
 * complaintBeanList and installs a new adapter, or shows a no-complaint alert. A row tap reads
 * complaintBeanList at the tapped position to open EEComplaintDetailsFragment in the host
 * activity. changeStatus opens a dialog whose submit goes to updateComplaintStatus, and a success
 * answer shows an alert whose OK restarts EEOfficerMainActivity. Each path casts getActivity() to
 * EEOfficerMainActivity, and the row tap and onResume read the "title" argument.
 */
package in.co.elnoro.smartadmin.crm.eeOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.EEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.ComplainStatusAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.EEComplaintSearchRecyclerAdapter;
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

public class EeSearchComplaintFragment extends Fragment {

    EditText ed_compaintd_id, ed_compaintd_consumer_no, ed_serach_ivrs;
    TextView btn_search;
    RecyclerView list_view;
    EEComplaintSearchRecyclerAdapter mAdapter;
    /**
     * Shared by the search callback, which replaces it, and the row tap listener, which indexes
     * into it by adapter position.
     */
    List<ComplaintBean> complaintBeanList;
    ProgressBar item_progress_bar;

@Nullable
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.complaint_search_fragment, container, false);

    ed_compaintd_id = (EditText) view.findViewById(R.id.ed_compaintd_id);
    ed_compaintd_consumer_no = (EditText) view.findViewById(R.id.ed_compaintd_consumer_no);
    ed_serach_ivrs = (EditText) view.findViewById(R.id.ed_serach_ivrs);
    list_view = (RecyclerView) view.findViewById(R.id.list_view);
    item_progress_bar = (ProgressBar) view.findViewById(R.id.item_progress_bar);
    btn_search = (TextView) view.findViewById(R.id.btn_search);

    btn_search.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The null checks cover the first search, before any response has set the list or
            // created the adapter.
            if (complaintBeanList != null)
                complaintBeanList.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();

            // Trimming means input made only of whitespace counts as empty.
            String complaintNo = ed_compaintd_id.getText().toString().trim();
            String consumerNo = ed_compaintd_consumer_no.getText().toString().trim();
            String ivrsNo = ed_serach_ivrs.getText().toString().trim();

            // Empty fields are sent as a single space
            if (complaintNo.length() <= 0 || complaintNo == null) {
                complaintNo = " ";
            }

            if (consumerNo.length() <= 0 || complaintNo == null) {
                consumerNo = " ";
            }

            if (ivrsNo.length() <= 0 || complaintNo == null) {
                ivrsNo = " ";
            }

            final ComplaintSearchRequestBean requestBean = new ComplaintSearchRequestBean();
            requestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
            requestBean.setComplaints_number(complaintNo);
            requestBean.setComplaints_consumer_mobile(consumerNo);
            requestBean.setComplaints_ivrs(ivrsNo);
            // Every search asks for page "0" only.
            requestBean.setPage("0");

            getComplaint(requestBean);
        }
    });

    // A row tap passes this screen's title as "oldtitle", the row's current status as
    // "compaint_type", and the whole bean, which must therefore be Serializable for
    // putSerializable.
    list_view.addOnItemTouchListener(
            new RecyclerTouchListener(getActivity(), list_view, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {

                    EEComplaintDetailsFragment addFragment = new EEComplaintDetailsFragment();
                    Bundle args = new Bundle();
                    args.putString("title", getResources().getString(R.string.label_complaint_details));
                    args.putString("oldtitle", getArguments().getString("title"));
                    args.putString("compaint_type", complaintBeanList.get(position).getComplaints_current_status());
                    args.putSerializable("complaintBean", complaintBeanList.get(position));
                    addFragment.setArguments(args);
                    ((EEOfficerMainActivity) getActivity()).AddFragment(addFragment, "Complaint Details");


                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));


    return view;
}

    /**
     * The progress bar is shown before the call and hidden in both callbacks; the try only covers
     * the synchronous setup, since the callbacks run later on their own.
     */
    public void getComplaint(final ComplaintSearchRequestBean requestBean) {

        try {

            item_progress_bar.setVisibility(View.VISIBLE);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<List<ComplaintBean>> call = apiService.getSearchComplaint(requestBean);

            call.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // An answer that comes after the screen was left is dropped.
                    if (getActivity() == null) {
                        return;
                    }
                    // The body is null on a non-2xx answer, and the null case and the empty list
                    // both end in the alert.
                    complaintBeanList = response.body();

                    if (complaintBeanList != null && complaintBeanList.size() > 0) {

                        mAdapter = new EEComplaintSearchRecyclerAdapter(EeSearchComplaintFragment.this, complaintBeanList);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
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

                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    // The failure is logged even when the fragment is detached and no toast is
                    // shown.
                    Log.e("Compaintsresponse", "" + t.getMessage());

                    item_progress_bar.setVisibility(View.GONE);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The whole dialog is built and shown inside the check that the current status is non-null;
     * its closing brace comes after dialog.show(). So a complaint with a null status opens
     * nothing.
     */
    public void changeStatus(final ComplaintBean complaintBean) {

        // The list is final so the submit listener can read it; the spinner's selected position
        // indexes into it to pick the status id.
        final List<ComplainStatusModel> complainStatusModelList = new ArrayList<>();

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_task_dialog);
        final Spinner spinner_complain_status = (Spinner) dialog.findViewById(R.id.spinner_complain_status);


        // Only status "1" gets choices; the search list shows the update button for that status
        // alone.
        if (complaintBean.getComplaints_current_status() != null) {



            if (complaintBean.getComplaints_current_status().equalsIgnoreCase("1")) {

                // For status "1" the spinner offers two entries: "Open Complaint" with id "1" and
                // "Attended" with id "3".
                complainStatusModelList.add(new ComplainStatusModel("Open Complaint", "1"));
                complainStatusModelList.add(new ComplainStatusModel("Attended", "3"));

                ComplainStatusAdapter adapter = new ComplainStatusAdapter(getActivity(), complainStatusModelList);
                spinner_complain_status.setAdapter(adapter);

            }


        final EditText ed_remark = (EditText) dialog.findViewById(R.id.ed_remark);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);
        TextView submitButton = (TextView) dialog.findViewById(R.id.btn_submit);

        // if button is clicked, close the custom dialog
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String remark = ed_remark.getText().toString().trim();

                // An empty remark shows a snackbar anchored to the remark field, sends nothing,
                // and leaves the dialog open.
                if (remark.length() <= 0) {
                    showTost(ed_remark, getString(R.string.label_select_remark));
                } else {

                    final UpdateStatusRequestBean updateTaskRequestBean = new UpdateStatusRequestBean();
                    updateTaskRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                    updateTaskRequestBean.setGrievance_id(complaintBean.getComplaints_id());
                    // The spinner position maps to a status id; for example, choosing the second
                    // entry, "Attended", sends "3".
                    updateTaskRequestBean.setNewstatus(complainStatusModelList.get(spinner_complain_status.getSelectedItemPosition()).getStatus_id());
                    updateTaskRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
                    updateTaskRequestBean.setRemark(remark);

                    // The status dialog is passed along so that the success alert can dismiss it.
                    updateComplaintStatus(dialog, updateTaskRequestBean);
                }
            }
        });


        dialog.show();
    }
    }


    /**
     * Shows a long snackbar on v with white text, found through the support library's
     * snackbar_text id, and a dismiss action that closes it early.
     */
    public void showTost(View v, String msg) {

        final Snackbar snackbar = Snackbar.make(v, msg, Snackbar.LENGTH_LONG);

        // Changing message text color
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        snackbar.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();

    }


    /**
     * Sends the status change with a blocking progress dialog. Only a body whose status equals
     * "Updated Successfully", ignoring case, counts as success. Any other status or a null body
     * only dismisses the progress dialog, and the update dialog stays open.
     */
    public void updateComplaintStatus(final Dialog dialog, final UpdateStatusRequestBean updateStatusRequestBean) {

        try {

            final ProgressDialog mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.progress_message));
            mProgressDialog.show();

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<StatusBean> call = apiService.updateComplaintStatus(updateStatusRequestBean);

            call.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {
                    StatusBean statusBean = response.body();

                    // A reply of "updated successfully" also matches, because of equalsIgnoreCase,
                    // and opens the restart alert.
                    if (statusBean != null && statusBean.getStatus().equalsIgnoreCase("Updated Successfully")) {
                        showAlertDialog(dialog, getString(R.string.change_success_message));
                    }

                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {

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


    //open popup
    public void showAlertDialog(final String msg) {
        // The alert is not cancelable, so back and outside taps do not close it; only OK dismisses
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog dialog = null;
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();


            }
        });
        builder.setCancelable(false);
        dialog = builder.create();

        dialog.show();
    }

    //open popup
    public void showAlertDialog(final Dialog dialog, final String msg) {
        // The OK handler's own parameter is named dialog1 so that the captured status dialog can
        // still be dismissed. The handler then starts a new EEOfficerMainActivity and finishes the
        // current one, which rebuilds the screen from scratch.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog alertDialog = null;
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog1, int id) {

                dialog.dismiss();

                Intent i = new Intent(getActivity(), EEOfficerMainActivity.class);
                startActivity(i);
                getActivity().finish();

            }
        });
        builder.setCancelable(false);
        alertDialog = builder.create();

        alertDialog.show();
    }

    @Override
    public void onResume() {
        // The header is set on every resume, so it is restored when this fragment shows again
        // after a fragment added above it is popped.
        super.onResume();
        ((EEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

}
