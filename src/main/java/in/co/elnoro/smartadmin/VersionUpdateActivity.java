package in.co.elnoro.smartadmin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shown when checkVersion.php reports a version code higher than the installed one: tells the
 * user to update the app.
 */
public class VersionUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout; this screen reads no extras and sends no request of its own.
        setContentView(R.layout.activity_version_update);
    }
}
