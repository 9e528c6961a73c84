/*
 * Loads one LT load change application by the id in the host intent and shows its fields read-only
 * in nine text views. Once the views are bound, it POSTs the id and blocks the screen with a
 * progress dialog. A trimmed, case-insensitive "error" reply shows a toast, and any other reply is
 * treated as JSON, parsed by ParesJson into an ApplicationDetailBean and copied into the views.
 */
package in.co.elnoro.smartadmin.fragments.ltloadchange;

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

public class LtLoadChangeApplicationDetailRemainingFragment extends Fragment {
    /**
     * Read from the host intent's "key_application_id" extra and sent as the only request
     * parameter.
     */
    private String applicationId;
    private TextView textViewApplicationNumber, textViewApplicantName, textViewIvrsNumber, textViewLoadChangeReason,
            textViewMobileNo, textViewOldLoad, textViewOldPhase, textViewNewLoad, textViewNewPhase;
    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public LtLoadChangeApplicationDetailRemainingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lt_load_change_application_detail_remaining, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Precondition: the host activity's intent must carry the application id extra as a
        // String.
        applicationId = getActivity().getIntent().getExtras().getString("key_application_id");

        textViewApplicationNumber = (TextView) view.findViewById(R.id.textViewApplicationNumber);
        textViewApplicantName = (TextView) view.findViewById(R.id.textViewApplicantName);
        textViewIvrsNumber = (TextView) view.findViewById(R.id.textViewIvrsNumber);
        textViewLoadChangeReason = (TextView) view.findViewById(R.id.textViewLoadChangeReason);
        textViewMobileNo = (TextView) view.findViewById(R.id.textViewMobileNo);
        textViewOldLoad = (TextView) view.findViewById(R.id.textViewOldLoad);
        textViewOldPhase = (TextView) view.findViewById(R.id.textViewOldPhase);
        textViewNewLoad = (TextView) view.findViewById(R.id.textViewNewLoad);
        textViewNewPhase = (TextView) view.findViewById(R.id.textViewNewPhase);
        // Runs only after every text view is bound, because the response handler writes straight
        // into them.
        sendRequest();
    }

    /**
     * Shows a non-cancelable progress dialog and POSTs the id. The dialog is dismissed on both the
     * reply and the error path.
     */
    private void sendRequest() {
        //Here we are displaying a progress dialog
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Loading Page", "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.admin-portal.example/design/AdminRest/ltLoadChangePages/ltLoadChangeApplicationDetail.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //Disimissing the progress dialog
                        loading.dismiss();
                        //Showing toast message of the response

                        if(response.trim().equalsIgnoreCase("error")){
                            Toast.makeText(getActivity(), "some error has occured while fetching application details", Toast.LENGTH_LONG).show();
                        }
                        else{
                            showJSON(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    // A network failure or timeout closes the dialog and toasts Volley's message,
                    // leaving the views unfilled.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        //Dismissing the progress dialog
                        loading.dismiss();
                        //Showing toast
                        Toast.makeText(getActivity(),volleyError.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }){
            // Volley sends the map form-encoded; the application id is its only entry.
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {

                //Creating parameters
                Map<String,String> params = new HashMap<String, String>();

                //Adding parameters
                params.put("appid", applicationId);

                //returning parameters
                return params;
            }
        };

        // A new queue per load, with a 20000 ms timeout and 0 retries, so the POST is sent once.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to the queue
        requestQueue.add(stringRequest);
    }

    /**
     * Copies the parsed bean into the views. The old and new load are shown as value, a space and
     * unit, so "5" and "KW" display as "5 KW", while the other fields are shown as they are.
     */
    private void showJSON(String json) {
        ParesJson paresJson = new ParesJson();
        ApplicationDetailBean applicationDetailBean = paresJson.parseLtLoadChangeApplicationDetail(json);
        textViewApplicationNumber.setText(applicationDetailBean.getApplicationId());
        textViewApplicantName.setText(applicationDetailBean.getApplicantName());
        textViewIvrsNumber.setText(applicationDetailBean.getIvrsNo());
        textViewLoadChangeReason.setText(applicationDetailBean.getReasonForChange());
        textViewMobileNo.setText(applicationDetailBean.getMobileNo());
        textViewOldLoad.setText(applicationDetailBean.getOldLoad() + " " + applicationDetailBean.getOldLoadUnit());
        textViewOldPhase.setText(applicationDetailBean.getOldPhase());
        textViewNewLoad.setText(applicationDetailBean.getNewLoad() + " " + applicationDetailBean.getNewLoadUnit());
        textViewNewPhase.setText(applicationDetailBean.getNewPhase());

    }


}
