/*
 * Lists the nine signers and sends each one to Panch_sign_img_Activity. On save it gathers the
 * inspection's preferences files into one flat list for insert_panchData, and one row per image or
 * signature file for insert_panch_Img_Data. Which signers are done is read once in onCreate from
 * "signSrNo", so the button states and the save checks both use the state from when the screen was
 * built. Every navigation finishes this activity and Back is ignored, so the flow moves only
 * through its buttons.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The signer list. Each button opens Panch_sign_img_Activity for one signer (pos 1-9 with its
 * exact title); a signer already done ("signSrNo") is shown in the list and its button is
 * disabled. Save stores the panchnama and every image/signature file in the local database.
 */
public class Panch_Sign_Activity extends AppCompatActivity
{
    // Titles by position 1-9; Panch_sign_img_Activity compares them character for character.
    static final String[] TITLES = {
            "\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e/\u092a\u094d\u0930\u0924\u093f\u0928\u093f\u0927\u093f \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930",
            "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923\u0915\u0930\u094d\u0924\u093e \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930",
            "\u0938\u0941\u0930\u0915\u094d\u0937\u093e \u0915\u0930\u094d\u092e\u091a\u093e\u0930\u0940 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930",
            "\u0917\u0935\u093e\u0939 1 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930",
            "\u0917\u0935\u093e\u0939 2 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930",
            "\u0917\u0935\u093e\u0939 3 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930",
            "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 1 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930",
            "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 2 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930",
            "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 3 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930"};

    /**
     * BUTTONS[i] belongs to TITLES[i] and to position i + 1, so the two arrays must keep the same
     * order and length, nine each.
     */
    static final int[] BUTTONS = {R.id.btn_sign_cust, R.id.btn_sign_insp, R.id.btn_sign_scrty, R.id.btn_sign_wit1,
            R.id.btn_sign_wit2, R.id.btn_sign_wit3, R.id.btn_sign_team1, R.id.btn_sign_team2, R.id.btn_sign_team3};

    // Files whose rows go to sign_details (rows with an empty name are skipped by the handler).
    static final String[] SIGN_FILES = {"SpotImg","SpotImg1","SpotImg2","Customer","Inspector","Security",
            "Witness1","Witness2","Witness3","Inspteam1","Inspteam2","Inspteam3","supurdh"};

