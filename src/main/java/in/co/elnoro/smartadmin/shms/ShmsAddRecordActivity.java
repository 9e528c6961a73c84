/*
 * Runs a form for recording a feeder's status at a substation and posting it to the SHMS web
 * service. On start, one POST with the stored username returns the substation, the feeder list and
 * the shutdown and breakdown reason lists, which fill the spinners. Choosing a feeder fetches its
 * last status; that status presets and constrains the status spinner, and status and tripping
 * choices then show or hide the tripping, shutdown and breakdown inputs. On submit, the selections
 * are copied into fields, checked (only visible spinners are checked), and posted. A success code
 * restarts the activity with an empty form.
 */
package in.co.elnoro.smartadmin.shms;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as the click listener for the button and both date and time fields, and as the
 * selection listener for the feeder, status and tripping spinners. Both callbacks branch on view
 * id.
 */
public class ShmsAddRecordActivity extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener{
    //-------------------Fields------------------
    private TextView textViewName,textViewSubstationName;
    /**
     * Position 0 of every spinner is treated as "no choice" by validateData. The reason spinners
     * are filled with a "Select" entry passed to the parser.
     */
    private Spinner spinnerFeeder,spinnerStatus,spinnerTrippingStatus,spinnerShutDownReason,spinnerBreakDownReason;
    private EditText editTextDate, editTextTime,editTextRemark;
    private Button buttonSubmit;
    /**
     * These headers are shown and hidden together with their spinners. validateData decides
     * whether a spinner is required by looking at that spinner's visibility.
     */
    private TextView textViewShutDownReasonHeader,textViewBreakDownReasonHeader,textViewTrippingStatusHeader;

    private SharedPreferences sharedpreferences;
    /**
     * Copied from the widgets by initializeData just before sending. The request's getParams reads
     * them when Volley builds the request body. substation_id is set only by the feeder-list
     * response.
     */
    private String username,substation_id,feeder_id,entity_type,date,time,remark,shut_down_code,break_down_code;
    /**
     * status and trippingStatus hold raw spinner positions, and these positions are sent as is.
     * Going by the toast texts in onItemSelected, status position 1 means ON and 2 means OFF,
     * matching server codes "1" and "2".
     */
    int status,trippingStatus,selectedFeederPostion;
    /**
     * Ids passed to showDialog and switched on in onCreateDialog.
     */
    private static final int Date_id = 0;
    private static final int Time_id = 1;

