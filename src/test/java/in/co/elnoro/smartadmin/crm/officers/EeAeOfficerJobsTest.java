/*
 * Checks the EE and AE officers' complaint screens against the server started by TestSupport,
 * using the OfficerScreens helpers to log in, open screens from the main menu and wait for lists.
 * The tests cover list paging and filtering by the officer spinner, details and history for a row,
 * search, the officer directory's call button and the EE and AE forms. Status updates all go
 * through updateStatus. That helper sends back the status the dialog already offers, so seeded
 * data stays the same for the other tests. A successful update ends by restarting the officer's
 * main activity, so tests that need the screen again open it anew.
 */
package in.co.elnoro.smartadmin.crm.officers;

import static in.co.elnoro.smartadmin.crm.officers.OfficerScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.crm.activity.AEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.EEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.aeOfficerFragment.AEComplaintDetailsFragment;
import in.co.elnoro.smartadmin.crm.aeOfficerFragment.AEComplaintHistoryListFragment;
import in.co.elnoro.smartadmin.crm.eeOfficerFragment.EEComplaintDetailsFragment;
import in.co.elnoro.smartadmin.crm.eeOfficerFragment.EEComplaintHistoryListFragment;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The EE and AE officers' complaint screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EeAeOfficerJobsTest {

    // ---- EE ----

    @Test
    public void eeOpenComplaintsPageAndFilterByAe() {
        // Each test logs in afresh and gets back the EE main activity that the login leads to.
        EEOfficerMainActivity main = login("ee1", "ee123", EEOfficerMainActivity.class);
        Fragment screen = open(main, R.id.btn_open_complaints);
        // Waits for the filter spinner to be filled before the list is checked, so a later
        // selection has entries to pick.
        awaitSpinner(screen, R.id.foc_sppiner, 2);
        RecyclerView list = awaitRows(screen, 10);

        select(screen, R.id.foc_sppiner, 1); // the AE of sub-division 1111
        // Picking a filter reloads the list from its first page, which holds 10 rows.
        assertEquals(10, rows(list));
        // Two scrolls to the end ask for two more pages. The checks below then require more than
        // 10 rows with no complaint number repeated across pages.
        scrollToEnd(screen);
        scrollToEnd(screen);
        List<String> numbers = complaintNumbers(list);
        assertTrue(numbers.size() > 10);
        assertEquals(numbers.size(), new HashSet<>(numbers).size());
    }

    @Test
    public void eeOpenListUpdatesAnOpenComplaint() {
        EEOfficerMainActivity main = login("ee1", "ee123", EEOfficerMainActivity.class);
        // Uses the first open complaint; updateStatus returns its status, which is not needed
        // here.
        updateStatus(main, awaitRows(open(main, R.id.btn_open_complaints), 1), 0);
    }

    @Test
    public void eeRowOpensDetailsAndHistory() {
        EEOfficerMainActivity main = login("ee1", "ee123", EEOfficerMainActivity.class);
        Fragment screen = open(main, R.id.btn_attended_complaints);
        tapRow(awaitRows(screen, 1), 0);
        Fragment details = top(main);
        assertTrue(details instanceof EEComplaintDetailsFragment);
        // A name longer than three characters shows that the details answer has been filled in,
        // and only then is the history button pressed.
        TestSupport.await(() -> text(details, R.id.tv_name).length() > 3);
        details.getView().findViewById(R.id.btn_submit).performClick();
        idle();
        assertTrue(top(main) instanceof EEComplaintHistoryListFragment);
        awaitRows(top(main), 1);
    }

    @Test
    public void eeSearchResultStatusUpdateNeedsARemarkAndRestartsTheMainScreen() {
        EEOfficerMainActivity main = login("ee1", "ee123", EEOfficerMainActivity.class);
        // left before the answer: the late answer changes nothing
        search(open(main, R.id.btn_search_complaint), R.id.ed_compaintd_id, "CMP00012");
        main.onBackPressed();
        // Lets the late search answer arrive while the search screen is gone, before the same
        // search is run again.
        TestSupport.settle();

        Fragment search = open(main, R.id.btn_search_complaint);
        search(search, R.id.ed_compaintd_id, "CMP00012");
        // After the update, the main activity is finishing, and the next open call uses the
        // restarted screen.
        updateStatus(main, awaitRows(search, 1), 0);

        // The status stays open, so the other tests' lists keep their rows; the history tells
        Fragment again = open(main, R.id.btn_search_complaint);
        search(again, R.id.ed_compaintd_id, "CMP00012");
        tapRow(awaitRows(again, 1), 0);
        Fragment details = top(main);
        // Waits until the details carry the searched complaint's number before asking for its
        // history.
        TestSupport.await(() -> text(details, R.id.tv_complaint_n).contains("1012"));
        details.getView().findViewById(R.id.btn_submit).performClick();
        idle();
        RecyclerView history = awaitRows(top(main), 1);
        // The newest history entry is the last row and must hold the remark that updateStatus
        // typed, which proves the update reached the server.
        assertTrue(texts(rowView(history, rows(history) - 1)).toString().contains("Checked on site"));
    }

    @Test
    public void eeAeDirectoryCallsTheAe() {
        EEOfficerMainActivity main = login("ee1", "ee123", EEOfficerMainActivity.class);
        RecyclerView list = awaitRows(open(main, R.id.btn_officer_list), 1);
        // Tapping the call button on the first AE row must start a tel: intent for that officer's
        // number.
        assertEquals("tel:9000000006", call(main, list, 0).getDataString());
    }

    @Test
    public void eeReportPickersKeepTheirLimits() {
        EEOfficerMainActivity main = login("ee1", "ee123", EEOfficerMainActivity.class);
        Fragment report = open(main, R.id.btn_report);
        // Only the to-date picker is exercised, through the pickDate helper.
        pickDate(report, R.id.ed_to_date);
    }

    // ---- AE ----

    @Test
    public void aeOpenComplaintsFilterByDcAndPage() {
        AEOfficerMainActivity main = login("ae1", "ae123", AEOfficerMainActivity.class);
        Fragment screen = open(main, R.id.btn_open_complaints);
        // The AE's filter spinner is awaited with three entries before anything is selected.
        awaitSpinner(screen, R.id.foc_sppiner, 3);
        RecyclerView list = awaitRows(screen, 10);

        select(screen, R.id.foc_sppiner, 2); // the JE of DC 11112
        // The second JE's DC holds a single open complaint, CMP00016.
        assertEquals(1, rows(list));
        assertEquals("Complaint No : CMP00016", complaintNumbers(list).get(0));

        select(screen, R.id.foc_sppiner, 1); // the JE of DC 11111
        assertEquals(10, rows(list));
        scrollToEnd(screen);
        scrollToEnd(screen);
        List<String> numbers = complaintNumbers(list);
        assertTrue(numbers.size() > 10);
        assertEquals(numbers.size(), new HashSet<>(numbers).size());
        // The paged list for the first DC must leave out the complaint that belongs to the other
        // DC.
        assertTrue(!numbers.contains("Complaint No : CMP00016"));
    }

    @Test
    public void aeOpenListRowOpensDetailsHistoryAndUpdatesStatus() {
        AEOfficerMainActivity main = login("ae1", "ae123", AEOfficerMainActivity.class);
        Fragment screen = open(main, R.id.btn_open_complaints);
        RecyclerView list = awaitRows(screen, 10);
        tapRow(list, 0);
        Fragment details = top(main);
        assertTrue(details instanceof AEComplaintDetailsFragment);
        // The check for "100" in the complaint number text waits until the details answer has
        // arrived.
        TestSupport.await(() -> text(details, R.id.tv_complaint_n).contains("100"));
        details.getView().findViewById(R.id.btn_submit).performClick();
        idle();
        assertTrue(top(main) instanceof AEComplaintHistoryListFragment);
        awaitRows(top(main), 1);
        // Two back presses pop the history and then the details, so the list view held in list is
        // showing again before updateStatus uses it.
        main.onBackPressed();
        main.onBackPressed();
        idle();
        updateStatus(main, list, 0);
    }

    @Test
    public void aeReopenListUpdatesAReopenedComplaint() {
        AEOfficerMainActivity main = login("ae1", "ae123", AEOfficerMainActivity.class);
        Fragment screen = open(main, R.id.btn_reopen_complaints);
        RecyclerView list = awaitRows(screen, 1);
        assertEquals("Complaint No : CMP00013", complaintNumbers(list).get(0));
        // The reopened row offers its own status first, so sending it keeps the complaint reopened
        // for other tests.
        assertEquals("Reopen Complaint", updateStatus(main, list, 0));
    }

    @Test
    public void aeAllOpenListPagesAndFiltersTheSubDivisionsOpenComplaints() {
        AEOfficerMainActivity main = login("ae1", "ae123", AEOfficerMainActivity.class);
        Fragment screen = open(main, R.id.btn_all_open_complaints);
        RecyclerView list = awaitRows(screen, 10);
        scrollToEnd(screen);
        // One scroll to the end must add at least one more page to the first 10 rows.
        assertTrue(rows(list) > 10);
        select(screen, R.id.foc_sppiner, 2);
        // The second spinner entry narrows the list to a single complaint.
        assertEquals(1, rows(list));
    }

    @Test
    public void aeSearchByMobileOpensDetailsAndNoneFoundSaysSo() {
        AEOfficerMainActivity main = login("ae1", "ae123", AEOfficerMainActivity.class);
        // The search goes by consumer mobile number. The arguments give the visibility expected
        // for a found row, the details fragment it opens and a number that matches nothing.
        searchFoundThenNone(main, open(main, R.id.btn_search_complaint), R.id.ed_compaintd_consumer_no, "9800000016",
                View.VISIBLE, AEComplaintDetailsFragment.class, "9000000000");
    }

    @Test
    public void aeJeDirectoryCallsTheJe() {
        AEOfficerMainActivity main = login("ae1", "ae123", AEOfficerMainActivity.class);
        RecyclerView list = awaitRows(open(main, R.id.btn_officer_list), 2);
        // The second row of the JE directory is checked by a name fragment, and its call button
        // must dial that JE.
        assertTrue(texts(rowView(list, 1)).toString().contains("Deepak"));
        assertEquals("tel:9000000017", call(main, list, 1).getDataString());
    }

    @Test
    public void aePreShutDownChecksEachFieldAndItsDateLimit() {
        AEOfficerMainActivity main = login("ae1", "ae123", AEOfficerMainActivity.class);
        Fragment form = open(main, R.id.btn_pre_shutdown);
        awaitSpinner(form, R.id.get_circle, 3);
        View submit = form.getView().findViewById(R.id.btn_submit);
        // Each press of submit must stop at the first empty field in the fixed order circle,
        // division, feeder, from date, to date. Every choice loads the next spinner, which is
        // awaited first.
        assertEquals("Please Select Circle", snackbarAfter(main, submit));

        select(form, R.id.get_circle, 1);
        awaitSpinner(form, R.id.get_division_by_circle, 3);
        assertEquals("Please Select Division", snackbarAfter(main, submit));
        select(form, R.id.get_division_by_circle, 1);
        awaitSpinner(form, R.id.get_sub_station_by_division, 3);
        // A substation is required before the feeder spinner fills, but it has no message of its
        // own in the expected order.
        select(form, R.id.get_sub_station_by_division, 1);
        awaitSpinner(form, R.id.get_feeder, 3);
        assertEquals("Please Select Feeder", snackbarAfter(main, submit));
        select(form, R.id.get_feeder, 1);
        assertEquals("Please Select from date", snackbarAfter(main, submit));

        pickDate(form, R.id.ed_from_date);
        assertEquals("Please Select to date", snackbarAfter(main, submit));
        pickDate(form, R.id.ed_to_date);
        submit.performClick();
        // With all fields set, the OK button of the success alert must restart
        // AEOfficerMainActivity.
        assertEquals(AEOfficerMainActivity.class.getName(), ok(main, awaitAlert()).getComponent().getClassName());
    }

    /**
     * Opens the update dialog of a row, checks the remark rule, sends the first status offered
     * (the row's own, so other tests' lists stay as seeded) and presses OK. Returns that status.
     */
    private static String updateStatus(FragmentActivity main, RecyclerView list, int position) {
        // The row's update button must be visible before it is clicked.
        View update = rowView(list, position).findViewById(R.id.btn_update);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Earlier snackbars are forgotten so that the dialog's snackbar text found below comes
        // from this empty submit.
        TestSupport.forgetSnackbars();
        dialog.findViewById(R.id.btn_submit).performClick();
        idle();
        // The snackbar view is looked up inside the dialog, because the remark message is shown
        // there rather than on the activity.
        assertEquals("Please enter a remark", ((TextView) dialog.findViewById(R.id.snackbar_text)).getText().toString());
        // The text of the spinner's selected view is read before submit and returned to the
        // caller, as the status that was sent.
        String status = texts(((Spinner) dialog.findViewById(R.id.spinner_complain_status)).getSelectedView()).get(0);
        ((EditText) dialog.findViewById(R.id.ed_remark)).setText("Checked on site");
        dialog.findViewById(R.id.btn_submit).performClick();
        AlertDialog alert = awaitAlert();
        assertEquals("Complaint status updated successfully", message(alert));
        // Pressing OK must start the same main activity class again, finish the current one and
        // dismiss the update dialog.
        Intent restart = ok(main, alert);
        assertEquals(main.getClass().getName(), restart.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(!dialog.isShowing());
        return status;
    }
}
