/*
 * Drives two linked spinners: a DC list loaded for a user, and a group list loaded for the DC
 * chosen in it. setSambalDC must run first. Its reply fills the DC spinner and attaches a listener
 * that either resets the group spinner for the placeholder code "0" or calls setSambalDCGroup with
 * the chosen code. That reply in turn fills the group spinner, whose listener records the chosen
 * group code. The two recorded codes are the shared state read back through getCircleCode and
 * getDivisionCode.
 */
package in.co.elnoro.smartadmin.resourcepackage;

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

public class SambalDCAndGropController {
    Context context;
    Activity activity;
    Spinner sambalDCSpinner;
    ArrayList<SambalDC> sambalDcList;
    ArrayList<SambalDCGroup> sambalDcGroupList;
    Spinner sambalDCGroupSpinner;
    String sambalDCCode;
    String sambalDCGroupCode;
    /**
     * Only stores the references; nothing is fetched until setSambalDC is called.
     */
    public SambalDCAndGropController(Context context, Activity activity, Spinner sambalDCSpinner, Spinner sambalDCGroupSpinner) {
        this.sambalDCSpinner = sambalDCSpinner;
        this.sambalDCGroupSpinner = sambalDCGroupSpinner;
        this.context = context;
        this.activity = activity;
    }

    public void setSambalDC(String username) {
        // Builds a GET URL from SambalDCConfig: for a username u1 the query after the base path
        // and LOCATIONHANDLERPAGE is ?locationType=60&username=u1.
        String URL = "http://www.utility-admin.example/design/AdminRest/"+ SambalDCConfig.LOCATIONHANDLERPAGE+"?"+SambalDCConfig.FETCH_LOCATION_URL_PARAM1+"="+SambalDCConfig.FETCH_DC_LOCATION_URL_VALUE1+"&"+ SambalDCConfig.FETCH_LOCATION_USER_PARAM2+"="+username;
        StringRequest stringRequest = new StringRequest(URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                ArrayList<SambalDC> dcList=getSambalDCs(response);
                ArrayAdapter<SambalDC> adapter = new ArrayAdapter<SambalDC>(activity, android.R.layout.simple_list_item_1, dcList);
                sambalDCSpinner.setAdapter(adapter);
                sambalDCSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        SambalDC sambalDC=(SambalDC) parent.getSelectedItem();
                        sambalDCCode=sambalDC.getSambalDcCode();
                        // The placeholder added by getSambalDCs has code "0", so choosing it loads
                        // no groups and only moves the group spinner back to position 0.
                        if(sambalDCCode.equalsIgnoreCase("0")){
                            sambalDCGroupSpinner.setSelection(0);

                        }
                        else{
                            // Each real DC choice sends a new group request, and its reply
                            // replaces the group adapter and listener.
                            setSambalDCGroup(sambalDCCode);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }, new Response.ErrorListener() {
            // Errors are ignored, so the spinner keeps whatever adapter it already had.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // A new queue is created on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    public void setSambalDCGroup(String dcCode) {
        // Same page, but with locationType 80 and the DC code under dcCode.
        String URL = "http://www.utility-admin.example/design/AdminRest/"+ SambalDCConfig.LOCATIONHANDLERPAGE+"?"+SambalDCConfig.FETCH_LOCATION_URL_PARAM1+"="+SambalDCConfig.FETCH_GROUP_URL_VALUE1+"&"+ SambalDCConfig.FETCH_GROUP_URL_PARAM2+"="+dcCode;
        StringRequest stringRequest = new StringRequest(URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                ArrayList<SambalDCGroup> groupList=getSambalDCGroups(response);
                ArrayAdapter<SambalDCGroup> adapter = new ArrayAdapter<SambalDCGroup>(activity, android.R.layout.simple_list_item_1, groupList);
                sambalDCGroupSpinner.setAdapter(adapter);
                sambalDCGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        SambalDCGroup sambalDCGroup=(SambalDCGroup)parent.getSelectedItem();
                        // Stored for getDivisionCode; choosing the placeholder entry stores "0".
                        sambalDCGroupCode=sambalDCGroup.getSambalDcGroupCode();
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
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    /**
     * Always starts with the placeholder ("0", "DC"), so an empty or unparsable reply still yields
     * a one-entry list. A JSONException partway through the array returns the entries read before
     * it, and each call replaces sambalDcList.
     */
    private ArrayList<SambalDC> getSambalDCs(String json) {
        sambalDcList=new ArrayList<SambalDC>();
        sambalDcList.add(new SambalDC("0","DC"));
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(SambalDCConfig.JSON_LOCATION_ARRAY);
            for(int i=0;i<jsonArray.length();i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                SambalDC sambalDc= new SambalDC(jo.getString("loc_code"), jo.getString("loc_name"));
                sambalDcList.add(sambalDc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return sambalDcList;
        }

        return sambalDcList;
    }

    private ArrayList<SambalDCGroup> getSambalDCGroups(String json) {
        sambalDcGroupList =new ArrayList<SambalDCGroup>();
        sambalDcGroupList.add(new SambalDCGroup("0","Group"));

        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(SambalDCConfig.JSON_LOCATION_ARRAY);

            for(int i=0;i<jsonArray.length();i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                // Code and label both come from group_code, so the spinner shows group codes.
                SambalDCGroup sambalDCGroup= new SambalDCGroup(jo.getString("group_code"), jo.getString("group_code"));
                sambalDcGroupList.add(sambalDCGroup);
            }


        } catch (JSONException e) {
            e.printStackTrace();
            return sambalDcGroupList;
        }

        return sambalDcGroupList;

    }

    /**
     * Returns null until the DC spinner reports a selection, then the selected DC code, which is
     * "0" for the placeholder.
     */
    public String getCircleCode(){
        return sambalDCCode;
    }

    /**
     * Returns null until the group spinner reports a selection; after a DC change it keeps the old
     * group code until the new group list reports its selection.
     */
    public String getDivisionCode(){
        return sambalDCGroupCode;
    }
}
