/*
 * Lets a logged-in user pick a DC and DC group, then downloads the matching Sambal consumer master
 * from the server and saves it to the local database. onCreate loads the stored credentials and
 * hands the two spinners to SambalDCAndGropController. A button click runs initialize, validate
 * and successRegister in that order. successRegister posts the selected codes and credentials with
 * Volley. On a success code, parseJsonSambalConsuemrMasterResponse parses the same response body
 * into beans, which SmartAdminDataBaseHandler stores. A blocking progress dialog is shown before
 * the request and dismissed in the response and error handlers.
 */
package in.co.elnoro.smartadmin.sambalyojna;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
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

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.SambalDCAndGropController;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;
import in.co.elnoro.smartadmin.resourcepackage.UniversalVariable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SambalYojnaDownloadConsumerMasterActivity extends AppCompatActivity implements View.OnClickListener {
    SharedPreferences sharedpreferences;
    String insertUrl;
    RequestQueue requestQueue;
    Button registerBeneficiary;
    private ProgressDialog loading;
    private String password, username;
    /**
     * Copied from the controller in initialize and read later by getParams when Volley builds the
     * request body, so they hold the selection as of the click.
     */
    String sambalDCCode, sambalDCGroupCode;
    Spinner sambalDCSpinner, sambalDCGroupSpinner;
    /**
     * Owns both spinners. This activity treats its getCircleCode as the DC code and
     * getDivisionCode as the DC group code.
     */
    SambalDCAndGropController sambalDCGroupController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sambal_yojna_download_consumer_master);

        sharedpreferences = getSharedPreferences(UniversalVariable.MyPREFERENCES, Context.MODE_PRIVATE);

        // Both default to "" when nothing is saved, and they are posted as-is with every download
        // request.
        username = sharedpreferences.getString(UniversalVariable.UserName, "");
        password = sharedpreferences.getString(UniversalVariable.Password, "");

        sambalDCSpinner = (Spinner) findViewById(R.id.spinnerSaralSamadhanDC);
        sambalDCGroupSpinner = (Spinner) findViewById(R.id.spinnerSaralSamadhanDCGroup);
        sambalDCGroupController = new SambalDCAndGropController(getApplicationContext(), this, sambalDCSpinner, sambalDCGroupSpinner);
        sambalDCGroupController.setSambalDC(username);
        registerBeneficiary = (Button) findViewById(R.id.downloadsaralSamadhanMasterrButton1);
        registerBeneficiary.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        register();
    }

    /**
     * initialize runs before validate, but validate re-reads the controller rather than the copied
     * fields. When validation fails, a toast is shown and no request or dialog is started.
     */
    public void register() {
        initialize();
        if (!validate()) {

        } else {
            // The dialog is non-cancelable (the last argument is false), so the user is blocked
            // until a handler calls dismiss.
            loading = ProgressDialog.show(this, "Please wait...", "Fetching...", false, false);
            successRegister();
        }
    }

    public void initialize() {

        sambalDCCode = sambalDCGroupController.getCircleCode();
        sambalDCGroupCode = sambalDCGroupController.getDivisionCode();

    }

    public boolean validate() {

        // A null code or "0" counts as nothing selected. For example, if getCircleCode returns
        // "0", the CIRCLE toast is shown and the division check is never reached.
        if (sambalDCGroupController.getCircleCode() == null || sambalDCGroupController.getCircleCode().equalsIgnoreCase("0")) {
            Toast.makeText(getApplicationContext(), "Please select CIRCLE", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (sambalDCGroupController.getDivisionCode() == null || sambalDCGroupController.getDivisionCode().equalsIgnoreCase("0")) {
            Toast.makeText(getApplicationContext(), "Please select DIVISION", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void successRegister() {

        // The endpoint is DATA_URL plus a path written inline rather than one defined in
        // UniversalVariable.
        insertUrl = UniversalVariable.DATA_URL + "sambalyojna/sambalDownloadConsumerMaster.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, insertUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The reply must be an object containing a "statusArray" object. If either is
                    // missing, a JSONException jumps to the catch below.
                    jsonObject = jsonObject.getJSONObject("statusArray");
                    if (jsonObject.length() > 0) {
                        String responseCode = jsonObject.getString("responseCode");
                        String responseMessage = jsonObject.getString("responseMessage");


                        // "0" in any case means success. Any other code shows the server's
                        // responseMessage instead of parsing.
                        if (responseCode.equalsIgnoreCase("0")) {


                            ArrayList<SambalConsumerMasterBean> sambalConsumerMasterArrayList;

                            // Parses the whole raw response a second time, now for its
                            // "consumerList" array, and tags each row with the username that
                            // downloaded it.
                            sambalConsumerMasterArrayList = parseJsonSambalConsuemrMasterResponse(response, username);
                            if (sambalConsumerMasterArrayList != null && sambalConsumerMasterArrayList.size() != 0) {
                                // A new handler is created per download, and the whole list is
                                // handed over in one call.
                                SmartAdminDataBaseHandler smartAdminDataBaseHandler = new SmartAdminDataBaseHandler(SambalYojnaDownloadConsumerMasterActivity.this);
                                smartAdminDataBaseHandler.addSambalConsumerMasterData(sambalConsumerMasterArrayList);

                                Toast.makeText(getApplicationContext(), "Data Download Completed", Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(getApplicationContext(), "No Data Exist", Toast.LENGTH_LONG).show();
                            }

                            loading.dismiss();

                        } else {

                            loading.dismiss();
                            Toast.makeText(getApplicationContext(), responseMessage, Toast.LENGTH_LONG).show();

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // the dialog is not cancelable, so close it on a malformed response
                    loading.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers network failures and the 20-second timeout set below; nothing is written
                // to the database.
                loading.dismiss();
                Toast.makeText(SambalYojnaDownloadConsumerMasterActivity.this, "Server Problem...", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("sambalDCCode", sambalDCCode);
                params.put("sambalDCGroupCode", sambalDCGroupCode);
                params.put("username", username);
                params.put("password", password);

                return params;

            }

        };

        // A new RequestQueue is created for each download rather than shared across clicks.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // A 20000 ms timeout with 0 retries means the POST is sent at most once; the backoff
        // multiplier has no effect without retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);
    }

    /**
     * Builds one SambalConsumerMasterBean per element of "consumerList". Beans are appended as
     * they are read, so if a JSONException occurs partway, the catch returns what was built so
     * far. For example, if the third element lacks "gr_no", the list holds the first two. A
     * missing "consumerList" gives an empty list, and the result is never null.
     */
    public static ArrayList<SambalConsumerMasterBean> parseJsonSambalConsuemrMasterResponse(String response, String loginUserId) {
        ArrayList<SambalConsumerMasterBean> sambalConsumerMasterArrayList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);

            JSONArray jsonArray = jsonObject.getJSONArray("consumerList");


            for (int i = 0; i < jsonArray.length(); i++) {
                SambalConsumerMasterBean sambalConsumerMasterBean = new SambalConsumerMasterBean();

                JSONObject consumerJsonObject = jsonArray.getJSONObject(i);

                sambalConsumerMasterBean.setRecord_id(consumerJsonObject.getString("record_id"));
                sambalConsumerMasterBean.setConsumer_no(consumerJsonObject.getString("consumer_no"));
                sambalConsumerMasterBean.setIvrs_no_with_location_code(consumerJsonObject.getString("ivrs_no_with_location_code"));
                sambalConsumerMasterBean.setIvrs_no(consumerJsonObject.getString("ivrs_no"));
                sambalConsumerMasterBean.setLocation_code(consumerJsonObject.getString("location_code"));
                sambalConsumerMasterBean.setDistribution_center(consumerJsonObject.getString("distribution_center"));
                sambalConsumerMasterBean.setConsumer_name(consumerJsonObject.getString("consumer_name"));
                sambalConsumerMasterBean.setGr_no(consumerJsonObject.getString("gr_no"));
                sambalConsumerMasterBean.setRd_no(consumerJsonObject.getString("rd_no"));
                sambalConsumerMasterBean.setTrf_catg(consumerJsonObject.getString("trf_catg"));
                sambalConsumerMasterBean.setAddress_village(consumerJsonObject.getString("address_village"));
                sambalConsumerMasterBean.setWard_village(consumerJsonObject.getString("ward_village"));
                sambalConsumerMasterBean.setBpl_apl(consumerJsonObject.getString("bpl_apl"));
                sambalConsumerMasterBean.setWatts(consumerJsonObject.getString("watts"));
                sambalConsumerMasterBean.setSamagra_id(consumerJsonObject.getString("samagra_id"));
                sambalConsumerMasterBean.setMob_no(consumerJsonObject.getString("mob_no"));
                // The yearly and arrear fields use upper-case or capitalised JSON keys, unlike the
                // snake_case keys above. Since org.json keys are case-sensitive, they must match
                // the server exactly.
                sambalConsumerMasterBean.setYrly_avg_consmp(consumerJsonObject.getString("YRLY_AVG_CONSMP"));
                sambalConsumerMasterBean.setYrly_avg_dem_exc_subsidy(consumerJsonObject.getString("YRLY_AVG_DEM_EXC_SUBSIDY"));
                sambalConsumerMasterBean.setYrly_avg_dem_inc_subsidy(consumerJsonObject.getString("YRLY_AVG_DEM_INC_SUBSIDY"));
                sambalConsumerMasterBean.setPrincipalArrear(consumerJsonObject.getString("Principal_Arrear"));
                sambalConsumerMasterBean.setSurchargeArrear(consumerJsonObject.getString("Surcharge_Arrear"));
                sambalConsumerMasterBean.setTotalArrear(consumerJsonObject.getString("Total_Arrear"));
                // Not taken from the server: records which login downloaded the row, using the
                // loginUserId argument.
                sambalConsumerMasterBean.setDownloaded_by_user(loginUserId);
                // The fifteen extra fields are not read from the JSON. Each is set to a literal
                // string equal to its own name; for example, extra3 holds "extra3".
                sambalConsumerMasterBean.setExtra1("extra1");
                sambalConsumerMasterBean.setExtra2("extra2");
                sambalConsumerMasterBean.setExtra3("extra3");
                sambalConsumerMasterBean.setExtra4("extra4");
                sambalConsumerMasterBean.setExtra5("extra5");
                sambalConsumerMasterBean.setExtra6("extra6");
                sambalConsumerMasterBean.setExtra7("extra7");
                sambalConsumerMasterBean.setExtra8("extra8");
                sambalConsumerMasterBean.setExtra9("extra9");
                sambalConsumerMasterBean.setExtra10("extra10");
                sambalConsumerMasterBean.setExtra11("extra11");
                sambalConsumerMasterBean.setExtra12("extra12");
                sambalConsumerMasterBean.setExtra13("extra13");
                sambalConsumerMasterBean.setExtra14("extra14");
                sambalConsumerMasterBean.setExtra15("extra15");


                sambalConsumerMasterArrayList.add(sambalConsumerMasterBean);

            }
            // Prints each parsed bean through its toString to standard output.
            for (int j = 0; j < sambalConsumerMasterArrayList.size(); j++) {
                System.out.println(sambalConsumerMasterArrayList.get(j).toString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sambalConsumerMasterArrayList;
    }

}
