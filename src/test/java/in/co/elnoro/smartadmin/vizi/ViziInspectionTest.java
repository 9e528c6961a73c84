/*
 * Walks the vigilance panchnama screens from the home menu to the save. The path runs through
 * inspection details, site photos, customer, meter, seal, other details and signatures. It then
 * checks the rows left in the local database and the upload that removes them. The to... helpers
 * build on each other, each reaching one step further by filling the previous screen and following
 * the intent it started. Individual tests stop at one step to trigger its validation dialogs. The
 * screens pass data through named SharedPreferences such as Vizi_InspDtls, Vizi_CustDtls and
 * SignCd, which the tests read and sometimes preset. The camera is simulated by writing a small
 * bitmap and calling onActivityResult, and a signature by drawing on the pad.
 */
package in.co.elnoro.smartadmin.vizi;

import static in.co.elnoro.smartadmin.TestSupport.click;
import static in.co.elnoro.smartadmin.TestSupport.text;
import static in.co.elnoro.smartadmin.TestSupport.type;
import static in.co.elnoro.smartadmin.vizi.ack.ViziAckSupport.dialogMessage;
import static in.co.elnoro.smartadmin.vizi.ack.ViziAckSupport.prefs;
import static in.co.elnoro.smartadmin.vizi.ack.ViziAckSupport.select;
import static in.co.elnoro.smartadmin.vizi.ack.ViziAckSupport.sign;
import static in.co.elnoro.smartadmin.vizi.ack.ViziAckSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.ViewGroup;
import android.widget.Spinner;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.UserHomeActivity;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;
import in.co.elnoro.smartadmin.vizi.Activity.*;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The vigilance inspection (panchnama) from the home menu to save, records and upload. */
@RunWith(RobolectricTestRunner.class)
public class ViziInspectionTest {

    /**
     * Headline texts of the signer screen for each role, checked by signer() after the matching
     * button is pressed.
     */
    private static final String CUSTOMER = "उपभोक्ता/प्रतिनिधि के हस्ताक्षर";
    private static final String INSPECTOR = "निरीक्षणकर्ता के हस्ताक्षर";
    private static final String WITNESS1 = "गवाह 1 के हस्ताक्षर";

    private Application app;
    /**
     * Reads back the rows the screens saved, through a handler of the same class on the same
     * application.
     */
    private SmartAdminDataBaseHandler db;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the storage roots of the first test's (temporary) external storage
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        db = new SmartAdminDataBaseHandler(app);
        // Granted up front, so the screens' permission checks pass without a runtime request.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the capture intent resolves in the
        // package manager; shoot() then asserts that intent was started.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    // ---- jobs: the whole panchnama, records, upload ----

    @Test
    public void wholePanchnamaFromHomeIsSavedAndCountedOnTheRecordsScreen() {
        // One panchnama row, plus the five image and signature rows stored in sign_details.
        Menu_Activity menu = savePanchnama();
        assertEquals("1", db.check_Number_Rows("select count(*) from pachnama_details"));
        // three site photos, the customer and the inspector
        assertEquals("5", db.check_Number_Rows("select count(*) from sign_details"));
        assertEquals("N3413011001", db.check_Number_Rows("select cust_srv_no from pachnama_details"));
        assertEquals("थ्री फेज\u00a0", db.check_Number_Rows("select mtr_phase from pachnama_details"));
        // More than 100 characters shows image data was stored rather than an empty value.
        assertTrue(db.check_Number_Rows("select sign from sign_details where sign_typ='Inspector'").length() > 100);
        assertTrue(db.check_Number_Rows("select img from sign_details where sign_typ='Customer'").length() > 100);
        // The inspection prefs are emptied by the save, so the next panchnama starts without
        // leftovers.
        assertTrue(prefs("Vizi_InspDtls").getAll().isEmpty());

        // The records screen shows the row counts of both tables: 1 panchnama and 5 images.
        click(menu, R.id.btn_records);
        Panch_Record_Show records = next(menu, Panch_Record_Show.class);
        assertEquals("1", text(records, R.id.et_panch_no));
        assertEquals("5", text(records, R.id.et_img_no));
        click(records, R.id.btn_ok);
        next(records, Menu_Activity.class);
    }

