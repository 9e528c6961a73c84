/*
 * Shows contractor performance for one circle picked from a spinner. onCreate asks the server for
 * the circle list. That reply fills the spinner and registers the activity as its selection
 * listener. Each selection of a circle whose code is not "0" posts that code and shows a progress
 * dialog until the reply comes back. The reply is parsed into ContractorBean rows and bound to the
 * list view. circleCode is the state shared between the selection callback and the POST body. The
 * options menu and the back button both lead to UserHomeActivity.
 */
package in.co.elnoro.smartadmin.misreports;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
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

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.UserHomeActivity;
import in.co.elnoro.smartadmin.adapters.CustomListContractorPerformanceList;
import in.co.elnoro.smartadmin.beans.ContractorBean;
import in.co.elnoro.smartadmin.beans.LocationBean;
import in.co.elnoro.smartadmin.jsonparser.ParesJson;
import in.co.elnoro.smartadmin.resourcepackage.RequestParameterKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CmKrishiPumpContractorPerformanceActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private ListView listViewContractorPerformance;

    private ArrayList<LocationBean> circleList;
    private Spinner spinnerCircleList;
    /**
     * Code of the last selected circle; sendRequest reads it when its POST body is built, not when
     * the request is queued.
     */
    private String circleCode;

    private ArrayList<ContractorBean> contractorBeanList;

    /**
     * Opened by sendRequest and dismissed in both the success and the error callback of that
     * request.
     */
    private ProgressDialog loading;

    /**
     * Created on the first sendRequest, reused after that, and stopped in onDestroy; getCircles
     * builds its own local queue instead.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cm_krishi_pump_contractor_performance);

        listViewContractorPerformance=(ListView)findViewById(R.id.listViewContractorPerformance);

        // The spinner is wired only after this reply arrives, so no contractor request can start
        // before the circle list exists.
        getCircles();
    }

    /**
     * Fetches the circle list with a GET; a failure only shows a toast and leaves the spinner
     * without an adapter.
     */
    public void getCircles() {
        String URL = "http://www.utility-admin.example/design/AdminRest/location/getCircles.php";
        StringRequest stringRequest = new StringRequest(URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showJSON(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(CmKrishiPumpContractorPerformanceActivity.this, "Network Problem.Please Check your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                });


        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Sets a 20000 ms timeout with 0 retries, so a slow or failed call fails once after 20
        // seconds instead of being sent again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Runs from the Volley callback on the main thread; each row shows the LocationBean's
     * toString, and the listener is attached only after the adapter is set.
     */
    private void showJSON(String json) {
        circleList=new ParesJson().parseCircleList(json);
        spinnerCircleList = (Spinner) findViewById(R.id.spinnerCircleList);
        ArrayAdapter<LocationBean> adapter = new ArrayAdapter<LocationBean>(this, android.R.layout.simple_list_item_1, circleList);
        spinnerCircleList.setAdapter(adapter);
        spinnerCircleList.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Android reports the spinner's first selection once it is laid out, so this also runs for
        // the first entry with no user action; an entry with code "0" never triggers a contractor
        // request.
        LocationBean locationBean=(LocationBean) parent.getSelectedItem();
        circleCode = locationBean.getLocationCode();
        if(!circleCode.equalsIgnoreCase("0")) {
            sendRequest();
        }
    }

    private void sendRequest(){

        // Both flags are false, so the dialog can't be cancelled and stays up until one of the two
        // callbacks below dismisses it.
        loading = ProgressDialog.show(this,"Fetching Data","Please wait...",false,false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.utility-admin.example/design/AdminRest/mis/agriculture/contractorPerformance.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so the dialog closes even if parsing or
                        // binding the list throws.
                        loading.dismiss();
                        showContractorPerformance(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();

                        //Showing toast

                        Toast.makeText(CmKrishiPumpContractorPerformanceActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }){

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                params.put(RequestParameterKey.KEY_CIRCLE_CODE, circleCode);
                return params;
            }
        };

        // One queue serves every selection instead of a new one per request.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    public void showContractorPerformance(String json){
        // Each reply replaces the whole list, and a new adapter is built, so no rows from the
        // previous circle remain.
        contractorBeanList=new ParesJson().parseContractorApplicationList(json);

        CustomListContractorPerformanceList customListContractorPerformanceList=new CustomListContractorPerformanceList(CmKrishiPumpContractorPerformanceActivity.this, R.layout.list_view_contractor_performance_layout, contractorBeanList);
        listViewContractorPerformance.setAdapter(customListContractorPerformanceList);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Adds one item with id 0, the id MenuChoice checks for.
     */
    public void CreateMenu(Menu menu)
    {
        menu.add(0, 0, 0, "home");

    }

    /**
     * Returns true only for id 0, after opening UserHomeActivity; any other item returns false.
     */
    private boolean MenuChoice(MenuItem item) {

        switch (item.getItemId()) {
            case 0:
                Intent intent = new Intent(this,UserHomeActivity.class);
                startActivity(intent);
                return true;

        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        CreateMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return MenuChoice(item);
    }

    @Override
    protected void onDestroy() {
        // The field stays null until the first sendRequest, so the check avoids calling stop when
        // no contractor request was ever made.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing UserHomeActivity in the task is brought
        // forward and the activities above it are closed; super is not called, so the default back
        // handling does not run.
        Intent intent = new Intent(this,UserHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
