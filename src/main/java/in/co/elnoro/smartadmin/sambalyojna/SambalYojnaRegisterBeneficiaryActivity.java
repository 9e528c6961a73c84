/*
 * Registers a consumer in a local database as a beneficiary of the Saral or Samadhan scheme, after
 * the user picks a DC, looks up the consumer by number and enters a shramik ID, BPL number, mobile
 * number, relation and gram panchayat. The search button runs register, which reads the consumer
 * number, checks it and the DC, then loads the consumer record into consumerMasterBean and the
 * summary views. Each edit to the shramik ID field runs afterTextChanged, which looks the ID up
 * and sets validSamagraFlag, gramPanchayatId and the two extra codes. The submit button then calls
 * initializeRegistrationData, validateRegistrationData and saveSambalBeneficiaryRegistration in
 * that order, because each reads the fields set by the step before. After a save attempt,
 * eraseDataFromFields clears the form for the next consumer.
 */
package in.co.elnoro.smartadmin.sambalyojna;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.SBAdminHelper;
import in.co.elnoro.smartadmin.resourcepackage.SambalDC;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;
import in.co.elnoro.smartadmin.resourcepackage.UserDataHelper;

import java.util.ArrayList;

/**
 * Implements TextWatcher so the activity itself can listen to the shramik ID field; only
 * afterTextChanged does any work.
 */
public class SambalYojnaRegisterBeneficiaryActivity extends AppCompatActivity implements TextWatcher{

    Spinner sambalDCSpinner,spinnerRelation,spinnerGramPanchayat;
    Button buttonSearchConsumer, buttonSubmitBeneficiaryData;
    EditText etSambalConsNo, etMobileNoNew, etSamagraIdNew, etBPLNoNew, etKarmkarId,etFamilyId;
    RadioGroup yojnaRadioGroup;
    RadioButton yojnaRadioButton;
    /**
     * validSamagraFlag is "Y" only while the typed shramik ID matches a row in the shramik master,
     * and "N" otherwise. selectedYojnaCode is "1" for Saral and "2" for Samadhan. gramPanchayatId
     * comes either from that master row or from the panchayat spinner.
     */
    String sambalDcCode, sambalConsNo, newSamagraId, newBPLNo, newMobileNo, selectedYojna, validSamagraFlag = "N", selectedYojnaCode, oldBPLFlag, loadInWatts,relationCode,gramPanchayatId
            ,shramikStatusExtra3,karkamkarCodeExtra4;
    /**
     * Holds the result of the last consumer search. It is kept even when the search finds nothing,
     * so save checks the service number view as well.
     */
    SambalConsumerMasterBean consumerMasterBean;
    ImageView imageViewSaralSamadhanShramikFamily,imageViewSaralSamadhanShramikFamilyFromFamilyId,imageViewSaralSamadhanShramikFromKarmkarId;
    /**
     * Local database handler through which every lookup and write on this screen goes.
     */
    SmartAdminDataBaseHandler db1;