    /**
     * The first upload has the server accept everything, so both tables end empty. An image row
     * whose panchnama number the server does not know is then refused, and its row stays in
     * sign_details.
     */
    @Test
    public void uploadSendsPanchnamaThenImagesAndDeletesWhatTheServerAccepted() {
        Menu_Activity menu = savePanchnama();
        click(menu, R.id.btn_upload);
        TestSupport.await(() -> dialogMessage().startsWith("डेटाबेस सिंक अप टू डेट है"));
        assertEquals("0", db.check_Number_Rows("select count(*) from pachnama_details"));
        assertEquals("0", db.check_Number_Rows("select count(*) from sign_details"));

        // an image row whose panchnama the server never received is refused and kept
        db.insertImg_SignDetails_New("NOSUCH1", "4", "Witness1", "Raju", "", "", "", "", "", "", "");
        click(menu, R.id.btn_upload);
        TestSupport.await(() -> dialogMessage().startsWith("डाटा अपलोड नहीं हुआ"));
        assertEquals("1", db.check_Number_Rows("select count(*) from sign_details"));
    }

    /**
     * The exit button starts the home screen and finishes the menu.
     */
    @Test
    public void menuReturnsHome() {
        Menu_Activity menu = openMenu();
        click(menu, R.id.btn_exit);
        started(menu, UserHomeActivity.class);
        assertTrue(menu.isFinishing());
    }

    // ---- each step's checks ----

    @Test
    public void inspectionStepNeedsPlaceAndTeamAndStartsANewPanchnama() {
        // A leftover photo code is preset here, so the test can show that starting a new panchnama
        // clears signSrNo.
        prefs("SignCd").edit().putString("signSrNo", "10/1/").commit();
        Menu_Activity menu = openMenu();
        click(menu, R.id.btn_new_panch);
        Panch_Insp_Dtl_Activity insp = next(menu, Panch_Insp_Dtl_Activity.class);
        // The inspector field is prefilled as "name, designation" from the user details the home
        // screen loaded.
        assertEquals("Anil Verma, AE(Vigilance)", text(insp, R.id.et_ins_nm_add));
        click(insp, R.id.btn_insp_nxt);
        assertEquals("निरीक्षण का स्थान प्रविष्ट करे ।", dialogMessage());
        type(insp, R.id.et_ins_plc, "Lashkar");
        click(insp, R.id.btn_insp_nxt);
        assertEquals("निरीक्षण दल के सदस्यों के नाम एवं पता प्रविष्ट करे ।", dialogMessage());
        type(insp, R.id.et_ins_team_nm_add, "R. Singh, Gwalior");
        click(insp, R.id.btn_insp_nxt);
        next(insp, Panch_Naksha_Activity.class);
        // The panchnama number begins with the logged-in username.
        assertTrue(prefs("Vizi_InspDtls").getString("Panch_No", "").startsWith("vigil25"));
        assertEquals("", prefs("SignCd").getString("signSrNo", ""));
    }

    /**
     * The step needs at least one site photo, and each photo button accepts only one photo. Each
     * stored photo appends its code to signSrNo: photo 1 adds "10/", and all three make
     * "10/100/1000/".
     */
    @Test
    public void sitePhotosNeedOneAndAreTakenOnlyOnce() {
        Panch_Naksha_Activity naksha = toNaksha();
        click(naksha, R.id.btn_sign_img_ok);
        assertEquals("मौका/नजरी की फोटो उपलब्ध नहीं हैं |", dialogMessage());
        naksha = photo(naksha, R.id.btn_naksha1);
        click(naksha, R.id.btn_naksha1);
        assertEquals("मौका/नजरी फोटो 1 संग्रहित हो चुका है |", dialogMessage());
        assertEquals("10/", prefs("SignCd").getString("signSrNo", ""));
        click(naksha, R.id.btn_sign_img_ok);
        next(naksha, Panch_Cust_Dtl_Activity.class);
    }

