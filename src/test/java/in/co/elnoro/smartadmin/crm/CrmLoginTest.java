/*
 * Drives the complaint-system login through Robolectric against the server that
 * TestSupport.startServer brings up. Every test enters through FirstScreenActivity and follows the
 * intent it starts into OfficerLoginActivity. It then fills the form and checks three outcomes:
 * the role's main screen that is started, the message shown, or the values left in the
 * UserPreference store. setUp empties that store before each test, so a login saved by one case
 * cannot skip the form in the next. The private helpers carry the shared steps: opening the login
 * screen, submitting, waiting for a started activity and reading the newest snackbar.
 */
package in.co.elnoro.smartadmin.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import in.co.elnoro.smartadmin.FirstScreenActivity;
import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.crm.activity.AEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.CEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.EEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.FOCOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.LineManMainActivity;
import in.co.elnoro.smartadmin.crm.activity.OfficerLoginActivity;
import in.co.elnoro.smartadmin.crm.activity.SEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.response.UserBean;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The complaint-system login from the first screen. */
@RunWith(RobolectricTestRunner.class)
public class CrmLoginTest {

    /**
     * Application context, used to reach the UserPreference store and the expected message
     * strings.
     */
    private Context app;

    @Before
    public void setUp() {
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Clearing the prefs matters because a stored login makes the first screen bypass the
        // form, as storedLoginsLogInAgainByThemselves shows.
        app.getSharedPreferences(UserPreference.MYPREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void officerOfEachTypeReachesItsMainScreen() {
        // Each pair is a username and password. The entry at index i must line up with the main
        // screen at the same index in screens.
        String[][] officers = {{"ce1", "ce123"}, {"se1", "se123"}, {"ee1", "ee123"}, {"ae1", "ae123"}, {"je1", "je123"}, {"foc1", "foc123"}};
        Class<?>[] screens = {CEOfficerMainActivity.class, SEOfficerMainActivity.class, EEOfficerMainActivity.class,
                AEOfficerMainActivity.class, JEOfficerMainActivity.class, FOCOfficerMainActivity.class};
        for (int i = 0; i < officers.length; i++) {
            // The previous pass left a login stored, so the store is cleared again or the next
            // officer would never see the form.
            app.getSharedPreferences(UserPreference.MYPREFS, Context.MODE_PRIVATE).edit().clear().commit();
            OfficerLoginActivity login = openLogin();
            ((RadioButton) login.findViewById(R.id.btn_radio_officer)).performClick();
            submit(login, officers[i][0], officers[i][1]);
            // Waits until the login activity has started something, which comes only after the
            // server has answered.
            Intent main = awaitStarted(login);
            assertEquals(screens[i].getName(), main.getComponent().getClassName());
            // The logged-in officer's name must have been written to the officer preference.
            assertEquals(officers[i][0], UserPreference.getPreference(app).getUsers_name());
        }
    }

    @Test
    public void linemanReachesHisMainScreen() {
        OfficerLoginActivity login = openLogin();
        ((RadioButton) login.findViewById(R.id.btn_radio_lineman)).performClick();
        submit(login, "lm1", "lm123");
        assertEquals(LineManMainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        // The lineman is stored under its own preference keys. The id checked is the one the
        // server hands back for lm1.
        assertEquals("301", UserPreference.getLineManPreference(app).getRevenue_lineman_id());
    }

    @Test
    public void emptyUsernameOrPasswordShowsItsMessage() {
        OfficerLoginActivity login = openLogin();
        // Submitting with an empty username must show the username message and start nothing.
        submit(login, "", "ce123");
        assertEquals(app.getString(R.string.msg_enter_username), snackbarText(login));
        // Moves the main looper on five seconds so the first snackbar's time passes before the
        // second submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        submit(login, "ce1", "");
        assertEquals(app.getString(R.string.msg_enter_password), snackbarText(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheAlert() {
        OfficerLoginActivity login = openLogin();
        submit(login, "je1", "wrong");
        // The progress dialog is also the latest alert while the request is in flight, so the test
        // waits until a different dialog has replaced it.
        TestSupport.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.message_password_incorrect), shadowOf(alert).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A rejected login must not write a user id into the store.
        assertNull(UserPreference.getPreference(app).getUsers_id());
    }

    @Test
    public void storedLoginsLogInAgainByThemselves() {
        // Stores a JE-type user directly, so the first screen's button sends the user straight to
        // JEOfficerMainActivity without the form.
        UserBean je = new UserBean();
        je.setUsers_id("7");
        je.setUsers_type("7");
        UserPreference.setPreference(app, je);
        FirstScreenActivity first = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
        first.findViewById(R.id.btn_officer_compaint_login).performClick();
        assertEquals(JEOfficerMainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // A stored lineman passes the login screen, which logs him in with the stored credentials.
        app.getSharedPreferences(UserPreference.MYPREFS, Context.MODE_PRIVATE).edit().clear()
                .putString("revenue_lineman_id", "301").putString("revenue_lineman_username", "lm1")
                .putString("revenue_lineman_password", "lm123").commit();
        // With the lineman keys stored, the login screen submits them itself and starts
        // LineManMainActivity with no field being filled.
        OfficerLoginActivity login = openLogin();
        assertEquals(LineManMainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
    }

    /**
     * Opens the login screen the way a user would. The started intent is built into the activity
     * so that any extras the first screen put on it reach the login screen.
     */
    private OfficerLoginActivity openLogin() {
        FirstScreenActivity first = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
        first.findViewById(R.id.btn_officer_compaint_login).performClick();
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(OfficerLoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OfficerLoginActivity.class, intent).setup().get();
    }

    /**
     * Sets both fields and presses submit. TestSupport.forgetSnackbars runs before the click so
     * that a message read afterward belongs to this submit.
     */
    private static void submit(OfficerLoginActivity login, String username, String password) {
        ((EditText) login.findViewById(R.id.ed_username)).setText(username);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        TestSupport.forgetSnackbars();
        login.findViewById(R.id.btn_submit).performClick();
    }

    private static Intent awaitStarted(Activity activity) {
        // A one-element array lets the lambda store the intent. getNextStartedActivity takes the
        // intent off Robolectric's queue, so it has to be kept at the moment it first appears.
        final Intent[] started = {null};
        TestSupport.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Waits until a snackbar text view exists anywhere in the window, then reads the one in the
     * last child of the content view, so the newest snackbar wins if older ones are still
     * attached.
     */
    private static String snackbarText(Activity activity) {
        TestSupport.await(() -> activity.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView text = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.snackbar_text);
        return text.getText().toString();
    }
}
