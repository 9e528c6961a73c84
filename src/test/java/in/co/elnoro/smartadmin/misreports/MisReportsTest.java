/*
 * Tests three screens opened from the home menu under Robolectric. Each test stores a logged-in
 * user in preferences, builds UserHomeActivity, clicks one menu button and builds the target
 * activity from the intent that click started. The contractor test waits for the circle spinner to
 * fill, then for the table after a circle is picked, and checks that both the menu item and back
 * return home. The two web view tests check the URL built from the username. The MIS test also
 * checks that back walks the web history before finishing and that a load error shows a toast.
 */
package in.co.elnoro.smartadmin.misreports;

import static in.co.elnoro.smartadmin.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.UserHomeActivity;
import in.co.elnoro.smartadmin.shms.load.HourlyLoadEntryWebViewActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Contractor performance, MIS web pages and hourly load entry, from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class MisReportsTest {

    @Before
    public void setUp() {
        // Runs before every test so that the spinners and lists these screens load over the
        // network get answers.
        TestSupport.startServer();
    }

    @Test
    public void contractorPerformanceOfPickedCircle() {
        CmKrishiPumpContractorPerformanceActivity screen =
                open(CmKrishiPumpContractorPerformanceActivity.class, "sambal60", "60", R.id.buttonCmKrishiPumpMis);
        Spinner circles = screen.findViewById(R.id.spinnerCircleList);
        // The adapter is set only once the circle list arrives, so counts are read only after the
        // wait.
        TestSupport.await(() -> circles.getAdapter() != null);
        // Position 0 holds the "SELECT CIRCLE" prompt, so the real circles start at position 1.
        assertEquals(4, circles.getAdapter().getCount());
        assertEquals("SELECT CIRCLE", circles.getAdapter().getItem(0).toString());
        assertEquals("Bhopal", circles.getAdapter().getItem(1).toString());

        ListView table = screen.findViewById(R.id.listViewContractorPerformance);
        // Picking Bhopal starts the table load, and the table adapter stays null until the answer
        // arrives.
        circles.setSelection(1);
        TestSupport.await(() -> table.getAdapter() != null);
        assertEquals(2, table.getAdapter().getCount());
        // The fields read by row() are name, total allocated, WIP, served and pending long. In
        // both rows the last three add up to the total: 12+25+3=40 and 0+15+0=15.
        assertEquals("Shakti Electricals 40 12 25 3", row(table, 0));
        assertEquals("Narmada Pumps 15 0 15 0", row(table, 1));

        shadowOf(screen).clickMenuItem(0);
        assertEquals(UserHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Back also goes home, but the intent must carry FLAG_ACTIVITY_CLEAR_TOP, which is tested
        // by masking the flags.
        screen.onBackPressed();
        Intent home = nextStarted();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void misWebViewLoadsUsersPageWalksBackAndReportsErrors() {
        MisWebViewActivity screen = open(MisWebViewActivity.class, "sambal60", "60", R.id.buttonMisReports);
        WebView web = screen.findViewById(R.id.webViewMis);
        // The logged-in username is sent as emp_id, so changing the stored username changes the
        // expected query.
        assertEquals("http://www.utility-admin.example/design/AdminRest/webViewMis/mobileMis.php?emp_id=sambal60",
                shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // the user follows a link on the MIS page
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        // With two entries in history, the first back press calls goBack and keeps the screen
        // open. The second has no history left and finishes the activity.
        shadowOf(web).pushEntryToHistory("http://www.utility-admin.example/design/AdminRest/webViewMis/report.php");
        screen.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // Calls the error callback of the client the screen registered, using the Request below.
        // The screen answers with the "Network Problem" toast.
        shadowOf(web).getWebViewClient().onReceivedError(web, new Request(), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals("Network Problem", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hourlyLoadEntryLoadsUsersPage() {
        HourlyLoadEntryWebViewActivity screen =
                open(HourlyLoadEntryWebViewActivity.class, "load77", "77", R.id.buttonHourlyLoadEntry);
        WebView web = screen.findViewById(R.id.webViewHourlyLoadEntry);
        assertEquals("http://www.shms-server.example/design/AdminRest/SHMS/load/hourlyLoadEntry.php?emp_id=load77",
                shadowOf(web).getLastLoadedUrl());
    }

    /** Opens the screen from the home menu of a logged-in user with the given role. */
    private static <T extends Activity> T open(Class<T> cls, String username, String roleCode, int button) {
        // Uses the same preference file as the home screen. commit() writes synchronously, so the
        // values are in place before the home activity is built.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0);
        prefs.edit().putString("username", username).putString("name", "Test User")
                .putString("designation", "AE").putString("role_code", roleCode).commit();
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class).setup().get();
        View menuButton = home.findViewById(button);
        // Fails here if the given role code does not show this menu button.
        assertEquals(View.VISIBLE, menuButton.getVisibility());
        menuButton.performClick();
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Builds the screen with the exact intent the click produced, so whatever the home screen
        // put in it reaches the activity.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String row(ListView table, int position) {
        // A null convertView makes the adapter create a new row view.
        View row = table.getAdapter().getView(position, null, table);
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.textViewContractorName, R.id.textViewTotalAllocated, R.id.textViewWipCount,
                R.id.textViewServedCount, R.id.textViewPendingLongCount}) {
            // A space is added only before the second and later values, so the text has no leading
            // space.
            text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
        }
        return text.toString();
    }

    /**
     * Gives a fixed answer for every WebResourceRequest method: a GET of the MIS page, not for the
     * main frame, with no redirect, gesture or headers.
     */
    private static final class Request implements WebResourceRequest {
        @Override
        public Uri getUrl() {
            return Uri.parse("http://www.utility-admin.example/design/AdminRest/webViewMis/mobileMis.php");
        }

        @Override
        public boolean isForMainFrame() {
            return false;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return Collections.emptyMap();
        }
    }
}
