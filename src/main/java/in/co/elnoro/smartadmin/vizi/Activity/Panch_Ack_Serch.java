/*
 * Keeps the screen's state in the "Vizi_Ack_Dtls" preferences: Panch_ID holds the number that was
 * found and img holds the Base64 photo. onCreate rebuilds the shown record from the stored
 * Panch_ID, search replaces it, and save reads both keys before clearing them. Lookups use only
 * local ack_data rows; nothing is sent to the server here.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Finds a downloaded panchnama (status "N") by its number, shows the person's details and takes
 * the acknowledgement: the person's signature, a photo, the assessment, amount and date. Saving
 * marks the record "Y" for the menu's upload. The found number and the photo are kept in
 * "Vizi_Ack_Dtls", which the menu clears before opening this screen.
 */
public class Panch_Ack_Serch extends AppCompatActivity {

    EditText et_panch_no, et_assmnt, et_amt, et_date;
    TextView tv_panch_dtls;
    Button btn_serch, btn_sign_clear, btn_photo, btn_save, btn_back;
    /**
     * Signature pad from Panch_take_sign_Activity, added in code to fill ll_sign; its signed flag
     * gates saving.
     */
    Panch_take_sign_Activity.SignPad signView;
    SharedPreferences viziAckDtls, viziUserPref;
    SmartAdminDataBaseHandler objSADBHandler;
    Vizi_Validation objVizi_validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_ack_serch);

        objVizi_validation = new Vizi_Validation();
        objSADBHandler = new SmartAdminDataBaseHandler(this);
        viziAckDtls = getApplicationContext().getSharedPreferences("Vizi_Ack_Dtls", 0);
        viziUserPref = getApplicationContext().getSharedPreferences("Vizi_User_Dtls", 0);

        et_panch_no = (EditText) findViewById(R.id.et_panch_no);
        et_assmnt = (EditText) findViewById(R.id.et_assmnt);
        et_amt = (EditText) findViewById(R.id.et_amt);
        et_date = (EditText) findViewById(R.id.et_date);
        tv_panch_dtls = (TextView) findViewById(R.id.tv_panch_dtls);
        btn_serch = (Button) findViewById(R.id.btn_serch);
        btn_sign_clear = (Button) findViewById(R.id.btn_sign_clear);
        btn_photo = (Button) findViewById(R.id.btn_photo);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_back = (Button) findViewById(R.id.btn_back);
        signView = new Panch_take_sign_Activity.SignPad(this);
        ((LinearLayout) findViewById(R.id.ll_sign)).addView(signView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Restores the found record when the activity is recreated, for example after the camera
        // returns; a false result is ignored here, so no dialog appears on a fresh open.
        showPanchnama(viziAckDtls.getString("Panch_ID", ""));

        btn_serch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first drops the previous number and photo, so a failed search leaves
                // nothing that save could attach to the wrong record.
                viziAckDtls.edit().clear().commit();
                if (!showPanchnama(et_panch_no.getText().toString().trim())) {
                    objVizi_validation.DialogBox_OK("पंचनामा उपलब्ध नहीं है |", Panch_Ack_Serch.this);
                }
            }
        });

        btn_sign_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signView.clear();
            }
        });

        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no output URI, the camera returns only a small thumbnail bitmap in the
                // "data" extra; request code 100 is matched in onActivityResult.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 100);
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String panchId = viziAckDtls.getString("Panch_ID", "");
                // An empty Panch_ID means no search has succeeded since the last clear.
                if (panchId.equals("")) {
                    objVizi_validation.DialogBox_OK("पंचनामा खोजें |", Panch_Ack_Serch.this);
                    return;
                }
                if (!signView.signed) {
                    objVizi_validation.DialogBox_OK("हस्ताक्षर करें |", Panch_Ack_Serch.this);
                    return;
                }
                // The photo argument is "" when no picture was taken; assessment, amount and date
                // are stored as typed, after trimming, with no format check here.
                objSADBHandler.updateAckTakenData(panchId, signView.getSignature(), viziAckDtls.getString("img", ""),
                        viziUserPref.getString("ID", ""), et_assmnt.getText().toString().trim(),
                        et_amt.getText().toString().trim(), et_date.getText().toString().trim());
                // Clearing prefs and fields readies the screen for the next acknowledgement, and
                // the saved record can no longer be found because it is no longer 'N'.
                viziAckDtls.edit().clear().commit();
                tv_panch_dtls.setText("");
                et_panch_no.setText("");
                et_assmnt.setText("");
                et_amt.setText("");
                et_date.setText("");
                signView.clear();
                objVizi_validation.DialogBox_OK("पावती सुरक्षित हो गई |", Panch_Ack_Serch.this);
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Panch_Ack_Serch.this, Panch_Ack_Menu.class));
                finish();
            }
        });
    }

    /**
     * Shows the pending panchnama with this number and keeps its number; false when there is none.
     */
    private boolean showPanchnama(String panchNo) {
        ArrayList<ArrayList<String>> details = objSADBHandler.getPanchnamaDetails(
                "select Panch_ID,cust_nm,cust_fath_Hub_nm,cust_inst_nm_add from ack_data where status='N'");
        // indexOf needs an exact string match; the search text is trimmed first, so "123 " finds
        // "123". Index 0 holds the numbers and index 1 the display text at the same position.
        int pos = details.get(0).indexOf(panchNo);
        if (pos < 0) {
            return false;
        }
        tv_panch_dtls.setText(details.get(1).get(pos));
        // The commit is synchronous, so Panch_ID is stored before any save click can read it.
        viziAckDtls.edit().putString("Panch_ID", panchNo).commit();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG quality 28 out of 100 keeps the image, and the Base64 string kept in
            // preferences, small.
            photo.compress(Bitmap.CompressFormat.JPEG, 28, out);
            viziAckDtls.edit().putString("img", Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)).commit();
        } else {
            // Also reached when the camera returns without a picture; any photo stored earlier is
            // kept.
            Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_LONG).show();
        }
    }
}
