/*
 * Routes taps on the CE menu to screens stacked over it. onClick picks a fragment class, a title
 * resource and, for the complaint lists, a gtype code. openScreen puts both strings in the
 * fragment's arguments, and AddFragment commits it onto the back stack with the title as its tag.
 * The back stack listener puts the home title back once every screen is gone.
 */
package in.co.elnoro.smartadmin.crm.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.ceOfficerFragment.CEComplaintListFragment;
import in.co.elnoro.smartadmin.crm.ceOfficerFragment.CeSeFragment;
import in.co.elnoro.smartadmin.crm.ceOfficerFragment.CeSearchComplaintFragment;

/**
 * Main screen of the CE officer (user type 3): a menu of the CE screens. Each screen is added
 * over the menu in R.id.container and put on the back stack; the toolbar shows its title.
 */
public class CEOfficerMainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate; setHeader needs it, so no title can be set before that point.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ce_officer_main_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Runs after toolbar is assigned; swapping the two lines would dereference null.
        setHeader(getString(R.string.title_ce_home));

        // Five menu buttons; an id missing from ce_officer_main_activity would make findViewById
        // return null and this call throw.
        findViewById(R.id.btn_open_complaints).setOnClickListener(this);
        findViewById(R.id.btn_attended_complaints).setOnClickListener(this);
        findViewById(R.id.btn_closed_complaints).setOnClickListener(this);
        findViewById(R.id.btn_search_complaint).setOnClickListener(this);
        findViewById(R.id.btn_officer_list).setOnClickListener(this);

        // The list screens do not restore the header when they are closed
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Only an empty stack restores the title; a pop that leaves another screen open
                // keeps the current title.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    setHeader(getString(R.string.title_ce_home));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // CEComplaintListFragment serves three lists through gtype: "1" open, "3" attended, "4"
        // closed. This menu has no "2" entry.
        switch (v.getId()) {
            case R.id.btn_open_complaints:
                openScreen(new CEComplaintListFragment(), R.string.menu_open_complaints, "1");
                break;
            case R.id.btn_attended_complaints:
                openScreen(new CEComplaintListFragment(), R.string.menu_attended_complaints, "3");
                break;
            case R.id.btn_closed_complaints:
                openScreen(new CEComplaintListFragment(), R.string.menu_closed_complaints, "4");
                break;
            case R.id.btn_search_complaint:
                openScreen(new CeSearchComplaintFragment(), R.string.menu_search_complaint, null);
                break;
            case R.id.btn_officer_list:
                openScreen(new CeSeFragment(), R.string.menu_se_list, null);
                break;
        }
    }

    private void openScreen(Fragment fragment, int title, String gtype) {
        Bundle args = new Bundle();
        // The resolved title string goes into the arguments, and below it also becomes the tag and
        // the back stack name.
        args.putString("title", getString(title));
        args.putString("gtype", gtype);
        fragment.setArguments(args);
        AddFragment(fragment, getString(title));
    }

    public void AddFragment(Fragment fragment, String tag) {
        // add rather than replace, so the menu stays underneath, and each tap pushes one more
        // entry for back to pop.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void setHeader(String title) {
        toolbar.setTitle(title);
    }
}
