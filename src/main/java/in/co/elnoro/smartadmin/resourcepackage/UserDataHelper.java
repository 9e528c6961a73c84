/*
 * Reads the saved login username and password back from the MyPREFERENCES store for callers
 * holding an Activity.
 */
package in.co.elnoro.smartadmin.resourcepackage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class UserDataHelper {

    /**
     * Returns "" rather than null when no username has been saved, so callers get a string to
     * compare or post.
     */
    public static String getUserId(Activity activity) {
        SharedPreferences sharedpreferences = activity.getSharedPreferences(UniversalVariable.MyPREFERENCES, Context.MODE_PRIVATE);
        String userId = sharedpreferences.getString(UniversalVariable.UserName, "");
        return userId;
    }

    public static String getUserPassword(Activity activity) {
        SharedPreferences sharedpreferences = activity.getSharedPreferences(UniversalVariable.MyPREFERENCES, Context.MODE_PRIVATE);
        String userPassword = sharedpreferences.getString(UniversalVariable.Password, "");
        return userPassword;
    }

}
