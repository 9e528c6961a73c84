/*
 * Shows one complaint's details for the officer screen and opens its history. onCreateView binds
 * the views, colours the header block by the complaint type argument, and starts getComplaints
 * with the id. The id comes from a serialized ComplaintBean or, failing that, a plain "gid"
 * argument. getComplaints fetches the details asynchronously and, on a non-empty result, stores
 * the first entry in complaintDetailsBean and fills the labels. The floating button acts only once
 * that field is set, passing the bean and id on to CEComplaintHistoryListFragment. onResume and
 * onDestroy swap the activity header between the "title" and "oldtitle" arguments, so the host
 * must be a CEOfficerMainActivity.
 */
package in.co.elnoro.smartadmin.crm.ceOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.CEOfficerMainActivity;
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

public class CEComplaintDetailsFragment extends Fragment {

    /**
     * Labels filled from the fetched details; each gets a ": " prefix except tv_address.
     */
    TextView tv_complaint_n,tv_name,tv_complaints_ivrs,tv_consumer_mobile,tv_complaints_called_mobile,tv_category_main_name,tv_category_sub_name,tv_sub_division_name,tv_date,tv_compaints_update_date,tv_address,tv_dept,tv_address_landmark,tv_description;
    FloatingActionButton btn_submit;
    ComplaintBean complaintBean;
    /**
     * Null until the first non-empty details response arrives; the button handler checks it to
     * decide whether history can be opened.
     */
    ComplaintDetailsBean complaintDetailsBean;
    /**
     * Complaint id forwarded to the history screen, set in onCreateView from whichever argument
     * source supplied it.
     */
    String gid;
    String gtype;
    LinearLayout linear_layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View convertView=inflater.inflate(R.layout.complaint_details_fragment, container, false);
        tv_complaint_n=(TextView)convertView.findViewById(R.id.tv_complaint_n);
        tv_name=(TextView)convertView.findViewById(R.id.tv_name);
        tv_complaints_ivrs=(TextView)convertView.findViewById(R.id.tv_complaints_ivrs);
        tv_consumer_mobile=(TextView)convertView.findViewById(R.id.tv_consumer_mobile);
        tv_complaints_called_mobile=(TextView)convertView.findViewById(R.id.tv_complaints_called_mobile);
        tv_category_main_name=(TextView)convertView.findViewById(R.id.tv_category_main_name);
        tv_category_sub_name=(TextView)convertView.findViewById(R.id.tv_category_sub_name);
        tv_sub_division_name=(TextView)convertView.findViewById(R.id.tv_sub_division_name);
        tv_date=(TextView)convertView.findViewById(R.id.tv_date);
        tv_compaints_update_date=(TextView)convertView.findViewById(R.id.tv_compaints_update_date);
        tv_address=(TextView)convertView.findViewById(R.id.tv_address);
        tv_address_landmark=(TextView)convertView.findViewById(R.id.tv_address_landmark);
        tv_description=(TextView)convertView.findViewById(R.id.tv_description);
        btn_submit=(FloatingActionButton)convertView.findViewById(R.id.btn_submit);
        linear_layout=(LinearLayout)convertView.findViewById(R.id.linear_layout);
        // The type arrives as a string and is parsed as an integer again for each comparison
        // below.
        gtype=getArguments().getString("compaint_type");







