/*
 * Serves as the menu screen for the Sambal Yojna section. onCreate inflates the layout, looks up
 * six buttons and registers the activity itself as the one click listener for all of them. onClick
 * then routes by view id, and five of the six buttons open another activity directly. The import
 * button instead goes through checkPermissionAndImportSambalYojnaConsumerMaster, which opens the
 * import screen only when PermissionsCheckAndGrant reports the required permission as held, or on
 * older Android versions.
 */
package in.co.elnoro.smartadmin.sambalyojna;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.PermissionsCheckAndGrant;

public class SambalYojnaMainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These are held as fields only so onCreate can attach the listener; onClick identifies the
     * pressed button by its view id, not by these references.
     */
    private Button buttonDownloadSambalYojnaConsumerMaster;
    private Button buttonRegisterSambalYojnaBeneficiary;
    private Button buttonDownloadSambalYojnaSamagraData;
    private Button buttonSyncSambalYojnaRegistration;
    private Button buttonImportSambalYojnaConsumerMaster;
    private Button buttonDownloadSambalYojnaKarmkarData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sambal_yojna_main);


        buttonDownloadSambalYojnaConsumerMaster = (Button) findViewById(R.id.buttonDownloadSambalYojnaConsumerMaster);
        buttonDownloadSambalYojnaSamagraData = (Button) findViewById(R.id.buttonDownloadSambalYojnaSamagraData);
        buttonRegisterSambalYojnaBeneficiary = (Button) findViewById(R.id.buttonRegisterSambalYojnaBeneficiary);
        buttonSyncSambalYojnaRegistration = (Button) findViewById(R.id.buttonSyncSambalYojnaRegistration);
        buttonImportSambalYojnaConsumerMaster = (Button) findViewById(R.id.buttonImportSambalYojnaConsumerMaster);
        // The layout id here is spelled with a capital K, and the matching case in onClick must
        // use the same spelling for this button to be routed.
        buttonDownloadSambalYojnaKarmkarData = (Button) findViewById(R.id.buttonDownloadSambalYojnaKarmKarData);


        buttonDownloadSambalYojnaConsumerMaster.setOnClickListener(this);
        buttonRegisterSambalYojnaBeneficiary.setOnClickListener(this);
        buttonDownloadSambalYojnaSamagraData.setOnClickListener(this);
        buttonSyncSambalYojnaRegistration.setOnClickListener(this);
        buttonImportSambalYojnaConsumerMaster.setOnClickListener(this);
        buttonDownloadSambalYojnaKarmkarData.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Case labels are resource ids, which must be compile-time constants; a view without a
        // matching case falls to default and does nothing.
        switch (v.getId()) {

            case R.id.buttonDownloadSambalYojnaConsumerMaster:
                Intent downloadSambalYojnaConsumerMasterActivityIntent = new Intent(this, SambalYojnaDownloadConsumerMasterActivity.class);
                startActivity(downloadSambalYojnaConsumerMasterActivityIntent);
                break;

            case R.id.buttonRegisterSambalYojnaBeneficiary:
                Intent registerSambalYojnaBeneficiaryActivityIntent = new Intent(this, SambalYojnaRegisterBeneficiaryActivity.class);
                startActivity(registerSambalYojnaBeneficiaryActivityIntent);
                break;

            // The Samagra button opens SambalYojnaDownloadShramikDataActivity, so the button's id
            // and the target class name use different wording.
            case R.id.buttonDownloadSambalYojnaSamagraData:
                Intent downloadSambalYojnaShramikDataActivityIntent = new Intent(this, SambalYojnaDownloadShramikDataActivity.class);
                startActivity(downloadSambalYojnaShramikDataActivityIntent);
                break;

            case R.id.buttonSyncSambalYojnaRegistration:
                Intent syncSambalBenificiaryDataActivityIntent = new Intent(this, SyncSambalBenificiaryDataActivity.class);
                startActivity(syncSambalBenificiaryDataActivityIntent);
                break;
            case R.id.buttonImportSambalYojnaConsumerMaster:
                checkPermissionAndImportSambalYojnaConsumerMaster();
                break;
            case R.id.buttonDownloadSambalYojnaKarmKarData:
                Intent downloadKarmkarDataActivityIntent = new Intent(this, SambalYojnaDownloadKarmkarDataActivity.class);
                startActivity(downloadKarmkarDataActivityIntent);

                break;

            default:
                break;
        }
    }

    private void checkPermissionAndImportSambalYojnaConsumerMaster() {
        // Runtime permission checks apply from Android 6.0 (API 23) on; below that, permissions
        // are granted at install time, so the import screen opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionsCheckAndGrant.checkRequiredPermission(SambalYojnaMainActivity.this)) {
                importSambalYojnaConsumerMaster();
            } else {
                // When the permission is missing, only a request is made; this branch does not
                // open the import screen.
                PermissionsCheckAndGrant.requestPermission(SambalYojnaMainActivity.this);
            }
        } else {
            importSambalYojnaConsumerMaster();
        }
    }

    /**
     * Callers reach this only after the permission check passes or on devices below API 23.
     */
    private void importSambalYojnaConsumerMaster() {
        Intent importConsumerMasterActivityIntent = new Intent(this, SambalYojnaImportConsumerMasterActivity.class);
        startActivity(importConsumerMasterActivityIntent);
    }

}
