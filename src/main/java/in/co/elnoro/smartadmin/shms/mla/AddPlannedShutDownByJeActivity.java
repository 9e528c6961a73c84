/*
 * Lets a user file a planned shutdown for a chosen DC, substation and feeder, with start and end
 * date and time, a reason, an affected area and a remark, and posts it to the server with Volley.
 * onCreate reads the username from preferences, starts loading the reason list, has the hierarchy
 * helper fill the three location spinners, and sends every field click to onClick. Date and time
 * fields open legacy managed dialogs whose listeners write formatted text back into the fields.
 * Submitting runs submitData, then initializeData, then validateData, then sendDataToServer; the
 * values pass between these steps through the activity's fields. A save that returns code "1"
 * restarts the activity, which clears the form.
 */
package in.co.elnoro.smartadmin.shms.mla;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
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
import in.co.elnoro.smartadmin.shms.mla.mlahelperpackage.DcSubstationFeederHierarchyHelper;
import in.co.elnoro.smartadmin.shms.mla.mlajsonparser.ShmsMlaJsonParserFunctions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class AddPlannedShutDownByJeActivity extends AppCompatActivity implements  View.OnClickListener{


    /**
     * Dialog ids passed to showDialog and matched in onCreateDialog; each id must stay distinct so
     * each one maps to a single picker.
     */
    private static final int START_DATE_ID = 0;
    private static final int START_TIME_ID = 1;
    private static final int END_DATE_ID = 2;
    private static final int END_TIME_ID = 3;
    /**
     * Entity codes copied from the selected spinner items by initializeData and read later by
     * getParams when the save request is built.
     */
    private String dc, subStation, feeder;
    /**
     * Hold the field text exactly as the pickers wrote it, in year-month-day and hour:minute:00
     * form without zero padding.
     */
    private String startDate, startTime, endDate, endTime;
     private String plannedShutdownReason, affectedArea, remark;
    /**
     * Owns the three location spinners and fills them starting from the DC level for the current
     * user.
     */
    private DcSubstationFeederHierarchyHelper dcSubstationFeederHierarchyHelper;

    //Main Modules'View Declaration
    private Spinner spinnerDc, spinnerSubstation, spinnerFeeder, spinnerPlannedShutdownReason;
    private EditText editTextStartDate, editTextStartTime, editTextEndDate, editTextEndTime,
            editTextAffectedAreaHeader, editTextRemark;
    private Button buttonSubmit;


    /**
     * Comes from the "username" preference and is an empty string if it was never stored; both
     * requests send it.
     */
    private String userName;
    private SharedPreferences sharedpreferences;
    /**
     * Shared by the reason fetch and the save; each call replaces it, and its callbacks dismiss
     * whichever dialog is current.
     */
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_planned_shut_down_by_je);

        sharedpreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Read before the fetch below, because that request's getParams sends this value.
        userName = sharedpreferences.getString("username","");

        //Fetching Plannned Shudown Reasons from server
        fetchPlannedShutDownReasons();

        //MAIN VIEW MODULES INITIALISATION
        spinnerDc = (Spinner) findViewById(R.id.dcSubtationFeederHierarchySpinnerDc);
        spinnerSubstation = (Spinner) findViewById(R.id.dcSubtationFeederHierarchySpinnerSubstation);
        spinnerFeeder = (Spinner) findViewById(R.id.dcSubtationFeederHierarchySpinnerFeeder);
        editTextStartDate = (EditText)findViewById(R.id.addPlannedShutDownByJeActivityEditTextStartDate);
        editTextStartTime = (EditText)findViewById(R.id.addPlannedShutDownByJeActivityEditTextStartTime);
        editTextEndDate = (EditText)findViewById(R.id.addPlannedShutDownByJeActivityEditTextEndDate);
        editTextEndTime = (EditText)findViewById(R.id.addPlannedShutDownByJeActivityEditTextEndTime);
        spinnerPlannedShutdownReason = (Spinner)findViewById(R.id.addPlannedShutDownByJeActivitySpinnerPlannedShutdownReason);
        editTextAffectedAreaHeader = (EditText)findViewById(R.id.addPlannedShutDownByJeActivityEditTextAffectedArea);
        editTextRemark = (EditText)findViewById(R.id.addPlannedShutDownByJeActivityEditTextRemark);
        buttonSubmit = (Button)findViewById(R.id.addPlannedShutDownByJeActivityButtonSubmit);

        //Initialising DcSubstationFeederHierarchy Modules
        dcSubstationFeederHierarchyHelper = new DcSubstationFeederHierarchyHelper(getApplicationContext(),
                this,spinnerDc,spinnerSubstation,spinnerFeeder);
        // Starts the DC, substation and feeder loading for this user; the submit button checks for
        // null selections in case this has not finished.
        dcSubstationFeederHierarchyHelper.getDc(userName);

        // Every picker field and the submit button share this activity as listener, so onClick
        // tells them apart by view id.
        editTextStartDate.setOnClickListener(this);
        editTextStartTime.setOnClickListener(this);
        editTextEndDate.setOnClickListener(this);
        editTextEndTime.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
    }
    /**
     * Loads shutdown reasons into the reason spinner. It runs before the spinner field is assigned
     * in onCreate, which works because Volley delivers the response on the main thread after
     * onCreate has returned.
     */
    private void fetchPlannedShutDownReasons(){
        // The dialog cannot be cancelled, so input stays blocked until one of the callbacks below
        // dismisses it.
        loading  = ProgressDialog.show(AddPlannedShutDownByJeActivity.this,"Please wait...","Loading Page...",false,false);
        String url = "http://www.shms-server.example/design/AdminRest/SHMS/shms_mla/Planned_shut_down_reason_M.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String responseBody) {

                //parsing json
                ArrayList<PlannedShutDownReasonBean> plannedShutDownReasonBeanList=ShmsMlaJsonParserFunctions.parsePlannedShutdownReasonFromServer(responseBody, "Select");

                // Spinner rows show each bean's toString. The "Select" argument given to the
                // parser matches validateData, which treats position 0 as no reason chosen.
                ArrayAdapter<PlannedShutDownReasonBean> plannedShutDownReasonBeanArrayAdapter=new ArrayAdapter<PlannedShutDownReasonBean>(AddPlannedShutDownByJeActivity.this,android.R.layout.simple_list_item_1,plannedShutDownReasonBeanList);
                spinnerPlannedShutdownReason.setAdapter(plannedShutDownReasonBeanArrayAdapter);
                // Dismissed only after the adapter is set, so the form is never usable with an
                // empty reason list.
                loading.dismiss();

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //Dismissing the progress dialog


                loading.dismiss();
                // Shows the HTTP status if the server answered with a body; otherwise shows the
                // error's class name, for example a timeout error type when no reply arrives
                // within 30 seconds.
                NetworkResponse response = error.networkResponse;
                if(response != null && response.data != null){
                    Toast.makeText(AddPlannedShutDownByJeActivity.this,
                            "Network Message: "+response.statusCode+ ":::::",Toast.LENGTH_SHORT).show();

                }
                else {
                    String message = error.getClass().getSimpleName();
                    if(!TextUtils.isEmpty(message)) {
                        Toast.makeText(AddPlannedShutDownByJeActivity.this,
                                "Network Message: "+message+".....",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        })
        {//implementing params for planned shutdown reason request

            @Override
            protected Map<String,String> getParams()throws AuthFailureError{
                Map<String,String> params=new HashMap<String,String>();

                // The reason list is requested with the username only.
                params.put("username",userName);

                return params;
            }
        };

        // A new request queue is created for each call rather than one shared queue.
        RequestQueue requestQueue= Volley.newRequestQueue(getApplicationContext());
        // Uses a 30 second timeout and zero retries, so each POST goes out once and a slow server
        // is not sent the same request again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    // date picker set date from dialog box below two methods are using
    DatePickerDialog.OnDateSetListener date_listener1 =new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The picker's month is zero-based, hence the +1; with no padding, month index 2 and
            // day 5 give "-3-5" after the year.
            String date = String.valueOf(year)+"-"+String.valueOf(monthOfYear+1)+ "-"+String.valueOf(dayOfMonth);

            editTextStartDate.setText(date);
        }

    };

    // time picker sets the start time

    TimePickerDialog.OnTimeSetListener time_listener1 =new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // hourOfDay is always 24-hour even though the dialog shows 12-hour; minutes are not
            // padded, so 9:05 is written as "9:5:00".
            String time = String.valueOf(hourOfDay)+":"+String.valueOf(minute)+":"+"00";
            editTextStartTime.setText(time);
        }
    };


    DatePickerDialog.OnDateSetListener date_listener2 =new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Same formatting as the start date, but written into the end date field.
            String date = String.valueOf(year)+"-"+String.valueOf(monthOfYear+1)+ "-"+String.valueOf(dayOfMonth);

            editTextEndDate.setText(date);
        }

    };

    // time picker sets the end time

    TimePickerDialog.OnTimeSetListener time_listener2 =new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Same formatting as the start time, but written into the end time field.
            String time = String.valueOf(hourOfDay)+":"+String.valueOf(minute)+":"+"00";
            editTextEndTime.setText(time);
        }
    };

    //creates the date and time picker dialogs, preset to the current date and time
    @Override
    protected Dialog onCreateDialog(int id ) {
        // Start and end pickers are both preset from this one reading of the current time. Managed
        // dialogs are created once per id and then reused, so later openings keep the values from
        // the first creation.
        final Calendar   calStart= Calendar.getInstance();
        int yearStart=calStart.get(Calendar.YEAR);
        int monthStart=calStart.get(Calendar.MONTH);
        int dayStart=calStart.get(Calendar.DAY_OF_MONTH);

        int hourStart=calStart.get(Calendar.HOUR_OF_DAY);
        int minuteStart=calStart.get(Calendar.MINUTE);
        // An id not handled below returns null, and no dialog is shown.
        Dialog dialog=null;
        switch (id)
        {
            case START_DATE_ID:
                dialog= new DatePickerDialog(this, date_listener1, yearStart, monthStart, dayStart);
                break;
            case START_TIME_ID:
                // false selects 12-hour display with AM/PM; the listener still receives the hour
                // in 24-hour form.
                dialog= new TimePickerDialog(this, time_listener1, hourStart, minuteStart, false);
                break;
            case END_DATE_ID:
                dialog= new DatePickerDialog(this, date_listener2, yearStart, monthStart, dayStart);
                break;
            case END_TIME_ID:
                dialog= new TimePickerDialog(this, time_listener2, hourStart, minuteStart, false);
                break;
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.addPlannedShutDownByJeActivityEditTextStartDate:
                // The date and time fields open pickers on click instead of taking typed text.
                showDialog(START_DATE_ID);
                break;
            case R.id.addPlannedShutDownByJeActivityEditTextStartTime:
                showDialog(START_TIME_ID);
                break;
            case R.id.addPlannedShutDownByJeActivityEditTextEndDate:
                showDialog(END_DATE_ID);
                break;
            case R.id.addPlannedShutDownByJeActivityEditTextEndTime:
                showDialog(END_TIME_ID);
                break;
            case R.id.addPlannedShutDownByJeActivityButtonSubmit:
                submitData();
                break;

        }

    }

    private void submitData() {
        // Selections are null while a spinner's list has not loaded yet; checking first keeps the
        // casts in initializeData from failing on null.
        if(spinnerDc.getSelectedItem()==null || spinnerSubstation.getSelectedItem()==null
                || spinnerFeeder.getSelectedItem()==null || spinnerPlannedShutdownReason.getSelectedItem()==null){
            Toast.makeText(AddPlannedShutDownByJeActivity.this,"Please wait, data is still loading",Toast.LENGTH_LONG).show();
            return;
        }
        // Must run before validateData, which reads the fields filled here for its empty checks.
        initializeData();
        if(validateData()){
            sendDataToServer();
        }
    }

    private void initializeData() {
        // The casts assume the helper's adapters hold EntityBean items and the reason adapter
        // holds PlannedShutDownReasonBean items; any other item type throws ClassCastException.
        dc =((EntityBean)spinnerDc.getSelectedItem()).getEntityCode();
        subStation = ((EntityBean)spinnerSubstation.getSelectedItem()).getEntityCode();
        feeder = ((EntityBean)spinnerFeeder.getSelectedItem()).getEntityCode();
        startDate = editTextStartDate.getText().toString();
        startTime = editTextStartTime.getText().toString();
        endDate = editTextEndDate.getText().toString();
        endTime = editTextEndTime.getText().toString();
        // The reason's code is sent to the server, not its displayed text.
        plannedShutdownReason=((PlannedShutDownReasonBean)spinnerPlannedShutdownReason.getSelectedItem()).getCode_no();
        affectedArea = editTextAffectedAreaHeader.getText().toString();
        remark = editTextRemark.getText().toString();
    }

    /**
     * Checks run in form order and stop at the first failure, so the user sees one toast at a
     * time. Position 0 in each spinner counts as nothing selected. The remark is never checked, so
     * it may be sent empty.
     */
    private boolean validateData() {
        if(spinnerDc.getSelectedItemPosition()==0){
            Toast.makeText(AddPlannedShutDownByJeActivity.this,"Please Select DC",Toast.LENGTH_LONG).show();
            return false;
        }else if(spinnerSubstation.getSelectedItemPosition()==0){
            Toast.makeText(AddPlannedShutDownByJeActivity.this,"Please Select Substation",Toast.LENGTH_LONG).show();
            return false;
        }else if(spinnerFeeder.getSelectedItemPosition()==0){
            Toast.makeText(AddPlannedShutDownByJeActivity.this,"Please Select Feeder",Toast.LENGTH_LONG).show();
            return false;
        }else if(startDate.isEmpty()){
            Toast.makeText(AddPlannedShutDownByJeActivity.this,"Please Enter Start Date",Toast.LENGTH_LONG).show();
            return false;
        }else if(startTime.isEmpty()){
            Toast.makeText(AddPlannedShutDownByJeActivity.this,"Please Enter Start Time",Toast.LENGTH_LONG).show();
            return false;
        }else if(endDate.isEmpty()){
            Toast.makeText(AddPlannedShutDownByJeActivity.this,"Please Enter End Date",Toast.LENGTH_LONG).show();
            return false;
        }else if(endTime.isEmpty()){
            Toast.makeText(AddPlannedShutDownByJeActivity.this,"Please Enter End Time",Toast.LENGTH_LONG).show();
            return false;
        }else if(spinnerPlannedShutdownReason.getSelectedItemPosition()==0){
            Toast.makeText(AddPlannedShutDownByJeActivity.this,"Please Select Planned Shut Down Reason",Toast.LENGTH_LONG).show();
            return false;
        }else if(affectedArea.isEmpty()){
            Toast.makeText(AddPlannedShutDownByJeActivity.this,"Please Enter Affected Area",Toast.LENGTH_LONG).show();
            return false;
        }
        return true;

    }

    private void sendDataToServer() {
        // Blocks the form while saving, which also keeps the button from sending a second request.
        loading  = ProgressDialog.show(AddPlannedShutDownByJeActivity.this,"Please wait...","Saving Data...",false,false);
        String url = "http://www.shms-server.example/design/AdminRest/SHMS/shms_mla/shms_plannedshutdownentryByJe_M.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String responseBody) {
                //Dismissing the progress dialog
                loading.dismiss();
                // A return code of "0" shows the server message and leaves the form filled for
                // correction; "1" shows it and resets the form; any other code only dismisses the
                // dialog.
                PlannedShutDownServerResponseBean plannedShutDownServerResponseBean= ShmsMlaJsonParserFunctions.parsePlannedShudownServerResponseBean(responseBody);
                if(plannedShutDownServerResponseBean.getReturn_code().trim().equalsIgnoreCase("0")){
                    Toast.makeText(AddPlannedShutDownByJeActivity.this,plannedShutDownServerResponseBean.getReturn_message(),Toast.LENGTH_SHORT).show();
                }else if(plannedShutDownServerResponseBean.getReturn_code().trim().equalsIgnoreCase("1")){
                    Toast.makeText(AddPlannedShutDownByJeActivity.this,plannedShutDownServerResponseBean.getReturn_message(),Toast.LENGTH_SHORT).show();
                    // Finishing and then starting the same activity gives a blank form and a fresh
                    // reason fetch, and keeps the old instance off the back stack.
                    Intent intent = new Intent(AddPlannedShutDownByJeActivity.this,
                            AddPlannedShutDownByJeActivity.class);
                    finish();
                    startActivity(intent);
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //Dismissing the progress dialog
                loading.dismiss();
                // Same error reporting as the reason fetch: the status code when the server sent a
                // body, or else the error's class name.
                NetworkResponse response = error.networkResponse;
                if(response != null && response.data != null){
                    Toast.makeText(AddPlannedShutDownByJeActivity.this,
                            "Network Message: "+response.statusCode+ ":::::",Toast.LENGTH_SHORT).show();

                }
                else {
                    String message = error.getClass().getSimpleName();
                    if(!TextUtils.isEmpty(message)) {
                        Toast.makeText(AddPlannedShutDownByJeActivity.this,
                                "Network Message: "+message+".....",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        })
        {//implementing params for planned shutdown entry

            @Override
            protected Map<String,String> getParams()throws AuthFailureError{
                // Built when Volley sends the request, from the fields initializeData filled just
                // before; the affected area is sent under the "villages" key.
                Map<String,String> params=new HashMap<String,String>();

                params.put("username",userName);
                params.put("dc_id",dc);
                params.put("substation_id",subStation);
                params.put("feeder_id",feeder);
                params.put("shutdownstartdate",startDate);
                params.put("starttime",startTime);
                params.put("shutdownenddate",endDate);
                params.put("endtime",endTime);
                params.put("shutdown_Reason",plannedShutdownReason);
                params.put("villages",affectedArea);
                params.put("remark",remark);

                return params;
            }
        };

        RequestQueue requestQueue= Volley.newRequestQueue(getApplicationContext());
        // No retries here stops a timed-out save from being posted twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
}
