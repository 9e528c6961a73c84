package in.co.elnoro.smartadmin.crm.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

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
public class FOCOfficerMainActivity extends AppCompatActivity {

    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crm_foc_officer_main_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setHeader(getString(R.string.title_foc_home));

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    setHeader(getString(R.string.title_foc_home));
                }
            }
        });

        openOnClick(R.id.btn_open_complaint, FocComplaintListFragment.class, R.string.menu_open_complaints, "1");
        openOnClick(R.id.btn_all_open_complaint, FocOfficerOpenReopenComplaintListFragment.class, R.string.menu_all_open_complaints, "1");
        openOnClick(R.id.btn_reopen_complaint, FocOfficerOpenReopenComplaintListFragment.class, R.string.menu_reopen_complaints, "2");
        openOnClick(R.id.btn_attended_complaint, FocComplaintListFragment.class, R.string.menu_attended_complaints, "3");
        openOnClick(R.id.btn_closed_complaint, FocComplaintListFragment.class, R.string.menu_closed_complaints, "4");
        openOnClick(R.id.btn_search_complaint, FocSearchComplaintFragment.class, R.string.menu_search_complaint, null);
        openOnClick(R.id.btn_gang, FocGangLineManFragment.class, R.string.menu_gang_list, null);
        openOnClick(R.id.btn_reconnection, FocReconnectionFragment.class, R.string.menu_reconnection, null);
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
                AddFragment(Fragment.instantiate(FOCOfficerMainActivity.this, fragment.getName(), bundle), getString(title));
            }
        });
    }

    public void AddFragment(Fragment fragment, String name) {
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, name).addToBackStack(name).commit();
    }

    public void setHeader(String title) {
        toolbar.setTitle(title);
    }
}