    /**
     * An unknown number gives the not-found dialog. The same field searched through the other
     * button fills the form, including the sanctioned load. The step then requires a DC and a
     * connection type, and stores the connection position, DC code and tariff for later steps.
     */
    @Test
    public void customerSearchFillsTheFormAndTheStepNeedsLocationTypeAndName() {
        Panch_Cust_Dtl_Activity cust = toCustomer();
        type(cust, R.id.et_srch_no, "NOSUCH");
        click(cust, R.id.btn_ivrs_srch);
        TestSupport.await(() -> dialogMessage().equals("उपभोक्ता की जानकारी उपलब्ध नहीं हैं |"));
        type(cust, R.id.et_srch_no, "LNT445190");
        click(cust, R.id.btn_mtr_srch);
        TestSupport.await(() -> text(cust, R.id.et_cust_nm).equals("Sunita Jain"));
        assertEquals("5 HP", text(cust, R.id.et_cust_sec_load));
        click(cust, R.id.btn_cust_nxt);
        assertEquals("वितरण केंद्र चयनित करे ।", dialogMessage());
        selectLocation(cust);
        click(cust, R.id.btn_cust_nxt);
        assertEquals("कनेक्शन का प्रकार चयनित करे ।", dialogMessage());
        select(cust, R.id.spnr_con_typ, 2);
        click(cust, R.id.btn_cust_nxt);
        next(cust, Panch_Mtr_Dtls_Activity.class);
        // con_pos is the connection-type position that the meter and seal steps read. build()
        // presets it to reach those screens directly.
        assertEquals(2, prefs("Vizi_CustDtls").getInt("con_pos", 0));
        assertEquals("3413012", prefs("Vizi_CustDtls").getString("cust_dc_cd", ""));
        assertEquals("LV2.2", prefs("Vizi_CustDtls").getString("cust_trf", ""));
    }

    /**
     * With connection type 1 the meter number is required. With type 2 the field is disabled and
     * filled with the no-meter text, the step passes, and that same text is stored as the meter
     * phase.
     */
    @Test
    public void meterStepChecksOnlyAMeteredConnection() {
        Panch_Mtr_Dtls_Activity mtr = toMeter(1);
        click(mtr, R.id.btn_mtr_nxt);
        assertEquals("मीटर क्र. कि प्रविष्ट करे ।", dialogMessage());

        // Built directly with con_pos 2 instead of walking the chain again; the meter prefs from
        // the first screen are still set.
        mtr = build(Panch_Mtr_Dtls_Activity.class, 2);
        assertEquals("मीटर उपलब्ध नहीं हैं ।", text(mtr, R.id.et_mtr_sr_no));
        assertFalse(mtr.findViewById(R.id.et_mtr_sr_no).isEnabled());
        click(mtr, R.id.btn_mtr_nxt);
        next(mtr, Panch_Seal_Gen_Dtls_Activity.class);
        assertEquals("मीटर उपलब्ध नहीं हैं ।", prefs("Vizi_Mtrs_Dtls").getString("mtr_phase", ""));
    }

