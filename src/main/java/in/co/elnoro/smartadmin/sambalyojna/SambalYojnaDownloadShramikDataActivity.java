/*
 * Lets the user pick a district, janpad and gram panchayat, posts those codes with the stored
 * login to a server page, and saves the returned Shramik list in the local database. onCreate
 * reads the saved username and password and hands the three spinners to the panchayat controller.
 * onClick reads the three codes into fields and checks them. Only when all three are set does it
 * show a blocking progress dialog and call download. The response listener checks
 * statusArray.responseCode, parses shramikList and passes a non-empty list to
 * addShramikMasterData. The Karmkar subclass overrides getDownloadPage and nothing else.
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
import in.co.elnoro.smartadmin.resourcepackage.SambalDCConfig;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;
import in.co.elnoro.smartadmin.resourcepackage.UniversalVariable;
import in.co.elnoro.smartadmin.sambalyojna.sambalpanchayat.PanchayatHeirarchyController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the Shramik data of the chosen gram panchayat (district, janpad, panchayat spinners)
 * into the local Shramik master. The Karmkar download screen extends it with its own page.
 */
public class SambalYojnaDownloadShramikDataActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Opened in private mode under UniversalVariable.MyPREFERENCES and read only in onCreate.
     */
    SharedPreferences sharedpreferences;
    /**
     * Created in onClick just before download, and dismissed by both Volley listeners. It is shown
     * non-cancelable, so back does not close it before a listener does.
     */
    private ProgressDialog loading;
    /**
     * Read once with "" as the default, and sent as form parameters with every request.
     */
    private String password, username;
    /**
     * Overwritten on each click. getParams reads these fields when Volley builds the body, so the
     * request carries the values of the last click.
     */
    String districtCode, janpadCode, panchayatCode;
    Spinner districtSpinner, janpadSpinner, panchayatSpinner;
    PanchayatHeirarchyController panchayatHeirarchyController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sambal_yojna_download_shramik_data);

        // Preferences are read before the spinners are set up, so the login is ready before any
        // click can start a download.
        sharedpreferences = getSharedPreferences(UniversalVariable.MyPREFERENCES, Context.MODE_PRIVATE);

        username = sharedpreferences.getString(UniversalVariable.UserName, "");
        password = sharedpreferences.getString(UniversalVariable.Password, "");

        districtSpinner = (Spinner) findViewById(R.id.spinnerSambalDistrict);
        janpadSpinner = (Spinner) findViewById(R.id.spinnerSambalJanpad);
        panchayatSpinner = (Spinner) findViewById(R.id.spinnerSambalPanchayat);
        // setCircle runs right after construction. The codes are read back from the controller
        // only in onClick.
        panchayatHeirarchyController = new PanchayatHeirarchyController(getApplicationContext(), this, districtSpinner, janpadSpinner, panchayatSpinner);
        panchayatHeirarchyController.setCircle();
        Button downloadButton = (Button) findViewById(R.id.downloadSambalShramikDataButton);
        downloadButton.setOnClickListener(this);
    }

    /**
     * The page this screen downloads from.
     */
    String getDownloadPage() {
        return SambalDCConfig.DOWNLOADSHRAMIKDATAPAGE;
    }

    @Override
    public void onClick(View view) {
        // Codes are read at click time, not cached in onCreate, so the spinner choices made just
        // before the click are the ones sent.
        districtCode = panchayatHeirarchyController.getDistrictCode();
        janpadCode = panchayatHeirarchyController.getJanpadCode();
        panchayatCode = panchayatHeirarchyController.getPanchayatCode();
        // Null or "0" counts as not chosen. The checks run district, janpad, panchayat, so only
        // the first missing level is reported.
        if (districtCode == null || districtCode.equalsIgnoreCase("0")) {
            Toast.makeText(getApplicationContext(), "Please select DISTRICT", Toast.LENGTH_SHORT).show();
        } else if (janpadCode == null || janpadCode.equalsIgnoreCase("0")) {
            Toast.makeText(getApplicationContext(), "Please select JANPAD", Toast.LENGTH_SHORT).show();
        } else if (panchayatCode == null || panchayatCode.equalsIgnoreCase("0")) {
            Toast.makeText(getApplicationContext(), "Please select PANCHAYAT", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog is shown before the request is queued, because the listeners dismiss it
            // on the main thread once Volley answers.
            loading = ProgressDialog.show(this, "Please wait...", "Fetching...", false, false);
            download();
        }
    }

    public void download() {
        // The URL is the shared base plus getDownloadPage(), so a subclass reuses this whole flow
        // against its own page.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, UniversalVariable.DATA_URL + getDownloadPage(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so the dialog also closes when the body is malformed.
                loading.dismiss();
                try {
                    // The body is parsed twice: here for statusArray, and again in
                    // parseJsonShramikDataResponse for shramikList. Any responseCode other than
                    // "0" shows the server's responseMessage instead.
                    JSONObject statusObject = new JSONObject(response).getJSONObject("statusArray");
                    if (statusObject.getString("responseCode").equalsIgnoreCase("0")) {
                        ArrayList<ShramikDataBean> shramikDataArrayList = parseJsonShramikDataResponse(response);
                        // An empty list writes nothing to the database.
                        if (shramikDataArrayList.size() != 0) {
                            SmartAdminDataBaseHandler smartAdminDataBaseHandler = new SmartAdminDataBaseHandler(SambalYojnaDownloadShramikDataActivity.this);
                            smartAdminDataBaseHandler.addShramikMasterData(shramikDataArrayList);
                            Toast.makeText(getApplicationContext(), "Data Download Completed", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "No Data Exist", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), statusObject.getString("responseMessage"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // A malformed body, a missing key or an absent shramikList ends here with no
                    // toast. Parsing finishes before addShramikMasterData, so nothing is stored.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors, timeouts and HTTP error statuses all arrive here and give the
                // same message.
                loading.dismiss();
                Toast.makeText(SambalYojnaDownloadShramikDataActivity.this, "Server Problem...", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("districtCode", districtCode);
                params.put("janpadCode", janpadCode);
                params.put("gpId", panchayatCode);
                params.put("username", username);
                params.put("password", password);
                return params;
            }
        };

        // A new queue is created for every download.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // 20 second timeout and zero retries, so each POST is sent once. A timeout goes to
        // onErrorResponse.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Reads {"shramikList":[...]}. registered_flag ("Y"/"N") goes into the registered-flag column,
     * card_category ("K" = Karmkar) and karmkar_no into extra1 and extra2.
     */
    public ArrayList<ShramikDataBean> parseJsonShramikDataResponse(String response) throws JSONException {
        ArrayList<ShramikDataBean> shramikDataArrayList = new ArrayList<>();
        // getJSONArray throws when shramikList is absent, so a success status without the list
        // ends in the catch of onResponse.
        JSONArray jsonArray = new JSONObject(response).getJSONArray("shramikList");
        // One bean per element, in server order. getString throws on any missing key, so one bad
        // row drops the whole list, not just that row.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject shramikJsonObject = jsonArray.getJSONObject(i);
            ShramikDataBean shramikDataBean = new ShramikDataBean();
            shramikDataBean.setShramikSLNo(shramikJsonObject.getString("shramik_sl_no"));
            shramikDataBean.setShramikId(shramikJsonObject.getString("shramik_id"));
            shramikDataBean.setFamilyId(shramikJsonObject.getString("family_id"));
            shramikDataBean.setShramikMobileNo(shramikJsonObject.getString("registered_flag"));
            shramikDataBean.setShramikName(shramikJsonObject.getString("shramik_name"));
            shramikDataBean.setVillageWard(shramikJsonObject.getString("village_ward"));
            shramikDataBean.setShramikGramPanchayatName(shramikJsonObject.getString("gp_name"));
            shramikDataBean.setShramikDistrict(shramikJsonObject.getString("district"));
            shramikDataBean.setShramikjanpad(shramikJsonObject.getString("janpad"));
            shramikDataBean.setGpId(shramikJsonObject.getString("gp_id"));
            shramikDataBean.setExtra1(shramikJsonObject.getString("card_category"));
            shramikDataBean.setExtra2(shramikJsonObject.getString("karmkar_no"));
            shramikDataArrayList.add(shramikDataBean);
        }
        return shramikDataArrayList;
    }
}
