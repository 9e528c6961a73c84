/*
 * Shows the details of one complaint and lets the user open that complaint's history. onCreateView
 * binds the text views and tints the background from the "compaint_type" argument. It then loads
 * details using the id from a serialized "complaintBean" argument, or else a "gid" argument.
 * getComplaints sends the request through Retrofit and, on the first result, fills the views and
 * keeps the bean. The floating button can then pass that bean and gid to
 * SEComplaintHistoryListFragment. The header is set to "title" on resume and reset to "oldtitle"
 * on destroy, so the caller must supply both arguments.
 */
package in.co.elnoro.smartadmin.crm.seOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.SEOfficerMainActivity;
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

public class SEComplaintDetailsFragment extends Fragment {
    ComplaintBean complaintBean;
    /**
     * Stays null until a response with at least one entry arrives, and the history button checks
     * it before doing anything.
     */
    ComplaintDetailsBean complaintDetailsBean;
    TextView tv_complaint_n,tv_name,tv_complaints_ivrs,tv_complaints_called_mobile,tv_compaints_update_date,tv_address_landmark;
    TextView tv_consumer_mobile,tv_category_main_name,tv_category_sub_name,tv_sub_division_name,tv_date,tv_address,tv_description;
    TextView tv_status,tv_solution,tv_dept,tv_sub_status;
    FloatingActionButton btn_submit;
    LinearLayout linear_layout;
    /**
     * Id of the complaint on screen; it is sent as "gid" to the history screen.
     */
    String gtype,gid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complaint_details_fragment, container, false);

        tv_complaint_n = view.findViewById(R.id.tv_complaint_n);
        tv_name = view.findViewById(R.id.tv_name);
        tv_complaints_ivrs = view.findViewById(R.id.tv_complaints_ivrs);
        tv_consumer_mobile = view.findViewById(R.id.tv_consumer_mobile);
        tv_complaints_called_mobile = view.findViewById(R.id.tv_complaints_called_mobile);
        tv_category_main_name = view.findViewById(R.id.tv_category_main_name);
        tv_category_sub_name = view.findViewById(R.id.tv_category_sub_name);
        tv_sub_division_name = view.findViewById(R.id.tv_sub_division_name);
        tv_date = view.findViewById(R.id.tv_date);
        tv_compaints_update_date = view.findViewById(R.id.tv_compaints_update_date);
        tv_address = view.findViewById(R.id.tv_address);
        tv_address_landmark = view.findViewById(R.id.tv_address_landmark);
        tv_description = view.findViewById(R.id.tv_description);
        btn_submit = view.findViewById(R.id.btn_submit);
        linear_layout = view.findViewById(R.id.linear_layout);

        // The type must be a numeric string, because Integer.parseInt throws NumberFormatException
        // on null or non-digit text and would stop the view from being built.
        gtype = getArguments().getString("compaint_type");

        // Type 1 gets the open colour, 5 the reopen colour and 3 the attended colour; any other
        // number, such as 2 or 4, falls to the closed colour.
        if (Integer.parseInt(gtype)==1){
            linear_layout.setBackgroundColor(getResources().getColor(R.color.open_compaints));
        }else if (Integer.parseInt(gtype)==5){
            linear_layout.setBackgroundColor(getResources().getColor(R.color.reopen_compaints));
        }else if (Integer.parseInt(gtype)==3){
            linear_layout.setBackgroundColor(getResources().getColor(R.color.attented_compaints));
        }else {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.close_comapints));
        }


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before the details have loaded, or after a response with no entries,
                // does nothing.
                if (complaintDetailsBean!=null){
                    SEComplaintHistoryListFragment fragment = new SEComplaintHistoryListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title",getString(R.string.complaint_history));
                    // Passes this screen's title on as "oldtitle", so the header goes back to it
                    // when the history fragment is destroyed.
                    bundle.putString("oldtitle",getArguments().getString("title"));
                    bundle.putString("gid",gid);
                    bundle.putSerializable("complaintDetailsBean",complaintDetailsBean);
                    fragment.setArguments(bundle);
                    ((SEOfficerMainActivity)getActivity()).AddFragment(fragment,"Complaint History");
                }
            }
        });

        if (getArguments()!=null){
            // A serialized complaintBean takes precedence; the "gid" argument is read only when
            // that bean is absent.
            complaintBean = (ComplaintBean)getArguments().getSerializable("complaintBean");
           if (complaintBean!=null){
               getComplaints(complaintBean.getComplaints_id());
               gid = complaintBean.getComplaints_id();

           }else {
               gid = getArguments().getString("gid");
               // A null or empty gid sends no request, so the fields keep whatever text the layout
               // gives them.
               if (gid!=null&&gid.length()>0){
                   getComplaints(gid);
               }
           }



        }



        // Consume clicks so they don't reach the views underneath this fragment
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return view;
    }

    /**
     * Runs each time the fragment becomes visible again, so the header is restored after returning
     * from the history screen; the cast assumes the host is SEOfficerMainActivity.
     */
    public void onResume() {
        super.onResume();
        ((SEOfficerMainActivity) getActivity())
                .setHeader(getArguments().getString("title"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((SEOfficerMainActivity) getActivity())
                .setHeader(getArguments().getString("oldtitle"));
    }



    /**
     * Fetches the details for the given id asynchronously; the views are filled later in
     * onResponse, not before this method returns.
     */
    public void getComplaints(String id){

        try {
            // A new dialog is made for each call and is dismissed in both callbacks.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            ComplaintDetailsRequestBean requestBean = new ComplaintDetailsRequestBean();
            requestBean.setGrievance_id(id);
            // The request carries the grievance id and the logged-in user's id from the stored
            // preferences.
            requestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
            requestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());

            Call<List<ComplaintDetailsBean>> complaintDetails = apiInterface.getComplaintDetails(requestBean);
            complaintDetails.enqueue(new Callback<List<ComplaintDetailsBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintDetailsBean>> call, Response<List<ComplaintDetailsBean>> response) {
                    List<ComplaintDetailsBean> complaintDetailsBeans = response.body();
                    // A null body or an empty list leaves every view unchanged, but the dialog is
                    // still dismissed below.
                    if (complaintDetailsBeans!=null&&complaintDetailsBeans.size()>0){
                        // Only the first entry of the returned list is used, and it is also stored
                        // for the history button.
                        complaintDetailsBean=complaintDetailsBeans.get(0);

                        // String concatenation turns a null getter into ": null"; only the two
                        // date fields below guard against that.
                        tv_complaint_n.setText(": "+complaintDetailsBean.getComplaints_id());
                        tv_complaints_called_mobile.setText(": "+complaintDetailsBean.getComplaints_called_mobile());
                        tv_name.setText(": "+complaintDetailsBean.getComplaints_consumer_name());
                        tv_complaints_ivrs.setText(": "+complaintDetailsBean.getComplaints_ivrs());
                        tv_consumer_mobile.setText(": "+complaintDetailsBean.getComplaints_consumer_mobile());
                        tv_category_main_name.setText(": "+complaintDetailsBean.getCategory_main_name());
                        tv_category_sub_name.setText(": "+complaintDetailsBean.getCategory_sub_name());
                        tv_sub_division_name.setText(": "+complaintDetailsBean.getSub_division_name());


                        // A missing created date shows ": " rather than ": null".
                        if(complaintDetailsBean.getComplaints_created_date()!=null)
                            tv_date.setText(": "+complaintDetailsBean.getComplaints_created_date());
                        else
                            tv_date.setText(": ");


                        if(complaintDetailsBean.getComplaints_last_updated_date()!=null)
                            tv_compaints_update_date.setText(": "+complaintDetailsBean.getComplaints_last_updated_date());
                        else
                            tv_compaints_update_date.setText(": ");

                        // "1" selects the colony, area and city form of the address and "2" the
                        // village, panchayat, district and block form; any other value leaves the
                        // address unchanged, and so does a null value.
                        if("1".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular())){
                            tv_address.setText(complaintDetailsBean.getColony_name()+" , "+complaintDetailsBean.getArea_name()+" , "+complaintDetailsBean.getCity_name());

                        }else if("2".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular())){
                            tv_address.setText(complaintDetailsBean.getVillage_name()+" , "+complaintDetailsBean.getGram_panchayat_name()+" , "+complaintDetailsBean.getDistrict_name()+" , "+complaintDetailsBean.getBlock_name());
                        }
                        // The landmark and remark are shown whichever address form was chosen
                        // above.
                        tv_address_landmark.setText(": "+complaintDetailsBean.getComplaints_landmark());
                        tv_description.setText(": "+complaintDetailsBean.getComplaints_remark());

                    }
                    // The dialog closes after the views are updated, whether or not data came
                    // back.
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<List<ComplaintDetailsBean>> call, Throwable t) {
                    // The toast is skipped if the fragment has already been detached; its text is
                    // the throwable's message.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });


        }catch (Exception e){
            // Errors raised while building or queuing the request are only printed; request
            // failures arrive in onFailure instead.
            e.printStackTrace();
        }



    }
}
