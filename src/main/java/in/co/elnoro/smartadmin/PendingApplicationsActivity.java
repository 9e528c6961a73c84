/*
 * Lists the pending applications for the user whose name is saved in "MyPrefs". The username is
 * posted when the screen opens and again on each tap of the Get button. A JSON reply is parsed
 * into arrayListADB and shown through a custom adapter, while a "no_work" reply leaves the list
 * unchanged. Tapping a row passes that application's id, type code and status code to
 * ActionPageActivity. The options menu's "home" item and the back key both lead to
 * UserHomeActivity, and onDestroy stops the shared request queue.
 */
package in.co.elnoro.smartadmin;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.co.elnoro.smartadmin.adapters.CustomListPendingApplicationList;
import in.co.elnoro.smartadmin.beans.ApplicationDetailBean;
import in.co.elnoro.smartadmin.jsonparser.ParesJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PendingApplicationsActivity extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemClickListener {

    private Button buttonGet;
    private ListView listView;


    /**
     * Replaced on every parsed reply and given to the adapter, so onItemClick's position indexes
     * the same list that the rows display.
     */
    ArrayList<ApplicationDetailBean> arrayListADB;


    SharedPreferences sharedpreferences;

    private String userName;



    RequestQueue requestQueue;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_applications);
        buttonGet = (Button) findViewById(R.id.buttonGet);
        buttonGet.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.listView);
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Empty when no login has been saved, and it is posted as it is.
        userName = sharedpreferences.getString("username", "");
        sendRequest();
        listView.setOnItemClickListener(this);
    }

    private void sendRequest(){
        // A non-cancelable dialog. Both listeners dismiss it, so every finished request closes it.
        final ProgressDialog loading = ProgressDialog.show(this,"Fetching Data","Please wait...",false,false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.portal.example/design/AdminRest/pendingApps/pendingApps.php",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        loading.dismiss();

                        // The comparison ignores case after trimming. On "no_work" the previous
                        // list and adapter stay as they were.
                        if(!response.trim().equalsIgnoreCase("no_work"))
                        {
                            showJSON(response);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        loading.dismiss();
                        Toast.makeText(PendingApplicationsActivity.this,error.getMessage(),Toast.LENGTH_LONG).show();


                    }
                }) {
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {


                Map<String,String> params=new HashMap<String, String>();
                // Read when Volley builds the body. It is the only parameter, so the server picks
                // the applications by username alone.
                params.put("username",userName);


                return params;
            }

        };


        // Created once and reused across refreshes. onDestroy stops it and sets it back to null.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        // Allows 20 seconds and 0 retries, so the request is tried only once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    private void showJSON(String json){


        ParesJson pj = new ParesJson();
       // The new list replaces the old one before the adapter is rebuilt, so a later click reads
       // the new data.
       arrayListADB=pj.parseJsonApplicationList(json);
        CustomListPendingApplicationList cl = new CustomListPendingApplicationList(this,R.layout.list_view_pending_applications_layout,arrayListADB);
        listView.setAdapter(cl);
    }

    @Override
    public void onClick(View view) {
        sendRequest();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows exist only after showJSON has run, so the list is set whenever a row can be tapped.
        ApplicationDetailBean adb= arrayListADB.get(position);
        Intent goToAction= new Intent(this,ActionPageActivity.class);
        goToAction.putExtra("key_application_id",adb.getApplicationId());
        goToAction.putExtra("key_application_type_code",adb.getApplicationTypeCode());
        goToAction.putExtra("key_application_status_Code",adb.getApplicationStatusCode());
        startActivity(goToAction);
    }
    public void CreateMenu(Menu menu)

    {
        // Item id 0 is the value that MenuChoice's case 0 matches.
        MenuItem mnu1 = menu.add(0, 0, 0, "home");

    }


    private boolean MenuChoice(MenuItem item)
    {

        switch

                (item.getItemId())

        {

            case 0:
                Intent goHome= new Intent(this,UserHomeActivity.class);
                startActivity(goHome);

                return true;



        }

        // Returns false for any item other than "home", so such a selection is reported as not
        // handled.
        return false;

    }

    @Override

    public boolean onCreateOptionsMenu(Menu menu)

    {

        super.onCreateOptionsMenu(menu);



        CreateMenu(menu);

        return true;

    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item)

    {

        return MenuChoice(item);

    }
    @Override
    public void onBackPressed() {
        Intent intent= new Intent(this,UserHomeActivity.class);
        // CLEAR_TOP clears the activities above an existing UserHomeActivity. This screen is not
        // finished explicitly.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's dispatchers. Setting it to null lets a later sendRequest build a
            // fresh queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
