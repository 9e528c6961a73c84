package in.co.elnoro.smartadmin.vizi.ack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Small helpers shared by the vigilance tests (inspection, acknowledgement and billing). */
public final class ViziAckSupport {

    private ViziAckSupport() {
    }

    public static SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE, so this opens the same store the app reads under that
        // name.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** The activity the given one started last, checked by class. */
    public static Intent started(Activity from, Class<?> expected) {
        // Consumes the recorded start, so a second call returns the start after it; when nothing
        // was started the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The message of the latest OK dialog, "" when the latest dialog is not one. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed or non-alert dialog gives "", so a message shown earlier cannot satisfy a
        // later check.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return "";
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    public static void select(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        // Idling lets the selection listener run before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws a short stroke on a signature pad. */
    public static void sign(View pad) {
        // Down, move and up at distinct points make a non-empty stroke; all three share one time.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 90, 80, 0));
    }
}
