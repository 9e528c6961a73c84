/*
 * Fills three cascading spinners for district, janpad and gram panchayat from a remote handler,
 * and records the codes the user picks. setCircle loads districts; choosing a district calls
 * setDivisions, which loads janpads; choosing a janpad calls setDistributionCenter, which loads
 * panchayats. Each response is parsed into a list headed by a placeholder with code "0", and
 * selecting that placeholder resets the spinners below instead of fetching. The chosen codes are
 * kept in fields and read back through the three getters.
 */
package in.co.elnoro.smartadmin.sambalyojna.sambalpanchayat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PanchayatHeirarchyController {
    /**
     * Rebuilt by each parse method on every response; the response callbacks use local lists of
     * the same name.
     */
    ArrayList<District> districtList;
    ArrayList<Janpad> janpadList;
    ArrayList<GramPanchayat> panchayatList;
    Spinner districtSpinner;
    Spinner janpadSpinner;
    Spinner panchayatSpinner;
    Activity activity;
    Context context;
    /**
     * Set only by the selection listeners, so each stays null until an item has been selected in
     * its spinner.
     */
    String districtCode;
    String janpadCode;
    String panchayatCode;

    /**
     * Stores the spinners and contexts only; nothing is fetched until setCircle is called.
     */
    public PanchayatHeirarchyController(Context context, Activity activity, Spinner districtSpinner, Spinner myJanpadSpinner, Spinner myPanchayatSpinner) {
        this.districtSpinner = districtSpinner;
        this.janpadSpinner = myJanpadSpinner;
        this.panchayatSpinner = myPanchayatSpinner;
        this.context=context;
        this.activity=activity;
    }

    public void setCircle(){
        // Builds the handler URL with locationType=30 and no other parameter.
        String url= "http://portal.example/design/AdminRest/"+LocationConfig.PANCHAYATHEIRARCHYCONTROLLERPAGE+"?"+LocationConfig.FETCH_LOCATION_URL_PARAM1+"="+
                LocationConfig.FETCH_CIRCLE_LOCATION_URL_VALUE1;
        System.out.println(url);
        // Volley delivers the response body as a string on the main thread, so the listener can
        // set adapters directly.
        StringRequest stringRequest=new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // getDistricts returns null on a JSON error, and the spinner is then left as it
                // is.
                ArrayList<District> districtList = getDistricts(response);
                if (districtList == null) {
                    return;
                }
                ArrayAdapter<District> arrayAdapter = new ArrayAdapter<District>(activity, android.R.layout.simple_list_item_1, districtList);
                districtSpinner.setAdapter(arrayAdapter);
                // The listener is replaced with each new list, so it always reads items from the
                // current adapter.
                districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        District district=(District)parent.getSelectedItem();
                        districtCode=district.getCircleCode();
                        // Code "0" is the placeholder at position 0; choosing it resets the janpad
                        // and panchayat spinners to their first entry instead of requesting data.
                        if(districtCode.equalsIgnoreCase("0")){
                            janpadSpinner.setSelection(0);
                            panchayatSpinner.setSelection(0);
                        }
                        else {
                            setDivisions(districtCode);
                            // The panchayat spinner goes back to its first entry at once, while
                            // the janpad list is replaced only when the request returns.
                            panchayatSpinner.setSelection(0);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Each call creates its own RequestQueue from the context and adds the request to it.
        RequestQueue requestQueue= Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches janpads for the given district and rebinds the janpad spinner; the district listener
     * calls it, and it can also be called directly.
     */
    public void setDivisions(String districtCode) {
    // For district code "12" the query becomes ?locationType=40&districtCode=12 after the handler
    // path.
    String url="http://portal.example/design/AdminRest/"+LocationConfig.PANCHAYATHEIRARCHYCONTROLLERPAGE+"?"+LocationConfig.FETCH_LOCATION_URL_PARAM1+"="+
            LocationConfig.FETCH_DIVISION_LOCATION_URL_VALUE1+"&"+LocationConfig.FETCH_DIVISION_URL_PARAM2+"="+districtCode;
        System.out.println(url);
    StringRequest stringRequest=new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A JSON error yields null, and the janpad spinner keeps its previous adapter.
                ArrayList<Janpad> janpadList=getJanpads(response);
                if(janpadList==null){
                    return;
                }
                ArrayAdapter<Janpad> arrayAdapter=new ArrayAdapter<Janpad>(activity, android.R.layout.simple_list_item_1, janpadList);
                janpadSpinner.setAdapter(arrayAdapter);
                janpadSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Janpad janpad=(Janpad)parent.getSelectedItem();
                        janpadCode=janpad.getJanpadCode();
                        // Selecting the JANPAD placeholder only resets the panchayat spinner; any
                        // other code fetches that janpad's panchayats.
                        if(janpadCode.equalsIgnoreCase("0")){
                            panchayatSpinner.setSelection(0);
                        }
                        else {
                            setDistributionCenter(janpadCode);
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    RequestQueue requestQueue= Volley.newRequestQueue(context);
    requestQueue.add(stringRequest);
    }
    /**
     * Fetches panchayats for a janpad and rebinds the panchayat spinner, whose listener only
     * records the chosen code.
     */
    public void setDistributionCenter(String janpadCode){
        // For janpad code "7" this yields ?locationType=60&janpadCode=7 after the handler path.
        String url="http://portal.example/design/AdminRest/"+LocationConfig.PANCHAYATHEIRARCHYCONTROLLERPAGE+"?"+LocationConfig.FETCH_LOCATION_URL_PARAM1+"="+
            LocationConfig.FETCH_DC_LOCATION_URL_VALUE1+"&"+LocationConfig.FETCH_DC_URL_PARAM2+"="+janpadCode;
        System.out.println(url);
        StringRequest stringRequest=new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                ArrayList<GramPanchayat> panchayatList=getPanchayats(response);
                if(panchayatList==null){
                    return;
                }
                // This level uses simple_spinner_item, while districts and janpads use
                // simple_list_item_1.
                ArrayAdapter<GramPanchayat> arrayAdapter=new ArrayAdapter<GramPanchayat>(activity, android.R.layout.simple_spinner_item, panchayatList);
                panchayatSpinner.setAdapter(arrayAdapter);
                panchayatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        GramPanchayat panchayat=(GramPanchayat)parent.getSelectedItem();
                        // There is no check for the placeholder here, so selecting it also
                        // overwrites panchayatCode.
                        panchayatCode=panchayat.getPanchayatCode();
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        RequestQueue requestQueue= Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    /**
     * Parses {"locationArray":[{"district_id":...,"district_name":...}]} into District objects
     * after a leading placeholder; a missing key or malformed body returns null rather than a
     * partial list.
     */
    private ArrayList<District> getDistricts(String response) {
        districtList = new ArrayList<>();
        // The placeholder keeps position 0 and code "0", which the selection listener treats as no
        // choice; an empty array yields just this entry.
        districtList.add(new District("0","DISTRICT"));
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray(LocationConfig.JSON_LOCATION_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                District district=new District(object.getString("district_id"),object.getString("district_name"));
                districtList.add(district);
            }
        } catch (JSONException e) {
            System.out.println("in exception");
            e.printStackTrace();
            return null;
        }
        return districtList;
    }

    /**
     * Same parsing as getDistricts, reading janpad_id and janpad_name after a JANPAD placeholder.
     */
    private ArrayList<Janpad> getJanpads(String response) {
        janpadList = new ArrayList<>();
        janpadList.add(new Janpad("0","JANPAD"));
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray(LocationConfig.JSON_LOCATION_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                Janpad janpad=new Janpad(object.getString("janpad_id"),object.getString("janpad_name"));
                janpadList.add(janpad);
            }
        } catch (JSONException e) {
            System.out.println("in exception");
            e.printStackTrace();
            return null;
        }
        return janpadList;
    }

    /**
     * Same parsing again with sambal_gp_id and gp_name; it also prints the raw response before
     * parsing.
     */
    private ArrayList<GramPanchayat> getPanchayats(String response) {
        panchayatList = new ArrayList<>();
        panchayatList.add(new GramPanchayat("0","PANCHAYAT"));
        System.out.println("Panchayat Response "+response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray(LocationConfig.JSON_LOCATION_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                GramPanchayat panchayat=new GramPanchayat(object.getString("sambal_gp_id"),object.getString("gp_name"));
                panchayatList.add(panchayat);
            }
        } catch (JSONException e) {
            System.out.println("in exception");
            e.printStackTrace();
            return null;
        }
        return panchayatList;
    }

    /**
     * The three getters return whatever the listeners last stored, or null before any selection.
     */
    public String getDistrictCode() {
        return districtCode;
    }

    public String getJanpadCode() {
        return janpadCode;
    }

    public String getPanchayatCode() {
        return panchayatCode;
    }
}
