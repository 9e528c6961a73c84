/*
 * Collects the meter installation details for one application in a form, checks that every field
 * is filled, and posts them to a server endpoint. onViewCreated reads the application id and
 * status code from the host activity's intent extras and the username from shared preferences. It
 * then binds the inputs and wires up the date picker and the submit button. On submit, initialize
 * copies each field's text into string fields, validate checks them in form order, and only then
 * is the request sent, whose getParams reads those same strings. Each of the four recognized
 * server replies shows a toast and opens PendingApplicationsActivity.
 */
package in.co.elnoro.smartadmin.fragments.ltnsc;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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
 * The fragment is its own click listener, but only the submit button is registered with it, so
 * onClick needs no view check.
 */
public class LtNscMeterInstallationFragment extends Fragment implements View.OnClickListener {
    /**
     * applicationId and userName are sent with every submission. applicationStatusCode is sent as
     * its decimal string under "ap_status".
     */
    private String applicationId, userName;
    private int applicationStatusCode;
    /**
     * Snapshot of the form text taken by initialize. validate and getParams read these strings
     * rather than the EditTexts, so edits made after pressing submit do not reach the request.
     */
    private String meterMake, meterNumber, meterCtRatio, meterPtRatio, dialMf, meterInstallationDate, meterIr;
    private String dtrNumber, feederName, poleNumber, r2number, groupNumber, diaryNumber, tarrifCode;
    private EditText editTextMeterMake, editTextMeterNumber, editTextMeterCtRatio, editTextMeterPtRatio, editTextDialMf, editTextMeterInstallationDate, editTextMeterIr;
    private EditText editTextDTRNumber, editTextFeederName, editTextPoleNumber, editTextR2Number, editTextGroupNumber, editTextDiaryNumber, editTextTarrifCode;

    private RequestQueue requestQueue;
    private SharedPreferences sharedpreferences;

    private Button buttonSubmitDetails;

    /**
     * context is cached here so showDialog can build the DatePickerDialog without calling
     * getActivity again.
     */
    Context context;
    /**
     * myCalendar holds the last picked date, so each reopened picker starts where the user left
     * off.
     */
    Calendar myCalendar;
    /**
     * dateTarget selects which field updateLabel writes. Only 1, the installation date field, is
     * handled.
     */
    int dateTarget;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lt_nsc_meter_installation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        context = getActivity();
        myCalendar = Calendar.getInstance();

        // getExtras() is dereferenced directly, so the host intent must carry extras. A missing
        // status key yields Bundle's default of 0.
        applicationId = getActivity().getIntent().getExtras().getString("key_application_id");
        applicationStatusCode = getActivity().getIntent().getExtras().getInt("key_application_status_Code");

        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // If no username has been stored, an empty string is posted as "username".
        userName = sharedpreferences.getString("username", "");

        editTextMeterMake = (EditText) view.findViewById(R.id.editTextMeterMake);
        editTextMeterNumber = (EditText) view.findViewById(R.id.editTextMeterNumber);
        editTextMeterCtRatio = (EditText) view.findViewById(R.id.editTextMeterCtRatio);
        editTextMeterPtRatio = (EditText) view.findViewById(R.id.editTextMeterPtRatio);
        editTextDialMf = (EditText) view.findViewById(R.id.editTextDialMf);
        editTextMeterInstallationDate = (EditText) view.findViewById(R.id.editTextMeterInstallationDate);
        editTextMeterIr = (EditText) view.findViewById(R.id.editTextMeterIr);
        editTextR2Number = (EditText) view.findViewById(R.id.editTextR2Number);
        editTextGroupNumber = (EditText) view.findViewById(R.id.editTextGroupNumber);
        editTextDiaryNumber = (EditText) view.findViewById(R.id.editTextDiaryNumber);
        editTextFeederName = (EditText) view.findViewById(R.id.editTextFeederName);
        editTextDTRNumber = (EditText) view.findViewById(R.id.editTextDTRNumber);
        editTextTarrifCode = (EditText) view.findViewById(R.id.editTextTarrifCode);
        editTextPoleNumber = (EditText) view.findViewById(R.id.editTextPoleNumber);

