/*
 * Robolectric tests log in as a JE officer and walk that officer's screens: the open, reopen and
 * searched complaint lists, a status update with its history, the FOC directory, the DTR
 * dashboard, list, details and transformer form, and the pre-shutdown form. Every test starts from
 * je() and drives the screens through the OfficerScreens helpers, which tap views, idle the main
 * looper and wait until list answers are in. A save ends on an alert whose OK starts
 * JEOfficerMainActivity again, so tests that check a saved result log in once more and reopen the
 * screen. Several checks rest on fixed answer data, such as complaint CMP00013, DTR0003 and the
 * DTR counts of DC 11111.
 */
package in.co.elnoro.smartadmin.crm.officers;

import static in.co.elnoro.smartadmin.crm.officers.OfficerScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JEComplaintDetailsFragment;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JEComplaintHistoryListFragment;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JEDetailsoftransformerfilledFragment;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JeDTRComplaintListFragment;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JeDTREComplaintDetailsFragment;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The JE officer's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class JeOfficerJobsTest {

    /**
     * login asserts that the intent the login screen starts names JEOfficerMainActivity, then
     * builds and sets up that activity from the intent, so callers get a ready main screen.
     */
    private static JEOfficerMainActivity je() {
        return login("je1", "je123", JEOfficerMainActivity.class);
    }

    /**
     * True while the notification icon is visible; the tests expect it hidden while a complaint
     * list is on top and shown again after going back.
     */
    private static boolean bell(JEOfficerMainActivity main) {
        return main.findViewById(R.id.img_notification).getVisibility() == View.VISIBLE;
    }

    @Test
    public void openComplaintsPageByFocFilter() {
        JEOfficerMainActivity main = je();
        assertTrue(bell(main));
        Fragment screen = open(main, R.id.btn_open_complaint);
        assertEquals("Open Complaints", main.toolbar.getTitle());
        // With the list screen on top, the main screen's bell must be hidden.
        assertTrue(!bell(main));
        // Waits for at least three FOC entries so that positions 1 and 2, selected below, exist.
        awaitSpinner(screen, R.id.foc_sppiner, 3);
        RecyclerView list = awaitRows(screen, 10);
        // scrollToEnd loads the next page, so more than 10 rows proves paging happened, and a set
        // as large as the row count proves no complaint came twice across pages.
        scrollToEnd(screen);
        int all = rows(list);
        assertTrue(all > 10);
        assertEquals(all, new HashSet<>(complaintNumbers(list)).size());

        select(screen, R.id.foc_sppiner, 2); // Indrapuri FOC has no complaint in this DC
        TestSupport.settle();
        // An FOC with no complaints must empty the list to zero rows and show the message view
        // instead.
        assertEquals(0, rows(list));
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.tv_msg).getVisibility());
        select(screen, R.id.foc_sppiner, 1); // Govindpura FOC: all of them, one page at a time
        // A new FOC choice starts again from a first page of exactly 10 rows rather than appending
        // to the earlier rows.
        assertEquals(10, rows(awaitRows(screen, 10)));
        scrollToEnd(screen);
        assertEquals(all, new HashSet<>(complaintNumbers(list)).size());
        assertTrue(texts(rowView(list, 0)).toString().contains("Officer"));
    }

    @Test
    public void openReopenListsPagePastTheFirstPageAndOfferReopen() {
        JEOfficerMainActivity main = je();
        Fragment all = open(main, R.id.btn_all_open_complaint);
        RecyclerView list = awaitRows(all, 10);
        scrollToEnd(all);
        assertTrue(rows(list) > 10);
        // Going back to the main screen must bring the bell back.
        main.onBackPressed();
        idle();
        assertTrue(bell(main));

        Fragment reopen = open(main, R.id.btn_reopen_complaint);
        list = awaitRows(reopen, 1);
        assertTrue(complaintNumbers(list).get(0).endsWith("CMP00013"));
        // The update dialog of a reopen row must preselect the reopen status; texts() returns a
        // list, hence the brackets in the expected string.
        rowView(list, 0).findViewById(R.id.btn_update).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner status = (Spinner) dialog.findViewById(R.id.spinner_complain_status);
        assertEquals("[Reopen Complaint]", texts(status.getSelectedView()).toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void statusUpdateDetailsAndHistory() {
        JEOfficerMainActivity main = je();
        Fragment screen = open(main, R.id.btn_open_complaint);
        RecyclerView list = awaitRows(screen, 1);
        String number = complaintNumbers(list).get(0);
        rowView(list, 0).findViewById(R.id.btn_update).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_remark)).setText("Checked on site by JE");
        dialog.findViewById(R.id.btn_submit).performClick(); // keeps it open (first choice)
        // awaitAlert skips progress dialogs, so it returns the result alert and not the loading
        // one.
        AlertDialog alert = awaitAlert();
        assertEquals("Complaint status updated successfully", message(alert));
        // ok returns the next started activity, here the restart of the main screen.
        Intent restart = ok(main, alert);
        assertEquals(JEOfficerMainActivity.class.getName(), restart.getComponent().getClassName());

        // OK restarted the main screen, so the test logs in again to see the update from a fresh
        // activity.
        main = je();
        screen = open(main, R.id.btn_open_complaint);
        tapRow(awaitRows(screen, 1), 0);
        Fragment details = top(main);
        assertTrue(details instanceof JEComplaintDetailsFragment);
        assertEquals("Complaint Details", main.toolbar.getTitle());
        // Waits for the number to load; an empty text would make the endsWith check below pass
        // trivially.
        TestSupport.await(() -> text(details, R.id.tv_complaint_n).length() > 2);
        assertTrue(number.endsWith(text(details, R.id.tv_complaint_n)));
        // On the details screen this button opens the history list.
        details.getView().findViewById(R.id.btn_submit).performClick();
        idle();
        Fragment history = top(main);
        assertTrue(history instanceof JEComplaintHistoryListFragment);
        RecyclerView rows = awaitRows(history, 1);
        // The newest history row is the last one, and it must carry the remark entered above.
        assertTrue(texts(rowView(rows, rows(rows) - 1)).toString().contains("Checked on site by JE"));
        main.onBackPressed();
        idle();
        assertEquals("Complaint Details", main.toolbar.getTitle());
    }

    @Test
    public void searchFindsTheComplaint() {
        JEOfficerMainActivity main = je();
        Fragment search = open(main, R.id.btn_search_complaint);
        ((EditText) search.getView().findViewById(R.id.ed_serach_ivrs)).setText("N3000013");
        search.getView().findViewById(R.id.btn_search).performClick();
        RecyclerView list = awaitRows(search, 1);
        assertEquals(1, rows(list));
        assertTrue(complaintNumbers(list).get(0).endsWith("CMP00013"));
        tapRow(list, 0);
        Fragment details = top(main);
        assertTrue(details instanceof JEComplaintDetailsFragment);
        TestSupport.await(() -> text(details, R.id.tv_complaint_n).endsWith("CMP00013"));
    }

    @Test
    public void focDirectoryCallsTheFoc() {
        JEOfficerMainActivity main = je();
        RecyclerView list = awaitRows(open(main, R.id.btn_foc), 2);
        assertTrue(texts(rowView(list, 0)).toString().contains("Govindpura FOC"));
        // call() grants CALL_PHONE through the Dexter request and returns the ACTION_CALL intent,
        // whose data is a tel URI with the row's number.
        assertEquals("tel:9000000009", call(main, list, 0).getDataString());
    }

    @Test
    public void dtrDashboardCountsAndPie() {
        JEOfficerMainActivity main = je();
        Fragment dashboard = open(main, R.id.btn_dtr_complaint);
        TestSupport.await(() -> !text(dashboard, R.id.tv_open_number).isEmpty());
        // DC 11111 holds DTR complaints 1: two open, one each under inspection, changed, repaired, wrong
        assertEquals("2", text(dashboard, R.id.tv_open_number));
        assertEquals("1", text(dashboard, R.id.tv_under_inspection));
        assertEquals("1", text(dashboard, R.id.tv_inprogress_number));
        assertEquals("1", text(dashboard, R.id.tv_close));
        PieChart chart = (PieChart) dashboard.getView().findViewById(R.id.chart1);
        // The chart gets no layout pass in this test, so it is laid out by hand before being drawn
        // into a 600 by 600 bitmap.
        chart.layout(0, 0, 600, 600);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(600, 600, android.graphics.Bitmap.Config.ARGB_8888);
        chart.draw(new android.graphics.Canvas(bitmap));
        // one slice per count, in the colours of the DTR statuses
        java.util.Set<Integer> drawn = new HashSet<>();
        // Sampling every third pixel in both directions reads 200 x 200 = 40,000 pixels, enough to
        // catch every slice colour.
        for (int x = 0; x < 600; x += 3) {
            for (int y = 0; y < 600; y += 3) {
                drawn.add(bitmap.getPixel(x, y));
            }
        }
        // Each of the five status colours must be among the drawn pixels, so each count got a
        // slice.
        for (int colour : new int[]{R.color.dtr_open, R.color.under_inspection, R.color.changed, R.color.repaired, R.color.wrong}) {
            assertTrue(drawn.contains(main.getResources().getColor(colour)));
        }
    }

    @Test
    public void dtrDashboardAndListLeftBeforeTheirAnswers() {
        JEOfficerMainActivity main = je();
        // Opening without idling leaves the progress dialog showing before the answer is in.
        openBeforeAnswers(main, R.id.btn_dtr_complaint);
        Dialog progress = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        // Leaving the screen must dismiss the progress dialog, even though its answer comes later.
        TestSupport.await(() -> !progress.isShowing());

        Fragment dashboard = open(main, R.id.btn_dtr_complaint);
        TestSupport.await(() -> !text(dashboard, R.id.tv_under_inspection).isEmpty());
        // The list opened from the dashboard count is held here before its rows arrive, keeping
        // its row progress bar.
        View rowsLoading = openBeforeAnswers(main, R.id.under_inspection).getView().findViewById(R.id.item_progress_bar);
        main.onBackPressed();
        // The late answer must only hide the bar; the dashboard stays on top, so nothing is pushed
        // after going back.
        TestSupport.await(() -> rowsLoading.getVisibility() == View.GONE);
        assertTrue(top(main) == dashboard);
    }

    @Test
    public void dtrListDetailsAndTransformerFormSaveItsChoices() {
        JEOfficerMainActivity main = je();
        Fragment dashboard = open(main, R.id.btn_dtr_complaint);
        TestSupport.await(() -> !text(dashboard, R.id.tv_under_inspection).isEmpty());
        // Tapping the under-inspection count opens the DTR list filtered to that status, as the
        // title shows.
        dashboard.getView().findViewById(R.id.under_inspection).performClick();
        idle();
        Fragment list = top(main);
        assertTrue(list instanceof JeDTRComplaintListFragment);
        assertEquals("Under Inspection", main.toolbar.getTitle());
        tapRow(awaitRows(list, 1), 0);
        Fragment details = top(main);
        assertTrue(details instanceof JeDTREComplaintDetailsFragment);
        TestSupport.await(() -> text(details, R.id.tv_complaint_n).equals("DTR0003"));
        assertEquals("Govindpura", text(details, R.id.sub_division_name));
        RecyclerView answers = (RecyclerView) details.getView().findViewById(R.id.list_view_qus_ans);
        // The details screen fills a separate question-and-answer list, here with one row.
        TestSupport.await(() -> rows(answers) == 1);
        assertEquals("[Kya tel beh raha hai?, Answer :Nahin]", texts(rowView(answers, 0)).toString());

        details.getView().findViewById(R.id.details_of_transformer).performClick();
        idle();
        Fragment form = top(main);
        assertTrue(form instanceof JEDetailsoftransformerfilledFragment);
        // the saved ids select their choices: breather "2" = Yes, eligibility "2" = Yes
        assertEquals(1, spinner(form, R.id.ed_whether_breather_provided).getSelectedItemPosition());
        assertEquals(1, spinner(form, R.id.ed_Eligibility_of_DTR).getSelectedItemPosition());
        assertEquals(0, spinner(form, R.id.ed_New_Repaired).getSelectedItemPosition());
        assertEquals(2, spinner(form, R.id.ed_complain_status).getSelectedItemPosition());
        // Changes one choice and one text so that the reload below can show both were saved.
        spinner(form, R.id.ed_New_Repaired).setSelection(1);
        ((EditText) form.getView().findViewById(R.id.ed_make)).setText("Crompton");
        form.getView().findViewById(R.id.txt_update).performClick();
        AlertDialog alert = awaitAlert();
        assertEquals("DTR complaint DTR0003 saved successfully", message(alert));
        // As with complaint status, OK on the save alert restarts the main screen.
        assertEquals(JEOfficerMainActivity.class.getName(), ok(main, alert).getComponent().getClassName());

        // reopened, the form shows what was saved
        main = je();
        Fragment again = open(main, R.id.btn_dtr_complaint);
        TestSupport.await(() -> !text(again, R.id.tv_under_inspection).isEmpty());
        again.getView().findViewById(R.id.under_inspection).performClick();
        idle();
        // top(main) is now the under-inspection list; its first row again opens DTR0003.
        tapRow(awaitRows(top(main), 1), 0);
        top(main).getView().findViewById(R.id.details_of_transformer).performClick();
        idle();
        Fragment reloaded = top(main);
        // The reloaded form must show the new choice and make, not the earlier saved values.
        assertEquals(1, spinner(reloaded, R.id.ed_New_Repaired).getSelectedItemPosition());
        assertEquals("Crompton", text(reloaded, R.id.ed_make));
    }

    /**
     * Casts the view with that id on the screen to a Spinner; the id must name a Spinner in the
     * screen's layout.
     */
    private static Spinner spinner(Fragment screen, int id) {
        return (Spinner) screen.getView().findViewById(id);
    }

    @Test
    public void preShutDownCascadeAndItsDateLimit() {
        JEOfficerMainActivity main = je();
        // left before the circles are in: their late answer changes nothing
        openBeforeAnswers(main, R.id.btn_pre_shutdown);
        main.onBackPressed();
        // settle gives the late circle answer time to arrive, so its effect on the left screen is
        // exercised.
        TestSupport.settle();

        // Opened again before the circles arrive, so submitting at once checks the circle check
        // first.
        Fragment screen = openBeforeAnswers(main, R.id.btn_pre_shutdown);
        View submit = screen.getView().findViewById(R.id.btn_submit);
        // snackbarAfter clears earlier snackbars and reads the last one added, so an old message
        // cannot match.
        assertEquals("Please Select Circle", snackbarAfter(main, submit));
        // Each choice loads the next level: a circle loads its divisions, a division its sub
        // stations.
        awaitSpinner(screen, R.id.get_circle, 3);
        select(screen, R.id.get_circle, 1);
        awaitSpinner(screen, R.id.get_division_by_circle, 2);
        select(screen, R.id.get_division_by_circle, 1);
        awaitSpinner(screen, R.id.get_sub_station_by_division, 2);
        // West Division has no sub station: its empty answer leaves only the placeholder
        select(screen, R.id.get_division_by_circle, 2);
        // Switching to a division with no sub stations must drop the sub stations loaded for the
        // earlier division.
        TestSupport.await(() -> ((Spinner) screen.getView().findViewById(R.id.get_sub_station_by_division)).getCount() == 1);
        assertEquals("Please  Select Sub Station Name", snackbarAfter(main, submit));
        select(screen, R.id.get_division_by_circle, 1);
        awaitSpinner(screen, R.id.get_sub_station_by_division, 2);
        select(screen, R.id.get_sub_station_by_division, 1);
        Spinner feeders = awaitSpinner(screen, R.id.get_feeder, 2);
        // A feeder choice loads nothing further, so a plain selection suffices.
        feeders.setSelection(1);
        // pickDate asserts the picker's maximum of 31 December this year and sets each field to
        // that day at midnight.
        pickDate(screen, R.id.ed_from_date);
        pickDate(screen, R.id.ed_to_date);
        submit.performClick();
        AlertDialog alert = awaitAlert();
        // The result alert must name the feeder chosen above.
        assertTrue(message(alert).contains("BHEL Feeder"));
        assertEquals(JEOfficerMainActivity.class.getName(), ok(main, alert).getComponent().getClassName());
    }
}
