/*
 * Shows a menu screen whose four action buttons work only while a stored login time is at most 10
 * hours old; otherwise a dialog clears the stored login data and returns to MainActivity. On start
 * it asks for camera permission, fetches location master data when the local table check fails,
 * and records the login time if none is stored. The upload button runs a background task that
 * reads each pending Panch_ID from ack_data, posts its rows as JSON with Volley, and polls the
 * shared field check_Responce that the response listener sets. The error listener sets the static
 * intLoopBreak to stop later records, and the task finally recounts pending rows to report whether
 * sync is complete.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.co.elnoro.smartadmin.MainActivity;
import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.UserHomeActivity;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Menu activity; its fields are shared between the UI thread, the Volley listeners and the
 * DataUploadToServer background thread.
 */
public class Panch_Ack_Menu extends AppCompatActivity
{
    /**
     * viziLoginTm holds the login_tm start of the session window, viziAckDtls holds details
     * cleared before a new search, and viziUserPref is only cleared on forced re-login.
     */
    SharedPreferences viziAckDtls,viziLoginTm,viziUserPref; //Vizi Shared Preferences Objects
    /**
     * One editor field is reused by saveLoginTime, clearSharedPrefData and the re-login dialog,
     * each of which reassigns it before use.
     */
    SharedPreferences.Editor vizi_editor;

    /* **********Declared Global Variables************ */
    static int intLoopBreak;
    /**
     * Set once in onCreate from checkLoginTime and read by the four buttons, so the 10-hour window
     * is checked again only when the activity is created again.
     */
    boolean boolFlag = false;
    /**
     * Written to 1 by the upload response listener on the main thread and polled by
     * doInBackground; the background loop resets it to 0 after each record.
     */
    int check_Responce; // 0-Waiting for Server  1-Server Responded
    /**
     * Holds the JSON of the record being sent; getParams reads this field when Volley builds the
     * request body, so it is a field rather than a local.
     */
    String data="";
    Button btn_ack_down,btn_ack_up,btn_ack,btn_ack_exit;
    TextView tv_version;

    /**
     * A new task is created on each upload click, because an AsyncTask instance can be executed
     * only once.
     */
    DataUploadToServer objDataUploadToServer;
    /**
     * list_panchID is filled in doInBackground with the Panch_IDs whose rows still have status
     * 'Y'.
     */
    ArrayList<String> list_panchID,list_SIGN_CD,list_img_panchID;

