/*
 * Runs the in-process step of an LT load change application, where the user first answers whether
 * the meter was replaced. Picking yes shows the meter detail inputs and their submit button, and
 * picking no shows a comment box with its own submit button instead. Each submit button copies its
 * inputs into string fields, checks that none is empty, and POSTs them through Volley together
 * with the application id, status code and stored username. A blocking progress dialog stays up
 * until the server answers. Each of four known word replies shows a toast and opens
 * PendingApplicationsActivity. The installation date input is filled only through a date picker
 * that writes into the shared calendar.
 */
package in.co.elnoro.smartadmin.fragments.ltloadchange;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The fragment is its own listener for the replacement radio group and for both submit buttons, so
 * onCheckedChanged and onClick tell the sources apart by view id.
 */
public class LtLoadChangeActivityInProcessFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener{
    /**
     * Read from the "MyPrefs" preferences under "username", and an empty string when nothing is
     * stored there; it is sent unchanged as the "username" parameter of both requests.
     */
    private String userName;
    private SharedPreferences sharedpreferences;
    /**
     * Taken from the host activity's intent extras and sent as "appid" with both requests.
     */
    private String applicationId;
    /**
     * Sent as the "ap_status" parameter, converted to its decimal string form.
     */
    private int applicationStatusCode;
    private RadioGroup radioMeterReplacementGroup;
    private TextView textViewMeterMake, textViewMeterNumber, textViewMeterCtRatio, textViewMeterPtRatio,
            textViewDialMf, textViewMeterInstallationDate, textViewMeterIr;
    private EditText editTextMeterMake, editTextMeterNumber, editTextMeterCtRatio, editTextMeterPtRatio,
            editTextDialMf, editTextMeterInstallationDate, editTextMeterIr, editTextComment;
    private Button buttonSubmitDetails, buttonSubmit;
    /**
     * Snapshots of the form text taken by initialize() and initializeNoMeterChange(). The
     * requests' getParams reads these fields, not the views, so they must be filled before a
     * request is queued.
     */
    private String meterMake, meterNumber, meterCtRatio, meterPtRatio, dialMf, meterInstallationDate,
            meterIr, comment;
    /**
     * Holds the date shown in the picker; it starts at the current time, seeds the picker's
     * initial values and is overwritten by every confirmed pick.
     */
    Calendar myCalendar;
    /**
     * The only dialog id showDialog acts on.
     */
    static final int DATE_DIALOG_ID = 999;
    /**
     * Chooses which input updateLabel writes the picked date into; only 1 (installation date) is
     * handled, and it stays 0 until that input is tapped.
     */
    int dateTarget;
    Context context;
    DatePickerDialog.OnDateSetListener date;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public LtLoadChangeActivityInProcessFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lt_load_change_activity_in_process, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Cached because the date picker dialog is built later, inside showDialog.
        context = getActivity();
        myCalendar = Calendar.getInstance();
        // Precondition: the intent that started the host activity must carry both extras, the id
        // as a String and the status code as an int.
        applicationId = getActivity().getIntent().getExtras().getString("key_application_id");
        applicationStatusCode = getActivity().getIntent().getExtras().getInt("key_application_status_Code");
        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        userName = sharedpreferences.getString("username","");

        radioMeterReplacementGroup = (RadioGroup) view.findViewById(R.id.radioMeterReplacement);
        // From here the fragment reacts to the radio choice, and onCheckedChanged switches the two
        // form variants.
        radioMeterReplacementGroup.setOnCheckedChangeListener(this);

        textViewMeterMake = (TextView) view.findViewById(R.id.textViewMeterMake);
        textViewMeterNumber = (TextView) view.findViewById(R.id.textViewMeterNumber);
        textViewMeterCtRatio = (TextView) view.findViewById(R.id.textViewMeterCtRatio);
        textViewMeterPtRatio = (TextView) view.findViewById(R.id.textViewMeterPtRatio);
        textViewDialMf = (TextView) view.findViewById(R.id.textViewDialMf);
        textViewMeterInstallationDate = (TextView) view.findViewById(R.id.textViewMeterInstallationDate);
        textViewMeterIr = (TextView) view.findViewById(R.id.textViewMeterIr);

