/*
 * Shows a load change application for review and posts the reviewer's verification of it to the
 * server. When the view is created it reads the application id and status code from the host
 * activity's intent extras and the user name from the "MyPrefs" preferences. It binds the widgets
 * and posts the id to fetch the stored details, which ParesJson turns into a bean that fills the
 * two load fields and selects the four spinners. A button tap copies the current widget values
 * into fields and checks them in order. Only if every check passes does it post them with the id,
 * status and user name, and the server's one-word reply picks a toast and a return to
 * PendingApplicationsActivity.
 */
package in.co.elnoro.smartadmin.fragments.ltloadchange;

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
import android.widget.EditText;
import android.widget.Spinner;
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
import in.co.elnoro.smartadmin.beans.ApplicationDetailBean;
import in.co.elnoro.smartadmin.jsonparser.ParesJson;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click listener, and only the verify button is given this listener, so onClick
 * does not check which view fired.
 */
public class VerifyLtLoadChangeApplicationFragment extends Fragment implements View.OnClickListener {
    private EditText editTextOldLoad, editTextNewLoad;
    private Spinner spinnerOldLoadUnit, spinnerOldPhase, spinnerNewLoadUnit, spinnerNewPhase;
    private Button buttonVerifyLoadChangeApplication;

    /**
     * Both are set once in onViewCreated and sent with the requests; Bundle.getInt yields 0 when
     * the status extra is absent.
     */
    private String applicationId;
    private int applicationStatusCode;

    /**
     * A snapshot of the form, taken by initialize on each tap. validate and the request's
     * getParams read these fields, not the widgets, so they must be filled before the request is
     * queued.
     */
    private String oldLoad, oldLoadUnit, oldPhase, newLoad, newLoadUnit, newPhase;

    private SharedPreferences sharedpreferences;
    /**
     * Empty string when nothing is stored under "username"; it is sent as is.
     */
    private String userName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_verify_lt_load_change_application, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host activity must be launched with extras holding both keys, because getExtras() is
        // used directly and every request sends the id.
        applicationId = getActivity().getIntent().getExtras().getString("key_application_id");
        applicationStatusCode = getActivity().getIntent().getExtras().getInt("key_application_status_Code");

        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        userName = sharedpreferences.getString("username","");

        editTextOldLoad = (EditText) view.findViewById(R.id.editTextOldLoad);
        editTextNewLoad = (EditText) view.findViewById(R.id.editTextNewLoad);
        spinnerOldLoadUnit = (Spinner) view.findViewById(R.id.spinnerOldLoadUnit);
        spinnerOldPhase = (Spinner) view.findViewById(R.id.spinnerOldPhase);
        spinnerNewLoadUnit = (Spinner) view.findViewById(R.id.spinnerNewLoadUnit);
        spinnerNewPhase = (Spinner) view.findViewById(R.id.spinnerNewPhase);

        buttonVerifyLoadChangeApplication = (Button) view.findViewById(R.id.buttonVerifyLoadChangeApplication);

        // Runs after all widgets are bound, because showJSON writes into them when the reply
        // arrives.
        sendRequest();