    /**
     * A power factor above 1 is refused. With con_pos 4 the composite-box field is prefilled as
     * not applicable and the load is required. With con_pos 3 an empty form passes.
     */
    @Test
    public void sealStepChecksPowerFactorAndLoadByConnectionType() {
        Panch_Seal_Gen_Dtls_Activity seal = toSeal();
        fillSeal(seal, "1.5");
        click(seal, R.id.seal_nxt);
        assertEquals("पॉवर फैक्टर 1 से अधिक है \n कृप्या सही पॉवर फैक्टर प्रविष्ट करे ।", dialogMessage());

        // A freshly built seal screen, so every field is empty again.
        seal = build(Panch_Seal_Gen_Dtls_Activity.class, 4);
        assertEquals("लागू नहीं", text(seal, R.id.et_seal_mtr_comsit_bx));
        click(seal, R.id.seal_nxt);
        assertEquals("भार\u00a0की प्रविष्ट करे ।", dialogMessage());

        seal = build(Panch_Seal_Gen_Dtls_Activity.class, 3);
        click(seal, R.id.seal_nxt);
        next(seal, Panch_Other_Dtls_Activity.class);
    }

    /**
     * The first check of the other-details step concerns irregularities. The handover button opens
     * a signer screen that refuses the sign button until a customer name is given, and its OK
     * returns to the other-details screen. Once filled, the step leads to signatures and stores
     * the load unit as KW.
     */
    @Test
    public void otherDetailsNeedEachEntryAndTheHandoverSignerHisName() {
        Panch_Other_Dtls_Activity other = toOther();
        click(other, R.id.other_nxt);
        assertTrue(dialogMessage().startsWith("उपभोक्ता के परिसर में पायी गयी अनियमितताओं"));
        click(other, R.id.other_supurd_btn);
        Panch_sign_img_Activity supurd = next(other, Panch_sign_img_Activity.class);
        click(supurd, R.id.btn_sign_img_sign);
        assertEquals("\u0909\u092a\u092d\u094b\u0915\u094d\u0924\u093e \u0915\u093e \u0928\u093e\u092e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u0947 \u0964", dialogMessage());
        click(supurd, R.id.btn_sign_img_ok);
        other = next(supurd, Panch_Other_Dtls_Activity.class);
        fillOther(other);
        click(other, R.id.other_nxt);
        next(other, Panch_Sign_Activity.class);
        assertEquals("KW", prefs("Vizi_OthrDtls").getString("Total_ld_unit", ""));
    }

    /**
     * The inspector's name field is preset as username/name/location. OK is refused without a
     * signature, and the pad refuses to save an empty drawing. After drawing, the signature is
     * stored in the Inspector prefs, "2/" is appended to signSrNo, and the inspector button is
     * disabled and listed as done. Leaving the witness screen with back stores nothing under
     * Witness1.
     */
    @Test
    public void signersAreCheckedAndTheSignaturePadStoresTheSignature() {
        Panch_Sign_Activity sign = toSign();
        Panch_sign_img_Activity insp = signer(sign, R.id.btn_sign_insp, INSPECTOR);
        assertEquals("vigil25/Anil Verma/Gwalior", text(insp, R.id.et_sign_img_nm));
        click(insp, R.id.btn_sign_img_ok);
        assertEquals("निरीक्षणकर्ता का हस्ताक्षर उपलब्ध नहीं है ।", dialogMessage());
        click(insp, R.id.btn_sign_img_sign);
        Panch_take_sign_Activity pad = next(insp, Panch_take_sign_Activity.class);
        click(pad, R.id.btn_sign_save);
        assertEquals("कृपया हस्ताक्षर करे |", dialogMessage());
        insp = draw(pad);
        assertTrue(prefs("Inspector").getString("sign", "").length() > 100);
        click(insp, R.id.btn_sign_img_ok);
        sign = next(insp, Panch_Sign_Activity.class);
        // The three photo codes followed by the inspector's "2/".
        assertEquals("10/100/1000/2/", prefs("SignCd").getString("signSrNo", ""));
        assertFalse(sign.findViewById(R.id.btn_sign_insp).isEnabled());
        assertEquals(INSPECTOR, text(sign, R.id.tv_sign_done).trim());

        Panch_sign_img_Activity wit = signer(sign, R.id.btn_sign_wit1, WITNESS1);
        click(wit, R.id.btn_sign_img_ok);
        assertEquals("गवाह 1 का नाम प्रविष्ट करे ।", dialogMessage());
        click(wit, R.id.btn_sign_img_back);
        next(wit, Panch_Sign_Activity.class);
        assertTrue(prefs("Witness1").getAll().isEmpty());
    }