    TextView tv_sign_done;
    Button btn_preview,btn_save,btn_sign_back;
    /**
     * viziSignCD holds the done positions and viziSign the done titles; this screen only reads
     * them.
     */
    SharedPreferences viziSignCD,viziSign;
    SmartAdminDataBaseHandler objSADBHandler;
    Vizi_Validation objVizi_validation;
    List<String> listSigned;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_sign);

        objVizi_validation = new Vizi_Validation();
        objSADBHandler = new SmartAdminDataBaseHandler(this);

        tv_sign_done = (TextView) findViewById(R.id.tv_sign_done);
        btn_preview = (Button) findViewById(R.id.btn_preview);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_sign_back = (Button) findViewById(R.id.btn_sign_back);

        viziSignCD = getApplicationContext().getSharedPreferences("SignCd", MODE_PRIVATE);
        viziSign = getApplicationContext().getSharedPreferences("Vizi_Sign", MODE_PRIVATE);

        // "signSrNo" holds the done codes followed by "/", "sign_take" the done titles followed by "_".
        listSigned = Arrays.asList(viziSignCD.getString("signSrNo", "").split("/"));
        tv_sign_done.setText(viziSign.getString("sign_take", "").replace("_", "\n"));

        for (int i = 0; i < BUTTONS.length; i++)
        {
            // Copied into final locals so each listener keeps its own signer rather than reading
            // the loop counter.
            final String strPos = String.valueOf(i + 1);
            final String strTitle = TITLES[i];
            Button button = (Button) findViewById(BUTTONS[i]);
            button.setText(strTitle);
            // A position listed in signSrNo disables its button, so a done signer cannot be opened
            // again from this list.
            button.setEnabled(!listSigned.contains(strPos));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Panch_Sign_Activity.this, Panch_sign_img_Activity.class);
                    Bundle extras = new Bundle();
                    extras.putString("take_sign", strTitle);
                    extras.putString("pos", strPos);
                    // Panch_take_sign_Activity sends "Back" when it returns, so this value tells
                    // the signer screen it was entered from the list.
                    extras.putString("act", "Forward");
                    intent.putExtras(extras);
                    startActivity(intent);
                    // Finished so the signer screen is on top. When this list is started again,
                    // onCreate reads the preferences anew.
                    finish();
                }
            });
        }

        btn_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Panch_Sign_Activity.this, Panch_Preview_Activity.class));
                finish();
            }
        });

        btn_sign_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Panch_Sign_Activity.this, Panch_Other_Dtls_Activity.class));
                finish();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The customer's details and the inspector's signature are needed for a panchnama.
                if (!listSigned.contains("1"))
                {
                    objVizi_validation.DialogBox_OK("उपभोक्ता/प्रतिनिधि का विवरण उपलब्ध नहीं हैं |", Panch_Sign_Activity.this);
                }
                else if (!listSigned.contains("2"))
                {
                    objVizi_validation.DialogBox_OK("निरीक्षणकर्ता के हस्ताक्षर उपलब्ध नहीं हैं |", Panch_Sign_Activity.this);
                }
                else
                {
                    savePanchnama();
                }
            }
        });
    }

    /**
     * Builds the panchnama list and stores it, then stores the signer rows. The signer rows are
     * written only when the panchnama insert reports a positive result.
     */
    private void savePanchnama()
    {
        // Positions follow SmartAdminDataBaseHandler.insert_panchData: each part starts with its
        // file name (indexes 0, 6, 12, 35, 47 and 64, not stored).
        ArrayList<String> data = new ArrayList<String>();
        addValues(data, "Vizi_User_Dtls", "ID", "nm", "desig", "cir_cd", "cir");
        addValues(data, "Vizi_InspDtls", "Panch_No", "ins_nm_add", "ins_plc", "ins_dt_tm", "ins_team_nm_add");
        addValues(data, "Vizi_CustDtls", "cust_service_no", "cust_nm", "cust_fath_hub_nm", "cust_age", "cust_sec_load",
                "cust_inst_nm_add", "cust_inst_type", "cust_reprsnt_nm", "cust_relation", "cust_rtv_fth_nm", "cust_rltv_age",
                "cust_mob_no", "cust_emailid", "cust_trf", "cust_unit", "cust_cir_cd", "cust_div_cd", "cust_dc_cd",
                "cust_con_typ", "cust_bill_mod", "cust_working_hrs", "cust_shift_hrs");
        addValues(data, "Vizi_Mtrs_Dtls", "mtrsrno", "mtr_cap", "mtr_pls_rev", "mtr_rdn", "mtr_ct_srno", "mtr_md",
                "mtr_scl_ftr", "mtr_mf", "mtr_phase", "mtr_make", "mtr_make_new");
        addValues(data, "Vizi_Seal_GenDtls", "box", "mtrbdy", "mtrtrmnalcvr", "ttv", "ctbx", "capdtl", "pwrfactr",
                "pulsetime", "load", "current", "voltage", "load_unit", "mtrDisplay_unit", "mtrDisplay", "cur_unit", "volt_unit");
        addValues(data, "Vizi_OthrDtls", "irrglar_dtls", "con_ld_dtl", "Acquisition_dtl", "Total_ld", "cust_objn",
                "Total_ld_HP", "Total_ld_unit", "Total_ld_unit_HP", "cust_dlrvd", "cust_irrg_typ");

        // A result of zero or less ends here with a dialog. Nothing is cleared, so tapping save
        // again retries with the same data.
        if (objSADBHandler.insert_panchData(data) <= 0)
        {
            objVizi_validation.DialogBox_OK("डाटा सुरक्षित नहीं हुआ ,कृपया पुनः प्रयास करें |", Panch_Sign_Activity.this);
            return;
        }

        ArrayList<ArrayList<String>> imgData = new ArrayList<ArrayList<String>>();
        for (String strFile : SIGN_FILES)
        {
            // A fresh row per file, so the rows in imgData share no list.
            ArrayList<String> row = new ArrayList<String>();
            addValues(row, strFile, "Panch_ID", "sign_cd", "sign_typ", "name", "post", "age", "fth_nm", "addrs", "img", "sign");
            // Drops the file name that addValues put first, leaving the ten values from Panch_ID
            // to sign at indexes 0 to 9.
            row.remove(0);
            imgData.add(row);
        }
        objSADBHandler.insert_panch_Img_Data(imgData);

        // The panchnama is stored: the next inspection starts with a new number.
        getApplicationContext().getSharedPreferences("Vizi_InspDtls", MODE_PRIVATE).edit().clear().commit();
        Toast.makeText(this, "पंचनामा सुरक्षित किया गया |", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(Panch_Sign_Activity.this, Menu_Activity.class));
        finish();
    }

    /**
     * Appends strFile, then the value of each key in that preferences file in the given order, or
     * "" where a key is absent. Each call therefore adds keys.length + 1 entries whatever is
     * stored, which keeps later positions fixed.
     */
    private void addValues(ArrayList<String> data, String strFile, String... keys)
    {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(strFile, MODE_PRIVATE);
        data.add(strFile);
        for (String key : keys)
        {
            data.add(pref.getString(key, ""));
        }
    }

    @Override
    public void onBackPressed()
    {
        //back navigation is disabled on this screen
    }
}
