/*
 * Collects five charge amounts and two yes/no report flags for one application, shows their
 * running sum, and posts everything to a server as a demand note. onViewCreated reads the
 * application id and status from the host activity's intent and the user name from shared
 * preferences, then makes the fragment itself the listener for every field, both radio groups and
 * the button. Each text edit recomputes the total, and each radio change updates a "Y"/"N" flag. A
 * click snapshots the field text, validates it, and sends a Volley POST whose reply decides
 * whether to move on to PendingApplicationsActivity.
 */
package in.co.elnoro.smartadmin.fragments.ltnsc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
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

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing the three listener interfaces lets one object handle edits in all five amount
 * fields, changes in both radio groups and the upload click.
 */
public class UploadLtNscDemandNoteFragment extends Fragment implements TextWatcher,View.OnClickListener,RadioGroup.OnCheckedChangeListener{

    private EditText editTextRegistrationAmount;

    private EditText editTextSecurityDepositAmount;

    private EditText editTextSupplyAffordingAmount;

    private EditText editTextStampCharges;

    private EditText editTextMiscellaneousCharges;	
	
	private TextView textViewTotalAmount;
	
	private RadioGroup radioSurveyReportGroup;
	
	private RadioButton radioSurveyReportButton;
	
	private RadioGroup radioTestReportGroup;
	
	private RadioButton radioTestReportButton;

    private Button buttonUpload;

    private SharedPreferences sharedpreferences;

    RequestQueue requestQueue;

    /**
     * These three come from outside the form: the first two from the host intent's extras, the
     * user name from preferences. They are sent unchanged with every request.
     */
    private String applicationId;
    private int applicationStatusCode;
    private String userName;

    /**
     * Raw text snapshots taken by initialize on each click. getParams sends these strings, not the
     * parsed doubles used for the displayed total.
     */
    private String registrationAmount;
    private String securityDepositAmount;
    private String supplyAffordingAmount;
    private String stampCharges;
    private String miscellaneousCharges;	
	private String totalAmount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_upload_lt_nsc_demand_note,container,false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The host activity must be started with extras; getExtras() returns null otherwise. A
        // missing status key makes getInt return 0.
        applicationId = getActivity().getIntent().getExtras().getString("key_application_id");
        applicationStatusCode = getActivity().getIntent().getExtras().getInt("key_application_status_Code");

        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // An empty string is used when no user name has been stored, so the request still carries
        // the key.
        userName = sharedpreferences.getString("username", "");
		
		radioSurveyReportGroup=(RadioGroup) view.findViewById(R.id.radioSurveyReport);
		// Both groups share one onCheckedChanged, which tells them apart by the checked button id,
		// not by the group argument.
		radioSurveyReportGroup.setOnCheckedChangeListener(this);
		
		radioTestReportGroup=(RadioGroup) view.findViewById(R.id.radioTestReport);
		radioTestReportGroup.setOnCheckedChangeListener(this);

        editTextRegistrationAmount = (EditText) view.findViewById(R.id.editTextRegistrationAmount);

        editTextSecurityDepositAmount = (EditText) view.findViewById(R.id.editTextSecurityDepositAmount);

        editTextSupplyAffordingAmount = (EditText) view.findViewById(R.id.editTextSupplyAffordingAmount);

        editTextStampCharges = (EditText) view.findViewById(R.id.editTextStampCharges);

        editTextMiscellaneousCharges = (EditText) view.findViewById(R.id.editTextMiscellaneousCharges);

        textViewTotalAmount = (TextView) view.findViewById(R.id.textViewTotalAmount);

        // Every edit in any of the five fields triggers afterTextChanged, so the total label
        // tracks typing without a separate calculate step.
        editTextRegistrationAmount.addTextChangedListener(this);

        editTextSecurityDepositAmount.addTextChangedListener(this);

        editTextSupplyAffordingAmount.addTextChangedListener(this);
		
		editTextStampCharges.addTextChangedListener(this);

        editTextMiscellaneousCharges.addTextChangedListener(this);

        buttonUpload = (Button) view.findViewById(R.id.buttonUpload);

