/*
 * Opens a web-based MIS page for the signed-in user inside a WebView. onCreate reads the stored
 * username from the "MyPrefs" preferences. It appends that name as the emp_id query parameter and
 * loads the page with JavaScript enabled. The private client keeps link navigation inside the view
 * and shows a toast on load errors. The back key walks the WebView history before leaving the
 * activity.
 */
package in.co.elnoro.smartadmin.misreports;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.UserHomeActivity;

public class MisWebViewActivity extends AppCompatActivity {
   private WebView webViewMis;
    private SharedPreferences sharedpreferences;
    private String userName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis_web_view);

        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Falls back to an empty string when no username is stored, so the page is then requested
        // with an empty emp_id.
        userName=sharedpreferences.getString("username", "");
        webViewMis=(WebView)findViewById(R.id.webViewMis);
        WebSettings settings = webViewMis.getSettings();
        settings.setJavaScriptEnabled(true) ;
        // Lets page scripts call window.open without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewMis.loadUrl("http://www.utility-admin.example/design/AdminRest/webViewMis/mobileMis.php"+"?emp_id="+userName);
        webViewMis.setWebViewClient(new MyWebclient());

    }

    @Override
    public void onBackPressed(){
        // Back first steps through the WebView history; only when there is no earlier page does
        // the activity handle it.
        if(webViewMis.canGoBack()){
            webViewMis.goBack();
        }
        else{
            super.onBackPressed();
        }
    }

    /**
     * Because shouldOverrideUrlLoading returns the base result of false, links load inside this
     * WebView rather than being handed to another app.
     */
    private class MyWebclient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request){
            return super.shouldOverrideUrlLoading(view,request);
        }
        /**
         * This overload also fires for failed sub-resources such as images, so a toast can appear
         * while the main page is still loading.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            Toast.makeText(MisWebViewActivity.this,"Network Problem",Toast.LENGTH_SHORT).show();
            super.onReceivedError(view, request, error);
        }
    }

    public void CreateMenu(Menu menu)
    {
        // Id 0 is the one MenuChoice matches.
        menu.add(0, 0, 0, "home");
    }

    private boolean MenuChoice(MenuItem item) {

        switch (item.getItemId()) {
            case 0:
                // Starts UserHomeActivity without flags, so this activity stays in the back stack.
                Intent intent = new Intent(this,UserHomeActivity.class);
                startActivity(intent);
                return true;

        }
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
