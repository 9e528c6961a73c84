/*
 * Builds the billing list from local billing_data after an optional server refresh; both the
 * displayed text and the panchnama numbers come from the same BILL_QUERY, so row n of the list
 * opens list_panchNo at n. A failed download still shows whatever rows are already stored, and the
 * error dialog appears on top of them.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;
import in.co.elnoro.smartadmin.resourcepackage.UniversalVariable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The panchnamas awaiting billing for the user. Opened from the menu it first downloads them from
 * the server into billing_data; with flag "Backward" (from the LDHF screen) it only shows the
 * stored list. A row opens the LDHF screen for that panchnama with an empty load list.
 */
public class Panch_Bill_Cust_List_Activity extends AppCompatActivity {

    /**
     * Shared by both lookups in showList so the numbers and the displayed rows come from the same
     * set, those with BILL_DONE 'N'.
     */
    static final String BILL_QUERY = "select * from billing_data where BILL_DONE='N'";

    ListView bill_cust_list;
    /**
     * Parallel to the adapter rows; it is valid only after showList has run.
     */
    ArrayList<String> list_panchNo;
    private ProgressDialog progressDialog;
    SmartAdminDataBaseHandler objSADBHandler;
    Vizi_Validation objVizi_validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_bill_cust_list);

        objVizi_validation = new Vizi_Validation();
        objSADBHandler = new SmartAdminDataBaseHandler(this);
        bill_cust_list = (ListView) findViewById(R.id.bill_cust_list);

        bill_cust_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Clearing Vizi_LDHF_Dtls here is what gives the LDHF screen an empty load list
                // for the chosen panchnama.
                getApplicationContext().getSharedPreferences("Vizi_LDHF_Dtls", 0).edit().clear().commit();
                Intent intent = new Intent(Panch_Bill_Cust_List_Activity.this, Panch_LDHF_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Mob_Panch_No", list_panchNo.get(arg2));
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });

        // Calling equals on the literal also handles a missing extra (null), which leads to a
        // download.
        if ("Backward".equals(getIntent().getStringExtra("flag"))) {
            showList();
        } else {
            downloadBillData();
        }
    }

    private void showList() {
        // This list must come back in the same order as getBillDetails for the same query, or taps
        // open the wrong panchnama.
        list_panchNo = objSADBHandler.Get_Unique_Value(BILL_QUERY);
        bill_cust_list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, objSADBHandler.getBillDetails(BILL_QUERY)));
    }

    private void downloadBillData() {
        progressDialog = ProgressDialog.show(Panch_Bill_Cust_List_Activity.this, "Please wait...", "Data Download From Server...", false, false);
        StringRequest postRequest = new StringRequest(Request.Method.POST, UniversalVariable.vizi_Panchnama_get_bill_data, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // {"PanchList":[{MOB_Panch_Cd, ACCT_ID, PERSON_NAME, ...}]}
                objSADBHandler.import_panch_bill_Data(response.trim());
                progressDialog.dismiss();
                showList();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Showing the stored rows before the error dialog lets earlier downloads still be
                // used when the server cannot be reached.
                showList();
                if (error.networkResponse != null) {
                    objVizi_validation.DialogBox_OK("वोल्ली एरर  " + error.networkResponse.statusCode, Panch_Bill_Cust_List_Activity.this);
                } else {
                    objVizi_validation.DialogBox_OK("वोल्ली एरर  " + error.getClass().getSimpleName(), Panch_Bill_Cust_List_Activity.this);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The user ID is read when Volley builds the body; if none is stored, an empty
                // EMP_CD is sent.
                params.put("EMP_CD", getApplicationContext().getSharedPreferences("Vizi_User_Dtls", 0).getString("ID", ""));
                return params;
            }
        };
        // Two minutes to answer, and a failed request is not resent automatically.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(postRequest);
    }
}
