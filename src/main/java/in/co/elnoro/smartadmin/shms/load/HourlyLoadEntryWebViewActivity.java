/*
 * Reads the stored username from the "MyPrefs" preferences and opens the server's hourly load
 * entry page with it as the emp_id query parameter, inside a WebView with JavaScript turned on.
 * Navigation stays inside the WebView. The back key walks the page history before it leaves the
 * screen, and load errors reported through the WebViewClient show a short toast.
 */
package in.co.elnoro.smartadmin.shms.load;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;

/**
 * Hourly load entry page of the SHMS server, shown in a WebView for the logged-in user.
 */
public class HourlyLoadEntryWebViewActivity extends AppCompatActivity {
    private WebView webViewHourlyLoadEntry;
    private SharedPreferences sharedpreferences;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hourly_load_entry_web_view);

        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // When no username is stored, the default "" is used, so the page is requested with an
        // empty emp_id.
        userName = sharedpreferences.getString("username", "");
        webViewHourlyLoadEntry = (WebView) findViewById(R.id.webViewHourlyLoadEntry);
        WebSettings settings = webViewHourlyLoadEntry.getSettings();
        settings.setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps followed links loading inside this WebView rather than
        // handing them to another app.
        webViewHourlyLoadEntry.setWebViewClient(new MyWebclient());
        webViewHourlyLoadEntry.loadUrl("http://www.shms-server.example/design/AdminRest/SHMS/load/hourlyLoadEntry.php" + "?emp_id=" + userName);
    }

    @Override
    public void onBackPressed() {
        // Back returns to the previous page while there is one; only on the first page does it
        // close the activity.
        if (webViewHourlyLoadEntry.canGoBack()) {
            webViewHourlyLoadEntry.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class MyWebclient extends WebViewClient {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            // This overload is also called for failed subresources such as images or scripts, so
            // the toast can appear even when the main page loaded.
            Toast.makeText(HourlyLoadEntryWebViewActivity.this, "Network Problem", Toast.LENGTH_SHORT).show();
            super.onReceivedError(view, request, error);
        }
    }
}