    TextView tvSambalConsumerServiceNo, tvSambalConsumerName, tvSambalConsumerFatherName,
            tvSambalConnectionTariff, tvSambalConsumerLoad, tvConsumerBPLNo, tvShramikName
            ,tvSamadhanPrincipalArrear,tvSamadhanSurchargeArrear,tvSamadhanTotalArrear,tvGramPanchayatLabel;
    /**
     * Backs the gram panchayat spinner. Validation treats position 0 as nothing selected.
     */
    ArrayList<GramPanchayatBean> gramPanchayatBeanArrayList;
    //method to initialize widgets

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sambal_yojna_register_beneficiary);

        sambalDCSpinner = (Spinner) findViewById(R.id.spinnerSaralSamadhanDC1);
        etSambalConsNo = (EditText) findViewById(R.id.et_sambal_consuemr_no);
        tvSambalConsumerServiceNo = (TextView) findViewById(R.id.tv_sambal_consumer_service_no);
        tvSambalConsumerName = (TextView) findViewById(R.id.saral_samadhan_consuemr_name);

        tvSambalConsumerFatherName = (TextView) findViewById(R.id.saral_samadhan_consuemr_address);
        tvSambalConnectionTariff = (TextView) findViewById(R.id.tv_sambal_consumer_tariff);
        tvSambalConsumerLoad = (TextView) findViewById(R.id.saral_samadhan_consuemr_load);
        tvConsumerBPLNo = (TextView) findViewById(R.id.tv_saral_samadhan_bpl_no);
        tvSamadhanPrincipalArrear = (TextView)findViewById(R.id.tv_samadhan_principal_arr);
        tvSamadhanSurchargeArrear = (TextView)findViewById(R.id.tv_samadhan_surcharge_arr);
        tvSamadhanTotalArrear = (TextView)findViewById(R.id.tv_samadhan_total_arr);
        tvGramPanchayatLabel =(TextView)findViewById(R.id.tv_gram_panchayat_label);
        tvShramikName = (TextView) findViewById(R.id.tv_saral_samadhan_samagra_name);
        etSamagraIdNew = (EditText) findViewById(R.id.et_saral_samadhan_samagra_id);
        etFamilyId = (EditText) findViewById(R.id.et_saral_samadhan_samagra_family_id);
        etKarmkarId = (EditText) findViewById(R.id.et_saral_samadhan_karmkar_id);
        etBPLNoNew = (EditText) findViewById(R.id.et_saral_samadhan_new_bpl);
        etMobileNoNew = (EditText) findViewById(R.id.et_sambal_new_mobile_no);
        yojnaRadioGroup = (RadioGroup) findViewById(R.id.radio_group_yojna);
        buttonSearchConsumer = (Button) findViewById(R.id.buttonSearchConsumerForSaralSamadhan);
        buttonSubmitBeneficiaryData = (Button) findViewById(R.id.buttonSubmitBeneficiaryData);
        spinnerRelation = (Spinner) findViewById(R.id.spinner_relation);
        spinnerGramPanchayat = (Spinner) findViewById(R.id.spinner_gram_panchayat);
        imageViewSaralSamadhanShramikFamily = (ImageView)findViewById(R.id.iv_saral_samadhan_shramik_family);
        imageViewSaralSamadhanShramikFamilyFromFamilyId = (ImageView)findViewById(R.id.iv_saral_samadhan_shramik_family_from_family_id);
        imageViewSaralSamadhanShramikFromKarmkarId = (ImageView)findViewById(R.id.iv_saral_samadhan_shramik_from_karmkar_id);
        // db1 is created before the watcher is attached, because afterTextChanged queries it on
        // the first edit.
        db1 = new SmartAdminDataBaseHandler(this);
        // From here on, every change to the ID field, typed or set in code, re-runs the shramik
        // lookup.
        etSamagraIdNew.addTextChangedListener(this);
        gramPanchayatBeanArrayList = db1.fetchGramPanchayatList();
        ArrayAdapter<GramPanchayatBean> gramPanchayatArrayAdapter = new ArrayAdapter<GramPanchayatBean>
                (this, android.R.layout.simple_list_item_1 , gramPanchayatBeanArrayList);
        // The spinner rows show each bean's toString.
        spinnerGramPanchayat.setAdapter(gramPanchayatArrayAdapter);


        //initialize the list with all DCs
        ArrayList<SambalDC> sambalDCArrayList=db1.fetchAllDCsforLoggedInUser(UserDataHelper.getUserId(this));
            // This loop only prints each DC code and name to standard output and changes no state.
            for (int i = 0; i < sambalDCArrayList.size(); i++) {
                SambalDC sambalDC = sambalDCArrayList.get(i);
                System.out.println("DC Code in List : " + sambalDC.getSambalDcCode() + " DC Name in List : " + sambalDC.getSambalDcName());
            }
            ArrayAdapter<SambalDC> adapter = new ArrayAdapter<SambalDC>
                    (this, android.R.layout.simple_spinner_dropdown_item, sambalDCArrayList);
            sambalDCSpinner.setAdapter(adapter);

            // sambalDcCode is set only through this listener. A Spinner normally reports its first
            // item after layout, so with at least one DC the code is filled without a tap. With an
            // empty list it stays null and validate rejects the search.
            sambalDCSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    SambalDC selectedDc = (SambalDC) parentView.getSelectedItem();
                    sambalDcCode = selectedDc.getSambalDcCode();
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        //method called on button click
        buttonSearchConsumer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search path: read the consumer number, check DC and number, then load the
                // record.
                register();
            }
        });
        buttonSubmitBeneficiaryData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the form values are copied into fields first, then checked, then
                // saved from those same fields.
                initializeRegistrationData();
                boolean bool = validateRegistrationData();

                if (bool){
                    saveSambalBeneficiaryRegistration();
                }
            }
        });

        imageViewSaralSamadhanShramikFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the typed shramik ID to its family ID, then lists every member of that
                // family. Choosing a row only closes the dialog; the ID field is not changed.
                String familyid = db1.getFamilyIdFromGivenShramikId(etSamagraIdNew.getText().toString());

                ArrayList<SambalFamilyMembersBean> sambalFamilyMembersBeanArrayList  = db1.getShramikIdsCorrespondingToFamilyId(familyid);
                SambalFamilyAdapter sambalFamilyAdapter= new SambalFamilyAdapter(SambalYojnaRegisterBeneficiaryActivity.this,
                        R.layout.list_view_sambal_family_members_layout,sambalFamilyMembersBeanArrayList);
                AlertDialog.Builder builder = new AlertDialog.Builder(SambalYojnaRegisterBeneficiaryActivity.this);
                builder.setTitle(Html.fromHtml("<font color='#ff4081'>List of Shramik From Family</font>"));
                builder.setAdapter(sambalFamilyAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }

                });
                builder.setCancelable(true);
                final AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.color.colorBackGround);


            }
        });
        // This icon starts hidden. afterTextChanged shows it while the ID is valid and hides it
        // again when the ID is not valid.
        imageViewSaralSamadhanShramikFamily.setVisibility(View.GONE);

        imageViewSaralSamadhanShramikFamilyFromFamilyId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists the members of the typed family ID. Picking one writes that member's
                // shramik ID into the ID field, which runs afterTextChanged and checks it.
                final ArrayList<SambalFamilyMembersBean> sambalFamilyMembersBeanArrayList  = db1.getShramikIdsCorrespondingToFamilyId(etFamilyId.getText().toString());
                if(sambalFamilyMembersBeanArrayList.size()>0) {
                    SambalFamilyAdapter sambalFamilyAdapter = new SambalFamilyAdapter(SambalYojnaRegisterBeneficiaryActivity.this,
                            R.layout.list_view_sambal_family_members_layout, sambalFamilyMembersBeanArrayList);
                    AlertDialog.Builder builder = new AlertDialog.Builder(SambalYojnaRegisterBeneficiaryActivity.this);
                    builder.setTitle(Html.fromHtml("<font color='#ff4081'>List of Shramik From Family(Please Select A Shramik)</font>"));
                    builder.setAdapter(sambalFamilyAdapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            etSamagraIdNew.setText(sambalFamilyMembersBeanArrayList.get(which).getShramikId());
                        }

                    });
                    builder.setCancelable(true);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(R.color.colorBackGround);
                }
                else{
                    // An empty result shows this message and no dialog.
                    Toast.makeText(getApplicationContext(),"No Data Exists Corresponding to Entered Family ID",Toast.LENGTH_SHORT).show();
                }
            }
        });

        imageViewSaralSamadhanShramikFromKarmkarId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the family ID lookup, but the members come from the typed karmkar
                // ID.
                final ArrayList<SambalFamilyMembersBean> sambalFamilyMembersBeanArrayList  = db1.getShramikIdCorrespondingToKarmkarId(etKarmkarId.getText().toString());
                if(sambalFamilyMembersBeanArrayList.size()>0) {
                    SambalFamilyAdapter sambalFamilyAdapter = new SambalFamilyAdapter(SambalYojnaRegisterBeneficiaryActivity.this,
                            R.layout.list_view_sambal_family_members_layout, sambalFamilyMembersBeanArrayList);
                    AlertDialog.Builder builder = new AlertDialog.Builder(SambalYojnaRegisterBeneficiaryActivity.this);
                    builder.setTitle(Html.fromHtml("<font color='#ff4081'>List of Shramik From Family(Please Select A Shramik)</font>"));
                    builder.setAdapter(sambalFamilyAdapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Writing the picked ID runs the watcher, so the name, flag and
                            // panchayat state update at once.
                            etSamagraIdNew.setText(sambalFamilyMembersBeanArrayList.get(which).getShramikId());
                        }

                    });
                    builder.setCancelable(true);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(R.color.colorBackGround);
                }
                else{
                    Toast.makeText(getApplicationContext(),"No Data Exists Corresponding to Entered Karmkar ID",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs a database lookup on every change to the field, including the setText(null) calls
        // in successRegister and eraseDataFromFields. It counts as valid only when the returned ID
        // equals the typed text, ignoring case, so an empty field or an unknown ID takes the reset
        // branch.
        ShramikDataBean masterBean = db1.fetchShramikDetailFromShramikMaster(etSamagraIdNew.getText().toString());
        if(etSamagraIdNew.getText().toString().equalsIgnoreCase(masterBean.getShramikId())){
            String shramik_karmakar="";
            // An extra1 value of "K" is labelled Karmkar and any other value Shramik. For example,
            // name "A" with extra1 "K" is shown as "A(Karmkar)".
            if(masterBean.getExtra1().equalsIgnoreCase("K")){
                shramik_karmakar="Karmkar";
            }
            else{
                shramik_karmakar="Shramik";
            }
            tvShramikName.setText(masterBean.getShramikName()+"("+shramik_karmakar+")");
            validSamagraFlag = "Y";
            imageViewSaralSamadhanShramikFamily.setVisibility(View.VISIBLE);
            // For a valid ID the panchayat comes from the master row, so the spinner is hidden and
            // initializeRegistrationData does not read it.
            tvGramPanchayatLabel.setVisibility(View.GONE);
            spinnerGramPanchayat.setVisibility(View.GONE);
            // These three values are stored on the registration as extra2, extra3 and extra4 when
            // it is saved.
            gramPanchayatId = masterBean.getGpId();
            shramikStatusExtra3 = masterBean.getExtra1();
            karkamkarCodeExtra4 = masterBean.getExtra2();
        }
        else{
            // Reset branch: the panchayat spinner is shown again because validation then needs a
            // panchayat from it, and the extra codes are cleared so a save stores empty strings.
            tvShramikName.setText(null);
            validSamagraFlag = "N";
            tvGramPanchayatLabel.setVisibility(View.VISIBLE);
            spinnerGramPanchayat.setVisibility(View.VISIBLE);
            gramPanchayatId="";
            imageViewSaralSamadhanShramikFamily.setVisibility(View.GONE);
            shramikStatusExtra3="";
            karkamkarCodeExtra4="";

        }

    }

    private void checkIfValidShramikIdAndGetShramikIds() {

                final ArrayList<SambalFamilyMembersBean> sambalFamilMemberBeansArrayList  = db1.getShramikIdsCorrespondingToFamilyId(etFamilyId.getText().toString());
                if(sambalFamilMemberBeansArrayList.size()>0) {
                    SambalFamilyAdapter sambalFamilyAdapter = new SambalFamilyAdapter(SambalYojnaRegisterBeneficiaryActivity.this,
                            R.layout.list_view_sambal_family_members_layout, sambalFamilMemberBeansArrayList);
                    AlertDialog.Builder builder = new AlertDialog.Builder(SambalYojnaRegisterBeneficiaryActivity.this);
                    builder.setTitle(Html.fromHtml("<font color='#ff4081'>Shramik From Family</font>"));
                    builder.setAdapter(sambalFamilyAdapter, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int i) {

                            etSamagraIdNew.setText(sambalFamilMemberBeansArrayList.get(i).getShramikId());
                        }
                    });
                    AlertDialog customList = builder.create();
                    customList.setCancelable(true);
                    customList.show();
                    customList.getWindow().setBackgroundDrawableResource(R.color.colorBackGround);
                }

    }


    /**
     * Runs the consumer search when the search button is pressed; nothing is loaded unless
     * validate passes.
     */
    public void register() {
        initialize();
        if (validate()) {
            successRegister();

        }
    }

    public void initialize() {
        sambalConsNo = etSambalConsNo.getText().toString();
        // Each new search sets the flag back to "N". When a record is found, successRegister
        // clears the ID field, and the watcher resets the rest of the shramik state.
        validSamagraFlag = "N";

    }

    //method to validate DC and consumer number before search
    public boolean validate() {

        //check if any of the fields are vaccant
        if (sambalDcCode == null || sambalDcCode.isEmpty()) {
            // The DC is checked before the consumer number, so only one message is shown at a
            // time.
            Toast.makeText(getApplicationContext(), "Please select DC", Toast.LENGTH_SHORT).show();
            return false;
        } else if (sambalConsNo == null || sambalConsNo.isEmpty()) {
            // An empty number puts an inline error on the field instead of showing a toast.
            etSambalConsNo.setError("Consumer No is required");
            etSambalConsNo.requestFocus();
            return false;
        } else {
            return true;
        }

    }

    public void successRegister() {

        // A null or empty consumer number on the returned bean means "not found". The bean is kept
        // in either case, so saving later also checks the service number text view, which is
        // cleared when nothing is found.
        consumerMasterBean = db1.fetchConsumerDetailFromSambalMaster(sambalDcCode, sambalConsNo);

        // The handler returns a bean either way; a null or empty consumer number means no record
        // matched the DC and number.
        if (consumerMasterBean.getConsumer_no() == null || consumerMasterBean.getConsumer_no().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Record Not Found", Toast.LENGTH_SHORT).show();
            // Clearing the service number makes both save and validation ask for a new search.
            tvSambalConsumerServiceNo.setText("");
        } else {
            // The service number joins location code, group, road and IVRS number with dashes. For
            // example, "A1", "3", "7" and "99" give "A1-3-7-99".
            tvSambalConsumerServiceNo.setText(consumerMasterBean.getLocation_code() + "-" + consumerMasterBean.getGr_no() + "-" + consumerMasterBean.getRd_no() + "-" + consumerMasterBean.getIvrs_no());
            tvSambalConsumerName.setText(consumerMasterBean.getConsumer_name());
            tvSambalConsumerFatherName.setText(consumerMasterBean.getAddress_village() + "\n" + consumerMasterBean.getWard_village());
            tvSambalConnectionTariff.setText(consumerMasterBean.getTrf_catg());
            tvSambalConsumerLoad.setText(consumerMasterBean.getWatts());
            tvConsumerBPLNo.setText(consumerMasterBean.getBpl_apl());
            tvSamadhanPrincipalArrear.setText(consumerMasterBean.getPrincipalArrear());
            tvSamadhanSurchargeArrear.setText(consumerMasterBean.getSurchargeArrear());
            tvSamadhanTotalArrear.setText(consumerMasterBean.getTotalArrear());
            // Clearing the new-entry fields for a new consumer. Clearing the ID field also runs
            // the watcher, which sets the flag to "N" and shows the panchayat spinner.
            etSamagraIdNew.setText(null);
            etBPLNoNew.setText(null);
            etMobileNoNew.setText(null);
            tvShramikName.setText(null);
        }
    }

    public void saveSambalBeneficiaryRegistration() {

        SambalBeneficiaryRegistrationBean beneficiaryRegistrationBean = null;

        // Save needs a consumer that was found: the service number view must not be empty and a
        // bean must exist. Otherwise no bean is built and nothing is written.
        if (tvSambalConsumerServiceNo.getText().toString() == null || tvSambalConsumerServiceNo.getText().toString().isEmpty() || consumerMasterBean == null) {
            Toast.makeText(getApplicationContext(), "Please Search Consumer First", Toast.LENGTH_SHORT).show();
        } else {
            beneficiaryRegistrationBean = new SambalBeneficiaryRegistrationBean();
            // Identity fields are copied from the searched consumer record, not from the views.
            beneficiaryRegistrationBean.setRecord_id(consumerMasterBean.getRecord_id());
            beneficiaryRegistrationBean.setConsumer_no(consumerMasterBean.getConsumer_no());
            beneficiaryRegistrationBean.setIvrs_no_with_location_code(consumerMasterBean.getIvrs_no_with_location_code());
            beneficiaryRegistrationBean.setIvrs_no(consumerMasterBean.getIvrs_no());
            beneficiaryRegistrationBean.setLocation_code(consumerMasterBean.getLocation_code());
            beneficiaryRegistrationBean.setConsumer_name(consumerMasterBean.getConsumer_name());
            beneficiaryRegistrationBean.setGr_no(consumerMasterBean.getGr_no());
            beneficiaryRegistrationBean.setRd_no(consumerMasterBean.getRd_no());
            beneficiaryRegistrationBean.setBpl_apl(consumerMasterBean.getBpl_apl());
            beneficiaryRegistrationBean.setRegisteredByUser(UserDataHelper.getUserId(this));
            beneficiaryRegistrationBean.setSamagraIdNew(newSamagraId);
            // A new BPL number sets the new BPL flag to "Y" and stores the number. An empty one
            // gives "N", and no number is set.
            if (newBPLNo != null && !newBPLNo.isEmpty()) {
                beneficiaryRegistrationBean.setBplFlagNew("Y");
                beneficiaryRegistrationBean.setBplNoNew(newBPLNo);
            } else {
                beneficiaryRegistrationBean.setBplFlagNew("N");
            }
            beneficiaryRegistrationBean.setConsumerNewMobile(newMobileNo);
            beneficiaryRegistrationBean.setSambalRegistrationDateTime(SBAdminHelper.getCurrentTimeStamp());
            beneficiaryRegistrationBean.setSambalRegistrationSyncDateTime(null);
            // Code "1" marks Saral as registered and Samadhan as not, and code "2" does the
            // opposite. Any other code leaves the type and both flags unset.
            if (selectedYojnaCode.equalsIgnoreCase("1")) {
                beneficiaryRegistrationBean.setSambalbeneficiaryType(selectedYojnaCode);
                beneficiaryRegistrationBean.setSaralRegisterFlag("Y");
                beneficiaryRegistrationBean.setSamadhanRegisterFlag("N");
            } else if (selectedYojnaCode.equalsIgnoreCase("2")) {
                beneficiaryRegistrationBean.setSambalbeneficiaryType(selectedYojnaCode);
                beneficiaryRegistrationBean.setSaralRegisterFlag("N");
                beneficiaryRegistrationBean.setSamadhanRegisterFlag("Y");
            }
            // The shramik flag stores whether the ID matched the master. The follow-up update
            // below checks this flag.
            beneficiaryRegistrationBean.setShramikFlag(validSamagraFlag);
            beneficiaryRegistrationBean.setExtra1(relationCode);
            // extra2 holds the panchayat, taken from the master row for a valid ID or from the
            // spinner otherwise.
            beneficiaryRegistrationBean.setExtra2(gramPanchayatId);
            //sambal shramik status karkamar code scheme code
            beneficiaryRegistrationBean.setExtra3(shramikStatusExtra3);
            beneficiaryRegistrationBean.setExtra4(karkamkarCodeExtra4);
            // extra5 holds the load from the consumer record, the same value that was checked
            // against 1000 watts for Saral.
            beneficiaryRegistrationBean.setExtra5(consumerMasterBean.getWatts());
        }

        // The bean is null only when the guard above failed, so nothing is saved or erased in that
        // case.
        if (beneficiaryRegistrationBean != null) {
            // The handler returns a status string. Only "success", compared ignoring case,
            // triggers the follow-up updates, but the string is always shown and the form is
            // always cleared.
            String successRegistration = db1.saveBeneficiaryRegistrationData(beneficiaryRegistrationBean);
            if (successRegistration.equalsIgnoreCase("success")) {
                // Marks the consumer master row with the chosen scheme code and a fresh timestamp.
                db1.updateSambalConsumerMaster(beneficiaryRegistrationBean.getIvrs_no_with_location_code(), selectedYojnaCode, SBAdminHelper.getCurrentTimeStamp());
                if(beneficiaryRegistrationBean.getShramikFlag().equalsIgnoreCase("Y")){
                    // Marks the shramik ID as registered only when it matched the master. IDs that
                    // did not match are left as they are.
                    db1.updateSamgraIdRegisteredFlagToYesInTableSambalShramikData(beneficiaryRegistrationBean.getSamagraIdNew());
                }
            }
            Toast.makeText(getApplicationContext(), successRegistration, Toast.LENGTH_SHORT).show();
            //erase data
            eraseDataFromFields();
        }

    }

    /**
     * Clears the form after a save attempt. Clearing etSamagraIdNew runs the watcher, which also
     * clears the shramik name and resets the flag, panchayat ID and extra codes.
     */
    public void eraseDataFromFields() {
        tvSambalConsumerServiceNo.setText("");
        tvSambalConsumerName.setText("");
        tvSambalConsumerFatherName.setText("");
        tvSambalConnectionTariff.setText("");
        tvSambalConsumerLoad.setText("");
        tvConsumerBPLNo.setText("");
        tvSamadhanPrincipalArrear.setText(null);
        tvSamadhanSurchargeArrear.setText(null);
        tvSamadhanTotalArrear.setText(null);
        etSamagraIdNew.setText(null);
        etBPLNoNew.setText(null);
        etMobileNoNew.setText(null);
        etSambalConsNo.setText(null);
        etSambalConsNo.requestFocus();
        // Both spinners go back to position 0, which validation treats as unselected, so the next
        // save needs a new choice.
        spinnerRelation.setSelection(0);
        etFamilyId.setText(null);
        spinnerGramPanchayat.setSelection(0);
        etKarmkarId.setText(null);
        imageViewSaralSamadhanShramikFamily.setVisibility(View.GONE);
    }

    /**
     * Copies the form into fields for validation and save. It must run right before
     * validateRegistrationData, because that method reads only these fields and the views.
     */
    public void initializeRegistrationData() {
        newSamagraId = etSamagraIdNew.getText().toString();
        newBPLNo = etBPLNoNew.getText().toString();
        newMobileNo = etMobileNoNew.getText().toString();
        yojnaRadioButton = (RadioButton) findViewById(yojnaRadioGroup.getCheckedRadioButtonId());
        selectedYojna = yojnaRadioButton.getText().toString();
        // The button label is mapped to a code: "Saral" gives "1" and "Samadhan" gives "2". Any
        // other label leaves the previous code in place.
        if (selectedYojna.equalsIgnoreCase("Saral")) {
            selectedYojnaCode = "1";
        } else if (selectedYojna.equalsIgnoreCase("Samadhan")) {
            selectedYojnaCode = "2";
        }
        // The consumer's current BPL/APL text; Samadhan validation skips the BPL requirement when
        // it equals "BPL", ignoring case.
        oldBPLFlag = tvConsumerBPLNo.getText().toString();
        loadInWatts = tvSambalConsumerLoad.getText().toString();
        // The relation spinner text is turned into a code by the helper and saved as extra1.
        relationCode = SambalYojnaHelper.getRealationCodeFromRelationString(spinnerRelation.getSelectedItem().toString());
        // For a valid ID the panchayat set by the watcher is kept. Only otherwise is it read from
        // the spinner.
        if(validSamagraFlag.equalsIgnoreCase("N")){
            gramPanchayatId = ((GramPanchayatBean)spinnerGramPanchayat.getSelectedItem()).getGramPanchayatId();
        }
    }

    /**
     * Returns after the first failing check, in this order: consumer searched; for Saral, load at
     * most 1000 watts, an ID entered and the ID valid; for Samadhan, a consumer not already BPL
     * needs a new BPL number or a valid ID; then relation for a valid ID, or panchayat for an
     * invalid one.
     */
    public boolean validateRegistrationData() {
        boolean validFlag = false;
        if (tvSambalConsumerServiceNo.getText().toString().isEmpty()) {
            etSambalConsNo.setError("Please Serach Consumer First");
            etSambalConsNo.requestFocus();
            validFlag = false;
        } else if (selectedYojnaCode == "1" && (Long.parseLong(loadInWatts) > 1000)) {
            etSamagraIdNew.setError("Not Eligible Load is Above 1000 Watt");
            etSamagraIdNew.requestFocus();
            validFlag = false;
        } else if (selectedYojnaCode == "1" && (newSamagraId == null || newSamagraId.isEmpty())) {
            etSamagraIdNew.setError("Shramik ID required for Saral Yojna");
            etSamagraIdNew.requestFocus();
            validFlag = false;
        } else if (selectedYojnaCode == "1" && validSamagraFlag.equalsIgnoreCase("N")) {
                etSamagraIdNew.setError("Shramik ID Not Valid");
                etSamagraIdNew.requestFocus();
                validFlag = false;
            } else if (selectedYojnaCode == "2" && !oldBPLFlag.equalsIgnoreCase("BPL") && newBPLNo.isEmpty()
                    && validSamagraFlag.equalsIgnoreCase("N") && newSamagraId.length()>0) {
                // Samadhan, not BPL, no new BPL number and an ID that did not match, but some ID
                // text is typed: the error points at the ID field.
                etSamagraIdNew.setError("Please Enter Valid Shramik Id");
                etSamagraIdNew.requestFocus();
                validFlag = false;
            }
            else if (selectedYojnaCode == "2" && !oldBPLFlag.equalsIgnoreCase("BPL") && newBPLNo.isEmpty()
                    && validSamagraFlag.equalsIgnoreCase("N")) {
                // Same case with the ID field empty: the BPL number is asked for instead.
                etBPLNoNew.setError("BPL No required for Samadhan Yojna");
                etBPLNoNew.requestFocus();
                validFlag = false;
            }else if(validSamagraFlag.equalsIgnoreCase("Y") && spinnerRelation.getSelectedItemPosition()==0){
                Toast.makeText(this,"Please Select Relation of Shramik With Comsumer",Toast.LENGTH_SHORT).show();
                validFlag = false;
            }
            else if(validSamagraFlag.equalsIgnoreCase("N") && spinnerGramPanchayat.getSelectedItemPosition()==0){
                // Without a valid ID the panchayat must come from the spinner, so position 0 is
                // rejected.
                Toast.makeText(this,"Please Select Grampanchayat",Toast.LENGTH_SHORT).show();
                validFlag = false;
            }
            else {
                // Reached only when no earlier check failed.
                validFlag = true;
        }
        return validFlag;
    }

}
