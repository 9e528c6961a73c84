/*
 * Turns taps on the AE menu into stacked screens. onCreate finds the toolbar, sets the home title,
 * wires each menu button to onClick and registers a back stack listener. onClick maps the tapped
 * button to a fragment class, a title resource and a gtype code, and openScreen packs the title
 * and gtype into the fragment's arguments before AddFragment commits it. The toolbar title is
 * shared state: setHeader changes it, and the listener resets it once only the menu remains.
 */
package in.co.elnoro.smartadmin.crm.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.aeOfficerFragment.AEComplaintListFragment;
import in.co.elnoro.smartadmin.crm.aeOfficerFragment.AEOfficerPreShutDownFragment;
import in.co.elnoro.smartadmin.crm.aeOfficerFragment.AEOpenReopenComplaintListFragment;
import in.co.elnoro.smartadmin.crm.aeOfficerFragment.AeJeFragment;
import in.co.elnoro.smartadmin.crm.aeOfficerFragment.AeSearchComplaintFragment;

/**
 * Main screen of the AE officer (user type 6): a menu of the AE screens. Each screen is added
 * over the menu in R.id.container and put on the back stack; the toolbar shows its title.
 */
public class AEOfficerMainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before any other use; setHeader dereferences it, so calling setHeader
     * before that assignment would throw a NullPointerException.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ae_officer_main_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setHeader(getString(R.string.title_ae_home));

        // Every id here must exist in ae_officer_main_activity; otherwise findViewById returns
        // null and the call throws.
        findViewById(R.id.btn_open_complaints).setOnClickListener(this);
        findViewById(R.id.btn_attended_complaints).setOnClickListener(this);
        findViewById(R.id.btn_closed_complaints).setOnClickListener(this);
        findViewById(R.id.btn_all_open_complaints).setOnClickListener(this);
        findViewById(R.id.btn_reopen_complaints).setOnClickListener(this);
        findViewById(R.id.btn_search_complaint).setOnClickListener(this);
        findViewById(R.id.btn_officer_list).setOnClickListener(this);
        findViewById(R.id.btn_pre_shutdown).setOnClickListener(this);

        // The list screens do not restore the header when they are closed
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Fires on every push and pop, but only a count of zero resets the title; going
                // from two screens down to one leaves whatever title is showing.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    setHeader(getString(R.string.title_ae_home));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One list fragment class is reused with different gtype codes: "1" open, "3" attended,
        // "4" closed. Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.btn_open_complaints:
                openScreen(new AEComplaintListFragment(), R.string.menu_open_complaints, "1");
                break;
            case R.id.btn_attended_complaints:
                openScreen(new AEComplaintListFragment(), R.string.menu_attended_complaints, "3");
                break;
            case R.id.btn_closed_complaints:
                openScreen(new AEComplaintListFragment(), R.string.menu_closed_complaints, "4");
                break;
            case R.id.btn_all_open_complaints:
                // The all-open list and the plain open list both pass "1"; they differ only by
                // fragment class.
                openScreen(new AEOpenReopenComplaintListFragment(), R.string.menu_all_open_complaints, "1");
                break;
            case R.id.btn_reopen_complaints:
                openScreen(new AEOpenReopenComplaintListFragment(), R.string.menu_reopen_complaints, "2");
                break;
            case R.id.btn_search_complaint:
                // Screens without a category pass null, which the Bundle stores as a null gtype.
                openScreen(new AeSearchComplaintFragment(), R.string.menu_search_complaint, null);
                break;
            case R.id.btn_officer_list:
                openScreen(new AeJeFragment(), R.string.menu_je_list, null);
                break;
            case R.id.btn_pre_shutdown:
                openScreen(new AEOfficerPreShutDownFragment(), R.string.menu_pre_shutdown, null);
                break;
        }
    }

    private void openScreen(Fragment fragment, int title, String gtype) {
        // A fresh Bundle per call; for example, the attended button yields the text of
        // menu_attended_complaints as title and "3" as gtype.
        Bundle args = new Bundle();
        args.putString("title", getString(title));
        args.putString("gtype", gtype);
        fragment.setArguments(args);
        AddFragment(fragment, getString(title));
    }

    public void AddFragment(Fragment fragment, String tag) {
        // add keeps the menu beneath the new screen, and tapping the same button twice stacks two
        // copies under the same tag; commit applies the change later, not at once.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void setHeader(String title) {
        toolbar.setTitle(title);
    }
}
