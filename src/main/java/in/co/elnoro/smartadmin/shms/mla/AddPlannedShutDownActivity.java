/*
 * Lets a signed-in user record a planned power shutdown for a chosen division, substation and
 * feeder. On creation it reads the stored username, starts a server request for the list of
 * shutdown reasons, and hands the three location spinners to
 * DivisionSubstationFeederHierarchyHelper to fill. Taps on the four date and time fields open
 * pickers through showDialog and onCreateDialog, and each picker writes formatted text back into
 * its field. Submitting runs three steps in order: check the spinners hold data, copy every input
 * into fields, then validate. Only when validation passes are the inputs posted to the server, and
 * a success reply reopens the screen as a blank form.
 */
package in.co.elnoro.smartadmin.shms.mla;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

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
import in.co.elnoro.smartadmin.shms.mla.mlabean.EntityBean;
import in.co.elnoro.smartadmin.shms.mla.mlabean.PlannedShutDownReasonBean;
import in.co.elnoro.smartadmin.shms.mla.mlabean.PlannedShutDownServerResponseBean;
import in.co.elnoro.smartadmin.shms.mla.mlahelperpackage.DivisionSubstationFeederHierarchyHelper;
import in.co.elnoro.smartadmin.shms.mla.mlajsonparser.ShmsMlaJsonParserFunctions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * One onClick method serves the four date and time fields and the submit button, telling them
 * apart by view id.
 */
