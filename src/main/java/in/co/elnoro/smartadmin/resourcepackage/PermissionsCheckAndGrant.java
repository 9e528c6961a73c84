/*
 * Checks and requests the external-storage write and read permissions as a pair for an activity.
 * checkRequiredPermission returns false at the first one not granted and true only if both are.
 * requestPermission prompts for both with one request code, and the answer goes to the activity's
 * onRequestPermissionsResult.
 */
package in.co.elnoro.smartadmin.resourcepackage;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionsCheckAndGrant {

    /**
     * Returned with the permission result. The crm.utils class of the same name also uses 1.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static boolean checkRequiredPermission(Activity activity) {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, REQUIRED_PERMISSIONS, PERMISSION_REQUEST_CODE);
    }
}
