/*
 * Runs the FOC officer's and the lineman's screens against the server that TestSupport starts,
 * logging in through OfficerLoginActivity and building each started activity from its intent. The
 * FOC tests cover paging and gang filtering of complaint lists, status updates, the gang directory
 * and reconnection orders. The lineman tests cover the dashboard, the language switch, the paged
 * and searchable disconnection list and a disconnection made with two camera photos. Several cases
 * leave a screen before its answer arrives and let TestSupport.settle deliver it late, then check
 * that nothing changed. The last test ties both roles together: an order the lineman disconnects
 * must then appear in the FOC's reconnection search.
 */
package in.co.elnoro.smartadmin.crm.officers;

import static in.co.elnoro.smartadmin.crm.officers.OfficerScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.crm.activity.FOCOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.activity.LineManMainActivity;
import in.co.elnoro.smartadmin.crm.activity.OfficerLoginActivity;
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocComplaintDetailsFragment;
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocComplaintHistoryListFragment;
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocReconnectionDetailsFragment;
import in.co.elnoro.smartadmin.crm.lineman.LineManDisconnectionDetailsFragment;
import in.co.elnoro.smartadmin.crm.lineman.LineManDisconnectionFormFragmentNew;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The FOC officer's and the lineman's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FocLinemanJobsTest {

    /**
     * Logs in as the FOC officer through the shared OfficerScreens login helper.
     */
    private static FOCOfficerMainActivity foc() {
        return login("foc1", "foc123", FOCOfficerMainActivity.class);
    }

    private static LineManMainActivity lineman() {
        // Builds the login screen directly, without the first screen's intent, and logs in as the
        // lineman.
        TestSupport.startServer();
        OfficerLoginActivity login = Robolectric.buildActivity(OfficerLoginActivity.class).setup().get();
        login.findViewById(R.id.btn_radio_lineman).performClick();
        ((EditText) login.findViewById(R.id.ed_username)).setText("lm1");
        ((EditText) login.findViewById(R.id.ed_password)).setText("lm123");
        login.findViewById(R.id.btn_submit).performClick();
        // peekNextStartedActivity waits for the intent without taking it off the queue, so
        // getNextStartedActivity can still hand it to start.
        TestSupport.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return start(LineManMainActivity.class, shadowOf(login).getNextStartedActivity());
    }

    /**
     * Checks that the intent targets the expected class, then builds that activity from the intent
     * so its extras arrive. Idling afterward lets its first fragment settle.
     */
    private static <T extends Activity> T start(Class<T> main, Intent intent) {
        assertEquals(main.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(main, intent).setup().get();
        idle();
        return activity;
    }

    /** The order list of a reconnection or disconnection screen once its answer is in. */
    private static RecyclerView orders(Fragment screen) {
        // The list is taken from the fragment's view first, and the method then waits only until
        // the progress indicator is gone.
        RecyclerView list = (RecyclerView) screen.getView().findViewById(R.id.recycler_view);
        TestSupport.await(() -> !progressShowing(screen));
        return list;
    }

    /**
     * Collects each row's IVRS text. The text keeps its label, as in "Consumer IVRS : N3100005".
     */
    private static List<String> ivrs(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            out.add(((TextView) rowView(list, i).findViewById(R.id.do_consumer_ivrs)).getText().toString());
        }
        return out;
    }

    private static void search(Fragment screen, String ivrs) {
        ((EditText) screen.getView().findViewById(R.id.ed_search)).setText(ivrs);
        orders(screen);
    }

    // ---- FOC ----

    @Test
    public void openComplaintsPageByGangFilter() {
        FOCOfficerMainActivity main = foc();
        // left before the gangs are in, and again before the first page is in: the late answers
        // change nothing
        openBeforeAnswers(main, R.id.btn_open_complaint);
        main.onBackPressed();
        TestSupport.settle();
        // The screen is left once a request is visibly under way, meaning the progress shows or
        // rows have arrived. The late answer then comes in after the screen has been left.
        Fragment left = open(main, R.id.btn_open_complaint);
        TestSupport.await(() -> progressShowing(left) || rows(list(left)) > 0);
        main.onBackPressed();
        TestSupport.settle();
        Fragment screen = open(main, R.id.btn_open_complaint);
        // The toolbar title is checked before the list, on the third open of the screen.
        assertEquals("Open Complaints", main.toolbar.getTitle());
        awaitSpinner(screen, R.id.foc_sppiner, 3);
        RecyclerView list = awaitRows(screen, 10);
        scrollToEnd(screen);
        // After one page more, the total row count is kept to compare against Gang A's paged list
        // below.
        int all = rows(list);
        assertTrue(all > 10);
        select(screen, R.id.foc_sppiner, 2); // Gang B has no open complaint
        assertEquals(0, rows(list));
        select(screen, R.id.foc_sppiner, 1); // Gang A
        // Gang A's first page is again 10 rows.
        assertEquals(10, rows(list));
        scrollToEnd(screen);
        // Gang A's paged list has as many distinct complaints as the unfiltered list had rows, so
        // every open complaint is Gang A's.
        assertEquals(all, new HashSet<>(complaintNumbers(list)).size());

        // Gang B chosen while the page of all complaints is on its way: only Gang B's are listed
        Spinner gangs = (Spinner) screen.getView().findViewById(R.id.foc_sppiner);
        // The listener is called directly, first with the all entry and then at once with Gang B,
        // so the answer for all arrives after Gang B was chosen and must be ignored.
        gangs.getOnItemSelectedListener().onItemSelected(gangs, null, 0, 0);
        gangs.getOnItemSelectedListener().onItemSelected(gangs, null, 2, 2);
        TestSupport.settle();
        assertEquals(0, rows(list));
    }

    @Test
    public void openReopenListsPageAndReopenedOneHasDetailsAndHistory() {
        FOCOfficerMainActivity main = foc();
        Fragment all = open(main, R.id.btn_all_open_complaint);
        // The all-open list must page past its first 10 rows before the screen is left.
        RecyclerView open = awaitRows(all, 10);
        scrollToEnd(all);
        assertTrue(rows(open) > 10);
        main.onBackPressed();
        idle();

        Fragment screen = open(main, R.id.btn_reopen_complaint);
        awaitSpinner(screen, R.id.foc_sppiner, 3);
        select(screen, R.id.foc_sppiner, 2); // Gang B holds the re-opened complaint
        RecyclerView list = awaitRows(screen, 1);
        // The complaint number text carries a label, so only its ending is compared.
        assertTrue(complaintNumbers(list).get(0).endsWith("CMP00013"));
        tapRow(list, 0);
        Fragment details = top(main);
        assertTrue(details instanceof FocComplaintDetailsFragment);
        // Waits until the details have a complaint number before history is opened.
        TestSupport.await(() -> text(details, R.id.tv_complaint_n).length() > 2);
        details.getView().findViewById(R.id.btn_submit).performClick();
        idle();
        assertTrue(top(main) instanceof FocComplaintHistoryListFragment);
        // Opening the history also sets the toolbar title.
        assertEquals("Complaint History", main.toolbar.getTitle());
    }

    @Test
    public void statusUpdateFromTheListAndSearch() {
        FOCOfficerMainActivity main = foc();
        Fragment search = open(main, R.id.btn_search_complaint);
        ((EditText) search.getView().findViewById(R.id.ed_compaintd_id)).setText("CMP00002");
        // This search uses the button, unlike the order screens, which search as the text changes.
        search.getView().findViewById(R.id.btn_search).performClick();
        RecyclerView list = awaitRows(search, 1);
        assertEquals(1, rows(list));
        rowView(list, 0).findViewById(R.id.btn_update).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_submit).performClick();
        assertTrue(dialog.isShowing()); // a remark is required
        ((EditText) dialog.findViewById(R.id.ed_remark)).setText("Gang sent by FOC");
        dialog.findViewById(R.id.btn_submit).performClick();
        AlertDialog alert = awaitAlert();
        assertEquals("Complaint status updated successfully", message(alert));
        // Pressing OK on the success alert must restart FOCOfficerMainActivity.
        assertEquals(FOCOfficerMainActivity.class.getName(), ok(main, alert).getComponent().getClassName());
    }

    @Test
    public void gangsAreListedWithACallButton() {
        FOCOfficerMainActivity main = foc();
        RecyclerView list = awaitRows(open(main, R.id.btn_gang), 2);
        assertTrue(texts(rowView(list, 1)).toString().contains("Gang B"));
        // The call button on the second gang row must start a tel: intent for that gang's number.
        assertEquals("tel:9200000602", call(main, list, 1).getDataString());
    }

    @Test
    public void reconnectionListSearchAndReconnect() {
        FOCOfficerMainActivity main = foc();
        // left before the first page is in: its late answer changes nothing
        openBeforeAnswers(main, R.id.btn_reconnection);
        main.onBackPressed();
        TestSupport.settle();
        Fragment screen = open(main, R.id.btn_reconnection);
        RecyclerView list = orders(screen);
        // The list of IVRS values is passed as the assertion message, so a failure shows what was
        // listed.
        assertTrue(ivrs(list).toString(), ivrs(list).toString().contains("N3100013"));
        search(screen, "N3100014");
        assertEquals(1, rows(list));
        tapRow(list, 0);
        Fragment details = top(main);
        assertTrue(details instanceof FocReconnectionDetailsFragment);
        assertEquals("Reconnection Details", main.toolbar.getTitle());
        // The details screen must show the IVRS of the order tapped.
        assertEquals("N3100014", text(details, R.id.do_consumer_ivrs));
        // The button with the btn_disconnection id is the one that opens the reconnect dialog on
        // this screen.
        details.getView().findViewById(R.id.btn_disconnection).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_remark)).setText("Dues paid");
        dialog.findViewById(R.id.btn_submit).performClick();
        AlertDialog alert = awaitAlert();
        assertEquals("Order DO0014 reconnected", message(alert));
        // The restarted main activity replaces main, because the old one is finishing.
        main = start(FOCOfficerMainActivity.class, ok(main, alert));

        // the reconnected order has left the list; searched before the first page is in, only
        // the search is listed
        screen = openBeforeAnswers(main, R.id.btn_reconnection);
        search(screen, "N3100014");
        assertEquals(0, rows(orders(screen)));
        // An empty result shows the tv_msg view.
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.tv_msg).getVisibility());

        // reconnected, and the screen left before the answer: the late answer shows nothing
        search(screen, "N3100013");
        // Reconnects the first order found for this IVRS, going through the details screen's
        // dialog as before.
        tapRow(orders(screen), 0);
        top(main).getView().findViewById(R.id.btn_disconnection).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_remark)).setText("Dues paid");
        dialog.findViewById(R.id.btn_submit).performClick();
        // Backing out right after submit pops the details, so the list screen is on top. It must
        // still be on top once the late answer has settled.
        main.onBackPressed();
        TestSupport.settle();
        assertTrue(top(main) == screen);
    }

    // ---- lineman ----

    @Test
    public void dashboardAndLanguageChoice() {
        // Saves the default locale so the language switch made below can be undone at the end.
        java.util.Locale initial = java.util.Locale.getDefault();
        LineManMainActivity main = lineman();
        // a screen closed before its dashboard answer is in: the late answer changes nothing
        Robolectric.buildActivity(LineManMainActivity.class, main.getIntent()).create().start().stop().destroy();
        TestSupport.settle();
        Fragment dashboard = top(main);
        assertEquals("Line Staff", main.toolbar.getTitle());
        // The dashboard greets the user by the name the server returned for lm1.
        assertTrue(text(dashboard, R.id.tv_username).contains("Ramesh Singh"));
        // Waits for the amount line, since the counts come in with the same answer. Each line must
        // end in digits.
        TestSupport.await(() -> text(dashboard, R.id.tv_amount).matches("Amount of disconnection: \\d+"));
        assertTrue(text(dashboard, R.id.tv_disconnection_count).matches("Count of disconnection: \\d+"));
        assertTrue(text(dashboard, R.id.tv_reconnection_count).matches("Count of reconnection: \\d+"));

        dashboard.getView().findViewById(R.id.btn_radio_hindi).performClick();
        AlertDialog alert = awaitAlert();
        assertEquals("भाषा बदल दी गई है", message(alert));
        // OK on the language alert restarts LineManMainActivity, and the new screen must use Hindi
        // text and keep the Hindi button checked.
        main = start(LineManMainActivity.class, ok(main, alert));
        Fragment hindi = top(main);
        TestSupport.await(() -> text(hindi, R.id.tv_amount).startsWith("विच्छेदन की राशि: "));
        assertTrue(((android.widget.RadioButton) hindi.getView().findViewById(R.id.btn_radio_hindi)).isChecked());

        hindi.getView().findViewById(R.id.btn_radio_english).performClick();
        main = start(LineManMainActivity.class, ok(main, awaitAlert()));
        Fragment english = top(main);
        TestSupport.await(() -> text(english, R.id.tv_amount).startsWith("Amount of disconnection: "));
        // The default locale is put back so later tests run in the language they started in.
        java.util.Locale.setDefault(initial);
    }

    @Test
    public void disconnectionListPagesAndSearchKeepsToTheSearch() {
        LineManMainActivity main = lineman();
        top(main).getView().findViewById(R.id.btn_disconnection_order).performClick();
        idle();
        Fragment screen = top(main);
        assertEquals("Disconnection Orders", main.toolbar.getTitle());
        RecyclerView list = orders(screen);
        // Waits for a first page of at least 10 orders.
        TestSupport.await(() -> rows(list) >= 10);
        // Scrolls to the last row and then past it so the list asks for the next page. After that
        // answer, the rows must exceed 10 with each IVRS once.
        list.scrollToPosition(rows(list) - 1);
        list.scrollBy(0, 10000);
        idle();
        orders(screen);
        assertTrue(rows(list) > 10);
        // the next page keeps the list where it was scrolled to
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        assertEquals(rows(list), new HashSet<>(ivrs(list)).size());

        // typed on: only the answer to the last text counts, and scrolling pages the search
        EditText box = (EditText) screen.getView().findViewById(R.id.ed_search);
        // Two edits follow each other without waiting. The answer for the shorter text must not
        // overwrite the answer for the full IVRS.
        box.setText("N310000");
        box.append("5");
        orders(screen);
        // Scrolling while a search is shown asks for more of the search, and the list must still
        // hold only the single match.
        list.scrollBy(0, 10000);
        idle();
        orders(screen);
        assertEquals("[Consumer IVRS : N3100005]", ivrs(list).toString());
    }

    @Test
    public void disconnectionWithTwoPhotosMovesTheOrderToTheFoc() throws Exception {
        LineManMainActivity main = lineman();
        Fragment dashboard = top(main);
        TestSupport.await(() -> text(dashboard, R.id.tv_disconnection_count).matches(".*\\d+"));
        // Strips every non-digit from the count line, so "Count of disconnection: 4" becomes 4.
        int before = Integer.parseInt(text(dashboard, R.id.tv_disconnection_count).replaceAll("\\D", ""));
        dashboard.getView().findViewById(R.id.btn_disconnection_order).performClick();
        idle();
        Fragment screen = top(main);
        orders(screen);
        search(screen, "N3100012");
        TestSupport.settle();
        assertEquals(1, rows(orders(screen))); // once, though the first page was in the list
        // The list is looked up again from the screen's view to tap its only row.
        tapRow((RecyclerView) screen.getView().findViewById(R.id.recycler_view), 0);
        Fragment details = top(main);
        assertTrue(details instanceof LineManDisconnectionDetailsFragment);
        assertEquals("DO0012", text(details, R.id.do_id));
        details.getView().findViewById(R.id.btn_disconnection).performClick();
        idle();
        Fragment form = top(main);
        assertTrue(form instanceof LineManDisconnectionFormFragmentNew);
        Spinner status = (Spinner) form.getView().findViewById(R.id.spinner_category);
        // The status spinner's adapter is set only after its data arrives, so the test waits
        // before submitting.
        TestSupport.await(() -> status.getAdapter() != null);
        form.getView().findViewById(R.id.btn_disconnection).performClick();
        idle();
        // Submitting without a status shows the message somewhere in the window, so the whole
        // decor view is searched.
        assertTrue(texts(main.getWindow().getDecorView()).contains("Please Select status"));
        status.setSelection(1, false); // Disconnected: asks for the photos
        idle();
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.linear_lay1).getVisibility());

        // Camera and storage permissions are granted before the image taps, so each tap goes
        // straight to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        for (int image : new int[]{R.id.meter_image, R.id.wire_cut_image}) {
            form.getView().findViewById(image).performClick();
            idle();
            Intent camera = shadowOf(main).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // Writes a 400 by 300 PNG to image.tmp in the package's folder on external storage,
            // which the form reads when the result comes back.
            File photo = new File(new File(Environment.getExternalStorageDirectory(), main.getPackageName()), "image.tmp");
            Bitmap taken = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            taken.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                taken.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The result carries no data intent, so the picture can only come from the file
            // written above.
            shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
            idle();
            Bitmap shown = ((BitmapDrawable) ((ImageView) form.getView().findViewById(image)).getDrawable()).getBitmap();
            // The image shown is 200 pixels wide, half the 400 written, so the form shows a
            // scaled-down copy.
            assertEquals(200, shown.getWidth());
        }
        ((EditText) form.getView().findViewById(R.id.ed_lineMan_remark)).setText("Cut at pole");
        form.getView().findViewById(R.id.btn_disconnection).performClick();
        AlertDialog alert = awaitAlert();
        assertEquals("Order DO0012 updated: Disconnected", message(alert));
        main = start(LineManMainActivity.class, ok(main, alert));
        Fragment again = top(main);
        // After restarting, the dashboard count must have grown by one, for example from 4 to end
        // in ": 5".
        TestSupport.await(() -> text(again, R.id.tv_disconnection_count).endsWith(": " + (before + 1)));

        // the FOC (logging in on a phone with no stored login) now finds it among the orders to reconnect
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPrefrences", 0).edit().clear().commit();
        FOCOfficerMainActivity officer = foc();
        Fragment reconnection = open(officer, R.id.btn_reconnection);
        orders(reconnection);
        search(reconnection, "N3100012");
        // The reconnection search finds exactly the order the lineman just disconnected.
        assertEquals(1, rows((RecyclerView) reconnection.getView().findViewById(R.id.recycler_view)));
    }
}