    /**
     * Shared by all three requests. Each request method overwrites it with its own progress
     * dialog, and callbacks dismiss whatever dialog the field holds when they run.
     */
    private ProgressDialog loading;
    private Context ctxt;
    /**
     * Null until the first last-status response arrives. Until then, the status spinner accepts
     * any choice.
     */
    private FeederStatusBean fsbLastStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shms_add_record);

        sharedpreferences = (SharedPreferences) getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        username = sharedpreferences.getString("username","");
        ctxt=this;

        // The request is only queued here. Volley delivers the response on the main thread after
        // onCreate has returned, so the views assigned below exist by the time the listener fills
        // them.
        getFeederList();
        textViewName=(TextView)findViewById(R.id.shmsAddRecordActivityTextViewName);
        textViewSubstationName=(TextView)findViewById(R.id.shmsAddRecordActivityTextViewSubstationName);
        spinnerFeeder=(Spinner)findViewById(R.id.shmsAddRecordActivitySpinnerFeeder);
        editTextDate=(EditText)findViewById(R.id.shmsAddRecordActivityEditTextDate);
        editTextTime=(EditText)findViewById(R.id.shmsAddRecordActivityEditTextTime);
        spinnerStatus=(Spinner)findViewById(R.id.shmsAddRecordActivitySpinnerStatus);
        editTextRemark=(EditText)findViewById(R.id.shmsAddRecordActivityEditTextRemark);
        buttonSubmit =(Button) findViewById(R.id.shmsAddRecordActivityButtonSubmit);

        // Setting the adapter later makes the spinner report its first item. That triggers a
        // last-status request for whatever sits at position 0.
        spinnerFeeder.setOnItemSelectedListener(this);
        textViewTrippingStatusHeader = (TextView) findViewById(R.id.shmsAddRecordActivityTextViewTrippingStatusHeader);
        spinnerTrippingStatus = (Spinner) findViewById(R.id.shmsAddRecordActivitySpinnerTrippingStatus);

        spinnerStatus.setOnItemSelectedListener(this);
        textViewShutDownReasonHeader = (TextView) findViewById(R.id.shmsAddRecordActivityTextViewShutDownReasonHeader);
        spinnerShutDownReason = (Spinner) findViewById(R.id.shmsAddRecordActivitySpinnerShutDownReason);

        spinnerTrippingStatus.setOnItemSelectedListener(this);
        textViewBreakDownReasonHeader = (TextView) findViewById(R.id.shmsAddRecordActivityTextViewBreakDownReasonHeader);
        spinnerBreakDownReason = (Spinner) findViewById(R.id.shmsAddRecordActivitySpinnerBreakDownReason);

        // Reads name and designation from the same preferences file as the username. Missing keys
        // show as empty text, for example "Name: ()".
        textViewName.setText("Name: "+sharedpreferences.getString("name","")+"("+sharedpreferences.getString("designation","")+")");

        buttonSubmit.setOnClickListener(this);
        editTextDate.setOnClickListener(this);
        editTextTime.setOnClickListener(this);
    }

    /**
     * Called through showDialog from onClick. The activity keeps the dialog it creates per id, so
     * the pickers start at the current date and time only on first use.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        final Calendar c = Calendar.getInstance();
        int cyear = c.get(Calendar.YEAR);
        int cmonth = c.get(Calendar.MONTH);
        int cday = c.get(Calendar.DAY_OF_MONTH);
        int chour = c.get(Calendar.HOUR_OF_DAY);
        int cminute = c.get(Calendar.MINUTE);

        switch (id) {
            case Date_id:
                return new DatePickerDialog(this, date_listener, cyear, cmonth, cday);
            case Time_id:
                // The false argument selects the 12-hour picker layout. The listener still
                // receives a 0–23 hour.
                return new TimePickerDialog(this, time_listener, chour, cminute,false);
        }
        // Any id other than Date_id or Time_id yields no dialog.
        return null;

    }

    DatePickerDialog.OnDateSetListener date_listener = new DatePickerDialog.OnDateSetListener() {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // DatePicker months are zero-based, hence the +1. Nothing is zero-padded, so picker
            // month 2 and day 5 become "-3-5" in the text.
            String selectedDate=String.valueOf(selectedYear)+"-"+String.valueOf(selectedMonth+1)+"-"+String.valueOf(selectedDay);
            editTextDate.setText(selectedDate);

        }
    };

    TimePickerDialog.OnTimeSetListener time_listener =new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // No padding here either: hour 9 and minute 5 give "9:5".
            String selectedTime=String.valueOf(hourOfDay)+":"+String.valueOf(minute);
            editTextTime.setText(selectedTime);

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.shmsAddRecordActivityButtonSubmit:
                submitData();
                break;
            case R.id.shmsAddRecordActivityEditTextDate:
                showDialog(Date_id);
                break;
            case R.id.shmsAddRecordActivityEditTextTime:
                showDialog(Time_id);
                break;
        }
    }

    private void submitData() {
        // Guards initializeData, which casts the selected item. Before the feeder list arrives,
        // the spinner has no adapter and no selection.
        if (spinnerFeeder.getSelectedItem() == null) {
            Toast.makeText(this, "Please Select Feeder", Toast.LENGTH_LONG).show();
            return;
        }
        // Must run before validateData, which checks the fields filled here. Hidden spinners are
        // read too, so their current item, normally the position 0 entry after the resets in
        // onItemSelected, is what gets sent for them.
        initializeData();
        if (validateData()) {
            sendDataToServer();
        }
    }

    private void initializeData() {
        feeder_id=((FeederBean)spinnerFeeder.getSelectedItem()).getFeederId();
        entity_type=((FeederBean)spinnerFeeder.getSelectedItem()).getEntityType();
        selectedFeederPostion = spinnerFeeder.getSelectedItemPosition();
        date = editTextDate.getText().toString();
        time = editTextTime.getText().toString();
        status = spinnerStatus.getSelectedItemPosition();
        trippingStatus = spinnerTrippingStatus.getSelectedItemPosition();
        shut_down_code = ((TrippingReasonBean)spinnerShutDownReason.getSelectedItem()).getCode_no();
        break_down_code = ((TrippingReasonBean)spinnerBreakDownReason.getSelectedItem()).getCode_no();
        remark = editTextRemark.getText().toString();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Only one message
     * shows per tap.
     */
    private boolean validateData() {
        if(selectedFeederPostion == 0){
            Toast.makeText(this, "Please Select Feeder", Toast.LENGTH_LONG).show();
            return false;
        }else if(date.isEmpty()){
            Toast.makeText(this, "Please Enter Date", Toast.LENGTH_LONG).show();
            return false;
        }else if(time.isEmpty()){
            Toast.makeText(this, "Please Enter time", Toast.LENGTH_LONG).show();
            return false;
        }else if(status == 0){
            Toast.makeText(this, "Please Select Status", Toast.LENGTH_LONG).show();
            return false;
        }else if(spinnerTrippingStatus.getVisibility() == View.VISIBLE && spinnerTrippingStatus.getSelectedItemPosition() == 0){
            Toast.makeText(this, "Please Select Tripping Status", Toast.LENGTH_LONG).show();
            return false;
        }else if(spinnerShutDownReason.getVisibility() == View.VISIBLE && spinnerShutDownReason.getSelectedItemPosition() == 0){
            Toast.makeText(this, "Please Select Shutdown Reason", Toast.LENGTH_LONG).show();
            return false;
        }else if(spinnerBreakDownReason.getVisibility() == View.VISIBLE && spinnerBreakDownReason.getSelectedItemPosition() ==0){
            Toast.makeText(this, "Please Select Breakdown Reason", Toast.LENGTH_LONG).show();
            return false;
        }else if(remark.isEmpty()){
            Toast.makeText(this, "Please Enter Remark", Toast.LENGTH_LONG).show();
            return false;
        }else{
            return true;
        }
    }

    /**
     * Makes a single request whose response carries the substation, feeders and both reason lists.
     * The username from preferences is its only parameter.
     */
    private void getFeederList() {

        loading = ProgressDialog.show(this, "Please wait...","Loading Page...",false,false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.utility-portal.example/design/AdminRest/SHMS/shms_feeder_list.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Sets substation_id, which sendDataToServer posts later. If this response
                        // never arrives, that field stays null.
                        SubstationBean substationBean=ShmsParseJson.getSubstation(response);
                        substation_id=substationBean.getSubstationId();
                        textViewSubstationName.setText("Substation: "+substationBean.getSubstationName());

                        ArrayList<FeederBean> feederList = ShmsParseJson.getFeederList(response, "Select");

                        // Each spinner displays its item's toString(). Replacing the feeder
                        // adapter fires onItemSelected for the feeder spinner.
                        ArrayAdapter<FeederBean> adapter = new ArrayAdapter<FeederBean>(ShmsAddRecordActivity.this, android.R.layout.simple_list_item_1, feederList);
                        spinnerFeeder.setAdapter(adapter);

                        ArrayList<TrippingReasonBean> shutDownReasonList = ShmsParseJson.parseShmsShutDownReason(response, "Select");
                        ArrayAdapter<TrippingReasonBean> shutDownReasonAdapter = new ArrayAdapter<TrippingReasonBean>(ShmsAddRecordActivity.this, android.R.layout.simple_list_item_1, shutDownReasonList);
                        spinnerShutDownReason.setAdapter(shutDownReasonAdapter);

                        ArrayList<TrippingReasonBean> breakDownReasonList = ShmsParseJson.parseShmsBreakDownReason(response, "Select");
                        ArrayAdapter<TrippingReasonBean> breakDownReasonAdapter = new ArrayAdapter<TrippingReasonBean>(ShmsAddRecordActivity.this, android.R.layout.simple_list_item_1, breakDownReasonList);
                        spinnerBreakDownReason.setAdapter(breakDownReasonAdapter);
                        // The dialog is dismissed only after all adapters are set. A parsing
                        // exception above would leave it showing.
                        loading.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // Volley sets networkResponse when the server answered with an error
                        // status. For timeouts or no connection it is absent, and the class name
                        // of the error is shown instead, for example "Network Message:
                        // TimeoutError.....".
                        NetworkResponse response = error.networkResponse;
                        if (response != null && response.data != null) {
                            Toast.makeText(ShmsAddRecordActivity.this, "Network Message: " + response.statusCode+":::::", Toast.LENGTH_SHORT).show();
                        } else {
                            // Network message is null.
                            String errString = error.getClass().getSimpleName();
                            if (!TextUtils.isEmpty(errString))
                                Toast.makeText(ShmsAddRecordActivity.this, "Network Message: " + errString+".....", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
        {
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                params.put("username",username);
                return params;
            }
        };
        // A new queue is built on every call, here and in the other two request methods.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // A 30-second timeout with zero retries. The request is sent once, so a slow server
        // surfaces as a TimeoutError toast rather than a repeated post.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the values captured by initializeData. It should be reached only through submitData,
     * after validation has passed.
     */
    private void sendDataToServer() {
        loading = ProgressDialog.show(this, "Please wait...", "Loading Page...", false, false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.utility-portal.example/design/AdminRest/SHMS/shms_entry.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        // Only return codes "0" and "1" are handled. Any other code just closes
                        // the progress dialog without a message.
                        ShmsEntryResponseBean bean = ShmsParseJson.parseShmsEntryResponseBean(response);
                        // Code "0" shows the server's message and keeps the form as filled, so the
                        // user can correct it and submit again.
                        if (bean.getReturn_code().trim().equalsIgnoreCase("0")) {
                            Toast.makeText(ShmsAddRecordActivity.this, bean.getReturn_message(), Toast.LENGTH_SHORT).show();
                        } else if (bean.getReturn_code().trim().equalsIgnoreCase("1")) {
                            Toast.makeText(ShmsAddRecordActivity.this, bean.getReturn_message(), Toast.LENGTH_SHORT).show();
                            // On code "1" the activity finishes and starts a fresh instance of
                            // itself. That reloads the feeder list and clears every input.
                            Intent intent = new Intent(ctxt, ShmsAddRecordActivity.class);
                            finish();
                            startActivity(intent);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        NetworkResponse response = error.networkResponse;
                        if (response != null && response.data != null) {
                            Toast.makeText(ShmsAddRecordActivity.this, "Network Message: " + response.statusCode+":::::", Toast.LENGTH_SHORT).show();
                        } else {
                            // Network message is null.
                            String errString = error.getClass().getSimpleName();
                            if (!TextUtils.isEmpty(errString))
                                Toast.makeText(ShmsAddRecordActivity.this, "Network Message: " + errString+".....", Toast.LENGTH_SHORT).show();
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("username", username);
                params.put("substation_id", substation_id);
                params.put("feeder_id", feeder_id);
                params.put("entity_type", entity_type);
                params.put("date", date);
                params.put("time", time);
                // Spinner positions are posted as numbers. For example, choosing the second status
                // entry sends status "2".
                params.put("status", Integer.toString(status));
                params.put("tripping_status", Integer.toString(trippingStatus));
                // The key is spelled "shutdown_Reason" with a capital R. The server reads these
                // keys by exact name.
                params.put("shutdown_Reason", shut_down_code);
                params.put("breakdown_reason", break_down_code);
                params.put("remark", remark);
                return params;
            }

        };
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Handles the three spinners that register this listener. It also runs when the code
        // itself calls setSelection, not only on user taps.
        Object o = parent.getItemAtPosition(position);

        switch (parent.getId()) {
            case R.id.shmsAddRecordActivitySpinnerFeeder:
                //- calling feeder's last status for getting by default status
                getFeederLastStatus(((FeederBean)o).getFeederId());
                // Every feeder selection, including the position 0 entry, starts a new last-status
                // request.
                break;
            case R.id.shmsAddRecordActivitySpinnerStatus:
                // Forces the opposite of the last recorded status. Last "1" (ON) allows only
                // position 2 (OFF), and last "2" allows only position 1. The forced setSelection
                // produces another callback with the corrected position, and that callback sets
                // the visibility below correctly.
                if(fsbLastStatus != null){
                    if(fsbLastStatus.getFeeder_status().equalsIgnoreCase("1") && position != 2){
                        Toast.makeText(this, "Current Status Should Be OFF as Previous Status was ON", Toast.LENGTH_LONG).show();
                        spinnerStatus.setSelection(2);
                    }
                    if(fsbLastStatus.getFeeder_status().equalsIgnoreCase("2") && position != 1){
                        Toast.makeText(this, "Current Status Should Be ON as Previous Status was OFF", Toast.LENGTH_LONG).show();
                        spinnerStatus.setSelection(1);
                    }
                }
                // Any status change clears the dependent choices, so a reason picked under an
                // earlier status cannot be submitted.
                spinnerTrippingStatus.setSelection(0);
                spinnerShutDownReason.setSelection(0);
                spinnerBreakDownReason.setSelection(0);


                // Only the OFF position asks for a tripping status. The shutdown reason is hidden
                // in both branches and is revealed only later by the tripping spinner. Breakdown
                // visibility is left as set by the last-status response.
                if(position == 2){
                    textViewTrippingStatusHeader.setVisibility(View.VISIBLE);
                    spinnerTrippingStatus.setVisibility(View.VISIBLE);
                    textViewShutDownReasonHeader.setVisibility(View.GONE);
                    spinnerShutDownReason.setVisibility(View.GONE);
                }else{
                    textViewTrippingStatusHeader.setVisibility(View.GONE);
                    spinnerTrippingStatus.setVisibility(View.GONE);
                    textViewShutDownReasonHeader.setVisibility(View.GONE);
                    spinnerShutDownReason.setVisibility(View.GONE);
                }
                break;
            // Also fired by the reset in the status case, with position 0. That hides the shutdown
            // reason again.
            case R.id.shmsAddRecordActivitySpinnerTrippingStatus:
                spinnerShutDownReason.setSelection(0);
                spinnerBreakDownReason.setSelection(0);

                // Tripping position 1 is the only choice that requires a shutdown reason.
                if (position == 1) {
                    textViewShutDownReasonHeader.setVisibility(View.VISIBLE);
                    spinnerShutDownReason.setVisibility(View.VISIBLE);
                } else{
                    textViewShutDownReasonHeader.setVisibility(View.GONE);
                    spinnerShutDownReason.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Asks the server for the feeder's latest status and presets the form from it. The result is
     * stored in fsbLastStatus for the status-spinner check.
     */
    private void getFeederLastStatus(final String fdr_id) {

        loading = ProgressDialog.show(ShmsAddRecordActivity.this, "Please wait...","Loading Data...",false,false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.utility-portal.example/design/AdminRest/SHMS/shms_feeder_last_status.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Replaces any earlier feeder's status. The constraint in onItemSelected
                        // always reflects the most recently returned feeder.
                        fsbLastStatus=ShmsParseJson.parseFeederLastStatusBean(response);

                        // Last status "2" (OFF) preselects position 1 (ON). The breakdown reason
                        // is required only if that last entry also had tripping status "2".
                        if(fsbLastStatus.getFeeder_status().trim().equalsIgnoreCase("2")){
                            spinnerStatus.setSelection(1);
                            spinnerShutDownReason.setSelection(0);
                            spinnerBreakDownReason.setSelection(0);

                            if(fsbLastStatus.getTripping_status().trim().equalsIgnoreCase("2")){
                                textViewBreakDownReasonHeader.setVisibility(View.VISIBLE);
                                spinnerBreakDownReason.setVisibility(View.VISIBLE);
                            }else{
                                textViewBreakDownReasonHeader.setVisibility(View.GONE);
                                spinnerBreakDownReason.setVisibility(View.GONE);
                            }
                        }else if(fsbLastStatus.getFeeder_status().trim().equalsIgnoreCase("1")){
                            // Last status "1" (ON) preselects position 2 (OFF), which makes the
                            // tripping spinner appear through onItemSelected.
                            spinnerStatus.setSelection(2);
                            spinnerShutDownReason.setSelection(0);
                            spinnerBreakDownReason.setSelection(0);

                            textViewBreakDownReasonHeader.setVisibility(View.GONE);
                            spinnerBreakDownReason.setVisibility(View.GONE);
                        }else{
                            // Any other or empty status resets to the "Select" position. The
                            // status check in onItemSelected does not restrict the choice in that
                            // case.
                            spinnerStatus.setSelection(0);
                            spinnerShutDownReason.setSelection(0);
                            spinnerBreakDownReason.setSelection(0);

                            textViewBreakDownReasonHeader.setVisibility(View.GONE);
                            spinnerBreakDownReason.setVisibility(View.GONE);
                        }
                        loading.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        NetworkResponse response = error.networkResponse;
                        if (response != null && response.data != null) {
                            Toast.makeText(ShmsAddRecordActivity.this, "Network Message: " + response.statusCode+":::::", Toast.LENGTH_SHORT).show();
                        } else {
                            // Network message is null.
                            String errString = error.getClass().getSimpleName();
                            if (!TextUtils.isEmpty(errString))
                                Toast.makeText(ShmsAddRecordActivity.this, "Network Message: " + errString+".....", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
        {
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                // Only the feeder id is sent. No username goes with this request, unlike the other
                // two.
                params.put("feeder_id",fdr_id);
                return params;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Required by the listener interface. Nothing needs to happen when a selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
