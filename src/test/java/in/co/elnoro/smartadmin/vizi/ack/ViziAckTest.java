/*
 * Drives the vigilance acknowledgement screens under Robolectric. Each test reaches the menu
 * through openMenu and then follows one branch: downloading pending panchnamas for a chosen
 * distribution centre, searching for one record and saving it with signature and photo, uploading
 * saved records, or being refused when the stored login time is too old. The screens share state
 * through named SharedPreferences files and the loc_master and ack_data tables, which the tests
 * seed or query directly through the database handler. Robolectric does not start activities on
 * its own, so every next screen is built by hand from the intent the previous one recorded.
 */
package in.co.elnoro.smartadmin.vizi.ack;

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
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import in.co.elnoro.smartadmin.MainActivity;
import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.UserHomeActivity;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;
import in.co.elnoro.smartadmin.vizi.Activity.Panch_Ack_Down;
import in.co.elnoro.smartadmin.vizi.Activity.Panch_Ack_Menu;
import in.co.elnoro.smartadmin.vizi.Activity.Panch_Ack_Serch;
import in.co.elnoro.smartadmin.vizi.Activity.Panch_Login_Activity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Vigilance acknowledgements from the home button "Vigi ack". */
@RunWith(RobolectricTestRunner.class)
public class ViziAckTest {

    /**
     * Opens the same database the activities write to, so assertions can count rows in ack_data
     * and loc_master directly.
     */
    private SmartAdminDataBaseHandler db;

    @Before
    public void setUp() {
        // Runs before any preference or database setup in every test.
        TestSupport.startServer();
        // Stands in for a completed app login; username here matches the Vizi_User_Dtls ID below,
        // which is the EMP_NO the save test expects on the stored row.
        prefs("MyPrefs").edit().putString("username", "vigil25").putString("name", "Anil Verma")
                .putString("designation", "AE(Vigilance)").putString("role_code", "25").commit();
        prefs("Vizi_User_Dtls").edit().putString("ID", "vigil25").commit();
        db = new SmartAdminDataBaseHandler(RuntimeEnvironment.getApplication());
    }

