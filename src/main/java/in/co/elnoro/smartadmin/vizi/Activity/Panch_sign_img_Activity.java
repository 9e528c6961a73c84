/*
 * Collects the details, photo and signature of one signer of a panch record, chosen by the
 * take_sign, pos and act extras. onCreate maps pos to a SharedPreferences file name in strSignNm
 * and leaves vizi_editor open on that signer's file. With act "Forward" it first clears that file
 * and reseeds it; otherwise it reloads the saved text into the form. The Photo, Sign and Back
 * buttons, validation and the camera result write through vizi_editor and commit before moving on
 * to the photo preview, the signature pad or the signer list. The OK button, and the two handlers
 * that finish through another screen, decide where the flow goes next, and OK records each
 * finished signer by appending to the SignCd and Vizi_Sign files.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * A single screen with all per-signer state held in fields. The extras read in onCreate must be
 * present before any listener runs, because every handler reads strSignNm, strtake_sign and strPos
 * and writes through vizi_editor.
 */
public class Panch_sign_img_Activity extends AppCompatActivity {

    /**
     * Editor that the button handlers, validation and imagePreview write into; nothing reaches the
     * file until commit. The pos switch in onCreate assigns it for pos 4, 5, 6 and 11, and any
     * matching title branch assigns it afterwards, so the title branch's editor is the one kept.
     */
    SharedPreferences.Editor vizi_editor;

    /**
     * One file per signer role, named in onCreate (viziWit1 opens "Witness1", viziTeam1 opens
     * "Inspteam1" and so on). After a reseed each holds Panch_ID, sign_cd, sign_typ, name, post,
     * age, fth_nm, addrs, img and sign; imagePreview adds img_Nm.
     */
    SharedPreferences viziCust,viziInsp,viziScrty,viziSignCD,viziSpotImg;
    SharedPreferences viziWit1,viziWit2,viziWit3;
    SharedPreferences viziTeam1,viziTeam2,viziTeam3;
    /**
     * viziSign holds the sign_take list of finished titles, viziUserPref the logged-in user's ID,
     * nm, cir and desig, and viziInspDtlsPref the current Panch_No.
     */
    SharedPreferences viziSign, viziUserPref, viziInspDtlsPref;
    /**
     * Opened only inside the title branches that match the title compared against the customer
     * literal, where the customer and representative values are read.
     */
    SharedPreferences viziCustDtls;
    SharedPreferences vizsupurdh;

    /**
     * The five form fields start disabled in onCreate; each pos case then enables only the ones
     * that role may type into, and the title branches hide the ones it does not use.
     */
    EditText et_sign_img_nm,et_sign_img_post_reln,et_sign_img_age,et_sign_img_fath_hub_nm,et_sign_img_adds;
    Button btn_sign_img_photo,btn_sign_img_sign,btn_sign_img_ok,btn_sign_img_back;
    TextView tv_Nm,tv_post_reln,tv_age,tv_fath_hub_nm,tv_adds,tv_Headline;
    /**
     * Used only to show the message strings through DialogBox_OK when a check in validation or in
     * the Sign button fails.
     */
    Vizi_Validation objVizi_validation;
    SmartAdminDataBaseHandler objSADBHandler;
    /**
     * strtake_sign, strPos and strAct come from the intent extras. strNm, strPost, strAge,
     * strFthNm, strAdd, strImage and strSign start empty and, apart from the three values the
     * customer branch loads, are still empty when the Forward branch writes them, so a reseed
     * stores blanks for those keys.
     */
    String strtake_sign = "",strSign = "",str_sign_img_nm="", str_sign_img_post_reln = "",str_sign_img_age="",str_sign_img_fath_hub_nm = "",
            str_sign_img_adds = "", str_Insp_dtls ="" ,strNm = "", strPost = "", strAge = "", strAdd = "", strFthNm = "",strPos = ""
            ,strPanchNo = "";


    private int currentOsVersion;
    /**
     * Request code passed to startActivityForResult for the camera and matched in
     * onActivityResult.
     */
    public static final int REQUEST_IMAGE = 100;
    /**
     * Request code for the storage permission; it is the only code onRequestPermissionsResult
     * reacts to.
     */
    public static final int REQUEST_PERMISSION = 200;
    /**
     * Absolute path of the latest temp photo file. createImageFile sets it; getStringImage,
     * imagePreview and deleteImageFromMobile read it. It stays empty until a capture is started.
     */
    private String imageFilePath = "";
    Uri uri;
    /**
     * strSignNm is the file name picked from pos and is also sent to the next screen as
     * sharedPrefNm; it stays empty if pos matches no case. strImage holds the Base64 photo once a
     * capture is decoded.
     */
    private String strSignNm = "", strImage = "", strAct = "";

    double Lat, Lng;
    Location location;
    LocationManager locationManager;

    // flag for GPS Status
    boolean isGPSEnabled = false;

    // flag for network status
    boolean isNetworkEnabled = false;

    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60; // 1 minute

