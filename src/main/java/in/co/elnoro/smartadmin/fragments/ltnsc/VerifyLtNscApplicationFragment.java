/*
 * Records an admin's verification of an application. It reads the application id and status code
 * from the hosting activity's intent and the username from shared preferences. When the button is
 * pressed, it copies the remark and two spinner choices into fields, validates them and POSTs them
 * to a server script. A trimmed plain-text reply of "error", "already" or "success" each shows a
 * toast and opens PendingApplicationsActivity. initialize must run before validate and
 * approveApplication, because both read only the fields it fills.
 */
package in.co.elnoro.smartadmin.fragments.ltnsc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.co.elnoro.smartadmin.PendingApplicationsActivity;
import in.co.elnoro.smartadmin.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Application Leavel Verification
 */

public class VerifyLtNscApplicationFragment extends Fragment implements View.OnClickListener {

    private String applicationId;
    /**
     * Defaults to 0 when the intent carries no int under its key, since that is what Bundle.getInt
     * returns for a missing key.
     */
    private int applicationStatusCode;
    private Spinner spinnerAreaType, spinnerElectricityDutyApplied;
    private EditText editTextRemark;
    private Button buttonApprove;

    /**
     * areaTypeCode is derived from areaType in initialize, and is the value sent as area_type
     * instead of the spinner text.
     */
    private String areaType, areaTypeCode, electricityDuty, remark, userName;
    private SharedPreferences sharedpreferences;
    /**
     * Replaced by a new Volley queue on every approveApplication call.
     */
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_verify_lt_nsc_application, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both values come from the extras of the intent that started the hosting activity, so
        // that activity has to be launched with them.
        applicationId = this.getActivity().getIntent().getExtras().getString("key_application_id");
        applicationStatusCode = this.getActivity().getIntent().getExtras().getInt("key_application_status_Code");
        sharedpreferences = this.getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // A missing or empty stored username ends up as "" either way, so userName is never null
        // when it is sent.
        if (sharedpreferences.getString("username", "").equalsIgnoreCase("")) {
            userName = "";
        } else {
            userName = (sharedpreferences.getString("username", ""));
        }
        spinnerAreaType = (Spinner) view.findViewById(R.id.spinnerAreaType);
        spinnerElectricityDutyApplied = (Spinner) view.findViewById(R.id.spinnerElectricityDutyApplied);
        editTextRemark = (EditText) view.findViewById(R.id.editTextRemark);
        buttonApprove = (Button) view.findViewById(R.id.buttonApprove);

        // The fragment is its own click listener, so onClick below handles only this button.
        buttonApprove.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // initialize runs first so that validate and the request parameters see the current widget
        // values.
        initialize();
        if (validate()) {
            approveApplication();
        }
    }

    public void initialize() {
        remark = editTextRemark.getText().toString();
        areaType = spinnerAreaType.getSelectedItem().toString();
        // Matching ignores case, so "urban" gives "1" and "RURAL" gives "2". Any other text leaves
        // areaTypeCode at whatever it held before.
        if (areaType.equalsIgnoreCase("Urban")) {
            areaTypeCode = "1";
        } else if (areaType.equalsIgnoreCase("Rural")) {
            areaTypeCode = "2";
        }
        electricityDuty = spinnerElectricityDutyApplied.getSelectedItem().toString();
    }

    public boolean validate() {
        // Checks run in order and stop at the first failure, so only one message is shown per tap.
        if (remark.isEmpty()) {
            editTextRemark.setError("Remark is Required");
            editTextRemark.requestFocus();
            return false;
        } else if ((areaType.equalsIgnoreCase("Select")) || areaType == null || areaType.isEmpty()) {
            Toast.makeText(getActivity(), "Please select Area Type", Toast.LENGTH_SHORT).show();
            return false;
        } else if ((electricityDuty.equalsIgnoreCase("Select")) || electricityDuty == null || electricityDuty.isEmpty()) {
            Toast.makeText(getActivity(), "Please select Electricity Duty Apllied or Not", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    public void approveApplication() {
        // The last false makes the dialog non-cancelable. It stays up until one of the two
        // listeners below dismisses it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Approval in Process", "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://portal.example/design/AdminRest/ltNscPages/approveLtNscApplication.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //Disimissing the progress dialog
                        loading.dismiss();
                        //Showing toast message of the response

                        if (response.trim().equalsIgnoreCase("error")) {
                            // Replies are compared after trimming, so a trailing newline such as
                            // "success\n" still matches. Any other reply only dismisses the
                            // dialog.
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        } else if (response.trim().equalsIgnoreCase("already")) {
                            Toast.makeText(getActivity(), "APPLICATION HAS BEEN ALREADY VERIFIED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        } else if (response.trim().equalsIgnoreCase("success")) {
                            Toast.makeText(getActivity(), "APPLICATION VERIFIED SUCCESSFULLY", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //Dismissing the progress dialog
                        loading.dismiss();

                        //Showing toast
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                //Creating parameters
                Map<String, String> params = new HashMap<String, String>();
                //Adding parameters

                params.put("appid", applicationId);
                // The status code is sent as decimal text, for example 3 becomes "3".
                params.put("ap_status", Integer.toString(applicationStatusCode));
                params.put("username", userName);
                params.put("area_type", areaTypeCode);
                // The spinner's displayed text is sent unchanged, unlike area type, which is sent
                // as its code.
                params.put("duty_flag", electricityDuty);
                params.put("remark", remark);

                //returning parameters
                return params;
            }
        };
        //Creating a Request Queue
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // A 20000 ms timeout with 0 retries sends a timeout straight to the error listener. The
        // 1.0 backoff multiplier has no effect without retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
        //Adding request to the queue
        requestQueue.add(stringRequest);
    }

}
