/*
 * Runs the username and password login screen and repeats the first screen's startup checks. On
 * creation it prepares the external folders when storage permission allows, opens and closes the
 * local database, then starts either the server version check or a silent login with the
 * credentials saved in "MyPrefs". A manual login posts the typed credentials; on a "success"
 * reply, openProfile saves them to "MyPrefs" and opens UserHomeActivity. Those saved values are
 * what checkAlreadyLogin posts later, here and in FirstScreenActivity. Back returns to
 * FirstScreenActivity and finishes this screen.
 */
package in.co.elnoro.smartadmin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

import in.co.elnoro.smartadmin.resourcepackage.PermissionsCheckAndGrant;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;
import in.co.elnoro.smartadmin.vizi.Activity.Vizi_Validation;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{



    RequestQueue requestQueue;

    private EditText editTextUsername;
    private EditText editTextPassword;
    RequestQueue requestQueue1;
    RequestQueue requestQueue2;
    private Button buttonLogin;




    private String username;
    private String password;
    SharedPreferences sharedpreferences;
    private String strUser = "";
    SharedPreferences viziUserPref;
    Vizi_Validation objVizi_validation;
 /**
  * Holds the server's version number, compared in checkForUpdate with currentVersionInstalled.
  */
 private int latestVersionCode;
    private int currentVersionInstalled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must exist before the try block below, whose catch uses it to show the error dialog.
        objVizi_validation = new Vizi_Validation();
        viziUserPref = getApplicationContext().getSharedPreferences("Vizi_User_Dtls", 0);
        strUser = viziUserPref.getString("user", "");
        // Runs before the network checks, so on newer systems the permission request can appear as
        // the screen opens.
        checkPermissionAndMakeFolder();
        SmartAdminDataBaseHandler dbHelper = new SmartAdminDataBaseHandler(this);
        // Opens a writable database and closes it straight away, with no queries in between.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.close();
        try {
            // Read before the version request is queued, because its response compares against
            // this value. It stays 0 if the lookup fails.
            currentVersionInstalled = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        try {
            // An empty stored "user" selects the version check, and anything else goes straight to
            // the saved-credential login.
            if (strUser.equals("")) {
                checkForUpdate();
            } else {
                checkAlreadyLogin();
            }
        } catch (Exception e) {
            // Catches only exceptions raised while the requests are built and queued, not network
            // errors, which come later in the listeners.
            objVizi_validation.DialogBox_OK("Some Technical or Network Issues \n" + "\b" + "Please Try Again !!! " , MainActivity.this);
        }


        editTextUsername = (EditText) findViewById(R.id.editTextUsername);
        editTextPassword = (EditText) findViewById(R.id.editTextPassword);

        buttonLogin = (Button) findViewById(R.id.buttonLogin);

        // The activity itself is the click listener, and onClick filters by view id.
        buttonLogin.setOnClickListener(this);


    }
    private void checkPermissionAndMakeFolder() {
        // On Android M and newer, the folders are made only if the permission is already held at
        // this call. Otherwise only the request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (PermissionsCheckAndGrant.checkRequiredPermission(MainActivity.this)) {
                makeFolder();
            } else {
                PermissionsCheckAndGrant.requestPermission(MainActivity.this);
            }
        }
        else
        {
            makeFolder();

        }
    }

    private void makeFolder() {
        // Builds Smart_Admin, then IMPORT and EXPORT inside it, under the external storage root.
        // mkdirs also creates missing parents, and its result is not checked.
        File imageFile = new File(Environment.getExternalStorageDirectory().getPath()+"/Smart_Admin");
        if (!imageFile.exists()) {
            Boolean wasCreated = imageFile.mkdirs();
        }

        // Asks the media scanner to scan the folder path.
        MediaScannerConnection.scanFile(MainActivity.this,
                new String[]{imageFile.toString()},
                null,null);


        File impFile = new File(Environment.getExternalStorageDirectory().getPath()+"/Smart_Admin/IMPORT");
        if (!impFile.exists()) {
            Boolean wasCreated = impFile.mkdirs();
        }

        MediaScannerConnection.scanFile(MainActivity.this,
                new String[]{impFile.toString()},
                null,null);

        File expFile = new File(Environment.getExternalStorageDirectory().getPath()+"/Smart_Admin/EXPORT");
        if (!expFile.exists()) {
            Boolean wasCreated = expFile.mkdirs();
        }

        MediaScannerConnection.scanFile(MainActivity.this,
                new String[]{expFile.toString()},
                null,null);
    }

    private void checkForUpdate() {


        StringRequest stringRequest= new StringRequest(Request.Method.GET, "http://www.portal.example/design/AdminRest/checkVersion.php",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Trimming lets "12\n" parse as 12. A non-numeric body shows "Network
                            // Message: NumberFormatException" and stops without a login check.
                            latestVersionCode=Integer.parseInt(response.trim());
                        } catch (NumberFormatException e) {
                            Toast.makeText(MainActivity.this, "Network Message: " + e.getClass().getSimpleName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Equal versions fall through to checkAlreadyLogin. Only a higher server
                        // number opens the update screen.
                        if(latestVersionCode>currentVersionInstalled) {
                            goToUpdateActivity();
                        }
                        else
                        {

                            checkAlreadyLogin();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // When the server replied with data, the toast shows its HTTP status, for
                        // example "Network Message: 500:::::". Otherwise it shows the Volley
                        // error's class name, for example "Network Message: TimeoutError.....".
                        NetworkResponse networkResponse = error.networkResponse;
                        if (networkResponse != null && networkResponse.data != null) {
                            Toast toast=Toast.makeText(MainActivity.this, "Network Message: " +networkResponse.statusCode+":::::", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            String errorName = error.getClass().getSimpleName();
                            if (!TextUtils.isEmpty(errorName)) {
                                Toast toast=Toast.makeText(MainActivity.this, "Network Message: " + errorName+".....", Toast.LENGTH_SHORT);
                                toast.show();
                            }
                        }

                    }
                });


        requestQueue1 = Volley.newRequestQueue(getApplicationContext());
        // Allows 20 seconds and 0 retries, so the request makes a single attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue1.add(stringRequest);
    }

    private void userLogin() {
        // These fields hold the trimmed input until the reply arrives. getParams sends them, and
        // openProfile saves them only after a "success" reply.
        username = editTextUsername.getText().toString().trim();
        password = editTextPassword.getText().toString().trim();

        StringRequest stringRequest= new StringRequest(Request.Method.POST, "https://www.portal.example/design/AdminRest/login.php",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Any other reply, such as a server error text, is shown to the user
                        // exactly as received.
                        if(response.trim().equals("success"))
                        {
                            openProfile();
                        } else
                        {
                            Toast.makeText(MainActivity.this,response,Toast.LENGTH_LONG).show();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Toast.makeText(MainActivity.this,"Network Problem.Please Check your Internet Connection",Toast.LENGTH_SHORT).show();


                    }
                }) {
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {


                Map<String,String> params=new HashMap<String, String>();
                params.put("username",username);
                params.put("password",password);


                return params;
            }

        };


        // A new queue is built on each login tap.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);


    }
    private void openProfile()
    {


        // These are the same keys that checkAlreadyLogin and PendingApplicationsActivity read
        // back.
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("username", username);
        editor.putString("password", password);
        // commit writes the values synchronously, so the credentials are stored before
        // UserHomeActivity starts.
        editor.commit();


        Intent intent =new Intent(MainActivity.this,UserHomeActivity.class);
        startActivity(intent);




    }
    @Override
    public void onClick(View view) {
        // Only the login button is registered with this listener. The id check keeps any other
        // view from starting a login.
        if(view.getId()==R.id.buttonLogin) {
            try {
                userLogin();
            } catch (Exception ex) {
                // Reached only by exceptions thrown while building or queueing the request, not by
                // network failures.
                objVizi_validation.DialogBox_OK("Some Technical or Network Issues \n" + "\b" + " Please Try Again !!! ", MainActivity.this);
            }


        }
    }

    public void checkAlreadyLogin() {

        // Overwrites the username and password fields with the stored values, which getParams then
        // sends.
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        username = sharedpreferences.getString("username", "");
        password = sharedpreferences.getString("password", "");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.portal.example/design/AdminRest/login.php",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // A reply other than "success" is ignored silently and leaves the user on
                        // the login form.
                        if (response.trim().equals("success")) {
                            gotToUserHome();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Shows the Volley error's string form for the full toast duration.
                        Toast.makeText(MainActivity.this, error.toString(), Toast.LENGTH_LONG).show();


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


        // Its own queue, separate from the manual login and the version check.
        requestQueue2 = Volley.newRequestQueue(getApplicationContext());
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue2.add(stringRequest);
    }
    public void gotToUserHome()
    {
        Intent userHomeIntent=new Intent(MainActivity.this,UserHomeActivity.class);
        startActivity(userHomeIntent);
    }

    @Override
    public void onBackPressed() {
        Intent intent= new Intent(this,FirstScreenActivity.class);
        // CLEAR_TOP removes any activities above an existing FirstScreenActivity in the task.
        // finish also removes this screen, whether or not that instance existed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();


    }
    public void goToUpdateActivity()
    {
        Intent gotoUpdate=new Intent(MainActivity.this,VersionUpdateActivity.class);
        startActivity(gotoUpdate);
    }
}
