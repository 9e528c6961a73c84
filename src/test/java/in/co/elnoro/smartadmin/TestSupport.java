package in.co.elnoro.smartadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Shared by the tests: the stand-in server, waiting for answers that arrive on the main looper, the next screen, taps and typing. */
public final class TestSupport {

    private TestSupport() {
    }

    public static void startServer() {
        StubServer.start();
    }

    /**
     * Forgets the design library's snackbar queue, a static that outlives each test: a snackbar
     * queued behind one left by an earlier test is held only weakly and may never show.
     */
    public static void forgetSnackbars() {
        try {
            Field manager = Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper in short steps until done says so, for at most ten seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("no answer within ten seconds");
    }

    /** The next activity started by the app (permission requests aside). */
    public static Intent nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The next activity of class cls the app started, skipping any others. */
    public static Intent started(Class<?> cls) {
        Intent intent;
        do {
            intent = nextStarted();
        } while (intent != null && !intent.getComponent().getClassName().equals(cls.getName()));
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Lets the answers still on their way arrive (a spinner may report one selection twice). */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void pick(Spinner spinner, int position) {
        settle();
        spinner.setSelection(position);
        settle();
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        assertTrue(field.isEnabled());
        field.setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
