/*
 * Shows a form of text fields and drop-downs for seal condition and meter-test readings, then
 * saves it and moves on to Panch_Other_Dtls_Activity. onCreate first restores values from the
 * "Vizi_Seal_GenDtls" preferences. It then uses the connection position from the customer
 * preferences and the meter phase from the meter preferences to decide which fields are editable,
 * which are preset to the placeholder "लागू नहीं", and which are cleared. On Next, the trimmed
 * field texts are copied into the string fields and checked in a fixed order, and the first
 * failing check shows one dialog. If every check passes, save_N_Next rewrites the preference file,
 * sets its "flag", and opens the next screen. The on-screen back button opens
 * Panch_Mtr_Dtls_Activity, and the hardware back key is ignored.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import in.co.elnoro.smartadmin.R;

/**
 * Seal general details activity.
 */
public class Panch_Seal_Gen_Dtls_Activity extends AppCompatActivity {

    /**
     * Text fields holding the entered values; the first eight also receive the text of their
     * matching spinner when an item is picked, and all twelve are read again when Next is pressed.
     */
    EditText et_seal_mtr_comsit_bx, et_seal_mtr_bdy, et_seal_mtr_trmnal_cvr, et_seal_ttv, et_seal_ct_bx, et_seal_cap_dtl,
            et_seal_pwr_factr, et_seal_pulse_select_time, et_seal_load, et_seal_current, et_seal_voltage,
            et_seal_mtr_display;
    /**
     * The first eight spinners only copy their chosen item into a paired text field;
     * seal_spnr_test_load and seal_spnr_mtrDis_ld are unit pickers whose position 0 counts as
     * nothing chosen in the Next checks.
     */
    Spinner seal_spnr_mtr_box, seal_spnr_mtr_bdy, seal_spnr_mtr_trml, seal_spnr_mtr_ttv,
            seal_spnr_mtr_ctbx, seal_spnr_mtr_cap_dtls, seal_spnr_mtr_pwr_fctr, seal_spnr_mtr_pulse_rev,
            seal_spnr_test_load,seal_spnr_mtrDis_ld;
    Button seal_back, seal_nxt;


    /**
     * Snapshots filled from the text fields at each Next click and then written by save_N_Next;
     * str_Mtr_Phase instead comes from the meter preferences and steers the power-factor handling.
     */
    String str_seal_mtr_comsit_bx = "", str_seal_mtr_bdy = "", str_seal_mtr_trmnal_cvr = "",
            str_seal_ttv = "", str_seal_ct_bx = "", str_seal_cap_dtl = "", str_seal_pwr_factr = "",
            str_seal_pulse_select_time = "", str_seal_load = "", str_seal_current = "", str_seal_voltage = "",Mtr_srNo="",str_Mtr_Phase="",str_seal_mtrDis="";

    /**
     * Connection position read once in onCreate: 1 opens the full form, 2, 3, 5 and 6 lock most
     * fields, and 4 locks the seal fields but keeps the test readings; any other value, including
     * the default 0, matches no onCreate branch and uses the load/current/voltage checks on Next.
     */
    int intConPos;

    /**
     * True once save_N_Next has committed at least once; when set, onCreate keeps the restored
     * values instead of presetting placeholders or blanks.
     */
    boolean boolFlag;

    Vizi_Validation objVizi_validation;

