/*
 * Downloads the location master into the local database when loc_master has no rows, and otherwise
 * routes each button to its screen, finishing the menu each time. The upload button starts a chain
 * of single-row POSTs: uploadNext picks the next saved row, sendRow posts it and on acceptance
 * deletes it and calls uploadNext again, until both tables are empty (uploadEnd) or a request is
 * refused or fails. One progress dialog spans the whole chain; it is shown on the click and
 * dismissed only where the chain stops.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.UserHomeActivity;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;
import in.co.elnoro.smartadmin.resourcepackage.UniversalVariable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * The vigilance menu: a new panchnama, the saved records, the billing branch, the upload of the
 * saved panchnamas with their images and signatures, and the way back home.
 */
public class Menu_Activity extends AppCompatActivity
{
    Button btn_new_panch,btn_records,btn_billing,btn_upload,btn_exit;
    SharedPreferences viziInspDtlsPref;
    SmartAdminDataBaseHandler objSADBHandler;
    Vizi_Validation objVizi_validation;
    /**
     * Shared across the upload chain: shown once in the upload click and dismissed in uploadEnd,
     * on a refused reply or on a Volley error.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_menu);

        objVizi_validation = new Vizi_Validation();
        objSADBHandler = new SmartAdminDataBaseHandler(Menu_Activity.this);

        btn_new_panch = (Button) findViewById(R.id.btn_new_panch);
        btn_records = (Button) findViewById(R.id.btn_records);
        btn_billing = (Button) findViewById(R.id.btn_billing);
        btn_upload = (Button) findViewById(R.id.btn_upload);
        btn_exit = (Button) findViewById(R.id.btn_exit);

        // The customer step picks circle, division and DC from loc_master.
        if(!objSADBHandler.check_Records("select * from loc_master"))
        {
            // The download runs only when the table has no rows at all, so once any location row
            // exists this screen never refreshes the master.
            downloadLocationMaster();
        }

        btn_new_panch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty Panch_No makes the inspection step start a new panchnama.
                viziInspDtlsPref = getApplicationContext().getSharedPreferences("Vizi_InspDtls", MODE_PRIVATE);
                // Clearing the whole file removes every key, not only Panch_No, so nothing from an
                // earlier unfinished panchnama carries into the new one.
                viziInspDtlsPref.edit().clear().commit();
                startActivity(new Intent(Menu_Activity.this, Panch_Insp_Dtl_Activity.class));
                // The menu finishes itself on each navigation, so back from the opened screen does
                // not return to this instance.
                finish();
            }
        });

        btn_records.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Menu_Activity.this, Panch_Record_Show.class));
                finish();
            }
        });

        btn_billing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Menu_Activity.this, Panch_Bill_Cust_List_Activity.class));
                finish();
            }
        });

        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog cannot be cancelled by the user, which keeps the screen blocked and
                // prevents a second upload from starting while this chain runs.
                progressDialog = ProgressDialog.show(Menu_Activity.this, "Please wait...", "Data Upload To Server...", false, false);
                uploadNext();
            }
        });

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Menu_Activity.this, UserHomeActivity.class));
                finish();
            }
        });
    }

    public void downloadLocationMaster()
    {
        // A local dialog is used here, so it never replaces or dismisses the upload dialog held in
        // the field.
        final ProgressDialog progressDialog1 = ProgressDialog.show(Menu_Activity.this, "Please wait...", "Data Download From Server...", false, false);
        StringRequest postRequest = new StringRequest(Request.Method.POST, UniversalVariable.Vizi_Send_Panchnama_LOC_MASTER, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                objSADBHandler.insertLocationData(response.trim());
                progressDialog1.dismiss();
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                progressDialog1.dismiss();
                showVolleyError(error);
            }
        });
        // A two-minute timeout with zero retries gives a slow server time to answer, and a timeout
        // is reported at once instead of the POST being sent again.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(postRequest);
    }

    /**
     * Sends the first saved panchnama, or when none is left the first saved image/signature row.
     * Each row the server accepts is deleted and the next one follows; the first refusal or error
     * stops the upload.
     */
    private void uploadNext()
    {
        if(objSADBHandler.check_Records("select * from pachnama_details"))
        {
            // "limit 1" takes whichever row the database returns first; because an accepted row is
            // deleted, the next call gets a different one.
            sendRow(UniversalVariable.Vizi_Send_Panchnama_Data, objSADBHandler.get_Panch_Data("select * from pachnama_details limit 1"));
        }
        else if(objSADBHandler.check_Records("select * from sign_details"))
        {
            sendRow(UniversalVariable.Vizi_Send_Panchnama_Img_Sign, objSADBHandler.get_Panch_Data("select * from sign_details limit 1"));
        }
        else
        {
            // Reached only once both tables report no rows; uploadEnd recounts them to choose the
            // closing message.
            uploadEnd();
        }
    }

