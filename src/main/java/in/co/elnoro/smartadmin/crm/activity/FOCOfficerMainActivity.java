/*
 * Routes taps on the FOC menu to screens stacked over it. onCreate wires eight buttons to onClick
 * and registers a back stack listener. onClick picks a fragment class, a title resource and, for
 * complaint lists, a gtype code, and openScreen stores both strings as arguments before
 * AddFragment commits the fragment. The listener and setHeader share the toolbar title: the
 * listener restores the home title once the stack is empty.
 */
package in.co.elnoro.smartadmin.crm.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocComplaintListFragment;
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocGangLineManFragment;
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocOfficerOpenReopenComplaintListFragment;
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocReconnectionFragment;
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocSearchComplaintFragment;

/**
 * Home of the FOC officer (user type 9): a menu of the FOC screens, each added on top of the home
 * with AddFragment; the screens set the title with setHeader.
 */
public class FOCOfficerMainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate before setHeader first runs; setHeader would throw on a null toolbar.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foc_officer_main_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setHeader(getString(R.string.title_foc_home));

        // These ids must exist in foc_officer_main_activity; a missing one makes findViewById
        // return null and this call throw.
        findViewById(R.id.btn_open_complaint).setOnClickListener(this);
        findViewById(R.id.btn_all_open_complaint).setOnClickListener(this);
        findViewById(R.id.btn_reopen_complaint).setOnClickListener(this);
        findViewById(R.id.btn_attended_complaint).setOnClickListener(this);
        findViewById(R.id.btn_closed_complaint).setOnClickListener(this);
        findViewById(R.id.btn_search_complaint).setOnClickListener(this);
        findViewById(R.id.btn_gang).setOnClickListener(this);
        findViewById(R.id.btn_reconnection).setOnClickListener(this);

        // Restores the home title only when the last screen is popped; intermediate pops leave
        // whatever title was set last.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    setHeader(getString(R.string.title_foc_home));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Two list classes split the complaint lists: FocComplaintListFragment takes "1" open, "3"
        // attended and "4" closed, while FocOfficerOpenReopenComplaintListFragment takes "1" for
        // all open and "2" for reopened.
        switch (v.getId()) {
            case R.id.btn_open_complaint:
                openScreen(new FocComplaintListFragment(), R.string.menu_open_complaints, "1");
                break;
            case R.id.btn_all_open_complaint:
                openScreen(new FocOfficerOpenReopenComplaintListFragment(), R.string.menu_all_open_complaints, "1");
                break;
            case R.id.btn_reopen_complaint:
                openScreen(new FocOfficerOpenReopenComplaintListFragment(), R.string.menu_reopen_complaints, "2");
                break;
            case R.id.btn_attended_complaint:
                openScreen(new FocComplaintListFragment(), R.string.menu_attended_complaints, "3");
                break;
            case R.id.btn_closed_complaint:
                openScreen(new FocComplaintListFragment(), R.string.menu_closed_complaints, "4");
                break;
            // Search, the gang list and reconnection have no category and get a null gtype.
            case R.id.btn_search_complaint:
                openScreen(new FocSearchComplaintFragment(), R.string.menu_search_complaint, null);
                break;
            case R.id.btn_gang:
                openScreen(new FocGangLineManFragment(), R.string.menu_gang_list, null);
                break;
            case R.id.btn_reconnection:
                openScreen(new FocReconnectionFragment(), R.string.menu_reconnection, null);
                break;
        }
    }

    private void openScreen(Fragment fragment, int title, String gtype) {
        // For example, the closed button puts the text of menu_closed_complaints under "title" and
        // "4" under "gtype".
        Bundle args = new Bundle();
        args.putString("title", getString(title));
        args.putString("gtype", gtype);
        fragment.setArguments(args);
        AddFragment(fragment, getString(title));
    }

    public void AddFragment(Fragment fragment, String name) {
        // The name serves as both tag and back stack name; add keeps the menu underneath, and
        // commit applies the change later, not at once.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, name).addToBackStack(name).commit();
    }

    public void setHeader(String title) {
        // Only writes the toolbar title; the back stack listener calls it with the home title when
        // the stack empties.
        toolbar.setTitle(title);
    }
}
