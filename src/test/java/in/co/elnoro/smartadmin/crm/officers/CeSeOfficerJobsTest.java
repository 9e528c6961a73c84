/*
 * Runs the CE and SE officer complaint screens under Robolectric through the OfficerScreens
 * helpers. Each test calls login, which returns the main activity its login screen starts. It then
 * taps a menu button with open and works on the top non-dialog fragment. Lists are checked by
 * adapter row count after awaitRows, select or scrollToEnd has waited for the progress bar to
 * hide. Details, history, search, the officer directory and the report date pickers are reached by
 * tapping rows and buttons on those fragments.
 */
package in.co.elnoro.smartadmin.crm.officers;

import static in.co.elnoro.smartadmin.crm.officers.OfficerScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.crm.activity.CEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.SEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.ceOfficerFragment.CEComplaintDetailsFragment;
import in.co.elnoro.smartadmin.crm.ceOfficerFragment.CEComplaintHistoryListFragment;
import in.co.elnoro.smartadmin.crm.seOfficerFragment.SEComplaintDetailsFragment;
import in.co.elnoro.smartadmin.crm.seOfficerFragment.SEComplaintHistoryListFragment;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CE and SE officers' complaint screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CeSeOfficerJobsTest {

    // ---- CE ----

    @Test
    public void ceOpenComplaintsPageAndFilterByCircleWithoutMixingPages() {
        CEOfficerMainActivity main = login("ce1", "ce123", CEOfficerMainActivity.class);
        Fragment screen = open(main, R.id.btn_open_complaints);
        assertEquals("Open Complaints", main.toolbar.getTitle());
        // At least three entries are needed: "All complaints" at position 0, plus the two circle
        // entries selected below at positions 1 and 2.
        Spinner circles = awaitSpinner(screen, R.id.foc_sppiner, 3);
        // getSelectedView holds the label of the current entry, so its first visible text is the
        // default position 0.
        assertEquals("All complaints", texts(circles.getSelectedView()).get(0));

        // awaitRows only waits for at least 10 rows with the progress bar hidden, so the exact
        // check below pins the first page at 10 rows.
        RecyclerView list = awaitRows(screen, 10);
        assertEquals(10, rows(list));

        // select waits until the progress bar is hidden, so this count reads the settled answer
        // for the new filter and not the old list.
        select(screen, R.id.foc_sppiner, 2); // the SE of circle 12, which has no complaints
        assertEquals(0, rows(list));
        // With no rows, the screen shows its tv_msg view in place of the list.
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.tv_msg).getVisibility());

        select(screen, R.id.foc_sppiner, 1); // circle 11: every complaint of the region
        assertEquals(10, rows(list));
        // Two scrolls to the end ask for two more pages. The list must then hold more than one
        // page, and the HashSet check fails if any complaint number appears twice.
        scrollToEnd(screen);
        scrollToEnd(screen);
        List<String> numbers = complaintNumbers(list);
        assertTrue(numbers.size() > 10);
        assertEquals(numbers.size(), new HashSet<>(numbers).size());

        // Going back to "All complaints" must drop the extra pages and restart at 10 rows. After
        // the same two scrolls it must give exactly the circle 11 list, order included.
        select(screen, R.id.foc_sppiner, 0);
        assertEquals(10, rows(list));
        scrollToEnd(screen);
        scrollToEnd(screen);
        assertEquals(numbers, complaintNumbers(list));
    }

    @Test
    public void ceRowOpensDetailsAndHistory() {
        CEOfficerMainActivity main = login("ce1", "ce123", CEOfficerMainActivity.class);
        Fragment screen = open(main, R.id.btn_attended_complaints);
        // tapRow sends a real down/up touch pair at the row's centre, so the row's own touch
        // handling opens the details fragment.
        tapRow(awaitRows(screen, 1), 0);
        Fragment details = top(main);
        assertTrue(details instanceof CEComplaintDetailsFragment);
        assertEquals("Complaint Details", main.toolbar.getTitle());
        // The details load after the fragment appears, so the test waits for the complaint number
        // field before reading the address.
        TestSupport.await(() -> text(details, R.id.tv_complaint_n).contains("10"));
        assertTrue(text(details, R.id.tv_address).contains("Govindpura"));

        // The details screen's submit button leads to the history list, which becomes the top
        // fragment.
        details.getView().findViewById(R.id.btn_submit).performClick();
        idle();
        Fragment history = top(main);
        assertTrue(history instanceof CEComplaintHistoryListFragment);
        awaitRows(history, 1);
        // Back pops only the history, so the toolbar title returns to the details title.
        main.onBackPressed();
        idle();
        assertEquals("Complaint Details", main.toolbar.getTitle());
    }

    @Test
    public void ceClosedComplaintsAreListed() {
        CEOfficerMainActivity main = login("ce1", "ce123", CEOfficerMainActivity.class);
        RecyclerView list = awaitRows(open(main, R.id.btn_closed_complaints), 2);
        // Exactly two closed complaints are expected, in this order, as read from each row's
        // tv_complaint_n.
        assertEquals("[Complaint No : CMP00019, Complaint No : CMP00020]", complaintNumbers(list).toString());
    }

    @Test
    public void seEmptyCategoryAlertRestartsTheMainScreen() {
        SEOfficerMainActivity main = login("se2", "se123", SEOfficerMainActivity.class); // a circle without complaints
        open(main, R.id.btn_open_complaints);
        // awaitAlert ignores a showing ProgressDialog, so the loading indicator is not mistaken
        // for the "No complaint found" alert.
        AlertDialog alert = awaitAlert();
        assertEquals("No complaint found", message(alert));
        // Pressing OK starts SEOfficerMainActivity again and finishes the current one, which the
        // two asserts check.
        Intent restart = ok(main, alert);
        assertEquals(SEOfficerMainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void ceSearchFindsAComplaintAndSaysWhenNoneIsFound() {
        CEOfficerMainActivity main = login("ce1", "ce123", CEOfficerMainActivity.class);
        // On a CE search result the update button is expected to be GONE. CMP99999 is the value
        // that nothing matches.
        searchFoundThenNone(main, open(main, R.id.btn_search_complaint), R.id.ed_compaintd_id, "CMP00002",
                View.GONE, CEComplaintDetailsFragment.class, "CMP99999");
    }

    @Test
    public void ceSeDirectoryCallsTheOfficerOnceCallPermissionIsGranted() {
        CEOfficerMainActivity main = login("ce1", "ce123", CEOfficerMainActivity.class);
        Fragment directory = open(main, R.id.btn_officer_list);
        RecyclerView list = awaitRows(directory, 2);
        assertTrue(texts(rowView(list, 0)).toString().contains("Anil"));

        // call presses the row's call button, grants CALL_PHONE through the Dexter request
        // activity and returns the ACTION_CALL intent with row 0's number.
        assertEquals("tel:9000000004", call(main, list, 0).getDataString());
    }

    // ---- SE ----

    @Test
    public void seOpenComplaintsFilterByDivision() {
        SEOfficerMainActivity main = login("se1", "se123", SEOfficerMainActivity.class);
        Fragment screen = open(main, R.id.btn_open_complaints);
        // Two entries are awaited: the default entry and the single EE used at position 1.
        awaitSpinner(screen, R.id.foc_sppiner, 2);
        RecyclerView list = awaitRows(screen, 10);
        select(screen, R.id.foc_sppiner, 1); // the EE of division 111
        assertEquals(10, rows(list));
        // After the filter answer is in, the progress bar must be hidden and not left showing.
        assertFalse(progressShowing(screen));
    }

    @Test
    public void seRowOpensDetailsAndHistory() {
        SEOfficerMainActivity main = login("se1", "se123", SEOfficerMainActivity.class);
        Fragment screen = open(main, R.id.btn_attended_complaints);
        tapRow(awaitRows(screen, 1), 0);
        Fragment details = top(main);
        assertTrue(details instanceof SEComplaintDetailsFragment);
        TestSupport.await(() -> text(details, R.id.tv_complaint_n).contains("10"));
        details.getView().findViewById(R.id.btn_submit).performClick();
        idle();
        assertTrue(top(main) instanceof SEComplaintHistoryListFragment);
        assertEquals("Complaint History", main.toolbar.getTitle());
        // Three backs pop the history, the details and the attended list in turn, leaving the main
        // screen with its own title.
        main.onBackPressed();
        main.onBackPressed();
        main.onBackPressed();
        idle();
        assertEquals("SE Officer", main.toolbar.getTitle());
    }

    @Test
    public void seSearchByIvrsOpensDetailsAndNoneFoundSaysSo() {
        SEOfficerMainActivity main = login("se1", "se123", SEOfficerMainActivity.class);
        // The SE search uses the IVRS field in place of the complaint number, and N9999999 matches
        // nothing.
        searchFoundThenNone(main, open(main, R.id.btn_search_complaint), R.id.ed_serach_ivrs, "N3000014",
                View.GONE, SEComplaintDetailsFragment.class, "N9999999");
    }

    @Test
    public void seEeDirectoryListsTheEes() {
        SEOfficerMainActivity main = login("se1", "se123", SEOfficerMainActivity.class);
        RecyclerView list = awaitRows(open(main, R.id.btn_officer_list), 1);
        assertTrue(texts(rowView(list, 0)).toString().contains("9000000005"));
        assertEquals("tel:9000000005", call(main, list, 0).getDataString());
    }

    @Test
    public void seReportPickersKeepTheirLimits() {
        SEOfficerMainActivity main = login("se1", "se123", SEOfficerMainActivity.class);
        Fragment report = open(main, R.id.btn_report);
        // pickDate asserts the picker's maximum date and the shown text itself, so the returned
        // strings are not needed here.
        pickDate(report, R.id.ed_from_date);
        pickDate(report, R.id.ed_to_date);
    }
}