    /**
     * viziSealGenDtls is both the source for setValue and the target of save_N_Next; the other two
     * files are only read here.
     */
    SharedPreferences viziCustDtls, viziSealGenDtls, viziMtrsDtls;
    /**
     * Obtained fresh inside save_N_Next for each save.
     */
    SharedPreferences.Editor vizi_editor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_seal_gen_dtl);

        objVizi_validation = new Vizi_Validation();

        et_seal_mtr_comsit_bx = (EditText) findViewById(R.id.et_seal_mtr_comsit_bx);
        et_seal_mtr_bdy = (EditText) findViewById(R.id.et_seal_mtr_bdy);
        et_seal_mtr_trmnal_cvr = (EditText) findViewById(R.id.et_seal_mtr_trmnal_cvr);
        et_seal_ttv = (EditText) findViewById(R.id.et_seal_ttv);
        et_seal_ct_bx = (EditText) findViewById(R.id.et_seal_ct_bx);
        et_seal_cap_dtl = (EditText) findViewById(R.id.et_seal_cap_dtl);
        et_seal_pwr_factr = (EditText) findViewById(R.id.et_seal_pwr_factr);
        et_seal_pulse_select_time = (EditText) findViewById(R.id.et_seal_pulse_select_time);
        et_seal_load = (EditText) findViewById(R.id.et_seal_load);
        et_seal_current = (EditText) findViewById(R.id.et_seal_current);
        et_seal_voltage = (EditText) findViewById(R.id.et_seal_voltage);
        et_seal_mtr_display=(EditText) findViewById(R.id.et_seal_mtr_display);

        seal_back = (Button) findViewById(R.id.seal_back);
        seal_nxt = (Button) findViewById(R.id.seal_nxt);

        seal_spnr_mtr_box = (Spinner) findViewById(R.id.seal_spnr_mtr_box);
        seal_spnr_mtr_bdy = (Spinner) findViewById(R.id.seal_spnr_mtr_bdy);
        seal_spnr_mtr_trml = (Spinner) findViewById(R.id.seal_spnr_mtr_trml);
        seal_spnr_mtr_ttv = (Spinner) findViewById(R.id.seal_spnr_mtr_ttv);
        seal_spnr_mtr_ctbx = (Spinner) findViewById(R.id.seal_spnr_mtr_ctbx);
        seal_spnr_mtr_cap_dtls = (Spinner) findViewById(R.id.seal_spnr_mtr_cap_dtls);
        seal_spnr_mtr_pwr_fctr = (Spinner) findViewById(R.id.seal_spnr_mtr_pwr_fctr);
        seal_spnr_mtr_pulse_rev = (Spinner) findViewById(R.id.seal_spnr_mtr_pulse_rev);
        seal_spnr_test_load = (Spinner) findViewById(R.id.seal_spnr_test_load);
        seal_spnr_mtrDis_ld=(Spinner)findViewById(R.id.seal_spnr_mtrDis_ld);

        // Mode 0 is Context.MODE_PRIVATE.
        viziSealGenDtls = getApplicationContext().getSharedPreferences("Vizi_Seal_GenDtls", 0);
        viziCustDtls = getApplicationContext().getSharedPreferences("Vizi_CustDtls", 0);
        // Defaults to 0 when the customer screen has stored no position.
        intConPos = viziCustDtls.getInt("con_pos", 0);
        viziMtrsDtls = getApplicationContext().getSharedPreferences("Vizi_Mtrs_Dtls",0);

        // Compared later against exact phase strings, so any difference in spacing changes which
        // branch runs.
        str_Mtr_Phase = viziMtrsDtls.getString("mtr_phase","");

        boolFlag = viziSealGenDtls.getBoolean("flag",false);

        // Order matters: spinners are disabled and saved text is restored before the branches
        // below, so each branch can override the restored state.
        disableValue();

        setValue();

        if (intConPos == 1) {

            enableValue();

            // Even on the full form the power-factor spinner stays disabled, so the factor can
            // only be typed.
            seal_spnr_mtr_pwr_fctr.setEnabled(false);

            // For single phase, power factor is preset to the placeholder and locked, and the Next
            // checks skip the factor range test for this phase.
            if(str_Mtr_Phase.equals("सिंगल फेज")){

                et_seal_pwr_factr.setText("लागू नहीं");
                et_seal_pwr_factr.setEnabled(false);
                // Plain text input so the placeholder can be shown in a field that may otherwise
                // use numeric input.
                et_seal_pwr_factr.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            // The literal ends in a no-break space, so only a stored phase with that exact
            // trailing character gets numeric input here.
            if(str_Mtr_Phase.equals("थ्री फेज\u00a0")){
                et_seal_pwr_factr.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                // Clears a placeholder left over from an earlier save made while the phase was
                // single, so a number can be typed.
                if(et_seal_pwr_factr.getText().toString().trim().equals("लागू नहीं")){

                    et_seal_pwr_factr.setText("");
                }
            }

            // Re-enables the test-reading fields, which may have been locked on an earlier run of
            // this screen with another position.
            et_seal_load.setEnabled(true);
            seal_spnr_test_load.setEnabled(true);
            et_seal_current.setEnabled(true);
            et_seal_voltage.setEnabled(true);
            et_seal_mtr_display.setEnabled(true);
            seal_spnr_mtrDis_ld.setEnabled(true);

        }
        // These positions lock the seal fields and the test readings, so Next saves without any
        // checks.
        if (intConPos == 2 || intConPos == 3 || intConPos == 6 || intConPos == 5) {

            // NotApllicable overwrites every seal field and the meter display with the
            // placeholder, whatever setValue restored.
            NotApllicable();

            et_seal_load.setEnabled(false);
            seal_spnr_test_load.setEnabled(false);
            et_seal_current.setEnabled(false);
            et_seal_voltage.setEnabled(false);
            et_seal_mtr_display.setEnabled(false);
            seal_spnr_mtrDis_ld.setEnabled(false);

            // Only on a first visit are the readings preset; after a save, the values restored by
            // setValue stay.
            if (!boolFlag) {
                et_seal_load.setText("लागू नहीं");
                seal_spnr_test_load.setSelection(0);

                et_seal_current.setText("लागू नहीं");

                et_seal_voltage.setText("लागू नहीं");

                et_seal_mtr_display.setText("लागू नहीं");
                seal_spnr_mtrDis_ld.setSelection(0);
            }

        }
        // Position 4 locks the seal fields but lets load, current, voltage and the meter display
        // be entered.
        if (intConPos == 4) {

            NotApllicable();

            et_seal_load.setEnabled(true);
            seal_spnr_test_load.setEnabled(true);
            et_seal_current.setEnabled(true);
            et_seal_voltage.setEnabled(true);
            et_seal_mtr_display.setEnabled(true);
            seal_spnr_mtrDis_ld.setEnabled(true);

            // First visit starts the readings blank and both unit spinners at position 0.
            if (!boolFlag) {
                et_seal_load.setText("");
                seal_spnr_test_load.setSelection(0);
                et_seal_current.setText("");
                et_seal_voltage.setText("");
                et_seal_mtr_display.setText("");
                seal_spnr_mtrDis_ld.setSelection(0);
            } else {

                // This re-reads the display text and unit because NotApllicable overwrote what
                // setValue restored.
                et_seal_mtr_display.setText(viziSealGenDtls.getString("mtrDisplay",""));
                seal_spnr_mtrDis_ld.setSelection(viziSealGenDtls.getInt("mtrDisplay_pos",0));
            }
        }

        // Each of these listeners copies the chosen item's text into its paired field, so the
        // field can also be typed freely while the spinner only offers preset values.
        seal_spnr_mtr_box.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                String str_spnr_text = seal_spnr_mtr_box.getSelectedItem().toString().trim();
                // Position 0 and the prompt text are ignored, so a callback for the first item
                // leaves restored or typed text as it is.
                if (position != 0 && !str_spnr_text .equals("चयनित करे")) {
                    et_seal_mtr_comsit_bx.setText(seal_spnr_mtr_box.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        seal_spnr_mtr_bdy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                String str_spnr_text = seal_spnr_mtr_bdy.getSelectedItem().toString().trim();
                if (position != 0 && !str_spnr_text .equals("चयनित करे")) {
                    et_seal_mtr_bdy.setText(seal_spnr_mtr_bdy.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        seal_spnr_mtr_trml.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                String str_spnr_text = seal_spnr_mtr_trml.getSelectedItem().toString().trim();
                if (position != 0 && !str_spnr_text .equals("चयनित करे")) {
                    et_seal_mtr_trmnal_cvr.setText(seal_spnr_mtr_trml.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        seal_spnr_mtr_ttv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                String str_spnr_text = seal_spnr_mtr_ttv.getSelectedItem().toString().trim();
                if (position != 0 && !str_spnr_text .equals("चयनित करे")) {
                    et_seal_ttv.setText(seal_spnr_mtr_ttv.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        seal_spnr_mtr_ctbx.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                String str_spnr_text = seal_spnr_mtr_ctbx.getSelectedItem().toString().trim();
                if (position != 0 && !str_spnr_text .equals("चयनित करे")) {
                    et_seal_ct_bx.setText(seal_spnr_mtr_ctbx.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        seal_spnr_mtr_cap_dtls.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                String str_spnr_text = seal_spnr_mtr_cap_dtls.getSelectedItem().toString().trim();
                if (position != 0 && !str_spnr_text.equals("चयनित करे")) {
                    et_seal_cap_dtl.setText(seal_spnr_mtr_cap_dtls.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Same copy pattern, though this spinner is disabled for every position, so a user cannot
        // open it.
        seal_spnr_mtr_pwr_fctr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                String str_spnr_text = seal_spnr_mtr_pwr_fctr.getSelectedItem().toString().trim();
                String str_edt_text = et_seal_pwr_factr.getText().toString().trim();
                if (position != 0 && !str_spnr_text.equals("चयनित करे")) {
                    et_seal_pwr_factr.setText(seal_spnr_mtr_pwr_fctr.getSelectedItem().toString());

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        seal_spnr_mtr_pulse_rev.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                String str_spnr_text = seal_spnr_mtr_pulse_rev.getSelectedItem().toString().trim();
                String str_edt_text = et_seal_pulse_select_time.getText().toString().trim();
                if (position != 0 && !str_spnr_text.equals("चयनित करे")) {
                    et_seal_pulse_select_time.setText(seal_spnr_mtr_pulse_rev.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Goes back to the meter-details screen without saving anything entered here.
        seal_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    Intent intNewAct = new Intent(Panch_Seal_Gen_Dtls_Activity.this, Panch_Mtr_Dtls_Activity.class);
                    startActivity(intNewAct);
                    // finish removes this screen, so returning to it later runs onCreate again and
                    // restores from preferences.
                    finish();
                } catch (Exception e) {
                    // A failure to start the activity is only printed to standard output, and the
                    // screen stays open.
                    System.out.print("Error " + e.getMessage());
                }
            }
        });

        // Validates according to intConPos and calls save_N_Next only when the checks for that
        // position pass.
        seal_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Values are trimmed, so a field holding only spaces counts as empty.
                str_seal_mtr_comsit_bx = et_seal_mtr_comsit_bx.getText().toString().trim();
                str_seal_mtr_bdy = et_seal_mtr_bdy.getText().toString().trim();
                str_seal_mtr_trmnal_cvr = et_seal_mtr_trmnal_cvr.getText().toString().trim();
                str_seal_ttv = et_seal_ttv.getText().toString().trim();
                str_seal_ct_bx = et_seal_ct_bx.getText().toString().trim();
                str_seal_cap_dtl = et_seal_cap_dtl.getText().toString().trim();
                str_seal_pwr_factr = et_seal_pwr_factr.getText().toString().trim();
                str_seal_pulse_select_time = et_seal_pulse_select_time.getText().toString().trim();
                str_seal_load = et_seal_load.getText().toString().trim();
                str_seal_current = et_seal_current.getText().toString().trim();
                str_seal_voltage = et_seal_voltage.getText().toString().trim();
                str_seal_mtrDis=et_seal_mtr_display.getText().toString().trim();

                // The full form checks the fields from top to bottom, so only the first empty
                // field gets a dialog and focus.
                if (intConPos == 1) {


                    if (!str_seal_mtr_comsit_bx.equals("")) {

                        if (!str_seal_mtr_bdy.equals("")) {

                            if (!str_seal_mtr_trmnal_cvr.equals("")) {

                                if (!str_seal_ttv.equals("")) {

                                    if (!str_seal_ct_bx.equals("")) {

                                        if (!str_seal_cap_dtl.equals("")) {

                                            // A locked single-phase field holds the placeholder,
                                            // so it passes this emptiness test.
                                            if (!str_seal_pwr_factr.equals("")) {

                                                // Only emptiness is tested here; the entered value
                                                // itself is not examined.
                                                if (!str_seal_pulse_select_time.equals("")) {

                                                    if (!str_Mtr_Phase.equals("सिंगल फेज")) {

                                                        // Non-numeric text gives NaN, and NaN <= 1 is false,
                                                        // so "abc" shows the same dialog as "1.2", while
                                                        // "0.95" passes.
                                                        if (parsePwrFactr(str_seal_pwr_factr) <= 1) {

                                                            if (!str_seal_load.equals("")) {

                                                                // Position 0 of the unit spinner means no unit is
                                                                // chosen.
                                                                if (seal_spnr_test_load.getSelectedItemPosition() != 0) {

                                                                    if (!str_seal_current.equals("")) {

                                                                        if (!str_seal_voltage.equals("")) {

                                                                            // The meter display reading is optional: if it is
                                                                            // blank the screen saves at once, and if it is
                                                                            // filled a display unit must also be chosen.
                                                                            if(str_seal_mtrDis.equals("")){

                                                                               save_N_Next();
                                                                            }else{
                                                                                if(seal_spnr_mtrDis_ld.getSelectedItemPosition()!=0){

                                                                                    save_N_Next();
                                                                                }else{

                                                                                    objVizi_validation.DialogBox_OK("मीटर डिस्प्ले में आया भार की इकाई चयनित करें ।",Panch_Seal_Gen_Dtls_Activity.this);
                                                                                }

                                                                            }

                                                                        } else {

                                                                            objVizi_validation.DialogBox_OK("वोल्टेज\u00a0वोल्ट की प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                                                                            et_seal_voltage.requestFocus();
                                                                        }
                                                                    } else {

                                                                        objVizi_validation.DialogBox_OK("करेंट\u00a0एम्पियर की प्रविष्ट करे  ।", Panch_Seal_Gen_Dtls_Activity.this);
                                                                        et_seal_current.requestFocus();
                                                                    }

                                                                } else {

                                                                    objVizi_validation.DialogBox_OK("भार की इकाई चयनित करें ।", Panch_Seal_Gen_Dtls_Activity.this);
                                                                }
                                                            } else {

                                                                objVizi_validation.DialogBox_OK("भार\u00a0की प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                                                                et_seal_load.requestFocus();
                                                            }
                                                        } else {

                                                            objVizi_validation.DialogBox_OK("पॉवर फैक्टर 1 से अधिक है \n कृप्या सही पॉवर फैक्टर प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                                                            et_seal_pwr_factr.requestFocus();
                                                        }
                                                    } else {

                                                        // The single-phase path repeats the reading checks
                                                        // but skips the power-factor range test.
                                                        if (!str_seal_load.equals("")) {

                                                            if (seal_spnr_test_load.getSelectedItemPosition() != 0) {

                                                                if (!str_seal_current.equals("")) {

                                                                    if (!str_seal_voltage.equals("")) {

                                                                        if(str_seal_mtrDis.equals("")){

                                                                            save_N_Next();
                                                                        }else{
                                                                            if(seal_spnr_mtrDis_ld.getSelectedItemPosition()!=0){

                                                                                save_N_Next();
                                                                            }else{

                                                                                objVizi_validation.DialogBox_OK("मीटर डिस्प्ले में आया भार की इकाई चयनित करें ।",Panch_Seal_Gen_Dtls_Activity.this);
                                                                            }

                                                                        }

                                                                    } else {

                                                                        objVizi_validation.DialogBox_OK("वोल्टेज\u00a0वोल्ट की प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                                                                        et_seal_voltage.requestFocus();
                                                                    }
                                                                } else {

                                                                    objVizi_validation.DialogBox_OK("करेंट\u00a0एम्पियर की प्रविष्ट करे  ।", Panch_Seal_Gen_Dtls_Activity.this);
                                                                    et_seal_current.requestFocus();
                                                                }

                                                            } else {

                                                                objVizi_validation.DialogBox_OK("भार की इकाई चयनित करें ।", Panch_Seal_Gen_Dtls_Activity.this);
                                                            }
                                                        } else {

                                                            objVizi_validation.DialogBox_OK("भार\u00a0की प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                                                            et_seal_load.requestFocus();
                                                        }

                                                    }

                                                } else {

                                                    objVizi_validation.DialogBox_OK("पल्स/रिवोल्युशन के लिए चयनित समय (कम से कम 15\u00a0 मिनिट ) कि\u00a0प्रविष्ट करे।", Panch_Seal_Gen_Dtls_Activity.this);
                                                    et_seal_pulse_select_time.requestFocus();
                                                }

                                            } else {

                                                objVizi_validation.DialogBox_OK("पॉवर फैक्टर प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                                                et_seal_pwr_factr.requestFocus();
                                            }
                                        } else {

                                            objVizi_validation.DialogBox_OK("कैपेसिटर का विवरण प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                                            et_seal_cap_dtl.requestFocus();
                                        }

                                    } else {

                                        objVizi_validation.DialogBox_OK("सी.टी बॉक्स की स्थिति प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                                        et_seal_ct_bx.requestFocus();
                                    }

                                } else {

                                    objVizi_validation.DialogBox_OK("टी.टी.बी की स्थिति प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                                    et_seal_ttv.requestFocus();
                                }

                            } else {

                                objVizi_validation.DialogBox_OK("मीटर टर्मिनल कवर की स्थिति प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                                et_seal_mtr_trmnal_cvr.requestFocus();
                            }

                        } else {

                            objVizi_validation.DialogBox_OK("मीटर बॉडी की स्थिति प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                            et_seal_mtr_bdy.requestFocus();
                        }

                    } else {

                        objVizi_validation.DialogBox_OK("मीटर बॉक्स/कम्पोजिटे बॉक्स की स्थिति प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                        et_seal_mtr_comsit_bx.requestFocus();
                    }

                } else if (intConPos == 3 || intConPos == 2 || intConPos == 6 || intConPos == 5) {

                        // Locked positions save directly, and the fields hold whatever onCreate or
                        // setValue left in them.
                        save_N_Next();

                } else {

                    // Remaining connection types only need load, current and voltage

                    if (!str_seal_load.equals("")) {

                        if (seal_spnr_test_load.getSelectedItemPosition() != 0) {

                            if (!str_seal_current.equals("")) {

                                if (!str_seal_voltage.equals("")) {

                                    save_N_Next();
                                } else {

                                    objVizi_validation.DialogBox_OK("वोल्टेज\u00a0वोल्ट की प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                                    et_seal_voltage.requestFocus();
                                }
                            } else {

                                objVizi_validation.DialogBox_OK("करेंट\u00a0एम्पियर की प्रविष्ट करे  ।", Panch_Seal_Gen_Dtls_Activity.this);
                                et_seal_current.requestFocus();
                            }

                        } else {

                            objVizi_validation.DialogBox_OK("भार की इकाई चयनित करें ।", Panch_Seal_Gen_Dtls_Activity.this);
                        }
                    } else {

                        objVizi_validation.DialogBox_OK("भार\u00a0की प्रविष्ट करे ।", Panch_Seal_Gen_Dtls_Activity.this);
                        et_seal_load.requestFocus();
                    }
                }
            }
        });
    }


    /**
     * Locks the eight seal fields and the meter display, fills them with the placeholder, and
     * resets and locks the display-unit spinner; the test reading fields are handled by the
     * caller.
     */
    private void NotApllicable() {

        et_seal_mtr_comsit_bx.setEnabled(false);
        et_seal_mtr_comsit_bx.setText("लागू नहीं");
        et_seal_mtr_bdy.setEnabled(false);
        et_seal_mtr_bdy.setText("लागू नहीं");
        et_seal_mtr_trmnal_cvr.setEnabled(false);
        et_seal_mtr_trmnal_cvr.setText("लागू नहीं");
        et_seal_ttv.setEnabled(false);
        et_seal_ttv.setText("लागू नहीं");
        et_seal_ct_bx.setEnabled(false);
        et_seal_ct_bx.setText("लागू नहीं");
        et_seal_cap_dtl.setEnabled(false);
        et_seal_cap_dtl.setText("लागू नहीं");
        et_seal_pwr_factr.setEnabled(false);
        et_seal_pwr_factr.setText("लागू नहीं");
        et_seal_pulse_select_time.setEnabled(false);
        et_seal_pulse_select_time.setText("लागू नहीं");
        et_seal_mtr_display.setEnabled(false);
        et_seal_mtr_display.setText("लागू नहीं");
        seal_spnr_mtrDis_ld.setSelection(0);
        seal_spnr_mtrDis_ld.setEnabled(false);
    }

    /**
     * Same locking as NotApllicable, but it fills the fields with a different message text.
     */
    private void mtrNotAvail() {

        et_seal_mtr_comsit_bx.setEnabled(false);
        et_seal_mtr_comsit_bx.setText("मीटर उपलब्ध नहीं हैं ।");
        et_seal_mtr_bdy.setEnabled(false);
        et_seal_mtr_bdy.setText("मीटर उपलब्ध नहीं हैं ।");
        et_seal_mtr_trmnal_cvr.setEnabled(false);
        et_seal_mtr_trmnal_cvr.setText("मीटर उपलब्ध नहीं हैं ।");
        et_seal_ttv.setEnabled(false);
        et_seal_ttv.setText("मीटर उपलब्ध नहीं हैं ।");
        et_seal_ct_bx.setEnabled(false);
        et_seal_ct_bx.setText("मीटर उपलब्ध नहीं हैं ।");
        et_seal_cap_dtl.setEnabled(false);
        et_seal_cap_dtl.setText("मीटर उपलब्ध नहीं हैं ।");
        et_seal_pwr_factr.setEnabled(false);
        et_seal_pwr_factr.setText("मीटर उपलब्ध नहीं हैं ।");
        et_seal_pulse_select_time.setEnabled(false);
        et_seal_pulse_select_time.setText("मीटर उपलब्ध नहीं हैं ।");
        et_seal_mtr_display.setEnabled(false);
        et_seal_mtr_display.setText("मीटर उपलब्ध नहीं हैं ।");
        seal_spnr_mtrDis_ld.setSelection(0);
        seal_spnr_mtrDis_ld.setEnabled(false);
    }


    /**
     * Parses the power factor text, giving NaN when it is not a number.
     */
    private float parsePwrFactr(String text) {
        // Float.parseFloat accepts forms such as "1e0" and surrounding whitespace, and the
        // placeholder text falls into the NaN case.
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }

    /**
     * Only spinners are disabled; the text fields stay editable unless a position branch locks
     * them.
     */
    private void disableValue(){


        seal_spnr_mtr_box.setEnabled(false);
        seal_spnr_mtr_bdy.setEnabled(false);
        seal_spnr_mtr_trml.setEnabled(false);
        seal_spnr_mtr_ttv.setEnabled(false);
        seal_spnr_mtr_ctbx.setEnabled(false);
        seal_spnr_mtr_cap_dtls.setEnabled(false);
        seal_spnr_mtr_pwr_fctr.setEnabled(false);
        seal_spnr_mtr_pulse_rev.setEnabled(false);
        seal_spnr_mtrDis_ld.setEnabled(false);

    }

    /**
     * Enables all nine spinners that disableValue locks; onCreate calls it only for position 1 and
     * then locks the power-factor spinner again.
     */
    private void enableValue(){

        seal_spnr_mtr_box.setEnabled(true);
        seal_spnr_mtr_bdy.setEnabled(true);
        seal_spnr_mtr_trml.setEnabled(true);
        seal_spnr_mtr_ttv.setEnabled(true);
        seal_spnr_mtr_ctbx.setEnabled(true);
        seal_spnr_mtr_cap_dtls.setEnabled(true);
        seal_spnr_mtr_pwr_fctr.setEnabled(true);
        seal_spnr_mtr_pulse_rev.setEnabled(true);
        seal_spnr_mtrDis_ld.setEnabled(true);
    }

    /**
     * Missing keys give empty text and position 0, so a first visit shows blank fields and
     * unselected units.
     */
    private void setValue(){

            et_seal_mtr_comsit_bx.setText(viziSealGenDtls.getString("box",""));
            et_seal_mtr_bdy.setText(viziSealGenDtls.getString("mtrbdy",""));
            et_seal_mtr_trmnal_cvr.setText(viziSealGenDtls.getString("mtrtrmnalcvr",""));
            et_seal_ttv.setText(viziSealGenDtls.getString("ttv",""));
            et_seal_ct_bx.setText(viziSealGenDtls.getString("ctbx",""));
            et_seal_cap_dtl.setText(viziSealGenDtls.getString("capdtl",""));
            et_seal_pwr_factr.setText(viziSealGenDtls.getString("pwrfactr",""));
            et_seal_pulse_select_time.setText(viziSealGenDtls.getString("pulsetime",""));
            et_seal_load.setText(viziSealGenDtls.getString("load",""));
            et_seal_current.setText(viziSealGenDtls.getString("current",""));
            et_seal_voltage.setText(viziSealGenDtls.getString("voltage",""));

            // The stored index is applied directly, so it must still fit the spinner's item list.
            seal_spnr_test_load.setSelection(viziSealGenDtls.getInt("load_pos",0));

            // The display text is restored only with a non-zero unit position, so a display saved
            // without a unit, such as the placeholder, is skipped here; the position-4 branch
            // re-reads it.
            if(viziSealGenDtls.getInt("mtrDisplay_pos",0)!=0){
                et_seal_mtr_display.setText(viziSealGenDtls.getString("mtrDisplay",""));
                seal_spnr_mtrDis_ld.setSelection(viziSealGenDtls.getInt("mtrDisplay_pos",0));
            }



    }

    /**
     * Rewrites the whole seal preference file from the string snapshots and current spinner state,
     * then moves to the next screen; callers must fill the snapshots first, as the Next handler
     * does.
     */
    public void save_N_Next(){

        vizi_editor = viziSealGenDtls.edit();

        // clear wipes every key in this file when the edit is committed, even though it is called
        // before the puts, so keys not written below do not survive a save.
        vizi_editor.clear();

        vizi_editor.putString("box", str_seal_mtr_comsit_bx);
        vizi_editor.putString("mtrbdy", str_seal_mtr_bdy);
        vizi_editor.putString("mtrtrmnalcvr", str_seal_mtr_trmnal_cvr);
        vizi_editor.putString("ttv", str_seal_ttv);
        vizi_editor.putString("ctbx", str_seal_ct_bx);
        vizi_editor.putString("capdtl", str_seal_cap_dtl);
        vizi_editor.putString("pwrfactr", str_seal_pwr_factr);
        vizi_editor.putString("pulsetime", str_seal_pulse_select_time);
        vizi_editor.putString("current", str_seal_current);
        vizi_editor.putString("voltage", str_seal_voltage);
        // Fixed units by default; locked positions replace them below with the placeholder.
        vizi_editor.putString("cur_unit", "amp");
        vizi_editor.putString("volt_unit", "volt");
        vizi_editor.putString("load", str_seal_load);
        // The selected item's text is stored alongside its index, so later readers get the unit
        // label without the spinner's list.
        vizi_editor.putString("load_unit", seal_spnr_test_load.getSelectedItem().toString());
        vizi_editor.putInt("load_pos", seal_spnr_test_load.getSelectedItemPosition());
        vizi_editor.putString("mtrDisplay",et_seal_mtr_display.getText().toString().trim());
        vizi_editor.putInt("mtrDisplay_pos",seal_spnr_mtrDis_ld.getSelectedItemPosition());
        vizi_editor.putString("mtrDisplay_unit",seal_spnr_mtrDis_ld.getSelectedItem().toString());

        // Later puts on the same key replace earlier ones in this editor, so locked positions
        // store placeholder units and position 0 whatever the spinners show.
        if (intConPos == 2 || intConPos == 3 || intConPos == 5 || intConPos == 6) {

            vizi_editor.putString("load_unit", "लागू नहीं");
            vizi_editor.putInt("load_pos", 0);
            vizi_editor.putString("mtrDisplay_unit", "लागू नहीं");
            vizi_editor.putInt("mtrDisplay_pos", 0);
            vizi_editor.putString("cur_unit", "लागू नहीं");
            vizi_editor.putString("volt_unit", "लागू नहीं");
        }

        // With a blank display reading, its unit is blanked too, so a unit chosen without a
        // reading is not stored.
        if (intConPos == 1 || intConPos == 4) {

            if(et_seal_mtr_display.getText().toString().trim().equals("")){


                vizi_editor.putString("mtrDisplay", "");
                vizi_editor.putString("mtrDisplay_unit","");
                vizi_editor.putInt("mtrDisplay_pos",0);
            }

        }

        // Marks the data as saved so the next onCreate keeps restored values instead of presets.
        vizi_editor.putBoolean("flag",true);

        // commit writes synchronously, so the data is stored before the next screen starts and
        // reads it.
        vizi_editor.commit();

        Intent intNextDtl_Act = new Intent(this, Panch_Other_Dtls_Activity.class);
        startActivity(intNextDtl_Act);
        // Finishing removes this screen from the back stack.
        finish();
    }

    /**
     * Returns without calling super, so the hardware back key does nothing and the on-screen back
     * button is the only way back.
     */
    @Override
    public void onBackPressed() {
        return;
    }
}
