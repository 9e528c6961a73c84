/*
 * Loads the payment details of one application from the server and lets the signed-in user record
 * that payment as verified, with a date of realization and a remark. onViewCreated reads the
 * application id and status code from the host activity's intent and the user name from shared
 * preferences, then binds the views. It then starts an asynchronous POST whose reply fills the
 * three payment text views. Tapping the date field opens a date picker that writes the chosen date
 * into that field. Tapping the verify button reads and checks both inputs, then posts them behind
 * a progress dialog and, on any of the four known replies, opens the pending applications screen.
 * Both requests go through one static Volley queue.
 */
package in.co.elnoro.smartadmin.fragments.ltnamechange;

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
import in.co.elnoro.smartadmin.beans.PaymentBean;
import in.co.elnoro.smartadmin.jsonparser.ParesJson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class VerifyLtNameChangePaymentFragment extends Fragment implements View.OnClickListener {
    private TextView textViewAmountPaid, textViewDdChequeAccount, textViewDdChequeMrDate;
    private EditText editTextDateOfRealization, editTextRemark;
    private Button buttonVerifyPayment;
    /**
     * applicationId and userName are set once in onViewCreated, while dateOfRealization and remark
     * are copied from the inputs by initialize() on each verify tap.
     */
    private String applicationId, userName, dateOfRealization, remark;
    private int applicationStatusCode;

    /**
     * Set to 1 by the date field's click listener; updateLabel writes the date only when it is 1.
     */
    int val;
    /**
     * Holds the picked date between dialogs, so the picker reopens on the last chosen day.
     */
    Calendar myCalendar;
    /**
     * Must equal the case label in showDialog, or no picker is shown.
     */
    static final int DATE_DIALOG_ID = 999;
    Context context;

    DatePickerDialog.OnDateSetListener date;

    private SharedPreferences sharedpreferences;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_verify_lt_name_change_payment,
                container, false);

        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        context = this.getActivity();
        myCalendar = Calendar.getInstance();

        // Assumes the activity was started with extras; getExtras() returns null otherwise and
        // this line throws.
        applicationId = this.getActivity().getIntent().getExtras().getString("key_application_id");
        applicationStatusCode = this.getActivity().getIntent().getExtras().getInt("key_application_status_Code");
        sharedpreferences = this.getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // An empty string is used when no user name is stored, and it is still sent as-is with the
        // verify request.
        userName = sharedpreferences.getString("username", "");

        textViewAmountPaid = (TextView) view.findViewById(R.id.textViewAmountPaid);
        textViewDdChequeAccount = (TextView) view.findViewById(R.id.textViewDdChequeAccount);
        textViewDdChequeMrDate = (TextView) view.findViewById(R.id.textViewDdChequeMrDate);
        editTextDateOfRealization = (EditText) view.findViewById(R.id.editTextDateOfRealization);
        editTextRemark = (EditText) view.findViewById(R.id.editTextRemark);

        // Returns at once; the views are filled later on the main thread, once the response
        // arrives.
        getPaymentDetail();

        buttonVerifyPayment = (Button) view.findViewById(R.id.buttonVerifyPayment);

        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so they copy across
                // directly; month 2 formats as "03".
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(val);
            }
        };

        editTextDateOfRealization.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View arg0) {

                // The dialog is non-blocking, so val is already 1 by the time the user picks a
                // date and onDateSet runs.
                showDialog(DATE_DIALOG_ID);

                val = 1;
            }
        });

        buttonVerifyPayment.setOnClickListener(this);
    }

    // Show the date picker dialog
    protected Dialog showDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 999:
                // Seeded from myCalendar, which starts at the current date and then keeps the last
                // picked date.
                DatePickerDialog _date = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                _date.show();
                return _date;
        }
        // Any id other than 999 shows nothing and returns null.
        return dialog;
    }



    // update the date in the edit text
    private void updateLabel(int val) {

        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        // With "MM/dd/yyyy", month index 2, day 7 and year 2000 give "03/07/2000"; Locale.US keeps
        // the digits ASCII.
        if (val == 1)
            editTextDateOfRealization.setText(sdf.format(myCalendar.getTime()));
    }







    //method to fetch the payment details
    public void getPaymentDetail() {

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://portal.example/design/AdminRest/ltNameChangePages/ltNameChangePaymentDetails.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The server signals failure with the literal body "error", compared
                        // trimmed and case-insensitively; any other body is handed to the JSON
                        // parser.
                        if (response.trim().equalsIgnoreCase("error")) {
                            Toast.makeText(getActivity(), "some error has occured while fetching payment details", Toast.LENGTH_LONG).show();
                        } else {
                            showJSON(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers network failures and the timeout; getMessage() may be null, giving an
                // empty toast.
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                //Adding parameters
                params.put("appid", applicationId);

                return params;
            }


        };

        RequestQueue requestQueue = getRequestQueue(getActivity().getApplicationContext());
        // 20000 ms timeout and 0 retries, so a slow reply becomes one error callback instead of a
        // repeated POST.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);


    }

    private static RequestQueue sharedRequestQueue;

    /**
     * Created lazily from the application context so the shared queue never holds a reference to
     * an activity; synchronized so concurrent first calls create just one queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context appContext) {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(appContext);
        }
        return sharedRequestQueue;
    }

    //set payment details to concerned views
    private void showJSON(String json) {
        ParesJson pj = new ParesJson();

        PaymentBean paymentBean = pj.parsePaymentDetail(json);

        // Each setText receives whatever the parser returned for that field.
        textViewAmountPaid.setText(paymentBean.getAmountPaid());
        textViewDdChequeAccount.setText(paymentBean.getCheckDdMrNo());
        textViewDdChequeMrDate.setText(paymentBean.getPaymentDate());

    }

    @Override
    public void onClick(View v) {
        verifyPayment();
    }

    public void verifyPayment() {

        // initialize must run first, because validate reads the fields it fills in.
        initialize();

        if (validate()) {
            verifyPaymentSendRequest();
        }
    }

    public void initialize() {
        dateOfRealization = editTextDateOfRealization.getText().toString();
        remark = editTextRemark.getText().toString();

    }

    public boolean validate() {

        // Checks stop at the first empty input, so the remark error appears only once a date is
        // present.
        if (dateOfRealization.isEmpty()) {
            Toast.makeText(getActivity(), "Please enter date of Realization", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (remark.isEmpty()) {
            // Unlike the date, the remark error is shown on the field itself and focus moves
            // there.
            editTextRemark.setError("Please Enter Remark");
            editTextRemark.requestFocus();
            return false;
        }

        return true;
    }


    private void verifyPaymentSendRequest() {

        // The last argument makes the dialog non-cancelable, so only the two response callbacks
        // below can dismiss it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Verifying Payment", "Please wait...", false, false);

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://portal.example/design/AdminRest/ltNameChangePages/veifyLtNameChangePayment.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        // Only "error", "already", "success" and "failure" lead back to the
                        // pending list; any other reply just closes the dialog and leaves this
                        // screen open.
                        if (response.trim().equalsIgnoreCase("error")) {
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED", Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(i);
                        } else if (response.trim().equalsIgnoreCase("already")) {
                            Toast.makeText(getActivity(), "Payment already verified", Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(i);

                        } else if (response.trim().equalsIgnoreCase("success")) {
                            Toast.makeText(getActivity(), "Payment Verified Successfully", Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(i);
                        } else if (response.trim().equalsIgnoreCase("failure")) {
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED WHILE VERIFYING PAYMENT. PLEASE CONTACT TO IT CELL", Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(i);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // On a network error or timeout the user stays here and can tap verify again.
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                //Adding parameters
                params.put("appid", applicationId);
                // The status code is sent as its decimal string, for example 5 becomes "5".
                params.put("ap_status", Integer.toString(applicationStatusCode));
                params.put("username", userName);
                // Sent exactly as the field's text, which the picker writes in MM/dd/yyyy form.
                params.put("realdate", dateOfRealization);
                params.put("remark", remark);

                return params;
            }


        };

        RequestQueue requestQueue = getRequestQueue(getActivity().getApplicationContext());
        // Same policy as the detail fetch: one 20-second attempt, so a timed-out verify is never
        // resent automatically.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


}
