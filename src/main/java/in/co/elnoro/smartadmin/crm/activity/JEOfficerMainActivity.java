/*
 * Routes taps on the JE menu to screens stacked over it. onCreate finds the toolbar and the
 * notification indicator, sets the home title, wires nine buttons to onClick and registers a back
 * stack listener. onClick picks a fragment class, a title resource and, for complaint lists, a
 * gtype code, and openScreen stores them as arguments before AddFragment commits the fragment. The
 * title and the indicator's visibility are shared state: notificationInVisible hides the
 * indicator, and the listener restores both title and indicator when the stack empties.
 */
package in.co.elnoro.smartadmin.crm.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JEComplaintListFragment;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JEOpenReopenComplaintListFragment;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JEPreShutDownFragment;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JeDTRComapintDashboardFragment;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JeFocFragment;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JeSearchComplaintFragment;

/**
 * Home of the JE officer (user type 7): a menu of the JE screens. Each screen is added on top of
 * the home with AddFragment; the screens set the title with setHeader and hide the notification
 * indicator of the toolbar, which the home shows again when every screen is closed.
 */
public class JEOfficerMainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate; setHeader dereferences it, so no title can be set before that.
     */
    public Toolbar toolbar;
    /**
     * Hidden by notificationInVisible and made visible again by the back stack listener; until
     * either runs, it keeps the visibility the layout gives it.
     */
    ImageView img_notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.je_officer_main_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Looked up before the listener is registered, because the listener dereferences it.
        img_notification = (ImageView) findViewById(R.id.img_notification);
        setHeader(getString(R.string.title_je_home));

        // Nine buttons; a missing id in je_officer_main_activity makes findViewById return null
        // and the call throw.
        findViewById(R.id.btn_open_complaint).setOnClickListener(this);
        findViewById(R.id.btn_all_open_complaint).setOnClickListener(this);
        findViewById(R.id.btn_reopen_complaint).setOnClickListener(this);
        findViewById(R.id.btn_attended_complaint).setOnClickListener(this);
        findViewById(R.id.btn_closed_complaint).setOnClickListener(this);
        findViewById(R.id.btn_search_complaint).setOnClickListener(this);
        findViewById(R.id.btn_foc).setOnClickListener(this);
        findViewById(R.id.btn_dtr_complaint).setOnClickListener(this);
        findViewById(R.id.btn_pre_shutdown).setOnClickListener(this);

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // With the stack empty, both the title and the indicator come back; popping to a
                // remaining screen changes neither.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    setHeader(getString(R.string.title_je_home));
                    img_notification.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // JEComplaintListFragment takes "1" open, "3" attended and "4" closed, while
        // JEOpenReopenComplaintListFragment takes "1" for all open and "2" for reopened.
        switch (v.getId()) {
            case R.id.btn_open_complaint:
                openScreen(new JEComplaintListFragment(), R.string.menu_open_complaints, "1");
                break;
            case R.id.btn_all_open_complaint:
                openScreen(new JEOpenReopenComplaintListFragment(), R.string.menu_all_open_complaints, "1");
                break;
            case R.id.btn_reopen_complaint:
                openScreen(new JEOpenReopenComplaintListFragment(), R.string.menu_reopen_complaints, "2");
                break;
            case R.id.btn_attended_complaint:
                openScreen(new JEComplaintListFragment(), R.string.menu_attended_complaints, "3");
                break;
            case R.id.btn_closed_complaint:
                openScreen(new JEComplaintListFragment(), R.string.menu_closed_complaints, "4");
                break;
            case R.id.btn_search_complaint:
                openScreen(new JeSearchComplaintFragment(), R.string.menu_search_complaint, null);
                break;
            case R.id.btn_foc:
                openScreen(new JeFocFragment(), R.string.menu_foc_list, null);
                break;
            // The dashboard, like search, the FOC list and pre-shutdown, gets a null gtype.
            case R.id.btn_dtr_complaint:
                openScreen(new JeDTRComapintDashboardFragment(), R.string.menu_dtr_complaints, null);
                break;
            case R.id.btn_pre_shutdown:
                openScreen(new JEPreShutDownFragment(), R.string.menu_pre_shutdown, null);
                break;
        }
    }

    private void openScreen(Fragment fragment, int title, String gtype) {
        // For example, the reopen button puts the text of menu_reopen_complaints under "title" and
        // "2" under "gtype".
        Bundle args = new Bundle();
        args.putString("title", getString(title));
        args.putString("gtype", gtype);
        fragment.setArguments(args);
        AddFragment(fragment, getString(title));
    }

    public void AddFragment(Fragment fragment, String name) {
        // add keeps the menu beneath, and the name is both tag and back stack name, so repeat taps
        // stack duplicates under one name.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, name).addToBackStack(name).commit();
    }

    public void setHeader(String title) {
        toolbar.setTitle(title);
    }

    /**
     * GONE rather than INVISIBLE, so the icon gives up its space in the toolbar until the back
     * stack empties again.
     */
    public void notificationInVisible() {
        img_notification.setVisibility(View.GONE);
    }
}
