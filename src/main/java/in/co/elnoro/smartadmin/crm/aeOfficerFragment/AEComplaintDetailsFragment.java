/*
 * Shows the full details of one complaint. The bundle decides what appears: compaint_type sets the
 * header colour, complaintBean or else gid picks the complaint to fetch, and title and oldtitle
 * feed the activity header. getComplaints sends the complaint id and the stored user id in one
 * asynchronous request, then fills the text views from the first element of the reply. The
 * floating button opens the history list only after that reply has stored complaintDetailsBean.
 * onResume shows this screen's title, and onDestroy puts back the title it was given as oldtitle.
 */
package in.co.elnoro.smartadmin.crm.aeOfficerFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.AEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.request.ComplaintDetailsRequestBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintDetailsBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AEComplaintDetailsFragment extends Fragment {

    /**
     * Null until a response with at least one element arrives; the history button checks it, so
     * taps before loading do nothing.
     */
    ComplaintDetailsBean complaintDetailsBean;
    TextView tv_complaint_n, tv_complaints_ivrs, tv_name, tv_consumer_mobile, tv_date,
            tv_address, tv_address_landmark, tv_description, tv_category_main_name, tv_category_sub_name,
            tv_complaints_called_mobile,
            tv_compaints_update_date, tv_sub_division_name;
    FloatingActionButton btn_submit;
    /**
     * Status string from the compaint_type argument, used only for the header colour.
     */
    String gtype;
    LinearLayout linear_layout;
    /**
     * Id of the shown complaint, taken from the bean or the gid argument and handed on to the
     * history fragment.
     */
    String gid;
    ComplaintBean complaintBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complaint_details_fragment, container, false);
        tv_complaint_n = (TextView) view.findViewById(R.id.tv_complaint_n);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_complaints_ivrs = (TextView) view.findViewById(R.id.tv_complaints_ivrs);
        tv_consumer_mobile = (TextView) view.findViewById(R.id.tv_consumer_mobile);
        tv_complaints_called_mobile = (TextView) view.findViewById(R.id.tv_complaints_called_mobile);
        tv_category_main_name = (TextView) view.findViewById(R.id.tv_category_main_name);
        tv_category_sub_name = (TextView) view.findViewById(R.id.tv_category_sub_name);
        tv_sub_division_name = (TextView) view.findViewById(R.id.tv_sub_division_name);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_compaints_update_date = (TextView) view.findViewById(R.id.tv_compaints_update_date);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_address_landmark = (TextView) view.findViewById(R.id.tv_address_landmark);
        tv_description = (TextView) view.findViewById(R.id.tv_description);
        btn_submit = (FloatingActionButton) view.findViewById(R.id.btn_submit);
        linear_layout = (LinearLayout) view.findViewById(R.id.linear_layout);
        // A missing key or non-numeric text makes the Integer.parseInt calls below throw
        // NumberFormatException, because parseInt rejects null as well as bad digits.
        gtype = getArguments().getString("compaint_type");

        // Types 1 and 2 get the open colour, 3 the attended colour, and any other number the
        // closed colour; for example "4" gives the closed colour.
        if (Integer.parseInt(gtype) == 1 || Integer.parseInt(gtype) == 2) {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.open_compaints));
        } else if (Integer.parseInt(gtype) == 3) {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.attented_compaints));
        } else {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.close_comapints));
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (complaintDetailsBean != null) {
                    AEComplaintHistoryListFragment seAttendedComplaintSearchFragment = new AEComplaintHistoryListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.complaint_history));
                    // This screen's own title is handed on as oldtitle, the same key this fragment
                    // reads in onDestroy to restore the header.
                    bundle.putString("oldtitle", getArguments().getString("title"));
                    bundle.putString("gid", gid);
                    // The whole loaded details bean travels as a Serializable, so the history
                    // screen has it without another request.
                    bundle.putSerializable("complaintDetailsBean", complaintDetailsBean);
                    seAttendedComplaintSearchFragment.setArguments(bundle);
                    ((AEOfficerMainActivity) getActivity()).AddFragment(seAttendedComplaintSearchFragment, "Complaint History");
                }
            }
        });

        if (getArguments() != null) {
            // A complaintBean argument takes precedence; gid is read from the bundle only when no
            // bean was passed.
            complaintBean = (ComplaintBean) getArguments().getSerializable("complaintBean");
            if (complaintBean != null) {
                // The id is passed straight in, so gid being assigned on the next line makes no
                // difference to the request.
                getComplaints(complaintBean.getComplaints_id());
                gid = complaintBean.getComplaints_id();

            } else {
                // With a null or empty gid no request is made, and the detail fields keep their
                // layout defaults.
                gid = getArguments().getString("gid");
                if (gid != null && gid.length() > 0) {
                    getComplaints(gid);
                }

            }
        }
        // Setting a listener, even an empty one, makes the root view clickable, so taps on it are
        // consumed here and do not reach views behind this fragment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only the first, so the header is reapplied whenever this
        // fragment becomes active again.
        super.onResume();
        ((AEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((AEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("oldtitle"));
    }

    /**
     * Shows a blocking progress dialog, builds the request, and enqueues it; Retrofit on Android
     * delivers the callback on the main thread, so the views can be set directly there.
     */
    public void getComplaints(String gid) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            ComplaintDetailsRequestBean detailsRequestBean = new ComplaintDetailsRequestBean();
            detailsRequestBean.setGrievance_id(gid);
            detailsRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
            detailsRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
            Call<List<ComplaintDetailsBean>> call = apiService.getComplaintDetails(detailsRequestBean);
            call.enqueue(new Callback<List<ComplaintDetailsBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintDetailsBean>> call, Response<List<ComplaintDetailsBean>> response) {
                    // Retrofit gives a null body for unsuccessful HTTP responses. Null and an
                    // empty list both skip the filling, leave complaintDetailsBean unchanged, and
                    // still dismiss the dialog below.
                    List<ComplaintDetailsBean> complaintDetailsBeans = response.body();
                    if (complaintDetailsBeans != null && complaintDetailsBeans.size() > 0) {
                        // Only the first element is used; any further elements in the reply are
                        // ignored.
                        complaintDetailsBean = complaintDetailsBeans.get(0);
                        // The complaint number view shows the complaint id, not a separate
                        // complaint number.
                        tv_complaint_n.setText(": " + complaintDetailsBean.getComplaints_id());
                        tv_complaints_called_mobile.setText(": " + complaintDetailsBean.getComplaints_called_mobile());
                        tv_name.setText(": " + complaintDetailsBean.getComplaints_consumer_name());
                        tv_complaints_ivrs.setText(": " + complaintDetailsBean.getComplaints_ivrs());
                        tv_consumer_mobile.setText(": " + complaintDetailsBean.getComplaints_consumer_mobile());
                        tv_category_main_name.setText(": " + complaintDetailsBean.getCategory_main_name());
                        tv_category_sub_name.setText(": " + complaintDetailsBean.getCategory_sub_name());
                        tv_sub_division_name.setText(": " + complaintDetailsBean.getSub_division_name());
                        // String concatenation would show ": null" for a missing date, so null is
                        // mapped to a bare ": " instead.
                        if (complaintDetailsBean.getComplaints_created_date() != null) {
                            tv_date.setText(": " + complaintDetailsBean.getComplaints_created_date());
                        } else {
                            tv_date.setText(": ");
                        }
                        if (complaintDetailsBean.getComplaints_last_updated_date() != null) {
                            tv_compaints_update_date.setText(": " + complaintDetailsBean.getComplaints_last_updated_date());
                        } else {
                            tv_compaints_update_date.setText(": ");
                        }
                        // Urban "1" uses colony, area and city, and rural "2" uses village,
                        // panchayat, district and block; any other value leaves the address
                        // unchanged, and so does a null value.
                        if ("1".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular())) {
                            // The address has no ": " prefix, and its parts are joined with " , ",
                            // so colony A, area B and city C show as "A , B , C"; a null part
                            // appears as the text null.
                            tv_address.setText(complaintDetailsBean.getColony_name() + " , " + complaintDetailsBean.getArea_name()
                                    + " , " + complaintDetailsBean.getCity_name());
                        } else if ("2".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular())) {
                            tv_address.setText(complaintDetailsBean.getVillage_name() + " , " + complaintDetailsBean.getGram_panchayat_name()
                                    + " , " + complaintDetailsBean.getDistrict_name() + " , " + complaintDetailsBean.getBlock_name());
                        }
                        // Unlike the dates, a null landmark or remark is shown as ": null".
                        tv_address_landmark.setText(": " + complaintDetailsBean.getComplaints_landmark());
                        tv_description.setText(": " + complaintDetailsBean.getComplaints_remark());

                    }
                    // Dismissing only while showing avoids acting on a dialog that has already
                    // gone.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<List<ComplaintDetailsBean>> call, Throwable t) {
                    // The toast is made only while the fragment is still attached.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }
            });
        } catch (Exception e) {
            // Setup errors are only printed; no message is shown to the user.
            e.printStackTrace();

        }
    }
}
