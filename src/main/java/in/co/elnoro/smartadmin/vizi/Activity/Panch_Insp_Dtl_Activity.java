/*
 * Fills the inspection details of a panchnama and decides whether a new one starts. With no
 * Panch_No saved, the inspector's name and designation come from the user preferences and the
 * current time is shown. Otherwise the saved values are restored. Next checks three fields and
 * creates a number only for a new panchnama, clearing every preference file in PANCH_FILES. It
 * then rewrites Vizi_InspDtls and opens the naksha screen; Back returns to the menu.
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

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The inspection step. A new panchnama (no Panch_No yet) gets its number from the user ID and
 * the time, and the files of the previous panchnama are cleared; a panchnama already begun keeps
 * its number and shows what was entered.
 */
public class Panch_Insp_Dtl_Activity extends AppCompatActivity
{
    /**
     * Each field is saved under its own name without the et_ prefix.
     */
    EditText et_ins_nm_add,et_ins_plc,et_ins_dt_tm,et_ins_team_nm_add;
    Button btn_insp_back,btn_insp_nxt;
    /**
     * viziInspDtlsPref holds Panch_No and the four fields; viziUserPref supplies nm, desig and ID.
     */
    SharedPreferences viziInspDtlsPref,viziUserPref;
    SharedPreferences.Editor vizi_editor;
    Vizi_Validation objVizi_validation;

    // Every file one panchnama fills, cleared when a new one starts.
    static final String[] PANCH_FILES = {"SignCd","Vizi_Sign","SpotImg","SpotImg1","SpotImg2","Vizi_CustDtls",
            "Vizi_Mtrs_Dtls","Vizi_Seal_GenDtls","Vizi_OthrDtls","Customer","Inspector","Security","Witness1",
            "Witness2","Witness3","Inspteam1","Inspteam2","Inspteam3","supurdh"};

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_insp_dtl);

        objVizi_validation = new Vizi_Validation();

        et_ins_nm_add = (EditText) findViewById(R.id.et_ins_nm_add);
        et_ins_plc = (EditText) findViewById(R.id.et_ins_plc);
        et_ins_dt_tm = (EditText) findViewById(R.id.et_ins_dt_tm);
        et_ins_team_nm_add = (EditText) findViewById(R.id.et_ins_team_nm_add);
        btn_insp_back = (Button) findViewById(R.id.btn_insp_back);
        btn_insp_nxt = (Button) findViewById(R.id.btn_insp_nxt);

        viziInspDtlsPref = getApplicationContext().getSharedPreferences("Vizi_InspDtls", MODE_PRIVATE);
        viziUserPref = getApplicationContext().getSharedPreferences("Vizi_User_Dtls", MODE_PRIVATE);

        // Panch_No is empty until the first Next of a panchnama, so an empty value marks a new
        // one.
        if(viziInspDtlsPref.getString("Panch_No","").equals(""))
        {
            et_ins_nm_add.setText(viziUserPref.getString("nm","") + ", " + viziUserPref.getString("desig",""));
            // Day/month/year and 24-hour time, taken once when a new panchnama's screen opens.
            et_ins_dt_tm.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
        }
        else
        {
            et_ins_nm_add.setText(viziInspDtlsPref.getString("ins_nm_add",""));
            et_ins_plc.setText(viziInspDtlsPref.getString("ins_plc",""));
            et_ins_dt_tm.setText(viziInspDtlsPref.getString("ins_dt_tm",""));
            et_ins_team_nm_add.setText(viziInspDtlsPref.getString("ins_team_nm_add",""));
        }
        // Disabled, so the time stays as first captured or as saved.
        et_ins_dt_tm.setEnabled(false);

        btn_insp_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first empty field, which receives focus.
                if(et_ins_nm_add.getText().toString().trim().equals(""))
                {
                    objVizi_validation.DialogBox_OK("निरीक्षणकर्ता का नाम एवं पता प्रविष्ट करे ।", Panch_Insp_Dtl_Activity.this);
                    et_ins_nm_add.requestFocus();
                }
                else if(et_ins_plc.getText().toString().trim().equals(""))
                {
                    objVizi_validation.DialogBox_OK("निरीक्षण का स्थान प्रविष्ट करे ।", Panch_Insp_Dtl_Activity.this);
                    et_ins_plc.requestFocus();
                }
                else if(et_ins_team_nm_add.getText().toString().trim().equals(""))
                {
                    objVizi_validation.DialogBox_OK("निरीक्षण दल के सदस्यों के नाम एवं पता प्रविष्ट करे ।", Panch_Insp_Dtl_Activity.this);
                    et_ins_team_nm_add.requestFocus();
                }
                else
                {
                    // New versus existing is decided again here, from the stored Panch_No rather
                    // than from what onCreate saw.
                    String strPanchNo = viziInspDtlsPref.getString("Panch_No","");
                    if(strPanchNo.equals(""))
                    {
                        // Example: ID "U7" gives "U7" followed by 14 time digits. Two numbers made
                        // by the same user within one second would be equal.
                        strPanchNo = viziUserPref.getString("ID","") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                        // Runs only for a new panchnama, so the previous one's entries do not
                        // carry over; an existing panchnama keeps its files.
                        for(String strFile : PANCH_FILES)
                        {
                            // commit() is synchronous, so each file is empty before the next
                            // screen reads it.
                            getApplicationContext().getSharedPreferences(strFile, MODE_PRIVATE).edit().clear().commit();
                        }
                    }
                    vizi_editor = viziInspDtlsPref.edit();
                    // After clear() the file holds only the number and the four fields written
                    // below.
                    vizi_editor.clear();
                    vizi_editor.putString("Panch_No", strPanchNo);
                    vizi_editor.putString("ins_nm_add", et_ins_nm_add.getText().toString().trim());
                    vizi_editor.putString("ins_plc", et_ins_plc.getText().toString().trim());
                    vizi_editor.putString("ins_dt_tm", et_ins_dt_tm.getText().toString().trim());
                    vizi_editor.putString("ins_team_nm_add", et_ins_team_nm_add.getText().toString().trim());
                    vizi_editor.commit();

                    // Opens the naksha screen and finishes, so this screen leaves the back stack.
                    startActivity(new Intent(Panch_Insp_Dtl_Activity.this, Panch_Naksha_Activity.class));
                    finish();
                }
            }
        });

        btn_insp_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the menu without saving; a stored Panch_No still marks the panchnama
                // as begun.
                startActivity(new Intent(Panch_Insp_Dtl_Activity.this, Menu_Activity.class));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        //back navigation is disabled on this screen
    }
}
