/*
 * Lets an admin enter a remark and submit verification of one LT name-change application to a
 * server, then return to the pending-applications list. onViewCreated reads the application id and
 * status code from the host activity's intent and the username from the "MyPrefs" preferences. A
 * click runs initialize, then validate, then the POST request; initialize must run first because
 * validate and getParams read the remark it stores. The response text decides which toast is shown
 * before PendingApplicationsActivity is opened.
 */
package in.co.elnoro.smartadmin.fragments.ltnamechange;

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

public class VerifyLtNameChangeApplicationFragment extends Fragment implements View.OnClickListener {
    /**
     * Set once in onViewCreated and sent as the "appid" and "username" form fields.
     */
    private String applicationId,userName;
    private EditText editTextRemark;
    private Button buttonApprove;
    /**
     * Status code passed in by the launching activity and sent back unchanged as "ap_status".
     */
    private int applicationStatusCode;
    /**
     * Snapshot of the remark box taken on each click, so validate and getParams see the same text.
     */
    private String remark;

    private SharedPreferences sharedpreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_verify_lt_name_change_application,
                container, false);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Depends on the host activity's intent carrying these keys; Bundle.getInt yields 0 when
        // the key is absent.
        applicationId = this.getActivity().getIntent().getExtras().getString("key_application_id");
        applicationStatusCode = this.getActivity().getIntent().getExtras().getInt("key_application_status_Code");
        sharedpreferences = this.getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Falls back to an empty string when no username has been stored.
        userName = sharedpreferences.getString("username","");

        editTextRemark = (EditText)view.findViewById(R.id.editTextRemark);
        buttonApprove = (Button)view.findViewById(R.id.buttonApprove);
        // The fragment is its own listener, and onClick does not check which view fired, so any
        // view registered here submits.
        buttonApprove.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        verifyLtNameChangeApplication();
    }

    private void verifyLtNameChangeApplication() {

        initialize();

        if (validate()) {
            verifyLtNameChangeApplicationSendRequest();
        }
    }

    public void initialize() {
        remark = editTextRemark.getText().toString();

    }

    public boolean validate() {
        // An empty remark marks the field with an error and moves focus to it; no request is sent.
        if (remark.isEmpty()) {
            editTextRemark.setError("Remark is Required");
            editTextRemark.requestFocus();
            return false;
        }
        return true;
    }

    private void verifyLtNameChangeApplicationSendRequest() {

        // The final false makes the dialog non-cancelable, so it stays up until the success or
        // error callback dismisses it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Saving Details", "Please wait...", false, false);

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://portal.example/design/AdminRest/ltNameChangePages/verifyLtNameChangeApplication.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response is..."+response);
                        loading.dismiss();
                        // Compared after trimming and ignoring case, so " Success\n" matches
                        // "success"; text matching none of the four words only dismisses the
                        // dialog and stays on this screen.
                        if(response.trim().equalsIgnoreCase("error")){
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED" , Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(i);
                        }
                        else if(response.trim().equalsIgnoreCase("already")){
                            Toast.makeText(getActivity(), "APPLICATION ALREADY VERIFIED" , Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(i);

                        }else if(response.trim().equalsIgnoreCase("success")){
                            Toast.makeText(getActivity(), "APPLICATION VERIFIED SUCCESSFULLY" , Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(i);
                        }
                        else if(response.trim().equalsIgnoreCase("failure")){
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED WHILE VERIFYING APPLICATION. PLEASE CONTACT TO IT CELL" , Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(i);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // On a network or HTTP error the user stays here with the remark intact and can
                // press the button again.
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the request body and sends these pairs
                // form-encoded in the POST.
                Map<String, String> params = new HashMap<String, String>();

                //Adding parameters
                params.put("appid", applicationId);
                // Sent as text, e.g. status code 2 becomes "2".
                params.put("ap_status", Integer.toString(applicationStatusCode));
                params.put("username", userName);
                params.put("remark",remark);

                return params;
            }


        };

        // A new queue on the application context is built for each submission.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // 20000 ms timeout with zero retries, so the verification POST is sent at most once per
        // click.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }



}
