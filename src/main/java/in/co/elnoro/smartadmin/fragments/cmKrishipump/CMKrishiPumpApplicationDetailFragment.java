/*
 * Shows the full record of one application. Once the view exists, it reads the application id from
 * the hosting activity's launch intent and binds nineteen text views. It then posts the id to the
 * server and fills the views from the parsed reply. Control runs onViewCreated, then sendRequest,
 * then a Volley listener, then showJSON. The progress dialog is shown before the request and
 * dismissed in both the success and the error listener. The applicationId field is shared between
 * onViewCreated and the request's getParams, so it must be set before sendRequest runs.
 */
package in.co.elnoro.smartadmin.fragments.cmKrishipump;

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

public class CMKrishiPumpApplicationDetailFragment extends Fragment {

    /**
     * Created in sendRequest and dismissed first thing in whichever listener Volley calls back, so
     * a reply or a failure both clear it.
     */
    private ProgressDialog loading;
    /**
     * Taken from the intent extra "key_application_id" and sent to the server under the form field
     * "appid".
     */
    private String applicationId;

    /**
     * Bound in onViewCreated and written only by showJSON, so a reply can only be shown after the
     * binding has happened.
     */
    private TextView textViewApplicationNumber, textViewApplicantName, textViewConnectionType, textViewConnectionCategory, textViewConnectionPurpose, textViewHouseNo, textViewVillageTown, textViewCity, textViewTehsil, textViewDistrict, textViewPinCode, textViewMobileNo, textViewLoadApplied, textViewCircle, textViewDivision, textViewDc, textViewSupplerErpCode, textViewSupplierName, textViewSupplierMobile;

    public CMKrishiPumpApplicationDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_cmkrishi_pump_application_detail, container, false);
    }

    public void onViewCreated(final View view, Bundle savedInstanceState) {

        // The id comes from the activity's intent, not the fragment's arguments, so the launching
        // activity must put this extra on its intent.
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
        textViewPinCode = (TextView) view.findViewById(R.id.textViewPinCode);
        textViewMobileNo = (TextView) view.findViewById(R.id.textViewMobileNo);
        textViewLoadApplied = (TextView) view.findViewById(R.id.textViewLoadApplied);
        textViewCircle = (TextView) view.findViewById(R.id.textViewCircle);
        textViewDivision = (TextView) view.findViewById(R.id.textViewDivision);
        textViewDc = (TextView) view.findViewById(R.id.textViewDc);
        textViewSupplerErpCode = (TextView) view.findViewById(R.id.textViewSupplerErpCode);
        textViewSupplierName = (TextView) view.findViewById(R.id.textViewSupplierName);
        textViewSupplierMobile = (TextView) view.findViewById(R.id.textViewSupplierMobile);

        // Sent last so that every text view is already bound when the reply reaches showJSON.
        sendRequest();
    }

    private void sendRequest() {

        // Both flags are false, so the dialog is not indeterminate and the user cannot cancel it
        // while the request is in flight.
        loading = ProgressDialog.show(getActivity(), "Loading Page", "Please wait...", false, false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.portal.example/design/AdminRest/cmKrishiPumpPages/cmKrishiPumpApplicationDetail.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        // The server reports failure with the literal body "error", compared after
                        // trimming and ignoring case, so " ERROR\n" also matches. Any other body
                        // is handed to the parser.
                        if (response.trim().equalsIgnoreCase("error")) {
                            Toast.makeText(getActivity(), "some error has occured while fetching application details", Toast.LENGTH_LONG).show();
                        } else {
                            showJSON(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes this map into the POST body, so the server receives exactly
                // one field, appid.
                Map<String, String> params = new HashMap<String, String>();
                params.put("appid", applicationId);
                return params;
            }
        };

        // A fresh queue is built on every call, using the application context so it does not hold
        // on to the activity.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // 20 second timeout, no retries
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request runs off the main thread, and Volley delivers both listeners back on the
        // main thread, which is why they can touch views and show toasts directly.
        requestQueue.add(stringRequest);
    }

    private void showJSON(String response) {

        ParesJson paresJson = new ParesJson();
        ApplicationDetailBean applicationDetailBean = new ApplicationDetailBean();
        // The bean created on the line above is replaced by the parser's result, so only the
        // parsed object is read below.
        applicationDetailBean = paresJson.parseCmKrishiPumpApplicationDetail(response);

        textViewApplicationNumber.setText(applicationDetailBean.getApplicationId());
        textViewApplicantName.setText(applicationDetailBean.getApplicantName());
        textViewConnectionType.setText(applicationDetailBean.getConnectionType());
        textViewConnectionCategory.setText(applicationDetailBean.getConnectionCategory());
        textViewConnectionPurpose.setText(applicationDetailBean.getConnectionPurpose());
        textViewHouseNo.setText(applicationDetailBean.getHouseNo());
        textViewVillageTown.setText(applicationDetailBean.getVillage());
        textViewCity.setText(applicationDetailBean.getCity());
        textViewTehsil.setText(applicationDetailBean.getTehsil());
        textViewPinCode.setText(applicationDetailBean.getPinCode());
        textViewDistrict.setText(applicationDetailBean.getDistrict());
        textViewMobileNo.setText(applicationDetailBean.getMobileNo());
        // The load value and its unit are joined with one space, for example "5" and "HP" give "5
        // HP".
        textViewLoadApplied.setText(applicationDetailBean.getLoadApplied() + " " + applicationDetailBean.getLoadUnitApplied());
        textViewCircle.setText(applicationDetailBean.getCircle());
        textViewDivision.setText(applicationDetailBean.getDivision());
        textViewDc.setText(applicationDetailBean.getDc());
        textViewSupplerErpCode.setText(applicationDetailBean.getSupplierErpCode());
        textViewSupplierName.setText(applicationDetailBean.getSupplierName());
        textViewSupplierMobile.setText(applicationDetailBean.getSupplierMobile());
    }
}