        buttonUpload.setOnClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is ignored because setTotalAmount rereads all five fields
        // regardless of which one changed.
        setTotalAmount();
    }

    //sums all entered charges into textViewTotalAmount, treating blank or "." as zero
    public void setTotalAmount() {
        String stringAmountSecurityDeposit = editTextSecurityDepositAmount.getText().toString();
        String stringAmountRegistration = editTextRegistrationAmount.getText().toString();
        String stringAmountSupplyAfford = editTextSupplyAffordingAmount.getText().toString();
        String stringAmountStampCharges = editTextStampCharges.getText().toString();
        String stringAmountMisc = editTextMiscellaneousCharges.getText().toString();

        Double amountSecurityDeposit;
        Double amountRegistration;
        Double amountSupplyAfford;
        Double amountStampCharges;
        Double amountMisc;

        // Only blank text and a lone "." become zero; any other text goes straight to
        // Double.parseDouble. The "." case matters while typing: entering ".5" passes through "."
        // first, which counts as 0 until the 5 arrives.
        amountSecurityDeposit = (stringAmountSecurityDeposit==null || stringAmountSecurityDeposit.isEmpty() ||
                stringAmountSecurityDeposit.equals(".")) ? 0.0 : Double.parseDouble(stringAmountSecurityDeposit);
        amountRegistration = (stringAmountRegistration==null || stringAmountRegistration.isEmpty() ||
                stringAmountRegistration.equals(".")) ? 0.0 : Double.parseDouble(stringAmountRegistration);
        amountSupplyAfford = (stringAmountSupplyAfford==null || stringAmountSupplyAfford.isEmpty() ||
                stringAmountSupplyAfford.equals(".")) ? 0.0 : Double.parseDouble(stringAmountSupplyAfford);
        amountStampCharges = (stringAmountStampCharges==null || stringAmountStampCharges.isEmpty() ||
                stringAmountStampCharges.equals(".")) ? 0.0 : Double.parseDouble(stringAmountStampCharges);
        amountMisc = (stringAmountMisc==null || stringAmountMisc.isEmpty() ||
                stringAmountMisc.equalsIgnoreCase(".")) ? 0.0 : Double.parseDouble(stringAmountMisc);

        // Example: 100 + 50 + 0 + 20.5 + 0 gives 170.5. Double.toString shows whole sums with a
        // trailing ".0", so 150 appears as "150.0", and that text is what gets sent.
        Double totalAmount = amountSecurityDeposit+amountRegistration+amountSupplyAfford+amountStampCharges+amountMisc;

        textViewTotalAmount.setText(Double.toString(totalAmount));
    }

    public void onClick(View v) {

        // Only buttonUpload registers this listener, so the clicked view is not checked.
        createDemandNote();
    }

    public void createDemandNote() {

        // initialize must run before validate, because validate reads the snapshot strings. Before
        // the first snapshot they are null.
        initialize();
        if(validate()) {
            createDemandNoteSendRequest();
        }
    }

    public void initialize() {

        registrationAmount = editTextRegistrationAmount.getText().toString();
        securityDepositAmount = editTextSecurityDepositAmount.getText().toString();
        supplyAffordingAmount = editTextSupplyAffordingAmount.getText().toString();
        stampCharges = editTextStampCharges.getText().toString();
        miscellaneousCharges = editTextMiscellaneousCharges.getText().toString();
        // The total is taken from the label rather than recomputed, so it is whatever
        // setTotalAmount last displayed.
        totalAmount = textViewTotalAmount.getText().toString();

    }
	
	/**
	 * Both flags start at "Y", so a group the user never touches passes validate. Only
	 * onCheckedChanged changes them.
	 */
	String surveyReportReceived = "Y";
	String testReportReceived = "Y";
	
	@Override 
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
		// Ids from both groups go through one switch. An id matching no case leaves both flags
		// unchanged.
		switch (checkedId){
			
			case R.id.radioSurveyReportNo:
			surveyReportReceived = "N";
			break;
			
			case R.id.radioSurveyReportYes:
			surveyReportReceived = "Y";
			break;
			
			case R.id.radioTestReportNo:
			testReportReceived = "N";
			break;
			
			case R.id.radioTestReportYes:
			testReportReceived = "Y";
			break;
		}
		

	}

    /**
     * Checks run in the order shown and stop at the first failure. That field gets an error and
     * focus, and nothing is sent. Only emptiness is tested, so "." passes here even though the
     * total counted it as zero.
     */
    public boolean validate() {
        if(registrationAmount.isEmpty()){
            editTextRegistrationAmount.setError("Please Enter Registration amount");
            editTextRegistrationAmount.requestFocus();
            return false;
        }

        if(securityDepositAmount.isEmpty()){
            editTextSecurityDepositAmount.setError("Please Enter Security Deposit Amount");
            editTextSecurityDepositAmount.requestFocus();
            return false;
        }

        if(supplyAffordingAmount.isEmpty()){
            editTextSupplyAffordingAmount.setError("Please Enter Supply Affording Amount");
            editTextSupplyAffordingAmount.requestFocus();
            return false;
        }

        if(stampCharges.isEmpty()){
            editTextStampCharges.setError("Please Enter Stamp Charges");
            editTextStampCharges.requestFocus();
            return false;
        }

        if(miscellaneousCharges.isEmpty()){
            editTextMiscellaneousCharges.setError("Please Enter Miscellaneous Charges");
            editTextMiscellaneousCharges.requestFocus();
            return false;
        }
		
		// The report checks come after all amount checks, so their toasts appear only once all
		// five fields are non-empty.
		if(surveyReportReceived.equalsIgnoreCase("N")){
            Toast.makeText(getActivity(), "please collect the survey report from consumer and select yes", Toast.LENGTH_SHORT)
                .show();
            return false;

		}
		
		if(testReportReceived.equalsIgnoreCase("N")){
            Toast.makeText(getActivity(), "please collect the test report from consumer and select yes", Toast.LENGTH_SHORT)
                .show();
            return false;

		}

        return true;
    }

    public void createDemandNoteSendRequest() {
        // The arguments are title, message, not indeterminate and not cancelable. The user cannot
        // dismiss the dialog, so both the success and error listeners must dismiss it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(),"Creating Demand Note","Please wait...",false,false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://portal.example/design/AdminRest/ltNscPages/uploadLtNscDemandNote.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        // The fragment may have been detached while the request ran. getActivity()
                        // is then null, and the toast and navigation below would fail.
                        if (getActivity() == null) {
                            return;
                        }

                        // The reply is trimmed and compared without case. Each of the three known
                        // words shows a toast and opens PendingApplicationsActivity. Any other
                        // reply only closes the dialog and leaves the user on the form.
                        if(response.trim().equalsIgnoreCase("error")) {

                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);

                        }else if(response.trim().equalsIgnoreCase("already")) {

                            Toast.makeText(getActivity(), "DEMAND NOTE ALREADY CREATED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);

                        }else if(response.trim().equalsIgnoreCase("success")) {

                            Toast.makeText(getActivity(), "DEMAND NOTE CREATED SUCCESSFULLY", Toast.LENGTH_SHORT).show();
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
                        // After a network or server failure the user stays on the form with their
                        // input intact and can click again to resend.
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }){
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<String, String>();
                params.put("appid",applicationId);
                params.put("ap_status", Integer.toString(applicationStatusCode));
                params.put("username",userName);
                params.put("survey_report",surveyReportReceived);
				params.put("test_report",testReportReceived);
                params.put("reg_amount",registrationAmount);
                params.put("sd_amount",securityDepositAmount);
                params.put("sa_amount",supplyAffordingAmount);
                params.put("stamp_charges",stampCharges);
                params.put("misc_charges",miscellaneousCharges);
                params.put("tot_amount",totalAmount);

                return params;
            }
        };

        // A new queue is built on each submit. Using the application context keeps the queue from
        // holding a reference to the activity.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // 20 000 ms timeout with zero retries: a timed-out POST is not resent automatically, and
        // the error listener runs instead.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0 ,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
}
