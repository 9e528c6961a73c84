/*
 * Loads one application's meter details from a server into read-only text views, then takes an
 * IVRS number and a service agreement date and posts them back. onViewCreated reads the
 * application id and status code from the host activity's intent extras and the user name from
 * shared preferences. It binds the views, starts the meter-detail request, and wires a date picker
 * and the submit button. The picker stores the chosen day in myCalendar and writes it into the
 * date field. Submitting runs initialize, then validate, then the POST, and each of the four
 * recognised server replies opens PendingApplicationsActivity.
 */
package in.co.elnoro.smartadmin.fragments.ltnsc;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.co.elnoro.smartadmin.PendingApplicationsActivity;
import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.beans.MeterDetailBean;
import in.co.elnoro.smartadmin.jsonparser.ParesJson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implements View.OnClickListener so the submit button can pass the fragment itself as its
 * listener, which routes taps to onClick.
 */
public class LtNscRmsBillingDetailFragment extends Fragment implements View.OnClickListener{

    private TextView textViewMeterNumber;

    private TextView textViewMeterMake;

    private TextView textViewMf;

    private TextView textViewMeterInstallationDate;

    private TextView textViewMeterInitialRead;

    private TextView textViewGroupNumber;

    private TextView textViewDiaryNumber;
    
    private TextView textViewDtrNumber;
    
    private TextView textViewTarrifCode;

    private TextView textViewPoleNumber;
    
    private EditText editTextRmsIvrsNumber;

    private EditText editTextRmsServiceAgreementDate;

    private Button buttonSubmitRmsDetail;

    private SharedPreferences sharedpreferences;

    /**
     * Each queue is created anew every time its request method runs, so calling a method again
     * builds another queue rather than reusing this one.
     */
    private RequestQueue requestQueue;
    private RequestQueue submitRequestQueue;

    /**
     * These three are captured once in onViewCreated and sent as POST parameters by both requests.
     */
    private String applicationId;
    private int applicationStatusCode;
    private String userName;

    /**
     * Refreshed from the edit texts by initialize on each submit, so validate and getParams see
     * the same snapshot of the inputs.
     */
    private String ivrsNo;
    private String serviceAgreementDate;

    /**
     * myCalendar starts at the current time and keeps the last picked day, so the picker reopens
     * on that day.
     */
    Calendar myCalendar;
    Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lt_nsc_rms_billing_detail,container,false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        context = getActivity();

        myCalendar = Calendar.getInstance();

        // getExtras() returns null when the intent has no extras, so the host activity must be
        // started with these keys set.
        applicationId = getActivity().getIntent().getExtras().getString("key_application_id");
        applicationStatusCode = getActivity().getIntent().getExtras().getInt("key_application_status_Code");

        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Falls back to an empty string when no user name is stored, and that value is still sent
        // on submit.
        userName = sharedpreferences.getString("username", "");

        textViewMeterNumber = (TextView) view.findViewById(R.id.textViewMeterNumber);

        textViewMeterMake = (TextView) view.findViewById(R.id.textViewMeterMake);

        textViewMf = (TextView) view.findViewById(R.id.textViewMf);

        textViewMeterInstallationDate = (TextView) view.findViewById(R.id.textViewMeterInstallationDate);

        textViewMeterInitialRead = (TextView) view.findViewById(R.id.textViewMeterInitialRead);

        textViewGroupNumber = (TextView) view.findViewById(R.id.textViewGroupNumber);

        textViewDiaryNumber = (TextView) view.findViewById(R.id.textViewDiaryNumber);

        textViewDtrNumber = (TextView) view.findViewById(R.id.textViewDtrNumber);

        textViewTarrifCode = (TextView) view.findViewById(R.id.textViewTarrifCode);

        textViewPoleNumber = (TextView) view.findViewById(R.id.textViewPoleNumber);

        editTextRmsIvrsNumber = (EditText) view.findViewById(R.id.editTextRmsIvrsNumber);

        editTextRmsServiceAgreementDate = (EditText) view.findViewById(R.id.editTextRmsServiceAgreementDate);

        buttonSubmitRmsDetail = (Button) view.findViewById(R.id.buttonSubmitRmsDetail);

        // The request is asynchronous, so the text views stay empty until its response arrives.
        // The listeners below are wired without waiting for it.
        getMeterDetails();