    private void uploadEnd()
    {
        progressDialog.dismiss();
        // Counts come back as strings and are compared with "0", not parsed.
        String p_no = objSADBHandler.check_Number_Rows("select count(*) from pachnama_details");
        String i_no = objSADBHandler.check_Number_Rows("select count(*) from sign_details");
        if(p_no.equals("0") && i_no.equals("0"))
        {
            objVizi_validation.DialogBox_OK("डेटाबेस सिंक अप टू डेट है |", Menu_Activity.this);
        }
        else
        {
            objVizi_validation.DialogBox_OK("डेटाबेस सिंक अप टू डेट नहीं है! कृपया डेटा फिर से अपलोड करें |", Menu_Activity.this);
        }
    }

    /**
     * Posts one row as json_obj. The reply is "Success#<panch_sr_no>" for a panchnama and
     * "Success#<panch_sr_no>#<sign_typ>" for an image/signature row.
     */
    private void sendRow(String url, JSONArray jsArray)
    {
        // Serialised once here so getParams, which Volley calls while building the request body,
        // can use it as a captured final String.
        final String data = jsArray.toString();
        StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                // Example: "Success#P12" splits into ["Success","P12"], length 2, so panchnama row
                // P12 is deleted; "Updated#P12#S" has length 3, so image/signature row (P12, S) is
                // deleted; a bare "Success" has length 1 and falls to the refusal branch.
                String server_Response[] = response.trim().split("#");
                if((server_Response[0].equals("Success") || server_Response[0].equals("Updated")) && server_Response.length > 1)
                {
                    if(server_Response.length > 2)
                    {
                        objSADBHandler.delete_From_mobile_Panch_Img(server_Response[1].trim(), server_Response[2].trim());
                    }
                    else
                    {
                        objSADBHandler.delete_From_mobile_Panch_Data(server_Response[1].trim());
                    }
                    // The next row is sent from this callback, not a loop, so only one upload
                    // request is in flight at a time.
                    uploadNext();
                }
                else
                {
                    // Stopping here leaves every unsent row in the tables, and a later upload
                    // click resumes from them.
                    progressDialog.dismiss();
                    objVizi_validation.DialogBox_OK("डाटा अपलोड नहीं हुआ ,कृपया पुनः प्रयास करें |", Menu_Activity.this);
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                progressDialog.dismiss();
                showVolleyError(error);
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<String, String>();
                // The whole row travels as a single form field named json_obj.
                params.put("json_obj", data);
                return params;
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(postRequest);
    }

    private void showVolleyError(VolleyError error)
    {
        // networkResponse is set only when the server answered with an HTTP status; timeouts and
        // connection failures have none, so the error class name, such as TimeoutError, is shown
        // instead.
        NetworkResponse response = error.networkResponse;
        if(response != null && response.data != null)
        {
            objVizi_validation.DialogBox_OK("वोल्ली एरर  " + response.statusCode, Menu_Activity.this);
        }
        else if(!TextUtils.isEmpty(error.getClass().getSimpleName()))
        {
            objVizi_validation.DialogBox_OK("वोल्ली एरर  " + error.getClass().getSimpleName(), Menu_Activity.this);
        }
    }
}