public class AddPlannedShutDownActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Fills the division, substation and feeder spinners; it is built in onCreate only after those
     * three spinners have been looked up.
     */
    private DivisionSubstationFeederHierarchyHelper divisionSubstationFeederHierarchyHelper;
    private Spinner spinnerDivision,
            spinnerSubstation,
            spinnerFeeder,
            spinnerPlannedShutdownReason;
    private EditText editTextStartDate,
            editTextEndDate,
            editTextStartTime,
            editTextEndTime,
            editTextAffectedAreaHeader,
            editTextRemark;
    private Button buttonSubmit;
    /**
     * Copy of the form taken by initializeData at submit time. validateData checks it, and
     * getParams of the save request reads it, so the values sent are the ones present when submit
     * was tapped.
     */
    private String userName,
            division,
            subStation,
            feeder,
            startDate,
            startTime,
            endDate,
            endTime,
            plannedShutdownReason,
            affectedArea,
            remark;

    private SharedPreferences sharedpreferences;
    /**
     * Each request assigns a new dialog here before queuing, and its callbacks dismiss whatever
     * this field holds.
     */
    private ProgressDialog loading;
    /**
     * Ids passed to showDialog and switched on in onCreateDialog; each one picks a dialog type and
     * its listener.
     */
    private static final int START_DATE_ID = 0;
    private static final int START_TIME_ID = 1;
    private static final int END_DATE_ID = 2;
    private static final int END_TIME_ID = 3;


    DatePickerDialog.OnDateSetListener date_listener1 = new DatePickerDialog.OnDateSetListener(){
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based, hence the +1. Parts are not zero-padded, so monthOfYear 0
            // with dayOfMonth 5 ends in "-1-5".
            String date = String.valueOf(year)+"-"+String.valueOf(monthOfYear+1)+"-"+String.valueOf(dayOfMonth);
            editTextStartDate.setText(date);
        }
    };

    TimePickerDialog.OnTimeSetListener time_listener1 = new TimePickerDialog.OnTimeSetListener(){

        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            // This local shadows the startTime field; only the text is set here, and the field is
            // filled later by initializeData. hourOfDay 9, minute 5 gives "9:5:00", and seconds
            // are always 00.
            String startTime = String.valueOf(hourOfDay)+":"+String.valueOf(minute)+":00";
            editTextStartTime.setText(startTime);
        }
    };

    DatePickerDialog.OnDateSetListener date_listener2 = new DatePickerDialog.OnDateSetListener(){
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            // Same format as the start date listener, written to the end date field.
            String date = String.valueOf(year)+"-"+String.valueOf(monthOfYear+1)+"-"+String.valueOf(dayOfMonth);
            editTextEndDate.setText(date);
        }
    };

    TimePickerDialog.OnTimeSetListener time_listener2 = new TimePickerDialog.OnTimeSetListener(){

        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            // Same "H:M:00" format as the start time listener, written to the end time field.
            String endTime = String.valueOf(hourOfDay)+":"+String.valueOf(minute)+":00";
            editTextEndTime.setText(endTime);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_planned_shut_down);
        // A missing username gives an empty string, which is then sent in both requests and passed
        // to getDivision.
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        userName = sharedpreferences.getString("username","");

         // Starts before the reason spinner is looked up. That is fine, because Volley delivers
         // onResponse on the main thread, which cannot happen until onCreate has returned and the
         // spinner is assigned.
         fetchPlannedShutDownReasons();
        spinnerDivision =
                (Spinner)findViewById(R.id.divisionSubtationFeederHierarchySpinnerDivision);
        spinnerSubstation =
                (Spinner)findViewById(R.id.divisionSubtationFeederHierarchySpinnerSubstation);
        spinnerFeeder =
                (Spinner)findViewById(R.id.divisionSubtationFeederHierarchySpinnerFeeder);
        editTextStartDate =
                (EditText)findViewById(R.id.addPlannedShutDownActivityEditTextStartDate);
        editTextStartTime =
                (EditText)findViewById(R.id.addPlannedShutDownActivityEditTextStartTime);
        editTextEndDate =
                (EditText)findViewById(R.id.addPlannedShutDownActivityEditTextEndDate);
        editTextEndTime =
                (EditText)findViewById(R.id.addPlannedShutDownActivityEditTextEndTime);
        spinnerPlannedShutdownReason = (Spinner)findViewById(R.id.addPlannedShutDownActivitySpinnerPlannedShutdownReason);
        editTextAffectedAreaHeader =
                (EditText)findViewById(R.id.addPlannedShutDownActivityEditTextAffectedArea);
        editTextRemark =
                (EditText)findViewById(R.id.addPlannedShutDownActivityEditTextRemark);
        buttonSubmit =
                (Button)findViewById(R.id.addPlannedShutDownActivityButtonSubmit);

        // The helper receives the application context, this activity and the three spinners it is
        // to fill.
        divisionSubstationFeederHierarchyHelper=
                new DivisionSubstationFeederHierarchyHelper(getApplicationContext(),
                        AddPlannedShutDownActivity.this,
                        spinnerDivision,
                        spinnerSubstation,
                        spinnerFeeder);
        // The helper works from the stored username. Its spinners may still be empty when the user
        // taps submit, and submitData guards against that.
        divisionSubstationFeederHierarchyHelper.getDivision(userName);

        editTextStartDate.setOnClickListener(this);
        editTextStartTime.setOnClickListener(this);
        editTextEndDate.setOnClickListener(this);
        editTextEndTime.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);

    }
    private void fetchPlannedShutDownReasons(){

        // The last argument makes the dialog non-cancelable, so the screen stays blocked until one
        // of the two callbacks dismisses it.
        loading = ProgressDialog.show(this,"Please wait...","Loading Page...",false,false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://www.smartadmin.example/design/AdminRest/SHMS/shms_mla/Planned_shut_down_reason_M.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The "Select" argument goes to the parser along with the raw response.
                        // validateData rejects position 0 of this spinner as no reason chosen.
                        ArrayList<PlannedShutDownReasonBean> planned_shut_down_reason =
                                ShmsMlaJsonParserFunctions.parsePlannedShutdownReasonFromServer(response,"Select");

                        // The spinner shows each bean through its toString.
                        ArrayAdapter<PlannedShutDownReasonBean> plannedShutDownReasonBeanAdapter =
                                new ArrayAdapter<PlannedShutDownReasonBean>(AddPlannedShutDownActivity.this,
                                        android.R.layout.simple_list_item_1,
                                        planned_shut_down_reason);
                        spinnerPlannedShutdownReason.setAdapter(plannedShutDownReasonBeanAdapter);
                        loading.dismiss();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        loading.dismiss();
                        // If the server answered with a body, the toast shows the HTTP status
                        // code. Otherwise it shows the error class name, such as TimeoutError when
                        // the 30 second limit passes.
                        NetworkResponse response = volleyError.networkResponse;
                        if(response != null && response.data != null) {
                            Toast.makeText(AddPlannedShutDownActivity.this, "Network Message: " + response.statusCode+":::::", Toast.LENGTH_SHORT).show();
                        }else{
                            String errorMsg = volleyError.getClass().getSimpleName();
                            if(!TextUtils.isEmpty(errorMsg))
                                Toast.makeText(AddPlannedShutDownActivity.this, "Network Message: " + errorMsg+".....",Toast.LENGTH_SHORT).show();
                        }
                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // This request posts only the username.
                Map<String,String> parms = new HashMap<>();
                parms.put("username", userName);
                return parms;
            }
        };
        // A new queue is created for each request instead of sharing one across the activity.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // A 30000 ms timeout with 0 retries means exactly one attempt. With no retries, the
        // backoff multiplier never applies.
        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy(
                        30000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Activity-managed dialogs are built once per id and then reused. So each picker opens at
        // the date or time of its first use, not at every tap.
        final Calendar c = Calendar.getInstance();

        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        switch (id) {
            case START_DATE_ID:
                return new DatePickerDialog(this, date_listener1, mYear, mMonth, mDay);
            case START_TIME_ID:
                // false selects 12-hour display, but the listener still receives hourOfDay in the
                // 0 to 23 range.
                return new TimePickerDialog(this,time_listener1,hour,minute,false);
            case END_DATE_ID:
                return new DatePickerDialog(this, date_listener2, mYear, mMonth, mDay);
            case END_TIME_ID:
                return new TimePickerDialog(this,time_listener2,hour,minute,false);
        }
        // An unrecognised id yields no dialog.
        return null;
    }

    @Override
    public void onClick(View view) {
        // Any other view id falls through and does nothing.
        switch (view.getId()){
            case R.id.addPlannedShutDownActivityEditTextStartDate:
                showDialog(START_DATE_ID);
                break;
            case R.id.addPlannedShutDownActivityEditTextStartTime:
                showDialog(START_TIME_ID);
                break;
            case R.id.addPlannedShutDownActivityEditTextEndDate:
                showDialog(END_DATE_ID);
                break;
            case R.id.addPlannedShutDownActivityEditTextEndTime:
                showDialog(END_TIME_ID);
                break;
            case R.id.addPlannedShutDownActivityButtonSubmit:
                submitData();
                break;
        }
    }
    private void submitData(){
        // initializeData casts and dereferences each selected item. It would throw if the reason
        // request failed or the helper has not yet filled a spinner, so submission stops here with
        // a message instead.
        if(spinnerDivision.getSelectedItem() == null
                || spinnerSubstation.getSelectedItem() == null
                || spinnerFeeder.getSelectedItem() == null
                || spinnerPlannedShutdownReason.getSelectedItem() == null){
            Toast.makeText(this,
                    "Data not loaded yet, please try again",
                    Toast.LENGTH_LONG).show();
            return;
        }
        // initializeData must run before validateData, because validation reads the string fields
        // it sets.
        initializeData();
        if(validateData()){
            sendDataToServer();
        }
    }
    private void initializeData(){
        // Assumes the helper's adapters hold EntityBean items; the entity code is what gets sent,
        // not the displayed text.
        division = ((EntityBean)spinnerDivision.getSelectedItem()).getEntityCode();
        subStation = ((EntityBean)spinnerSubstation.getSelectedItem()).getEntityCode();
        feeder = ((EntityBean)spinnerFeeder.getSelectedItem()).getEntityCode();
        startDate = editTextStartDate.getText().toString();
        startTime = editTextStartTime.getText().toString();
        endDate = editTextEndDate.getText().toString();
        endTime = editTextEndTime.getText().toString();
        // The reason is sent as the bean's code number.
        plannedShutdownReason =
                ((PlannedShutDownReasonBean)spinnerPlannedShutdownReason.getSelectedItem()).getCode_no();
        affectedArea = editTextAffectedAreaHeader.getText().toString();
        remark = editTextRemark.getText().toString();
    }
    private boolean validateData(){
        // Checks run in form order and stop at the first failure, so only one message shows at a
        // time. Position 0 of each spinner counts as no choice.
        if(spinnerDivision.getSelectedItemPosition() == 0){
            Toast.makeText(this,
                    "Please Select Division",
                    Toast.LENGTH_LONG).show();
            return false;
        }else if(spinnerSubstation.getSelectedItemPosition() == 0){
            Toast.makeText(this,
                    "Please Select Substation",
                    Toast.LENGTH_LONG).show();
            return false;
        }
        else if(spinnerFeeder.getSelectedItemPosition() == 0){
            Toast.makeText(this,
                    "Please Select Feeder",
                    Toast.LENGTH_LONG).show();
            return false;
        }else if(startDate.isEmpty()){
            Toast.makeText(this,
                    "Please Enter Start Date",
                    Toast.LENGTH_LONG).show();
            return false;
        }else if(startTime.isEmpty()){
            Toast.makeText(this,
                    "Please Enter Start Time",
                    Toast.LENGTH_LONG).show();
            return false;
        }else if(endDate.isEmpty()){
            Toast.makeText(this,
                    "Please Enter End Date",
                    Toast.LENGTH_LONG).show();
            return false;
        }else if(endTime.isEmpty()){
            Toast.makeText(this,
                    "Please Enter End Time",
                    Toast.LENGTH_LONG).show();
            return false;
        }else if(spinnerPlannedShutdownReason.getSelectedItemPosition() == 0){
            Toast.makeText(this,
                    "Please Select Planned Shut Down Reason",
                    Toast.LENGTH_LONG).show();
            return false;
        }else if(affectedArea.isEmpty()){
            Toast.makeText(this,
                    "Please Enter Affected Area",
                    Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
    private void sendDataToServer(){
        loading = ProgressDialog.show(this,
                "Please wait...",
                "Saving Data...",
                false,
                false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.smartadmin.example/design/AdminRest/SHMS/shms_mla/shms_plannedshutdownentry_M.php",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before parsing, so it clears whatever code comes
                        // back.
                        loading.dismiss();
                        PlannedShutDownServerResponseBean serverResponseBean =
                                ShmsMlaJsonParserFunctions.parsePlannedShudownServerResponseBean(response);
                        // The code is trimmed before comparing. On "0" the message is shown and
                        // the form stays filled for correction. On "1" the form is reset. Any
                        // other code shows nothing.
                        if(serverResponseBean.getReturn_code().trim().equalsIgnoreCase("0")){
                            Toast.makeText(AddPlannedShutDownActivity.this,
                                    serverResponseBean.getReturn_message(),
                                    Toast.LENGTH_SHORT).show();
                        }else if(serverResponseBean.getReturn_code().trim().equalsIgnoreCase("1")){
                            Toast.makeText(AddPlannedShutDownActivity.this,
                                    serverResponseBean.getReturn_message(),
                                    Toast.LENGTH_SHORT).show();
                            // Finishing and restarting this same activity gives an empty form and
                            // reloads the reasons and the location spinners.
                            Intent intent = new Intent(AddPlannedShutDownActivity.this,
                                    AddPlannedShutDownActivity.class);
                            AddPlannedShutDownActivity.this.finish();
                            startActivity(intent);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                    loading.dismiss();
                NetworkResponse response = volleyError.networkResponse;
                if(response != null && response.data != null) {
                    Toast.makeText(AddPlannedShutDownActivity.this, "Network Message: " + response.statusCode+":::::", Toast.LENGTH_SHORT).show();
                }else{
                    String errorMsg = volleyError.getClass().getSimpleName();
                    if(!TextUtils.isEmpty(errorMsg))
                        Toast.makeText(AddPlannedShutDownActivity.this, "Network Message: " + errorMsg+".....",Toast.LENGTH_SHORT).show();
                }
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The keys and values are read when Volley builds the body, and they come from the
                // snapshot taken by initializeData.
                Map<String,String> param = new HashMap<>();
                param.put("username",userName);
                param.put("division_id",division);
                param.put("substation_id",subStation);
                param.put("feeder_id",feeder);
                param.put("shutdownstartdate",startDate);
                param.put("starttime",startTime);
                param.put("shutdownenddate",endDate);
                param.put("endtime",endTime);
                param.put("shutdown_Reason",plannedShutdownReason);
                param.put("villages",affectedArea);
                param.put("remark",remark);
                return param;
            }
        };
        // Same single 30 second attempt as the reason request.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        stringRequest.setRetryPolicy(
                new DefaultRetryPolicy(
                        30000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
}