        // Stored in the field date, which showDialog passes to the DatePickerDialog. DatePicker
        // and Calendar both count months from zero, so monthOfYear is copied across unchanged.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(val);
            }

        };

        editTextRmsServiceAgreementDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID);
                // val is set right after show() returns, because show() does not block. onDateSet
                // only fires later on a user pick, so val is already 1 when updateLabel checks it.
                val=1;
            }
        });

        buttonSubmitRmsDetail.setOnClickListener(this);
    }

    /**
     * Selects which field updateLabel writes. Only the value 1, meaning the service agreement
     * date, is handled.
     */
    int val;
    static final int DATE_DIALOG_ID = 999;

    /**
     * This is the fragment's own method, not Activity.showDialog. It returns the shown picker for
     * DATE_DIALOG_ID and null for any other id.
     */
    @SuppressWarnings("deprecation")
    protected Dialog showDialog(int id) {
        switch(id){
            case DATE_DIALOG_ID:
                DatePickerDialog datePickerDialog= new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                return datePickerDialog;
        }
        return null;
    }

    DatePickerDialog.OnDateSetListener date;

    /**
     * Formats myCalendar as yyyy-MM-dd. Month index 2 with day 5 gives text ending in -03-05.
     * Locale.US keeps the digits ASCII whatever the device locale.
     */
    private void updateLabel(int val) {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        if (val==1){
            editTextRmsServiceAgreementDate.setText(sdf.format(myCalendar.getTime()));
        }
    }

    //get meter details from server
    public void getMeterDetails() {
        // Posts appid. A body that reads "error" after trimming, in any letter case, shows a
        // toast. Any other body is handed to showJSON for parsing.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://portal.example/design/AdminRest/ltNscPages/meterDetailForLtNscRmsPunching.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        if (response.trim().equalsIgnoreCase("error")) {

                            Toast.makeText(getActivity(), "some error has occured while fetching meter details", Toast.LENGTH_LONG).show();

                        } else {

                            showJSON(response);

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                //Creating parameters
                Map<String,String> params = new HashMap<String, String>();

                //Adding parameters
                params.put("appid", applicationId);

                //returning parameters
                return params;
            }
        };

        //Creating a Request Queue
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());

        // A 20000 ms timeout with zero retries means a single attempt; the backoff multiplier has
        // no effect without retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0 ,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to the queue
        requestQueue.add(stringRequest);
    }

    private void showJSON(String response) {

        // ParesJson turns the raw body into a MeterDetailBean, and each getter feeds one text
        // view.
        MeterDetailBean meterDetailBean = new ParesJson().parseLtNscMeterDetail(response);

        textViewMeterNumber.setText(meterDetailBean.getMeterNumber());
        textViewMeterMake.setText(meterDetailBean.getMeterMake());
        textViewMf.setText(meterDetailBean.getMf());
        textViewMeterInstallationDate.setText(meterDetailBean.getInstallationDate());
        textViewMeterInitialRead.setText(meterDetailBean.getInitialRead());
        textViewGroupNumber.setText(meterDetailBean.getGroupNo());
        textViewDiaryNumber.setText(meterDetailBean.getDiaryNo());
        textViewDtrNumber.setText(meterDetailBean.getDtrNo());
        textViewTarrifCode.setText(meterDetailBean.getTarrifCode());
        textViewPoleNumber.setText(meterDetailBean.getPoleNo());
    }

    /**
     * Every click reaching this listener submits, whichever view sent it. Only the submit button
     * is registered here.
     */
    public void onClick(View v) {

        submitRmsDetails();

    }


    private void submitRmsDetails() {

        // initialize must run first, because validate reads ivrsNo and serviceAgreementDate, which
        // it fills in.
        initialize();
        if(validate()) {
            submitRmsDetailsSendRequest();
        }
    }

    private void initialize() {
        ivrsNo = editTextRmsIvrsNumber.getText().toString();
        serviceAgreementDate = editTextRmsServiceAgreementDate.getText().toString();

    }

    /**
     * Returns at the first failing check, so at most one message shows. The IVRS error appears
     * inline and takes focus. The date error is a toast, since the date field is filled through
     * the picker.
     */
    public boolean validate(){

        if(ivrsNo.isEmpty()){
            editTextRmsIvrsNumber.setError("Please enter IVRS number");
            editTextRmsIvrsNumber.requestFocus();
            return false;
        }

        if(serviceAgreementDate.isEmpty()){
            Toast.makeText(getActivity(), "please enter Service Agreement date", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void submitRmsDetailsSendRequest() {
        // The last false makes the dialog non-cancelable. Both the success and error callbacks
        // dismiss it before anything else.
        final ProgressDialog loading = ProgressDialog.show(getActivity(),"Saving Details","Please wait...",false,false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://portal.example/design/AdminRest/ltNscPages/ltNscRmsBillingDetail.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        // The fragment may have been detached while the request ran. Without this
                        // check, getActivity() would be null for the toast and intent below.
                        if (getActivity() == null) {
                            return;
                        }

                        // Only the exact trimmed words error, already, success and failure are
                        // matched. Any other reply just closes the progress dialog and leaves the
                        // user on this screen with no message.
                        if(response.trim().equalsIgnoreCase("error")) {

                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);

                        }else if(response.trim().equalsIgnoreCase("already")) {

                            Toast.makeText(getActivity(), "DETAILS ALREADY ENTERED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);

                        }else if(response.trim().equalsIgnoreCase("success")) {

                            Toast.makeText(getActivity(), "DETAILS SAVED SUCCESSFULLY", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);

                        }else if(response.trim().equalsIgnoreCase("failure")) {

                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED WHILE SAVING DETAILS", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }){
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<String, String>();
                params.put("appid",applicationId);
                params.put("ap_status", Integer.toString(applicationStatusCode));
                params.put("username",userName);
                params.put("IVRS",ivrsNo);
                params.put("SAdate",serviceAgreementDate);

                return params;
            }
        };

        submitRequestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // Uses the same single-attempt, 20000 ms policy as the meter-detail request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0 ,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        submitRequestQueue.add(stringRequest);
    }
}
