/*
 * Lets a user verify a pending application. The user enters a remark and picks an option in the
 * extension-work radio group, and pressing the approve button posts these to the server. The post
 * also carries the application id, status code and stored username. onClick runs initialize to
 * copy the form into fields, then validate, and calls approveApplication only if both checks pass;
 * its getParams reads those same fields. Replies of "error", "already" or "success" each show a
 * toast and open the pending applications screen, while a network failure only shows the error
 * message.
 */
package in.co.elnoro.smartadmin.fragments.cmKrishipump;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class VerifyCmKrishiPumpApplicationFragment extends Fragment implements View.OnClickListener{

    private ProgressDialog loading;
    /**
     * Opened on the private "MyPrefs" file and used only to read the stored username.
     */
    private SharedPreferences sharedpreferences;

    private EditText editTextRemark;
    private RadioGroup radioGroupExtensionWorkRequired;
    private RadioButton radioButtonExtensionWorkRequired;
    private Button buttonApprove;

    private String applicationId;
    /**
     * Read with getInt, so it is 0 when the intent lacks the extra. It is sent to the server as a
     * decimal string under "ap_status".
     */
    private int applicationStatusCode;
    private String remark;
    /**
     * Upper-cased label of the checked radio button. If nothing is checked, it keeps whatever
     * value an earlier click left.
     */
    private String extensionRequired;
    private String userName;

    public VerifyCmKrishiPumpApplicationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_verify_cm_krishi_pump_application, container, false);
    }

    public void onViewCreated(final View view, Bundle savedInstanceState) {

        applicationId = getActivity().getIntent().getExtras().getString("key_application_id");
        applicationStatusCode = getActivity().getIntent().getExtras().getInt("key_application_status_Code");

        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Falls back to an empty string when no username has been stored, and that empty value is
        // still posted.
        userName = sharedpreferences.getString("username","");

        editTextRemark = (EditText) view.findViewById(R.id.editTextRemark);
        radioGroupExtensionWorkRequired = (RadioGroup) view.findViewById(R.id.radioGroupExtensionWorkRequired);
        buttonApprove = (Button) view.findViewById(R.id.buttonApprove);

        // The fragment is its own click listener, and the approve button is the only view
        // registered with it.
        buttonApprove.setOnClickListener(this);
    }

    public void onClick(View v){
        // Must run before validate, because validate reads the remark field that initialize fills
        // in.
        initialize();

        if(validate()){
            approveApplication();
        }
    }

    public void initialize(){
        remark = editTextRemark.getText().toString();

        // An id of -1 means no button is checked, and in that case extensionRequired is left
        // untouched.
        if(radioGroupExtensionWorkRequired.getCheckedRadioButtonId() != -1){
            int selectedId = radioGroupExtensionWorkRequired.getCheckedRadioButtonId();
            // Looks the button up through getView(), since the view passed to onViewCreated is not
            // kept in a field.
            radioButtonExtensionWorkRequired = (RadioButton) getView().findViewById(selectedId);
            // A label such as "Yes" is posted as "YES".
            extensionRequired = radioButtonExtensionWorkRequired.getText().toString().toUpperCase();
        }

    }

    public boolean validate(){

        // The remark is not trimmed, so a remark made only of spaces passes this check.
        if(remark.isEmpty()){
            editTextRemark.setError("Remark is Required");
            editTextRemark.requestFocus();
            return false;
        }

        // Rechecks the group, so a request is only sent after initialize has set extensionRequired
        // during this same click.
        if(radioGroupExtensionWorkRequired.getCheckedRadioButtonId() == -1){
            Toast.makeText(getActivity(),"Please select whether extension work required or not",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void approveApplication(){

        // Both flags are false, so the user cannot cancel the dialog while approval is pending.
        loading = ProgressDialog.show(getActivity(), "Approval in Process", "Please wait...", false, false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.portal.example/design/AdminRest/cmKrishiPumpPages/verifyCmKrishiPumpApplication.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        // Matching trims the body and ignores case. A body other than "error",
                        // "already" or "success" only dismisses the dialog and stays on this
                        // screen.
                        if (response.trim().equalsIgnoreCase("error")) {
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED",Toast.LENGTH_SHORT).show();
                            Intent activity = new Intent (getActivity(),PendingApplicationsActivity.class);
                            getActivity().startActivity(activity);
                        } else {
                            // "already" means the server found the application verified before
                            // this request.
                            if(response.trim().equalsIgnoreCase("already") ){
                                Toast.makeText(getActivity(), "APPLICATION HAS BEEN ALREADY VERIFIED",Toast.LENGTH_SHORT).show();
                                Intent activity = new Intent(getActivity(),PendingApplicationsActivity.class);
                                getActivity().startActivity(activity);
                            }else if(response.trim().equalsIgnoreCase("success")){
                                Toast.makeText(getActivity(),"APPLICATION VERIFIED SUCCESSFULLY",Toast.LENGTH_SHORT).show();
                                Intent activity = new Intent(getActivity(),PendingApplicationsActivity.class);
                                getActivity().startActivity(activity);
                            }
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
                // Five form fields go in the POST body, and all of them are read from fields at
                // send time.
                Map<String, String> params = new HashMap<String, String>();
                params.put("appid", applicationId);
                params.put("ap_status", Integer.toString(applicationStatusCode));
                params.put("username", userName);
                params.put("remark", remark);
                params.put("extension_required", extensionRequired);
                return params;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // 20 second timeout, no retries
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Both listeners run on the main thread after the background request finishes, so they may
        // start activities and show toasts.
        requestQueue.add(stringRequest);
    }
}
