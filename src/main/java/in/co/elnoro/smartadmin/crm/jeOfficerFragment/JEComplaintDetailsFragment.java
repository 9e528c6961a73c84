/*
 * Shows the full record of one complaint and lets the user open that complaint's history.
 * onCreateView reads the fragment arguments, tints the layout by complaint type and starts
 * getComplaints, which fetches the details over Retrofit and fills the text views when the
 * asynchronous reply arrives. The reply is also stored in complaintDetailsBean, and the floating
 * button does nothing until it is set; once set, the button passes the bean and gid to
 * JEComplaintHistoryListFragment. onResume puts this screen's title in the activity header, and
 * onDestroy puts back the title of the screen that opened it.
 */
package in.co.elnoro.smartadmin.crm.jeOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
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

public class JEComplaintDetailsFragment extends Fragment
{
    LinearLayout linear_layout;
    TextView tv_complaint_n,tv_name,tv_complaints_ivrs,tv_consumer_mobile,tv_category_main_name,tv_category_sub_name,tv_complaints_called_mobile;
    TextView tv_sub_division_name,tv_officer_name,tv_officer_mobile_no,tv_date,tv_compaints_update_date,tv_address,tv_address_landmark,tv_description;

    FloatingActionButton btn_submit;
    /**
     * Complaint passed in from the opening screen, or null when only a gid was passed; it is the
     * only source of the assigned officer's name and mobile.
     */
    ComplaintBean complaintBean;
    String gtype;
    ComplaintDetailsBean complaintDetailsBean;
    /**
     * Complaint id, taken from complaintBean when present, otherwise from the "gid" argument; it
     * is forwarded to the history screen.
     */
    String gid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view=inflater.inflate(R.layout.complaint_details_fragment,container,false);

        tv_complaint_n=(TextView)view.findViewById(R.id.tv_complaint_n);
        tv_name=(TextView)view.findViewById(R.id.tv_name);

        tv_complaints_ivrs=(TextView)view.findViewById(R.id.tv_complaints_ivrs);
        tv_consumer_mobile=(TextView)view.findViewById(R.id.tv_consumer_mobile);
        tv_complaints_called_mobile=(TextView)view.findViewById(R.id.tv_complaints_called_mobile);

        tv_category_main_name=(TextView)view.findViewById(R.id.tv_category_main_name);
        tv_category_sub_name=(TextView)view.findViewById(R.id.tv_category_sub_name);
        tv_sub_division_name=(TextView)view.findViewById(R.id.tv_sub_division_name);
        tv_officer_name=(TextView)view.findViewById(R.id.tv_officer_name);
        tv_officer_mobile_no=(TextView)view.findViewById(R.id.tv_officer_mobile_no);
        tv_date=(TextView)view.findViewById(R.id.tv_date);
        tv_compaints_update_date=(TextView)view.findViewById(R.id.tv_compaints_update_date);
        tv_address=(TextView)view.findViewById(R.id.tv_address);
        tv_address_landmark=(TextView)view.findViewById(R.id.tv_address_landmark);
        tv_description=(TextView)view.findViewById(R.id.tv_description);
        btn_submit=(FloatingActionButton)view.findViewById(R.id.btn_submit);
        linear_layout=(LinearLayout)view.findViewById(R.id.linear_layout);