    /* **********Class Object Declaration ************ */
    private ProgressDialog progressDialog;
    /**
     * progressDialog1 belongs to the location download; progressDialog belongs to the upload and
     * is dismissed by the upload error listener or onPostExecute.
     */
    private  ProgressDialog progressDialog1;
    SmartAdminDataBaseHandler objSADBHandler;
    Vizi_Validation objVizi_validation;
    /**
     * Static so the upload queue is created lazily on the first upload and then reused for every
     * later record and activity instance.
     */
    private static RequestQueue uploadQueue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_ack_menu);
        try
        {
            objVizi_validation = new Vizi_Validation();
            // The same database handler serves the location master insert and the ack_data reads,
            // counts and deletes.
            objSADBHandler = new SmartAdminDataBaseHandler(Panch_Ack_Menu.this);

            // Only asks for camera permission here; the menu keeps working whether or not it is
            // granted.
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            {
                checkCameraPermission();
            }

            // Read only in takeConfirmation, where it is cleared on forced re-login.
            viziUserPref=getApplicationContext().getSharedPreferences("Vizi_User_Dtls", 0); // Stored  Preferences Object



            btn_ack_down = (Button) findViewById(R.id.btn_ack_down);
            btn_ack_up = (Button) findViewById(R.id.btn_ack_up);
            btn_ack = (Button) findViewById(R.id.btn_ack);
            btn_ack_exit = (Button) findViewById(R.id.btn_ack_exit);
            tv_version = (TextView) findViewById(R.id.tv_version);

            // When check_Records returns false for loc_master, the master is fetched; the request
            // is asynchronous, so onCreate continues while its progress dialog stays up.
            if(!objSADBHandler.check_Records("select * from loc_master"))
            {
                downloadLocationMaster(); // To Download Location code Information
            }

            // Must run before checkLoginTime, because it assigns viziLoginTm, which checkLoginTime
            // reads.
            saveLoginTime();
            boolFlag=checkLoginTime();

            btn_ack_down.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    // Same gate as the other buttons: inside the window it opens the next screen
                    // and finishes this one, otherwise it shows the re-login dialog.
                    if(boolFlag)
                    {
                        Intent intent = new Intent(Panch_Ack_Menu.this, Panch_Ack_Down.class);
                        startActivity(intent);
                        finish();
                    }
                    else
                    {
                        // The message asks the user to log in again; pressing its only button
                        // clears the session and goes to MainActivity.
                        takeConfirmation("कृप्या पुनः लॉगिन करें| ",Panch_Ack_Menu.this);
                    }

                }
            });

            //*************************** BUTTON ACK DATA UPLOAD *****************************//

            btn_ack_up.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                  if(boolFlag)
                  {
                      // Runs the upload off the UI thread; the result dialog comes from
                      // onPostExecute.
                      objDataUploadToServer = new DataUploadToServer();
                      objDataUploadToServer.execute();
                  }
                  else
                  {
                      takeConfirmation("कृप्या पुनः लॉगिन करें| ",Panch_Ack_Menu.this);
                  }

                }
            });

            btn_ack.setOnClickListener(new View.OnClickListener()
            {
               /* *****************************************************************************************************
                    **************************      ON CLICK BUTTON EVENT  *****************************
                 ***********************************************************************************************************
               */

                @Override
                public void onClick(View v)
                {
                   if(boolFlag)
                   {
                       // Empties Vizi_Ack_Dtls so the search screen starts without details left
                       // from an earlier acknowledgement.
                       clearSharedPrefData(); // To Clear the Existing Shared Prefernence Data
                       Intent intent = new Intent(Panch_Ack_Menu.this,Panch_Ack_Serch.class);
                       startActivity(intent);
                       finish();
                   }
                   else
                   {
                       takeConfirmation("कृप्या पुनः लॉगिन करें| ",Panch_Ack_Menu.this);
                   }

                }
            });

            btn_ack_exit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    if(boolFlag)
                    {
                        Intent intent = new Intent(Panch_Ack_Menu.this,UserHomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    else
                    {
                        takeConfirmation("कृप्या पुनः लॉगिन करें| ",Panch_Ack_Menu.this);
                    }
                }
            });

            // Tapping the version text opens the login screen directly, without the login-time
            // gate.
            tv_version.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(Panch_Ack_Menu.this,Panch_Login_Activity.class);
                    startActivity(intent);
                    finish();
                }
            });

        }catch (Exception e){
            // Any exception during setup is shown in an OK dialog instead of ending the activity.
            objVizi_validation.DialogBox_OK("Run Time Exception  :--  " + e.getMessage().toLowerCase(), Panch_Ack_Menu.this);
        }

    }

    //*****************************************       LOGIN TIME TO CHECK -- START     ********************************************* //

    private void saveLoginTime() {
        // Writes login_tm only when none is stored, so the window starts at the first menu visit
        // after a clear; later visits keep that start time.
        viziLoginTm=getApplicationContext().getSharedPreferences("Vizi_Login_TM", 0); // Stored  Preferences Object
        if (viziLoginTm.getString("login_tm", "").equals(""))
        {
            // The same pattern is used in checkLoginTime, which must parse this string back.
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date date1 = new Date();
            vizi_editor = viziLoginTm.edit();//Create Object to Save Preferences Data
            vizi_editor.clear();
            vizi_editor.putString("login_tm", df.format(date1));
            vizi_editor.commit();
        }
    }

    /**
     * Computes the whole hours since login_tm by formatting now with the same pattern, parsing
     * both strings and truncating the millisecond difference with TimeUnit.toHours.
     */
    private boolean checkLoginTime() {
        String startTimeLog=viziLoginTm.getString("login_tm", "");
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date1 = new Date();
        String endTimeLog=df.format(date1);
        boolean  flag=false;
        try {
            // An empty or unparsable login_tm makes parse throw; the catch shows the message and
            // the method returns false, so every button shows the re-login dialog.
            date1 = df.parse(startTimeLog);
            Date date2 = df.parse(endTimeLog);
            long diff=date2.getTime()-date1.getTime();
            long diffHour= TimeUnit.MILLISECONDS.toHours(diff);
            // Example: login at 08:00:00 and now 18:59:59 gives 10h59m, truncated to 10, so the
            // window is open; at 19:00:00 it is 11 and closed. A clock set back by under an hour
            // truncates to 0 and still passes, while -1 fails.
            if(diffHour>=0 && diffHour<=10){
                flag=true;
            }
        } catch (Exception e)
        {
            objVizi_validation.DialogBox_OK("Run Time Exception  :--  " + e.getMessage().toLowerCase(), Panch_Ack_Menu.this);
        }
        return flag;
    }
    //*****************************************       LOGIN TIME TO CHECK -- END     ********************************************* //


    private void clearSharedPrefData()
    {
        // To Clear the Existing Shared Prefernence Data

        viziAckDtls =getApplicationContext().getSharedPreferences("Vizi_Ack_Dtls", 0); // Stored  Preferences Object
        // clear() then commit() removes every key of Vizi_Ack_Dtls synchronously.
        vizi_editor = viziAckDtls.edit();//Create Object to Save Preferences Data
        vizi_editor.clear();
        vizi_editor.commit();

    }

  //*****************************************       D O W N L O A D   L O C A T I O N   C O D E   --  START     ********************************************* //
    public void downloadLocationMaster()
    {
        try
        {
            // The dialog cannot be cancelled by the user; only the success or error listener
            // dismisses it.
            progressDialog1 = ProgressDialog.show(Panch_Ack_Menu.this, "Please wait...", "Data Download From Server...", false, false);
            System.out.print("\n visi Json LoCATION Master  1 >>>>");

            String url = "https://www.portal.example/design/AdminRest/vigilance/vizi_location_master.php";
            StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>()
            {
                @Override

                public void onResponse(String response)
                {
                    // The trimmed body is passed whole to insertLocationData, which does the
                    // parsing and storing.
                    response=response.toString().trim();
                    objSADBHandler.insertLocationData(response);
                    progressDialog1.dismiss();
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    System.out.print("\n visi Json Array Master 2 >>>>" + error);
                    progressDialog1.dismiss();
                    // A response with data means the server answered with an error status, so its
                    // code is shown; otherwise the error class name, such as a timeout, is shown.
                    NetworkResponse response = error.networkResponse;
                    if(response !=null && response.data !=null)
                    {
                        objVizi_validation.DialogBox_OK("वोल्ली एरर  "+response.statusCode, Panch_Ack_Menu.this);
                    }
                    else if(!TextUtils.isEmpty(error.getClass().getSimpleName()))
                    {
                        objVizi_validation.DialogBox_OK("वोल्ली एरर  "+error.getClass().getSimpleName(), Panch_Ack_Menu.this);
                    }
                }
            })
            {

                // The request is a POST with no parameters.
                @Override
                protected Map<String, String> getParams() throws AuthFailureError
                {

                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }
            };

            // A new request queue is created for each call, unlike the static uploadQueue used for
            // uploads.
            RequestQueue rQueue = Volley.newRequestQueue(getApplicationContext());
            // 120-second timeout with zero retries, so a slow request fails once instead of being
            // sent again.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(postRequest);

        }catch (Exception e) {
            objVizi_validation.DialogBox_OK("Run Time Exception  :--  " + e.getMessage().toLowerCase(), Panch_Ack_Menu.this);
        }

    }
    //*****************************************       D O W N L O A D   L O C A T I O N   C O D E   --  END      ********************************************* //

     /*  ************************************************************************************************************************************************
                    BACKGROUND TASK :: DATA UPLOAD TO SERVER - ACK DATA - START - (Background Task)
        ************************************************************************************************************************************************
     */
    private class DataUploadToServer extends AsyncTask<String, Integer, Void>
    {
        @Override
        protected void onPreExecute()
        {
            // Runs on the UI thread before doInBackground; resetting intLoopBreak keeps an error
            // from an earlier upload from stopping this one.
            super.onPreExecute();
            System.out.print("\n visi onPreExecute called  >>>>");
            progressDialog = ProgressDialog.show(Panch_Ack_Menu.this, "Please wait...", "Data Send to Server...", false, false);
            intLoopBreak = 0;
        }
        @Override
        protected Void doInBackground(String... params)
        {
            try
            {
                // Each distinct Panch_ID with pending rows is one upload unit; rows leave this set
                // only when the server confirms and the listener deletes them.
                list_panchID = objSADBHandler.Get_Unique_Value("select Panch_ID from ack_data where status ='Y'");
                if(list_panchID.size() != 0) // If there are Records to Upload
                {
                    for(int i=0; i < list_panchID.size(); i++)
                    {
                        // Only the error listener sets this to 1, and it stops the remaining
                        // records of this upload from being sent.
                        if(intLoopBreak == 1)
                        {
                            break;
                        }
                        //Get Panch Details in JSON Array
                        JSONArray jsonArrayPanchData = objSADBHandler.get_Panch_Data("select * from ack_data where Panch_ID='"+list_panchID.get(i) + "'");
                        // A Panch_ID whose row query returns nothing is skipped without a request.
                        if(jsonArrayPanchData.length() != 0)
                        {
                            // flag makes each record be sent exactly once, while the loop below
                            // keeps polling for the asynchronous reply.
                            boolean flag = false;
                            long time_delay=0;
                            while (true)
                            {
                                if(flag== false)
                                {
                                    System.out.print("\nData Send to Server >>>>>>>   " + i);
                                    sendDatatoServerPanchData(jsonArrayPanchData);
                                    flag = true;
                                }
                                // Polls every 3 seconds; the limit is checked after adding, so 30
                                // sleeps reach 90000 and pass, and the 31st (93000 ms) ends the
                                // wait and moves to the next record.
                                if(check_Responce == 0) // Wait for data Save to Server
                                {
                                    Thread.sleep(3000);
                                    time_delay = time_delay + 3000;
                                    System.out.print("\nTime Stamp >>>>>>>   " + time_delay);
                                    if(time_delay > 90000) // 90 Seconds
                                    {
                                        break;
                                    }

                                }
                                // The response listener has run, whether the server reported
                                // success or not.
                                if(check_Responce == 1) // data Save to Server then Break
                                {
                                    check_Responce=0;
                                    break;
                                }
                            }
                            // Reset after the wait so the next record starts waiting from 0,
                            // including after a timeout.
                            check_Responce=0;
                        }

                        // Stops between records if the task was cancelled.
                        if(isCancelled())
                        {
                            break;
                        }
                    }

                }
            }catch (Exception e)
            {
                // A failure is only printed; onPostExecute still runs and reports from the
                // remaining row count.
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            System.out.print("\n visi onPostExecute called  >>>>");
            try
            {
                // Counts rows still marked 'Y' after the loop; since confirmed rows are deleted by
                // the response listener, a count of "0" means everything was uploaded.
                String NumberRecords = objSADBHandler.check_Number_Rows("select Count(*) as RowNo from ack_data where status='Y' ");
                // May already be dismissed by the error listener; the result dialog is shown
                // either way.
                progressDialog.dismiss();
                if (NumberRecords.equals("0"))
                {
                    objVizi_validation.DialogBox_OK("डेटाबेस सिंक अप टू डेट है |", Panch_Ack_Menu.this);
                }
                else
                {
                    objVizi_validation.DialogBox_OK("डेटाबेस सिंक अप टू डेट नहीं है!\n" +
                            "कृपया डेटा फिर से अपलोड करें |",Panch_Ack_Menu.this);
                }
            } catch (Exception e) {
                System.out.print("Run Time Exception " + e.getMessage().toString());
            }
        }
    }
    /* ************************************************************************************************************************************************
          S E N D   P A N C H   D A T A   T O   S E R V E R
       *************************************************************************************************************************************************
    */
    private void sendDatatoServerPanchData(JSONArray jsArray)
    {
        // Stored in the field that getParams reads when the request body is built.
        data = jsArray.toString();
        try
        {

            System.out.print("\n visi Json Array Master  1 >>>>" + data);
            String url = "https://www.portal.example/design/AdminRest/vigilance/vizi_panchnama_ACK_data.php";
            // Response listener runs on the main thread; setting check_Responce first releases the
            // polling loop whatever the reply says.
            StringRequest loginRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>()
            {
                @Override
                public void onResponse(String response)
                {
                    check_Responce=1;
                    // The reply is expected as status#id; for example "Success#P12" gives
                    // ["Success", "P12"] and the rows for P12 are deleted locally.
                    String server_Response[] = response.toString().trim().split("#");
                    // "Updated" is treated like "Success"; any other status leaves the rows in
                    // place for a later upload and shows a retry message.
                    if(server_Response[0].equals("Success") || server_Response[0].equals("Updated"))
                    {
                        objSADBHandler.delete_From_mobile_ACK_Data(server_Response[1].trim());
                    }
                    else
                    {
                        objVizi_validation.DialogBox_OK("डाटा अपलोड नहीं हुआ ,कृपया पुनः प्रयास करें |", Panch_Ack_Menu.this);
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    System.out.print("\n visi Json Array Master 2 >>>>" + error);
                    // Sets intLoopBreak without setting check_Responce, so the loop waits until
                    // its 90-second limit for this record and then stops before the next one.
                    progressDialog.dismiss();
                    intLoopBreak = 1;
                    NetworkResponse response = error.networkResponse;
                    if(response !=null && response.data !=null)
                    {
                        objVizi_validation.DialogBox_OK("वोल्ली एरर  "+response.statusCode, Panch_Ack_Menu.this);
                    }
                    else if(!TextUtils.isEmpty(error.getClass().getSimpleName()))
                    {
                        objVizi_validation.DialogBox_OK("वोल्ली एरर  "+error.getClass().getSimpleName(), Panch_Ack_Menu.this);
                    }
                }
            })
            {

                @Override
                protected Map<String, String> getParams() throws AuthFailureError
                {
                    Map<String, String> params = new HashMap<String, String>();
                    // The whole JSON array is sent as the single form field json_obj.
                    params.put("json_obj",data);
                    return params;
                }

            };

            // Created on the first upload and then shared by all later records.
            if (uploadQueue == null)
            {
                uploadQueue = Volley.newRequestQueue(getApplicationContext());
            }
            RequestQueue rQueue = uploadQueue;
            // Same 120-second, no-retry policy as the location download.
            loginRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(loginRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* *****************************************************************************************************
         **************************      PERMSSIONS MANAGMENTS  *****************************
     ***********************************************************************************************************
   */
    private boolean checkCameraPermission()
    {
        // Runtime permission requests exist only from API 23; older versions grant the permission
        // at install.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            if(checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            {
                // Request code 10 is the value matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this,new String[] {Manifest.permission.CAMERA},10);
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            System.out.println("permission is automatically granted on sdk<23 upon installation");
            return true;

        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10:
                // The camera request of checkCameraPermission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    System.out.println("//resume tasks needing this permission==============================>");
                } else {
                    System.out.println("//Call again CheckPermission Methde==============================>");
                    // Asks again only while Android still allows a rationale, that is, while the
                    // user has not chosen to stop being asked.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        checkCameraPermission();
                    }
                }
                break;
        }
    }

    /**
     * Builds a dialog that cannot be dismissed except by its single button, which logs the user
     * out.
     */
    public void takeConfirmation( String strMsg,Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                Color.RED);
        // Initialize a new spannable string builder instance
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder("Message");

        // Apply the text color span
        ssBuilder.setSpan(
                foregroundColorSpan,
                0,
                7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        builder.setTitle(ssBuilder);
        builder.setMessage(strMsg)
                .setCancelable(false)
                .setIcon(R.drawable.ic_comment_black_24dp)
                .setPositiveButton("ओके", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Clear the stored login data and return to the main screen
                        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                        prefs.edit().clear().commit();

                        viziUserPref.edit().clear().commit();
                        vizi_editor = viziLoginTm.edit();//Create Object to Save Preferences Data
                        vizi_editor.clear();
                        vizi_editor.commit();

                        Intent i = new Intent(Panch_Ack_Menu.this, MainActivity.class);
                        startActivity(i);
                        finish();

                        // The activity is already finishing after startActivity; cancel closes the
                        // dialog with it.
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog2 = builder.create();
        alertDialog2.show();
    }
}
