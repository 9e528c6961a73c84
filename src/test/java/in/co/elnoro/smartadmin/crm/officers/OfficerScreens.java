package in.co.elnoro.smartadmin.crm.officers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.crm.activity.OfficerLoginActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Drives the officer screens of the complaint system for the CE/SE and EE/AE tests. */
final class OfficerScreens {

    private OfficerScreens() {
    }

    /** Logs in on the complaint login screen and opens the main screen it starts. */
    static <T extends FragmentActivity> T login(String username, String password, Class<T> main) {
        TestSupport.startServer();
        OfficerLoginActivity login = Robolectric.buildActivity(OfficerLoginActivity.class).setup().get();
        login.findViewById(R.id.btn_radio_officer).performClick();
        ((EditText) login.findViewById(R.id.ed_username)).setText(username);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(main.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(main, started).setup().get();
    }

    /** Taps a menu button of the main screen and returns the screen it opens. */
    static Fragment open(FragmentActivity main, int button) {
        main.findViewById(button).performClick();
        idle();
        return top(main);
    }

    /** Taps a button and returns the screen it opens, before any answer to it is in. */
    static Fragment openBeforeAnswers(FragmentActivity main, int button) {
        main.findViewById(button).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        return top(main);
    }

    /** Taps view and returns the text of the snackbar that it shows, the last one added. */
    static String snackbarAfter(FragmentActivity main, View view) {
        TestSupport.forgetSnackbars();
        view.performClick();
        idle();
        return lastSnackbar(main.getWindow().getDecorView()).getText().toString();
    }

    private static TextView lastSnackbar(View view) {
        TextView last = view.getId() == R.id.snackbar_text ? (TextView) view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = lastSnackbar(((ViewGroup) view).getChildAt(i));
            last = found != null ? found : last;
        }
        return last;
    }

    static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (!(fragments.get(i) instanceof DialogFragment)) {
                return fragments.get(i);
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView list(Fragment screen) {
        return (RecyclerView) screen.getView().findViewById(R.id.list_view);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits until the list shows at least n rows. */
    static RecyclerView awaitRows(Fragment screen, int n) {
        RecyclerView list = list(screen);
        TestSupport.await(() -> rows(list) >= n && !progressShowing(screen));
        return list;
    }

    static boolean progressShowing(Fragment screen) {
        View bar = screen.getView().findViewById(R.id.item_progress_bar);
        return bar != null && bar.getVisibility() == View.VISIBLE;
    }

    /** Selects a spinner row and waits until the list answer is in. */
    static void select(Fragment screen, int spinner, int position) {
        ((Spinner) screen.getView().findViewById(spinner)).setSelection(position, false);
        idle();
        TestSupport.await(() -> !progressShowing(screen));
    }

    static Spinner awaitSpinner(Fragment screen, int spinner, int entries) {
        Spinner s = (Spinner) screen.getView().findViewById(spinner);
        TestSupport.await(() -> s.getAdapter() != null && s.getAdapter().getCount() >= entries);
        idle();
        return s;
    }

    /** Scrolls to the end of the list and waits for the next page. */
    static void scrollToEnd(Fragment screen) {
        RecyclerView list = list(screen);
        list.scrollToPosition(rows(list) - 1);
        list.scrollBy(0, 10000);
        idle();
        TestSupport.await(() -> !progressShowing(screen));
    }

    /** Taps the row at position as a finger would. */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static View rowView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(Fragment screen, int id) {
        return ((TextView) screen.getView().findViewById(id)).getText().toString();
    }

    /** All texts shown under a view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> complaintNumbers(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            numbers.add(((TextView) rowView(list, i).findViewById(R.id.tv_complaint_n)).getText().toString());
        }
        return numbers;
    }

    static AlertDialog awaitAlert() {
        TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog alert) {
        return shadowOf(alert).getMessage().toString();
    }

    /** Presses OK on the alert and returns the activity it starts, if any. */
    static Intent ok(Activity activity, AlertDialog alert) {
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Taps a date field of a report or pre-shutdown screen, checks the picker's limits (from the
     * start of today to 31 Dec of this year), picks the latest day it offers and presses OK.
     * Returns what the field then shows.
     */
    static String pickDate(Fragment screen, int field) {
        screen.getView().findViewById(field).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        Calendar today = Calendar.getInstance();
        Date max = new GregorianCalendar(today.get(Calendar.YEAR), Calendar.DECEMBER, 31).getTime();
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        assertEquals(max.getTime(), date.getMaxDate());
        date.updateDate(today.get(Calendar.YEAR), Calendar.DECEMBER, 31);
        android.widget.TimePicker time = find(picker.getWindow().getDecorView(), android.widget.TimePicker.class);
        time.setHour(0);
        time.setMinute(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String shown = ((TextView) screen.getView().findViewById(field)).getText().toString();
        assertEquals(new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.getDefault()).format(max), shown);
        return shown;
    }

    /** Types value into a field of the search screen and taps Search. */
    static void search(Fragment screen, int field, String value) {
        ((EditText) screen.getView().findViewById(field)).setText(value);
        screen.getView().findViewById(R.id.btn_search).performClick();
    }

    /**
     * Searches for a complaint that exists (its row shows the update button as expected) and opens
     * its details from the row; back on the search, a value nothing matches: the screen says so
     * and no row stays. Then a search left before its answer.
     */
    static void searchFoundThenNone(FragmentActivity main, Fragment screen, int field, String found,
                                    int updateButton, Class<?> details, String none) {
        search(screen, field, found);
        RecyclerView list = awaitRows(screen, 1);
        assertEquals(1, rows(list));
        assertEquals(updateButton, rowView(list, 0).findViewById(R.id.btn_update).getVisibility());
        tapRow(list, 0);
        assertTrue(details.isInstance(top(main)));
        main.onBackPressed();
        idle();
        search(screen, field, none);
        assertEquals("No complaint found", message(awaitAlert()));
        idle();
        assertEquals(0, list.getChildCount());

        // searched again and left before the answer: the late answer changes nothing
        search(screen, field, found);
        main.onBackPressed();
        TestSupport.settle();
    }

    /**
     * Taps the call button of a directory row: Dexter asks for CALL_PHONE, the user grants it,
     * and the call intent the row starts is returned.
     */
    static Intent call(FragmentActivity main, RecyclerView list, int position) {
        rowView(list, position).findViewById(R.id.btn_call).performClick();
        idle();
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Robolectric.buildActivity(DexterActivity.class, ask).setup();
        idle();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call;
    }

    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
