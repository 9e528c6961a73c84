/*
 * Drives the meter-details step of a multi-screen form: the screen's mode comes from the integer
 * "con_pos" stored in the Vizi_CustDtls preferences, and the mode decides which fields are
 * pre-filled, locked or replaced with fixed text. For modes 1, 5 and 6 the Next button runs a
 * fixed-order chain of required-field checks. For the other modes it skips the checks. Each save
 * goes through save_N_next, which clears the Vizi_Mtrs_Dtls preferences, writes the meter keys for
 * the current mode, commits, and moves on to Panch_Seal_Gen_Dtls_Activity. setValue later reads
 * the same keys back to restore the screen.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import in.co.elnoro.smartadmin.R;

public class Panch_Mtr_Dtls_Activity extends AppCompatActivity {

    /**
     * spnr_mtr_type holds the phase (type) choice and spnr_mtr_make the make choice. Position 0 of
     * each counts as "nothing chosen" in validation.
     */
    Spinner spnr_mtr_make,spnr_mtr_type;
    /**
     * Trimmed text snapshots of the inputs. The Next handler fills them for validation, and
     * save_N_next reads them again before writing, so they only hold the values from the most
     * recent click.
     */
    String str_mtr_sr_no = "", strmtr_mk = "", str_mtr_cap = "", str_mtr_pls_rev = "", str_mtr_rdn = "",
            str_mtr_ct_srno = "", str_mtr_md = "", str_mtr_scl_ftr = "", str_mtr_mf = "", str_mtr_phase = "",
            str_mtr_make = "", str_mtr_make_new = "";
    /**
     * et_mtr_make is the free-text make box. It is used when the make spinner shows "Other"; the
     * make spinner listener and assignControllerData switch it on and off.
     */
    EditText et_mtr_sr_no,et_mtr_cap,et_mtr_pls_rev,et_mtr_rdn,et_mtr_ct_srno,et_mtr_md,et_mtr_scl_ftr,et_mtr_mf,et_mtr_make;
    Button btn_mtr_back,btn_mtr_nxt;
    /**
     * viziMtrsDtls is this screen's own store, read by setValue and rewritten by save_N_next.
     * viziCustDtls is only read here, for the mode and a make position.
     */
    SharedPreferences viziMtrsDtls,viziCustDtls;
    /**
     * Created fresh in each save_N_next call and used for that one commit.
     */
    SharedPreferences.Editor vizi_editor;
    //Vizi_Validation
    Vizi_Validation objVizi_validation;
    /**
     * intConPos is the mode read from "con_pos" and picks the set-up branch, the validation and
     * the save branch. intMtrMKPos is the "mtr_make_pos" copy kept in Vizi_CustDtls, not the one
     * in Vizi_Mtrs_Dtls.
     */
    int intConPos,intMtrMKPos;



    /**
     * Set-up order matters: the views are looked up, then all locked, then the mode is read and a
     * branch may unlock and fill them. The listeners are attached only after that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.panch_mtr_dtl);
        //Vizi_Validation
        objVizi_validation=new Vizi_Validation();

        try {
            et_mtr_sr_no = (EditText) findViewById(R.id.et_mtr_sr_no);
            et_mtr_cap = (EditText) findViewById(R.id.et_mtr_cap);
            et_mtr_pls_rev = (EditText) findViewById(R.id.et_mtr_pls_rev);
            et_mtr_rdn = (EditText) findViewById(R.id.et_mtr_rdn);
            et_mtr_ct_srno = (EditText) findViewById(R.id.et_mtr_ct_srno);
            et_mtr_md = (EditText) findViewById(R.id.et_mtr_md);
            et_mtr_scl_ftr = (EditText) findViewById(R.id.et_mtr_scl_ftr);
            et_mtr_mf = (EditText) findViewById(R.id.et_mtr_mf);
            et_mtr_make = (EditText) findViewById(R.id.et_mtr_make);
            btn_mtr_back = (Button) findViewById(R.id.btn_mtr_back);
            btn_mtr_nxt = (Button) findViewById(R.id.btn_mtr_nxt);
            //spinners
            spnr_mtr_type = (Spinner) findViewById(R.id.spnr_mtr_type);
            spnr_mtr_make = (Spinner) findViewById(R.id.spnr_mtr_make);

        // Every meter input starts disabled. If con_pos is outside 1 to 6, none of the branches
        // below runs and the screen stays read-only.
        disableValue();

        //Shared Preference
        viziMtrsDtls = getApplicationContext().getSharedPreferences("Vizi_Mtrs_Dtls", Context.MODE_PRIVATE);
            viziCustDtls = getApplicationContext().getSharedPreferences("Vizi_CustDtls", Context.MODE_PRIVATE);

            //Shared Preference data
            intConPos = viziCustDtls.getInt("con_pos",0);
            intMtrMKPos = viziCustDtls.getInt("mtr_make_pos",0);

            //Controller wise spinner set
            if(intConPos==1){
                assignControllerData();
                //phase
                int intMtrType = viziMtrsDtls.getInt("mtr_phase_pos", 0);
                spnr_mtr_type.setSelection(intMtrType);
                //make
                int intMtrMake = viziMtrsDtls.getInt("mtr_make_pos", 0);
                spnr_mtr_make.setSelection(intMtrMake);
                // Position 4 of the make spinner is the one whose typed make is stored under
                // "mtr_make_new", so only then is the saved text put back.
                if(intMtrMake==4){
                    et_mtr_make.setText(viziMtrsDtls.getString("mtr_make_new",""));
                }
            }
            // Mode 2 first loads the saved data, then mtrNotAvail overwrites every field with
            // fixed text and locks it. Both spinners go back to position 0, which the make
            // listener ignores, so the text in et_mtr_make is kept.
            if(intConPos==2){//Meter not available
                assignControllerData();
                mtrNotAvail();
                spnr_mtr_type.setSelection(0);
                spnr_mtr_make.setSelection(0);
            }
            // Modes 3 and 4 load and then overwrite the fields with a different fixed text. The
            // spinners keep whatever positions setValue restored.
            if(intConPos==3||intConPos==4){//Meter not applicable
                assignControllerData();
                NotApllicable();
            }
            // Modes 5 and 6 unlock the fields and restore saved values, without the et_mtr_make
            // enable rule that assignControllerData applies.
            if(intConPos==5||intConPos==6){
                enableValue();
                setValue();
            }

        } catch (Exception e) {
            System.out.print("Error " + e.getMessage());
        }

        // Enables the free-text make box only for the "Other" entry. For any other real make it
        // clears and locks the box and sets its hint. The framework also calls this once for the
        // initial selection when the spinner is laid out.
        spnr_mtr_make.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 does nothing, so choosing nothing leaves the box's text and enabled
                // state as they were.
                if (position != 0) {
                    if (spnr_mtr_make.getSelectedItem().toString().trim().
                            equals("Other")) {
                        et_mtr_make.setEnabled(true);
                        et_mtr_make.requestFocus();
                    } else {
                        // Clearing the box here keeps a stale typed make from being saved with a
                        // listed make.
                        et_mtr_make.setText("");
                        et_mtr_make.setHint("\u092e\u0940\u091f\u0930 \u092e\u0947\u0915 \u090f\u0935\u0902 \u091f\u093e\u0907\u092a \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964");
                        et_mtr_make.setEnabled(false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // On Next, reads every input into the snapshot fields, then either validates (modes 1, 5,
        // 6) or saves straight away.
        btn_mtr_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Edittext
                str_mtr_sr_no = et_mtr_sr_no.getText().toString().trim();
                // The selected label is kept so the validation below can compare it with "Other".
                str_mtr_make = spnr_mtr_make.getSelectedItem().toString();
                str_mtr_make_new = et_mtr_make.getText().toString().trim();
                str_mtr_cap = et_mtr_cap.getText().toString().trim();
                str_mtr_pls_rev = et_mtr_pls_rev.getText().toString().trim();
                str_mtr_rdn = et_mtr_rdn.getText().toString().trim();
                str_mtr_ct_srno = et_mtr_ct_srno.getText().toString().trim();
                str_mtr_md = et_mtr_md.getText().toString().trim();
                str_mtr_scl_ftr = et_mtr_scl_ftr.getText().toString().trim();
                str_mtr_mf = et_mtr_mf.getText().toString().trim();
                //Spinner
                int intMtrType = spnr_mtr_type.getSelectedItemPosition();
                // Fields are checked in a fixed order: serial number, make, typed make (only for
                // "Other"), capacity, pulse/rev, reading, CT number, MD, scale factor, MF, type.
                // The first empty one shows an OK dialog, moves focus to that field and stops. For
                // example, with only the serial number filled and make at position 0, the make
                // dialog is shown and nothing is saved. A field holding "NA" is not empty, so it
                // passes.
                int intMtrMake = spnr_mtr_make.getSelectedItemPosition();

                //meter details are validated only for these controller positions
                if (intConPos == 1 || intConPos == 5 || intConPos == 6) {

                    //meter sr no
                    if (!str_mtr_sr_no.equals("")) {
                        //meter make selected
                        if (intMtrMake != 0) {
                            //meter make condition
                            if (!str_mtr_make.equals("Other")) {
                                //meter capacity
                                if (!str_mtr_cap.equals("")) {
                                    //meter pls.re.
                                    if (!str_mtr_pls_rev.equals("")) {
                                        //Meter reading set
                                        if (!str_mtr_rdn.equals("")) {
                                            //CT Set
                                            if (!str_mtr_ct_srno.equals("")) {
                                                //MD
                                                if (!str_mtr_md.equals("")) {
                                                    //scale factor
                                                    if (!str_mtr_scl_ftr.equals("")) {
                                                        //MF
                                                        if (!str_mtr_mf.equals("")) {
                                                            //meter type selected
                                                            if (intMtrType != 0) {
                                                                // Reached only when every field checked above is
                                                                // non-empty and both spinners are off position 0.
                                                                save_N_next();
                                                            } else {
                                                                // The type spinner is not focused, so only the
                                                                // dialog points to the missing choice.
                                                                objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u0915\u0947 \u092a\u094d\u0930\u0915\u093e\u0930\u00a0\u091a\u092f\u0928\u093f\u0924 \u0915\u0930\u0947 \u0964",
                                                                        Panch_Mtr_Dtls_Activity.this);
                                                            }
                                                        } else {
                                                            objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930\u093f\u0902\u0917 \u092f\u0942\u0928\u093f\u091f \u0915\u093e \u092a\u0942\u0930\u094d\u0923 \u090f\u092e.\u090f\u092b. \u0915\u0940 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                                                    Panch_Mtr_Dtls_Activity.this);
                                                            et_mtr_mf.requestFocus();
                                                        }
                                                    } else {
                                                        objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u0915\u093e \u0938\u094d\u0915\u0947\u0932 \u092b\u0948\u0915\u094d\u091f\u0930\u00a0\u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947\u0964",
                                                                Panch_Mtr_Dtls_Activity.this);
                                                        et_mtr_scl_ftr.requestFocus();
                                                    }
                                                } else {
                                                    objVizi_validation.DialogBox_OK("\u090f\u092e.\u0921\u0940.\u00a0\u0915\u0940 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                                            Panch_Mtr_Dtls_Activity.this);
                                                    et_mtr_md.requestFocus();
                                                }
                                            } else {
                                                objVizi_validation.DialogBox_OK("\u0938\u0940.\u091f\u0940. \u0915\u094d\u0930\u092e\u093e\u0902\u0915/\u0905\u0928\u0941\u092a\u093e\u0924 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                                        Panch_Mtr_Dtls_Activity.this);
                                                et_mtr_ct_srno.requestFocus();
                                            }
                                        } else {
                                            objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u0930\u0940\u0921\u093f\u0902\u0917 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                                    Panch_Mtr_Dtls_Activity.this);
                                            et_mtr_rdn.requestFocus();
                                        }
                                    } else {
                                        objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u092a\u0932\u094d\u0938 \u0930\u0947\u0935\u094b\u0932\u094d\u092f\u0942\u0936\u0928/\u0915\u093f.\u0935\u093e.\u0918\u0902\u091f\u093e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                                Panch_Mtr_Dtls_Activity.this);
                                        et_mtr_pls_rev.requestFocus();
                                    }
                                } else {
                                    objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u0915\u094d\u0937\u092e\u0924\u093e-\u090f\u092e\u094d\u092a\u093f\u092f\u0930/\u0905\u0928\u0941\u092a\u093e\u0924 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                            Panch_Mtr_Dtls_Activity.this);
                                    et_mtr_cap.requestFocus();
                                }
                            } else {
                                // With "Other" chosen, the typed make must also be filled before
                                // the same chain of checks runs again.
                                if (!str_mtr_make_new.equals("")) {
                                    //meter capacity
                                    if (!str_mtr_cap.equals("")) {
                                        //meter pls.re.
                                        if (!str_mtr_pls_rev.equals("")) {
                                            //Meter reading set
                                            if (!str_mtr_rdn.equals("")) {
                                                //CT Set
                                                if (!str_mtr_ct_srno.equals("")) {
                                                    //MD
                                                    if (!str_mtr_md.equals("")) {
                                                        //scale factor
                                                        if (!str_mtr_scl_ftr.equals("")) {
                                                            //MF
                                                            if (!str_mtr_mf.equals("")) {
                                                                //meter type selected
                                                                if (intMtrType != 0) {
                                                                    save_N_next();
                                                                } else {
                                                                    objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u0915\u0947 \u092a\u094d\u0930\u0915\u093e\u0930\u00a0\u091a\u092f\u0928\u093f\u0924 \u0915\u0930\u0947 \u0964",
                                                                            Panch_Mtr_Dtls_Activity.this);
                                                                }
                                                            } else {
                                                                objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930\u093f\u0902\u0917 \u092f\u0942\u0928\u093f\u091f \u0915\u093e \u092a\u0942\u0930\u094d\u0923 \u090f\u092e.\u090f\u092b. \u0915\u0940 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                                                        Panch_Mtr_Dtls_Activity.this);
                                                                et_mtr_mf.requestFocus();
                                                            }
                                                        } else {
                                                            objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u0915\u093e \u0938\u094d\u0915\u0947\u0932 \u092b\u0948\u0915\u094d\u091f\u0930\u00a0\u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947\u0964",
                                                                    Panch_Mtr_Dtls_Activity.this);
                                                            et_mtr_scl_ftr.requestFocus();
                                                        }
                                                    } else {
                                                        objVizi_validation.DialogBox_OK("\u090f\u092e.\u0921\u0940.\u00a0\u0915\u0940 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                                                Panch_Mtr_Dtls_Activity.this);
                                                        et_mtr_md.requestFocus();
                                                    }
                                                } else {
                                                    objVizi_validation.DialogBox_OK("\u0938\u0940.\u091f\u0940. \u0915\u094d\u0930\u092e\u093e\u0902\u0915/\u0905\u0928\u0941\u092a\u093e\u0924 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                                            Panch_Mtr_Dtls_Activity.this);
                                                    et_mtr_ct_srno.requestFocus();
                                                }
                                            } else {
                                                objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u0930\u0940\u0921\u093f\u0902\u0917 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                                        Panch_Mtr_Dtls_Activity.this);
                                                et_mtr_rdn.requestFocus();
                                            }
                                        } else {
                                            objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u092a\u0932\u094d\u0938 \u0930\u0947\u0935\u094b\u0932\u094d\u092f\u0942\u0936\u0928/\u0915\u093f.\u0935\u093e.\u0918\u0902\u091f\u093e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                                    Panch_Mtr_Dtls_Activity.this);
                                            et_mtr_pls_rev.requestFocus();
                                        }
                                    } else {
                                        objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u0915\u094d\u0937\u092e\u0924\u093e-\u090f\u092e\u094d\u092a\u093f\u092f\u0930/\u0905\u0928\u0941\u092a\u093e\u0924 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                                Panch_Mtr_Dtls_Activity.this);
                                        et_mtr_cap.requestFocus();
                                    }
                                } else {
                                    objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u092e\u0947\u0915 \u090f\u0935\u0902 \u091f\u093e\u0907\u092a \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964",
                                            Panch_Mtr_Dtls_Activity.this);
                                    et_mtr_make.requestFocus();
                                }
                            }
                        } else {
                            // No focus change here, because the missing input is a spinner choice.
                            objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u092e\u0947\u0915 \u090f\u0935\u0902 \u091f\u093e\u0907\u092a \u091a\u092f\u0928\u093f\u0924 \u0915\u0930\u0947 \u0964",
                                    Panch_Mtr_Dtls_Activity.this);
                        }
                    } else {
                        objVizi_validation.DialogBox_OK("\u092e\u0940\u091f\u0930 \u0915\u094d\u0930. \u0915\u093f \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964", Panch_Mtr_Dtls_Activity.this);
                        et_mtr_sr_no.requestFocus();
                    }
                } else {

                    // Modes other than 1, 5 and 6 skip every check, because their fields hold
                    // fixed text or stay locked.
                    save_N_next();
                }

            }

        });


        // Back goes to Panch_Cust_Dtl_Activity and finishes this screen, so nothing typed here is
        // saved unless Next was used.
        btn_mtr_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Panch_Mtr_Dtls_Activity.this, Panch_Cust_Dtl_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    //save page
    public void save_N_next() {
        // clear() is queued before the puts, so after commit the store holds only the keys written
        // below. In a mode outside 1 to 6 no puts run and the commit leaves the store empty.
        vizi_editor = viziMtrsDtls.edit();
        vizi_editor.clear();

        //edit text
        str_mtr_sr_no = et_mtr_sr_no.getText().toString().trim();
        // Values are read again from the views rather than taken from the Next handler's snapshot,
        // so this method gives the same result whichever path called it.
        str_mtr_cap = et_mtr_cap.getText().toString().trim();
        str_mtr_pls_rev = et_mtr_pls_rev.getText().toString().trim();
        str_mtr_rdn = et_mtr_rdn.getText().toString().trim();
        str_mtr_ct_srno = et_mtr_ct_srno.getText().toString().trim();
        str_mtr_md = et_mtr_md.getText().toString().trim();
        str_mtr_scl_ftr = et_mtr_scl_ftr.getText().toString().trim();
        str_mtr_mf = et_mtr_mf.getText().toString().trim();
        str_mtr_make_new = et_mtr_make.getText().toString().trim();

        //spinner
        int intMtrType = spnr_mtr_type.getSelectedItemPosition();
        int intMtrMake = spnr_mtr_make.getSelectedItemPosition();

        //spinner selected value
        String strMtrPhase = spnr_mtr_type.getSelectedItem().toString();
        // getSelectedItem is called on both spinners. This relies on each spinner's adapter having
        // at least one item.
        str_mtr_make = spnr_mtr_make.getSelectedItem().toString();
        //edit text put
        if (intConPos == 1 || intConPos == 5 || intConPos == 6) {
            // Modes 1, 5 and 6 save the entered text, the spinner labels and the spinner
            // positions. setValue reads these same keys back.
            vizi_editor.putString("mtrsrno", str_mtr_sr_no);
            vizi_editor.putString("mtr_cap", str_mtr_cap);
            vizi_editor.putString("mtr_pls_rev", str_mtr_pls_rev);
            vizi_editor.putString("mtr_rdn", str_mtr_rdn);
            vizi_editor.putString("mtr_ct_srno", str_mtr_ct_srno);
            vizi_editor.putString("mtr_md", str_mtr_md);
            vizi_editor.putString("mtr_scl_ftr", str_mtr_scl_ftr);
            vizi_editor.putString("mtr_mf", str_mtr_mf);
            //spinner data
            vizi_editor.putString("mtr_phase", strMtrPhase);
            vizi_editor.putString("mtr_make", str_mtr_make);
            vizi_editor.putString("mtr_make_new", str_mtr_make_new);
            vizi_editor.putInt("mtr_phase_pos", intMtrType);
            vizi_editor.putInt("mtr_make_pos", intMtrMake);
        }
        // Mode 2 saves the field texts, which mtrNotAvail has already replaced with its fixed
        // text. The phase and make labels are replaced with that same text, and the positions are
        // still stored. For example, after mode 2 set-up both positions are 0, so "mtr_phase_pos"
        // and "mtr_make_pos" are saved as 0.
        if (intConPos == 2) {
            vizi_editor.putString("mtrsrno", str_mtr_sr_no);
            vizi_editor.putString("mtr_cap", str_mtr_cap);
            vizi_editor.putString("mtr_pls_rev", str_mtr_pls_rev);
            vizi_editor.putString("mtr_rdn", str_mtr_rdn);
            vizi_editor.putString("mtr_ct_srno", str_mtr_ct_srno);
            vizi_editor.putString("mtr_md", str_mtr_md);
            vizi_editor.putString("mtr_scl_ftr", str_mtr_scl_ftr);
            vizi_editor.putString("mtr_mf", str_mtr_mf);
            //spinner data
            vizi_editor.putString("mtr_phase", "मीटर उपलब्ध नहीं हैं ।");
            vizi_editor.putString("mtr_make",  "मीटर उपलब्ध नहीं हैं ।");
            vizi_editor.putString("mtr_make_new",  "मीटर उपलब्ध नहीं हैं ।");
            vizi_editor.putInt("mtr_phase_pos", intMtrType);
            vizi_editor.putInt("mtr_make_pos", intMtrMake);
        }
        // Modes 3 and 4 follow the same pattern with the text used by NotApllicable. The positions
        // saved are whatever setValue restored.
        if (intConPos == 3 || intConPos == 4) {
            vizi_editor.putString("mtrsrno", str_mtr_sr_no);
            vizi_editor.putString("mtr_cap", str_mtr_cap);
            vizi_editor.putString("mtr_pls_rev", str_mtr_pls_rev);
            vizi_editor.putString("mtr_rdn", str_mtr_rdn);
            vizi_editor.putString("mtr_ct_srno", str_mtr_ct_srno);
            vizi_editor.putString("mtr_md", str_mtr_md);
            vizi_editor.putString("mtr_scl_ftr", str_mtr_scl_ftr);
            vizi_editor.putString("mtr_mf", str_mtr_mf);
            //spinner data
            vizi_editor.putString("mtr_phase", "लागू नहीं");
            vizi_editor.putString("mtr_make",  "लागू नहीं");
            vizi_editor.putString("mtr_make_new",  "लागू नहीं");
            vizi_editor.putInt("mtr_phase_pos", intMtrType);
            vizi_editor.putInt("mtr_make_pos", intMtrMake);
        }

        // commit writes synchronously and finishes before the next screen starts, so that screen
        // can read the new values at once.
        vizi_editor.commit();

        // This screen finishes after starting the next one, so it is not left on the back stack.
        Intent intent = new Intent(Panch_Mtr_Dtls_Activity.this,
                Panch_Seal_Gen_Dtls_Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The empty override means the system back key does nothing here. The only ways to leave the
     * screen are the Back and Next buttons.
     */
    @Override
    public void onBackPressed() {
    }

    //Enable all fields and fill empty ones with "NA"
    private void enableValue() {
        //meter sr no
        et_mtr_sr_no.setEnabled(true);
        // Each text field is unlocked and, if it is empty at this moment, filled with "NA". When
        // setValue runs right after, as in both callers, it overwrites every field with the stored
        // value, or with empty text if the key is missing.
        String strMtrSrNo = et_mtr_sr_no.getText().toString().trim();
        if (strMtrSrNo.equals("")) {
            et_mtr_sr_no.setText("NA");
        }
        //meter cap
        et_mtr_cap.setEnabled(true);
        String strMtrCap = et_mtr_cap.getText().toString().trim();
        if (strMtrCap.equals("")) {
            et_mtr_cap.setText("NA");
        }
        //KWH
        et_mtr_pls_rev.setEnabled(true);
        String strMtrKWH = et_mtr_pls_rev.getText().toString().trim();
        if (strMtrKWH.equals("")) {
            et_mtr_pls_rev.setText("NA");
        }
        //MR Rdng.
        et_mtr_rdn.setEnabled(true);
        String strMtrMRRdng = et_mtr_rdn.getText().toString().trim();
        if (strMtrMRRdng.equals("")) {
            et_mtr_rdn.setText("NA");
        }
        //CT Sr No
        et_mtr_ct_srno.setEnabled(true);
        String strMtrCTSrNo = et_mtr_ct_srno.getText().toString().trim();
        if (strMtrCTSrNo.equals("")) {
            et_mtr_ct_srno.setText("NA");
        }
        //Md Set
        et_mtr_md.setEnabled(true);
        String strMtrMd = et_mtr_md.getText().toString().trim();
        if (strMtrMd.equals("")) {
            et_mtr_md.setText("NA");
        }
        //Scal Factor
        et_mtr_scl_ftr.setEnabled(true);
        String strMtrSclFtr = et_mtr_scl_ftr.getText().toString().trim();
        if (strMtrSclFtr.equals("")) {
            et_mtr_scl_ftr.setText("NA");
        }
        //MF
        et_mtr_mf.setEnabled(true);
        String strMtrMF = et_mtr_mf.getText().toString().trim();
        if (strMtrMF.equals("")) {
            et_mtr_mf.setText("NA");
        }
        //meter make
        spnr_mtr_make.setEnabled(true);
        // Both spinners are reset to position 0. Callers then call setValue, which restores the
        // saved positions.
        spnr_mtr_make.setSelection(0);
        //meter phase
        spnr_mtr_type.setEnabled(true);
        spnr_mtr_type.setSelection(0);
    }

    /**
     * Locks every text field except et_mtr_make, plus both spinners. onCreate calls this before
     * the mode is known, so only the branches for modes 1 to 6 unlock anything.
     */
    private void disableValue() {

        et_mtr_sr_no.setEnabled(false);
        et_mtr_cap.setEnabled(false);
        et_mtr_pls_rev.setEnabled(false);
        et_mtr_rdn.setEnabled(false);
        et_mtr_ct_srno.setEnabled(false);
        et_mtr_md.setEnabled(false);
        et_mtr_scl_ftr.setEnabled(false);
        et_mtr_mf.setEnabled(false);
        spnr_mtr_make.setEnabled(false);
        spnr_mtr_type.setEnabled(false);
    }

    /**
     * Copies each stored value into its view, with empty text for a missing key and position 0 for
     * a missing spinner position. The typed make is restored only when the make position is 4,
     * matching how the mode 1 branch treats it.
     */
    private void setValue() {

        //edit text data set
        et_mtr_sr_no.setText(viziMtrsDtls.getString("mtrsrno",""));
        et_mtr_cap.setText(viziMtrsDtls.getString("mtr_cap",""));
        et_mtr_pls_rev.setText(viziMtrsDtls.getString("mtr_pls_rev",""));
        et_mtr_rdn.setText(viziMtrsDtls.getString("mtr_rdn",""));
        et_mtr_ct_srno.setText(viziMtrsDtls.getString("mtr_ct_srno",""));
        et_mtr_md.setText(viziMtrsDtls.getString("mtr_md",""));
        et_mtr_scl_ftr.setText(viziMtrsDtls.getString("mtr_scl_ftr",""));
        et_mtr_mf.setText(viziMtrsDtls.getString("mtr_mf",""));
        //spinner data set
        int intMtrType = viziMtrsDtls.getInt("mtr_phase_pos", 0);
        spnr_mtr_type.setSelection(intMtrType);
        //make
        int intMtrMake = viziMtrsDtls.getInt("mtr_make_pos", 0);
        spnr_mtr_make.setSelection(intMtrMake);
        // For any other make position the box keeps its current text, and the make spinner
        // listener may clear it later.
        if(intMtrMake==4){
            et_mtr_make.setText(viziMtrsDtls.getString("mtr_make_new",""));
        }

    }


    /**
     * Shared set-up for modes 1 to 4: unlock all fields, restore the saved values, then decide
     * whether the free-text make box is editable. Modes 2 to 4 then overwrite the result with
     * fixed text.
     */
    private void assignControllerData() {

        //enable all
        enableValue();
        //set all
        setValue();
        //meter make text editable only for other make positions
        if(intMtrMKPos==0||intMtrMKPos==1||intMtrMKPos==2||intMtrMKPos==3){
            // Make positions 0 to 3, taken from the Vizi_CustDtls copy, lock the box. Any other
            // position, such as 4, leaves it editable.
            et_mtr_make.setEnabled(false);
        }else {
            et_mtr_make.setEnabled(true);
        }

    }

    /**
     * Locks every meter text field and both spinners and fills all text fields with one fixed
     * text. save_N_next writes the same text for the mode 2 labels, so the stored record matches
     * what the screen shows.
     */
    private void mtrNotAvail() {

        et_mtr_sr_no.setEnabled(false);
        et_mtr_sr_no.setText("मीटर उपलब्ध नहीं हैं ।");
        et_mtr_cap.setEnabled(false);
        et_mtr_cap.setText("मीटर उपलब्ध नहीं हैं ।");
        et_mtr_pls_rev.setEnabled(false);
        et_mtr_pls_rev.setText("मीटर उपलब्ध नहीं हैं ।");
        et_mtr_rdn.setEnabled(false);
        et_mtr_rdn.setText("मीटर उपलब्ध नहीं हैं ।");
        et_mtr_ct_srno.setEnabled(false);
        et_mtr_ct_srno.setText("मीटर उपलब्ध नहीं हैं ।");
        et_mtr_md.setEnabled(false);
        et_mtr_md.setText("मीटर उपलब्ध नहीं हैं ।");
        et_mtr_scl_ftr.setEnabled(false);
        et_mtr_scl_ftr.setText("मीटर उपलब्ध नहीं हैं ।");
        et_mtr_mf.setEnabled(false);
        et_mtr_mf.setText("मीटर उपलब्ध नहीं हैं ।");
        spnr_mtr_make.setEnabled(false);
        spnr_mtr_type.setEnabled(false);
        // et_mtr_make gets the text but its enabled state is left as assignControllerData set it.
        et_mtr_make.setText("मीटर उपलब्ध नहीं हैं ।");
    }

    /**
     * Same pattern as mtrNotAvail, using the text that save_N_next writes for modes 3 and 4. It
     * also leaves the spinner positions untouched.
     */
    private void NotApllicable() {

        et_mtr_sr_no.setEnabled(false);
        et_mtr_sr_no.setText("लागू नहीं");
        et_mtr_cap.setEnabled(false);
        et_mtr_cap.setText("लागू नहीं");
        et_mtr_pls_rev.setEnabled(false);
        et_mtr_pls_rev.setText("लागू नहीं");
        et_mtr_rdn.setEnabled(false);
        et_mtr_rdn.setText("लागू नहीं");
        et_mtr_ct_srno.setEnabled(false);
        et_mtr_ct_srno.setText("लागू नहीं");
        et_mtr_md.setEnabled(false);
        et_mtr_md.setText("लागू नहीं");
        et_mtr_scl_ftr.setEnabled(false);
        et_mtr_scl_ftr.setText("लागू नहीं");
        et_mtr_mf.setEnabled(false);
        et_mtr_mf.setText("लागू नहीं");
        spnr_mtr_make.setEnabled(false);
        spnr_mtr_type.setEnabled(false);
        et_mtr_make.setText("लागू नहीं");

    }
}
