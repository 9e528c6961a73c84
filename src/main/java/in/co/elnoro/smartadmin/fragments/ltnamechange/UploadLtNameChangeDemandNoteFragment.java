/*
 * Builds and submits a demand note for a name-change application. Three charge fields share one
 * TextWatcher, so every edit recomputes the sum and shows it in the total TextView. Two radio
 * groups record whether supporting documents were received and verified, and either "N" blocks
 * submission. A click runs initialize, which snapshots the three fields and the displayed total,
 * then validate and then the POST. The server answers with a keyword, and each of the four it
 * knows shows a toast and opens PendingApplicationsActivity.
 */
package in.co.elnoro.smartadmin.fragments.ltnamechange;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

public class UploadLtNameChangeDemandNoteFragment extends Fragment implements
		TextWatcher, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	/**
	 * These four strings are filled by initialize at click time and read by getParams; they hold
	 * raw text, not parsed numbers.
	 */
	private String registrationAmount;
	private String stampCharges;
	private String miscellaneousCharges;
	private String totalAmount;

	private SharedPreferences sharedpreferences;
	private EditText editTextRegistrationAmount;
	private EditText editTextStampCharges;
	private EditText editTextMiscellaneousCharges;
	private TextView textViewTotalAmount;
	private Button buttonUpload;

	/**
	 * Both groups report to the same listener; their button ids differ, so one switch tells them
	 * apart.
	 */
	private RadioGroup radioSupportDocumentReceivedGroup, radioSupportDocumentVerifiedGroup;

	private RadioButton radioSupportDocumentReceivedButton,
			radioSupportDocumentVerifiedButton;

	private String userName;
	private String applicationId;
	private int applicationStatusCode;

	/**
	 * Both start as "Y" and change only through onCheckedChanged; validate rejects "N" and
	 * getParams sends them.
	 */
	String supportDocumentReceived = "Y";
	String supportDocumentVerified = "Y";

	public UploadLtNameChangeDemandNoteFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_upload_lt_name_change_demand_note,
				container, false);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		applicationId = getActivity().getIntent().getExtras()
				.getString("key_application_id");
		applicationStatusCode = getActivity().getIntent().getExtras()
				.getInt("key_application_status_Code");
		sharedpreferences = getActivity().getSharedPreferences("MyPrefs",
				Context.MODE_PRIVATE);
		// Falls back to an empty string when no user name is stored.
		userName = sharedpreferences.getString("username", "");
		/* Radio Group for Supporting Documents Received */
		radioSupportDocumentReceivedGroup = (RadioGroup) view
				.findViewById(R.id.radioSupportDocumentReceived);
		radioSupportDocumentReceivedGroup.setOnCheckedChangeListener(this);

		/* Radio Group for Supporting Documents Verified */
		radioSupportDocumentVerifiedGroup = (RadioGroup) view
				.findViewById(R.id.radioSupportDocumentVerified);
		radioSupportDocumentVerifiedGroup.setOnCheckedChangeListener(this);
		/* Edit Text for Registration Amount */
		editTextRegistrationAmount = (EditText) view
				.findViewById(R.id.editTextRegistrationAmount);
		/* Edit Text for Stamp Charges */
		editTextStampCharges = (EditText) view
				.findViewById(R.id.editTextStampCharges);
		/* Edit Text for Miscellaneous Charges */
		editTextMiscellaneousCharges = (EditText) view
				.findViewById(R.id.editTextMiscellaneousCharges);
		/* TextView for Total Amount */
		textViewTotalAmount = (TextView) view
				.findViewById(R.id.textViewTotalAmount);

		// The same watcher is attached to all three fields, so a change in any one of them
		// triggers a full recompute of the total.
		editTextRegistrationAmount.addTextChangedListener(this);
		editTextStampCharges.addTextChangedListener(this);
		editTextMiscellaneousCharges.addTextChangedListener(this);
		buttonUpload = (Button) view.findViewById(R.id.buttonUpload);

		buttonUpload.setOnClickListener(this);

	}

	/**
	 * Left empty; only afterTextChanged does any work.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		setTotalAmount();

	}

	/**
	 * Each field counts as 0.0 when blank or a lone "."; otherwise it is parsed as a double.
	 * Example: "100", "" and "25.5" give 100.0 + 0.0 + 25.5 = 125.5, shown as "125.5".
	 */
	public void setTotalAmount() {

		String strRegistrationAmount, strStampCharges, strMiscellaneousCharges;
		Double dblRegistrationAmount, dblStampCharges, dblMiscellaneousCharges, dblTotalAmount;

		strRegistrationAmount = editTextRegistrationAmount.getText().toString();
		strStampCharges = editTextStampCharges.getText().toString();
		strMiscellaneousCharges = editTextMiscellaneousCharges.getText()
				.toString();

		if (strRegistrationAmount != null && !strRegistrationAmount.isEmpty()
				&& !strRegistrationAmount.equals(".")) {
			dblRegistrationAmount = Double.parseDouble(strRegistrationAmount);
		} else {
			dblRegistrationAmount = 0.0;
		}

		if (strStampCharges != null && !strStampCharges.isEmpty()
				&& !strStampCharges.equals(".")) {
			dblStampCharges = Double.parseDouble(strStampCharges);
		} else {
			dblStampCharges = 0.0;
		}

		if (strMiscellaneousCharges != null
				&& !strMiscellaneousCharges.isEmpty()
				&& !strMiscellaneousCharges.equalsIgnoreCase(".")) {
			dblMiscellaneousCharges = Double
					.parseDouble(strMiscellaneousCharges);
		} else {
			dblMiscellaneousCharges = 0.0;
		}

		dblTotalAmount = dblRegistrationAmount + dblStampCharges
				+ dblMiscellaneousCharges;

		// Double.toString always keeps a decimal part, so a sum of 100 shows as "100.0"; this text
		// is what gets sent as tot_amount.
		textViewTotalAmount.setText(Double.toString(dblTotalAmount));

	}

	@Override
	public void onClick(View v) {
		createDemandNote();
	}

	/**
	 * initialize must run before validate, since validate checks the strings that initialize
	 * captures.
	 */
	public void createDemandNote() {
		initialize();
		if (validate()) {
			createDemandNoteSendRequest();
		}
	}

	public void initialize() {
		registrationAmount = editTextRegistrationAmount.getText().toString();
		stampCharges = editTextStampCharges.getText().toString();
		miscellaneousCharges = editTextMiscellaneousCharges.getText()
				.toString();
		// The total is read back from the TextView, so it is the value from the last
		// afterTextChanged call, not a fresh sum.
		totalAmount = textViewTotalAmount.getText().toString();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int selectedRadioButtonId) {
		// Any other id leaves both flags unchanged.
		switch (selectedRadioButtonId) {

		case R.id.radioSupportDocumentReceivedYes:
			supportDocumentReceived = "Y";
			break;
		case R.id.radioSupportDocumentReceivedNo:
			supportDocumentReceived = "N";
			break;
		case R.id.radioSupportDocumentVerifiedYes:
			supportDocumentVerified = "Y";
			break;
		case R.id.radioSupportDocumentVerifiedNo:
			supportDocumentVerified = "N";
			break;
		default:
			break;
		}

	}

	public boolean validate() {

		// The checks run in order and the first failure stops submission: empty charge fields come
		// first, then the two document flags. Only emptiness is tested, so a lone "." passes here
		// and is sent as typed, while the total counted it as 0.0.
		if (registrationAmount.isEmpty()) {

			editTextRegistrationAmount.setError("Please Enter Name Change Fee");
			editTextRegistrationAmount.requestFocus();
			return false;
		}

		else if (stampCharges.isEmpty()) {
			editTextStampCharges.setError("Please Enter Agreement Charges");
			editTextStampCharges.requestFocus();
			return false;
		}

		else if (miscellaneousCharges.isEmpty()) {
			editTextMiscellaneousCharges
					.setError("Please Enter Miscellaneous Charges");
			editTextMiscellaneousCharges.requestFocus();
			return false;
		}

		else if (supportDocumentReceived.equalsIgnoreCase("N")) {
			// Shown when documents are marked as not received; the verified flag is checked only
			// after this one passes.
			Toast.makeText(getActivity(),
					"please collect the supporting document from consumer and select yes",
					Toast.LENGTH_SHORT).show();
			return false;

		}

		else if (supportDocumentVerified.equalsIgnoreCase("N")) {
			Toast.makeText(getActivity(),
					"please verify the supporting document and select yes",
					Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	// Sending the data to the server
	public void createDemandNoteSendRequest() {
		// Not cancelable, so it stays up until a listener dismisses it.
		final ProgressDialog loading = ProgressDialog.show(getActivity(),
				"Creating Demand Note", "Please wait...", false, false);

		StringRequest stringRequest = new StringRequest(
				Request.Method.POST,
				"http://www.utility-portal.example/design/AdminRest/ltNameChangePages/uploadLtNameChangeDemandNote.php",
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						// Disimissing the progress dialog
						loading.dismiss();
						// Showing toast message of the response
						if (response.trim().equalsIgnoreCase("error")) {
							Toast.makeText(getActivity(),
									"SOME ERROR HAS OCCURED", Toast.LENGTH_SHORT)
									.show();
							// Every known keyword, errors included, ends by opening
							// PendingApplicationsActivity.
							Intent i = new Intent(getActivity(),
									PendingApplicationsActivity.class);
							getActivity().startActivity(i);

						} else if (response.trim().equalsIgnoreCase("already")) {
							Toast.makeText(getActivity(),
									"DEMAND NOTE ALREADY CREATED",
									Toast.LENGTH_SHORT).show();
							Intent i = new Intent(getActivity(),
									PendingApplicationsActivity.class);
							getActivity().startActivity(i);

						} else if (response.trim().equalsIgnoreCase("success")) {

							Toast.makeText(getActivity(),
									"DEMAND NOTE CREATED SUCCESSFULLY",
									Toast.LENGTH_SHORT).show();
							Intent i = new Intent(getActivity(),
									PendingApplicationsActivity.class);
							getActivity().startActivity(i);

						} else if (response.trim().equalsIgnoreCase("failure")) {
							Toast.makeText(
									getActivity(),
									"SOME ERROR HAS OCCURED WHILE CREATING DEMAND NOTE. PLEASE CONTACT TO IT CELL",
									Toast.LENGTH_SHORT).show();
							Intent i = new Intent(getActivity(),
									PendingApplicationsActivity.class);
							getActivity().startActivity(i);
						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						// On a network or HTTP failure there is no navigation, so the form keeps
						// its values and can be submitted again.
						loading.dismiss();
						// Showing toast
						Toast.makeText(getActivity(), volleyError.getMessage(),
								Toast.LENGTH_LONG).show();
					}
				}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// Creating parameters
				Map<String, String> params = new HashMap<String, String>();

				// Adding parameters
				params.put("appid", applicationId);
				params.put("ap_status", Integer.toString(applicationStatusCode));
				params.put("username", userName);
				// The received flag goes out as "survey_report" and the verified flag as
				// "test_report".
				params.put("survey_report", supportDocumentReceived);
				params.put("test_report", supportDocumentVerified);
				// Charges are sent as the raw text captured by initialize, alongside the displayed
				// total.
				params.put("reg_amount", registrationAmount);
				params.put("stamp_charges", stampCharges);
				params.put("misc_charges", miscellaneousCharges);
				params.put("tot_amount", totalAmount);

				// returning parameters
				return params;
			}
		};

		// Creating a Request Queue
		RequestQueue requestQueue = Volley.newRequestQueue(getActivity()
				.getApplicationContext());

		// 20000 ms timeout and zero retries, so a slow request fails once instead of creating the
		// note twice.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Adding request to the queue
		requestQueue.add(stringRequest);

	}

}