    /** Home "Vigi ack" opens the menu, which fills loc_master on its first open. */
    private Panch_Ack_Menu openMenu() {
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class).setup().get();
        home.findViewById(R.id.buttonVigi_ack).performClick();
        // The home button records user=VIZI in Vizi_User_Dtls before starting the menu; the
        // billing tests set this value by hand instead.
        assertEquals("VIZI", prefs("Vizi_User_Dtls").getString("user", ""));
        Panch_Ack_Menu menu = Robolectric.buildActivity(Panch_Ack_Menu.class, started(home, Panch_Ack_Menu.class)).setup().get();
        // The menu fills loc_master in the background, so this waits until the table has rows;
        // without it, the circle, division and DC spinners of the download screen could be empty.
        TestSupport.await(() -> db.check_Records("select * from loc_master"));
        return menu;
    }

    /**
     * Writes one pending record in the same JSON shape the download returns, so the search and
     * upload tests need no download first.
     */
    private void seedPending(String panchNo) {
        db.insertAckPanchnamaData("{\"PanchList\":[{\"Punchnama_no\":\"" + panchNo + "\",\"Person_Name\":\"Rakesh Jain\","
                + "\"Father_Name\":\"Vimal Jain\",\"Person_Address_1\":\"7 Morar Road\"}]}");
    }

    @Test
    public void downloadStoresPendingPanchnamasOfTheChosenDc() {
        Panch_Ack_Menu menu = openMenu();
        click(menu, R.id.btn_ack_down);
        Activity down = Robolectric.buildActivity(Panch_Ack_Down.class, started(menu, Panch_Ack_Down.class)).setup().get();

        click(down, R.id.btn_down);
        // Pressing download before a distribution centre is chosen must show this prompt instead
        // of calling the server.
        assertEquals("वितरण केंद्र चयनित करे ।", dialogMessage());
        // Selections go in order circle, division, DC, because each choice refills the next
        // spinner; select idles the main looper after each one so the refill has run.
        select(down, R.id.spnr_cir, 1);     // Gwalior (3413)
        select(down, R.id.spnr_div, 1);     // Gwalior City
        select(down, R.id.spnr_dc, 1);      // Lashkar DC (3413011)
        click(down, R.id.btn_down);
        TestSupport.await(() -> dialogMessage().startsWith("पावती हेतु पंचनामा"));

        // Both panchnamas of that DC arrive as pending (status 'N'), and the total of 2 shows
        // nothing else was stored.
        assertEquals("2", db.check_Number_Rows("select count(*) from ack_data where status='N' and Panch_ID in ('VP1001','VP1002')"));
        assertEquals("2", db.check_Number_Rows("select count(*) from ack_data"));
    }

    @Test
    public void searchTakesSignaturePhotoAndMarksTheRecordForUpload() {
        seedPending("VP1003");
        Panch_Ack_Menu menu = openMenu();
        // A stale Panch_ID is planted so the next assertion can prove that opening the search
        // screen clears it.
        prefs("Vizi_Ack_Dtls").edit().putString("Panch_ID", "OLD").commit();
        click(menu, R.id.btn_ack);
        assertFalse(prefs("Vizi_Ack_Dtls").contains("Panch_ID"));
        Panch_Ack_Serch serch = Robolectric.buildActivity(Panch_Ack_Serch.class, started(menu, Panch_Ack_Serch.class)).setup().get();

        type(serch, R.id.et_panch_no, "VP9999");
        click(serch, R.id.btn_serch);
        // An unknown number gives the not-found message and fills no details.
        assertEquals("पंचनामा उपलब्ध नहीं है |", dialogMessage());
        type(serch, R.id.et_panch_no, "VP1003");
        click(serch, R.id.btn_serch);
        assertTrue(text(serch, R.id.tv_panch_dtls).contains("Rakesh Jain"));

        click(serch, R.id.btn_save);
        // Saving before the pad has a stroke is refused with the signature prompt.
        assertEquals("हस्ताक्षर करें |", dialogMessage());

        // The signature pad is the first child of ll_sign.
        sign(((ViewGroup) serch.findViewById(R.id.ll_sign)).getChildAt(0));
        click(serch, R.id.btn_photo);
        // The photo button starts a camera activity for result; answering RESULT_OK with a 20x20
        // bitmap in the "data" extra feeds the image the save needs.
        Intent camera = shadowOf(serch).getNextStartedActivityForResult().intent;
        shadowOf(serch).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        type(serch, R.id.et_assmnt, "126/2026");
        type(serch, R.id.et_amt, "15400");
        type(serch, R.id.et_date, "12/12/2026");
        click(serch, R.id.btn_save);

        assertEquals("पावती सुरक्षित हो गई |", dialogMessage());
        // One row must now hold every entered field, the user ID as EMP_NO, status 'Y', and
        // non-empty sign and img values.
        assertEquals("1", db.check_Number_Rows("select count(*) from ack_data where Panch_ID='VP1003' and status='Y' and EMP_NO='vigil25'"
                + " and assesmnt_no='126/2026' and amount='15400' and Date='12/12/2026' and length(sign)>0 and length(img)>0"));
    }

    @Test
    public void uploadSendsAcknowledgedRecordsAndDeletesTheAcceptedOnes() {
        seedPending("VP1003");
        // Puts VP1003 straight into the acknowledged state with a non-empty sign value and an
        // empty image, skipping the search screen.
        db.updateAckTakenData("VP1003", "c2lnbg==", "", "vigil25", "126/2026", "15400", "12/12/2026");
        Panch_Ack_Menu menu = openMenu();

        click(menu, R.id.btn_ack_up);
        TestSupport.await(() -> dialogMessage().startsWith("डेटाबेस सिंक अप टू डेट"));

        assertEquals("डेटाबेस सिंक अप टू डेट है |", dialogMessage());
        // An empty table after the sync message shows the accepted record was deleted locally, not
        // only flagged.
        assertEquals("0", db.check_Number_Rows("select count(*) from ack_data"));
    }

    @Test
    public void expiredSessionClearsTheStoresAndReturnsToLogin() {
        // A login time eleven hours old, in the yyyy/MM/dd HH:mm:ss format kept under login_tm,
        // counts as expired for the menu.
        String elevenHoursAgo = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 11 * 3600 * 1000L));
        prefs("Vizi_Login_TM").edit().putString("login_tm", elevenHoursAgo).commit();
        Panch_Ack_Menu menu = openMenu();

        click(menu, R.id.btn_ack_down);
        assertEquals("कृप्या पुनः लॉगिन करें| ", dialogMessage());
        // peekNextStartedActivity gives null when nothing was started; String.valueOf turns that
        // into "null", so the check proves the download screen was not opened.
        assertFalse(String.valueOf(shadowOf(menu).peekNextStartedActivity()).contains("Panch_Ack_Down"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the OK button run before the results are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        started(menu, MainActivity.class);
        // Logout empties all three preference files, not just the login time.
        assertTrue(prefs("MyPrefs").getAll().isEmpty());
        assertTrue(prefs("Vizi_User_Dtls").getAll().isEmpty());
        assertTrue(prefs("Vizi_Login_TM").getAll().isEmpty());
    }

    @Test
    public void versionLabelLoginChecksAuthUserAndLeavesAnExpiredSessionExpired() {
        String elevenHoursAgo = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 11 * 3600 * 1000L));
        prefs("Vizi_Login_TM").edit().putString("login_tm", elevenHoursAgo).commit();
        Panch_Ack_Menu menu = openMenu();
        // Tapping the version label opens the vigilance login screen.
        click(menu, R.id.tv_version);
        Activity login = Robolectric.buildActivity(Panch_Login_Activity.class, started(menu, Panch_Login_Activity.class)).setup().get();

        type(login, R.id.et_user, "demo_admin");
        type(login, R.id.et_pass, "wrong");
        click(login, R.id.btn_login);
        // A wrong password shows this message and starts no activity.
        assertEquals("यूजर आईडी या पासवर्ड गलत है |", dialogMessage());
        type(login, R.id.et_pass, "PASSWORD_PLACEHOLDER");
        click(login, R.id.btn_login);

        // A good login starts the menu again and stores the account's ID and circle in
        // Vizi_User_Dtls.
        Panch_Ack_Menu again = Robolectric.buildActivity(Panch_Ack_Menu.class, started(login, Panch_Ack_Menu.class)).setup().get();
        assertEquals("demo_admin", prefs("Vizi_User_Dtls").getString("ID", ""));
        assertEquals("Corpate Office", prefs("Vizi_User_Dtls").getString("cir", ""));
        // Login does not refresh login_tm, so the eleven-hour-old time still blocks the download.
        click(again, R.id.btn_ack_down);
        assertEquals("कृप्या पुनः लॉगिन करें| ", dialogMessage());
        assertFalse(String.valueOf(shadowOf(again).peekNextStartedActivity()).contains("Panch_Ack_Down"));
    }
}
