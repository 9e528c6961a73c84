/*
 * Shows one pending application as two fragments: a detail fragment and an action fragment. Both
 * are chosen from the int extras "key_application_type_code" and "key_application_status_Code" of
 * the launching Intent. onCreate reads the type first, puts that type's detail fragment into
 * R.id.application_detail_placeholder, then reads the status and puts the matching action fragment
 * into R.id.application_action_placeholder. When a code has no match, the placeholder is left as
 * it is. A one-item options menu goes to UserHomeActivity, and Back goes to
 * PendingApplicationsActivity.
 */
package in.co.elnoro.smartadmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import in.co.elnoro.smartadmin.fragments.cmKrishipump.CMKrishiPumpApplicationDetailFragment;
import in.co.elnoro.smartadmin.fragments.cmKrishipump.VerifyCmKrishiPumpApplicationFragment;
import in.co.elnoro.smartadmin.fragments.ltloadchange.LtLoadChangeActivityInProcessFragment;
import in.co.elnoro.smartadmin.fragments.ltloadchange.LtLoadChangeApplicationDetailRemainingFragment;
import in.co.elnoro.smartadmin.fragments.ltloadchange.LtLoadChangeApplicationDetailStartingFragment;
import in.co.elnoro.smartadmin.fragments.ltloadchange.UploadLtLoadChangeDemandNoteFragment;
import in.co.elnoro.smartadmin.fragments.ltloadchange.VerifyLtLoadChangeApplicationFragment;
import in.co.elnoro.smartadmin.fragments.ltloadchange.VerifyLtLoadChangePaymentFragment;
import in.co.elnoro.smartadmin.fragments.ltnamechange.LtNameChangeActivityInProcessFragment;
import in.co.elnoro.smartadmin.fragments.ltnamechange.LtNameChangeApplicationDetailFragment;
import in.co.elnoro.smartadmin.fragments.ltnamechange.UploadLtNameChangeDemandNoteFragment;
import in.co.elnoro.smartadmin.fragments.ltnamechange.VerifyLtNameChangeApplicationFragment;
import in.co.elnoro.smartadmin.fragments.ltnamechange.VerifyLtNameChangePaymentFragment;
import in.co.elnoro.smartadmin.fragments.ltnsc.LtNscApplicationDetailsFragment;
import in.co.elnoro.smartadmin.fragments.ltnsc.LtNscCcnbBillingDetailFragment;
import in.co.elnoro.smartadmin.fragments.ltnsc.LtNscMeterInstallationFragment;
import in.co.elnoro.smartadmin.fragments.ltnsc.LtNscRmsBillingDetailFragment;
import in.co.elnoro.smartadmin.fragments.ltnsc.UploadLtNscDemandNoteFragment;
import in.co.elnoro.smartadmin.fragments.ltnsc.VerifyLtNscApplicationFragment;
import in.co.elnoro.smartadmin.fragments.ltnsc.VerifyLtNscPaymentFragment;

public class ActionPageActivity extends AppCompatActivity {

    /**
     * Adds a single item with group 0, id 0 and order 0, titled "home". MenuChoice matches on the
     * id 0, so the id here and the case label there must change together.
     */
    public void CreateMenu(Menu menu)
    {
        menu.add(0, 0, 0, "home");
    }

