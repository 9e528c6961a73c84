/*
 * Lets a user change their password on a server. onCreate loads the stored username and current
 * password from preferences and sets up the button and a Volley queue. A click copies both input
 * fields, validates them, shows a blocking dialog and POSTs the current and new credentials. The
 * response handler parses a JSON reply. On return code 1 it writes the new password both to
 * preferences and to the in-memory field, so later requests send it as the current password. Every
 * response path, including the error callback, dismisses the dialog.
 */
package in.co.elnoro.smartadmin;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    Button buttonChangePassword;
    EditText et_newPassword, et_newPasswordConfirm;
    RequestQueue requestQueue;

    /**
     * Snapshot of the two input fields, taken by initialize(); validate() and getParams() read
     * these strings rather than the views, so initialize() must run before either.
     */
    String newPassword, confirmNewPassword;
    private SharedPreferences sharedpreferences;
    /**
     * Credentials loaded in onCreate; password is the current password sent with each request, and
     * it is replaced after a successful change.
     */
    private String username, password;

    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        // Mode 0 is MODE_PRIVATE; missing keys fall back to empty strings, which are then sent
        // unchanged as request parameters.
        sharedpreferences = getSharedPreferences("MyPrefs", 0);
        username = sharedpreferences.getString("username", "");
        password = sharedpreferences.getString("password", "");

        et_newPassword=(EditText)findViewById(R.id.et_newPassword);
        et_newPasswordConfirm=(EditText)findViewById(R.id.et_newPasswordConfirm);

        buttonChangePassword=(Button)findViewById(R.id.btn_change_password);

        buttonChangePassword.setOnClickListener(this);

        // One queue is created per activity and reused for every change request made from this
        // screen.
        requestQueue= Volley.newRequestQueue(getApplicationContext());
    }

    @Override
    public void onClick(View view) {
        // Only the change-password button registers this listener, so every click starts a change
        // attempt.
        register();
    }

    public void register(){
        initialize();
        if (!validate()){

        }else{
            // The last argument makes the dialog non-cancelable, so each success, exception and
            // error path below must dismiss it.
            loading = ProgressDialog.show(this,"Please wait...","Updating...",false,false);
            successRegister();
        }

    }

    public void initialize(){
        newPassword=et_newPassword.getText().toString();
        confirmNewPassword=et_newPasswordConfirm.getText().toString();
    }

    /**
     * Branches run in order, so only the first failing field gets an error and focus. It accepts
     * only a new password of 6 to 19 characters with an identical confirmation; for example,
     * "abc123" (6 characters) passes the length test, while "abcde" (5 characters) reaches the
     * final branch.
     */
    public boolean validate(){
        boolean valid;
        if(newPassword==null||newPassword.length()==0){
            valid= false;
            et_newPassword.setError("New Password Required");
            et_newPassword.requestFocus();
        }
        else if(confirmNewPassword==null||confirmNewPassword.length()==0){
            valid= false;
            et_newPasswordConfirm.setError("Confirm New Password Required");
            et_newPasswordConfirm.requestFocus();
        }
        else if(newPassword.length()>5 && newPassword.length()<20){
            // The new password is already at least 6 characters here, so a confirmation of 5 or
            // fewer can never match; it gets the length message instead of the mismatch message.
            if(confirmNewPassword.length()>5){
                if(confirmNewPassword.equals(newPassword)){
                    valid=true;
                }
                else {
                    valid= false;
                    et_newPasswordConfirm.setError("Confirm Password should be same as new password");
                    et_newPasswordConfirm.requestFocus();
                }
            }
            else{
                valid= false;
                et_newPasswordConfirm.setError("Confirm Password length shoud be more than 5 characters");
                et_newPasswordConfirm.requestFocus();
            }
        }
        else{
            valid= false;
            et_newPassword.setError("New Password length must between 5 to 20 characters");
            et_newPassword.requestFocus();
        }
        return valid;
    }

    public void successRegister(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.admin-portal.example/design/AdminRest/changePasswordPage.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try{
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException if returncode, new_password or
                            // message is missing, and the generic catch below then shows the
                            // exception message.
                            String return_code = jsonObject.getString("returncode");
                            String new_password = jsonObject.getString("new_password");
                            String msg = jsonObject.getString("message");

                            // Only code 1 changes stored state. Code 0 just shows the server
                            // message, and any other code dismisses the dialog without a message.
                            if(return_code.equalsIgnoreCase("1")){
                                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                                SharedPreferences.Editor editor = sharedpreferences.edit();
                                // Updating the field as well as preferences means that a second
                                // change in the same session sends the new password as the current
                                // one.
                                editor.putString("password", new_password);
                                editor.commit();
                                password = new_password;
                                et_newPassword.setText("");
                                et_newPasswordConfirm.setText("");
                            }
                            else if(return_code.equalsIgnoreCase("0")){
                                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                            }

                            loading.dismiss();
                        }
                        catch (NullPointerException e){
                            loading.dismiss();
                            Toast.makeText(getApplicationContext(), "server problem", Toast.LENGTH_LONG).show();
                        }
                        catch (Exception e){
                            loading.dismiss();
                            Toast.makeText(getApplicationContext(), "Network Message: "+e.getMessage()+" :::::", Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Dismissing first keeps a failed or timed-out request from leaving the
                        // non-cancelable dialog on screen.
                        loading.dismiss();
                        NetworkResponse networkResponse = error.networkResponse;
                        if (networkResponse == null || networkResponse.data == null) {
                            TextUtils.isEmpty(error.getClass().getSimpleName());
                        }
                    }
                }
        ){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the request body, so the fields are read at
                // send time.
                Map<String,String> parameters = new HashMap<>();
                parameters.put("username",username);
                parameters.put("password",password);
                parameters.put("new_password",newPassword);
                parameters.put("confirm_new_password",confirmNewPassword);

                return parameters;
            }

        };
        // 30-second timeout with zero retries, so a timed-out change request is sent only once and
        // never repeated.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
}
