/*
 * Shows one complaint's details inside EEOfficerMainActivity and leads on to its history.
 * onCreateView binds the views and tints the layout by the complaint_type argument. It then loads
 * the complaint by id, taken from a serialized complaintBean argument or, failing that, from a gid
 * string argument. getComplaints sends that id and the stored user id through Retrofit. On a
 * non-empty reply it keeps the first record in complaintDetailsBean and fills the labels. The
 * floating button opens EEComplaintHistoryListFragment only once that record has arrived, and
 * passes on gid, the record and this screen's title so the header can be put back later.
 */
package in.co.elnoro.smartadmin.crm.eeOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.EEOfficerMainActivity;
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

public class EEComplaintDetailsFragment extends Fragment{
    TextView tv_complaint_n,tv_name,tv_complaints_ivrs,tv_consumer_mobile,tv_complaints_called_mobile,tv_category_main_name,tv_category_sub_name,tv_sub_division_name,tv_date,tv_compaints_update_date,tv_address,tv_address_landmark,tv_description;
    ComplaintBean complaintBean;
    FloatingActionButton btn_submit;
    /**
     * Stays null until the first non-empty details reply arrives; the submit button does nothing
     * while it is null.
     */
    ComplaintDetailsBean complaintDetailsBean;
    /**
     * gid is the complaint id that is loaded and passed on to the history screen; gtype is the raw
     * complaint_type argument and is only used to choose the background colour.
     */
    String gid,gtype;
    LinearLayout linear_layout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.complaint_details_fragment, container, false);
        tv_complaint_n=(TextView)rootView.findViewById(R.id.tv_complaint_n);
        tv_name=(TextView)rootView.findViewById(R.id.tv_name);
        tv_complaints_ivrs=(TextView)rootView.findViewById(R.id.tv_complaints_ivrs);

        tv_consumer_mobile=(TextView)rootView.findViewById(R.id.tv_consumer_mobile);
        tv_complaints_called_mobile=(TextView)rootView.findViewById(R.id.tv_complaints_called_mobile);
        tv_category_main_name=(TextView)rootView.findViewById(R.id.tv_category_main_name);
        tv_category_sub_name=(TextView)rootView.findViewById(R.id.tv_category_sub_name);
        tv_sub_division_name=(TextView)rootView.findViewById(R.id.tv_sub_division_name);
        tv_date=(TextView)rootView.findViewById(R.id.tv_date);
        tv_compaints_update_date=(TextView)rootView.findViewById(R.id.tv_compaints_update_date);
        tv_address=(TextView)rootView.findViewById(R.id.tv_address);
        tv_address_landmark=(TextView)rootView.findViewById(R.id.tv_address_landmark);
        tv_description=(TextView)rootView.findViewById(R.id.tv_description);
        btn_submit=(FloatingActionButton)rootView.findViewById(R.id.btn_submit);
        linear_layout=(LinearLayout)rootView.findViewById(R.id.linear_layout);
        // complaint_type must be a numeric string, because each branch below parses it with
        // Integer.parseInt. A missing or non-numeric value makes parseInt throw here.
        gtype=getArguments().getString("compaint_type");
        // Codes 1, 5 and 3 select the open_compaints, reopen_compaints and attented_compaints
        // colours. Any other number, for example 2 or 4, falls through to close_comapints.
        if(Integer.parseInt(gtype)==1)
        {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.open_compaints));
        }else if(Integer.parseInt(gtype)==5)
        {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.reopen_compaints));
        }else if(Integer.parseInt(gtype)==3)
        {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.attented_compaints));
        }else
        {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.close_comapints));
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before the details load, or after an empty reply, are ignored, so the
                // history screen never opens without a record.
                if(complaintDetailsBean!=null) {
                    EEComplaintHistoryListFragment fragment = new EEComplaintHistoryListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.complaint_history));
                    // This screen's own title becomes the history screen's oldtitle, which that
                    // screen puts back in the header when it is destroyed.
                    bundle.putString("oldtitle", getArguments().getString("title"));
                    bundle.putString("gid", gid);
                    bundle.putSerializable("complaintDetailsBean", complaintDetailsBean);
                    fragment.setArguments(bundle);
                    ((EEOfficerMainActivity) getActivity()).AddFragment(fragment, "Complaint History");
                }
            }
        });

        // With no arguments at all, no request is made and every label keeps its layout text.
        if (getArguments() != null) {
            complaintBean = (ComplaintBean) getArguments().getSerializable("complaintBean");
            if (complaintBean != null) {
                // enqueue is asynchronous, so gid is assigned on the next line before any reply
                // can arrive and before the button can act.
                getComplaints(complaintBean.getComplaints_id());
                gid=complaintBean.getComplaints_id();
            } else {
                gid=getArguments().getString("gid");
                // A null or empty gid skips the request, which leaves complaintDetailsBean null
                // and the button inert.
                if(gid!=null && gid.length()>0){
                    getComplaints(gid);
                }
            }
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // consume clicks so they don't reach the views underneath
            }
        });
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        ((EEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("title"));
    }
    @Override
    public void onDestroy() {
        // Puts back the header title of the screen that opened this one, taken from the oldtitle
        // argument.
        super.onDestroy();
        ((EEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("oldtitle"));
    }
    /**
     * Shows a progress dialog and posts a ComplaintDetailsRequestBean holding the grievance id and
     * the logged-in user id. On a non-empty reply it keeps the first record and fills every label.
     * The dialog is dismissed on both success and failure.
     */
    public void getComplaints(String complaintID) {
        try {
            // Created fresh on each call; the callbacks capture this local so they dismiss the
            // same dialog.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            ComplaintDetailsRequestBean requestBean = new ComplaintDetailsRequestBean();
            requestBean.setGrievance_id(complaintID);
            requestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
            requestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
            Call<List<ComplaintDetailsBean>> call = apiService.getComplaintDetails(requestBean);
            call.enqueue(new Callback<List<ComplaintDetailsBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintDetailsBean>> call, Response<List<ComplaintDetailsBean>> response) {
                    // Retrofit gives a null body for unsuccessful HTTP replies; that case and an
                    // empty list both leave the labels and complaintDetailsBean unchanged.
                    List<ComplaintDetailsBean> complaintList = response.body();
                    if (complaintList != null && complaintList.size() > 0) {
                        // Only the first element is used, even if the server returns several
                        // records.
                        complaintDetailsBean=complaintList.get(0);
                        // Each value is shown after a ": " prefix to line up with its label. Java
                        // concatenation prints a null getter value as the text null, so for
                        // example a null id shows as ": null".
                        tv_complaint_n.setText(": "+complaintDetailsBean.getComplaints_id());
                        tv_complaints_called_mobile.setText(": "+complaintDetailsBean.getComplaints_called_mobile());
                        tv_name.setText(": "+complaintDetailsBean.getComplaints_consumer_name());
                        tv_complaints_ivrs.setText(": "+complaintDetailsBean.getComplaints_ivrs());
                        tv_consumer_mobile.setText(": "+complaintDetailsBean.getComplaints_consumer_mobile());
                        tv_category_main_name.setText(": "+complaintDetailsBean.getCategory_main_name());
                        tv_category_sub_name.setText(": "+complaintDetailsBean.getCategory_sub_name());
                        tv_sub_division_name.setText(": "+complaintDetailsBean.getSub_division_name());
                        // The two date fields are null-checked, so a missing date shows as just ":
                        // " instead of ": null".
                        if(complaintDetailsBean.getComplaints_created_date()!=null) {
                            tv_date.setText(": "+complaintDetailsBean.getComplaints_created_date());
                        }else
                        {
                            tv_date.setText(": ");
                        }
                        if(complaintDetailsBean.getComplaints_last_updated_date()!=null){
                            tv_compaints_update_date.setText(": "+complaintDetailsBean.getComplaints_last_updated_date());
                        }else
                        {
                            tv_compaints_update_date.setText(": ");
                        }
                        // "1" lays out an urban address (colony, area, city) and "2" a rural one
                        // (village, panchayat, district, block). Any other code leaves the address
                        // text as it was, and so does a null code.
                        if("1".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular()))
                        {
                            tv_address.setText(complaintDetailsBean.getColony_name()+" , "+complaintDetailsBean.getArea_name()+" , "+complaintDetailsBean.getCity_name());
                        }else if("2".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular()))
                        {
                            tv_address.setText(complaintDetailsBean.getVillage_name()+" , "+complaintDetailsBean.getGram_panchayat_name()+" , "+complaintDetailsBean.getDistrict_name()+" , "+complaintDetailsBean.getBlock_name());
                        }
                        tv_address_landmark.setText(": "+complaintDetailsBean.getComplaints_landmark());
                        tv_description.setText(": "+complaintDetailsBean.getComplaints_remark());
                    }
                    // Dismissal happens whether or not the list was empty, so the dialog never
                    // stays up after a reply.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<List<ComplaintDetailsBean>> call, Throwable t) {
                    // The fragment may have left its activity by the time the call fails; the
                    // check avoids building a Toast with no context.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
