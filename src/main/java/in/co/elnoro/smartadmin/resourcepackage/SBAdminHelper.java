/*
 * Static helpers for the app version constants, a current timestamp string and null-to-empty
 * conversion.
 */
package in.co.elnoro.smartadmin.resourcepackage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SBAdminHelper {

    // The app's version as declared in AndroidManifest.xml (versionCode / versionName).
    private static final int VERSION_CODE = 1;
    private static final String VERSION_NAME = "1.0";

    public static int getVersionCode() {
        return VERSION_CODE;
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }

    public static String getCurrentTimeStamp() {
        // Uses the device's default time zone. HH gives a 24-hour clock, which is the layout
        // Utils.parseDateToddMMyyyy accepts as input.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public static String handleNullString(String value) {
        // Only null is replaced; an empty or blank string is returned as it is.
        if (value == null) {
            return "";
        }
        return value;
    }
}
