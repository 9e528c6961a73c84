/*
 * Collects the last free-text details of the form in seven fields. The fields are prefilled from
 * the "Vizi_OthrDtls" preferences file and written back there before the screen moves on. The next
 * button checks the required fields in a fixed order and, when one is empty, shows a dialog and
 * focuses it; only when every check passes does it save and open Panch_Sign_Activity. The supurd
 * button saves whatever is typed, with no checks, and opens Panch_sign_img_Activity with a
 * signature prompt and a position. The back button returns to Panch_Seal_Gen_Dtls_Activity without
 * saving.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import in.co.elnoro.smartadmin.R;

public class Panch_Other_Dtls_Activity extends AppCompatActivity {
    Button other_nxt,other_back,other_supurd_btn;
    EditText et_irrglar_dtls,et_con_ld_dtl,et_Acquisition_dtl,et_othr_ttl_ld,et_cust_objn,et_cust_dlrvd,et_othr_ttl_ld_HP;
    SharedPreferences viziOthrDtls;
    SharedPreferences.Editor vizi_editor;
    /**
     * Trimmed copies of the field texts, refreshed at the start of each click handler before they
     * are validated or saved.
     */
    String str_irrglar_dtls="",str_con_ld_dtl="",str_Acquisition_dtl="",str_Total_ld="",str_cust_objn="",str_Total_ld_HP="",str_cust_dlrvd="";
    Vizi_Validation objVizi_validation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_other_dtl);
        objVizi_validation=new Vizi_Validation();
        et_irrglar_dtls=(EditText)findViewById(R.id.et_irrglar_dtls);
        et_con_ld_dtl=(EditText)findViewById(R.id.et_con_ld_dtl);
        et_Acquisition_dtl=(EditText)findViewById(R.id.et_Acquisition_dtl);
        et_othr_ttl_ld=(EditText)findViewById(R.id.et_othr_ttl_ld);
        et_cust_objn=(EditText)findViewById(R.id.et_cust_objn);
        et_othr_ttl_ld_HP=(EditText)findViewById(R.id.et_othr_ttl_ld_HP);
        et_cust_dlrvd=(EditText)findViewById(R.id.et_cust_dlrvd);
        other_back=(Button)findViewById(R.id.other_back);
        other_nxt=(Button)findViewById(R.id.other_nxt);
        other_supurd_btn=(Button)findViewById(R.id.other_supurd_btn);

        // This is the same preferences file that both save handlers write, so text saved earlier
        // reappears when the screen is opened again.
        viziOthrDtls=getApplicationContext().getSharedPreferences("Vizi_OthrDtls", 0); // 0 - for private mode

        et_irrglar_dtls.clearFocus();
        // These keys match the ones written by both click handlers; a key that has never been
        // saved gives an empty field.
        et_irrglar_dtls.setText(viziOthrDtls.getString("irrglar_dtls",""));
        et_con_ld_dtl.setText(viziOthrDtls.getString("con_ld_dtl",""));
        et_Acquisition_dtl.setText(viziOthrDtls.getString("Acquisition_dtl",""));
        et_othr_ttl_ld.setText(viziOthrDtls.getString("Total_ld",""));
        et_cust_objn.setText(viziOthrDtls.getString("cust_objn",""));
        et_cust_dlrvd.setText(viziOthrDtls.getString("cust_dlrvd",""));
        et_othr_ttl_ld_HP.setText(viziOthrDtls.getString("Total_ld_HP",""));

        other_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, a field holding only spaces counts as empty in the checks
                // below.
                str_irrglar_dtls=et_irrglar_dtls.getText().toString().trim();
                str_con_ld_dtl=et_con_ld_dtl.getText().toString().trim();
                str_Acquisition_dtl=et_Acquisition_dtl.getText().toString().trim();
                str_Total_ld=et_othr_ttl_ld.getText().toString().trim();
                str_cust_objn=et_cust_objn.getText().toString().trim();
                str_cust_dlrvd=et_cust_dlrvd.getText().toString().trim();
                str_Total_ld_HP=et_othr_ttl_ld_HP.getText().toString().trim();
                // The nested checks run in this order: irregularities, connected load,
                // acquisition, supurd details, then load; customer objection is never checked. For
                // example, if every field is filled except acquisition, the acquisition dialog
                // appears and focus moves to that field.
                if(!str_irrglar_dtls.equals("")) {
                    if (!str_con_ld_dtl.equals("")) {
                        if (!str_Acquisition_dtl.equals("")) {
                            if (!str_cust_dlrvd.equals("")) {
                                // Either load value is enough. For example, "5" in the kW field
                                // with an empty HP field passes, and the save stores unit "KW" and
                                // an empty HP unit.
                                if(!str_Total_ld.equals("")||!str_Total_ld_HP.equals("")) {

                                    vizi_editor = viziOthrDtls.edit();
                                    // Clearing first removes any key not rewritten below, so after
                                    // the commit the file holds exactly these nine entries.
                                    vizi_editor.clear();
                                    vizi_editor.putString("irrglar_dtls",str_irrglar_dtls);
                                    vizi_editor.putString("con_ld_dtl",str_con_ld_dtl);
                                    vizi_editor.putString("Acquisition_dtl", str_Acquisition_dtl);
                                    vizi_editor.putString("Total_ld", str_Total_ld);
                                    vizi_editor.putString("cust_objn", str_cust_objn);
                                    vizi_editor.putString("cust_dlrvd", str_cust_dlrvd);
                                    vizi_editor.putString("Total_ld_HP",str_Total_ld_HP);
                                    // The unit keys record which load fields were filled; a unit
                                    // is empty whenever its matching value is empty, so each value
                                    // stays paired with its unit.
                                    if(str_Total_ld.equals("")==true){
                                        vizi_editor.putString("Total_ld_unit","");
                                    }else {
                                        vizi_editor.putString("Total_ld_unit","KW");
                                    }
                                    if(str_Total_ld_HP.equals("")==true){
                                        vizi_editor.putString("Total_ld_unit_HP","");
                                    }else {
                                        vizi_editor.putString("Total_ld_unit_HP","HP");
                                    }

                                    // commit writes synchronously, so the values are stored before
                                    // the next screen is started.
                                    vizi_editor.commit();
                                    Intent intent = new Intent(Panch_Other_Dtls_Activity.this, Panch_Sign_Activity.class);
                                    startActivity(intent);
                                    // Finishing removes this screen, so it is not left on the back
                                    // stack under the next one.
                                    finish();

                                }else {
                                    // This branch is reached only when both load fields are empty;
                                    // focus goes to the kW field.
                                    objVizi_validation.DialogBox_OK("कुल भार की प्रविष्ट करे ।",Panch_Other_Dtls_Activity.this);
                                    et_othr_ttl_ld.requestFocus();
                                }

                            }else {
                                objVizi_validation.DialogBox_OK("सुपुर्दनामा का विवरण की प्रविष्ट करे ।",Panch_Other_Dtls_Activity.this);
                                et_cust_dlrvd.requestFocus();
                            }

                        }else {
                            objVizi_validation.DialogBox_OK("किये गये अधिग्रहण का विवरण की प्रविष्ट करे ।",Panch_Other_Dtls_Activity.this);
                            et_Acquisition_dtl.requestFocus();
                        }

                    }else {
                        objVizi_validation.DialogBox_OK("सम्बन्ध भार(कनेक्टेड लोड )का विवरण\u00a0की प्रविष्ट करे ।",Panch_Other_Dtls_Activity.this);
                        et_con_ld_dtl.requestFocus();
                    }

                }else {
                    objVizi_validation.DialogBox_OK("उपभोक्ता के परिसर में पायी गयी अनियमितताओं का विवरण\u00a0की प्रविष्ट करे ।",Panch_Other_Dtls_Activity.this);
                    et_irrglar_dtls.requestFocus();
                }




            }
        });

        other_supurd_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the next button, this handler saves without validation, so empty fields
                // are stored as empty strings. The clear and the unit keys work the same way as in
                // the next handler.
                str_irrglar_dtls=et_irrglar_dtls.getText().toString().trim();
                str_con_ld_dtl=et_con_ld_dtl.getText().toString().trim();
                str_Acquisition_dtl=et_Acquisition_dtl.getText().toString().trim();
                str_Total_ld=et_othr_ttl_ld.getText().toString().trim();
                str_cust_objn=et_cust_objn.getText().toString().trim();
                str_cust_dlrvd=et_cust_dlrvd.getText().toString().trim();
                str_Total_ld_HP=et_othr_ttl_ld_HP.getText().toString().trim();

                vizi_editor = viziOthrDtls.edit();
                vizi_editor.clear();
                vizi_editor.putString("irrglar_dtls",str_irrglar_dtls);
                vizi_editor.putString("con_ld_dtl",str_con_ld_dtl);
                vizi_editor.putString("Acquisition_dtl", str_Acquisition_dtl);
                vizi_editor.putString("Total_ld", str_Total_ld);
                vizi_editor.putString("cust_objn", str_cust_objn);
                vizi_editor.putString("cust_dlrvd", str_cust_dlrvd);
                vizi_editor.putString("Total_ld_HP",str_Total_ld_HP);
                if(str_Total_ld.equals("")==true){
                    vizi_editor.putString("Total_ld_unit","");
                }else {
                    vizi_editor.putString("Total_ld_unit","KW");
                }
                if(str_Total_ld_HP.equals("")==true){
                    vizi_editor.putString("Total_ld_unit_HP","");
                }else {
                    vizi_editor.putString("Total_ld_unit_HP","HP");
                }

                vizi_editor.commit();
                // The position goes out as the string "11" together with the prompt text and act
                // "Forward". Panch_Prev_img_Activity reads the same "take_sign" and "pos" keys and
                // sends them back with act "Back".
                int pos=11;
                Intent intent = new Intent(Panch_Other_Dtls_Activity.this, Panch_sign_img_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("take_sign","सुपुर्दकर्ता के हस्ताक्षर");
                bundle.putString("pos",""+pos);
                bundle.putString("act","Forward");
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });

        other_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved here, so edits made since the last save are gone when this
                // screen is reopened.
                Intent intent = new Intent(Panch_Other_Dtls_Activity.this, Panch_Seal_Gen_Dtls_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The empty override turns off the system back key, so the three buttons are the only way to
     * leave this screen.
     */
    @Override
    public void onBackPressed() {
        return;
    }
}