        buttonSubmitDetails = (Button) view.findViewById(R.id.buttonSubmitDetails);

        // The picked year, month and day are written into myCalendar before the label is
        // refreshed, because updateLabel formats from myCalendar rather than from the callback
        // arguments.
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

        // dateTarget is assigned after the dialog is shown. This still works because onDateSet
        // runs only later, when the user confirms, by which time the target is 1.
        editTextMeterInstallationDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(DATE_DIALOG_ID);
                dateTarget = 1;
            }
        });

        buttonSubmitDetails.setOnClickListener(this);
    }

    // the callback received when the user "sets" the Date in the
    // DatePickerDialog
    DatePickerDialog.OnDateSetListener date;

    /**
     * Id accepted by showDialog. Any other id makes showDialog return null without showing
     * anything.
     */
    static final int DATE_DIALOG_ID = 999;

    /**
     * Builds, shows and returns the picker itself, instead of going through the activity's managed
     * dialogs, so a new dialog is created on every click.
     */
    protected Dialog showDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                // date picker starts at the calendar's current value
                DatePickerDialog dialog = new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                return dialog;

        }
        return null;
    }


    /**
     * Formats myCalendar as month/day/year with zero padding. For example, monthOfYear index 2
     * (the picker's months are zero-based) prints as "03". Locale.US keeps the digits ASCII for
     * the server.
     */
    private void updateLabel(int target) {

        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        // Targets other than 1 are ignored and leave every field unchanged.
        if (target == 1) {
            editTextMeterInstallationDate.setText(sdf.format(myCalendar.getTime()));
        }

    }

    @Override
    public void onClick(View view) {
        submitMeterInstallationDetails();
    }

    /**
     * initialize must run before validate, because validate reads the string snapshot, not the
     * views.
     */
    private void submitMeterInstallationDetails() {
        initialize();
        if (validate()) {
            submitMeterInstallationDetailsSendRequest();
        }
    }

    private void initialize() {
        meterMake = editTextMeterMake.getText().toString();
        meterNumber = editTextMeterNumber.getText().toString();
        meterCtRatio = editTextMeterCtRatio.getText().toString();
        meterPtRatio = editTextMeterPtRatio.getText().toString();
        dialMf = editTextDialMf.getText().toString();
        meterInstallationDate = editTextMeterInstallationDate.getText().toString();
        meterIr = editTextMeterIr.getText().toString();
        r2number = editTextR2Number.getText().toString();
        groupNumber = editTextGroupNumber.getText().toString();
        diaryNumber = editTextDiaryNumber.getText().toString();
        feederName = editTextFeederName.getText().toString();
        dtrNumber = editTextDTRNumber.getText().toString();
        tarrifCode = editTextTarrifCode.getText().toString();
        poleNumber = editTextPoleNumber.getText().toString();
    }

    /**
     * Stops at the first empty field in form order and puts the error and focus on it, so only one
     * problem is reported per press. A field holding only spaces passes, because isEmpty does not
     * trim.
     */
    public boolean validate() {
        if ((meterMake.isEmpty())) {
            editTextMeterMake.setError("Please enter Meter make");
            editTextMeterMake.requestFocus();
            return false;
        }

        if ((meterNumber.isEmpty())) {
            editTextMeterNumber.setError("Please enter meter Number");
            editTextMeterNumber.requestFocus();
            return false;
        }

        if ((meterCtRatio.isEmpty())) {
            editTextMeterCtRatio.setError("Please enter meter CT ratio");
            editTextMeterCtRatio.requestFocus();
            return false;
        }

        if ((meterPtRatio.isEmpty())) {
            editTextMeterPtRatio.setError("Please enter meter PT ratio");
            editTextMeterPtRatio.requestFocus();
            return false;
        }

        if ((dialMf.isEmpty())) {
            editTextDialMf.setError("Please enter dial MF");
            editTextDialMf.requestFocus();
            return false;
        }

        // The date field gets a toast instead of setError and requestFocus, unlike every other
        // field.
        if (meterInstallationDate.isEmpty()) {
            Toast.makeText(getActivity(), "please enter meter installation date", Toast.LENGTH_SHORT).show();
            return false;
        }

        if ((meterIr.isEmpty())) {
            editTextMeterIr.setError("Please enter meter IR(initial read)");
            editTextMeterIr.requestFocus();
            return false;
        }

        if ((r2number.isEmpty())) {
            editTextR2Number.setError("Please enter R2 number");
            editTextR2Number.requestFocus();
            return false;
        }

        if ((groupNumber.isEmpty())) {
            editTextGroupNumber.setError("Please enter group number");
            editTextGroupNumber.requestFocus();
            return false;
        }

        if ((diaryNumber.isEmpty())) {
            editTextDiaryNumber.setError("Please enter diary number");
            editTextDiaryNumber.requestFocus();
            return false;
        }

        if ((feederName.isEmpty())) {
            editTextFeederName.setError("Please enter feeder name");
            editTextFeederName.requestFocus();
            return false;
        }

        if ((dtrNumber.isEmpty())) {
            editTextDTRNumber.setError("Please enter DTR number/DTR Name");
            editTextDTRNumber.requestFocus();
            return false;
        }

        if ((tarrifCode.isEmpty())) {
            editTextTarrifCode.setError("Please enter tariff code");
            editTextTarrifCode.requestFocus();
            return false;
        }

        if ((poleNumber.isEmpty())) {
            editTextPoleNumber.setError("Please enter pole number");
            editTextPoleNumber.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Shows a blocking progress dialog and then queues a form-encoded POST. Volley delivers both
     * callbacks on the main thread, and each one dismisses the dialog.
     */
    public void submitMeterInstallationDetailsSendRequest() {
        // The final false makes the dialog non-cancelable, so the user cannot resubmit until a
        // callback dismisses it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Saving Details", "Please wait...", false, false);
        String url = "https://www.admin-portal.example/design/AdminRest/ltNscPages/meterDetailForLTNsc.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        // The fragment may have detached while the request was pending. In that
                        // case getActivity() returns null and the reply is dropped after the
                        // dialog is dismissed.
                        if (getActivity() == null) {
                            return;
                        }
                        // Replies are matched after trimming and ignoring case, so " Success\n"
                        // counts as success. A reply matching none of the four words only
                        // dismisses the dialog and leaves the form open.
                        if (response.trim().equalsIgnoreCase("error")) {
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        } else if (response.trim().equalsIgnoreCase("already")) {
                            Toast.makeText(getActivity(), "DETAILS ALREADY ENTERED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        } else if (response.trim().equalsIgnoreCase("success")) {
                            Toast.makeText(getActivity(), "DETAILS SAVED SUCCESSFULLY", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        } else if (response.trim().equalsIgnoreCase("failure")) {
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED WHILE SAVING DETAILS", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or HTTP error, the form stays open with the user's input
                        // intact, so the user can press submit again.
                        loading.dismiss();
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("appid", applicationId);
                // The int status code is converted to a string, because form parameters are string
                // pairs.
                params.put("ap_status", Integer.toString(applicationStatusCode));

                params.put("username", userName);

                params.put("meter_make", meterMake);
                params.put("meter_number", meterNumber);
                params.put("ct_ratio", meterCtRatio);
                params.put("pt_ratio", meterPtRatio);
                params.put("mf", dialMf);
                params.put("meter_installation_date", meterInstallationDate);
                params.put("ir", meterIr);
                params.put("r2_number", r2number);
                params.put("grp_number", groupNumber);
                params.put("diary_number", diaryNumber);
                params.put("feeder_name", feederName);
                params.put("dtr_number", dtrNumber);
                params.put("tariff_code", tarrifCode);
                params.put("pole_number", poleNumber);

                return params;
            }
        };

        // A new request queue is created on every submission, using the application context rather
        // than the activity.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // 20000 ms timeout with 0 retries, so each press sends the POST at most once. The backoff
        // multiplier has no effect when there are no retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }
}
