/*
 * Shows the details of one application on a read-only screen. When the view is created,
 * onViewCreated reads the application id from the hosting activity's intent extras, binds the
 * twelve text views and calls sendRequest, which POSTs the id through a Volley queue held in a
 * field. A reply of "error", with case and surrounding whitespace ignored, shows a toast. Any
 * other reply goes to showJSON, which parses it with ParesJson and fills the text views. The views
 * must be bound before sendRequest runs because the response listener writes into them, and
 * onDestroy stops and drops the queue.
 */
package in.co.elnoro.smartadmin.fragments.ltnsc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.beans.ApplicationDetailBean;
import in.co.elnoro.smartadmin.jsonparser.ParesJson;

import java.util.HashMap;
import java.util.Map;

public class LtNscApplicationDetailsFragment extends Fragment {
    /**
     * Sent as the "appid" parameter; getParams reads this field when Volley builds the body, so it
     * must be set before the request is queued.
     */
    private String applicationId;
    TextView textViewApplicationNumber;
    TextView textViewApplicantName;
    TextView textViewConnectionType;
    TextView textViewConnectionCategory;
    TextView textViewConnectionPurpose;
    TextView textViewHouseNo;
    TextView textViewVillageTown;
    TextView textViewCity;
    TextView textViewTehsil;
    TextView textViewDistrict;
    TextView textViewMobileNo;
    TextView textViewLoadApplied;

    /**
     * Created on the first request from the application context and reused by later requests while
     * this field is non-null; onDestroy stops it and clears it.
     */
    RequestQueue requestQueue;

    public LtNscApplicationDetailsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lt_nsc_application_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The intent must carry extras, because getExtras() returns null when it has none and the
        // chained getString call would then throw.
        applicationId = getActivity().getIntent().getExtras().getString("key_application_id");

        textViewApplicationNumber = (TextView) view.findViewById(R.id.textViewApplicationNumber);
        textViewApplicantName = (TextView) view.findViewById(R.id.textViewApplicantName);
        textViewConnectionType = (TextView) view.findViewById(R.id.textViewConnectionType);
        textViewConnectionCategory = (TextView) view.findViewById(R.id.textViewConnectionCategory);
        textViewConnectionPurpose = (TextView) view.findViewById(R.id.textViewConnectionPurpose);
        textViewHouseNo = (TextView) view.findViewById(R.id.textViewHouseNo);
        textViewVillageTown = (TextView) view.findViewById(R.id.textViewVillageTown);
        textViewCity = (TextView) view.findViewById(R.id.textViewCity);
        textViewTehsil = (TextView) view.findViewById(R.id.textViewTehsil);
        textViewDistrict = (TextView) view.findViewById(R.id.textViewDistrict);
        textViewMobileNo = (TextView) view.findViewById(R.id.textViewMobileNo);
        textViewLoadApplied = (TextView) view.findViewById(R.id.textViewLoadApplied);
        // Called only after every view is found, since the response handler writes into these
        // fields.
        sendRequest();

    }

    private void sendRequest() {
        // Both flags false make the dialog non-cancelable, so it stays up until one of the two
        // listeners dismisses it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Loading Page", "Please wait...", false, false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.admin-portal.example/design/AdminRest/ltNscPages/ltApplicationDetails.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        // Trimming and ignoring case means a reply such as " ERROR\n" also counts
                        // as the error word.
                        if(response.trim().equalsIgnoreCase("error")){
                            Toast.makeText(getActivity(),"some error has occured while fetching application details", Toast.LENGTH_LONG).show();
                        }else {
                            showJSON(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        Toast.makeText(getActivity(),error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }){

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                params.put("appid",applicationId);

                return params;
            }
        };

        //creating a request queue
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        // A 20000 ms timeout with 0 retries means a slow server produces one onErrorResponse after
        // 20 seconds, and the request is not sent again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //adding the string request to request queue
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatch threads, and clearing the field lets a later
        // sendRequest build a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    private void showJSON(String json){
        ParesJson parseJson = new ParesJson();
        ApplicationDetailBean applicationValues = new ApplicationDetailBean();
        // The bean built on the line above is replaced by the parser's result, so every value
        // shown comes from the response.
        applicationValues = parseJson.parseLtNscApplicationDetail(json);

        textViewApplicationNumber.setText(applicationValues.getApplicationId());
        textViewApplicantName.setText(applicationValues.getApplicantName());
        textViewConnectionType.setText(applicationValues.getConnectionType());
        textViewConnectionCategory.setText(applicationValues.getConnectionCategory());
        textViewConnectionPurpose.setText(applicationValues.getConnectionPurpose());
        textViewHouseNo.setText(applicationValues.getHouseNo());
        textViewVillageTown.setText(applicationValues.getVillage());
        textViewCity.setText(applicationValues.getCity());
        textViewTehsil.setText(applicationValues.getTehsil());
        textViewDistrict.setText(applicationValues.getDistrict());
        textViewMobileNo.setText(applicationValues.getMobileNo());
        // Load and unit are joined with one space, so "5" and "KW" display as "5 KW".
        textViewLoadApplied.setText(applicationValues.getLoadApplied() + " " + applicationValues.getLoadUnitApplied());

    }

}
