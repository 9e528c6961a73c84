/*
 * Fills three linked spinners for DC, substation and feeder from three POST endpoints. A caller
 * builds the helper with the three spinners and then calls getDc with a username. The DC reply
 * fills the first spinner, and each DC selection requests that DC's substations. Each substation
 * selection in turn requests its feeders. All requests share one lazily created Volley queue, and
 * a failed request is shown as a short toast and not retried.
 */
package in.co.elnoro.smartadmin.shms.mla.mlahelperpackage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.co.elnoro.smartadmin.shms.mla.mlabean.EntityBean;
import in.co.elnoro.smartadmin.shms.mla.mlajsonparser.EntityJsonParserFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The helper stores no fetched lists of its own; the spinner adapters are the only record of what
 * each level loaded.
 */
public class DcSubstationFeederHierarchyHelper {
    /**
     * The spinners form one chain: a selection in the first loads the second, and a selection in
     * the second loads the third, where the chain ends.
     */
    private Spinner spinnerDc , spinnerSubstation , spinnerFeeder;
    private Context context;
    private Activity activity;
    /**
     * Static, so every instance of this class posts into the same queue instead of each starting
     * its own set of network threads.
     */
    private static RequestQueue sharedRequestQueue;
    /**
     * Synchronized so two first calls on different threads cannot each build a queue; the
     * application context keeps the long-lived static queue from holding on to an activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context){
        if(sharedRequestQueue == null){
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedRequestQueue;
    }
    /**
     * Only stores references; nothing is fetched until getDc is called.
     */
    public DcSubstationFeederHierarchyHelper(Context context, Activity activity, Spinner spinnerDc , Spinner spinnerSubstation , Spinner spinnerFeeder){
        this.spinnerDc = spinnerDc;
        this.spinnerSubstation = spinnerSubstation;
        this.spinnerFeeder = spinnerFeeder;
        this.context = context;
        this.activity = activity;
    }
    /**
     * Entry point of the chain, and the only public method. It loads the DC list for the given
     * username and wires the DC spinner to fetch substations. Calling it again replaces both the
     * adapter and the listener.
     */
    public void getDc(final String username){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.utility-portal.example/design/AdminRest/SHMS/shms_mla/fetchDCListForJE_M.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The raw reply text and the "Select DC" label both go to the parser,
                        // whose returned list is exactly what the spinner shows.
                        ArrayList<EntityBean> dclist = EntityJsonParserFunction.parseDcListFromServerResponse(response,"Select DC");
                        // Volley delivers this callback on the main thread, so the adapter can be
                        // built and attached here directly; ArrayAdapter shows each bean through
                        // its toString.
                        ArrayAdapter<EntityBean> adapter = new ArrayAdapter<EntityBean>(activity, android.R.layout.simple_spinner_dropdown_item , dclist);
                        spinnerDc.setAdapter(adapter);
                        // The listener is set after the adapter. Android also reports the
                        // spinner's initial selection, so the first entry's code reaches
                        // getSubstation without any user action.
                        spinnerDc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // The code is read from the bean itself rather than derived from
                                // the position i.
                                EntityBean obj = (EntityBean) adapterView.getSelectedItem();
                                String dcCode = obj.getEntityCode();
                                getSubstation(dcCode);
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A reply that carries a body shows its HTTP status, so a 500 becomes "Network
                // Message: 500:::::". Otherwise the error class name is shown, so a timeout gives
                // "Network Message: TimeoutError.....".
                NetworkResponse networkResponse = error.networkResponse;
                if(networkResponse != null && networkResponse.data!=null){
                    String errorMsg = "Network Message: "+networkResponse.statusCode+":::::";
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                }else{
                    String errorMsg = error.getClass().getSimpleName();
                    // An anonymous error subclass has an empty simple name; in that case no toast
                    // appears.
                    if(!TextUtils.isEmpty(errorMsg)){
                        errorMsg = "Network Message: "+errorMsg+".....";
                        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                params.put("username" , username);
                return params;
            }
        };
        RequestQueue requestQueue = getRequestQueue(context);
        // The timeout is 30000 ms with zero retries, so each request gets one attempt and the
        // backoff multiplier never comes into play.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Second level: fetches the substations of the chosen DC and wires the substation spinner to
     * fetch feeders. Setting a new adapter drops the previous DC's substations.
     */
    private void getSubstation(final String divsionCode){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.utility-portal.example/design/AdminRest/SHMS/shms_mla/fetchSubstationListForJE_M.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The reply is parsed with the "Select Substation" label, in the same way
                        // as the DC level.
                        ArrayList<EntityBean> substationlist = EntityJsonParserFunction.parseSubstationListFromServerResponse(response,"Select Substation");
                        ArrayAdapter<EntityBean> adapter = new ArrayAdapter<EntityBean>(activity, android.R.layout.simple_spinner_dropdown_item , substationlist);
                        spinnerSubstation.setAdapter(adapter);
                        // As with the DC spinner, the initial selection after loading also fires
                        // this, so the feeder list follows the first substation at once.
                        spinnerSubstation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                EntityBean obj = (EntityBean) adapterView.getSelectedItem();
                                String substationCode = obj.getEntityCode();
                                getFeeder(substationCode);
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse networkResponse = error.networkResponse;
                if(networkResponse != null && networkResponse.data!=null){
                    String errorMsg = "Network Message: "+networkResponse.statusCode+":::::";
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                }else{
                    String errorMsg = error.getClass().getSimpleName();
                    if(!TextUtils.isEmpty(errorMsg)){
                        errorMsg = "Network Message: "+errorMsg+".....";
                        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                // The server receives the DC code under the key dcCode.
                params.put("dcCode" , divsionCode);
                return params;
            }
        };
        RequestQueue requestQueue = getRequestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Last level: fills the feeder spinner and attaches no listener, so choosing a feeder starts
     * no further request.
     */
    private void getFeeder(final String substationCode){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://www.utility-portal.example/design/AdminRest/SHMS/shms_mla/fetchFeederListForEE_M.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<EntityBean> mflist = EntityJsonParserFunction.parseFeederListFromServerResponse(response,"Select Feeder");
                        ArrayAdapter<EntityBean> adapter = new ArrayAdapter<EntityBean>(activity, android.R.layout.simple_spinner_dropdown_item , mflist);
                        spinnerFeeder.setAdapter(adapter);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse networkResponse = error.networkResponse;
                if(networkResponse != null && networkResponse.data!=null){
                    String errorMsg = "Network Message: "+networkResponse.statusCode+":::::";
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                }else{
                    String errorMsg = error.getClass().getSimpleName();
                    if(!TextUtils.isEmpty(errorMsg)){
                        errorMsg = "Network Message: "+errorMsg+".....";
                        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                // The chosen substation code is sent under the key substationCode.
                params.put("substationCode" , substationCode);
                return params;
            }
        };
        RequestQueue requestQueue = getRequestQueue(context);
        // Same single attempt with a 30000 ms timeout as the other two levels.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
}
