/*
 * Uploads locally saved Sambal beneficiary registrations to a server, one record at a time.
 * onCreate sets up a Volley queue and calls checkIfUnsynchedRecordExist. That method asks
 * SmartAdminDataBaseHandler how many rows are unsynced and, if any remain, picks one and passes it
 * to SendDataToServer, which posts the record's fields as form parameters. The success listener
 * marks the row 'A', 'Y' or 'E' from the parsed reply and calls checkIfUnsynchedRecordExist again,
 * so the loop repeats until the count is zero. The error listener only shows a message and does
 * not call back, so a network failure ends the loop.
 */
package in.co.elnoro.smartadmin.sambalyojna;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.SBAdminHelper;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;

import java.util.HashMap;
import java.util.Map;

public class SyncSambalBenificiaryDataActivity extends AppCompatActivity {

    /**
     * The queue is created once in onCreate from the application context, and every request of the
     * sync loop goes through it.
     */
    RequestQueue requestQueue;
    private TextView textViewRecorrdsRemainingToSync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //setup view
        setContentView(R.layout.activity_sync_sambal_benificiary_data);

        textViewRecorrdsRemainingToSync = (TextView) findViewById(R.id.textViewRecorrdsRemainingToSync);
        //intialize volley
        requestQueue = Volley.newRequestQueue(getApplicationContext());