    /**
     * Saving needs the customer details first and then the inspector signature. The customer
     * signer's OK is accepted here without a photo. The preview shows the searched customer,
     * returns to the list, and writes no row.
     */
    @Test
    public void saveNeedsCustomerAndInspectorAndPreviewReturnsToTheList() {
        Panch_Sign_Activity sign = toSign();
        click(sign, R.id.btn_save);
        assertEquals("उपभोक्ता/प्रतिनिधि का विवरण उपलब्ध नहीं हैं |", dialogMessage());
        Panch_sign_img_Activity cust = signer(sign, R.id.btn_sign_cust, CUSTOMER);
        click(cust, R.id.btn_sign_img_ok);
        sign = next(cust, Panch_Sign_Activity.class);
        click(sign, R.id.btn_save);
        assertEquals("निरीक्षणकर्ता के हस्ताक्षर उपलब्ध नहीं हैं |", dialogMessage());
        click(sign, R.id.btn_preview);
        Panch_Preview_Activity preview = next(sign, Panch_Preview_Activity.class);
        assertTrue(text(preview, R.id.tv_cust_dtls).contains("नाम => Ramkishan Gupta"));
        click(preview, R.id.btn_ok);
        next(preview, Panch_Sign_Activity.class);
        assertEquals("0", db.check_Number_Rows("select count(*) from pachnama_details"));
    }

    // ---- the chain ----

