/*
 * Drives the feeder on/off record screen and the two planned-shutdown screens through Robolectric,
 * checking the validation toast each missing field raises before a successful submit. Each test
 * seeds a login in the "MyPrefs" shared preferences, builds the home activity and clicks one of
 * its buttons. It then builds the activity that click started from the recorded intent, because
 * Robolectric does not launch started activities by itself. Spinner loads, last-status lookups and
 * server replies arrive asynchronously, so each one is waited on with TestSupport.await before the
 * next step. The JE and EE shutdown tests share one helper and differ only in view ids and the
 * prompt for the first hierarchy level.
 */
package in.co.elnoro.smartadmin.shms;

import static in.co.elnoro.smartadmin.TestSupport.click;
import static in.co.elnoro.smartadmin.TestSupport.pick;
import static in.co.elnoro.smartadmin.TestSupport.started;
import static in.co.elnoro.smartadmin.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import in.co.elnoro.smartadmin.MainActivity;
import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.UserHomeActivity;
import in.co.elnoro.smartadmin.shms.mla.AddPlannedShutDownActivity;
import in.co.elnoro.smartadmin.shms.mla.AddPlannedShutDownByJeActivity;

import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feeder on/off records and planned shutdowns against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShmsJobsTest {

    /**
     * Fetched again for each test in setUp and used by the helpers to read and write
     * SharedPreferences.
     */
    private Application app;

    @Before
    public void setUp() {
        // The server is started before any screen is built, so the requests the screens send
        // during setup get answers.
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Submit is pressed after each field is filled, so the toasts must appear in the order feeder,
     * date, time, tripping status, shutdown reason, remark. After the save, the screen finishes
     * and starts a fresh copy of itself. On that copy, feeder 1's preset has flipped because the
     * saved OFF record is now its last status.
     */
    @Test
    public void addFeederRecordChecksEachFieldPostsAndReopensAFreshForm() {
        ShmsAddRecordActivity screen = openRecord();
        // The header combines the name and designation seeded by home() as "Name:
        // name(designation)".
        assertEquals("Name: Ramesh Patel(SSO)", text(screen, R.id.shmsAddRecordActivityTextViewName));
        assertEquals("Substation: Kolar 33/11 KV", text(screen, R.id.shmsAddRecordActivityTextViewSubstationName));
        click(screen, R.id.shmsAddRecordActivityButtonSubmit);
        assertEquals("Please Select Feeder", ShadowToast.getTextOfLatestToast());

        // The status spinner is preset to the opposite of the feeder's last status: position 1 is
        // ON and position 2 is OFF. Feeder 1 was last ON, so it gets 2.
        Spinner status = chooseFeeder(screen, 1); // Kolar Feeder 1, last ON
        assertEquals(2, status.getSelectedItemPosition());
        click(screen, R.id.shmsAddRecordActivityButtonSubmit);
        assertEquals("Please Enter Date", ShadowToast.getTextOfLatestToast());
        pickDateOrTime(screen, R.id.shmsAddRecordActivityEditTextDate);
        // The date picker's preset is accepted, and the field shows it as year-month-day without
        // zero padding, for example 2024-3-7.
        assertTrue(Pattern.matches("\\d{4}-\\d{1,2}-\\d{1,2}", text(screen, R.id.shmsAddRecordActivityEditTextDate)));
        click(screen, R.id.shmsAddRecordActivityButtonSubmit);
        assertEquals("Please Enter time", ShadowToast.getTextOfLatestToast());
        pickDateOrTime(screen, R.id.shmsAddRecordActivityEditTextTime);
        assertTrue(Pattern.matches("\\d{1,2}:\\d{1,2}", text(screen, R.id.shmsAddRecordActivityEditTextTime)));
        click(screen, R.id.shmsAddRecordActivityButtonSubmit);
        assertEquals("Please Select Tripping Status", ShadowToast.getTextOfLatestToast());
        // Position 1 of the tripping status means shutdown, which makes a shutdown reason required
        // on the next submit.
        pick(screen.findViewById(R.id.shmsAddRecordActivitySpinnerTrippingStatus), 1); // shutdown
        click(screen, R.id.shmsAddRecordActivityButtonSubmit);
        assertEquals("Please Select Shutdown Reason", ShadowToast.getTextOfLatestToast());
        pick(screen.findViewById(R.id.shmsAddRecordActivitySpinnerShutDownReason), 1);
        click(screen, R.id.shmsAddRecordActivityButtonSubmit);
        assertEquals("Please Enter Remark", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.shmsAddRecordActivityEditTextRemark)).setText("Maintenance work");
        click(screen, R.id.shmsAddRecordActivityButtonSubmit);

        // The save goes through the server asynchronously, so the success toast is awaited before
        // the screen is checked for finishing.
        TestSupport.await(() -> "Record Saved Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // started() hands back the intent the finished screen fired for a new copy of itself.
        // Building it shows the form comes back empty.
        Intent fresh = started(ShmsAddRecordActivity.class);
        ShmsAddRecordActivity next = Robolectric.buildActivity(ShmsAddRecordActivity.class, fresh).setup().get();
        // Four entries in the feeder list, with the feeders at positions 1 to 3 as chooseFeeder
        // uses them.
        TestSupport.await(() -> ((Spinner) next.findViewById(R.id.shmsAddRecordActivitySpinnerFeeder)).getCount() == 4);
        // The breakdown-reason spinner stays hidden because feeder 1's last OFF was a shutdown,
        // unlike feeder 2 in the next test.
        assertEquals(1, chooseFeeder(next, 1).getSelectedItemPosition()); // now OFF: the next record is ON
        assertEquals(View.GONE, next.findViewById(R.id.shmsAddRecordActivitySpinnerBreakDownReason).getVisibility());
    }

    /**
     * A feeder's last status both presets the status spinner and locks it. Picking the same state
     * as the last one raises a toast, and the selection snaps back to the preset. A last OFF by
     * breakdown shows the breakdown reason and hides the tripping status; a last ON does the
     * reverse.
     */
    @Test
    public void statusFollowsTheFeedersLastStatus() {
        ShmsAddRecordActivity screen = openRecord();
        Spinner status = chooseFeeder(screen, 2); // Kolar Feeder 2, last OFF by breakdown
        assertEquals(1, status.getSelectedItemPosition());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shmsAddRecordActivitySpinnerBreakDownReason).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.shmsAddRecordActivitySpinnerTrippingStatus).getVisibility());
        pickDateOrTime(screen, R.id.shmsAddRecordActivityEditTextDate);
        pickDateOrTime(screen, R.id.shmsAddRecordActivityEditTextTime);
        ((EditText) screen.findViewById(R.id.shmsAddRecordActivityEditTextRemark)).setText("Restored");
        click(screen, R.id.shmsAddRecordActivityButtonSubmit);
        // Date, time and remark are filled, so the breakdown reason is the only check left to
        // fail.
        assertEquals("Please Select Breakdown Reason", ShadowToast.getTextOfLatestToast());
        // Picking OFF after a last OFF is refused, and the position returns to 1 (ON).
        pick(status, 2);
        assertEquals("Current Status Should Be ON as Previous Status was OFF", ShadowToast.getTextOfLatestToast());
        assertEquals(1, status.getSelectedItemPosition());

        status = chooseFeeder(screen, 3); // Kolar Feeder 3, last ON: OFF, which asks for the tripping status
        assertEquals(2, status.getSelectedItemPosition());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shmsAddRecordActivitySpinnerTrippingStatus).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.shmsAddRecordActivitySpinnerBreakDownReason).getVisibility());
        // Tripping status 2 (breakdown) hides the shutdown reason, and 1 (shutdown) shows it
        // again.
        pick(screen.findViewById(R.id.shmsAddRecordActivitySpinnerTrippingStatus), 2); // breakdown: no shutdown reason
        assertEquals(View.GONE, screen.findViewById(R.id.shmsAddRecordActivitySpinnerShutDownReason).getVisibility());
        pick(screen.findViewById(R.id.shmsAddRecordActivitySpinnerTrippingStatus), 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shmsAddRecordActivitySpinnerShutDownReason).getVisibility());
        pick(status, 1);
        assertEquals("Current Status Should Be OFF as Previous Status was ON", ShadowToast.getTextOfLatestToast());
        assertEquals(2, status.getSelectedItemPosition());
    }

    /**
     * Role code 13 gives the JE home button, whose screen starts its hierarchy at the DC level.
     */
    @Test
    public void jeAddsAPlannedShutdownThroughDcSubstationAndFeeder() {
        home("je13", "13").findViewById(R.id.buttonJeAddPlannedShutDown).performClick();
        AddPlannedShutDownByJeActivity screen = Robolectric.buildActivity(AddPlannedShutDownByJeActivity.class,
                started(AddPlannedShutDownByJeActivity.class)).setup().get();
        plannedShutdown(screen, R.id.dcSubtationFeederHierarchySpinnerDc, R.id.dcSubtationFeederHierarchySpinnerSubstation,
                R.id.dcSubtationFeederHierarchySpinnerFeeder, "Please Select DC", new int[]{
                        R.id.addPlannedShutDownByJeActivityEditTextStartDate, R.id.addPlannedShutDownByJeActivityEditTextStartTime,
                        R.id.addPlannedShutDownByJeActivityEditTextEndDate, R.id.addPlannedShutDownByJeActivityEditTextEndTime},
                R.id.addPlannedShutDownByJeActivitySpinnerPlannedShutdownReason, R.id.addPlannedShutDownByJeActivityEditTextAffectedArea,
                R.id.addPlannedShutDownByJeActivityButtonSubmit);
        // Takes the intent the saved screen started for another copy of itself, as the record
        // screen does after a save.
        started(AddPlannedShutDownByJeActivity.class);
    }

    /**
     * The stored credentials make MainActivity log in by itself and start UserHomeActivity. Role
     * code 25 is awaited before the button is pressed.
     */
    @Test
    public void seededEeLogsInAndAddsAPlannedShutdownFromHome() {
        // the stored login of the seeded EE
        app.getSharedPreferences("MyPrefs", 0).edit().putString("username", "ee10").putString("password", "ee@123").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // A one-element array, because the await lambda may only capture effectively final locals
        // but has to hand the intent out.
        Intent[] started = new Intent[1];
        // nextStarted yields null until the login reply has started the home screen, so await
        // keeps polling.
        TestSupport.await(() -> (started[0] = TestSupport.nextStarted()) != null);
        assertEquals(UserHomeActivity.class.getName(), started[0].getComponent().getClassName());
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, started[0]).setup().get();
        TestSupport.await(() -> "25".equals(app.getSharedPreferences("MyPrefs", 0).getString("role_code", "")));
        home.findViewById(R.id.buttonAddPlannedShutDown).performClick();
        AddPlannedShutDownActivity screen = Robolectric.buildActivity(AddPlannedShutDownActivity.class,
                started(AddPlannedShutDownActivity.class)).setup().get();
        plannedShutdown(screen, R.id.divisionSubtationFeederHierarchySpinnerDivision, R.id.divisionSubtationFeederHierarchySpinnerSubstation,
                R.id.divisionSubtationFeederHierarchySpinnerFeeder, "Please Select Division", new int[]{
                        R.id.addPlannedShutDownActivityEditTextStartDate, R.id.addPlannedShutDownActivityEditTextStartTime,
                        R.id.addPlannedShutDownActivityEditTextEndDate, R.id.addPlannedShutDownActivityEditTextEndTime},
                R.id.addPlannedShutDownActivitySpinnerPlannedShutdownReason, R.id.addPlannedShutDownActivityEditTextAffectedArea,
                R.id.addPlannedShutDownActivityButtonSubmit);
        started(AddPlannedShutDownActivity.class);
    }

    // ---- helpers ----

    /** Fills a planned shutdown screen field by field, checking the messages on the way, and submits it twice. */
    private void plannedShutdown(Activity screen, int first, int substation, int feeder, String firstMessage,
                                 int[] dateTimes, int reason, int affectedArea, int submit) {
        // first is the DC or division spinner and firstMessage is its prompt. dateTimes holds
        // start date, start time, end date and end time, in that order. The second submit after
        // the success must be refused as a duplicate for the same feeder and time.
        Spinner reasons = screen.findViewById(reason);
        Spinner firstLevel = screen.findViewById(first);
        Spinner substations = screen.findViewById(substation);
        Spinner feeders = screen.findViewById(feeder);
        // Three planned-shutdown reasons and two first-level entries; position 1 of each is picked
        // below.
        TestSupport.await(() -> reasons.getCount() == 3 && firstLevel.getCount() == 2);
        // Substation and feeder loads are chained. The feeder list settling at one entry marks
        // that the chain started for the placeholder selection has answered.
        TestSupport.await(() -> feeders.getCount() == 1); // the placeholder's chain has answered
        click(screen, submit);
        assertEquals(firstMessage, ShadowToast.getTextOfLatestToast());
        pick(firstLevel, 1);
        TestSupport.await(() -> substations.getCount() > 1);
        click(screen, submit);
        assertEquals("Please Select Substation", ShadowToast.getTextOfLatestToast());
        // The last entry is picked so the index stays valid whatever count the server returns.
        pick(substations, substations.getCount() - 1);
        TestSupport.await(() -> feeders.getCount() > 1);
        click(screen, submit);
        assertEquals("Please Select Feeder", ShadowToast.getTextOfLatestToast());
        pick(feeders, feeders.getCount() - 1);
        click(screen, submit);
        assertEquals("Please Enter Start Date", ShadowToast.getTextOfLatestToast());
        for (int dateTime : dateTimes) {
            pickDateOrTime(screen, dateTime);
        }
        // The end time is written with seconds, as H:m:00.
        assertTrue(Pattern.matches("\\d{1,2}:\\d{1,2}:00", text(screen, dateTimes[3])));
        click(screen, submit);
        assertEquals("Please Select Planned Shut Down Reason", ShadowToast.getTextOfLatestToast());
        pick(reasons, 1);
        click(screen, submit);
        assertEquals("Please Enter Affected Area", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(affectedArea)).setText("Kolar Road, Ward 4");
        click(screen, submit);
        TestSupport.await(() -> "Planned Shutdown Saved Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // The finishing screen still handles the click. Resending the same feeder and times draws
        // the duplicate toast from the server.
        click(screen, submit);
        TestSupport.await(() -> "Planned Shutdown Already Entered for this Feeder and Time".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Role code 77 gives the home screen its record button. The screen is ready once the feeder
     * list holds four entries and the lookup dialog has closed.
     */
    private ShmsAddRecordActivity openRecord() {
        home("load77", "77").findViewById(R.id.buttonSHMSAddRecord).performClick();
        ShmsAddRecordActivity screen = Robolectric.buildActivity(ShmsAddRecordActivity.class,
                started(ShmsAddRecordActivity.class)).setup().get();
        TestSupport.await(() -> ((Spinner) screen.findViewById(R.id.shmsAddRecordActivitySpinnerFeeder)).getCount() == 4);
        // A dialog is shown while the last status of the placeholder selection loads.
        TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the placeholder's last status
        return screen;
    }

    /** Picks a feeder and waits until its last status has preset the status spinner. */
    private static Spinner chooseFeeder(ShmsAddRecordActivity screen, int position) {
        // Selecting a feeder starts a last-status lookup behind a dialog. The status spinner is
        // only preset once that dialog closes.
        pick(screen.findViewById(R.id.shmsAddRecordActivitySpinnerFeeder), position);
        TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen.findViewById(R.id.shmsAddRecordActivitySpinnerStatus);
    }

    /**
     * commit() writes synchronously, so the home screen reads the name, designation and role code
     * in its own setup.
     */
    private UserHomeActivity home(String username, String roleCode) {
        app.getSharedPreferences("MyPrefs", 0).edit().putString("username", username).putString("name", "Ramesh Patel")
                .putString("designation", "SSO").putString("role_code", roleCode).commit();
        return Robolectric.buildActivity(UserHomeActivity.class).setup().get();
    }

    /** Taps a date or time field and accepts the picker's preset (today, now). */
    private static void pickDateOrTime(Activity screen, int id) {
        // The click opens the picker dialog, and its positive button accepts the preset. Idling
        // the main looper runs the posted callbacks that write the field.
        click(screen, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