    /**
     * Request code for the combined location permission request made in onCreate.
     * onRequestPermissionsResult has no branch for it, so its outcome shows no message.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    /**
     * Builds the form for one signer. It needs a non-null extras bundle holding take_sign, pos as
     * an integer string, and act; a missing bundle or act throws NullPointerException at its first
     * use. The pos switch must run before the title branches, because those branches write
     * strSignNm into sign_typ.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every view looked up below; findViewById returns null for an id
        // that is not in panch_img_sign.
        setContentView(R.layout.panch_img_sign);

        objVizi_validation = new Vizi_Validation();
        objSADBHandler = new SmartAdminDataBaseHandler(this);

        // Both location permissions are checked first, and only the missing ones are collected, so
        // the system prompt appears only when at least one of them is still denied.
        int coarseLocationPermissionCheck = ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION);
        int fineLocationPermissionCheck = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);

        List< String > listPermissionsNeeded = new ArrayList < String > ();

        if (fineLocationPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(ACCESS_FINE_LOCATION);
        }
        if (coarseLocationPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(ACCESS_COARSE_LOCATION);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // The list becomes an array sized to its contents, one or two entries, and is sent
            // under REQUEST_ID_MULTIPLE_PERMISSIONS.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
        // The empty Bundle is replaced at once by the intent's extras, which is null when the
        // caller sent none.
        Bundle extras = new Bundle();
        extras =getIntent().getExtras();
        // take_sign is the heading text and also the key compared against every title literal
        // below, so it must equal one of them exactly for any title branch to run.
        strtake_sign = extras.getString("take_sign");
        // pos drives the switch below; act set to "Forward" selects the reset path, and any other
        // value reloads the saved data.
        strPos = extras.getString("pos");
        strAct = extras.getString("act");

        currentOsVersion = Build.VERSION.SDK_INT;
        et_sign_img_nm = (EditText)findViewById(R.id.et_sign_img_nm);
        et_sign_img_post_reln = (EditText)findViewById(R.id.et_sign_img_post_reln);
        et_sign_img_age = (EditText)findViewById(R.id.et_sign_img_age);
        et_sign_img_fath_hub_nm = (EditText)findViewById(R.id.et_sign_img_fath_hub_nm);
        et_sign_img_adds = (EditText)findViewById(R.id.et_sign_img_adds);

        btn_sign_img_sign = (Button)findViewById(R.id.btn_sign_img_sign);
        btn_sign_img_photo = (Button)findViewById(R.id.btn_sign_img_photo);

        btn_sign_img_ok = (Button)findViewById(R.id.btn_sign_img_ok);
        btn_sign_img_back = (Button)findViewById(R.id.btn_sign_img_back);

        tv_Nm = (TextView)findViewById(R.id.tv_nm);
        tv_post_reln = (TextView)findViewById(R.id.tv_post_reln);
        tv_age = (TextView)findViewById(R.id.tv_age);
        tv_fath_hub_nm = (TextView)findViewById(R.id.tv_fath_hub_nm);
        tv_adds = (TextView)findViewById(R.id.tv_adds);
        tv_Headline = (TextView)findViewById(R.id.tv_Headline);

        // The heading shows the raw take_sign text unchanged.
        tv_Headline.setText(strtake_sign);
        // Everything starts read-only; the pos cases below re-enable what each role may edit, so
        // roles 1 to 3 keep disabled fields unless a title branch enables one.
        et_sign_img_nm.setEnabled(false);
        et_sign_img_post_reln.setEnabled(false);
        et_sign_img_age.setEnabled(false);
        et_sign_img_fath_hub_nm.setEnabled(false);
        et_sign_img_adds.setEnabled(false);

        // Checking External Storage Permission
        int iStoragePermission = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        // The storage permission is requested on its own with REQUEST_PERMISSION, separately from
        // the location request above.
        if (iStoragePermission!=PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this,new String[]{WRITE_EXTERNAL_STORAGE},REQUEST_PERMISSION);

        // Mode 0 is Context.MODE_PRIVATE. Panch_No is copied into each signer file as Panch_ID and
        // into the photo file name; it reads as "" when nothing was saved under that key.
        viziInspDtlsPref = getApplicationContext().getSharedPreferences("Vizi_InspDtls", 0);
        strPanchNo = viziInspDtlsPref.getString("Panch_No", "");

        // Every handle below opens a separate named file; the name used here must match the one
        // strSignNm gets for the same role, because later screens receive only that name.
        viziSpotImg = getApplicationContext().getSharedPreferences("SpotImg", 0);
        viziCust = getApplicationContext().getSharedPreferences("Customer", 0);
        viziInsp = getApplicationContext().getSharedPreferences("Inspector", 0);
        viziScrty = getApplicationContext().getSharedPreferences("Security", 0);
        viziWit1 = getApplicationContext().getSharedPreferences("Witness1", 0);
        viziWit2 = getApplicationContext().getSharedPreferences("Witness2", 0);
        viziWit3 = getApplicationContext().getSharedPreferences("Witness3", 0);
        viziTeam1 = getApplicationContext().getSharedPreferences("Inspteam1", 0);
        viziTeam2 = getApplicationContext().getSharedPreferences("Inspteam2", 0);
        viziTeam3 = getApplicationContext().getSharedPreferences("Inspteam3", 0);

        // SignCd keeps signSrNo, the slash-terminated list of finished positions that the OK
        // button appends to.
        viziSignCD = getApplicationContext().getSharedPreferences("SignCd", 0);

        // Vizi_Sign keeps sign_take, the underscore-terminated list of finished titles.
        viziSign = getApplicationContext().getSharedPreferences("Vizi_Sign", 0);

        vizsupurdh = getApplicationContext().getSharedPreferences("supurdh", 0);

        // Forward: reset the signer's stored details; otherwise reload them into the form
        if (strAct.equals("Forward")) {
            // Integer.parseInt throws NumberFormatException for a non-numeric pos. A value outside
            // 1 to 9 and 11 matches no case and leaves strSignNm empty. Cases 1 to 3 only set the
            // name, because their files are reset in the title branches further down.
            switch (Integer.parseInt(strPos)) {
                case 1:
                    strSignNm = "Customer";
                    break;
                case 2:
                    strSignNm = "Inspector";
                    break;
                case 3:
                    strSignNm = "Security";
                    break;
                case 4:
                    strSignNm = "Witness1";
                    // clear and the puts share one editor. At commit Android applies the clear
                    // first, whatever the call order, so the file ends up with exactly these ten
                    // keys. The last seven are empty strings here, because the fields they come
                    // from still hold their initial values.
                    vizi_editor = viziWit1.edit();
                    vizi_editor.clear();
                    vizi_editor.putString("Panch_ID", strPanchNo);
                    vizi_editor.putString("sign_cd", strPos);
                    vizi_editor.putString("sign_typ", strSignNm);

                    vizi_editor.putString("name", strNm);
                    vizi_editor.putString("post", strPost);
                    vizi_editor.putString("age", strAge);
                    vizi_editor.putString("fth_nm", strFthNm);
                    vizi_editor.putString("addrs", strAdd);
                    vizi_editor.putString("img", strImage);
                    vizi_editor.putString("sign", strSign);
                    vizi_editor.commit();
                    // A new editor on the same file takes what the buttons and validation put
                    // later; those values reach the file only at their own commit.
                    vizi_editor = viziWit1.edit();
                    // Witnesses may type into all five fields, address included.
                    et_sign_img_nm.setEnabled(true);
                    et_sign_img_post_reln.setEnabled(true);
                    et_sign_img_age.setEnabled(true);
                    et_sign_img_fath_hub_nm.setEnabled(true);
                    et_sign_img_adds.setEnabled(true);
                    break;
                case 5:
                    strSignNm = "Witness2";
                    // Same reset as pos 4, on the Witness2 file.
                    vizi_editor = viziWit2.edit();
                    vizi_editor.clear();
                    vizi_editor.putString("Panch_ID", strPanchNo);
                    vizi_editor.putString("sign_cd", strPos);
                    vizi_editor.putString("sign_typ", strSignNm);

                    vizi_editor.putString("name", strNm);
                    vizi_editor.putString("post", strPost);
                    vizi_editor.putString("age", strAge);
                    vizi_editor.putString("fth_nm", strFthNm);
                    vizi_editor.putString("addrs", strAdd);
                    vizi_editor.putString("img", strImage);
                    vizi_editor.putString("sign", strSign);
                    vizi_editor.commit();

                    vizi_editor = viziWit2.edit();
                    et_sign_img_nm.setEnabled(true);
                    et_sign_img_post_reln.setEnabled(true);
                    et_sign_img_age.setEnabled(true);
                    et_sign_img_fath_hub_nm.setEnabled(true);
                    et_sign_img_adds.setEnabled(true);
                    break;
                case 6:
                    strSignNm = "Witness3";
                    // Same reset as pos 4, on the Witness3 file.
                    vizi_editor = viziWit3.edit();
                    vizi_editor.clear();
                    vizi_editor.putString("Panch_ID", strPanchNo);
                    vizi_editor.putString("sign_cd", strPos);
                    vizi_editor.putString("sign_typ", strSignNm);

                    vizi_editor.putString("name", strNm);
                    vizi_editor.putString("post", strPost);
                    vizi_editor.putString("age", strAge);
                    vizi_editor.putString("fth_nm", strFthNm);
                    vizi_editor.putString("addrs", strAdd);
                    vizi_editor.putString("img", strImage);
                    vizi_editor.putString("sign", strSign);
                    vizi_editor.commit();

                    vizi_editor = viziWit3.edit();
                    et_sign_img_nm.setEnabled(true);
                    et_sign_img_post_reln.setEnabled(true);
                    et_sign_img_age.setEnabled(true);
                    et_sign_img_fath_hub_nm.setEnabled(true);
                    et_sign_img_adds.setEnabled(true);
                    break;
                case 7:
                    // Team members may edit only name and post. Their file is not touched here;
                    // the matching title branch below clears and reseeds it.
                    strSignNm = "Inspteam1";
                    et_sign_img_nm.setEnabled(true);
                    et_sign_img_post_reln.setEnabled(true);
                    break;
                case 8:
                    strSignNm = "Inspteam2";
                    et_sign_img_nm.setEnabled(true);
                    et_sign_img_post_reln.setEnabled(true);
                    break;
                case 9:
                    strSignNm = "Inspteam3";
                    et_sign_img_nm.setEnabled(true);
                    et_sign_img_post_reln.setEnabled(true);
                    break;
                case 11:
                    strSignNm = "supurdh";
                    // Same reset and field enabling as the witness cases, on the supurdh file.
                    vizi_editor = vizsupurdh.edit();
                    vizi_editor.clear();
                    vizi_editor.putString("Panch_ID", strPanchNo);
                    vizi_editor.putString("sign_cd", strPos);
                    vizi_editor.putString("sign_typ", strSignNm);

                    vizi_editor.putString("name", strNm);
                    vizi_editor.putString("post", strPost);
                    vizi_editor.putString("age", strAge);
                    vizi_editor.putString("fth_nm", strFthNm);
                    vizi_editor.putString("addrs", strAdd);
                    vizi_editor.putString("img", strImage);
                    vizi_editor.putString("sign", strSign);
                    vizi_editor.commit();
                    vizi_editor = vizsupurdh.edit();
                    et_sign_img_nm.setEnabled(true);
                    et_sign_img_post_reln.setEnabled(true);
                    et_sign_img_age.setEnabled(true);
                    et_sign_img_fath_hub_nm.setEnabled(true);
                    et_sign_img_adds.setEnabled(true);
                    break;
            }
            // This literal is the same one tested in the reload branch and in validation. The
            // address field and its label are hidden; the name, post, age and
            // et_sign_img_fath_hub_nm fields are shown but stay disabled, because pos 1 enables
            // nothing.
            if (strtake_sign.equals("\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e/\u092a\u094d\u0930\u0924\u093f\u0928\u093f\u0927\u093f \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.VISIBLE);
                et_sign_img_age.setVisibility(View.VISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.VISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);

                // Customer values are read from Vizi_CustDtls. The first three go into the shared
                // fields strNm, strAge and strFthNm, and the representative's four values go into
                // locals.
                viziCustDtls = getApplicationContext().getSharedPreferences("Vizi_CustDtls", 0);
                strNm = viziCustDtls.getString("cust_nm", "");
                strAge = viziCustDtls.getString("cust_age", "");
                strFthNm = viziCustDtls.getString("cust_fath_hub_nm", "");
                String strCustNm = viziCustDtls.getString("cust_reprsnt_nm", "");
                String strCustPost_Reln = viziCustDtls.getString("cust_relation", "");
                String strCustFthNm = viziCustDtls.getString("cust_rtv_fth_nm", "");
                String strCustAge = viziCustDtls.getString("cust_rltv_age", "");

                vizi_editor = viziCust.edit();
                vizi_editor.clear();
                vizi_editor.putString("Panch_ID", strPanchNo);
                vizi_editor.putString("sign_cd", strPos);
                vizi_editor.putString("sign_typ", strSignNm);

                // Each stored value joins the customer part and the representative part with a
                // slash: cust_nm "A" and cust_reprsnt_nm "B" give "A/B". strPost is still empty
                // here, so post becomes "/" followed by the relation.
                vizi_editor.putString("name", strNm + "/" + strCustNm);
                vizi_editor.putString("post", strPost + "/" + strCustPost_Reln);
                vizi_editor.putString("age", strAge + "/" + strCustAge);
                vizi_editor.putString("fth_nm", strFthNm + "/" + strCustFthNm);
                vizi_editor.putString("addrs", strAdd);
                vizi_editor.putString("img", strImage);
                vizi_editor.putString("sign", strSign);
                vizi_editor.commit();
                vizi_editor = viziCust.edit();

                // The form shows the same joined strings. Because even two empty parts give "/",
                // which is not empty, the customer checks in validation pass for these four
                // fields.
                et_sign_img_nm.setText(strNm + "/" + strCustNm);
                et_sign_img_fath_hub_nm.setText(strFthNm + "/" + strCustFthNm);
                et_sign_img_age.setText(strAge + "/" + strCustAge);
                et_sign_img_post_reln.setText(strPost + "/" + strCustPost_Reln);
            }
            // The inspector form shows ID, nm and cir joined by slashes, while only ID is stored
            // as name and desig as post.
            if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923\u0915\u0930\u094d\u0924\u093e \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                viziUserPref = getApplicationContext().getSharedPreferences("Vizi_User_Dtls", 0);
                str_Insp_dtls = viziUserPref.getString("ID", "") + "/" + viziUserPref.getString("nm", "") + "/" + viziUserPref.getString("cir", "");
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.VISIBLE);
                et_sign_img_age.setVisibility(View.INVISIBLE);
                tv_age.setVisibility(View.INVISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.INVISIBLE);
                tv_fath_hub_nm.setVisibility(View.INVISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);
                et_sign_img_nm.setText(str_Insp_dtls);
                et_sign_img_post_reln.setText(viziUserPref.getString("desig", ""));
                // No photo is taken for this signer, so the photo button is hidden and stays
                // INVISIBLE; it still takes up layout space.
                btn_sign_img_photo.setVisibility(View.INVISIBLE);
                vizi_editor = viziInsp.edit();
                vizi_editor.clear();
                vizi_editor.putString("Panch_ID", strPanchNo);
                vizi_editor.putString("sign_cd", strPos);
                vizi_editor.putString("sign_typ", strSignNm);

                vizi_editor.putString("name", viziUserPref.getString("ID", ""));
                vizi_editor.putString("post", viziUserPref.getString("desig", ""));
                vizi_editor.putString("age", strAge);
                vizi_editor.putString("fth_nm", strFthNm);
                vizi_editor.putString("addrs", strAdd);
                vizi_editor.putString("img", strImage);
                vizi_editor.putString("sign", strSign);
                vizi_editor.commit();
                vizi_editor = viziInsp.edit();
            }
            // Only the name field is shown and enabled. The stored name is reset to empty here and
            // filled later by validation from what was typed.
            if (strtake_sign.equals("\u0938\u0941\u0930\u0915\u094d\u0937\u093e \u0915\u0930\u094d\u092e\u091a\u093e\u0930\u0940 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.INVISIBLE);
                tv_post_reln.setVisibility(View.INVISIBLE);
                et_sign_img_age.setVisibility(View.INVISIBLE);
                tv_age.setVisibility(View.INVISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.INVISIBLE);
                tv_fath_hub_nm.setVisibility(View.INVISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);
                btn_sign_img_photo.setVisibility(View.INVISIBLE);
                // Security is pos 3, which enables nothing in the switch, so the name field is
                // enabled here instead.
                et_sign_img_nm.setEnabled(true);

                vizi_editor = viziScrty.edit();
                vizi_editor.clear();
                vizi_editor.putString("Panch_ID", strPanchNo);
                vizi_editor.putString("sign_cd", strPos);
                vizi_editor.putString("sign_typ", strSignNm);

                vizi_editor.putString("name", strNm);
                vizi_editor.putString("post", strPost);
                vizi_editor.putString("age", strAge);
                vizi_editor.putString("fth_nm", strFthNm);
                vizi_editor.putString("addrs", strAdd);
                vizi_editor.putString("img", strImage);
                vizi_editor.putString("sign", strSign);
                vizi_editor.commit();
                vizi_editor = viziScrty.edit();
            }
            // Team-member branch for Inspteam1: only name and post are shown, the photo button is
            // hidden, and the file is cleared and reseeded like the others. Name and post are
            // enabled after the commit.
            if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 1 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.VISIBLE);
                et_sign_img_age.setVisibility(View.INVISIBLE);
                tv_age.setVisibility(View.INVISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.INVISIBLE);
                tv_fath_hub_nm.setVisibility(View.INVISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);
                btn_sign_img_photo.setVisibility(View.INVISIBLE);

                vizi_editor = viziTeam1.edit();
                vizi_editor.clear();
                vizi_editor.putString("Panch_ID", strPanchNo);
                vizi_editor.putString("sign_cd", strPos);
                vizi_editor.putString("sign_typ", strSignNm);

                vizi_editor.putString("name", strNm);
                vizi_editor.putString("post", strPost);
                vizi_editor.putString("age", strAge);
                vizi_editor.putString("fth_nm", strFthNm);
                vizi_editor.putString("addrs", strAdd);
                vizi_editor.putString("img", strImage);
                vizi_editor.putString("sign", strSign);
                vizi_editor.commit();
                et_sign_img_nm.setEnabled(true);
                et_sign_img_post_reln.setEnabled(true);

                et_sign_img_nm.setEnabled(true);
                et_sign_img_post_reln.setEnabled(true);
                vizi_editor = viziTeam1.edit();
            }
            // Same as the branch above, for the Inspteam2 file.
            if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 2 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.VISIBLE);
                et_sign_img_age.setVisibility(View.INVISIBLE);
                tv_age.setVisibility(View.INVISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.INVISIBLE);
                tv_fath_hub_nm.setVisibility(View.INVISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);
                btn_sign_img_photo.setVisibility(View.INVISIBLE);

                vizi_editor = viziTeam2.edit();
                vizi_editor.clear();
                vizi_editor.putString("Panch_ID", strPanchNo);
                vizi_editor.putString("sign_cd", strPos);
                vizi_editor.putString("sign_typ", strSignNm);

                vizi_editor.putString("name", strNm);
                vizi_editor.putString("post", strPost);
                vizi_editor.putString("age", strAge);
                vizi_editor.putString("fth_nm", strFthNm);
                vizi_editor.putString("addrs", strAdd);
                vizi_editor.putString("img", strImage);
                vizi_editor.putString("sign", strSign);
                vizi_editor.commit();
                et_sign_img_nm.setEnabled(true);
                et_sign_img_post_reln.setEnabled(true);

                et_sign_img_nm.setEnabled(true);
                et_sign_img_post_reln.setEnabled(true);
                vizi_editor = viziTeam2.edit();
            }
            // Same as the Inspteam1 branch, for the Inspteam3 file.
            if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 3 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.VISIBLE);
                et_sign_img_age.setVisibility(View.INVISIBLE);
                tv_age.setVisibility(View.INVISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.INVISIBLE);
                tv_fath_hub_nm.setVisibility(View.INVISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);
                btn_sign_img_photo.setVisibility(View.INVISIBLE);

                vizi_editor = viziTeam3.edit();
                vizi_editor.clear();
                vizi_editor.putString("Panch_ID", strPanchNo);
                vizi_editor.putString("sign_cd", strPos);
                vizi_editor.putString("sign_typ", strSignNm);

                vizi_editor.putString("name", strNm);
                vizi_editor.putString("post", strPost);
                vizi_editor.putString("age", strAge);
                vizi_editor.putString("fth_nm", strFthNm);
                vizi_editor.putString("addrs", strAdd);
                vizi_editor.putString("img", strImage);
                vizi_editor.putString("sign", strSign);
                vizi_editor.commit();
                et_sign_img_nm.setEnabled(true);
                et_sign_img_post_reln.setEnabled(true);

                et_sign_img_nm.setEnabled(true);
                et_sign_img_post_reln.setEnabled(true);
                vizi_editor = viziTeam3.edit();
            }
        }
        else {
            // The reload path keeps what was stored. Each case opens an editor without clear and
            // copies the saved text back into the fields, showing "" for any key not yet written,
            // so later puts merge with the existing data.
            switch (Integer.parseInt(strPos)) {
                case 1:
                    strSignNm = "Customer";
                    break;
                case 2:
                    strSignNm = "Inspector";
                    break;
                case 3:
                    strSignNm = "Security";
                    break;
                case 4:
                    strSignNm = "Witness1";
                    vizi_editor = viziWit1.edit();
                    et_sign_img_nm.setEnabled(true);
                    et_sign_img_post_reln.setEnabled(true);
                    et_sign_img_age.setEnabled(true);
                    et_sign_img_fath_hub_nm.setEnabled(true);
                    et_sign_img_adds.setEnabled(true);


                    et_sign_img_nm.setText(viziWit1.getString("name", ""));
                    et_sign_img_post_reln.setText(viziWit1.getString("post", ""));
                    et_sign_img_age.setText(viziWit1.getString("age", ""));
                    et_sign_img_fath_hub_nm.setText(viziWit1.getString("fth_nm", ""));
                    et_sign_img_adds.setText(viziWit1.getString("addrs", ""));
                    break;
                case 5:
                    strSignNm = "Witness2";
                    vizi_editor = viziWit2.edit();
                    et_sign_img_nm.setEnabled(true);
                    et_sign_img_post_reln.setEnabled(true);
                    et_sign_img_age.setEnabled(true);
                    et_sign_img_fath_hub_nm.setEnabled(true);
                    et_sign_img_adds.setEnabled(true);

                    et_sign_img_nm.setText(viziWit2.getString("name", ""));
                    et_sign_img_post_reln.setText(viziWit2.getString("post", ""));
                    et_sign_img_age.setText(viziWit2.getString("age", ""));
                    et_sign_img_fath_hub_nm.setText(viziWit2.getString("fth_nm", ""));
                    et_sign_img_adds.setText(viziWit2.getString("addrs", ""));
                    break;
                case 6:
                    strSignNm = "Witness3";
                    vizi_editor = viziWit3.edit();
                    et_sign_img_nm.setEnabled(true);
                    et_sign_img_post_reln.setEnabled(true);
                    et_sign_img_age.setEnabled(true);
                    et_sign_img_fath_hub_nm.setEnabled(true);
                    et_sign_img_adds.setEnabled(true);

                    et_sign_img_nm.setText(viziWit3.getString("name", ""));
                    et_sign_img_post_reln.setText(viziWit3.getString("post", ""));
                    et_sign_img_age.setText(viziWit3.getString("age", ""));
                    et_sign_img_fath_hub_nm.setText(viziWit3.getString("fth_nm", ""));
                    et_sign_img_adds.setText(viziWit3.getString("addrs", ""));
                    break;
                // Team fields are filled here but not enabled, so in the reload path they stay
                // read-only from the start of onCreate.
                case 7:
                    strSignNm = "Inspteam1";
                    et_sign_img_nm.setText(viziTeam1.getString("name", ""));
                    et_sign_img_post_reln.setText(viziTeam1.getString("post", ""));
                    break;
                case 8:
                    strSignNm = "Inspteam2";
                    et_sign_img_nm.setText(viziTeam2.getString("name", ""));
                    et_sign_img_post_reln.setText(viziTeam2.getString("post", ""));
                    break;
                case 9:
                    strSignNm = "Inspteam3";
                    et_sign_img_nm.setText(viziTeam3.getString("name", ""));
                    et_sign_img_post_reln.setText(viziTeam3.getString("post", ""));
                    break;
                // The supurdh role reloads all five fields and enables them, as the witnesses do.
                case 11:
                    strSignNm = "supurdh";
                    vizi_editor = vizsupurdh.edit();
                    et_sign_img_nm.setEnabled(true);
                    et_sign_img_post_reln.setEnabled(true);
                    et_sign_img_age.setEnabled(true);
                    et_sign_img_fath_hub_nm.setEnabled(true);
                    et_sign_img_adds.setEnabled(true);

                    et_sign_img_nm.setText(vizsupurdh.getString("name", ""));
                    et_sign_img_post_reln.setText(vizsupurdh.getString("post", ""));
                    et_sign_img_age.setText(vizsupurdh.getString("age", ""));
                    et_sign_img_fath_hub_nm.setText(vizsupurdh.getString("fth_nm", ""));
                    et_sign_img_adds.setText(vizsupurdh.getString("addrs", ""));
                    break;
            }
            // The customer form is rebuilt from Vizi_CustDtls with the same slash joining as in
            // the Forward branch, not read back from the Customer file.
            if (strtake_sign.equals("\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e/\u092a\u094d\u0930\u0924\u093f\u0928\u093f\u0927\u093f \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.VISIBLE);
                et_sign_img_age.setVisibility(View.VISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.VISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);

                viziCustDtls = getApplicationContext().getSharedPreferences("Vizi_CustDtls", 0);
                strNm = viziCustDtls.getString("cust_nm", "");
                strAge = viziCustDtls.getString("cust_age", "");
                strFthNm = viziCustDtls.getString("cust_fath_hub_nm", "");
                String strCustNm = viziCustDtls.getString("cust_reprsnt_nm", "");
                String strCustPost_Reln = viziCustDtls.getString("cust_relation", "");
                String strCustFthNm = viziCustDtls.getString("cust_rtv_fth_nm", "");
                String strCustAge = viziCustDtls.getString("cust_rltv_age", "");

                et_sign_img_nm.setText(strNm + "/" + strCustNm);
                et_sign_img_fath_hub_nm.setText(strFthNm + "/" + strCustFthNm);
                et_sign_img_age.setText(strAge + "/" + strCustAge);
                et_sign_img_post_reln.setText(strPost + "/" + strCustPost_Reln);

                // Opened without clear, so the values validation puts later merge into the
                // existing Customer data.
                vizi_editor = viziCust.edit();
            }
            // Same field layout and inspector text as the Forward branch, but the Inspector file
            // is left as stored.
            if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923\u0915\u0930\u094d\u0924\u093e \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                viziUserPref = getApplicationContext().getSharedPreferences("Vizi_User_Dtls", 0);
                str_Insp_dtls = viziUserPref.getString("ID", "") + "/" + viziUserPref.getString("nm", "") + "/" + viziUserPref.getString("cir", "");
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.VISIBLE);
                et_sign_img_age.setVisibility(View.INVISIBLE);
                tv_age.setVisibility(View.INVISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.INVISIBLE);
                tv_fath_hub_nm.setVisibility(View.INVISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);
                et_sign_img_nm.setText(str_Insp_dtls);
                et_sign_img_post_reln.setText(viziUserPref.getString("desig", ""));
                btn_sign_img_photo.setVisibility(View.INVISIBLE);
                vizi_editor = viziInsp.edit();
            }
            // The saved security name is shown in the one visible, editable field.
            if (strtake_sign.equals("\u0938\u0941\u0930\u0915\u094d\u0937\u093e \u0915\u0930\u094d\u092e\u091a\u093e\u0930\u0940 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.INVISIBLE);
                tv_post_reln.setVisibility(View.INVISIBLE);
                et_sign_img_age.setVisibility(View.INVISIBLE);
                tv_age.setVisibility(View.INVISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.INVISIBLE);
                tv_fath_hub_nm.setVisibility(View.INVISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);
                btn_sign_img_photo.setVisibility(View.INVISIBLE);

                et_sign_img_nm.setEnabled(true);
                et_sign_img_nm.setText(viziScrty.getString("name", ""));
                vizi_editor = viziScrty.edit();
            }
            // In the reload path the team branches only hide fields and choose the editor; the
            // saved name and post were already filled by the pos switch.
            if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 1 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.VISIBLE);
                et_sign_img_age.setVisibility(View.INVISIBLE);
                tv_age.setVisibility(View.INVISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.INVISIBLE);
                tv_fath_hub_nm.setVisibility(View.INVISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);
                btn_sign_img_photo.setVisibility(View.INVISIBLE);
                vizi_editor = viziTeam1.edit();
            }
            if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 2 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.VISIBLE);
                et_sign_img_age.setVisibility(View.INVISIBLE);
                tv_age.setVisibility(View.INVISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.INVISIBLE);
                tv_fath_hub_nm.setVisibility(View.INVISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);
                btn_sign_img_photo.setVisibility(View.INVISIBLE);
                vizi_editor = viziTeam2.edit();
            }
            if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 3 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
                et_sign_img_nm.setVisibility(View.VISIBLE);
                et_sign_img_post_reln.setVisibility(View.VISIBLE);
                et_sign_img_age.setVisibility(View.INVISIBLE);
                tv_age.setVisibility(View.INVISIBLE);
                et_sign_img_fath_hub_nm.setVisibility(View.INVISIBLE);
                tv_fath_hub_nm.setVisibility(View.INVISIBLE);
                et_sign_img_adds.setVisibility(View.INVISIBLE);
                tv_adds.setVisibility(View.INVISIBLE);
                btn_sign_img_photo.setVisibility(View.INVISIBLE);
                vizi_editor = viziTeam3.edit();
            }
        }

        btn_sign_img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only starts the capture; the result comes back through onActivityResult with
                // REQUEST_IMAGE.
                takePhotoConsumer();
            }
        });

        // Before handing over to the signature screen, it copies typed text into the pending
        // editor. Security copies only the name, witnesses all five fields, team members name and
        // post, and Customer and Inspector nothing.
        btn_sign_img_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (strSignNm.equals("Security")) {
                        vizi_editor.putString("name", et_sign_img_nm.getText().toString().trim());
                   }
                if(strSignNm.equals("Witness1") || strSignNm.equals("Witness2") ||
                        strSignNm.equals("Witness3")) {
                        vizi_editor.putString("name", et_sign_img_nm.getText().toString().trim());
                        vizi_editor.putString("post", et_sign_img_post_reln.getText().toString().trim());
                        vizi_editor.putString("age", et_sign_img_age.getText().toString().trim());
                        vizi_editor.putString("fth_nm", et_sign_img_fath_hub_nm.getText().toString().trim());
                        vizi_editor.putString("addrs", et_sign_img_adds.getText().toString().trim());
                }
                if(strSignNm.equals("Inspteam1") || strSignNm.equals("Inspteam2") ||
                        strSignNm.equals("Inspteam3")) {
                    vizi_editor.putString("name", et_sign_img_nm.getText().toString().trim());
                    vizi_editor.putString("post", et_sign_img_post_reln.getText().toString().trim());
                }
                // The supurdh signer must have name, the et_sign_img_fath_hub_nm field and address
                // filled, checked in that order. Each failure passes its own message to
                // DialogBox_OK and puts focus back on the name field.
                if(strSignNm.equals("supurdh")) {
                    if(!et_sign_img_nm.getText().toString().trim().equals("")){
                        if(!et_sign_img_fath_hub_nm.getText().toString().trim().equals("")){
                            if(!et_sign_img_adds.getText().toString().trim().equals("")) {
                                vizi_editor.putString("name", et_sign_img_nm.getText().toString().trim());
                                vizi_editor.putString("post", et_sign_img_post_reln.getText().toString().trim());
                                vizi_editor.putString("age", et_sign_img_age.getText().toString().trim());
                                vizi_editor.putString("fth_nm", et_sign_img_fath_hub_nm.getText().toString().trim());
                                vizi_editor.putString("addrs", et_sign_img_adds.getText().toString().trim());
                                vizi_editor.commit();

                                // The signature screen receives the file name, the title and pos.
                                // finish removes this screen, so the form is rebuilt from the
                                // intent when it is opened again.
                                Intent intentSignImgSign = new Intent(Panch_sign_img_Activity.this,Panch_take_sign_Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("sharedPrefNm", strSignNm);
                                bundle.putString("take_sign", strtake_sign);
                                bundle.putString("pos", strPos);
                                intentSignImgSign.putExtras(bundle);
                                startActivity(intentSignImgSign);
                                finish();
                            }
                            else {
                                objVizi_validation.DialogBox_OK("\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e \u0915\u0947 \u092a\u0924\u093e\u00a0\u0915\u0940 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964", Panch_sign_img_Activity.this);
                                et_sign_img_nm.requestFocus();
                            }
                        }
                        else {
                            objVizi_validation.DialogBox_OK("\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e \u0915\u0947 \u092a\u093f\u0924\u093e/\u092a\u0924\u093f \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964", Panch_sign_img_Activity.this);
                            et_sign_img_nm.requestFocus();
                        }
                    }
                    else {
                        objVizi_validation.DialogBox_OK("\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964", Panch_sign_img_Activity.this);
                        et_sign_img_nm.requestFocus();
                    }
                }
                else{
                    // Commits the puts made just above, together with any still pending on this
                    // editor, before leaving for the signature screen.
                    vizi_editor.commit();
                    Intent intentSignImgSign = new Intent(Panch_sign_img_Activity.this,Panch_take_sign_Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("sharedPrefNm", strSignNm);
                    bundle.putString("take_sign", strtake_sign);
                    bundle.putString("pos", strPos);
                    intentSignImgSign.putExtras(bundle);
                    startActivity(intentSignImgSign);
                    finish();
                }
            }
        });

        btn_sign_img_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validation shows its own message and returns false at the first missing value,
                // so a failure leaves this screen open with nothing recorded.
                if(validation(strtake_sign)){
                        // This title is the same literal that validation accepts without checks.
                        // It ends the flow at Panch_Other_Dtls_Activity without adding anything to
                        // SignCd or Vizi_Sign.
                        if(strtake_sign.equals("\u0938\u0941\u092a\u0941\u0930\u094d\u0926\u0915\u0930\u094d\u0924\u093e \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")){
                            Intent intOtherDtls = new Intent(Panch_sign_img_Activity.this, Panch_Other_Dtls_Activity.class);
                            startActivity(intOtherDtls);
                            finish();
                        }
                        else {
                            // Append this signer's position and title to the list of completed signatures
                            String s = viziSignCD.getString("signSrNo", "");
                            vizi_editor = viziSignCD.edit();
                            // Example: signSrNo "1/2/" and pos "4" become "1/2/4/". Pressing OK
                            // again for the same pos appends it a second time, because nothing
                            // checks for duplicates.
                            s = s + strPos + "/";
                            vizi_editor.putString("signSrNo", s);
                            vizi_editor.commit();

                            String signTake = viziSign.getString("sign_take", "");
                            vizi_editor = viziSign.edit();
                            // Each title is added followed by an underscore: an empty sign_take
                            // and title T give "T_", and a second title U then gives "T_U_".
                            vizi_editor.putString("sign_take", signTake + strtake_sign + "_");
                            vizi_editor.commit();

                            // Goes back to the signer list; finish removes this screen, so the
                            // list is rebuilt from these two updated files.
                            Intent intPanch = new Intent(Panch_sign_img_Activity.this, Panch_Sign_Activity.class);
                            startActivity(intPanch);
                            finish();
                        }
                }
            }
        });
        // Discards this signer's stored data. clear followed by commit empties the file, but puts
        // already pending on the same editor survive, since Android applies the clear before them.
        btn_sign_img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vizi_editor.clear();
                vizi_editor.commit();
                Intent intPanch = new Intent(Panch_sign_img_Activity.this, Panch_Sign_Activity.class);
                startActivity(intPanch);
                finish();
            }
        });
    }

    /**
     * Launches the camera app with a FileProvider URI for a new temp file, so the full-size photo
     * is written to imageFilePath rather than returned in the result intent.
     */
    private void takePhotoConsumer() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no app handles ACTION_IMAGE_CAPTURE; in that case
            // nothing happens and no message is shown.
            if(intent.resolveActivity(getPackageManager())!=null){
                File photoFile = null;
                try {
                    // If the file cannot be created, the stack trace is printed and the camera is
                    // not started.
                    photoFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // The authority must match a FileProvider declared with packageName plus
                // ".provider"; otherwise getUriForFile throws IllegalArgumentException, which the
                // outer catch absorbs.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                        getPackageName() + ".provider",
                        photoFile));
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        }
        catch(Exception e){
            // Any other exception ends the attempt with no message to the user; only getMessage is
            // called on it.
            e.getMessage();
        }
    }

    /**
     * Saves the photo and the typed fields, then hands off to Panch_Prev_img_Activity with the
     * same three extras the signature screen gets. finish removes the form, so witness and supurdh
     * text is committed first to keep it.
     */
    private void imagePreview() {
        if(strSignNm.equals("Witness1") || strSignNm.equals("Witness2") ||
                strSignNm.equals("Witness3") || strSignNm.equals("supurdh")) {
            vizi_editor.putString("name", et_sign_img_nm.getText().toString().trim());
            vizi_editor.putString("post", et_sign_img_post_reln.getText().toString().trim());
            vizi_editor.putString("age", et_sign_img_age.getText().toString().trim());
            vizi_editor.putString("fth_nm", et_sign_img_fath_hub_nm.getText().toString().trim());
            vizi_editor.putString("addrs", et_sign_img_adds.getText().toString().trim());
        }
        // strImage is the Base64 JPEG text from getStringImage and replaces any earlier img in
        // this file.
        vizi_editor.putString("img", strImage);

        // img_Nm records the temp file path; onActivityResult deletes that file right after this
        // method returns, so img keeps the only copy of the picture.
        vizi_editor.putString("img_Nm", imageFilePath);
        vizi_editor.commit();

        Intent intentSignImgSign = new Intent(Panch_sign_img_Activity.this, Panch_Prev_img_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("sharedPrefNm", strSignNm);
        bundle.putString("take_sign", strtake_sign);
        bundle.putString("pos", strPos);
        intentSignImgSign.putExtras(bundle);
        startActivity(intentSignImgSign);
        finish();
    }

    /**
     * Only REQUEST_IMAGE is handled. On RESULT_OK the file is encoded and, if it decoded,
     * previewed; the temp file is then deleted either way. imagePreview has already called finish,
     * but finish does not stop this method, so the delete still runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                strImage = getStringImage();
                // An empty string means BitmapFactory could not decode the file, so no preview
                // starts and the form stays open.
                if (!strImage.equals("")) {
                    imagePreview();
                }
                deleteImageFromMobile(imageFilePath);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Any result code other than OK or cancelled falls through silently.
                Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A missing file is skipped; the boolean that delete returns is not checked.
     */
    private void deleteImageFromMobile(String imageFilePath) {
        File fileDelete = new File(imageFilePath);
        if (fileDelete.exists()) {
            fileDelete.delete();
        }
    }

    /**
     * Creates a uniquely named empty file in a folder named after the package under external
     * storage. The prefix is strSignNm, an underscore and the panch number, to which
     * createTempFile adds random digits and ".png", for example "Witness1_" plus the panch number,
     * digits and ".png".
     */
    private File createImageFile() throws IOException {
        String imageFileName = strSignNm + "_" + strPanchNo;
        // mkdir creates only this last folder level, and its result is not checked; if it fails,
        // createTempFile throws IOException.
        File directory = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getPackageName());
        if(!directory.exists()){
            directory.mkdir();
        }

        // createTempFile throws IllegalArgumentException when the prefix has fewer than three
        // characters, for instance an empty strSignNm with an empty panch number gives "_", and
        // takePhotoConsumer's outer catch absorbs it.
        File image = File.createTempFile(imageFileName,".png",directory);
        // Stored here because the camera's result intent is not used to find the photo;
        // onActivityResult and imagePreview read this path.
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Decodes the captured file and re-encodes it as JPEG at quality 28 out of 100, then Base64
     * with line breaks (DEFAULT). decodeFile returns null for an unreadable file, and an empty
     * string is returned then.
     */
    public String getStringImage(){
        Bitmap bm = BitmapFactory.decodeFile(imageFilePath);
        if (bm == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 28, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Returns true when the current title's required fields are filled and, for some titles, when
     * a sign is already stored; otherwise it passes one message for the first failed check to
     * DialogBox_OK and returns false. Field text is trimmed first, so entries made only of spaces
     * count as empty.
     */
    public boolean validation(String strTake_Sign){

        str_sign_img_nm = et_sign_img_nm.getText().toString().trim();
        str_sign_img_post_reln = et_sign_img_post_reln.getText().toString().trim();
        str_sign_img_age = et_sign_img_age.getText().toString().trim();
        str_sign_img_fath_hub_nm = et_sign_img_fath_hub_nm.getText().toString().trim();
        str_sign_img_adds = et_sign_img_adds.getText().toString().trim();

        // These two titles are accepted with no checks.
        if (strtake_sign.equals("\u0938\u0941\u092a\u0941\u0930\u094d\u0926\u0915\u0930\u094d\u0924\u093e \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")) {
            return true;
        }
        if(strtake_sign.equals("\u092e\u094c\u0915\u093e/\u0928\u091c\u0930\u0940 \u0928\u0958\u094d\u0936\u0947 \u0915\u0940 \u092b\u094b\u091f\u094b")){

            return true;
        }
        // Customer needs name, post, age and the et_sign_img_fath_hub_nm value, checked in that
        // order. The typed values are saved only while neither img nor sign is stored, so they
        // stop changing once a photo or signature exists, and OK still succeeds.
        if (strtake_sign.equals("\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e/\u092a\u094d\u0930\u0924\u093f\u0928\u093f\u0927\u093f \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")){
            if(!str_sign_img_nm.equals("")){
                if(!str_sign_img_post_reln.equals("")){
                    if(!str_sign_img_age.equals("")){
                        if(!str_sign_img_fath_hub_nm.equals("")) {
                            if(viziCust.getString("img", "").equals("") && viziCust.getString("sign", "").equals("")){
                                vizi_editor.putString("name", str_sign_img_nm);
                                vizi_editor.putString("post", str_sign_img_post_reln);
                                vizi_editor.putString("age", str_sign_img_age);
                                vizi_editor.putString("fth_nm", str_sign_img_fath_hub_nm);
                                vizi_editor.commit();
                            }
                            return true;
                        }
                        else {
                            objVizi_validation.DialogBox_OK( "\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e \u0915\u0947 \u092a\u093f\u0924\u093e/\u092a\u0924\u093f \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                        }
                    }
                    else {
                        objVizi_validation.DialogBox_OK( "\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e \u0915\u0940 \u0909\u092e\u094d\u0930 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                    }
                }
                else {
                    objVizi_validation.DialogBox_OK( "\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e \u0915\u093e \u092a\u0926/\u0938\u092e\u094d\u092c\u0928\u094d\u0927 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                }
            }
            else {
                objVizi_validation.DialogBox_OK( "\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
            }
        }
        // The inspector needs name and post, plus a non-empty sign already in the Inspector file;
        // strSign keeps the value read.
        if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923\u0915\u0930\u094d\u0924\u093e \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")){
            if(!str_sign_img_nm.equals("")){
                if(!str_sign_img_post_reln.equals("")){
                    strSign = viziInsp.getString("sign", "");
                    if(!strSign.equals("")) {
                        return true;
                    }
                    else {
                        objVizi_validation.DialogBox_OK( "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923\u0915\u0930\u094d\u0924\u093e \u0915\u093e \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948 \u0964" , Panch_sign_img_Activity.this);
                    }
                }
                else {
                    objVizi_validation.DialogBox_OK( "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923\u0915\u0930\u094d\u0924\u093e \u0915\u093e \u092a\u0926/\u0938\u092e\u094d\u092c\u0928\u094d\u0927 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                }
            }
            else {
                objVizi_validation.DialogBox_OK( "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923\u0915\u0930\u094d\u0924\u093e \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
            }
        }
        // Security saves the typed name through a new editor before checking the stored sign, so
        // the name is kept even when validation then fails for a missing signature.
        if (strtake_sign.equals("\u0938\u0941\u0930\u0915\u094d\u0937\u093e \u0915\u0930\u094d\u092e\u091a\u093e\u0930\u0940 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")){
            if(!str_sign_img_nm.equals("")){

                    vizi_editor = viziScrty.edit();
                    vizi_editor.putString("name", str_sign_img_nm);
                    vizi_editor.commit();
                    strSign = viziScrty.getString("sign", "");
                    if(!strSign.equals("")) {
                        return true;
                    }
                    else {
                        objVizi_validation.DialogBox_OK( "\u0938\u0941\u0930\u0915\u094d\u0937\u093e \u0915\u0930\u094d\u092e\u091a\u093e\u0930\u0940 \u0915\u093e \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948 \u0964" , Panch_sign_img_Activity.this);
                    }
            }
            else {
                objVizi_validation.DialogBox_OK( "\u0938\u0941\u0930\u0915\u094d\u0937\u093e \u0915\u0930\u094d\u092e\u091a\u093e\u0930\u0940 \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
            }
        }
        // Each team member needs name, post and a sign stored in its own Inspteam file; the three
        // branches differ only in file and messages.
        if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 1 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")){
            if(!str_sign_img_nm.equals("")){
                if(!str_sign_img_post_reln.equals("")){
                    strSign = viziTeam1.getString("sign", "");
                    if(!strSign.equals("")) {
                        return true;
                    }
                    else {
                        objVizi_validation.DialogBox_OK( "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 1 \u0915\u093e \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948 \u0964" , Panch_sign_img_Activity.this);
                    }
                }
                else {
                    objVizi_validation.DialogBox_OK( "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 1 \u0915\u093e \u092a\u0926/\u0938\u092e\u094d\u092c\u0928\u094d\u0927 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                }
            }
            else {
                objVizi_validation.DialogBox_OK( "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 1 \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
            }
        }
        if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 2 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")){
            if(!str_sign_img_nm.equals("")){
                if(!str_sign_img_post_reln.equals("")){
                    strSign = viziTeam2.getString("sign", "");
                    if(!strSign.equals("")) {
                        return true;
                    }
                    else {
                        objVizi_validation.DialogBox_OK( "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 2 \u0915\u093e \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948 \u0964" , Panch_sign_img_Activity.this);
                    }
                }
                else {
                    objVizi_validation.DialogBox_OK( "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 2 \u0915\u093e \u092a\u0926/\u0938\u092e\u094d\u092c\u0928\u094d\u0927 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                }
            }
            else {
                objVizi_validation.DialogBox_OK( "\u0928\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 2 \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
            }
        }
        if (strtake_sign.equals("\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 3 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")){
            if(!str_sign_img_nm.equals("")){
                if(!str_sign_img_post_reln.equals("")){
                    strSign = viziTeam3.getString("sign", "");
                    if(!strSign.equals("")) {
                        return true;
                    }
                    else {
                        objVizi_validation.DialogBox_OK( "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 3 \u0915\u093e \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948 \u0964" , Panch_sign_img_Activity.this);
                    }
                }
                else {
                    objVizi_validation.DialogBox_OK( "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 3 \u0915\u093e \u092a\u0926/\u0938\u092e\u094d\u092c\u0928\u094d\u0927 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                }
            }
            else {
                objVizi_validation.DialogBox_OK( "\u0928\u093f\u0930\u0940\u0915\u094d\u0937\u0923 \u0926\u0932 \u0915\u0947 \u0905\u0928\u094d\u092f \u0938\u0926\u0938\u094d\u092f 3 \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
            }
        }
        // Each witness needs all five fields, checked in the order name, post, age,
        // et_sign_img_fath_hub_nm and address. As with the customer, the values are written only
        // while that witness file has no img and no sign.
        if (strtake_sign.equals("\u0917\u0935\u093e\u0939 1 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")){
            if(!str_sign_img_nm.equals("")){
                if(!str_sign_img_post_reln.equals("")){
                    if(!str_sign_img_age.equals("")){
                        if(!str_sign_img_fath_hub_nm.equals("")){
                            if(!str_sign_img_adds.equals("")) {
                                if(viziWit1.getString("img", "").equals("") && viziWit1.getString("sign", "").equals("")){
                                    vizi_editor.putString("name", str_sign_img_nm);
                                    vizi_editor.putString("post", str_sign_img_post_reln);
                                    vizi_editor.putString("age", str_sign_img_age);
                                    vizi_editor.putString("fth_nm", str_sign_img_fath_hub_nm);
                                    vizi_editor.putString("addrs", str_sign_img_adds);
                                    vizi_editor.commit();
                                }
                                return true;
                            }
                            else {
                                objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 1 \u0915\u093e \u092a\u0924\u093e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                            }
                        }
                        else {
                            objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 1 \u0915\u0947 \u092a\u093f\u0924\u093e/\u092a\u0924\u093f \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                        }
                    }
                    else {
                        objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 1 \u0915\u0940 \u0909\u092e\u094d\u0930 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                    }
                }
                else {
                    objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 1 \u0915\u093e \u092a\u0926/\u0938\u092e\u094d\u092c\u0928\u094d\u0927 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                }
            }
            else {
                objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 1 \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
            }
        }
        // Same checks as witness 1, against the Witness2 file.
        if (strtake_sign.equals("\u0917\u0935\u093e\u0939 2 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")){
            if(!str_sign_img_nm.equals("")){
                if(!str_sign_img_post_reln.equals("")){
                    if(!str_sign_img_age.equals("")){
                        if(!str_sign_img_fath_hub_nm.equals("")){
                            if(!str_sign_img_adds.equals("")) {
                                if(viziWit2.getString("img", "").equals("") && viziWit2.getString("sign", "").equals("")){
                                    vizi_editor.putString("name", str_sign_img_nm);
                                    vizi_editor.putString("post", str_sign_img_post_reln);
                                    vizi_editor.putString("age", str_sign_img_age);
                                    vizi_editor.putString("fth_nm", str_sign_img_fath_hub_nm);
                                    vizi_editor.putString("addrs", str_sign_img_adds);
                                    vizi_editor.commit();
                                }
                                return true;
                            }
                            else {
                                objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 2 \u0915\u093e \u092a\u0924\u093e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                            }
                        }
                        else {
                            objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 2 \u0915\u0947 \u092a\u093f\u0924\u093e/\u092a\u0924\u093f \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                        }
                    }
                    else {
                        objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 2 \u0915\u0940 \u0909\u092e\u094d\u0930 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                    }
                }
                else {
                    objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 2 \u0915\u093e \u092a\u0926/\u0938\u092e\u094d\u092c\u0928\u094d\u0927 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                }
            }
            else {
                objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 2 \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
            }
        }
        // Same checks as witness 1, against the Witness3 file.
        if (strtake_sign.equals("\u0917\u0935\u093e\u0939 3 \u0915\u0947 \u0939\u0938\u094d\u0924\u093e\u0915\u094d\u0937\u0930")){
            if(!str_sign_img_nm.equals("")){
                if(!str_sign_img_post_reln.equals("")){
                    if(!str_sign_img_age.equals("")){
                        if(!str_sign_img_fath_hub_nm.equals("")){
                            if(!str_sign_img_adds.equals("")) {
                                if(viziWit3.getString("img", "").equals("") && viziWit3.getString("sign", "").equals("")){
                                    vizi_editor.putString("name", str_sign_img_nm);
                                    vizi_editor.putString("post", str_sign_img_post_reln);
                                    vizi_editor.putString("age", str_sign_img_age);
                                    vizi_editor.putString("fth_nm", str_sign_img_fath_hub_nm);
                                    vizi_editor.putString("addrs", str_sign_img_adds);
                                    vizi_editor.commit();
                                }
                                return true;
                            }
                            else {
                                objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 3 \u0915\u093e \u092a\u0924\u093e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                            }
                        }
                        else {
                            objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 3 \u0915\u0947 \u092a\u093f\u0924\u093e/\u092a\u0924\u093f \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                        }
                    }
                    else {
                        objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 3 \u0915\u0940 \u0909\u092e\u094d\u0930 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                    }
                }
                else {
                    objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 3 \u0915\u093e \u092a\u0926/\u0938\u092e\u094d\u092c\u0928\u094d\u0927 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
                }
            }
            else {
                objVizi_validation.DialogBox_OK( "\u0917\u0935\u093e\u0939 3 \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964" , Panch_sign_img_Activity.this);
            }
        }
        // Reached after a failed check, because later titles cannot also match, or when the title
        // equals none of the literals above; every success returns early.
        return false;
    }

    /**
     * Only the storage request is acknowledged, and only its first result is checked; a denial
     * shows nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this,"Thanks for granting Permission",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * The empty body swallows the system Back key, so this screen is left only through the
     * on-screen buttons or the photo preview hand-off.
     */
    @Override
    public void onBackPressed() {
    }
}
