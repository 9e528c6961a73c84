/*
 * Home screen shown after login, with a menu of buttons that each open another screen and are
 * filtered by the user's role. On creation it checks storage permission and makes working folders
 * on external storage. It then either draws the greeting and menu from the "MyPrefs" store or,
 * when no name is stored there, sends two POST requests for the logged-in username. The reply to
 * the first request is saved to "MyPrefs" and then drives the menu; the reply to the second fills
 * the "Vizi_User_Dtls" store. Menu visibility reads only "MyPrefs", the vigilance buttons write a
 * flag into "Vizi_User_Dtls", and logging out clears both stores.
 */
package in.co.elnoro.smartadmin;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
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

import in.co.elnoro.smartadmin.attendance.RecordAttendanceActivity;
import in.co.elnoro.smartadmin.beans.UserBean;
import in.co.elnoro.smartadmin.jsonparser.ParesJson;
import in.co.elnoro.smartadmin.misreports.CmKrishiPumpContractorPerformanceActivity;
import in.co.elnoro.smartadmin.misreports.MisWebViewActivity;
import in.co.elnoro.smartadmin.resourcepackage.PermissionsCheckAndGrant;
import in.co.elnoro.smartadmin.sambalyojna.SambalYojnaMainActivity;
import in.co.elnoro.smartadmin.shms.ShmsAddRecordActivity;
import in.co.elnoro.smartadmin.shms.load.HourlyLoadEntryWebViewActivity;
import in.co.elnoro.smartadmin.shms.mla.AddPlannedShutDownActivity;
import in.co.elnoro.smartadmin.shms.mla.AddPlannedShutDownByJeActivity;
import in.co.elnoro.smartadmin.vizi.Activity.Menu_Activity;
import in.co.elnoro.smartadmin.vizi.Activity.Panch_Ack_Menu;
import in.co.elnoro.smartadmin.vizi.Activity.Vizi_Validation;
import in.co.elnoro.smartadmin.webviewactivitypackage.FieldUserWebViewActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the single click listener for every menu button; onClick tells them apart by view id.
 */
