/*
 * Robolectric tests that drive the app's entry screens: the first screen, login and version check,
 * the role-based home menu, exit and logout, password change and attendance marking. Each test
 * builds activities with Robolectric, taps views, and reads the intents the app started through
 * TestSupport.nextStarted. Server answers arrive asynchronously, so tests poll with
 * TestSupport.await, which idles the main looper until a condition holds or fails after ten
 * seconds. State passes through two SharedPreferences stores, "MyPrefs" and "Vizi_User_Dtls":
 * tests seed them before building a screen and assert on them afterwards.
 */
package in.co.elnoro.smartadmin;

import static in.co.elnoro.smartadmin.TestSupport.nextStarted;
import static in.co.elnoro.smartadmin.TestSupport.text;
import static in.co.elnoro.smartadmin.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import in.co.elnoro.smartadmin.attendance.RecordAttendanceActivity;
import in.co.elnoro.smartadmin.misreports.CmKrishiPumpContractorPerformanceActivity;
import in.co.elnoro.smartadmin.misreports.MisWebViewActivity;
import in.co.elnoro.smartadmin.sambalyojna.SambalYojnaMainActivity;
import in.co.elnoro.smartadmin.shms.ShmsAddRecordActivity;
import in.co.elnoro.smartadmin.shms.load.HourlyLoadEntryWebViewActivity;
import in.co.elnoro.smartadmin.shms.mla.AddPlannedShutDownActivity;
import in.co.elnoro.smartadmin.shms.mla.AddPlannedShutDownByJeActivity;
import in.co.elnoro.smartadmin.vizi.Activity.Menu_Activity;
import in.co.elnoro.smartadmin.vizi.Activity.Panch_Ack_Menu;
import in.co.elnoro.smartadmin.webviewactivitypackage.FieldUserWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** First screen, login, home menu, change password, attendance, logout. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    /**
     * Set before every test and used by prefs to reach both SharedPreferences stores.
     */
    private Application app;

    /**
     * Runs before each test: starts StubServer through TestSupport.startServer so the screens'
     * requests get answers, then takes the Robolectric application.
     */
    @Before
    public void setUp() {
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    // ---- first screen and login ----

    @Test
    public void officerLoginOpensLoginAndNewerServerVersionOpensUpdateScreen() {
        // A versionCode of 0 makes the version the server reports the newer one, so the check
        // started by the login screen is expected to open VersionUpdateActivity.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        FirstScreenActivity first = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
        first.findViewById(R.id.btn_officer_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // awaitStarted drains every started intent until VersionUpdateActivity appears; the other
        // classes it records are not needed here, so the list is thrown away.
        Intent update = awaitStarted(VersionUpdateActivity.class, new ArrayList<String>());
        VersionUpdateActivity screen = Robolectric.buildActivity(VersionUpdateActivity.class, update).setup().get();
        // texts walks the content view depth first, so the update message is the first visible
        // text.
        assertTrue(texts(screen.findViewById(android.R.id.content)).get(0).contains("Please update the app"));
    }

    @Test
    public void storedVigilanceUserSkipsVersionCheckAndLogsInAgain() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        // Stored credentials plus the "VIZI" marker in Vizi_User_Dtls are expected to send the app
        // straight to the home screen, even though versionCode 0 would otherwise trigger the
        // update screen.
        prefs("MyPrefs").edit().putString("username", "vigil25").putString("password", "vigil@123").commit();
        prefs("Vizi_User_Dtls").edit().putString("user", "VIZI").commit();
        FirstScreenActivity first = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
        // Empties the queue of started intents so the assertion below reads the intent from this
        // click.
        while (nextStarted() != null) {
            // started by a late answer to an earlier test's request
        }
        first.findViewById(R.id.btn_officer_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // seen records every class started before UserHomeActivity, so the assertion proves the
        // update screen never opened on the way home.
        List<String> seen = new ArrayList<>();
        awaitStarted(UserHomeActivity.class, seen);
        assertFalse(seen.contains(VersionUpdateActivity.class.getName()));
    }

    @Test
    public void loginWithSeededUserStoresCredentialsAndOpensHome() {
        MainActivity login = openLogin();
        // the screen's own version check ends in a stored-login attempt that resets the username field: type after it
        TestSupport.await(() -> login.requestQueue2 != null);
        type(login, R.id.editTextUsername, "je13");
        type(login, R.id.editTextPassword, "je@123");
        login.findViewById(R.id.buttonLogin).performClick();

        // The username is written only when the login answer is handled, so waiting on it comes
        // before waiting for the home screen; the password is checked last, once both have
        // arrived.
        TestSupport.await(() -> "je13".equals(prefs("MyPrefs").getString("username", "")));
        awaitStarted(UserHomeActivity.class, new ArrayList<String>());
        assertEquals("je@123", prefs("MyPrefs").getString("password", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersAnswer() {
        MainActivity login = openLogin();
        type(login, R.id.editTextUsername, "je13");
        type(login, R.id.editTextPassword, "nope");
        login.findViewById(R.id.buttonLogin).performClick();

        // The toast carries the server's message; the login attempt failed, so the username key
        // must never have been written.
        TestSupport.await(() -> "Invalid Username or Password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs("MyPrefs").contains("username"));
    }

    @Test
    public void storedLoginLogsInByItselfOnNextStart() {
        // With credentials already stored, the login screen logs in on its own, with no typing or
        // tapping.
        prefs("MyPrefs").edit().putString("username", "je13").putString("password", "je@123").commit();
        openLogin();
        awaitStarted(UserHomeActivity.class, new ArrayList<String>());
    }

    @Test
    public void loginBackReturnsToFirstScreen() {
        MainActivity login = openLogin();
        login.onBackPressed();
        Intent first = nextStarted();
        assertEquals(FirstScreenActivity.class.getName(), first.getComponent().getClassName());
        // Checks the flag bit with a mask, because the intent may carry other flags as well.
        assertTrue((first.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(login.isFinishing());
    }

    // ---- home menu ----

    @Test
    public void homeWelcomesUserAndShowsButtonsByRole() {
        // For each username, entry 0 is the expected welcome text and entry 1 the circle stored
        // under "cir". The remaining entries are the button labels in screen order. LinkedHashMap
        // keeps the roles in insertion order.
        Map<String, String[]> expected = new LinkedHashMap<>();
        expected.put("sambal60", new String[]{"Welcome Meena Sharma(AE)", "Bhopal",
                "CM Krishi Pump MIS", "MIS Reports", "Vigilance", "Vigilance Acknowledgement",
                "Saral and Samadhan", "Change Password", "Logout"});
        expected.put("load77", new String[]{"Welcome Ramesh Patel(SSO)", "Indore",
                "SHMS Add Record", "Attendance", "Hourly Load Entry", "Change Password", "Logout"});
        expected.put("je13", new String[]{"Welcome Suresh Yadav(JE)", "Bhopal",
                "Pending Applications", "CM Krishi Pump MIS", "MIS Reports", "Vigilance",
                "Vigilance Acknowledgement", "Add Planned Shutdown (JE)", "Change Password", "Logout"});
        expected.put("vigil25", new String[]{"Welcome Anil Verma(AE(Vigilance))", "Gwalior",
                "Pending Applications", "CM Krishi Pump MIS", "MIS Reports", "Vigilance",
                "Vigilance Acknowledgement", "Add Planned Shutdown", "Change Password", "Logout"});
        for (Map.Entry<String, String[]> role : expected.entrySet()) {
            // Both stores are cleared on each pass, so one role's profile cannot leak into the
            // next. Only the username is seeded, so the home screen must fetch the profile itself.
            prefs("MyPrefs").edit().clear().putString("username", role.getKey()).commit();
            prefs("Vizi_User_Dtls").edit().clear().commit();
            UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class).setup().get();
            TextView welcome = home.findViewById(R.id.textViewUsername);
            // A non-empty welcome text and a stored "nm" together show that the profile answer has
            // arrived and been handled.
            TestSupport.await(() -> welcome.getText().length() > 0 && prefs("Vizi_User_Dtls").contains("nm"));

            String[] want = role.getValue();
            List<String> shown = texts(home.findViewById(android.R.id.content));
            // The circle appears only in prefs, not on screen, so want[2..] is compared with
            // shown[1..]. For "load77", want has 7 entries, and its last 5 labels must equal shown
            // items 1 to 5.
            assertEquals(Arrays.asList(want).subList(2, want.length), shown.subList(1, shown.size()));
            assertEquals(want[0], shown.get(0));
            // The home screen copies the username into "ID" and the circle into "cir" in
            // Vizi_User_Dtls.
            assertEquals(role.getKey(), prefs("Vizi_User_Dtls").getString("ID", ""));
            assertEquals(want[1], prefs("Vizi_User_Dtls").getString("cir", ""));
        }
    }

    @Test
    public void homeBackAsksToExit() {
        // homeFor seeds the profile with role code "13", so the screen needs no profile answer
        // before it can be used.
        UserHomeActivity home = homeFor("je13", "13");
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit ?", shadowOf(dialog).getMessage().toString());
        // Confirming the exit dialog must finish the home screen and start FirstScreenActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> home.isFinishing());
        assertEquals(FirstScreenActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachHomeButtonOpensItsScreen() {
        UserHomeActivity home = homeFor("je13", "13");
        // Button ids mapped to the activity each tap must start. One home instance is reused, so
        // every tap must start exactly one screen, which nextStarted then takes off the queue in
        // order.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.buttonPendingApplications, FieldUserWebViewActivity.class);
        screens.put(R.id.buttonCmKrishiPumpMis, CmKrishiPumpContractorPerformanceActivity.class);
        screens.put(R.id.buttonMisReports, MisWebViewActivity.class);
        screens.put(R.id.buttonVisilance, Menu_Activity.class);
        screens.put(R.id.buttonVigi_ack, Panch_Ack_Menu.class);
        screens.put(R.id.buttonSaralandSamadhan, SambalYojnaMainActivity.class);
        screens.put(R.id.buttonSHMSAddRecord, ShmsAddRecordActivity.class);
        screens.put(R.id.buttonAddPlannedShutDown, AddPlannedShutDownActivity.class);
        screens.put(R.id.buttonJeAddPlannedShutDown, AddPlannedShutDownByJeActivity.class);
        screens.put(R.id.buttonAttendance, RecordAttendanceActivity.class);
        screens.put(R.id.buttonChangePassword, ChangePasswordActivity.class);
        screens.put(R.id.buttonHourlyLoadEntry, HourlyLoadEntryWebViewActivity.class);
        for (Map.Entry<Integer, Class<?>> screen : screens.entrySet()) {
            home.findViewById(screen.getKey()).performClick();
            assertEquals(screen.getValue().getName(), nextStarted().getComponent().getClassName());
        }
        // homeFor writes only MyPrefs, so this "user" value has been written by the home screen or
        // by one of the taps above.
        assertEquals("VIZI", prefs("Vizi_User_Dtls").getString("user", ""));
    }

    @Test
    public void logoutClearsBothStoresAndOpensLogin() {
        UserHomeActivity home = homeFor("je13", "13");
        // Both stores are filled before logout, so the empty getAll results prove that every key
        // was removed, not just that nothing was ever written.
        prefs("Vizi_User_Dtls").edit().putString("nm", "Suresh Yadav").putString("user", "VIZI").commit();
        home.findViewById(R.id.buttonLogOut).performClick();
        assertTrue(prefs("MyPrefs").getAll().isEmpty());
        assertTrue(prefs("Vizi_User_Dtls").getAll().isEmpty());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- change password ----

    @Test
    public void changePasswordChecksInputThenStoresServersNewPassword() {
        // Role code "78" is seeded, and the stored "att@123" is what the first change request
        // sends as the old password.
        UserHomeActivity home = homeFor("att78", "78");
        prefs("MyPrefs").edit().putString("password", "att@123").commit();
        home.findViewById(R.id.buttonChangePassword).performClick();
        // Builds the screen from the intent the home button started, so it gets the same extras
        // the app passes.
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, nextStarted()).setup().get();
        EditText newPassword = screen.findViewById(R.id.et_newPassword);
        EditText confirm = screen.findViewById(R.id.et_newPasswordConfirm);

        // Four invalid inputs in turn: empty, five characters (rejected by the length check; seven
        // passes), a short confirmation, and a mismatch. Each sets an error on one field.
        changePassword(screen, "", "");
        assertEquals("New Password Required", String.valueOf(newPassword.getError()));
        changePassword(screen, "abcde", "abcde");
        assertEquals("New Password length must between 5 to 20 characters", String.valueOf(newPassword.getError()));
        changePassword(screen, "secret1", "abc");
        assertEquals("Confirm Password length shoud be more than 5 characters", String.valueOf(confirm.getError()));
        changePassword(screen, "secret1", "secret2");
        assertEquals("Confirm Password should be same as new password", String.valueOf(confirm.getError()));
        // No toast after the four invalid attempts, so each one was rejected before any request
        // was answered.
        assertNull(ShadowToast.getTextOfLatestToast());

        changePassword(screen, "secret1", "secret1");
        TestSupport.await(() -> "Password changed successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("secret1", prefs("MyPrefs").getString("password", ""));
        // After success the new password field is emptied and the stored password is replaced.
        assertEquals("", newPassword.getText().toString());

        // a second change on the same screen sends the password just set as the old one
        ShadowToast.reset();
        // The toast was reset above, so the await waits for a fresh answer. Success here relies on
        // the stored "secret1" being sent as the old password.
        changePassword(screen, "secret22", "secret22");
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("secret22", prefs("MyPrefs").getString("password", ""));
    }

    @Test
    public void changePasswordShowsServersRefusal() {
        // Only the stored profile from homeFor is used; the change screen is built directly,
        // without the home screen's intent.
        homeFor("att78", "78");
        prefs("MyPrefs").edit().putString("password", "not-the-password").commit();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        changePassword(screen, "secret9", "secret9");
        TestSupport.await(() -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        // A refused change must leave the stored password as it was.
        assertEquals("not-the-password", prefs("MyPrefs").getString("password", ""));
    }

    // ---- attendance ----

    @Test
    public void attendanceShowsStatusMarksInThenOutThenHidesButton() {
        // Role "77" shows the attendance button. The profile name "Test User" and designation
        // "SSO" seeded by homeFor reappear below as "Test User(SSO)".
        UserHomeActivity home = homeFor("load77", "77");
        home.findViewById(R.id.buttonAttendance).performClick();
        Intent attendance = nextStarted();

        // openAttendance returns only after the status message is filled in, meaning the
        // attendance status answer has been shown.
        RecordAttendanceActivity screen = openAttendance(attendance);
        assertEquals("Name: Test User(SSO)", text(screen, R.id.recordAttendanceActivityTextViewName));
        assertEquals("UserName: load77", text(screen, R.id.recordAttendanceActivityTextViewUserName));
        assertEquals("Your attendance is not marked today", text(screen, R.id.recordAttendanceActivityTextViewMessage));
        // The in-time line stays hidden until an in time is recorded; the button offers "Mark In
        // Time".
        assertEquals(View.GONE, screen.findViewById(R.id.recordAttendanceActivityTextViewInTime).getVisibility());
        Button submit = screen.findViewById(R.id.recordAttendanceActivityButtonSubmit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        assertEquals("Mark In Time", submit.getText().toString());
        submit.performClick();
        // Marking closes the screen, and the toast reports the time that was marked.
        TestSupport.await(() -> screen.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("In time marked at "));

        // The same intent builds a fresh screen. The server now reports the in time, which must
        // match the end of the previous toast.
        RecordAttendanceActivity second = openAttendance(attendance);
        assertEquals(View.VISIBLE, second.findViewById(R.id.recordAttendanceActivityTextViewInTime).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(text(second, R.id.recordAttendanceActivityTextViewInTime)));
        assertEquals("Mark Out Time", text(second, R.id.recordAttendanceActivityButtonSubmit));
        second.findViewById(R.id.recordAttendanceActivityButtonSubmit).performClick();
        TestSupport.await(() -> second.isFinishing());
        assertEquals("Out time marked", ShadowToast.getTextOfLatestToast());

        // After both marks, the third visit shows the day as complete and hides the submit button.
        RecordAttendanceActivity third = openAttendance(attendance);
        assertEquals("Attendance for today is complete", text(third, R.id.recordAttendanceActivityTextViewMessage));
        assertEquals(View.GONE, third.findViewById(R.id.recordAttendanceActivityButtonSubmit).getVisibility());
    }

    // ---- helpers ----

    private SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE.
        return app.getSharedPreferences(name, 0);
    }

    /** The first screen's "officer login" leads to the login screen. */
    private MainActivity openLogin() {
        // Tapping officer login starts MainActivity; the login screen is built from that started
        // intent, not from a new one.
        FirstScreenActivity first = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
        first.findViewById(R.id.btn_officer_login).performClick();
        return Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
    }

    /** The home menu of a logged-in user whose profile is already stored. */
    private UserHomeActivity homeFor(String username, String roleCode) {
        // Seeds a full profile so the home screen shows a welcome and role buttons without waiting
        // for a profile answer.
        prefs("MyPrefs").edit().putString("username", username).putString("name", "Test User")
                .putString("designation", "SSO").putString("role_code", roleCode).commit();
        return Robolectric.buildActivity(UserHomeActivity.class).setup().get();
    }

    private RecordAttendanceActivity openAttendance(Intent intent) {
        RecordAttendanceActivity screen = Robolectric.buildActivity(RecordAttendanceActivity.class, intent).setup().get();
        // The message text starts empty and is set only once the attendance status answer has been
        // handled.
        TestSupport.await(() -> text(screen, R.id.recordAttendanceActivityTextViewMessage).length() > 0);
        return screen;
    }

    /**
     * type asserts that each field is enabled before setting its text, so a disabled field fails
     * the test here rather than silently ignoring the input.
     */
    private static void changePassword(ChangePasswordActivity screen, String newPassword, String confirm) {
        type(screen, R.id.et_newPassword, newPassword);
        type(screen, R.id.et_newPasswordConfirm, confirm);
        screen.findViewById(R.id.btn_change_password).performClick();
    }

    /** Waits until the app starts the given activity; seen collects every activity started meanwhile. */
    private Intent awaitStarted(Class<?> cls, List<String> seen) {
        // A one-element array because the lambda cannot assign a local. On each poll it drains the
        // whole queue, records every class in seen, and keeps only the first match. Intents queued
        // after the match are consumed too. If no match arrives, await fails after ten seconds.
        Intent[] found = new Intent[1];
        TestSupport.await(() -> {
            for (Intent intent; (intent = nextStarted()) != null; ) {
                seen.add(intent.getComponent().getClassName());
                if (found[0] == null && intent.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The texts of the visible text views and buttons under view, in screen order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A GONE or INVISIBLE view is pruned together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Button and EditText extend TextView, so their texts are collected as well.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order, giving a depth-first, pre-order list that follows
        // screen layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
