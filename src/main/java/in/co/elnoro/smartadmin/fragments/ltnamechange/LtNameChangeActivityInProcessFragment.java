/*
 * Records an officer's comment on a name-change application that is already in process and sends
 * it to the server. onViewCreated reads the application id and status code from the host
 * activity's intent extras and the user name from the "MyPrefs" preferences, then wires the radio
 * group and the submit button to this fragment. A click runs initialize, then validate, then the
 * POST, and validate passes only when the comment is non-empty and the "name changed" choice is
 * "Y". The server answers with a keyword, and each of the four it knows shows a toast and opens
 * PendingApplicationsActivity.
 */
package in.co.elnoro.smartadmin.fragments.ltnamechange;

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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class LtNameChangeActivityInProcessFragment extends Fragment implements
		RadioGroup.OnCheckedChangeListener, View.OnClickListener {

	/**
	 * Starts as "Y", so if the radio group is never touched validation treats the name as changed.
	 * onCheckedChanged switches it between "Y" and "N", and it is never sent to the server.
	 */
	private String nameChanged = "Y";
	private SharedPreferences sharedpreferences;
	private EditText editTextComment;
	private Button buttonSubmit;

	private RadioGroup radioGroupNameChanged;

	private RadioButton radioButtonNameChanged;

	private String userName;
	private String applicationId;
	/**
	 * Read once from the intent; getInt gives 0 when the extra is absent, and the value is sent as
	 * the decimal string "ap_status".
	 */
	private int applicationStatusCode;

	/**
	 * Snapshot of the edit text taken by initialize at click time; getParams reads it later, when
	 * Volley builds the request body.
	 */
	private String comment;

	public LtNameChangeActivityInProcessFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(
				R.layout.fragment_lt_name_change_activity_in_process,
				container, false);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The fragment depends on the hosting activity having been started with these extras;
		// getString yields null for a missing "key_application_id".
		applicationId = getActivity().getIntent().getExtras()
				.getString("key_application_id");
		applicationStatusCode = getActivity().getIntent().getExtras()
				.getInt("key_application_status_Code");
		sharedpreferences = getActivity().getSharedPreferences("MyPrefs",
				Context.MODE_PRIVATE);
		// Falls back to an empty string when no user name has been stored.
		userName = sharedpreferences.getString("username", "");

		/* Radio Group for Name Changed */
		radioGroupNameChanged = (RadioGroup) view
				.findViewById(R.id.radioGroupNameChanged);
		radioGroupNameChanged.setOnCheckedChangeListener(this);

		/* Edit Text for Comment */
		editTextComment = (EditText) view.findViewById(R.id.editTextComment);

		/* Button for Submitting Comment */
		buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);

		buttonSubmit.setOnClickListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group,
			@IdRes int selectedRadioButtonId) {
		// Ids other than the two Yes/No buttons fall to default and leave nameChanged unchanged.
		switch (selectedRadioButtonId) {
		case R.id.radioButtonNameChangedYes:
			nameChanged = "Y";
			break;
		case R.id.radioButtonNameChangedNo:
			nameChanged = "N";
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		completeNameChangeApplication();
	}

	/**
	 * initialize must run before validate, because validate checks the comment field that
	 * initialize fills.
	 */
	private void completeNameChangeApplication() {// Function for Completing
		// Application
		initialize();
		if (validate()) {
			completeNameChangeApplicationSendRequest();
		}
	}

	private void initialize() { // Function to get all the Input fields
		comment = editTextComment.getText().toString();
	}

	private boolean validate() { // Function to validate the input fields
		// The first failing check wins: the error is shown on the field, focus moves there and
		// nothing is sent.
		if (comment.isEmpty()) {
			editTextComment.setError("Please enter Comment");
			editTextComment.requestFocus();
			return false;
		} else if (nameChanged.equalsIgnoreCase("N")) {
			Toast.makeText(
					getActivity(),
					"please change the name in the billing system then select Yes and proceed",
					Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	// Sending the data to the server
	private void completeNameChangeApplicationSendRequest() {
		// The last two arguments make the dialog determinate and not cancelable, so it stays up,
		// blocking further taps, until one of the listeners dismisses it.
		final ProgressDialog loading = ProgressDialog.show(getActivity(),
				"Saving Details", "Please wait...", false, false);

		StringRequest stringRequest = new StringRequest(
				Request.Method.POST,
				"http://www.utility-portal.example/design/AdminRest/ltNameChangePages/ltNameChangeActivityInProcess.php",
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
									"COMMENT ALREADY ENTERED",
									Toast.LENGTH_SHORT).show();
							Intent i = new Intent(getActivity(),
									PendingApplicationsActivity.class);
							getActivity().startActivity(i);

						} else if (response.trim().equalsIgnoreCase("success")) {

							Toast.makeText(getActivity(),
									"COMMENT SAVED SUCCESSFULLY",
									Toast.LENGTH_SHORT).show();
							Intent i = new Intent(getActivity(),
									PendingApplicationsActivity.class);
							getActivity().startActivity(i);

						} else if (response.trim().equalsIgnoreCase("failure")) {
							Toast.makeText(
									getActivity(),
									"SOME ERROR HAS OCCURED WHILE SAVING COMMENT",
									Toast.LENGTH_SHORT).show();
							Intent i = new Intent(getActivity(),
									PendingApplicationsActivity.class);
							getActivity().startActivity(i);
						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						// On a network or HTTP failure there is no navigation, so the user stays
						// here and can submit again.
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
				// Field names here are what the server script receives in the POST body.
				params.put("ap_status", Integer.toString(applicationStatusCode));
				params.put("username", userName);
				params.put("comment", comment);

				// returning parameters
				return params;
			}
		};

		// Creating a Request Queue
		RequestQueue requestQueue = Volley.newRequestQueue(getActivity()
				.getApplicationContext());

		// 20000 ms timeout with 0 retries, so a slow save is reported as an error instead of being
		// posted a second time.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Adding request to the queue
		requestQueue.add(stringRequest);

	}

}