        editTextMeterMake = (EditText) view.findViewById(R.id.editTextMeterMake);
        editTextMeterNumber = (EditText) view.findViewById(R.id.editTextMeterNumber);
        editTextMeterCtRatio = (EditText) view.findViewById(R.id.editTextMeterCtRatio);
        editTextMeterPtRatio = (EditText) view.findViewById(R.id.editTextMeterPtRatio);
        editTextDialMf = (EditText) view.findViewById(R.id.editTextDialMf);
        editTextMeterInstallationDate = (EditText) view.findViewById(R.id.editTextMeterInstallationDate);
        editTextMeterIr = (EditText) view.findViewById(R.id.editTextMeterIr);

        buttonSubmitDetails = (Button) view.findViewById(R.id.buttonSubmitDetails);
        editTextComment = (EditText) view.findViewById(R.id.editTextComment);
        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);

        // Called only after the user confirms a date; it copies year, zero-based month and day
        // into myCalendar and then refreshes the input chosen by dateTarget.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(dateTarget);
            }

        };

        // Tapping the installation date input opens a picker, so the date always reaches the field
        // in updateLabel's fixed format.
        editTextMeterInstallationDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID);
                // Set after show() and still in time, because onDateSet, which reads dateTarget,
                // runs only once the user confirms in the dialog.
                dateTarget = 1;
            }
        });

        // Both buttons go to the shared onClick, which tells them apart by view id.
        buttonSubmitDetails.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);

    }

    /**
     * Builds and shows a DatePickerDialog opened at myCalendar's current date, so a second opening
     * starts from the last pick. It returns the shown dialog for DATE_DIALOG_ID and null for any
     * other id.
     */
    protected Dialog showDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                final DatePickerDialog dialog_from = new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog_from.show();
                return dialog_from;
        }
        return null;
    }

    /**
     * Formats myCalendar as MM/dd/yyyy with Locale.US, so the digits stay ASCII whatever the
     * device locale is. For example, monthOfYear 2 and day 5 become "03/05/" followed by the
     * four-digit year. A target other than 1 changes nothing.
     */
    private void updateLabel(int target) {
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        switch (target) {
            case (1):
                editTextMeterInstallationDate.setText(sdf.format(myCalendar.getTime()));
                break;
            default:
                break;
        }
    }


    /**
     * The two branches mirror each other. Yes shows the seven labels, seven inputs and the details
     * button and hides the comment box and its button, and no does the reverse, so only one submit
     * path is visible at a time. Any other checked id leaves visibility as it was.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId){
            case (R.id.radioMeterReplacementYes):{
                textViewMeterMake.setVisibility(View.VISIBLE);
                textViewMeterNumber.setVisibility(View.VISIBLE);
                textViewMeterCtRatio.setVisibility(View.VISIBLE);
                textViewMeterPtRatio.setVisibility(View.VISIBLE);
                textViewDialMf.setVisibility(View.VISIBLE);
                textViewMeterInstallationDate.setVisibility(View.VISIBLE);
                textViewMeterIr.setVisibility(View.VISIBLE);
                editTextMeterMake.setVisibility(View.VISIBLE);
                editTextMeterNumber.setVisibility(View.VISIBLE);
                editTextMeterCtRatio.setVisibility(View.VISIBLE);
                editTextMeterPtRatio.setVisibility(View.VISIBLE);
                editTextDialMf.setVisibility(View.VISIBLE);
                editTextMeterInstallationDate.setVisibility(View.VISIBLE);
                editTextMeterIr.setVisibility(View.VISIBLE);
                buttonSubmitDetails.setVisibility(View.VISIBLE);
                editTextComment.setVisibility(View.GONE);
                buttonSubmit.setVisibility(View.GONE);
                break;
            }
            case (R.id.radioMeterReplacementNo):{
                editTextComment.setVisibility(View.VISIBLE);
                buttonSubmit.setVisibility(View.VISIBLE);
                textViewMeterMake.setVisibility(View.GONE);
                textViewMeterNumber.setVisibility(View.GONE);
                textViewMeterCtRatio.setVisibility(View.GONE);
                textViewMeterPtRatio.setVisibility(View.GONE);
                textViewDialMf.setVisibility(View.GONE);
                textViewMeterInstallationDate.setVisibility(View.GONE);
                textViewMeterIr.setVisibility(View.GONE);
                editTextMeterMake.setVisibility(View.GONE);
                editTextMeterNumber.setVisibility(View.GONE);
                editTextMeterCtRatio.setVisibility(View.GONE);
                editTextMeterPtRatio.setVisibility(View.GONE);
                editTextDialMf.setVisibility(View.GONE);
                editTextMeterInstallationDate.setVisibility(View.GONE);
                editTextMeterIr.setVisibility(View.GONE);
                buttonSubmitDetails.setVisibility(View.GONE);
                break;
            }

        }
    }

    /**
     * Routes each button to its own read, validate and send chain; clicks from any other view are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case (R.id.buttonSubmitDetails):{
                submitMeterInstallationDetails();
                break;
            }
            case (R.id.buttonSubmit):{
                submitNoMeterChangeComment();
                break;
            }

        }

    }

    /**
     * The request goes out only when validation passes. Otherwise the error stays on the comment
     * box and nothing is sent.
     */
    private void submitNoMeterChangeComment() {
        initializeNoMeterChange();
        if(validateNoMeterChange()){
            submitNoMeterChangeCommentSendRequest();
        }
    }

    private void initializeNoMeterChange() {
        comment = editTextComment.getText().toString();
    }

    /**
     * A comment made only of spaces counts as non-empty here, since isEmpty does not trim.
     */
    private boolean validateNoMeterChange() {
        if(comment.isEmpty()){
            editTextComment.setError("Please enter Comment");
            editTextComment.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * POSTs the comment with the application id, status code and username, and shows a progress
     * dialog whose final false argument makes it non-cancelable, so the user waits for a reply or
     * an error.
     */
    private void submitNoMeterChangeCommentSendRequest() {
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Saving Details", "Please wait...", false, false);
        //Save details.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.admin-portal.example/design/AdminRest/ltLoadChangePages/noMeterLtLoadChange.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //Disimissing the progress dialog
                        loading.dismiss();
                        //Showing toast message of the response
                        if(response.trim().equalsIgnoreCase("error")) {
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED", Toast.LENGTH_SHORT).show();
                            // Every known reply, error replies included, ends by opening
                            // PendingApplicationsActivity.
                            Intent pendingApplicationsIntent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(pendingApplicationsIntent);
                        }
                        else if(response.trim().equalsIgnoreCase("already")) {
                            Toast.makeText(getActivity(), "COMMENT ALREADY ENTERED", Toast.LENGTH_SHORT).show();
                            Intent pendingApplicationsIntent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(pendingApplicationsIntent);
                        }

                        else if(response.trim().equalsIgnoreCase("success")) {
                            Toast.makeText(getActivity(), "COMMENT SAVED SUCCESSFULLY", Toast.LENGTH_SHORT).show();
                            Intent pendingApplicationsIntent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(pendingApplicationsIntent);
                        }
                        else if(response.trim().equalsIgnoreCase("failure")) {
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED WHILE SAVING COMMENT", Toast.LENGTH_SHORT).show();
                            Intent pendingApplicationsIntent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(pendingApplicationsIntent);
                        }

                    }
                },
                new Response.ErrorListener() {
                    // On a network failure or timeout the dialog closes and the message is
                    // toasted. The user stays on this screen and can press submit again.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        //Dismissing the progress dialog
                        loading.dismiss();
                        //Showing toast
                        Toast.makeText(getActivity(),volleyError.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }){
            // Volley calls this when it builds the request body and sends the map form-encoded; it
            // reads the comment field as initializeNoMeterChange left it.
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {

                //Creating parameters
                Map<String,String> params = new HashMap<String, String>();

                //Adding parameters
                params.put("appid", applicationId);
                params.put("ap_status", Integer.toString(applicationStatusCode));
                params.put("username", userName);
                params.put("comment", comment);

                //returning parameters
                return params;
            }
        };

        // A fresh request queue is created for each submission.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // A 20000 ms timeout with 0 retries sends the POST only once; the backoff multiplier has
        // no effect when there are no retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to the queue
        requestQueue.add(stringRequest);
    }

    /**
     * Same pattern as the comment path: snapshot the fields, validate them, and send only on
     * success.
     */
    private void submitMeterInstallationDetails() {
        initialize();
        if(validate()){
            submitMeterInstallationDetailsSendRequest();
        }

    }

    /**
     * Copies all seven meter inputs as typed, without trimming; getParams sends these copies.
     */
    private void initialize() {
        meterMake = editTextMeterMake.getText().toString();
        meterNumber = editTextMeterNumber.getText().toString();
        meterCtRatio = editTextMeterCtRatio.getText().toString();
        meterPtRatio = editTextMeterPtRatio.getText().toString();
        dialMf = editTextDialMf.getText().toString();
        meterInstallationDate = editTextMeterInstallationDate.getText().toString();
        meterIr = editTextMeterIr.getText().toString();

    }

    /**
     * Checks the fields in on-screen order and stops at the first empty one, so each press reports
     * a single missing field.
     */
    public boolean validate(){
        if(meterMake.isEmpty()){
            editTextMeterMake.setError("Please enter Meter make");
            editTextMeterMake.requestFocus();
            return false;
        }

        if(meterNumber.isEmpty()){
            editTextMeterNumber.setError("Please enter meter Number");
            editTextMeterNumber.requestFocus();
            return false;
        }

        if(meterCtRatio.isEmpty()){
            editTextMeterCtRatio.setError("Please enter meter CT ratio");
            editTextMeterCtRatio.requestFocus();
            return false;
        }

        if(meterPtRatio.isEmpty()){
            editTextMeterPtRatio.setError("Please enter meter PT ratio");
            editTextMeterPtRatio.requestFocus();
            return false;
        }

        if(dialMf.isEmpty()){
            editTextDialMf.setError("Please enter dial MF");
            editTextDialMf.requestFocus();
            return false;
        }

        // The date input reports through a Toast rather than setError and focus, because tapping
        // it opens the picker instead of accepting typed text.
        if(meterInstallationDate.isEmpty()){
            Toast.makeText(getActivity(), "please enter meter installation date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(meterIr.isEmpty()){
            editTextMeterIr.setError("Please enter meter IR(initial read)");
            editTextMeterIr.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * POSTs the meter details to a different endpoint. The dialog, reply words, navigation,
     * timeout and error handling match submitNoMeterChangeCommentSendRequest.
     */
    public void submitMeterInstallationDetailsSendRequest() {
        //Here we are displaying a progress dialog
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Saving Details", "Please wait...", false, false);
        //Save details.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.admin-portal.example/design/AdminRest/ltLoadChangePages/meterDetailForLTLoadChange.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //Disimissing the progress dialog
                        loading.dismiss();
                        //Showing toast message of the response
                        if(response.trim().equalsIgnoreCase("error")) {
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED", Toast.LENGTH_SHORT).show();
                            Intent pendingApplicationsIntent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(pendingApplicationsIntent);
                        }
                        else if(response.trim().equalsIgnoreCase("already")) {
                            Toast.makeText(getActivity(), "DETAILS ALREADY ENTERED", Toast.LENGTH_SHORT).show();
                            Intent pendingApplicationsIntent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(pendingApplicationsIntent);
                        }

                        else if(response.trim().equalsIgnoreCase("success")) {
                            Toast.makeText(getActivity(), "DETAILS SAVED SUCCESSFULLY", Toast.LENGTH_SHORT).show();
                            Intent pendingApplicationsIntent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(pendingApplicationsIntent);
                        }
                        else if(response.trim().equalsIgnoreCase("failure")) {
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED WHILE SAVING DETAILS", Toast.LENGTH_SHORT).show();
                            Intent pendingApplicationsIntent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(pendingApplicationsIntent);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        //Dismissing the progress dialog
                        loading.dismiss();
                        //Showing toast
                        Toast.makeText(getActivity(),volleyError.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }){
            // Sends ten form parameters, the three shared ones plus the seven meter values
            // snapshotted by initialize().
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {

                //Creating parameters
                Map<String,String> params = new HashMap<String, String>();

                //Adding parameters
                params.put("appid", applicationId);
                params.put("ap_status", Integer.toString(applicationStatusCode));
                params.put("username", userName);
                params.put("meter_make", meterMake);
                params.put("meter_number", meterNumber);
                params.put("ct_ratio", meterCtRatio);
                params.put("pt_ratio", meterPtRatio);
                // The dial MF input travels under the key "mf".
                params.put("mf", dialMf);
                params.put("meter_installation_date", meterInstallationDate);
                params.put("ir", meterIr);

                //returning parameters
                return params;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // One attempt with a 20000 ms timeout, as in the comment request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to the queue
        requestQueue.add(stringRequest);

    }
}