        // Types 1, 5 and 3 each get their own colour; any other number, for example 2 or 4, falls
        // to the last branch.
        if(Integer.parseInt(gtype)==1){
            linear_layout.setBackgroundColor(getResources().getColor(R.color.open_compaints));
        }else  if(Integer.parseInt(gtype)==5){
            linear_layout.setBackgroundColor(getResources().getColor(R.color.reopen_compaints));
        }else  if(Integer.parseInt(gtype)==3){
            linear_layout.setBackgroundColor(getResources().getColor(R.color.attented_compaints));
        }else {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.close_comapints));
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps before the details request succeeds do nothing, and so do taps after it
                // returned an empty list or failed.
                if (complaintDetailsBean != null) {
                    CEComplaintHistoryListFragment complaintDetailsFragment = new CEComplaintHistoryListFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title", getString(R.string.complaint_history));
                    // The current title becomes the next fragment's oldtitle, so that fragment's
                    // onDestroy restores this screen's header.
                    bundle2.putString("oldtitle", getArguments().getString("title"));
                    bundle2.putString("gid", gid);
                    bundle2.putSerializable("complaintDetailsBean", complaintDetailsBean);
                    complaintDetailsFragment.setArguments(bundle2);
                    ((CEOfficerMainActivity) getActivity()).AddFragment(complaintDetailsFragment, "Complaint History");
                }
            }
        });
        if(getArguments()!=null) {
            // A serialized ComplaintBean takes priority; the "gid" string is used only when no
            // bean was passed.
            complaintBean = (ComplaintBean) getArguments().getSerializable("complaintBean");
            if(complaintBean!=null){
                getComplaints(complaintBean.getComplaints_id());
                // Assigning gid after queueing the request is enough, since gid is read only in
                // the button handler and not by getComplaints.
                gid=complaintBean.getComplaints_id();
            }else {


                gid = getArguments().getString("gid");
                // An empty or missing id skips the request, leaving the labels as laid out and the
                // button inactive.
                if (gid != null && gid.length() > 0)
                    getComplaints(gid);
            }
        }



        // An empty listener makes the root view clickable, so taps on blank areas are consumed
        // here instead of reaching views behind this fragment.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        return convertView;

    }

    @Override
    public void onResume() {
        // Re-applied on every resume so the header matches this screen whenever it becomes active
        // again.
        super.onResume();
        ((CEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));

    }

    @Override
    public void onDestroy() {
        // Restores the header of the screen that opened this one, read from the "oldtitle"
        // argument.
        super.onDestroy();
        ((CEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("oldtitle"));
    }

    /**
     * Queues an asynchronous details request for the given complaint id and the stored user id,
     * showing a progress dialog until a callback runs. Results are applied in the callback, so the
     * method returns before any label changes.
     */
    public void getComplaints(String id){
        try {

            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            ComplaintDetailsRequestBean complaintDetailsRequestBean=new ComplaintDetailsRequestBean();
            complaintDetailsRequestBean.setGrievance_id(id);
            complaintDetailsRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
            complaintDetailsRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
            Call<List<ComplaintDetailsBean>> call = apiInterface.getComplaintDetails(complaintDetailsRequestBean);
            call.enqueue(new Callback<List<ComplaintDetailsBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintDetailsBean>> call, Response<List<ComplaintDetailsBean>> response) {


                    // Only the first element of the returned list is used; a null body or empty
                    // list leaves every label and complaintDetailsBean unchanged.
                    List<ComplaintDetailsBean> complaintBeanList=response.body();
                    if(complaintBeanList!=null &&complaintBeanList.size()>0){
                        complaintDetailsBean=complaintBeanList.get(0);
                        tv_complaint_n.setText(": "+complaintDetailsBean.getComplaints_id());
                        tv_complaints_called_mobile.setText(": "+complaintDetailsBean.getComplaints_called_mobile());
                        tv_name.setText(": "+complaintDetailsBean.getComplaints_consumer_name());
                        tv_complaints_ivrs.setText(": "+complaintDetailsBean.getComplaints_ivrs());
                        tv_consumer_mobile.setText(": "+complaintDetailsBean.getComplaints_consumer_mobile());
                        tv_category_main_name.setText(": "+complaintDetailsBean.getCategory_main_name());
                        tv_category_sub_name.setText(": "+complaintDetailsBean.getCategory_sub_name());
                        tv_sub_division_name.setText(": "+complaintDetailsBean.getSub_division_name());
                        // Null dates show just ": " rather than the text "null" that string
                        // concatenation would otherwise produce.
                        if (complaintDetailsBean.getComplaints_created_date() != null)
                        tv_date.setText(": "+complaintDetailsBean.getComplaints_created_date());
                        else tv_date.setText(": ");
                        if (complaintDetailsBean.getComplaints_last_updated_date() != null)
                        tv_compaints_update_date.setText(": "+complaintDetailsBean.getComplaints_last_updated_date());
                        else tv_compaints_update_date.setText(": ");


                        // "1" selects the urban address (colony, area, city) and "2" the rural one
                        // (village, panchayat, district, block). Any other value leaves the
                        // address as it was, and so does a null value.
                        if("1".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular())){

                            // Parts are joined with " , " and, unlike the other labels, get no ":
                            // " prefix; colony A, area B and city C show "A , B , C".
                            tv_address.setText(complaintDetailsBean.getColony_name() + " , " + complaintDetailsBean.getArea_name() + " , " + complaintDetailsBean.getCity_name());

                        }else if("2".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular())){

                            tv_address.setText(complaintDetailsBean.getVillage_name() + " , " + complaintDetailsBean.getGram_panchayat_name() + " , " + complaintDetailsBean.getDistrict_name() + " , " + complaintDetailsBean.getBlock_name());

                        }
                        tv_address_landmark.setText(": "+complaintDetailsBean.getComplaints_landmark());
                        tv_description.setText(": "+complaintDetailsBean.getComplaints_remark());

                    }
                    // This check sits outside the list test, so the dialog is dismissed both after
                    // filling the labels and after an empty result.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }


                @Override
                public void onFailure(Call<List<ComplaintDetailsBean>> call, Throwable t) {
                    // getActivity returns null once the fragment is detached, so the toast is
                    // skipped if the failure arrives after the user has left.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }
            });

        }catch (Exception e){
            // Exceptions raised while building or queueing the request are only printed; no
            // message reaches the user.
            e.printStackTrace();
        }

    }
}