        checkIfUnsynchedRecordExist();
    }

    private void checkIfUnsynchedRecordExist() {

        SmartAdminDataBaseHandler smartAdminDataBaseHandler = new SmartAdminDataBaseHandler(SyncSambalBenificiaryDataActivity.this);
        // The count is read fresh on every pass, and SendDataToServer shows it on the label before
        // each upload.
        long count = smartAdminDataBaseHandler.getCountOfUnsynchedSambalBenificiaryData();
        if (count > 0) {
            final SambalBeneficiaryRegistrationBean unsynchedRecord = smartAdminDataBaseHandler.selectSingleUnsynchedRecordFromSambalBenificiaryData();
            SendDataToServer(unsynchedRecord, count);
        } else {
            // This branch is reached when nothing is left, including at the end of a completed
            // loop; count is 0 here, so the label reads "Synching Data... 0 Remaining...".
            textViewRecorrdsRemainingToSync.setText("Synching Data... " + count + " Remaining...");
        }

    }

    /**
     * count is used only for the label. The bean is final because the anonymous listeners and
     * getParams read it after this method has returned.
     */
    private void SendDataToServer(final SambalBeneficiaryRegistrationBean sambalBeneficiaryRegistrationBean, final long count) {
        textViewRecorrdsRemainingToSync.setText("Synching Data... " + count + " Remaining...");

        // The POST body comes from getParams below. Volley delivers responses on the main thread
        // by default, which is why the listeners can update the TextView and start the next pass
        // directly.
        StringRequest syncSambalBenificiayDataRequest = new StringRequest(Request.Method.POST, "https://smartadmin.example/design/AdminRest/sambalyojna/syncSambalBenificiaryData.php",
                //success response listener
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //parse data
                        SyncSambalBeneficiaryDataServerResponseBean syncSambalBeneficiaryDataServerResponseBean = SambalYojnaHelper.parseSyncSambalBeneficiaryDataServerResponse(response);

                        //update data, marking the record as failed on a null response field
                        SmartAdminDataBaseHandler smartAdminDataBaseHandler = new SmartAdminDataBaseHandler(SyncSambalBenificiaryDataActivity.this);
                        // If parseSyncSambalBeneficiaryDataServerResponse returns null, or the
                        // return code or flag is null, a NullPointerException is thrown inside
                        // this block. The catch still marks the row and starts the next pass, so
                        // one bad reply does not stop the loop.
                        try {
                            // A return code other than "1", or a present-flag other than "1" or
                            // "0", marks the record 'E' so the next pass does not select it
                            // again.
                            if (syncSambalBeneficiaryDataServerResponseBean.getReturnCode().equalsIgnoreCase("1")) {

                                // For rows the server accepted, the key passed to the update comes
                                // from the server reply, while the 'E' branches use the local
                                // bean's key.
                                if (syncSambalBeneficiaryDataServerResponseBean.getRecordAlreadyPresent().equalsIgnoreCase("1")) {
                                    // update record with 'A' i.e. already present
                                    smartAdminDataBaseHandler.updateSambalBenificiaryDataAfterSyncOfSingleRecord(syncSambalBeneficiaryDataServerResponseBean.getIvrsNoWithLocationCode(), "A");
                                } else if (syncSambalBeneficiaryDataServerResponseBean.getRecordAlreadyPresent().equalsIgnoreCase("0")) {
                                    // update record with 'Y' i.e. inserted successfully
                                    smartAdminDataBaseHandler.updateSambalBenificiaryDataAfterSyncOfSingleRecord(syncSambalBeneficiaryDataServerResponseBean.getIvrsNoWithLocationCode(), "Y");
                                } else {
                                    // A return code of "1" with an unexpected flag, such as an
                                    // empty string or "2", lands here.
                                    smartAdminDataBaseHandler.updateSambalBenificiaryDataAfterSyncOfSingleRecord(sambalBeneficiaryRegistrationBean.getIvrs_no_with_location_code(), "E");
                                }
                            } else {
                                smartAdminDataBaseHandler.updateSambalBenificiaryDataAfterSyncOfSingleRecord(sambalBeneficiaryRegistrationBean.getIvrs_no_with_location_code(), "E");
                            }
                        } catch (NullPointerException e) {
                            //update record with 'E' i.e. error parsing data
                            smartAdminDataBaseHandler.updateSambalBenificiaryDataAfterSyncOfSingleRecord(sambalBeneficiaryRegistrationBean.getIvrs_no_with_location_code(), "E");
                        }
                        // check again recursively if unsynched records exist
                        checkIfUnsynchedRecordExist();
                    }
                },
                //error response listener
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // networkResponse is null when no HTTP reply arrived, for example on a
                        // timeout or a lost connection. In that case the simple class name of the
                        // Volley error is shown instead of a status code.
                        final NetworkResponse response = error.networkResponse;
                        if (response != null && response.data != null) {
                            // The switch has only a default case, so every status code, 404 or 500
                            // alike, produces the same label.
                            switch (response.statusCode) {
                                default:
                                    textViewRecorrdsRemainingToSync.setText("Network Message: " + response.statusCode + " :::::");
                                    break;
                            }
                        } else {
                            // Neither branch calls checkIfUnsynchedRecordExist, so after a failure
                            // the current row is not updated and no further rows are sent.
                            String errorMsg = error.getClass().getSimpleName();
                            if (!TextUtils.isEmpty(errorMsg)) {
                                textViewRecorrdsRemainingToSync.setText("Network Message: " + errorMsg + " .....");
                            }
                        }
                    }
                }
        ) {
            // Each field goes through handleNullString.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the request body and form-encodes this map
                // under the keys given here.
                Map<String, String> params = new HashMap<String, String>();

                params.put("record_id", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getRecord_id()));
                params.put("consumer_no", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getConsumer_no()));
                params.put("ivrs_no_with_location_code", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getIvrs_no_with_location_code()));
                params.put("ivrs_no", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getIvrs_no()));
                params.put("location_code", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getLocation_code()));
                params.put("saral_register_flag", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getSaralRegisterFlag()));
                params.put("samadhan_register_flag", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getSamadhanRegisterFlag()));
                params.put("samagra_id_new", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getSamagraIdNew()));
                params.put("bpl_flag_new", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getBplFlagNew()));
                params.put("bpl_no_new", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getBplNoNew()));
                params.put("sambal_registration_date_time", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getSambalRegistrationDateTime()));
                params.put("sambal_new_mobile_no", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getConsumerNewMobile()));
                params.put("sambal_benificiary_type",SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getSambalbeneficiaryType()));
                params.put("sambal_registered_by_user", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getRegisteredByUser()));
                params.put("app_version_code", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getAppVersionCode()));
                params.put("app_version_name", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getAppVersionName()));
                params.put("shramik_flag", SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getShramikFlag()));
                // The generic extra1 to extra5 bean fields are sent under the names relation,
                // gpId, shramikStatus, karmkarCode and watts, so the server receives them by these
                // names.
                params.put("relation",SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getExtra1()));
                params.put("gpId",SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getExtra2()));
                params.put("shramikStatus",SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getExtra3()));
                params.put("karmkarCode",SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getExtra4()));
                params.put("watts",SBAdminHelper.handleNullString(sambalBeneficiaryRegistrationBean.getExtra5()));

                return params;
            }
        };

        // A 30000 ms timeout with zero retries gives each record exactly one attempt, and a slow
        // server ends the loop through the error listener. With no retries, the backoff multiplier
        // has no effect.
        syncSambalBenificiayDataRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding to the queue returns at once. The next record is requested only from inside the
        // success listener, so this loop keeps one request in flight at a time.
        requestQueue.add(syncSambalBenificiayDataRequest);

    }
}