    /**
     * Returns true only for item id 0, after starting UserHomeActivity. Every other id returns
     * false without reaching the superclass handler, so those items get no handling from this
     * activity.
     */
    private boolean MenuChoice(MenuItem item)
    {
        switch(item.getItemId())
        {
            case 0:
                // A plain Intent with no flags puts UserHomeActivity on top of this one, so this
                // activity stays in the back stack under it.
                Intent request = new Intent(this, UserHomeActivity.class);
                startActivity(request);
                return true;
        }

        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass is called first so its menu setup runs, then the "home" item is added.
        // Returning true is what makes the menu display.
        super.onCreateOptionsMenu(menu);
        CreateMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All selection handling goes through MenuChoice. The superclass onOptionsItemSelected is
        // never called from here.
        return MenuChoice(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two containers filled below, application_detail_placeholder and
        // application_action_placeholder, come from this layout. It must be set before the
        // fragment transactions run.
        setContentView(R.layout.activity_action_page);

        Intent pending_application = getIntent();
        // If the extra is missing, the default 0 falls to the outer default case, so no fragment
        // is loaded and both placeholders stay empty.
        int application_type_code = pending_application.getIntExtra("key_application_type_code",0);

        // Handled type codes are 2, 10, 11 and 12. Status codes mean different steps for each
        // type: for example, status 3 means a new application for types 2, 10 and 12, but a demand
        // note for type 11.
        switch (application_type_code){
            case 2:
                //lt service connection
                FragmentTransaction fragmentTransactionLts = getSupportFragmentManager().beginTransaction();
                // replace removes whatever fragment is already in the container before adding the
                // new one. Each time onCreate runs, including after recreation with a saved state,
                // the detail container ends up with exactly one fragment.
                fragmentTransactionLts.replace(R.id.application_detail_placeholder, new LtNscApplicationDetailsFragment());
                fragmentTransactionLts.commit();

                // The status is read inside each type's case because each type maps the numbers
                // its own way. A missing status gives 0, which hits the inner default, so only the
                // detail fragment is shown.
                int application_newconnection_status_lts = pending_application.getIntExtra("key_application_status_Code",0);

                // Status to action for this type: 3 verify application, 4 upload demand note, 6
                // verify payment, 17 meter installation, 18 LtNscCcnbBillingDetailFragment, 19
                // LtNscRmsBillingDetailFragment. Any other status, for example 5, leaves the
                // action placeholder empty.
                switch (application_newconnection_status_lts){
                    case 3:
                        //New Application arrived
                        FragmentTransaction fragmentTransactionLtsnci = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtsnci.replace(R.id.application_action_placeholder, new VerifyLtNscApplicationFragment());
                        fragmentTransactionLtsnci.commit();
                        break;
                    case 4:
                        //Demand Note Generated
                        FragmentTransaction fragmentTransactionLtsyomn = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtsyomn.replace(R.id.application_action_placeholder, new UploadLtNscDemandNoteFragment());
                        fragmentTransactionLtsyomn.commit();
                        break;
                    // Status 6 shows the payment verification fragment for this type.
                    case 6:
                        FragmentTransaction fragmentTransactionLtspcpi = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtspcpi.replace(R.id.application_action_placeholder, new VerifyLtNscPaymentFragment());
                        fragmentTransactionLtspcpi.commit();
                        break;
                    case 17:
                        //Estimate Paid Waiting for Meter Installtion
                        FragmentTransaction fragmentTransactionLtsmi = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtsmi.replace(R.id.application_action_placeholder, new LtNscMeterInstallationFragment());
                        fragmentTransactionLtsmi.commit();
                        break;
                    case 18:
                        FragmentTransaction fragmentTransactionLtsmc = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtsmc.replace(R.id.application_action_placeholder, new LtNscCcnbBillingDetailFragment());
                        fragmentTransactionLtsmc.commit();
                        break;
                    case 19:
                        FragmentTransaction fragmentTransactionLtsrb = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtsrb.replace(R.id.application_action_placeholder, new LtNscRmsBillingDetailFragment());
                        fragmentTransactionLtsrb.commit();
                        break;
                    default:
                        //action not set
                        break;
                }

                break;
            case 10:
                //lt name change
                FragmentTransaction fragmentTransactionLtnc = getSupportFragmentManager().beginTransaction();
                fragmentTransactionLtnc.replace(R.id.application_detail_placeholder, new LtNameChangeApplicationDetailFragment());
                fragmentTransactionLtnc.commit();

                // Read the same way as for type 2. The action cases below cover statuses 3, 4, 6
                // and 8.
                int application_status_code_lt_name_change = pending_application.getIntExtra("key_application_status_Code",0);

                // Statuses 3, 4 and 6 follow the same steps as type 2. Status 8 shows
                // LtNameChangeActivityInProcessFragment. Any other value shows only the name
                // change detail fragment.
                switch (application_status_code_lt_name_change){
                    case 3:
                        //New Application arrived
                        FragmentTransaction fragmentTransactionLtnci = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtnci.replace(R.id.application_action_placeholder, new VerifyLtNameChangeApplicationFragment());
                        fragmentTransactionLtnci.commit();
                        break;
                    case 4:
                        //Demand Note Generated
                        FragmentTransaction fragmentTransactionLtnyomn = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtnyomn.replace(R.id.application_action_placeholder, new UploadLtNameChangeDemandNoteFragment());
                        fragmentTransactionLtnyomn.commit();
                        break;
                    case 6:
                        FragmentTransaction fragmentTransactionLtnpcpi = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtnpcpi.replace(R.id.application_action_placeholder, new VerifyLtNameChangePaymentFragment());
                        fragmentTransactionLtnpcpi.commit();
                        break;
                    case 8:
                        FragmentTransaction fragmentTransactionLtnsmi = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtnsmi.replace(R.id.application_action_placeholder, new LtNameChangeActivityInProcessFragment());
                        fragmentTransactionLtnsmi.commit();
                        break;
                    default:
                        //action not set for name change
                        break;
                }

                break;
            case 11:
                //lt load change
                int application_status_code_lt_load_change = pending_application.getIntExtra("key_application_status_Code",0);

                // Load change is the only type whose detail fragment depends on the status. Status
                // 2 gets the starting-detail fragment, and every other value, including a missing
                // 0, gets the remaining-detail fragment. For example, status 5 gives
                // LtLoadChangeApplicationDetailRemainingFragment plus
                // VerifyLtLoadChangePaymentFragment.
                if(application_status_code_lt_load_change==2){
                    FragmentTransaction fragmentTransactionLtlc = getSupportFragmentManager().beginTransaction();
                    fragmentTransactionLtlc.replace(R.id.application_detail_placeholder, new LtLoadChangeApplicationDetailStartingFragment());
                    fragmentTransactionLtlc.commit();
                }
                else {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.application_detail_placeholder, new LtLoadChangeApplicationDetailRemainingFragment());
                    fragmentTransaction.commit();
                }

                // The numbering sits one below the other types: 2 new application, 3 demand note,
                // 5 payment, 6 in process. Adding a step here must follow this type's own
                // numbering.
                switch (application_status_code_lt_load_change){
                    case 2:
                        //New Application arrived
                        FragmentTransaction fragmentTransactionLtlci = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtlci.replace(R.id.application_action_placeholder, new VerifyLtLoadChangeApplicationFragment());
                        fragmentTransactionLtlci.commit();
                        break;
                    case 3:
                        //Demand Note Generated
                        FragmentTransaction fragmentTransactionLtlyomn = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtlyomn.replace(R.id.application_action_placeholder, new UploadLtLoadChangeDemandNoteFragment());
                        fragmentTransactionLtlyomn.commit();
                        break;
                    // Status 5 is this type's payment check, where type 2 uses status 6 for the
                    // same step.
                    case 5:
                        FragmentTransaction fragmentTransactionLtlpcpi = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtlpcpi.replace(R.id.application_action_placeholder, new VerifyLtLoadChangePaymentFragment());
                        fragmentTransactionLtlpcpi.commit();
                        break;
                    case 6:
                        FragmentTransaction fragmentTransactionLtlsp = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionLtlsp.replace(R.id.application_action_placeholder, new LtLoadChangeActivityInProcessFragment());
                        fragmentTransactionLtlsp.commit();
                        break;
                    default:
                        //action not set for load change
                        break;
                }

                break;
            case 12:
                //cm krishi pump
                FragmentTransaction fragmentTransactionCmkp = getSupportFragmentManager().beginTransaction();
                fragmentTransactionCmkp.replace(R.id.application_detail_placeholder, new CMKrishiPumpApplicationDetailFragment());
                fragmentTransactionCmkp.commit();

                // Read after the detail fragment has been committed, as for types 2 and 10.
                int application_status_code_cm_krishi_pump = pending_application.getIntExtra("key_application_status_Code",0);

                // Only status 3 has an action for this type. Every other status shows the detail
                // fragment with an empty action placeholder.
                switch (application_status_code_cm_krishi_pump){
                    case 3:
                        //New Application arrived
                        FragmentTransaction fragmentTransactionCmkpi = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionCmkpi.replace(R.id.application_action_placeholder, new VerifyCmKrishiPumpApplicationFragment());
                        fragmentTransactionCmkpi.commit();
                        break;
                    default:
                        //action not set for cm krishi pump
                        break;
                }

                break;
            // An unknown type, or a missing type extra, loads no fragment, so the layout shows
            // empty placeholders.
            default:
                break;
        }
    }

    /**
     * super.onBackPressed is not called, so Back does not finish this activity by itself. Instead
     * it always starts PendingApplicationsActivity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, PendingApplicationsActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing PendingApplicationsActivity in the task the
        // target and finishes the activities above it, this one included. Without the flag, each
        // Back press would stack another list screen on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
