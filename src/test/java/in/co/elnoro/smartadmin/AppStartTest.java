/*
 * Resolves and launches the activity that the manifest marks as MAIN/LAUNCHER, then walks its
 * visible view tree for texts and draws the window into a PNG. The server is started first so that
 * any request the first screen makes finds it. All assertions come after the printing and the file
 * write, so both are produced even when a check fails.
 */
package in.co.elnoro.smartadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: brings up the stand-in server, launches the manifest's MAIN/LAUNCHER activity,
 * prints what the first screen shows and writes a screenshot to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsTheFirstScreen() throws Exception {
        TestSupport.startServer();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolved through the package manager, so the test follows whatever activity the manifest
        // declares rather than a fixed class.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // Makes the intent explicit for the resolved component before it is handed to the
        // activity.
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // setup runs create, start and resume and makes the window visible, so the decor view is
        // laid out and has a size.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();

        View decor = activity.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        collectTexts(decor, shown);
        System.out.println("Launcher activity: " + launcher.activityInfo.name);
        System.out.println("The first screen shows:");
        for (String line : shown) {
            System.out.println("  " + line);
        }

        // Native graphics mode makes draw produce real pixels in this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The build.dir system property chooses the folder, or "target" when it is unset.
        File png = new File(System.getProperty("build.dir", "target"), "first-screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());

        assertEquals(FirstScreenActivity.class, cls);
        assertTrue(shown.contains("Text: Officer Login"));
        assertTrue(shown.contains("Text: Complaint System Login"));
        assertTrue(png.length() > 0);
    }

    /**
     * Walks depth-first in child order; a view that is not shown is skipped together with all its
     * children.
     */
    private static void collectTexts(View view, List<String> into) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Button is tested first because it is itself a TextView; empty texts were already
            // skipped by the check above.
            into.add((view instanceof Button ? "Button: " : "Text: ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
