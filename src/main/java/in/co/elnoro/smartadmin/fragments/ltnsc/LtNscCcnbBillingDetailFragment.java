/*
 * Collects the IVRS number, service agreement number and agreement date for one application and
 * posts them to the server. onViewCreated reads the application id and status code from the intent
 * extras and the user name from the "MyPrefs" shared preferences, binds the inputs and wires a
 * date picker to the date field. A tap on the submit button runs initialize, which copies the
 * three inputs into fields, then validate. Only if validate passes does
 * submitCcnbDetailsSendRequest send all six values. The server's one-word reply picks a toast, and
 * each of the four known words then opens PendingApplicationsActivity.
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

public class LtNscCcnbBillingDetailFragment extends Fragment implements View.OnClickListener {
    private String applicationId;
    /**
     * Sent as "ap_status"; getInt yields 0 when the extra is absent.
     */
    private int applicationStatusCode;
    private RequestQueue requestQueue;
    private SharedPreferences sharedpreferences;
    Context context;

    /**
     * Read from the "username" preference, which is an empty string when the preference was never
     * stored.
     */
    private String userName;
    /**
     * Snapshots of the three inputs taken by initialize. getParams reads these fields, not the
     * EditTexts, so initialize must run before each request is built.
     */
    private String ivrsNo;
    private String serviceAgreemmentNo;
    private String serviceAgreementDate;

    private EditText editTextCcnbIvrsNumber;
    private EditText editTextCcnbServiceAgreementNumber;
    private EditText editTextCcnbServiceAgreementDate;
    private Button buttonSubmitCcnbDetail;

    /**
     * Holds the last picked date. It starts at the current date and seeds the picker's initial
     * year, month and day.
     */
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Only this id makes showDialog open a picker; any other id returns null.
     */
    static final int DATE_DIALOG_ID = 999;
    /**
     * Chooses which field updateLabel fills; 1 means the agreement date field.
     */
    int val;

    public LtNscCcnbBillingDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lt_nsc_ccnb_billing_detail,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        context=getActivity();
        myCalendar = Calendar.getInstance();
        applicationId = getActivity().getIntent().getExtras().getString(
                "key_application_id");
        applicationStatusCode = getActivity().getIntent().getExtras().getInt("key_application_status_Code");
        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        userName = sharedpreferences.getString("username", "");

        editTextCcnbIvrsNumber=(EditText)view.findViewById(R.id.editTextCcnbIvrsNumber);
        editTextCcnbServiceAgreementNumber=(EditText)view.findViewById(R.id.editTextCcnbServiceAgreementNumber);
        editTextCcnbServiceAgreementDate=(EditText)view.findViewById(R.id.editTextCcnbServiceAgreementDate);
        buttonSubmitCcnbDetail=(Button)view.findViewById(R.id.buttonSubmitCcnbDetail);
        //Picker listener
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(val);
            }
        };
        editTextCcnbServiceAgreementDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // val is set after show(), but the date callback fires only when the user picks a
                // day, so it still sees 1.
                showDialog(DATE_DIALOG_ID);
                val = 1;
            }
        });
        buttonSubmitCcnbDetail.setOnClickListener(this);
    }
    /**
     * The picker opens on myCalendar's date, so reopening it starts at the day chosen before
     * rather than today.
     */
    protected Dialog showDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                DatePickerDialog datedlg = new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datedlg.show();
                return datedlg;
        }
        return null;
    }
    //To set the Date into EditText
    private void updateLabel(int id) {

        String myFormat = "yyyy-MM-dd";
        // Locale.US keeps ASCII digits whatever the device locale. Calendar.MONTH is zero-based
        // like the picker's month, so a picker month of 0 formats as "01".
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        switch (id) {
            case 1:
                editTextCcnbServiceAgreementDate.setText(sdf.format(myCalendar.getTime()));
                break;
        }
    }
    @Override
    public void onClick(View v) {
        submitCcnbDetails();
    }

    //submit ccnb detail
    public void submitCcnbDetails(){
        // initialize must come first so that validate checks the current text and not values left
        // from an earlier submit.
        initialize();
        if(validate()){
            submitCcnbDetailsSendRequest();
        }
    }

    //Initializing
    public void initialize(){
        ivrsNo = editTextCcnbIvrsNumber.getText().toString();
        serviceAgreemmentNo = editTextCcnbServiceAgreementNumber.getText().toString();
        serviceAgreementDate = editTextCcnbServiceAgreementDate.getText().toString();
    }

    //validate
    public boolean validate() {
        // Checks stop at the first empty value. Text of only spaces is not empty and passes. The
        // first two failures mark and focus their field, while the date field, which opens a
        // picker on click, gets only a toast.
        if(ivrsNo.isEmpty()){
            editTextCcnbIvrsNumber.setError("Please enter IVRS number");
            editTextCcnbIvrsNumber.requestFocus();
            return false;
        }else if(serviceAgreemmentNo.isEmpty()){
            editTextCcnbServiceAgreementNumber.setError("Please enter Service Agreement number");
            editTextCcnbServiceAgreementNumber.requestFocus();
            return false;
        }else if(serviceAgreementDate.isEmpty()){
            Toast.makeText(getActivity(),	"please enter Service Agreement date", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //send request for ccnb submit
    private void submitCcnbDetailsSendRequest(){
        // Non-cancelable, so the dialog stays until one of the listeners dismisses it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(),
                "Saving Details", "Please wait...", false, false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.admin-portal.example/design/AdminRest/ltNscPages/ltNscCcnbBillingDetail.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        // The dialog is dismissed first, then the method returns if the fragment
                        // has been detached, since every branch below needs the activity.
                        if (getActivity() == null) {
                            return;
                        }

                        // Four reply words are handled, and each shows its toast before returning
                        // to the pending list. Any other reply leaves the screen unchanged with no
                        // message.
                        if(response.trim().equalsIgnoreCase("error")){
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        }else if(response.trim().equalsIgnoreCase("already")){
                            Toast.makeText(getActivity(), "DETAILS ALREADY ENTERED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);

                        }else if(response.trim().equalsIgnoreCase("success")){
                            Toast.makeText(getActivity(), "DETAILS SAVED SUCCESSFULLY", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);

                        }else if(response.trim().equalsIgnoreCase("failure")){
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
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }){

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                params.put("appid",applicationId);
                // The status code is sent as decimal text, e.g. 3 becomes "3".
                params.put("ap_status",Integer.toString(applicationStatusCode));
                params.put("username",userName);
                params.put("IVRS",ivrsNo);
                params.put("SAnumber", serviceAgreemmentNo);
                params.put("SAdate", serviceAgreementDate);
                return params;
            }
        };
        //creating a request queue
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // A 20000 ms timeout with 0 retries means a slow save reaches onErrorResponse once after
        // 20 seconds and is never re-sent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //adding the string request to request queue
        requestQueue.add(stringRequest);
    }

}
