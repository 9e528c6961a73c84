package in.co.elnoro.smartadmin.crm.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
public class JEOfficerMainActivity extends AppCompatActivity {

    public Toolbar toolbar;
    ImageView img_notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crm_je_officer_main_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        img_notification = (ImageView) findViewById(R.id.img_notification);
        setHeader(getString(R.string.title_je_home));

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    setHeader(getString(R.string.title_je_home));
                    img_notification.setVisibility(View.VISIBLE);
                }
            }
        });

        openOnClick(R.id.btn_open_complaint, JEComplaintListFragment.class, R.string.menu_open_complaints, "1");
        openOnClick(R.id.btn_all_open_complaint, JEOpenReopenComplaintListFragment.class, R.string.menu_all_open_complaints, "1");
        openOnClick(R.id.btn_reopen_complaint, JEOpenReopenComplaintListFragment.class, R.string.menu_reopen_complaints, "2");
        openOnClick(R.id.btn_attended_complaint, JEComplaintListFragment.class, R.string.menu_attended_complaints, "3");
        openOnClick(R.id.btn_closed_complaint, JEComplaintListFragment.class, R.string.menu_closed_complaints, "4");
        openOnClick(R.id.btn_search_complaint, JeSearchComplaintFragment.class, R.string.menu_search_complaint, null);
        openOnClick(R.id.btn_foc, JeFocFragment.class, R.string.menu_foc_list, null);
        openOnClick(R.id.btn_dtr_complaint, JeDTRComapintDashboardFragment.class, R.string.menu_dtr_complaints, null);
        openOnClick(R.id.btn_pre_shutdown, JEPreShutDownFragment.class, R.string.menu_pre_shutdown, null);
    }

    /** The menu entry opens the screen with its title (and the complaint status gtype for lists). */
    private void openOnClick(int id, final Class<? extends Fragment> fragment, final int title, final String gtype) {
        TextView btn = (TextView) findViewById(id);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(title));
                if (gtype != null) {
                    bundle.putString("gtype", gtype);
                }
                AddFragment(Fragment.instantiate(JEOfficerMainActivity.this, fragment.getName(), bundle), getString(title));
            }
        });
    }

    public void AddFragment(Fragment fragment, String name) {
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, name).addToBackStack(name).commit();
    }

    public void setHeader(String title) {
        toolbar.setTitle(title);
    }

    public void notificationInVisible() {
        img_notification.setVisibility(View.GONE);
    }
}