        // The type argument must be an integer string, or parseInt throws. Example: "1" or "2"
        // give the open colour, "3" gives the attended colour, and any other number, such as "4",
        // gives the closed colour.
        gtype=getArguments().getString("compaint_type");
        if(Integer.parseInt(gtype)==1 || Integer.parseInt(gtype)==2)
        {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.open_compaints));
        }
        else if(Integer.parseInt(gtype)==3)
        {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.attented_compaints));
        }
        else
        {
            linear_layout.setBackgroundColor(getResources().getColor(R.color.close_comapints));
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // complaintDetailsBean is set only after a non-empty reply, so taps made before
                // the details load, or after a failed load, are ignored.
                if (complaintDetailsBean!=null)
                {

                    Fragment fragment=new JEComplaintHistoryListFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("title",getString(R.string.complaint_history));
                    // The history screen gets this screen's title as its "oldtitle", so its
                    // onDestroy restores this header when the user comes back.
                    bundle.putString("oldtitle",getArguments().getString("title"));
                    bundle.putString("gid",gid);
                    bundle.putSerializable("complaintDetailsBean",complaintDetailsBean);
                    fragment.setArguments(bundle);
                    ((JEOfficerMainActivity)getActivity()).AddFragment(fragment,"Complaint History");

                }

            }
        });



        // A passed ComplaintBean takes priority over a "gid" argument; with neither, or with an
        // empty gid, no request is made and the views keep their layout text.
        if(getArguments()!=null)
        {
            complaintBean=(ComplaintBean)getArguments().getSerializable("complaintBean");
            if (complaintBean!=null)
            {
                // The fetch is asynchronous, so gid is already assigned on the next line before
                // any reply or button tap can read it.
                getComplaints(complaintBean.getComplaints_id());
                gid=complaintBean.getComplaints_id();
            }
            else
            {
                gid=getArguments().getString("gid");
                if (gid!=null && gid.length()>0)
                {
                    getComplaints(gid);
                }
            }
        }

        // Consume clicks so they do not reach the fragment underneath
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        // The header is set on every resume, so the title comes back when a fragment added on top
        // is removed.
        super.onResume();
        // Set title
        ((JEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("title"));
        ((JEOfficerMainActivity)getActivity()).notificationInVisible();
    }

    @Override
    public void onDestroy() {
        // When the fragment is destroyed, the header goes back to the caller's title passed as
        // "oldtitle".
        super.onDestroy();
        ((JEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("oldtitle"));
    }

    /* Api call method */
    public void getComplaints(final String complaintId)   {
        // Shows a progress dialog, posts the complaint id and the stored user id, and fills the
        // views from the first bean in the reply; any exception thrown while building the request
        // is printed, not rethrown.
        try
        {
            // The dialog is closed in both onResponse and onFailure, so it stays up until the call
            // ends either way.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            ComplaintDetailsRequestBean complaintDetailsRequestBean = new ComplaintDetailsRequestBean();
            complaintDetailsRequestBean.setGrievance_id(complaintId);
            complaintDetailsRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
            complaintDetailsRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
            Call<List<ComplaintDetailsBean>> call = apiService.getComplaintDetails(complaintDetailsRequestBean);
            // Retrofit on Android runs these callbacks on the main thread, so they can update the
            // views directly.
            call.enqueue(new Callback<List<ComplaintDetailsBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintDetailsBean>> call, Response<List<ComplaintDetailsBean>> response)
                {
                    // The body is null for a non-success HTTP reply; then, as with an empty list,
                    // no view is changed and the button stays inactive, but the dialog is still
                    // closed.
                    List<ComplaintDetailsBean> complaintDetailsBeenList=response.body();
                    if(complaintDetailsBeenList!=null && complaintDetailsBeenList.size()>0)
                    {
                        complaintDetailsBean=complaintDetailsBeenList.get(0);
                        // Each value gets a ": " prefix after its label; a null field shows as ":
                        // null" through string concatenation, except the two dates handled below.
                        tv_complaint_n.setText(": "+complaintDetailsBean.getComplaints_number());
                        tv_complaints_called_mobile.setText(": "+complaintDetailsBean.getComplaints_called_mobile());
                        tv_name.setText(": "+complaintDetailsBean.getComplaints_consumer_name());
                        tv_complaints_ivrs.setText(": "+complaintDetailsBean.getComplaints_ivrs());
                        tv_consumer_mobile.setText(": "+complaintDetailsBean.getComplaints_consumer_mobile());
                        tv_category_main_name.setText(": "+complaintDetailsBean.getCategory_main_name());
                        tv_category_sub_name.setText(": "+complaintDetailsBean.getCategory_sub_name());
                        tv_sub_division_name.setText(": "+complaintDetailsBean.getSub_division_name());
                        // Officer details come from the list bean, not the reply, so a screen
                        // opened from a gid alone always shows "Not Assigned" and hides the mobile
                        // field.
                        if (complaintBean!=null && complaintBean.getUsers_first_name()!=null && complaintBean.getUsers_last_name()!=null && complaintBean.getUsers_mobile()!=null)
                        {
                            tv_officer_name.setText(": "+complaintBean.getUsers_first_name()+" "+complaintBean.getUsers_last_name());
                            tv_officer_mobile_no.setText(": "+complaintBean.getUsers_mobile());
                        }
                        else
                        {
                            tv_officer_name.setText(": Not Assigned");
                            tv_officer_mobile_no.setVisibility(View.GONE);
                        }


                        // A null date is shown as a bare ": " rather than ": null".
                        if (complaintDetailsBean.getComplaints_created_date()!=null)
                        tv_date.setText(": "+complaintDetailsBean.getComplaints_created_date());
                        else
                            tv_date.setText(": ");

                        if (complaintDetailsBean.getComplaints_last_updated_date()!=null)
                        tv_compaints_update_date.setText(": "+complaintDetailsBean.getComplaints_last_updated_date());
                        else
                            tv_compaints_update_date.setText(": ");

                        // The urban/rural code picks the address parts. Example: "1" gives "colony
                        // , area , city"; "2" gives "village , gram panchayat , district , block";
                        // any other value leaves the address text unchanged. This line has no ": "
                        // prefix.
                        if ("1".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular()))
                        tv_address.setText(complaintDetailsBean.getColony_name()+" , "+complaintDetailsBean.getArea_name()+" , "+complaintDetailsBean.getCity_name());
                        else if("2".equalsIgnoreCase(complaintDetailsBean.getComplaints_urban_rular()))
                            tv_address.setText(complaintDetailsBean.getVillage_name()+" , "+complaintDetailsBean.getGram_panchayat_name()+" , "+complaintDetailsBean.getDistrict_name() +" , "+complaintDetailsBean.getBlock_name());


                        tv_address_landmark.setText(": "+complaintDetailsBean.getComplaints_landmark());
                        tv_description.setText(": "+complaintDetailsBean.getComplaints_remark());
                    }
                    if (progressDialog.isShowing())
                    {
                        progressDialog.dismiss();
                    }
                }
                @Override
                public void onFailure(Call<List<ComplaintDetailsBean>> call, Throwable t)
                {
                    // getActivity is null when the fragment is no longer attached by the time the
                    // call fails; the toast is skipped then.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    if (progressDialog.isShowing())
                    {
                        progressDialog.dismiss();
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
