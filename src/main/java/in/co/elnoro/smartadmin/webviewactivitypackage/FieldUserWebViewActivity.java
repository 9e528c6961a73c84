/*
 * Loads the server's field-user page into a WebView with JavaScript on, for the employee id saved
 * under "username" in "MyPrefs", and keeps navigation inside it. Back steps through the page
 * history before leaving the activity. Failed loads show a toast. The options menu starts the home
 * or the pending-applications activity without closing this one.
 */
package in.co.elnoro.smartadmin.webviewactivitypackage;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import in.co.elnoro.smartadmin.PendingApplicationsActivity;
import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.UserHomeActivity;

/**
 * Field user's page of the server (pending applications), shown in a WebView for the logged-in user.
 * Its menu leads home or to the native pending-application list.
 */
public class FieldUserWebViewActivity extends AppCompatActivity {
    private WebView webViewFieldUser;
    private SharedPreferences sharedpreferences;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_user_web_view);

        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Empty when no username is stored, in which case emp_id is sent empty.
        userName = sharedpreferences.getString("username", "");
        webViewFieldUser = (WebView) findViewById(R.id.webViewFieldUser);
        WebSettings settings = webViewFieldUser.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The stored username is appended, as it is, as the emp_id query value.
        webViewFieldUser.loadUrl("http://www.utility-admin.example/design/AdminRest/webViewFieldUser/fieldUser.php" + "?emp_id=" + userName);
        // With a WebViewClient set, links open in this WebView rather than in another app.
        webViewFieldUser.setWebViewClient(new MyWebclient());
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is one; only after that does the activity
        // close.
        if (webViewFieldUser.canGoBack()) {
            webViewFieldUser.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class MyWebclient extends WebViewClient {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            // Called for each failed resource, so one page can raise several toasts; the default
            // handling still runs after it.
            Toast.makeText(FieldUserWebViewActivity.this, "Network Problem", Toast.LENGTH_SHORT).show();
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Item ids 0 and 1 are what MenuChoice switches on; the third argument sets their order.
     */
    public void CreateMenu(Menu menu) {
        menu.add(0, 0, 0, "home");
        menu.add(0, 1, 1, "pending applications");
    }

    private boolean MenuChoice(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                Intent intent = new Intent(this, UserHomeActivity.class);
                startActivity(intent);
                return true;
            case 1:
                Intent pending = new Intent(this, PendingApplicationsActivity.class);
                startActivity(pending);
                return true;
        }
        // Any other id, such as the action bar's home, is left unhandled.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        CreateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return MenuChoice(item);
    }
}
