/*
 * Two static helpers: a connectivity check, and a date-time reformatter that falls back to its
 * input.
 */
package in.co.elnoro.smartadmin.crm.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; the null test turns that into false
        // instead of dereferencing it.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static String parseDateToddMMyyyy(String time) {
        // Both formatters are created fresh on each call, because SimpleDateFormat keeps mutable
        // state and is not thread-safe when shared.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // hh with a gives a 12-hour clock, so an input whose time part is 14:05:00 comes out as
        // 02:05 PM.
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
        try {
            Date date = inputFormat.parse(time);
            return outputFormat.format(date);
        } catch (ParseException e) {
            // Text that does not match the input pattern is returned unchanged instead of failing.
            return time;
        }
    }
}
