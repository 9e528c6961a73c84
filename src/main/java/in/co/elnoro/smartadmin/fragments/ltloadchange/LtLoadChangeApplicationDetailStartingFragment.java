/*
 * Shows the details of one application. When the view is created, it reads the application id from
 * the hosting activity's intent extras, binds five text views, and posts the id to a server
 * endpoint with Volley. A progress dialog stays up until the request returns. A body of "error"
 * gives a toast, and any other body goes to the JSON parser, whose bean fields are copied into the
 * text views. The views must be bound before the request is sent, because the response handler
 * writes into them.
 */
package in.co.elnoro.smartadmin.fragments.ltloadchange;

import android.app.ProgressDialog;
import android.content.Intent;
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

public class LtLoadChangeApplicationDetailStartingFragment extends Fragment {

    private TextView textViewApplicationNumber, textViewApplicantName,textViewIvrsNumber, textViewLoadChangeReason, textViewMobileNo;
    /**
     * Set from the "key_application_id" extra in onViewCreated and sent as the "appid" POST
     * parameter, so it must be assigned before the queue calls getParams.
     */
    private String applicationId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lt_load_change_application_detail_starting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The id is taken from the activity's launching intent, not from fragment arguments, so
        // the activity must have been started with the "key_application_id" extra.
        Intent i = getActivity().getIntent();
        Bundle bundle = i.getExtras();
        applicationId = bundle.getString("key_application_id");

        textViewApplicationNumber = (TextView) view.findViewById(R.id.textViewApplicationNumber);
        textViewApplicantName = (TextView) view.findViewById(R.id.textViewApplicantName);
        textViewIvrsNumber = (TextView) view.findViewById(R.id.textViewIvrsNumber);
        textViewLoadChangeReason = (TextView) view.findViewById(R.id.textViewLoadChangeReason);
        textViewMobileNo = (TextView) view.findViewById(R.id.textViewMobileNo);

        // Called last so that every text view showJSON writes to is already bound when a response
        // arrives.
        sendRequest();

    }

    private void sendRequest(){

        // The last two arguments are indeterminate=false and cancelable=false, so the user cannot
        // dismiss the dialog; each listener below closes it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Loading Page", "Please wait...", false, false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.utility.example/design/AdminRest/ltLoadChangePages/ltLoadChangeApplicationDetail.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        loading.dismiss();

                        // The check trims the body and ignores case, so " ERROR\n" also counts as
                        // the error reply; any other body is treated as JSON.
                        if(response.trim().equalsIgnoreCase("error")){
                            Toast.makeText(getActivity(), "some error has occured while fetching application details", Toast.LENGTH_LONG).show();
                        }else{
                            showJSON(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        loading.dismiss();
                        Toast.makeText(getActivity(), volleyError.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("appid", applicationId);
                return params;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // A 20000 ms timeout with zero retries means a slow server produces one error callback
        // instead of a repeated POST.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        requestQueue.add(stringRequest);
    }

    /**
     * Hands the raw body to the parser and copies five bean fields, one into each bound text view.
     */
    private void showJSON(String jsonString){

        ParesJson paresJson = new ParesJson();
        ApplicationDetailBean applicationDetailBean = paresJson.parseLtLoadChangeApplicationDetail(jsonString);
        textViewApplicationNumber.setText(applicationDetailBean.getApplicationId());
        textViewApplicantName.setText(applicationDetailBean.getApplicantName());
        textViewIvrsNumber.setText(applicationDetailBean.getIvrsNo());
        textViewLoadChangeReason.setText(applicationDetailBean.getReasonForChange());
        textViewMobileNo.setText(applicationDetailBean.getMobileNo());


    }

}
