/*
 * Fetches one name-change application from the server and fills a read-only detail screen with it.
 * onViewCreated takes the application id from the host activity's intent, binds six TextViews and
 * then starts the POST. Any reply other than the keyword "error" goes to showJSON, which hands the
 * raw text to ParesJson and copies the resulting bean's getters into the views.
 */
package in.co.elnoro.smartadmin.fragments.ltnamechange;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.beans.ApplicationDetailBean;
import in.co.elnoro.smartadmin.jsonparser.ParesJson;

import java.util.HashMap;
import java.util.Map;

public class LtNameChangeApplicationDetailFragment extends Fragment {

	/**
	 * Taken from the intent's "key_application_id" extra and sent as the only request parameter,
	 * "appid".
	 */
	private String applicationId;
	private TextView textViewApplicationNumber;
	private TextView textViewIvrsNumber;
	private TextView textViewMobileNo;
	private TextView textViewApplicantExistingName;
	private TextView textViewApplicantNewName;
	private TextView textViewNameChangeReason;

	public LtNameChangeApplicationDetailFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_lt_name_change_application_detail,
				container, false);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Read before the request is built, since getParams reads this field when Volley prepares
		// the body.
		applicationId = getActivity().getIntent().getExtras()
				.getString("key_application_id");
		
		/* TextViews for Application Details */
		textViewApplicationNumber = (TextView) view
				.findViewById(R.id.textViewApplicationNumber);// Application Id
		textViewIvrsNumber = (TextView) view
				.findViewById(R.id.textViewIvrsNumber);
		textViewMobileNo = (TextView) view
				.findViewById(R.id.textViewMobileNo);
		textViewApplicantExistingName = (TextView) view
				.findViewById(R.id.textViewApplicantExistingName);
		textViewApplicantNewName = (TextView) view
				.findViewById(R.id.textViewApplicantNewName);
		textViewNameChangeReason = (TextView) view
				.findViewById(R.id.textViewNameChangeReason);

		// Called last, after every TextView is bound, because showJSON writes to all six of them
		// when the reply arrives.
		sendRequest();
	}

	private void sendRequest() {
		// Not cancelable, so the screen stays blocked until the response or error listener
		// dismisses it.
		final ProgressDialog loading = ProgressDialog.show(getActivity(),
				"Loading Page", "Please wait...", false, false);

		StringRequest stringRequest = new StringRequest(
				Request.Method.POST,
				"http://www.utility-portal.example/design/AdminRest/ltNameChangePages/ltNameChangeApplicationDetail.php",
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						// Disimissing the progress dialog
						loading.dismiss();
						// Showing toast message of the response
						if (response.trim().equalsIgnoreCase("error")) {
							Toast.makeText(
									getActivity(),
									"some error has occured while fetching application details",
									Toast.LENGTH_LONG).show();
						} else {
							showJSON(response);
						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						// On a Volley failure the views keep whatever the layout shows and only
						// the error message is toasted.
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

				// returning parameters
				return params;
			}
		};

		// Creating a Request Queue
		RequestQueue requestQueue = Volley.newRequestQueue(getActivity()
				.getApplicationContext());

		// 20 second timeout and no retries, so one slow reply yields a single error toast.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		// Adding request to the queue
		requestQueue.add(stringRequest);

	}

	/* Method to show the application details */

	private void showJSON(String json) {
		// Each view gets one getter of the bean: the application id, IVRS number, mobile number,
		// existing name, new name and reason for change.
		ApplicationDetailBean applicationDetailBean = new ParesJson()
				.parseLtNameChangeApplicationDetail(json);
		textViewApplicationNumber.setText(applicationDetailBean
				.getApplicationId());

		textViewIvrsNumber.setText(applicationDetailBean
				.getIvrsNo());
		textViewMobileNo.setText(applicationDetailBean.getMobileNo());
		textViewApplicantExistingName.setText(applicationDetailBean
				.getApplicantName());
		textViewApplicantNewName.setText(applicationDetailBean
				.getNewName());
		textViewNameChangeReason.setText(applicationDetailBean
				.getReasonForChange());
	}

}
