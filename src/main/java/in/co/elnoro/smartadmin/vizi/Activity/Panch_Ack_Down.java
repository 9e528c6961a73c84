/*
 * Fills a circle → division → DC cascade of spinners from the local hierarchy tables, then posts
 * the chosen DC code to the server and stores the reply through the database handler. Each
 * getHirarchyData result is a pair of parallel lists, codes at index 0 and display names at index
 * 1, so a spinner position indexes both lists. Choosing a circle reloads the division list, and
 * choosing a division reloads the DC list. After a download the screen shows how many pending rows
 * ack_data now holds.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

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
 * Downloads the panchnamas awaiting acknowledgement for a distribution centre, picked from the
 * location master (circle, division, DC), into ack_data with status "N".
 */
public class Panch_Ack_Down extends AppCompatActivity {

    Spinner spnr_cir, spnr_div, spnr_dc;
    Button btn_down, btn_back;
    /**
     * Each list is replaced on every selection above it; the download reads dc_data, which is
     * always the list behind the DC spinner's current adapter.
     */
    ArrayList<ArrayList<String>> cir_data, div_data, dc_data;
    private ProgressDialog progressDialog;
    SmartAdminDataBaseHandler objSADBHandler;
    Vizi_Validation objVizi_validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_ack_down);

        objVizi_validation = new Vizi_Validation();
        objSADBHandler = new SmartAdminDataBaseHandler(this);

        spnr_cir = (Spinner) findViewById(R.id.spnr_cir);
        spnr_div = (Spinner) findViewById(R.id.spnr_div);
        spnr_dc = (Spinner) findViewById(R.id.spnr_dc);
        btn_down = (Button) findViewById(R.id.btn_down);
        btn_back = (Button) findViewById(R.id.btn_back);

        // Each list pair is codes then names; index 0 is the prompt with code "0".
        cir_data = objSADBHandler.getHirarchyData("cir", "");
        // Android reports the initial selection of position 0 to the listener below once layout
        // runs, so the division spinner is also filled for the prompt entry.
        setSpinner(spnr_cir, cir_data);

        spnr_cir.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // arg2 is the spinner position and indexes the code list directly; picking the
                // third circle (arg2 = 2) passes cir_data.get(0).get(2).
                div_data = objSADBHandler.getHirarchyData("div", cir_data.get(0).get(arg2));
                setSpinner(spnr_div, div_data);
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spnr_div.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                dc_data = objSADBHandler.getHirarchyData("dc", div_data.get(0).get(arg2));
                setSpinner(spnr_dc, dc_data);
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the prompt, and -1 means the spinner has no selection, so both are
                // rejected before any request is made.
                if (spnr_dc.getSelectedItemPosition() <= 0) {
                    objVizi_validation.DialogBox_OK("वितरण केंद्र चयनित करे ।", Panch_Ack_Down.this);
                    return;
                }
                downloadAckData(dc_data.get(0).get(spnr_dc.getSelectedItemPosition()));
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Panch_Ack_Down.this, Panch_Ack_Menu.class));
                finish();
            }
        });
    }

    private void setSpinner(Spinner spinner, ArrayList<ArrayList<String>> data) {
        // Only the names list is displayed; the codes stay in data.get(0) at the same positions
        // for the listeners to read.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, data.get(1));
        spinner.setAdapter(adapter);
    }

    private void downloadAckData(final String dcCode) {
        progressDialog = ProgressDialog.show(Panch_Ack_Down.this, "Please wait...", "Data Download From Server...", false, false);
        StringRequest postRequest = new StringRequest(Request.Method.POST, UniversalVariable.Vizi_get_Panchnama_records_dc, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // {"PanchList":[{Punchnama_no, Person_Name, Father_Name, Person_Address_1}]}
                objSADBHandler.insertAckPanchnamaData(response.trim());
                progressDialog.dismiss();
                // This counts every status 'N' row now in ack_data rather than the size of this
                // reply.
                String count = objSADBHandler.check_Number_Rows("select Count(*) from ack_data where status='N'");
                objVizi_validation.DialogBox_OK("पावती हेतु पंचनामा : " + count, Panch_Ack_Down.this);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Without a network response there is no status code, so the error class name is
                // shown instead.
                if (error.networkResponse != null) {
                    objVizi_validation.DialogBox_OK("वोल्ली एरर  " + error.networkResponse.statusCode, Panch_Ack_Down.this);
                } else {
                    objVizi_validation.DialogBox_OK("वोल्ली एरर  " + error.getClass().getSimpleName(), Panch_Ack_Down.this);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The DC code is the only parameter posted.
                params.put("DC_CODE", dcCode);
                return params;
            }
        };
        // Same policy as the other requests: two minutes to answer and no automatic resend.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(getApplicationContext()).add(postRequest);
    }
}
