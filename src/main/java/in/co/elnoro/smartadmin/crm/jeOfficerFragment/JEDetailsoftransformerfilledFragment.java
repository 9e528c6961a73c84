/*
 * Shows one transformer complaint record from the fragment arguments as an editable form, and
 * posts the whole record back to the server when the update text is tapped. onCreateView binds the
 * views. When a complaint is present, setData copies its text values into the edit boxes and
 * builds an option list and adapter for each spinner, selecting the entry that matches the saved
 * value. Those option lists stay in fields because the update click reads them again, turning each
 * spinner's selected position into the name or id placed in the request. updateDTRCompaintdata
 * sends the request asynchronously and shows a dialog; a success reply leads back to the main
 * officer screen.
 */
package in.co.elnoro.smartadmin.crm.jeOfficerFragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.DtrTransformerListAdapter;
import in.co.elnoro.smartadmin.crm.request.DTRDetailsoftransformerfilledRequstBean;
import in.co.elnoro.smartadmin.crm.response.DTRComplaintResponseBean;
import in.co.elnoro.smartadmin.crm.response.DTRDetailsoftransformerfilledResponseBean;
import in.co.elnoro.smartadmin.crm.response.Modelbean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects arguments holding a serialized complaint under "complaintBean" and the header strings
 * "title" and "oldtitle". The lifecycle casts require the host activity to be a
 * JEOfficerMainActivity.
 */
public class JEDetailsoftransformerfilledFragment extends Fragment {

    /**
     * Free-text fields; each is filled from the complaint in setData and read back, trimmed, when
     * update is clicked.
     */
    EditText ed_failure_date,ed_make,ed_make_serial_number,ed_id_code,ed_megger_value,ed_earth_resistance,
            ed_dtr_oil_level,ed_total_no_of_consumer,ed_total_arrear_on_DTR,ed_total_paid_against_arrear,
            ed_cause_of_failure,ed_Remark;

    /**
     * Choice fields; each spinner's adapter is built in setData from its matching list field
     * below, and the update click maps the selected position back through that same list.
     */
    Spinner spinner_Capacity,spinner_New_Repaired,spinner_wgp_bgp,spinner_whether_la_provided,
            spinner_whether_breather_provided,spinner_whether_Dbox_Fuse_unit_on_LT_provided,
            spinner_Eligibility_of_DTR,spinner_complain_status;

    TextView txt_update;

