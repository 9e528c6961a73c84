/*
 * Routes taps on the EE menu to screens stacked over it. onClick selects a fragment class, a title
 * resource and, for complaint lists, a gtype code. openScreen stores the title text and gtype as
 * arguments and passes the fragment to AddFragment, which adds it to the back stack under the
 * title. The toolbar title is shared between the menu and its screens, and the back stack listener
 * restores the home title when the stack empties.
 */
package in.co.elnoro.smartadmin.crm.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.eeOfficerFragment.EEComplaintListFragment;
import in.co.elnoro.smartadmin.crm.eeOfficerFragment.EEReportFragment;
import in.co.elnoro.smartadmin.crm.eeOfficerFragment.EeAeFragment;
import in.co.elnoro.smartadmin.crm.eeOfficerFragment.EeSearchComplaintFragment;

/**
 * Main screen of the EE officer (user type 5): a menu of the EE screens. Each screen is added
 * over the menu in R.id.container and put on the back stack; the toolbar shows its title.
 */
public class EEOfficerMainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate; setHeader dereferences it, so it must be set before any title change.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ee_officer_main_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setHeader(getString(R.string.title_ee_home));

        // Seven buttons; each id has to exist in ee_officer_main_activity or findViewById returns
        // null and the call throws.
        findViewById(R.id.btn_open_complaints).setOnClickListener(this);
        findViewById(R.id.btn_reopen_complaints).setOnClickListener(this);
        findViewById(R.id.btn_attended_complaints).setOnClickListener(this);
        findViewById(R.id.btn_closed_complaints).setOnClickListener(this);
        findViewById(R.id.btn_search_complaint).setOnClickListener(this);
        findViewById(R.id.btn_officer_list).setOnClickListener(this);
        findViewById(R.id.btn_report).setOnClickListener(this);

        // The list screens do not restore the header when they are closed
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Runs on every stack change, but only a count of zero resets the title, so
                // popping to another open screen keeps the current one.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    setHeader(getString(R.string.title_ee_home));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All four complaint lists share EEComplaintListFragment and differ only by gtype: "1"
        // open, "2" reopen, "3" attended, "4" closed.
        switch (v.getId()) {
            case R.id.btn_open_complaints:
                openScreen(new EEComplaintListFragment(), R.string.menu_open_complaints, "1");
                break;
            case R.id.btn_reopen_complaints:
                openScreen(new EEComplaintListFragment(), R.string.menu_reopen_complaints, "2");
                break;
            case R.id.btn_attended_complaints:
                openScreen(new EEComplaintListFragment(), R.string.menu_attended_complaints, "3");
                break;
            case R.id.btn_closed_complaints:
                openScreen(new EEComplaintListFragment(), R.string.menu_closed_complaints, "4");
                break;
            // Search, the officer list and the report take no category, so their gtype is null.
            case R.id.btn_search_complaint:
                openScreen(new EeSearchComplaintFragment(), R.string.menu_search_complaint, null);
                break;
            case R.id.btn_officer_list:
                openScreen(new EeAeFragment(), R.string.menu_ae_list, null);
                break;
            case R.id.btn_report:
                openScreen(new EEReportFragment(), R.string.menu_report, null);
                break;
        }
    }

    private void openScreen(Fragment fragment, int title, String gtype) {
        // For example, the reopen button yields the text of menu_reopen_complaints as "title", "2"
        // as "gtype", and the same text as the tag.
        Bundle args = new Bundle();
        args.putString("title", getString(title));
        args.putString("gtype", gtype);
        fragment.setArguments(args);
        AddFragment(fragment, getString(title));
    }

    public void AddFragment(Fragment fragment, String tag) {
        // add keeps the menu beneath, and repeat taps stack duplicate entries with the same tag;
        // back pops one at a time.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void setHeader(String title) {
        toolbar.setTitle(title);
    }
}
