/*
 * Collects the bill parameters for one panchnama, saves them locally and then makes two chained
 * uploads. The LDHF entries go first, and only the exact reply "Success#" plus the panchnama
 * number lets the parameter JSON go on to bill generation. The panchnama number comes from the
 * intent, and the LDHF entries and total come from the LDHF preferences, so those must be saved
 * before this screen opens. The bill reply is split on '!', stored through updateAfterBilling and
 * summarised on screen. Any other reply, and every Volley error, is shown in a dialog. One
 * progress dialog field is shared by both requests and the error listener, and whichever ends the
 * chain dismisses it.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Bill parameters for one panchnama. The LDHF total saved in "Vizi_LDHF_Dtls" is the assessed
 * consumption. Generate stores the parameters in billing_data, sends the LDHF entries, then sends
 * the parameters for bill generation and shows the bill the server returns.
 */
public class Panch_Bill_Parameter_Activity extends AppCompatActivity {

    /** billing_data columns in the order updateBillData takes them. */
    static final String[] BILL_KEYS = {"userId", "consumption", "startDate", "endDate", "section", "type", "subType",
            "partialExtLoad", "connectedLoad", "loadUnit", "meterSlowPercent", "fromCategory", "toCategory",
            "inspectionID", "billingType", "systemMeterRead", "weldingChargeFlag", "capacitorChargeFlag",
            "weldingLoad", "weldingloadUnit", "maxdemand", "assesmentPeriod", "consumption_126_136",
            "consumption_126_136_unit", "DODC"};
    /** The fields typed on this screen, for every entry of BILL_KEYS except 0, 1 and 13. */
    static final int[] FIELD_IDS = {R.id.et_start_dt, R.id.et_end_dt, R.id.et_section, R.id.et_type, R.id.et_sub_type,
            R.id.et_partial_ld, R.id.et_conn_ld, R.id.et_ld_unit, R.id.et_mtr_slow, R.id.et_from_cat, R.id.et_to_cat,
            R.id.et_bill_typ, R.id.et_sys_mtr_rd, R.id.et_weld_flag, R.id.et_cap_flag, R.id.et_weld_ld,
            R.id.et_weld_ld_unit, R.id.et_max_dmd, R.id.et_assmnt_period, R.id.et_cons_126, R.id.et_cons_126_unit,
            R.id.et_dodc};

