/*
 * Shows and edits the consumer part of a panchnama, keeping it in the Vizi_CustDtls preferences so
 * the screen reopens with the last saved values. A search by IVRS or meter number posts to the
 * server. Its reply fills the name, father/husband name, address, load, mobile and email, plus a
 * hidden tariff, load unit and billing mode. Circle, division and DC spinners cascade from
 * getHirarchyData: each selection refills the level below. Next checks the DC, connection type and
 * three text fields, then save_N_next rewrites the preferences and opens the meter screen. Back
 * opens the naksha screen without saving.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The customer step: a CCNB search by IVRS or meter number fills the consumer's details, the
 * location comes from loc_master (circle, division, DC) and the connection type decides how the
 * meter and seal steps behave (con_pos).
 */
public class Panch_Cust_Dtl_Activity extends AppCompatActivity
{
    /**
     * Each field is saved and restored under its own name without the et_ prefix, e.g. et_cust_nm
     * under cust_nm.
     */
    EditText et_srch_no,et_cust_service_no,et_cust_nm,et_cust_fath_hub_nm,et_cust_age,et_cust_sec_load,
            et_cust_inst_nm_add,et_cust_inst_type,et_cust_working_hrs,et_cust_shift_hrs,et_cust_reprsnt_nm,
            et_cust_relation,et_cust_rtv_fth_nm,et_cust_rltv_age,et_cust_mob_no,et_cust_emailid;
    /**
     * The circle, division and DC spinners show display names, while the list_*_cd lists hold the
     * codes at the same positions.
     */
    Spinner spnr_cust_cir,spnr_cust_div,spnr_cust_dc,spnr_con_typ;
    Button btn_ivrs_srch,btn_mtr_srch,btn_cust_back,btn_cust_nxt;
    SharedPreferences viziCustDtls;
    /**
     * Used only in save_N_next.
     */
    SharedPreferences.Editor vizi_editor;
    SmartAdminDataBaseHandler objSADBHandler;
    Vizi_Validation objVizi_validation;
    /**
     * list_div_cd and list_dc_cd stay null until their parent spinner's listener has run once.
     */
    ArrayList<String> list_cir_cd,list_div_cd,list_dc_cd;
    // Tariff, load unit and billing mode come only from the search.
    String strTrf="",strUnit="",strBillMod="";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_cust_dtl);

        objVizi_validation = new Vizi_Validation();
        objSADBHandler = new SmartAdminDataBaseHandler(this);

        et_srch_no = (EditText) findViewById(R.id.et_srch_no);
        et_cust_service_no = (EditText) findViewById(R.id.et_cust_service_no);
        et_cust_nm = (EditText) findViewById(R.id.et_cust_nm);
        et_cust_fath_hub_nm = (EditText) findViewById(R.id.et_cust_fath_hub_nm);
        et_cust_age = (EditText) findViewById(R.id.et_cust_age);
        et_cust_sec_load = (EditText) findViewById(R.id.et_cust_sec_load);
        et_cust_inst_nm_add = (EditText) findViewById(R.id.et_cust_inst_nm_add);
        et_cust_inst_type = (EditText) findViewById(R.id.et_cust_inst_type);
        et_cust_working_hrs = (EditText) findViewById(R.id.et_cust_working_hrs);
        et_cust_shift_hrs = (EditText) findViewById(R.id.et_cust_shift_hrs);
        et_cust_reprsnt_nm = (EditText) findViewById(R.id.et_cust_reprsnt_nm);
        et_cust_relation = (EditText) findViewById(R.id.et_cust_relation);
        et_cust_rtv_fth_nm = (EditText) findViewById(R.id.et_cust_rtv_fth_nm);
        et_cust_rltv_age = (EditText) findViewById(R.id.et_cust_rltv_age);
        et_cust_mob_no = (EditText) findViewById(R.id.et_cust_mob_no);
        et_cust_emailid = (EditText) findViewById(R.id.et_cust_emailid);
        spnr_cust_cir = (Spinner) findViewById(R.id.spnr_cust_cir);
        spnr_cust_div = (Spinner) findViewById(R.id.spnr_cust_div);
        spnr_cust_dc = (Spinner) findViewById(R.id.spnr_cust_dc);
        spnr_con_typ = (Spinner) findViewById(R.id.spnr_con_typ);
        btn_ivrs_srch = (Button) findViewById(R.id.btn_ivrs_srch);
        btn_mtr_srch = (Button) findViewById(R.id.btn_mtr_srch);
        btn_cust_back = (Button) findViewById(R.id.btn_cust_back);
        btn_cust_nxt = (Button) findViewById(R.id.btn_cust_nxt);

        // Read back on every opening to refill the form and spinner positions.
        viziCustDtls = getApplicationContext().getSharedPreferences("Vizi_CustDtls", MODE_PRIVATE);

        et_cust_service_no.setText(viziCustDtls.getString("cust_service_no",""));
        et_cust_nm.setText(viziCustDtls.getString("cust_nm",""));
        et_cust_fath_hub_nm.setText(viziCustDtls.getString("cust_fath_hub_nm",""));
        et_cust_age.setText(viziCustDtls.getString("cust_age",""));
        et_cust_sec_load.setText(viziCustDtls.getString("cust_sec_load",""));
        et_cust_inst_nm_add.setText(viziCustDtls.getString("cust_inst_nm_add",""));
        et_cust_inst_type.setText(viziCustDtls.getString("cust_inst_type",""));
        et_cust_working_hrs.setText(viziCustDtls.getString("cust_working_hrs",""));
        et_cust_shift_hrs.setText(viziCustDtls.getString("cust_shift_hrs",""));
        et_cust_reprsnt_nm.setText(viziCustDtls.getString("cust_reprsnt_nm",""));
        et_cust_relation.setText(viziCustDtls.getString("cust_relation",""));
        et_cust_rtv_fth_nm.setText(viziCustDtls.getString("cust_rtv_fth_nm",""));
        et_cust_rltv_age.setText(viziCustDtls.getString("cust_rltv_age",""));
        et_cust_mob_no.setText(viziCustDtls.getString("cust_mob_no",""));
        et_cust_emailid.setText(viziCustDtls.getString("cust_emailid",""));
        // Restored so that pressing Next without a new search keeps the values from an earlier
        // search.
        strTrf = viziCustDtls.getString("cust_trf","");
        strUnit = viziCustDtls.getString("cust_unit","");
        strBillMod = viziCustDtls.getString("cust_bill_mod","");
        // Position 0 of the connection type is treated as no choice by the Next check.
        spnr_con_typ.setSelection(viziCustDtls.getInt("con_pos",0));

        // Circle list first; each choice fills the next level, and a stored choice is put back
        // while its parent is unchanged.
        list_cir_cd = fillSpinner(spnr_cust_cir, "cir", "");
        // The saved position is applied before the listener is attached, and the division list is
        // only built inside that listener.
        spnr_cust_cir.setSelection(viziCustDtls.getInt("cir_pos",0));
        spnr_cust_cir.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Children are looked up by the selected circle's code, not by its position.
                list_div_cd = fillSpinner(spnr_cust_div, "div", list_cir_cd.get(position));
                // Example: with saved cust_cir_cd "C1" and div_pos 3, choosing C1 restores
                // division position 3 only if the new list has at least 4 entries. Choosing any
                // other circle leaves the fresh list at its default selection.
                if(list_cir_cd.get(position).equals(viziCustDtls.getString("cust_cir_cd","")) && viziCustDtls.getInt("div_pos",0) < list_div_cd.size()) {
                    spnr_cust_div.setSelection(viziCustDtls.getInt("div_pos",0));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnr_cust_div.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new division replaces the DC list, so the DC chosen under the old division is
                // lost.
                list_dc_cd = fillSpinner(spnr_cust_dc, "dc", list_div_cd.get(position));
                // Same rule one level down: dc_pos is put back only under the saved division and
                // only when it is in range.
                if(list_div_cd.get(position).equals(viziCustDtls.getString("cust_div_cd","")) && viziCustDtls.getInt("dc_pos",0) < list_dc_cd.size()) {
                    spnr_cust_dc.setSelection(viziCustDtls.getInt("dc_pos",0));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btn_ivrs_srch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IVRS search: the typed number is posted under "ivrs".
                searchConsumer(UniversalVariable.Vizi_get_Consumer_Details_ccnb_IVRS, "ivrs");
            }
        });

        btn_mtr_srch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Meter search: the same number goes to a different URL under "mtr_no".
                searchConsumer(UniversalVariable.Vizi_get_Consumer_Details_ccnb_MTR, "mtr_no");
            }
        });

        btn_cust_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 counts as no DC chosen, and "<= 0" also catches -1, which means
                // nothing is selected. Passing this check guarantees list_dc_cd exists for
                // save_N_next.
                if(spnr_cust_dc.getSelectedItemPosition() <= 0)
                {
                    objVizi_validation.DialogBox_OK("वितरण केंद्र चयनित करे ।", Panch_Cust_Dtl_Activity.this);
                }
                else if(spnr_con_typ.getSelectedItemPosition() == 0)
                {
                    objVizi_validation.DialogBox_OK("कनेक्शन का प्रकार चयनित करे ।", Panch_Cust_Dtl_Activity.this);
                }
                else if(et_cust_nm.getText().toString().trim().equals(""))
                {
                    objVizi_validation.DialogBox_OK("उपभोक्ता का नाम प्रविष्ट करे ।", Panch_Cust_Dtl_Activity.this);
                    et_cust_nm.requestFocus();
                }
                else if(et_cust_fath_hub_nm.getText().toString().trim().equals(""))
                {
                    objVizi_validation.DialogBox_OK("उपभोक्ता के पिता/पति का नाम प्रविष्ट करे ।", Panch_Cust_Dtl_Activity.this);
                    et_cust_fath_hub_nm.requestFocus();
                }
                else if(et_cust_inst_nm_add.getText().toString().trim().equals(""))
                {
                    objVizi_validation.DialogBox_OK("संस्थान का नाम एवं पता प्रविष्ट करे ।", Panch_Cust_Dtl_Activity.this);
                    et_cust_inst_nm_add.requestFocus();
                }
                else
                {
                    // Reached only when the DC, connection type, name, father/husband name and
                    // institution name/address are all set; age, mobile and the other fields may
                    // be empty.
                    save_N_next();
                }
            }
        });

        btn_cust_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving, so edits made since the last Next are lost.
                startActivity(new Intent(Panch_Cust_Dtl_Activity.this, Panch_Naksha_Activity.class));
                finish();
            }
        });
    }

    /**
     * getHirarchyData returns two parallel lists: index 0 holds codes and index 1 holds display
     * names. The names feed a new adapter that replaces the spinner's items. The codes are
     * returned so a selected position can be mapped back to its code; the circle level passes an
     * empty parent code.
     */
    private ArrayList<String> fillSpinner(Spinner spinner, String type, String parent_Code)
    {
        ArrayList<ArrayList<String>> data = objSADBHandler.getHirarchyData(type, parent_Code);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, data.get(1));
        spinner.setAdapter(adapter);
        return data.get(0);
    }

    /**
     * Writes the whole form, then opens the meter screen and finishes this one.
     */
    public void save_N_next()
    {
        vizi_editor = viziCustDtls.edit();
        // clear() drops every key first, so afterwards the file holds only the keys written here.
        vizi_editor.clear();
        vizi_editor.putInt("con_pos", spnr_con_typ.getSelectedItemPosition());
        // Both the position (for restoring the spinner) and the displayed text are kept.
        vizi_editor.putString("cust_con_typ", spnr_con_typ.getSelectedItem().toString());
        vizi_editor.putInt("cir_pos", spnr_cust_cir.getSelectedItemPosition());
        vizi_editor.putInt("div_pos", spnr_cust_div.getSelectedItemPosition());
        vizi_editor.putInt("dc_pos", spnr_cust_dc.getSelectedItemPosition());
        // Codes are taken from the parallel lists at the selected positions, which requires the
        // cascade to have filled list_div_cd and list_dc_cd.
        vizi_editor.putString("cust_cir_cd", list_cir_cd.get(spnr_cust_cir.getSelectedItemPosition()));
        vizi_editor.putString("cust_div_cd", list_div_cd.get(spnr_cust_div.getSelectedItemPosition()));
        vizi_editor.putString("cust_dc_cd", list_dc_cd.get(spnr_cust_dc.getSelectedItemPosition()));
        vizi_editor.putString("cust_service_no", et_cust_service_no.getText().toString().trim());
        vizi_editor.putString("cust_nm", et_cust_nm.getText().toString().trim());
        vizi_editor.putString("cust_fath_hub_nm", et_cust_fath_hub_nm.getText().toString().trim());
        vizi_editor.putString("cust_age", et_cust_age.getText().toString().trim());
        vizi_editor.putString("cust_sec_load", et_cust_sec_load.getText().toString().trim());
        vizi_editor.putString("cust_inst_nm_add", et_cust_inst_nm_add.getText().toString().trim());
        vizi_editor.putString("cust_inst_type", et_cust_inst_type.getText().toString().trim());
        vizi_editor.putString("cust_working_hrs", et_cust_working_hrs.getText().toString().trim());
        vizi_editor.putString("cust_shift_hrs", et_cust_shift_hrs.getText().toString().trim());
        vizi_editor.putString("cust_reprsnt_nm", et_cust_reprsnt_nm.getText().toString().trim());
        vizi_editor.putString("cust_relation", et_cust_relation.getText().toString().trim());
        vizi_editor.putString("cust_rtv_fth_nm", et_cust_rtv_fth_nm.getText().toString().trim());
        vizi_editor.putString("cust_rltv_age", et_cust_rltv_age.getText().toString().trim());
        vizi_editor.putString("cust_mob_no", et_cust_mob_no.getText().toString().trim());
        vizi_editor.putString("cust_emailid", et_cust_emailid.getText().toString().trim());
        // These come from the last search, or from the values restored in onCreate when no search
        // was made.
        vizi_editor.putString("cust_trf", strTrf);
        vizi_editor.putString("cust_unit", strUnit);
        vizi_editor.putString("cust_bill_mod", strBillMod);
        // commit() writes synchronously, so the values are on disk before the next screen starts.
        vizi_editor.commit();

        startActivity(new Intent(Panch_Cust_Dtl_Activity.this, Panch_Mtr_Dtls_Activity.class));
        finish();
    }

    /**
     * Posts the number typed into et_srch_no under paramName. The reply
     * {"ConsumerList":[{ACCT_ID, PERSON_NAME, FATHER_NAME, PERSON_ADDRESS_1, SANCTIONED_LOAD,
     * SANCTIONED_LD_UNIT, TARIFF, BILL_MODE, MOB_NO, EMAIL_ID}]} fills the form from its first entry.
     */
    private void searchConsumer(String url, final String paramName)
    {
        // Read once and captured by getParams below, so edits made during the request do not
        // change what is sent.
        final String strSrchNo = et_srch_no.getText().toString().trim();
        // An empty number shows a message and sends nothing.
        if(strSrchNo.equals(""))
        {
            objVizi_validation.DialogBox_OK("खोज हेतु नंबर प्रविष्ट करे ।", Panch_Cust_Dtl_Activity.this);
            return;
        }
        // Not cancelable; both the response and the error listener dismiss it.
        final ProgressDialog progressDialog = ProgressDialog.show(Panch_Cust_Dtl_Activity.this, "Please wait...", "Data Download From Server...", false, false);
        StringRequest postRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                progressDialog.dismiss();
                try
                {
                    // A reply that is not a JSON object with a ConsumerList array throws, and the
                    // catch shows it as a run-time message.
                    JSONArray jsonArray = new JSONObject(response.trim()).getJSONArray("ConsumerList");
                    // An empty list shows a not-found message and leaves the form unchanged.
                    if(jsonArray.length() == 0)
                    {
                        objVizi_validation.DialogBox_OK("उपभोक्ता की जानकारी उपलब्ध नहीं हैं |", Panch_Cust_Dtl_Activity.this);
                        return;
                    }
                    // Only the first match is used; any further entries are ignored.
                    JSONObject obj = jsonArray.getJSONObject(0);
                    // getString throws on a missing key, so a partial entry stops filling part-way
                    // and the earlier fields keep their new values.
                    et_cust_service_no.setText(obj.getString("ACCT_ID"));
                    et_cust_nm.setText(obj.getString("PERSON_NAME"));
                    et_cust_fath_hub_nm.setText(obj.getString("FATHER_NAME"));
                    et_cust_inst_nm_add.setText(obj.getString("PERSON_ADDRESS_1"));
                    // The load is shown with its unit, e.g. "5" and "KW" give "5 KW", while
                    // strUnit keeps the unit alone.
                    et_cust_sec_load.setText(obj.getString("SANCTIONED_LOAD") + " " + obj.getString("SANCTIONED_LD_UNIT"));
                    et_cust_mob_no.setText(obj.getString("MOB_NO"));
                    et_cust_emailid.setText(obj.getString("EMAIL_ID"));
                    // These three have no visible field; save_N_next stores them.
                    strUnit = obj.getString("SANCTIONED_LD_UNIT");
                    strTrf = obj.getString("TARIFF");
                    strBillMod = obj.getString("BILL_MODE");
                }
                catch (Exception e)
                {
                    objVizi_validation.DialogBox_OK("Run Time Exception  :--  " + e.getMessage(), Panch_Cust_Dtl_Activity.this);
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                progressDialog.dismiss();
                NetworkResponse response = error.networkResponse;
                // The HTTP status is shown when the error carries a response with data; otherwise
                // the error's class name is shown, e.g. TimeoutError.
                if(response != null && response.data != null)
                {
                    objVizi_validation.DialogBox_OK("वोल्ली एरर  " + response.statusCode, Panch_Cust_Dtl_Activity.this);
                }
                else if(!TextUtils.isEmpty(error.getClass().getSimpleName()))
                {
                    objVizi_validation.DialogBox_OK("वोल्ली एरर  " + error.getClass().getSimpleName(), Panch_Cust_Dtl_Activity.this);
                }
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<String, String>();
                // The form field name depends on the search: "ivrs" or "mtr_no".
                params.put(paramName, strSrchNo);
                return params;
            }
        };
        // 120-second timeout with 0 retries.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(postRequest);
    }

    @Override
    public void onBackPressed()
    {
        //back navigation is disabled on this screen
    }
}
