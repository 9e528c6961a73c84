/*
 * Shows the app's first screen, where two buttons lead into two separate login flows. The officer
 * button reads the installed version code and then starts a network check: a server version check
 * when no "user" is stored under "Vizi_User_Dtls", otherwise a login that posts the credentials
 * saved in "MyPrefs". It also opens MainActivity straight away, without waiting for either
 * request. The version check opens VersionUpdateActivity when the server reports a higher number,
 * and otherwise falls through to the saved-credential login, which opens UserHomeActivity only on
 * a "success" reply. The complaint button loads a stored UserBean and opens the home screen that
 * matches its user type, or OfficerLoginActivity when no user id is stored.
 */
package in.co.elnoro.smartadmin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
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

import in.co.elnoro.smartadmin.crm.activity.AEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.CEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.EEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.FOCOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.OfficerLoginActivity;
import in.co.elnoro.smartadmin.crm.activity.SEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.response.UserBean;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;
import in.co.elnoro.smartadmin.vizi.Activity.Vizi_Validation;

import java.util.HashMap;
import java.util.Map;

public class FirstScreenActivity extends AppCompatActivity {
    TextView tv_login,tv_close_complaint,tv_total_complaint;
    RequestQueue requestQueue;
    RequestQueue requestQueue1;
    RequestQueue requestQueue2;
    SharedPreferences sharedpreferences;
    private String username;
    private String password;
    SharedPreferences prefs;
    private String strUser = "";
    SharedPreferences viziUserPref;
    Vizi_Validation objVizi_validation;
    /**
     * Holds the number parsed from the version-check reply, which is compared with
     * currentVersionInstalled.
     */
    private int latestVersionCode;
    /**
     * Filled on each officer-login click. It stays 0 if the package lookup fails, so then any
     * positive server version counts as newer.
     */
    private int currentVersionInstalled;
    public static FirstScreenActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_screen_activity);
        TextView officerLogin=(TextView)findViewById(R.id.btn_officer_login);

        TextView complaintLogin=(TextView)findViewById(R.id.btn_officer_compaint_login);

        officerLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Created here so that the catch block below has a dialog helper to show the
                // error.
                objVizi_validation = new Vizi_Validation();
                try {
                    // Must be read before checkForUpdate is queued, because the asynchronous
                    // response compares against this value.
                    currentVersionInstalled = getPackageManager()
                            .getPackageInfo(getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {

                    e.printStackTrace();
                }
                viziUserPref = getApplicationContext().getSharedPreferences("Vizi_User_Dtls", 0);
                // A missing key gives the empty string, which selects the version-check path
                // instead of the saved-credential login.
                strUser = viziUserPref.getString("user", "");
                try {
                    if (strUser.equals("")) {
                        checkForUpdate();
                    } else {
                        checkAlreadyLogin();
                    }
                } catch (Exception e) {
                    // Only exceptions thrown while building or queueing the requests land here.
                    // Network failures arrive later in the requests' own error listeners.
                    objVizi_validation.DialogBox_OK("Some Technical or Network Issues \n" + "\b" + "Please Try Again !!! " , FirstScreenActivity.this);
                }

                // Starts MainActivity at once, in every case. Responses that come back later may
                // still start VersionUpdateActivity or UserHomeActivity on top of it.
                Intent goToHome = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(goToHome);
            }
        });

        complaintLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the CRM user saved by an earlier officer login. A non-blank id means the
                // login screen is skipped.
                UserBean user = UserPreference.getPreference(FirstScreenActivity.this);
                // An id made only of spaces, for example "  ", trims to length 0 and counts as not
                // logged in, so OfficerLoginActivity opens.
                if (user.getUsers_id () != null && user.getUsers_id ().trim ().length () > 0) {
                    /* Start to redirect Login */

                    if (!user.getUsers_type ().equalsIgnoreCase ("2")) {
                        if (user.getUsers_type ().equalsIgnoreCase ("3")) {
                            startActivity (new Intent (FirstScreenActivity.this, CEOfficerMainActivity.class));
                        } else if (user.getUsers_type ().equalsIgnoreCase ("4")) {
                            startActivity (new Intent (FirstScreenActivity.this, SEOfficerMainActivity.class));

                        } else if (user.getUsers_type ().equalsIgnoreCase ("5")) {

                            startActivity (new Intent (FirstScreenActivity.this, EEOfficerMainActivity.class));
                        } else if (user.getUsers_type ().equalsIgnoreCase ("6")) {

                            startActivity (new Intent (FirstScreenActivity.this, AEOfficerMainActivity.class));
                        } else if (user.getUsers_type ().equalsIgnoreCase ("7")) {
                            startActivity (new Intent (FirstScreenActivity.this, JEOfficerMainActivity.class));
                        } else if (user.getUsers_type ().equalsIgnoreCase ("8")) {

                        } else if (user.getUsers_type ().equalsIgnoreCase ("9")) {

                            startActivity (new Intent (FirstScreenActivity.this, FOCOfficerMainActivity.class));
                        } else if (user.getUsers_type ().equalsIgnoreCase ("10")) {
                        } else if (user.getUsers_type ().equalsIgnoreCase ("11")) {
                        }
                    }
                } else {
                    /* Start For Login */
                    Intent intent = new Intent (getApplicationContext (), OfficerLoginActivity.class);
                    startActivity (intent);
                }

                }
        });
    }

    private void checkForUpdate() {


        // Expects a body that is just the latest version code as an integer.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://www.portal.example/design/AdminRest/checkVersion.php",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The trim lets a reply such as "12\n" parse as 12. A non-numeric
                            // reply shows a toast and returns before any login attempt.
                            latestVersionCode = Integer.parseInt(response.trim());
                        } catch (NumberFormatException e) {
                            Toast.makeText(FirstScreenActivity.this, "Some Technical or Network Issues. Please Try Again !!!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The test is strictly greater, so equal versions go on to the login
                        // check. For example, server 12 against installed 11 opens the update
                        // screen.
                        if (latestVersionCode > currentVersionInstalled) {
                            goToUpdateActivity();
                        } else {

                            checkAlreadyLogin();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // After a network failure neither the update screen nor the login check
                        // follows.
                        Toast.makeText(FirstScreenActivity.this, "Network Problem.Please Check your Internet Connection", Toast.LENGTH_SHORT).show();


                    }
                });


        // A new queue is created on each call.
        requestQueue1 = Volley.newRequestQueue(getApplicationContext());
        // Sets a 20000 ms timeout with 0 retries, so the request is tried only once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue1.add(stringRequest);
    }
    public void goToUpdateActivity()
    {
        Intent gotoUpdate=new Intent(FirstScreenActivity.this,VersionUpdateActivity.class);
        startActivity(gotoUpdate);
    }
    public void checkAlreadyLogin() {

        // Reads the credentials that MainActivity.openProfile saved. Missing keys become empty
        // strings, and those are still posted.
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        username = sharedpreferences.getString("username", "");
        password = sharedpreferences.getString("password", "");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.portal.example/design/AdminRest/login.php",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Any reply other than "success" after trimming is ignored, with no
                        // message shown.
                        if (response.trim().equals("success")) {
                            gotToUserHome();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Toast.makeText(FirstScreenActivity.this, error.toString(), Toast.LENGTH_LONG).show();


                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {


                Map<String, String> params = new HashMap<String, String>();
                params.put("username", username);
                params.put("password", password);


                return params;
            }

        };


        // A separate queue from the version check, also created anew on every call.
        requestQueue2 = Volley.newRequestQueue(getApplicationContext());
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue2.add(stringRequest);
    }

    public void gotToUserHome()
    {
        Intent userHomeIntent=new Intent(FirstScreenActivity.this,UserHomeActivity.class);
        startActivity(userHomeIntent);
    }

}