    /**
     * strTotalLD is both displayed and sent as billing_data column 1 (consumption).
     */
    String strMobPanchNo = "", strTotalLD = "";
    TextView tv_bill_dtls, tv_bill_result;
    Button btn_bill_gen, btn_bill_back;
    SharedPreferences viziLDHFPerf;
    /**
     * Set once per Generate click and dismissed by the response or error that ends the request
     * chain.
     */
    private ProgressDialog progressDialog;
    SmartAdminDataBaseHandler objSADBHandler;
    Vizi_Validation objVizi_validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_bill_parameter);

        // getExtras() is dereferenced directly, so the launching intent must carry a bundle
        // holding Mob_Panch_No.
        strMobPanchNo = getIntent().getExtras().getString("Mob_Panch_No");
        objVizi_validation = new Vizi_Validation();
        objSADBHandler = new SmartAdminDataBaseHandler(this);
        // Mode 0 is private mode. A missing "unit" gives the empty default, which makes
        // parseDouble throw, so the LDHF screen must have stored it.
        viziLDHFPerf = getApplicationContext().getSharedPreferences("Vizi_LDHF_Dtls", 0);
        // The LDHF total in units, shown and sent with two decimals as the LDHF screen shows it.
        strTotalLD = new DecimalFormat("0.00").format(Double.parseDouble(viziLDHFPerf.getString("unit", "")));

        tv_bill_dtls = (TextView) findViewById(R.id.tv_bill_dtls);
        tv_bill_result = (TextView) findViewById(R.id.tv_bill_result);
        btn_bill_gen = (Button) findViewById(R.id.btn_bill_gen);
        btn_bill_back = (Button) findViewById(R.id.btn_bill_back);
        tv_bill_dtls.setText(" Mob. Panch. No. = > " + strMobPanchNo + "\n LDHF = > " + strTotalLD);

        btn_bill_gen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the row in BILL_KEYS order: user ID, consumption, then the screen fields,
                // with the panchnama number placed at index 13.
                ArrayList<String> billingData = new ArrayList<String>();
                billingData.add(getApplicationContext().getSharedPreferences("Vizi_User_Dtls", 0).getString("ID", ""));
                billingData.add(strTotalLD);
                for (int id : FIELD_IDS) {
                    // Size reaches 13 after the user ID, the consumption and 11 fields (start date
                    // through to-category). The panchnama number then goes in as inspectionID,
                    // just before billingType is read. Size only grows, so this fires once. The
                    // row ends with 2 + 22 + 1 = 25 entries, matching BILL_KEYS.
                    if (billingData.size() == 13) {
                        billingData.add(strMobPanchNo);
                    }
                    billingData.add(((EditText) findViewById(id)).getText().toString().trim());
                }
                // Saved locally before any network call, so the row stays stored even when a later
                // request fails.
                objSADBHandler.updateBillData(billingData);
                try {
                    JSONObject bill = new JSONObject();
                    // Both lists hold 25 entries, so get(i) stays in range for every key.
                    for (int i = 0; i < BILL_KEYS.length; i++) {
                        bill.put(BILL_KEYS[i], billingData.get(i));
                    }
                    // The server takes a JSON array holding the single bill object.
                    final String billJson = new JSONArray().put(bill).toString();
                    // Not cancelable: the user waits until a response or error listener dismisses
                    // it.
                    progressDialog = ProgressDialog.show(Panch_Bill_Parameter_Activity.this, "Please wait...", "Data Send to Server...", false, false);
                    // ldhfJson is evaluated here, before anything is queued, so a malformed stored
                    // entry throws into the catch below and no request is sent.
                    sendToServer(UniversalVariable.Vizi_Send_Panchnama_ldhf_Data, ldhfJson(), new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Any other reply stops the chain and is shown as a message, for
                            // example "Success#" followed by a different number.
                            if (!response.trim().equals("Success#" + strMobPanchNo)) {
                                progressDialog.dismiss();
                                objVizi_validation.DialogBox_OK(response.trim(), Panch_Bill_Parameter_Activity.this);
                                return;
                            }
                            // Bill generation is requested only after the LDHF rows are
                            // acknowledged; the progress dialog stays up across both requests.
                            sendToServer(UniversalVariable.Vizi_Bill_Generation, billJson, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    progressDialog.dismiss();
                                    showBill(response.trim());
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    // Reached by JSON building errors and by parse failures in ldhfJson.
                    objVizi_validation.DialogBox_OK("Run Time Exception  :--  " + e.getMessage(), Panch_Bill_Parameter_Activity.this);
                }
            }
        });

        btn_bill_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the LDHF screen with the panchnama number it needs, and finishes so
                // this screen leaves the back stack.
                Intent intent = new Intent(Panch_Bill_Parameter_Activity.this, Panch_LDHF_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Mob_Panch_No", strMobPanchNo);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The saved LDHF entries ("name, count, capacity, unit, hours, days, \nload in KW = x, cat-sub-con-case")
     * as ldhf_data rows.
     */
    private String ldhfJson() throws Exception {
        // Each entry is split on ", ". For "Fan, 2, 60, W, 8, 30, \nload in KW = 0.96, 1-2-3-4",
        // fields 0 to 5 are name through days. The second-last field splits on "=" to give "0.96".
        // The last splits on "-" into category, sub-category, connection type and case type.
        JSONArray entries = new JSONArray();
        // Entries are stored as pos_0 up to pos_(size-1); a size of 0 yields "[]".
        for (int i = 0; i < viziLDHFPerf.getInt("size", 0); i++) {
            String[] fields = viziLDHFPerf.getString("pos_" + i, "").split(", ");
            String[] positions = fields[fields.length - 1].split("-");
            JSONObject entry = new JSONObject();
            // Joins the panchnama number with the entry index, giving each entry of one panchnama
            // its own value.
            entry.put("unic_no", strMobPanchNo + "_" + i);
            entry.put("Mob_Panch_No", strMobPanchNo);
            entry.put("ldhf_cat", positions[0]);
            entry.put("ldhf_sub_cat", positions[1]);
            entry.put("ldhf_con_typ", positions[2]);
            entry.put("ldhf_case_typ", positions[3]);
            entry.put("ldhf_Eqpmnt_nm", fields[0]);
            entry.put("ldhf_Eqpmnt_count", fields[1]);
            entry.put("ldhf_Eqpmnt_cap", fields[2]);
            entry.put("ldhf_Eqpmnt_cap_unit", fields[3]);
            entry.put("ldhf_hrs", fields[4]);
            entry.put("ldhf_days", fields[5]);
            entry.put("ldhf_ld", fields[fields.length - 2].split("=")[1].trim());
            entry.put("ldhf_ld_unit", "KW");
            entries.put(entry);
        }
        return entries.toString();
    }

    /**
     * The answer is "MOB_Panch_Cd!billId!VigRate!FixedCharges!EnergyDuty!WeldingSurcharge!FCACharges!
     * EnergyCharges!al_billed_amt!billPeriod!compound_charge!billedConsumption!netBilledConsumption!
     * CapacitorSurcharge!OtherCharges!agrgmcupdFlag!bill_created_by"; anything else is shown as a message.
     */
    private void showBill(String response) {
        // Limit -1 keeps trailing empty fields, so a reply ending in empty values still yields all
        // 17 positions.
        String[] bill = response.split("!", -1);
        // A reply with fewer than 17 fields, or one whose first field is not this panchnama's
        // number, is shown as a message and nothing is stored.
        if (bill.length < 17 || !bill[0].equals(strMobPanchNo)) {
            objVizi_validation.DialogBox_OK(response, Panch_Bill_Parameter_Activity.this);
            return;
        }
        // The whole split array is passed on, including the panchnama code at index 0.
        objSADBHandler.updateAfterBilling(new ArrayList<String>(Arrays.asList(bill)));
        tv_bill_result.setText(" Bill Id = > " + bill[1] + "\n Billed Consumption = > " + bill[11]
                + "\n Energy Charges = > " + bill[7] + "\n Fixed Charges = > " + bill[3]
                + "\n Energy Duty = > " + bill[4] + "\n Billed Amount = > " + bill[8]);
    }

    /**
     * Posts json as the single form field json_obj, and the given listener handles success. Every
     * failure dismisses the shared progress dialog. It then shows the HTTP status, or the error
     * class name when there is no network response.
     */
    private void sendToServer(String url, final String json, Response.Listener<String> listener) {
        StringRequest postRequest = new StringRequest(Request.Method.POST, url, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                if (error.networkResponse != null) {
                    objVizi_validation.DialogBox_OK("वोल्ली एरर  " + error.networkResponse.statusCode, Panch_Bill_Parameter_Activity.this);
                } else {
                    objVizi_validation.DialogBox_OK("वोल्ली एरर  " + error.getClass().getSimpleName(), Panch_Bill_Parameter_Activity.this);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("json_obj", json);
                return params;
            }
        };
        // 120-second timeout with 0 retries, so a slow request is not posted a second time.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(postRequest);
    }
}