        buttonVerifyLoadChangeApplication.setOnClickListener(this);
    }

    private void sendRequest() {
        // Non-cancelable (last argument false), so it covers the screen until one of the two
        // listeners below dismisses it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Loading Page", "Please wait...", false, false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.admin-portal.example/design/AdminRest/ltLoadChangePages/ltLoadChangeApplicationDetail.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();

                        // The server reports a failed lookup with the bare word "error". Trimming
                        // and the case-insensitive compare make " ERROR\n" match too, and any
                        // other body is handed to the JSON parser.
                        if (response.trim().equalsIgnoreCase("error")) {
                            Toast.makeText(getActivity(), "some error has occured while fetching application details", Toast.LENGTH_LONG).show();
                        }
                        else {
                            showJSON(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures and non-success HTTP statuses arrive here instead of
                        // onResponse, so the dialog must be dismissed on this path as well.
                        loading.dismiss();
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the POST body and sends the map
                // form-encoded.
                Map<String, String> params = new HashMap<String, String>();
                params.put("appid", applicationId);
                return params;
            }

        };

        // A new queue is built for each request on the application context, so the queue does not
        // hold a reference to the activity.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());

        // Uses a 20000 ms timeout with 0 retries: a slow server gets one 20-second attempt before
        // the error listener runs, and the POST is never resent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);
    }

    /**
     * Fills the form from the fetched record so the reviewer starts from the stored values. Each
     * spinner is matched by a linear, case-insensitive scan of its item labels, and the first
     * match is selected before the loop stops; a bean value of "kw" would select an item labelled
     * "KW". If no label matches, or the bean value is null (equalsIgnoreCase returns false for
     * null), the spinner keeps its current selection.
     */
    private void showJSON(String response) {
        ParesJson pj = new ParesJson();
        ApplicationDetailBean applicationDetailBean = pj.parseLtLoadChangeApplicationDetail(response);

        editTextOldLoad.setText(applicationDetailBean.getOldLoad());
        editTextNewLoad.setText(applicationDetailBean.getNewLoad());

        for (int i = 0; i < spinnerOldLoadUnit.getCount(); i++) {
            if (spinnerOldLoadUnit.getItemAtPosition(i).toString().equalsIgnoreCase(applicationDetailBean.getOldLoadUnit())) {
                spinnerOldLoadUnit.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < spinnerOldPhase.getCount(); i++) {
            if (spinnerOldPhase.getItemAtPosition(i).toString().equalsIgnoreCase(applicationDetailBean.getOldPhase())) {
                spinnerOldPhase.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < spinnerNewLoadUnit.getCount(); i++) {
            if (spinnerNewLoadUnit.getItemAtPosition(i).toString().equalsIgnoreCase(applicationDetailBean.getNewLoadUnit())) {
                spinnerNewLoadUnit.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < spinnerNewPhase.getCount(); i++) {
            if (spinnerNewPhase.getItemAtPosition(i).toString().equalsIgnoreCase(applicationDetailBean.getNewPhase())) {
                spinnerNewPhase.setSelection(i);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        verifyLtLoadChangeApplication();
    }

    /**
     * initialize must run first, because validate and the request read the fields it sets rather
     * than the widgets.
     */
    private void verifyLtLoadChangeApplication() {
        initialize();
        if (validate()) {
            verifyLtLoadChangeApplicationSendRequest();
        }
    }

    /**
     * getSelectedItem returns null for a spinner with no items, so each spinner is expected to
     * have at least one item.
     */
    private void initialize() {
        oldLoad = editTextOldLoad.getText().toString();
        oldLoadUnit = spinnerOldLoadUnit.getSelectedItem().toString();
        oldPhase = spinnerOldPhase.getSelectedItem().toString();
        newLoad = editTextNewLoad.getText().toString();
        newLoadUnit = spinnerNewLoadUnit.getSelectedItem().toString();
        newPhase = spinnerNewPhase.getSelectedItem().toString();
    }

    /**
     * Stops at the first failing field in form order, so one tap shows only one message. Text
     * fields get an inline error and focus, while spinners get a toast because they have no
     * setError. A spinner still on its "SELECT UNIT" or "SELECT PHASE" label, compared ignoring
     * case, counts as not chosen. Load text is checked only for emptiness, so "abc" passes.
     */
    private boolean validate() {
        if (oldLoad.isEmpty()) {
            editTextOldLoad.setError("Please enter Existing Load");
            editTextOldLoad.requestFocus();
            return false;
        }

        if (oldLoadUnit.equalsIgnoreCase("SELECT UNIT") || oldLoadUnit == null || oldLoadUnit.isEmpty()) {
            Toast.makeText(getActivity(), "Please select Existing Load Unit", Toast.LENGTH_SHORT).show();
            spinnerOldLoadUnit.requestFocus();

            return false;
        }

        if (oldPhase.equalsIgnoreCase("SELECT PHASE") || oldPhase == null || oldPhase.isEmpty()) {
            Toast.makeText(getActivity(), "Please select Existing Phase", Toast.LENGTH_SHORT).show();
            spinnerOldPhase.requestFocus();

            return false;
        }

        if (newLoad.isEmpty()) {
            editTextNewLoad.setError("Please enter Applied Load");
            editTextNewLoad.requestFocus();
            return false;
        }

        if (newLoadUnit.equalsIgnoreCase("SELECT UNIT") || newLoadUnit == null || newLoadUnit.isEmpty()) {
            Toast.makeText(getActivity(), "Please select Applied Load Unit", Toast.LENGTH_SHORT).show();
            spinnerNewLoadUnit.requestFocus();

            return false;
        }

        if (newPhase.equalsIgnoreCase("SELECT PHASE") || newPhase == null || newPhase.isEmpty()) {
            Toast.makeText(getActivity(), "Please select Applied Phase", Toast.LENGTH_SHORT).show();
            spinnerNewPhase.requestFocus();

            return false;
        }
        return true;
    }

    private void verifyLtLoadChangeApplicationSendRequest() {
        // Also non-cancelable, so the reviewer cannot tap verify again until a listener dismisses
        // it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Saving Details", "Please wait...", false, false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.admin-portal.example/design/AdminRest/ltLoadChangePages/verifyLtLoadChangeApplication.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response is..." + response);
                        loading.dismiss();

                        // Four reply words are recognised, and each shows its own toast and then
                        // opens PendingApplicationsActivity, leaving this screen. Any other reply
                        // only dismisses the dialog and leaves the form as it was.
                        if (response.trim().equalsIgnoreCase("error")) {
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        }
                        else if (response.trim().equalsIgnoreCase("already")) {
                            Toast.makeText(getActivity(), "APPLICATION ALREADY VERIFIED", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        }
                        else if (response.trim().equalsIgnoreCase("success")) {
                            Toast.makeText(getActivity(), "APPLICATION VERIFIED SUCCESSFULLY", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        }
                        else if (response.trim().equalsIgnoreCase("failure")) {
                            Toast.makeText(getActivity(), "SOME ERROR HAS OCCURED WHILE VERIFYING APPLICATION. PLEASE CONTACT TO IT CELL", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), PendingApplicationsActivity.class);
                            getActivity().startActivity(intent);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Nothing is navigated on failure, so the form stays filled and the
                        // reviewer can tap verify again.
                        loading.dismiss();
                        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Values come from the fields set by initialize at tap time. The status code is
                // sent as its decimal string, so 3 becomes "3".
                Map<String, String> params = new HashMap<String, String>();
                params.put("appid", applicationId);
                params.put("ap_status", Integer.toString(applicationStatusCode));
                params.put("username", userName);
                params.put("old_load", oldLoad);
                params.put("old_load_unit", oldLoadUnit);
                params.put("old_phase", oldPhase);
                params.put("new_load", newLoad);
                params.put("new_load_unit", newLoadUnit);
                params.put("new_phase", newPhase);

                return params;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());

        // The same single 20-second attempt as the detail fetch; with 0 retries the verification
        // is posted at most once per tap.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(stringRequest);
    }
}