    /**
     * The complaint taken from the arguments. The update request copies most of its values
     * unchanged, so the click handler needs it to be set.
     */
    DTRComplaintResponseBean dtrComplaintResponseBean = null;

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.je_details_of_trasfformerfilled_fragment,container,false);

        ed_failure_date =view.findViewById(R.id.ed_failure_date);
        ed_make =view.findViewById(R.id.ed_make);
        ed_make_serial_number =view.findViewById(R.id.ed_make_serial_number);
        ed_id_code =view.findViewById(R.id.ed_id_code);
        ed_megger_value =view.findViewById(R.id.ed_megger_value);
        ed_earth_resistance =view.findViewById(R.id.ed_earth_resistance);
        ed_dtr_oil_level =view.findViewById(R.id.ed_dtr_oil_level);
        ed_total_no_of_consumer =view.findViewById(R.id.ed_total_no_of_consumer);
        ed_total_arrear_on_DTR =view.findViewById(R.id.ed_total_arrear_on_DTR);
        ed_total_paid_against_arrear =view.findViewById(R.id.ed_total_paid_against_arrear);
        ed_cause_of_failure =view.findViewById(R.id.ed_cause_of_failure);
        ed_Remark =view.findViewById(R.id.ed_Remark);

        spinner_Capacity =view.findViewById(R.id.spinner_Capacity);
        // From here the spinners use layout ids that start with ed_, so renaming ids in the layout
        // must keep these lookups in step.
        spinner_New_Repaired =view.findViewById(R.id.ed_New_Repaired);
        spinner_wgp_bgp =view.findViewById(R.id.ed_wgp_bgp);
        spinner_whether_la_provided =view.findViewById(R.id.ed_whether_la_provided);
        spinner_whether_breather_provided =view.findViewById(R.id.ed_whether_breather_provided);
        spinner_whether_Dbox_Fuse_unit_on_LT_provided =view.findViewById(R.id.ed_whether_Dbox_Fuse_unit_on_LT_provided);
        spinner_Eligibility_of_DTR =view.findViewById(R.id.ed_Eligibility_of_DTR);
        spinner_complain_status =view.findViewById(R.id.ed_complain_status);

        txt_update =view.findViewById(R.id.txt_update);



        // setData runs only when a complaint was passed; it is also the only place the option
        // lists and spinner adapters are created.
        if(getArguments()!=null){
            // The value is cast back from Serializable, so the caller must store a
            // DTRComplaintResponseBean under this key.
            dtrComplaintResponseBean = (DTRComplaintResponseBean)getArguments().getSerializable("complaintBean");
            if(dtrComplaintResponseBean!=null){
                setData(dtrComplaintResponseBean);
            }
        }

        // Consume clicks so they don't reach the views behind this fragment
        view.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

            }
        });

        txt_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each text value is trimmed so leading and trailing spaces typed by the user are
                // not sent.
                String failure_date = ed_failure_date.getText().toString().trim();
                String make = ed_make.getText().toString().trim();
                String make_serial_number = ed_make_serial_number.getText().toString().trim();
                String id_code = ed_id_code.getText().toString().trim();
                String megger_value = ed_megger_value.getText().toString().trim();
                String earth_resistance = ed_earth_resistance.getText().toString().trim();
                String dtr_oil_level = ed_dtr_oil_level.getText().toString().trim();
                String total_no_of_consumer = ed_total_no_of_consumer.getText().toString().trim();
                String total_arrear_on_DTR = ed_total_arrear_on_DTR.getText().toString().trim();
                String total_paid_against_arrear = ed_total_paid_against_arrear.getText().toString().trim();
                String cause_of_failure = ed_cause_of_failure.getText().toString().trim();
                String Remark = ed_Remark.getText().toString().trim();

                // Capacity is sent by its display name: position 3 gives "100 KVA". Position 0
                // sends the "Choose Capicity" placeholder, since nothing here rejects it.
                String capacity = modelCapicitybeanList.get(spinner_Capacity.getSelectedItemPosition()).getName();
                // The other choices are sent by id: selecting "Repaired" at position 1 sends "2".
                // Positions index straight into the lists, which holds because each adapter was
                // built from the same list in the same order.
                String New_Repaired = modelNewRepairedbeanList.get(spinner_New_Repaired.getSelectedItemPosition()).getString_id();
                String wgp_bgp = modelWGPBGPbeanList.get(spinner_wgp_bgp.getSelectedItemPosition()).getString_id();
                String la_provided = modelWhetherLAProviderbeanList.get(spinner_whether_la_provided.getSelectedItemPosition()).getString_id();
                String breather_provided = modelWhetherBreatherProviderbeanList.get(spinner_whether_breather_provided.getSelectedItemPosition()).getString_id();
                String Dbox_provided = modelWhetherDboxFuseUnitList.get(spinner_whether_Dbox_Fuse_unit_on_LT_provided.getSelectedItemPosition()).getString_id();
                String eligibility = modelEligibilityFoDTRList.get(spinner_Eligibility_of_DTR.getSelectedItemPosition()).getString_id();

                // Status ids are not contiguous: position 3 sends "5", and position 0 sends "0"
                // for the placeholder.
                String complain_status = modelCompainStatusList.get(spinner_complain_status.getSelectedItemPosition()).getString_id();


                // The request carries the full complaint record. Values the form cannot edit are
                // copied from the original bean, and edited ones come from the locals above.
                DTRDetailsoftransformerfilledRequstBean requstBean = new DTRDetailsoftransformerfilledRequstBean();
                requstBean.setDtr_complain_id(dtrComplaintResponseBean.getDtr_complain_id());
                requstBean.setDtr_complain_number(dtrComplaintResponseBean.getDtr_complain_number());
                requstBean.setDtr_complain_main_category(dtrComplaintResponseBean.getDtr_complain_main_category());
                requstBean.setDtr_complain_category_sub(dtrComplaintResponseBean.getDtr_complain_category_sub());
                requstBean.setDtr_complain_consumer_id(dtrComplaintResponseBean.getDtr_complain_consumer_id());
                requstBean.setDtr_complain_consumer_name(dtrComplaintResponseBean.getDtr_complain_consumer_name());
                requstBean.setDtr_complain_mobile(dtrComplaintResponseBean.getDtr_complain_mobile());
                requstBean.setDtr_complain_alt_mobile(dtrComplaintResponseBean.getDtr_complain_alt_mobile());
                requstBean.setDtr_complain_ivrs(dtrComplaintResponseBean.getDtr_complain_ivrs());
                requstBean.setDtr_complain_officer_id(dtrComplaintResponseBean.getDtr_complain_officer_id());
                requstBean.setDtr_complain_region_id(dtrComplaintResponseBean.getDtr_complain_region_id());
                requstBean.setDtr_complain_circle_id(dtrComplaintResponseBean.getDtr_complain_circle_id());
                requstBean.setDtr_complain_division_id(dtrComplaintResponseBean.getDtr_complain_division_id());
                requstBean.setDtr_complain_sub_division_id(dtrComplaintResponseBean.getDtr_complain_sub_division_id());
                requstBean.setDtr_complain_dc_id(dtrComplaintResponseBean.getDtr_complain_dc_id());
                requstBean.setDtr_complain_feeder_id(dtrComplaintResponseBean.getDtr_complain_feeder_id());
                requstBean.setDtr_complain_location_type(dtrComplaintResponseBean.getDtr_complain_location_type());
                requstBean.setDtr_complain_district(dtrComplaintResponseBean.getDtr_complain_district());
                requstBean.setDtr_complain_city(dtrComplaintResponseBean.getDtr_complain_city());
                requstBean.setDtr_complain_area(dtrComplaintResponseBean.getDtr_complain_area());
                requstBean.setDtr_complain_colony(dtrComplaintResponseBean.getDtr_complain_colony());
                requstBean.setDtr_complain_block(dtrComplaintResponseBean.getDtr_complain_block());
                requstBean.setDtr_complain_gram_panchyat(dtrComplaintResponseBean.getDtr_complain_gram_panchyat());
                requstBean.setDtr_complain_village(dtrComplaintResponseBean.getDtr_complain_village());
                requstBean.setDtr_complain_address(dtrComplaintResponseBean.getDtr_complain_address());
                requstBean.setDtr_complain_landmark(dtrComplaintResponseBean.getDtr_complain_landmark());
                // Edited values start here and are mixed with copied ones; each setter's source
                // decides whether the form can change that field.
                requstBean.setDtr_complain_failure_date(failure_date);
                requstBean.setDtr_complain_make(make);
                requstBean.setDtr_complain_makers_serial_number(make_serial_number);
                requstBean.setDtr_complain_dtr_name(dtrComplaintResponseBean.getDtr_complain_dtr_name());
                requstBean.setDtr_complain_dtr_location(dtrComplaintResponseBean.getDtr_complain_dtr_location());
                requstBean.setDtr_complain_id_code(id_code);
                requstBean.setDtr_complain_new_rep(New_Repaired);
                requstBean.setDtr_complain_wgp_bgp(wgp_bgp);
                requstBean.setDtr_complain_megger_value(megger_value);
                requstBean.setDtr_complain_earth_resistance(earth_resistance);
                requstBean.setDtr_complain_oil_level(dtr_oil_level);
                requstBean.setDtr_complain_installed_on(dtrComplaintResponseBean.getDtr_complain_installed_on());
                requstBean.setDtr_complain_no_of_consumer(total_no_of_consumer);
                requstBean.setDtr_complain_total_arear(total_arrear_on_DTR);
                requstBean.setDtr_complain_paid_amount(total_paid_against_arrear);
                requstBean.setDtr_complain_la_provided(la_provided);
                requstBean.setDtr_complain_breather_provided(breather_provided);
                requstBean.setDtr_complain_dbox_provided(Dbox_provided);
                requstBean.setDtr_complain_cause_of_failure(cause_of_failure);
                requstBean.setDtr_complain_eligibility(eligibility);
                requstBean.setDtr_complain_remarks(Remark);
                requstBean.setDtr_complain_attachment(dtrComplaintResponseBean.getDtr_complain_attachment());
                requstBean.setDtr_complain_date(dtrComplaintResponseBean.getDtr_complain_date());
                requstBean.setDtr_complain_updated(dtrComplaintResponseBean.getDtr_complain_updated());
                requstBean.setDtr_complain_assign_officer_id(dtrComplaintResponseBean.getDtr_complain_assign_officer_id());
                requstBean.setDtr_complain_writen_by(dtrComplaintResponseBean.getDtr_complain_writen_by());
                // Status comes from the spinner choice, not from the original record.
                requstBean.setDtr_complain_status(complain_status);
                requstBean.setDtr_complain_ae_inspection_date(dtrComplaintResponseBean.getDtr_complain_ae_inspection_date());
                requstBean.setDtr_complain_ae_dtr_action(dtrComplaintResponseBean.getDtr_complain_ae_dtr_action());
                requstBean.setDtr_complain_ae_remark(dtrComplaintResponseBean.getDtr_complain_ae_remark());
                requstBean.setDtr_complain_new_capacity(dtrComplaintResponseBean.getDtr_complain_ae_remark());
                requstBean.setDtr_complain_new_capacity(dtrComplaintResponseBean.getDtr_complain_new_capacity());
                requstBean.setDtr_complain_new_maker(dtrComplaintResponseBean.getDtr_complain_new_maker());
                requstBean.setDtr_complain_new_maker_serial(dtrComplaintResponseBean.getDtr_complain_new_maker_serial());
                requstBean.setDtr_complain_new_id_code(dtrComplaintResponseBean.getDtr_complain_new_id_code());
                requstBean.setDtr_complain_new_mfg_year(dtrComplaintResponseBean.getDtr_complain_new_mfg_year());
                requstBean.setDtr_complain_new_dtr_type(dtrComplaintResponseBean.getDtr_complain_new_dtr_type());
                requstBean.setComplaints_severity_level(dtrComplaintResponseBean.getComplaints_severity_level());
                requstBean.setComplaints_came_from(dtrComplaintResponseBean.getComplaints_came_from());
                requstBean.setDtr_loc_id(dtrComplaintResponseBean.getDtr_loc_id());
                // Capacity is set last, from the spinner's display name.
                requstBean.setDtr_complain_capacity(capacity);
                // Sends the request; the outcome is reported by the callbacks in
                // updateDTRCompaintdata.
                updateDTRCompaintdata(requstBean);
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((JEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("title"));
        ((JEOfficerMainActivity)getActivity()).notificationInVisible();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((JEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("oldtitle"));
    }



    /**
     * Shows a progress dialog, posts the request through a Retrofit service, and on reply picks a
     * dialog by the server's error code. Retrofit on Android delivers enqueue callbacks on the
     * main thread, so the dialogs and toast can be shown directly from them.
     */
    public void updateDTRCompaintdata(DTRDetailsoftransformerfilledRequstBean requstBean) {
        // Declared final so both callbacks can close it.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // A service proxy is created on each call from the Retrofit instance ApiClient returns.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<DTRDetailsoftransformerfilledResponseBean> call = apiInterface.updateDTRCompaintdata(requstBean);
        call.enqueue(new Callback<DTRDetailsoftransformerfilledResponseBean>() {
            @Override
            public void onResponse(Call<DTRDetailsoftransformerfilledResponseBean> call, Response<DTRDetailsoftransformerfilledResponseBean> response) {
                // body() is null for a non-2xx reply; then no dialog appears and only the progress
                // dialog is closed.
                DTRDetailsoftransformerfilledResponseBean responseBean = response.body();
                if (responseBean != null) {
                    // An error value of "0", after trimming, means success and opens the dialog
                    // that leaves the form. Any other value, such as "1", shows the server message
                    // and keeps the form open for another try.
                    if (responseBean.getError().trim().equalsIgnoreCase("0")) {
                        showAlertDialog2(responseBean.getMsg());
                    } else {
                        showAlertDialog(responseBean.getMsg());
                    }
                }
                // The progress dialog is closed after every reply, whatever the body held.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DTRDetailsoftransformerfilledResponseBean> call, Throwable t) {
                // Network or conversion failures show the throwable's message in a long toast, and
                // the form stays as it was.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows msg in a long Snackbar anchored to v, with white text and a dismiss action.
     */
    public void showTost(View v,String msg){
        Snackbar snackbar = Snackbar.make(v,msg, Snackbar.LENGTH_LONG);

        // Changing message text color
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // snackbar is effectively final, so the anonymous listener can capture it and
                // close it.
                snackbar.dismiss();
            }
        });

        snackbar.show();
    }
    /**
     * Error dialog: OK only closes it, leaving the user on the form to correct and resend.
     */
    public void showAlertDialog(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.btn_ok),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Not cancelable, so the back key and outside taps do not close it; the button must be
        // used.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Success dialog: OK starts a new JEOfficerMainActivity and finishes the current activity.
     */
    public void showAlertDialog2(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), JEOfficerMainActivity.class);
                startActivity(intent);
                // Finishing the current activity keeps the back button from returning to the
                // submitted form.
                getActivity().finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Option lists shared by the setData helpers and the update click; position i in a list is
     * position i in its spinner.
     */
    List <Modelbean> modelCapicitybeanList;
    List <Modelbean> modelNewRepairedbeanList;
    List <Modelbean> modelWGPBGPbeanList;
    List <Modelbean> modelWhetherLAProviderbeanList;
    List <Modelbean> modelWhetherBreatherProviderbeanList;
    List <Modelbean> modelWhetherDboxFuseUnitList;
    List <Modelbean> modelEligibilityFoDTRList;
    List <Modelbean> modelCompainStatusList;


    /**
     * Text fields are set directly, then each spinner is rebuilt and preselected by its helper.
     * The helpers call trim on the saved value, so each getter passed below must return a non-null
     * string.
     */
    public void setData(DTRComplaintResponseBean dtrComplaintResponseBean){
        ed_failure_date.setText(dtrComplaintResponseBean.getDtr_complain_failure_date());
        ed_make.setText(dtrComplaintResponseBean.getDtr_complain_make());
        ed_make_serial_number.setText(dtrComplaintResponseBean.getDtr_complain_makers_serial_number());
        ed_id_code.setText(dtrComplaintResponseBean.getDtr_complain_id_code());
        ed_megger_value.setText(dtrComplaintResponseBean.getDtr_complain_megger_value());
        ed_earth_resistance.setText(dtrComplaintResponseBean.getDtr_complain_earth_resistance());
        ed_dtr_oil_level.setText(dtrComplaintResponseBean.getDtr_complain_oil_level());
        ed_total_no_of_consumer.setText(dtrComplaintResponseBean.getDtr_complain_no_of_consumer());
        ed_total_arrear_on_DTR.setText(dtrComplaintResponseBean.getDtr_complain_total_arear());
        ed_total_paid_against_arrear.setText(dtrComplaintResponseBean.getDtr_complain_paid_amount());
        ed_cause_of_failure.setText(dtrComplaintResponseBean.getDtr_complain_cause_of_failure());
        ed_Remark.setText(dtrComplaintResponseBean.getDtr_complain_remarks());

        // Capacity is matched by display name and the rest by id, the same forms the update click
        // sends back.
        transformerCapicity(dtrComplaintResponseBean.getDtr_complain_capacity());
        newRepaired(dtrComplaintResponseBean.getDtr_complain_new_rep());
        wGPBGP(dtrComplaintResponseBean.getDtr_complain_wgp_bgp());
        whetherLAProvider(dtrComplaintResponseBean.getDtr_complain_la_provided());
        whetherBreatherProvider(dtrComplaintResponseBean.getDtr_complain_breather_provided());
        whetherDboxFuse(dtrComplaintResponseBean.getDtr_complain_dbox_provided());
        eligibilityFoDTR(dtrComplaintResponseBean.getDtr_complain_eligibility());
        compainStatus(dtrComplaintResponseBean.getDtr_complain_status());
    }
    /**
     * Builds a placeholder plus five ratings and selects the entry whose name equals str, ignoring
     * case and outer spaces. For example " 63 kva " selects index 2; no match leaves the spinner
     * on its first entry, the placeholder.
     */
    private void transformerCapicity(String str) {
        // A new list replaces the field on each call, so a second setData rebuilds the options
        // instead of appending to them.
        modelCapicitybeanList = new ArrayList<>();
        modelCapicitybeanList.add(0,new Modelbean("Choose Capicity"));
        modelCapicitybeanList.add(1,new Modelbean("25 KVA"));
        modelCapicitybeanList.add(2,new Modelbean("63 KVA"));
        modelCapicitybeanList.add(3,new Modelbean("100 KVA"));
        modelCapicitybeanList.add(4,new Modelbean("200 KVA"));
        modelCapicitybeanList.add(5,new Modelbean("315 KVA"));
        // The adapter is built from this same list, so list order is spinner order.
        DtrTransformerListAdapter adapter = new DtrTransformerListAdapter(this,modelCapicitybeanList);
        spinner_Capacity.setAdapter(adapter);
        for(int i=0;i<modelCapicitybeanList.size();i++){
            if(modelCapicitybeanList.get(i).getName().trim().equalsIgnoreCase(str.trim())){
                spinner_Capacity.setSelection(i);
                // The loop stops at the first match.
                break;
            }
        }
    }
    /**
     * Matched by id ("1" New or "2" Repaired), the form the update click sends.
     */
    private void newRepaired(String str) {
        // No placeholder here: with no matching id the spinner stays on index 0, "New", which the
        // update click would then send as "1".
        modelNewRepairedbeanList = new ArrayList<>();
        modelNewRepairedbeanList.add(0,new Modelbean("New","1"));
        modelNewRepairedbeanList.add(1,new Modelbean("Repaired","2"));
        DtrTransformerListAdapter adapter = new DtrTransformerListAdapter(this,modelNewRepairedbeanList);
        spinner_New_Repaired.setAdapter(adapter);
        for(int i=0;i<modelNewRepairedbeanList.size();i++){
            if(modelNewRepairedbeanList.get(i).getString_id().trim().equalsIgnoreCase(str.trim())){
                spinner_New_Repaired.setSelection(i);
                break;
            }
        }
    }
    /**
     * Same id matching as newRepaired: "1" selects WGP, "2" selects BGP, and any other value
     * leaves WGP at index 0.
     */
    private void wGPBGP(String str) {
        modelWGPBGPbeanList = new ArrayList<>();
        modelWGPBGPbeanList.add(0,new Modelbean("WGP","1"));
        modelWGPBGPbeanList.add(1,new Modelbean("BGP","2"));
        DtrTransformerListAdapter adapter = new DtrTransformerListAdapter(this,modelWGPBGPbeanList);
        spinner_wgp_bgp.setAdapter(adapter);
        for(int i=0;i<modelWGPBGPbeanList.size();i++){
            if(modelWGPBGPbeanList.get(i).getString_id().trim().equalsIgnoreCase(str.trim())){
                spinner_wgp_bgp.setSelection(i);
                break;
            }
        }
    }
    /**
     * "No" is "1" and "yes" is "2". The saved value is matched by id.
     */
    private void whetherLAProvider(String str) {
        // An unmatched value leaves index 0, "No", selected.
        modelWhetherLAProviderbeanList = new ArrayList<>();
        modelWhetherLAProviderbeanList.add(0,new Modelbean("No","1"));
        modelWhetherLAProviderbeanList.add(1,new Modelbean("yes","2"));
        DtrTransformerListAdapter adapter = new DtrTransformerListAdapter(this,modelWhetherLAProviderbeanList);
        spinner_whether_la_provided.setAdapter(adapter);
        for(int i=0;i<modelWhetherLAProviderbeanList.size();i++){
            if(modelWhetherLAProviderbeanList.get(i).getString_id().trim().equalsIgnoreCase(str.trim())){
                spinner_whether_la_provided.setSelection(i);
                break;
            }
        }
    }
    /**
     * "No" is "1" and "Yes" is "2". The saved value is matched by id.
     */
    private void whetherBreatherProvider(String str) {
        // Same two ids as the other yes/no lists; an unknown value leaves "No" selected.
        modelWhetherBreatherProviderbeanList = new ArrayList<>();
        modelWhetherBreatherProviderbeanList.add(0,new Modelbean("No","1"));
        modelWhetherBreatherProviderbeanList.add(1,new Modelbean("Yes","2"));
        DtrTransformerListAdapter adapter = new DtrTransformerListAdapter(this,modelWhetherBreatherProviderbeanList);
        spinner_whether_breather_provided.setAdapter(adapter);
        for(int i=0;i<modelWhetherBreatherProviderbeanList.size();i++){
            if(modelWhetherBreatherProviderbeanList.get(i).getString_id().trim().equalsIgnoreCase(str.trim())){
                spinner_whether_breather_provided.setSelection(i);
                break;
            }
        }
    }

    /**
     * "No" is "1" and "Yes" is "2". The saved value is matched by id.
     */
    private void whetherDboxFuse(String str) {
        // eligibilityFoDTR also reads this list, so this method has to run before it, as setData's
        // order ensures.
        modelWhetherDboxFuseUnitList = new ArrayList<>();
        modelWhetherDboxFuseUnitList.add(0,new Modelbean("No","1"));
        modelWhetherDboxFuseUnitList.add(1,new Modelbean("Yes","2"));
        DtrTransformerListAdapter adapter = new DtrTransformerListAdapter(this,modelWhetherDboxFuseUnitList);
        spinner_whether_Dbox_Fuse_unit_on_LT_provided.setAdapter(adapter);
        for(int i=0;i<modelWhetherDboxFuseUnitList.size();i++){
            if(modelWhetherDboxFuseUnitList.get(i).getString_id().trim().equalsIgnoreCase(str.trim())){
                spinner_whether_Dbox_Fuse_unit_on_LT_provided.setSelection(i);
                break;
            }
        }
    }

    /**
     * Eligibility options with the same No/Yes ids; index 0, "No", stays selected when no id
     * matches.
     */
    private void eligibilityFoDTR(String str) {
        modelEligibilityFoDTRList = new ArrayList<>();
        modelEligibilityFoDTRList.add(0,new Modelbean("No","1"));
        modelEligibilityFoDTRList.add(1,new Modelbean("Yes","2"));
        DtrTransformerListAdapter adapter = new DtrTransformerListAdapter(this,modelEligibilityFoDTRList);
        spinner_Eligibility_of_DTR.setAdapter(adapter);
        // Matching runs over modelWhetherDboxFuseUnitList, which whetherDboxFuse has already
        // filled in setData's order. That list has the same two ids in the same order.
        for(int i=0;i<modelWhetherDboxFuseUnitList.size();i++){
            if(modelWhetherDboxFuseUnitList.get(i).getString_id().trim().equalsIgnoreCase(str.trim())){
                spinner_Eligibility_of_DTR.setSelection(i);
                break;
            }
        }
    }

    /**
     * Matches the saved value by id. A stored "5" selects "Wrong Compaint" at index 3. An unknown
     * id leaves "Choose Status" selected.
     */
    private void compainStatus(String str) {
        // The placeholder's id is "0", so a stored "0" also selects "Choose Status".
        modelCompainStatusList = new ArrayList<>();
        modelCompainStatusList.add(0,new Modelbean("Choose Status","0"));
        modelCompainStatusList.add(1,new Modelbean("Open","1"));
        modelCompainStatusList.add(2,new Modelbean("Inspection","2"));
        modelCompainStatusList.add(3,new Modelbean("Wrong Compaint","5"));
        DtrTransformerListAdapter adapter = new DtrTransformerListAdapter(this,modelCompainStatusList);
        spinner_complain_status.setAdapter(adapter);
        for(int i=0;i<modelCompainStatusList.size();i++){
            if(modelCompainStatusList.get(i).getString_id().trim().equalsIgnoreCase(str.trim())){
                spinner_complain_status.setSelection(i);
                break;
            }
        }
    }

}