public class UserHomeActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView textView;
    private Button buttonPendingApplications;
    private Button buttonCmKrishiPumpMis;
    private Button buttonMisReports;
    private Button buttonVisilance;
    private Button buttonSambal;
    private Button buttonLogOut;
    private Button buttonSHMSAddRecord;
    private Button buttonAddPlannedShutDown;
    private Button buttonJeAddPlannedShutDown;
    private Button buttonAttendance;
    private Button buttonChangePassword;
    private Button buttonVigi_ack;
    private Button buttonHourlyLoadEntry;

    /**
     * Login store that holds username and, after the first fetch, name, role_code and designation;
     * its role_code alone decides which buttons stay visible.
     */
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor vizi_editor;
    /**
     * Separate store for the vigilance screens, filled by getViziUserAttributes and given the
     * user=VIZI flag just before those screens open.
     */
    SharedPreferences viziUserPref;
    private String userName;
    RequestQueue requestQueue;
    /**
     * name, role_code and designation hold only the last parsed reply, and the greeting reads the
     * stored copies instead; strNm through strCirCd hold the vigilance profile just before it is
     * written.
     */
    private String name, role_code, designation,strUserNm="",strNm="",strRoleCd="",strDesig="",strCir="",strCirCd="";

    Vizi_Validation objVizi_validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        objVizi_validation = new Vizi_Validation();
        checkPermissionAndMakeFolder();

        textView = findViewById(R.id.textViewUsername);
        buttonPendingApplications = findViewById(R.id.buttonPendingApplications);
        buttonCmKrishiPumpMis = findViewById(R.id.buttonCmKrishiPumpMis);
        buttonMisReports = findViewById(R.id.buttonMisReports);
        buttonVisilance = findViewById(R.id.buttonVisilance);
        buttonLogOut = findViewById(R.id.buttonLogOut);
        buttonSambal =findViewById(R.id.buttonSaralandSamadhan);
        buttonSHMSAddRecord =findViewById(R.id.buttonSHMSAddRecord);
        buttonAddPlannedShutDown =findViewById(R.id.buttonAddPlannedShutDown);
        buttonJeAddPlannedShutDown =findViewById(R.id.buttonJeAddPlannedShutDown);
        buttonAttendance =(Button)findViewById(R.id.buttonAttendance);
        buttonChangePassword =(Button)findViewById(R.id.buttonChangePassword);
        buttonHourlyLoadEntry =(Button)findViewById(R.id.buttonHourlyLoadEntry);
        buttonVigi_ack=(Button)findViewById(R.id.buttonVigi_ack);
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Empty string when no username was stored, and that empty value is then sent as the
        // request parameter.
        userName = sharedpreferences.getString("username", "");

        viziUserPref = getApplicationContext().getSharedPreferences("Vizi_User_Dtls",Context.MODE_PRIVATE);

        try {
            // A missing name means the profile has not been fetched since the store was last
            // cleared, for example by logout, so both requests are sent; otherwise the stored copy
            // is shown with no network call.
            if(sharedpreferences.getString("name", "").equals(""))
            {
                // The two requests run independently and may finish in either order; only
                // getName's reply filters the menu, so until it arrives the buttons keep the
                // visibility set by the layout.
                getName();getUserDetails();
            }

            else
                getNamefromSharedPref();
        } catch (Exception e) {
            // Catches only failures thrown while building and queuing the requests; network
            // failures arrive later in each request's own error listener.
            objVizi_validation.DialogBox_OK("Some Technical or Network Issues \n\bPlease Try Again !!! ",this);
        }

        buttonPendingApplications.setOnClickListener(this);
        buttonCmKrishiPumpMis.setOnClickListener(this);
        buttonMisReports.setOnClickListener(this);
        buttonLogOut.setOnClickListener(this);
        buttonSambal.setOnClickListener(this);
        buttonSHMSAddRecord.setOnClickListener(this);
        buttonAddPlannedShutDown.setOnClickListener(this);
        buttonJeAddPlannedShutDown.setOnClickListener(this);
        buttonAttendance.setOnClickListener(this);
        buttonChangePassword.setOnClickListener(this);
        buttonVisilance.setOnClickListener(this);
        buttonVigi_ack.setOnClickListener(this);
        buttonHourlyLoadEntry.setOnClickListener(this);

    }


    private void checkPermissionAndMakeFolder() {
        // Runtime permission checks exist only from API 23; older versions grant permissions at
        // install time, so the folders are made directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (PermissionsCheckAndGrant.checkRequiredPermission(UserHomeActivity.this)) {
                makeFolder();
            } else {
                // When permission is missing, no folders are created during this call; it only
                // asks for the permission.
                PermissionsCheckAndGrant.requestPermission(UserHomeActivity.this);
            }

        } else {
            makeFolder();
        }
    }

    private void makeFolder() {

        // The exists check makes repeat launches cheap, and mkdirs creates any missing parent
        // directories.
        File filePano = new File(Environment.getExternalStorageDirectory().getPath() + "/Smart_Admin");
        if (!filePano.exists()) {
            filePano.mkdirs();
        }
        // Scanning the path registers the new folder with the media store, so it shows up, for
        // example, when the device is browsed over USB, without waiting for a rescan.
        MediaScannerConnection.scanFile(UserHomeActivity.this,
                new String[]{filePano.toString()}, null, null
        );


        // IMPORT and EXPORT sit under Smart_Admin and go through the same create-if-absent then
        // scan steps.
        File fileImportFormate = new File(Environment.getExternalStorageDirectory().getPath() + "/Smart_Admin/IMPORT");
        if (!fileImportFormate.exists()) {
            fileImportFormate.mkdirs();
        }
        MediaScannerConnection.scanFile(UserHomeActivity.this,
                new String[]{fileImportFormate.toString()}, null, null
        );

        File fileExportFormate = new File(Environment.getExternalStorageDirectory().getPath() + "/Smart_Admin/EXPORT");
        if (!fileExportFormate.exists()) {
            fileExportFormate.mkdirs();
        }
        MediaScannerConnection.scanFile(UserHomeActivity.this,
                new String[]{fileExportFormate.toString()}, null, null
        );



    }

    @Override
    public void onClick(View v) {
        // A view id with no case here falls through and does nothing.
        switch (v.getId())
        {
            case R.id.buttonPendingApplications:
                startActivity(new Intent(UserHomeActivity.this,FieldUserWebViewActivity.class));
                break;

            case R.id.buttonCmKrishiPumpMis:
                startActivity(new Intent(UserHomeActivity.this,CmKrishiPumpContractorPerformanceActivity.class));
                break;

            case R.id.buttonMisReports:
                startActivity(new Intent(UserHomeActivity.this,MisWebViewActivity.class));
                break;

            case R.id.buttonVisilance:
                // commit writes synchronously, so the VIZI flag is stored before the vigilance
                // menu is launched.
                vizi_editor= viziUserPref.edit();
                vizi_editor.putString("user","VIZI");
                vizi_editor.commit();
                startActivity(new Intent(UserHomeActivity.this, Menu_Activity.class));
                break;

            case R.id.buttonVigi_ack:
                // Sets the same flag as the vigilance button before the acknowledgement menu
                // opens.
                vizi_editor= viziUserPref.edit();
                vizi_editor.putString("user","VIZI");
                vizi_editor.commit();
                startActivity(new Intent(UserHomeActivity.this, Panch_Ack_Menu.class));
                break;

            case R.id.buttonLogOut:
                // Logout clears both stores and then opens the main screen.
                removePreferenceData();
                break;
            case R.id.buttonSaralandSamadhan:
                startActivity(new Intent(UserHomeActivity.this, SambalYojnaMainActivity.class));
                break;
            case R.id.buttonSHMSAddRecord:
                startActivity(new Intent(UserHomeActivity.this, ShmsAddRecordActivity.class));
                break;
            case R.id.buttonAddPlannedShutDown:
                startActivity(new Intent(UserHomeActivity.this, AddPlannedShutDownActivity.class));
                break;
            case R.id.buttonJeAddPlannedShutDown:
                startActivity(new Intent(UserHomeActivity.this, AddPlannedShutDownByJeActivity.class));
                break;
            case R.id.buttonAttendance:
                startActivity(new Intent(UserHomeActivity.this, RecordAttendanceActivity.class));
                break;
            case R.id.buttonChangePassword:
                startActivity(new Intent(UserHomeActivity.this, ChangePasswordActivity.class));
                break;
            case R.id.buttonHourlyLoadEntry:
                startActivity(new Intent(UserHomeActivity.this, HourlyLoadEntryWebViewActivity.class));
                break;
        }
    }
    private void getName() {
        // Neither back nor an outside touch can cancel this dialog, so the user waits until the
        // reply or the error listener dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this, "Fetching Data", "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.admin-portal.example/design/AdminRest/getUserName.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The order matters here: the reply must be stored before
                        // getNamefromSharedPref runs, because that method reads the store and not
                        // the parsed fields.
                        getUserAttributes(response);
                        loading.dismiss();
                        getNamefromSharedPref();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // On failure nothing is stored, so name stays empty, the menu stays
                        // unfiltered, and the next launch fetches again.
                        Toast.makeText(UserHomeActivity.this, error.toString(), Toast.LENGTH_LONG).show();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                //Adding parameters to request
                params.put("username", userName);
                return params;
            }
        };
        //Adding request to the queue
        requestQueue = Volley.newRequestQueue(getApplicationContext());


        // A 20000 ms timeout with 0 retries means the POST is sent once and fails after 20 s if no
        // reply comes.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Clears every key in both stores, including username; commit finishes the clear before the
     * main screen starts.
     */
    public void removePreferenceData() {
        SharedPreferences preferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
        viziUserPref.edit().clear().commit();
        startActivity(new Intent(UserHomeActivity.this,MainActivity.class));
    }


    /**
     * Hands parsing to ParesJson and copies name, role_code and designation into the login store;
     * getName renders straight after this returns, so the writes must finish here.
     */
    public void getUserAttributes(String response) {
        ParesJson parsejson = new ParesJson();
        UserBean objuserBean = new UserBean();
        objuserBean = parsejson.parseUserAttribute(response);

        name = objuserBean.getName();
        role_code = objuserBean.getRoleCode();
        designation = objuserBean.getDesignation();

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("name", name);
        editor.putString("role_code", role_code);
        editor.putString("designation", designation);
        // commit rather than apply, so the values are on disk before the caller reads them back.
        editor.commit();
    }


    /**
     * Fetches the vigilance profile for the same username; unlike getName, it never changes the
     * visible menu.
     */
    private void getUserDetails() {
        final ProgressDialog loading = ProgressDialog.show(this, "Fetching Data", "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.admin-portal.example/design/AdminRest/getVizi_UserInfo.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // A blank body counts as no profile: the stored vigilance data is kept,
                        // and the toast shows the body as received.
                        if (!response.trim().equals("")) {
                            getViziUserAttributes(response);
                            loading.dismiss();


                        } else {
                            loading.dismiss();
                            Toast.makeText(UserHomeActivity.this, response, Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        NetworkResponse networkResponse = error.networkResponse;
                        // When there is an HTTP reply the toast shows only its status code, such
                        // as 500; when there is none, as with a timeout, it shows the Volley error
                        // class name, such as TimeoutError.
                        if (networkResponse != null && networkResponse.data != null) {
                            int errorCode = networkResponse.statusCode;

                            Toast.makeText(UserHomeActivity.this, ""+errorCode, Toast.LENGTH_LONG).show();
                        }else {
                            String result = error.getClass().getSimpleName();
                            if(!TextUtils.isEmpty(result)) {
                                Toast.makeText(UserHomeActivity.this, ""+result, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                //Adding parameters to request
                params.put("username", userName);

                return params;
            }
        };
        //Adding request to the queue

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());

        // Same single attempt with a 20 s timeout as getName.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);
    }

    /**
     * Reads only the first element of a JSON array. A reply that is not an array, is empty, or
     * lacks any of the five keys throws JSONException before the editor is made, so the stored
     * profile is left as it was.
     */
    private void getViziUserAttributes(String respose) {

        try {
            JSONArray jsonArray = new JSONArray(respose);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            strNm = jsonObject.getString("name");
            strRoleCd = jsonObject.getString("role_code");
            strDesig = jsonObject.getString("designation");
            strCir = jsonObject.getString("circle");
            strCirCd = jsonObject.getString("circle_cd");

            vizi_editor= viziUserPref.edit();
            // clear removes every earlier key, including the user=VIZI flag written by onClick,
            // before the new profile is written; ID is the login username, not a value from the
            // reply.
            vizi_editor.clear();
            vizi_editor.putString("ID",userName);
            vizi_editor.putString("nm",strNm);
            vizi_editor.putString("role_cd",strRoleCd);
            vizi_editor.putString("desig",strDesig);
            vizi_editor.putString("cir",strCir);
            vizi_editor.putString("cir_cd",strCirCd);
            vizi_editor.commit();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Back never leaves the screen directly; only the Yes button does.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.app_name));
        alertDialogBuilder.setMessage("Do you want to exit ?");
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                backActivity();
            }
        });
        // No adds nothing: the dialog closes on its own and the screen stays.
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        alertDialogBuilder.show();
    }
    /**
     * Starts the first screen and finishes this one, so this screen is removed from the back
     * stack.
     */
    public void backActivity(){
        startActivity(new Intent(UserHomeActivity.this, FirstScreenActivity.class));
        finish();
    }

    /**
     * The greeting is built from stored values; for example, name A and designation B give
     * "Welcome A(B)". Buttons here are only ever hidden, never shown again.
     */
    private void getNamefromSharedPref() {
        textView.setText("Welcome " +sharedpreferences.getString("name","")+"(" +sharedpreferences.getString("designation","") +")");
        // Hide menu buttons depending on the stored role code
        if(sharedpreferences.getString("role_code","").equalsIgnoreCase("60"))
        {
            // Tracing role 60: this branch hides three buttons, and the checks below hide both
            // shutdown buttons and hourly load. Sambal stays, because 60 is the only role that
            // keeps it.
            buttonPendingApplications.setVisibility(View.GONE);
            buttonSHMSAddRecord.setVisibility(View.GONE);
            buttonAttendance.setVisibility(View.GONE);
        }
        else if(sharedpreferences.getString("role_code","").equalsIgnoreCase("77"))
        {
            // Tracing role 77: six buttons are hidden here and the shutdown buttons below, leaving
            // SHMS, attendance, hourly load, change password and logout.
            buttonPendingApplications.setVisibility(View.GONE);
            buttonCmKrishiPumpMis.setVisibility(View.GONE);
            buttonMisReports.setVisibility(View.GONE);
            buttonSambal.setVisibility(View.GONE);
            buttonVisilance.setVisibility(View.GONE);
            buttonVigi_ack.setVisibility(View.GONE);
        }
        else if(sharedpreferences.getString("role_code","").equalsIgnoreCase("78"))
        {
            // Role 78 also loses SHMS and hourly load, so of the feature buttons only attendance
            // remains.
            buttonPendingApplications.setVisibility(View.GONE);
            buttonCmKrishiPumpMis.setVisibility(View.GONE);
            buttonMisReports.setVisibility(View.GONE);
            buttonSambal.setVisibility(View.GONE);
            buttonSHMSAddRecord.setVisibility(View.GONE);
            buttonVisilance.setVisibility(View.GONE);
            buttonVigi_ack.setVisibility(View.GONE);

        }
        else if(sharedpreferences.getString("role_code","").equalsIgnoreCase("79"))
        {
            // Role 79 keeps SHMS but loses attendance, the reverse of 78.
            buttonPendingApplications.setVisibility(View.GONE);
            buttonCmKrishiPumpMis.setVisibility(View.GONE);
            buttonMisReports.setVisibility(View.GONE);
            buttonSambal.setVisibility(View.GONE);
            buttonAttendance.setVisibility(View.GONE);
            buttonVisilance.setVisibility(View.GONE);
            buttonVigi_ack.setVisibility(View.GONE);
        }
        else  {
            // Every other code lands here, including an empty one; role 25 then keeps the planned
            // shutdown button, and role 13 keeps the JE one.
            buttonSHMSAddRecord.setVisibility(View.GONE);
            buttonAttendance.setVisibility(View.GONE);
        }
        // These four checks run after the chain for every role, and each one keeps its button for
        // a single role code only.
        if(!sharedpreferences.getString("role_code","").equalsIgnoreCase("25"))
        {
            buttonAddPlannedShutDown.setVisibility(View.GONE);
        }
        if(!sharedpreferences.getString("role_code","").equalsIgnoreCase("13"))
        {
            buttonJeAddPlannedShutDown.setVisibility(View.GONE);
        }
        if(!sharedpreferences.getString("role_code","").equalsIgnoreCase("60"))
        {
            // Sambal may already be hidden by a branch above, and hiding it again has no further
            // effect.
            buttonSambal.setVisibility(View.GONE);
        }
        if(!sharedpreferences.getString("role_code","").equalsIgnoreCase("77"))
        {
            buttonHourlyLoadEntry.setVisibility(View.GONE);
        }
    }

}
