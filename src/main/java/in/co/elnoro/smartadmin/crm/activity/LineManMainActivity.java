package in.co.elnoro.smartadmin.crm.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.lineman.LineManDashboardFragment;

/**
 * Home of the lineman: shows LineManDashboardFragment, under which the disconnection screens are
 * added with AddFragment; the screens set the title with setHeader and the dashboard puts the
 * toolbar back to its home state with reIntailzeToolbar.
 */
public class LineManMainActivity extends AppCompatActivity {

    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lineman_main_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Runs only after the toolbar is looked up, because setHeader and reIntailzeToolbar both
        // write to it.
        reIntailzeToolbar();

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // A count of zero means every added screen has been popped and only the dashboard
                // is left, so the home title comes back.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    reIntailzeToolbar();
                }
            }
        });

        // After a recreation the fragment manager restores the dashboard itself; adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new LineManDashboardFragment()).commit();
        }
    }

    /**
     * The name is both the fragment tag and the back-stack entry name. Each call adds one entry,
     * and Back pops it.
     */
    public void AddFragment(Fragment fragment, String name) {
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, name).addToBackStack(name).commit();
    }

    public void setHeader(String title) {
        toolbar.setTitle(title);
    }

    public void reIntailzeToolbar() {
        toolbar.setTitle(getString(R.string.title_lineman_home));
    }
}
