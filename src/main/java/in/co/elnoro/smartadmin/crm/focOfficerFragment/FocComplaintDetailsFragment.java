/*
 * Loads one complaint's details from the server, shows them, and lets the user open that
 * complaint's history. onCreateView binds the views and colours the container from the
 * "compaint_type" argument. It then starts a details request using the id of the serialized
 * "complaintBean" argument, or the "gid" string argument if that bean is absent. The asynchronous
 * callback fills the text views and stores complaintDetailsBean, which the floating button needs
 * before it will push FocComplaintHistoryListFragment through the host FOCOfficerMainActivity.
 * onResume shows this screen's "title" in the activity header, and onDestroy puts back "oldtitle".
 */
package in.co.elnoro.smartadmin.crm.focOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.FOCOfficerMainActivity;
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

public class FocComplaintDetailsFragment extends Fragment{
    FloatingActionButton btn_submit;
    /**
     * Holds the list row passed in as the "complaintBean" argument; only its complaint id is read
     * here.
     */
    ComplaintBean complaintBean;
    /**
     * Stays null until a response with at least one element arrives. It is then the first element,
     * which is both displayed and forwarded to the history screen.
     */
    ComplaintDetailsBean complaintDetailsBean;
    LinearLayout linear_layout;
    TextView tv_complaint_n,tv_date,tv_compaints_update_date,tv_complaints_ivrs,tv_consumer_mobile,tv_complaints_called_mobile,tv_name,tv_category_main_name,tv_category_sub_name,tv_sub_division_name,tv_address,tv_address_landmark,tv_description,tv_status,tv_sub_status,tv_solution,tv_dept;
    /**
     * Complaint id forwarded to the history screen; it comes from complaintBean or from the "gid"
     * argument.
     */
    String gid;
    /**
     * Must parse as an integer. Integer.parseInt throws NumberFormatException for a null or
     * non-numeric value, and this runs during view creation.
     */
    String gtype;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complaint_details_fragment,container,false);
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

        gtype = getArguments().getString("compaint_type");

        // For example, "1" or "2" gives the open colour, "3" the attended colour, and any other
        // number, such as "4", the closed colour.
        if(Integer.parseInt(gtype)==1||Integer.parseInt(gtype)==2) {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.open_compaints));
        }else if(Integer.parseInt(gtype)==3) {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.attented_compaints));
        }else {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.close_comapints));
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the details have loaded, or after an empty response, do nothing.
                if(complaintDetailsBean != null){

                    FocComplaintHistoryListFragment fragment = new FocComplaintHistoryListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title",getString(R.string.complaint_history));
                    // Passes this screen's own title as the next screen's "oldtitle". When the
                    // history screen is destroyed, its onDestroy restores this header.
                    bundle.putString("oldtitle", getArguments().getString("title"));
                    bundle.putString("gid",gid);
                    bundle.putSerializable("complaintDetailsBean", complaintDetailsBean);
                    fragment.setArguments(bundle);
                    ((FOCOfficerMainActivity) getActivity()).AddFragment(fragment, "Complaint History");

                }
            }
        });


        if(getArguments() != null){
           complaintBean = (ComplaintBean)getArguments().getSerializable("complaintBean");
           if(complaintBean != null){
               // The request runs asynchronously, so gid is assigned on the next line before the
               // callback can run.
               getComplaints(complaintBean.getComplaints_id());
               gid = complaintBean.getComplaints_id();
           }else {
               // Fallback when no bean was passed; a null or empty id starts no request and leaves
               // the fields blank.
               gid = getArguments().getString("gid");
               if(gid != null && gid.length()>0){
                   getComplaints(gid);
               }
           }


        }


        // Swallow clicks so they don't fall through to views underneath
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        ((FOCOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((FOCOfficerMainActivity) getActivity()).setHeader(getArguments().getString("oldtitle"));
    }

    /**
     * Shows a blocking progress dialog, then sends the grievance id with the logged-in user's id
     * from UserPreference. Retrofit delivers the result to the callback on the main thread, where
     * it fills the views. The gid parameter shadows the field of the same name.
     */
    public void getComplaints(final String gid){

        try{
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            ComplaintDetailsRequestBean complaintDetailsRequestBean = new ComplaintDetailsRequestBean();
            complaintDetailsRequestBean.setGrievance_id(gid);
            complaintDetailsRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
            complaintDetailsRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
            Call<List<ComplaintDetailsBean>> call = apiService.getComplaintDetails(complaintDetailsRequestBean);
            call.enqueue(new Callback<List<ComplaintDetailsBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintDetailsBean>> call, Response<List<ComplaintDetailsBean>> response) {

                    List<ComplaintDetailsBean> complaintDetailsBeenlist = response.body();

                    // A null body, which Retrofit returns for non-2xx responses, or an empty list
                    // leaves every view and complaintDetailsBean unchanged. The dialog is still
                    // dismissed below.
                    if(complaintDetailsBeenlist != null && complaintDetailsBeenlist.size()>0){
                        complaintDetailsBean = complaintDetailsBeenlist.get(0);

                        // String concatenation turns a null getter value into ": null". Only the
                        // two dates below are null-checked.
                        tv_complaint_n.setText( ": "+complaintDetailsBean.getComplaints_id());
                        tv_complaints_called_mobile.setText( ": "+complaintDetailsBean.getComplaints_called_mobile());
                        tv_name.setText( ": "+complaintDetailsBean.getComplaints_consumer_name());
                        tv_complaints_ivrs.setText( ": "+complaintDetailsBean.getComplaints_ivrs());
                        tv_consumer_mobile.setText( ": "+complaintDetailsBean.getComplaints_consumer_mobile());
                        tv_category_main_name.setText( ": "+complaintDetailsBean.getCategory_main_name());
                        tv_category_sub_name.setText( ": "+complaintDetailsBean.getCategory_sub_name());
                        tv_sub_division_name.setText( ": "+complaintDetailsBean.getSub_division_name());
                        // A null date shows just ": " rather than ": null".
                        if(complaintDetailsBean.getComplaints_created_date()!=null){
                            tv_date.setText(": "+complaintDetailsBean.getComplaints_created_date());
                        }else {
                            tv_date.setText(": ");
                        }
                        if(complaintDetailsBean.getComplaints_last_updated_date()!=null){
                            tv_compaints_update_date.setText(": "+complaintDetailsBean.getComplaints_last_updated_date());
                        }else {
                            tv_compaints_update_date.setText(": ");
                        }

                        // "1" selects the urban address parts and "2" the rural ones; any other
                        // value, null too, leaves tv_address unchanged.
                        if("1".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular())){
                            // Parts are joined with " , " and no ": " prefix; for example, colony
                            // "A", area "B" and city "C" give "A , B , C".
                            tv_address.setText(complaintDetailsBean.getColony_name()+" , "+complaintDetailsBean.getArea_name()+" , "+complaintDetailsBean.getCity_name());
                        }else if("2".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular())){
                            tv_address.setText(complaintDetailsBean.getVillage_name()+" , "+complaintDetailsBean.getGram_panchayat_name()+" , "+complaintDetailsBean.getDistrict_name()+" , "+complaintDetailsBean.getBlock_name());
                        }

                        tv_address_landmark.setText( ": "+complaintDetailsBean.getComplaints_landmark());
                        tv_description.setText( ": "+complaintDetailsBean.getComplaints_remark());

                    }
                    // Dismissed on every response path, including an empty body.
                    if(progressDialog.isShowing()){progressDialog.dismiss();}

                }

                @Override
                public void onFailure(Call<List<ComplaintDetailsBean>> call, Throwable t) {
                    // The callback can arrive after the fragment has detached, when getActivity()
                    // is null and no toast can be shown.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(),t.getMessage(),Toast.LENGTH_LONG).show();
                    if(progressDialog.isShowing()){progressDialog.dismiss();}
                }
            });

        }catch (Exception e){
            // Catches only failures while building and enqueuing the request. Exceptions thrown
            // later inside the callbacks are not caught here.
            e.printStackTrace();
        }
    }
}