    private Menu_Activity openMenu() {
        // The home screen loads the vigilance user details for this username, and desig marks that
        // the load is done. The menu is ready once loc_master has rows.
        prefs("MyPrefs").edit().putString("username", "vigil25").commit();
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class).setup().get();
        TestSupport.await(() -> prefs("Vizi_User_Dtls").contains("desig"));
        click(home, R.id.buttonVisilance);
        Menu_Activity menu = next(home, Menu_Activity.class);
        TestSupport.await(() -> db.check_Records("select * from loc_master"));
        return menu;
    }

    /**
     * Fills only the two fields the inspection step requires.
     */
    private Panch_Naksha_Activity toNaksha() {
        Menu_Activity menu = openMenu();
        click(menu, R.id.btn_new_panch);
        Panch_Insp_Dtl_Activity insp = next(menu, Panch_Insp_Dtl_Activity.class);
        type(insp, R.id.et_ins_plc, "Lashkar");
        type(insp, R.id.et_ins_team_nm_add, "R. Singh, Gwalior");
        click(insp, R.id.btn_insp_nxt);
        return next(insp, Panch_Naksha_Activity.class);
    }

    /**
     * Takes all three site photos, so signSrNo carries all their codes.
     */
    private Panch_Cust_Dtl_Activity toCustomer() {
        Panch_Naksha_Activity naksha = toNaksha();
        naksha = photo(naksha, R.id.btn_naksha1);
        naksha = photo(naksha, R.id.btn_naksha2);
        naksha = photo(naksha, R.id.btn_naksha3);
        assertEquals("10/100/1000/", prefs("SignCd").getString("signSrNo", ""));
        click(naksha, R.id.btn_sign_img_ok);
        return next(naksha, Panch_Cust_Dtl_Activity.class);
    }

    /**
     * Searches the seeded service number, fills the location, and stores conPos as the connection
     * type the meter and seal steps read.
     */
    private Panch_Mtr_Dtls_Activity toMeter(int conPos) {
        Panch_Cust_Dtl_Activity cust = toCustomer();
        type(cust, R.id.et_srch_no, "N3413011001");
        click(cust, R.id.btn_ivrs_srch);
        TestSupport.await(() -> text(cust, R.id.et_cust_nm).equals("Ramkishan Gupta"));
        selectLocation(cust);
        select(cust, R.id.spnr_con_typ, conPos);
        click(cust, R.id.btn_cust_nxt);
        return next(cust, Panch_Mtr_Dtls_Activity.class);
    }

    /**
     * Connection type 1 requires the meter details, so each numeric field gets "1" and the make
     * and type spinners a non-placeholder entry.
     */
    private Panch_Seal_Gen_Dtls_Activity toSeal() {
        Panch_Mtr_Dtls_Activity mtr = toMeter(1);
        type(mtr, R.id.et_mtr_sr_no, "SEC778201");
        select(mtr, R.id.spnr_mtr_make, 1);
        for (int id : new int[]{R.id.et_mtr_cap, R.id.et_mtr_pls_rev, R.id.et_mtr_rdn, R.id.et_mtr_ct_srno,
                R.id.et_mtr_md, R.id.et_mtr_scl_ftr, R.id.et_mtr_mf}) {
            type(mtr, id, "1");
        }
        select(mtr, R.id.spnr_mtr_type, 2);
        click(mtr, R.id.btn_mtr_nxt);
        return next(mtr, Panch_Seal_Gen_Dtls_Activity.class);
    }

    /**
     * A power factor of 0.9 passes the check for values above 1.
     */
    private Panch_Other_Dtls_Activity toOther() {
        Panch_Seal_Gen_Dtls_Activity seal = toSeal();
        fillSeal(seal, "0.9");
        click(seal, R.id.seal_nxt);
        return next(seal, Panch_Other_Dtls_Activity.class);
    }

    private Panch_Sign_Activity toSign() {
        Panch_Other_Dtls_Activity other = toOther();
        fillOther(other);
        click(other, R.id.other_nxt);
        return next(other, Panch_Sign_Activity.class);
    }

    /**
     * The customer's photo, the inspector's drawn signature and the three site photos make the
     * five sign_details rows. The save shows a toast and returns to the menu.
     */
    private Menu_Activity savePanchnama() {
        Panch_Sign_Activity sign = toSign();
        Panch_Prev_img_Activity photo = shoot(signer(sign, R.id.btn_sign_cust, CUSTOMER), R.id.btn_sign_img_photo);
        click(photo, R.id.btn_prev_ok);
        Panch_sign_img_Activity cust = next(photo, Panch_sign_img_Activity.class);
        click(cust, R.id.btn_sign_img_ok);
        sign = next(cust, Panch_Sign_Activity.class);
        Panch_sign_img_Activity insp = signer(sign, R.id.btn_sign_insp, INSPECTOR);
        click(insp, R.id.btn_sign_img_sign);
        insp = draw(next(insp, Panch_take_sign_Activity.class));
        click(insp, R.id.btn_sign_img_ok);
        sign = next(insp, Panch_Sign_Activity.class);
        click(sign, R.id.btn_save);
        assertEquals("पंचनामा सुरक्षित किया गया |", ShadowToast.getTextOfLatestToast());
        return next(sign, Menu_Activity.class);
    }

    /**
     * Position 1 is chosen on each seal spinner. The power factor is a parameter, so a test can
     * pass an out-of-range value.
     */
    private void fillSeal(Panch_Seal_Gen_Dtls_Activity seal, String powerFactor) {
        for (int id : new int[]{R.id.seal_spnr_mtr_box, R.id.seal_spnr_mtr_bdy, R.id.seal_spnr_mtr_trml,
                R.id.seal_spnr_mtr_ttv, R.id.seal_spnr_mtr_ctbx, R.id.seal_spnr_mtr_cap_dtls, R.id.seal_spnr_mtr_pulse_rev}) {
            select(seal, id, 1);
        }
        type(seal, R.id.et_seal_pwr_factr, powerFactor);
        type(seal, R.id.et_seal_load, "3.2");
        select(seal, R.id.seal_spnr_test_load, 1);
        type(seal, R.id.et_seal_current, "14");
        type(seal, R.id.et_seal_voltage, "230");
    }

    private void fillOther(Panch_Other_Dtls_Activity other) {
        type(other, R.id.et_irrglar_dtls, "Meter bypassed");
        type(other, R.id.et_con_ld_dtl, "AC 1.5 KW, pump 1 HP");
        type(other, R.id.et_Acquisition_dtl, "Cable seized");
        type(other, R.id.et_cust_dlrvd, "Handed to consumer");
        type(other, R.id.et_othr_ttl_ld, "3.2");
    }

    /**
     * One photo round trip on the site-photo screen, returning to that screen for the next button.
     */
    private Panch_Naksha_Activity photo(Panch_Naksha_Activity naksha, int button) {
        Panch_Prev_img_Activity preview = shoot(naksha, button);
        click(preview, R.id.btn_prev_ok);
        return next(preview, Panch_Naksha_Activity.class);
    }

    /** Presses a camera button, writes the "taken" photo, returns the camera's OK and opens the preview. */
    private Panch_Prev_img_Activity shoot(Activity screen, int button) {
        // The screen has to start the capture intent before the output file exists, so this assert
        // comes first.
        click(screen, button);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        // The screen has already created the capture target under external storage in a folder
        // named after the package; files[0] is that file.
        File[] files = new File(Environment.getExternalStorageDirectory(), app.getPackageName()).listFiles();
        try (FileOutputStream out = new FileOutputStream(files[0])) {
            // An 8x8 PNG is written as the captured photo, and the screen reads the image from
            // that file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            // onActivityResult is protected, so it is invoked by reflection with RESULT_OK and no
            // data intent. The request code from Panch_Naksha_Activity is used for every screen
            // passed in.
            Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            result.setAccessible(true);
            result.invoke(screen, Panch_Naksha_Activity.REQUEST_IMAGE, Activity.RESULT_OK, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return next(screen, Panch_Prev_img_Activity.class);
    }

    /**
     * Checks the headline, so a wrong button would fail here rather than later.
     */
    private Panch_sign_img_Activity signer(Panch_Sign_Activity sign, int button, String title) {
        click(sign, button);
        Panch_sign_img_Activity screen = next(sign, Panch_sign_img_Activity.class);
        assertEquals(title, text(screen, R.id.tv_Headline));
        return screen;
    }

    /**
     * sign() draws on the pad's first child view. After saving, the pad starts the signer screen
     * with the extra "act" set to "Back".
     */
    private Panch_sign_img_Activity draw(Panch_take_sign_Activity pad) {
        sign(((ViewGroup) pad.findViewById(R.id.ll_sign_pad)).getChildAt(0));
        click(pad, R.id.btn_sign_save);
        Panch_sign_img_Activity screen = next(pad, Panch_sign_img_Activity.class);
        assertEquals("Back", screen.getIntent().getStringExtra("act"));
        return screen;
    }

    /**
     * Circle and division take position 1, and the DC takes the last entry so the index stays
     * valid whatever the loaded count.
     */
    private void selectLocation(Panch_Cust_Dtl_Activity cust) {
        select(cust, R.id.spnr_cust_cir, 1);
        select(cust, R.id.spnr_cust_div, 1);
        select(cust, R.id.spnr_cust_dc, ((Spinner) cust.findViewById(R.id.spnr_cust_dc)).getCount() - 1);
    }

    /** The screen a previous step would open, with con_pos as the customer step stored it. */
    private <T extends Activity> T build(Class<T> cls, int conPos) {
        // Written before the screen is built, because the screen reads con_pos during setup.
        prefs("Vizi_CustDtls").edit().putInt("con_pos", conPos).commit();
        T screen = Robolectric.buildActivity(cls).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // started(from, cls) takes the intent the previous screen started, and idling lets the new
        // screen's posted work finish before the caller checks it.
        T screen = Robolectric.buildActivity(cls, started(from, cls)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
