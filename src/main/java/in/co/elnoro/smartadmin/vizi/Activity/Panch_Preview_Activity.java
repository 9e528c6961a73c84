/*
 * Shows a read-only preview of the saved panchnama data before it is signed. In onCreate it opens
 * four private SharedPreferences files, builds one labelled, multi-line Hindi text block per file
 * and puts each block in its own TextView. The data flows one way only: the preferences are read
 * and never written here. The single button moves on to Panch_Sign_Activity and closes this
 * screen, and the back key is swallowed, so that button is the only way forward.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;

public class Panch_Preview_Activity extends AppCompatActivity {
    TextView txtCustDtls, txtMtrDtls, txtOtherDtls, txtSealDtls;
    Button btn_ok;
    Vizi_Validation objVizi_validation;
    /**
     * Each of the four preference files feeds exactly one TextView section.
     */
    SharedPreferences viziCustDtls;
    SharedPreferences viziMtrsDtls;
    SharedPreferences viziOthrDtls;
    SharedPreferences viziSealGenDtls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_preview);

        objVizi_validation = new Vizi_Validation();

        txtCustDtls = (TextView) findViewById(R.id.tv_cust_dtls);
        txtMtrDtls = (TextView) findViewById(R.id.tv_mtr_dtls);
        txtOtherDtls = (TextView) findViewById(R.id.tv_cust_other);
        txtSealDtls = (TextView) findViewById(R.id.tv_cust_seal);
        // Mode 0 is Context.MODE_PRIVATE; because the files are looked up by name, any screen in
        // the app that opens the same names sees the same stored values.
        viziCustDtls = getApplicationContext().getSharedPreferences("Vizi_CustDtls", 0);
        viziMtrsDtls = getApplicationContext().getSharedPreferences("Vizi_Mtrs_Dtls", 0);
        viziOthrDtls = getApplicationContext().getSharedPreferences("Vizi_OthrDtls", 0);
        viziSealGenDtls = getApplicationContext().getSharedPreferences("Vizi_Seal_GenDtls", 0);

        // Each section starts with a heading line and then has one "label => value" line per key;
        // the "" default means a key that was never saved still prints its label, with nothing
        // after the arrow, instead of the text "null".
        String pnch_othr_dtls = "पंचनामा का विवरण :- " + "\n"
                + "अनियमितताओं का विवरण => " + viziOthrDtls.getString("irrglar_dtls", "") + "\n"
                + "कनेक्टेड लोड का विवरण => " + viziOthrDtls.getString("con_ld_dtl", "") + "\n"
                + "अधिग्रहण का विवरण => " + viziOthrDtls.getString("Acquisition_dtl", "") + "\n"
                + "कुल भार => " + viziOthrDtls.getString("Total_ld", "") + "\n";

        txtOtherDtls.setText(pnch_othr_dtls);

        // The leading space before the first label here and in the meter and seal sections is part
        // of the displayed text, so those first lines are indented by one character.
        String pnch_cust_dtls = "उपभोक्ता का विवरण :- " + "\n" + " सर्विस नंबर => " +
                viziCustDtls.getString("cust_service_no", "") + "\n"
                + "नाम => " + viziCustDtls.getString("cust_nm", "") + "\n"
                + "पिता/पति का नाम => " + viziCustDtls.getString("cust_fath_hub_nm", "") + "\n"
                + "उम्र  => " + viziCustDtls.getString("cust_age", "") + "\n"
                + "स्वीकृत भार => " + viziCustDtls.getString("cust_sec_load", "") + "\n"
                + "संस्थान का नाम => " + viziCustDtls.getString("cust_inst_nm_add", "") + "\n"
                + "संस्थान के प्रकार  => " + viziCustDtls.getString("cust_inst_type", "") + "\n"
                + "कार्य का समय  => " + viziCustDtls.getString("cust_working_hrs", "") + "\n"
                + "शिफ्ट की संख्या => " + viziCustDtls.getString("cust_shift_hrs", "") + "\n"
                + "प्रतिनिधि का नाम  => " + viziCustDtls.getString("cust_reprsnt_nm", "") + "\n"
                + "सम्बन्ध => " + viziCustDtls.getString("cust_relation", "") + "\n"
                + "प्रतिनिधि के पिता का नाम => " + viziCustDtls.getString("cust_rtv_fth_nm", "") + "\n"
                + "प्रतिनिधि का उम्र => " + viziCustDtls.getString("cust_rltv_age", "") + "\n"
                + "मोबाइल नंबर => " + viziCustDtls.getString("cust_mob_no", "") + "\n"
                + "ईमेल => " + viziCustDtls.getString("cust_emailid", "") + "\n";

        txtCustDtls.setText(pnch_cust_dtls);

        // The values are shown exactly as they were stored as strings, so numbers such as
        // capacity, reading and MF are not parsed, checked or formatted here.
        String pnch_mtrs_dtls = " मीटर का विवरण :- " + "\n" +
                "मीटर नंबर => "
                + viziMtrsDtls.getString("mtrsrno", "") + "\n"
                + "मीटर क्षमता-एम्पियर/अनुपात => "
                + viziMtrsDtls.getString("mtr_cap", "") + "\n"
                + "पल्स रेवोल्यूशन/कि.वा. घंटा => "
                + viziMtrsDtls.getString("mtr_pls_rev", "") + "\n"
                + "मीटर रीडिंग => "
                + viziMtrsDtls.getString("mtr_rdn", "") + "\n"
                + "सी.टी. क्रमांक/अनुपात => "
                + viziMtrsDtls.getString("mtr_ct_srno", "") + "\n"
                + "एम.डी. => "
                + viziMtrsDtls.getString("mtr_md", "") + "\n"
                + "मीटर का स्केल फैक्टर\u00a0" + " => "
                + viziMtrsDtls.getString("mtr_scl_ftr", "") + "\n"
                + "मीटरिंग यूनिट का पूर्ण एम.एफ. => "
                + viziMtrsDtls.getString("mtr_mf", "") + "\n"
                + "मीटर फेज  => "
                + viziMtrsDtls.getString("mtr_phase", "") + "\n"
                + "मीटर मॉडल => "
                + viziMtrsDtls.getString("mtr_make", "") + "\n";

        txtMtrDtls.setText(pnch_mtrs_dtls);

        String pnch_seal_dtls = "सील का विवरण :- " + "\n" +
                " मीटर बॉक्स => " + viziSealGenDtls.getString("box", "") + "\n"
                + "मीटर बॉडी\u00a0" + "=> " + viziSealGenDtls.getString("mtrbdy", "") + "\n"
                + "मीटर टर्मिनल कवर\u00a0" + "=> " + viziSealGenDtls.getString("mtrtrmnalcvr", "") + "\n"
                + "टी.टी.बी\u00a0" + " => " + viziSealGenDtls.getString("ttv", "") + "\n"
                + "सी.टी बॉक्स => " + viziSealGenDtls.getString("ctbx", "") + "\n"
                + "कैपेसिटर का विवरण => " + viziSealGenDtls.getString("capdtl", "") + "\n"
                + "पॉवर फैक्टर => " + viziSealGenDtls.getString("pwrfactr", "") + "\n"
                + "पल्स/रिवोल्यूशन => " + viziSealGenDtls.getString("pulsetime", "") + "\n"
                + "भार\u00a0 " + "कि.वा. =>" + viziSealGenDtls.getString("load", "") + "\n"
                + "करेंट\u00a0 " + "एम्पियर => " + viziSealGenDtls.getString("current", "") + "\n"
                + "वोल्टेज\u00a0" + "वोल्ट => " + viziSealGenDtls.getString("voltage", "") + "\n";

        txtSealDtls.setText(pnch_seal_dtls);

        //Button to continue to the signature screen
        btn_ok = (Button) findViewById(R.id.btn_ok);
        // All four TextViews are filled before the listener is attached, and the preview is never
        // refreshed, so it shows the preference values as they were when onCreate ran.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(Panch_Preview_Activity.this, Panch_Sign_Activity.class);
                Panch_Preview_Activity.this.startActivity(mainIntent);
                // Finishing after the start removes the preview from the back stack, so leaving
                // the signature screen does not return here.
                Panch_Preview_Activity.this.finish();
            }
        });

    }

    /**
     * Without a call to super, the back press does nothing at all, so the user cannot drop out of
     * the panchnama flow from this screen.
     */
    @Override
    public void onBackPressed()
    {
        //back navigation is disabled on this screen
    }


}
