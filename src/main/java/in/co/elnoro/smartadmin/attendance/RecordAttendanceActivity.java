/*
 * Shows the signed-in user's attendance state for the day and lets them record it with one button.
 * onCreate reads the user from shared preferences and requests the current status. The reply fills
 * the date, message and button text, and in_out_code decides whether the in time and the button
 * are shown. Clicking the button posts the username with the in_out_code from that reply, shows
 * the server's message and closes the screen. Both requests share one blocking progress dialog
 * field and the same error handling.
 */
package in.co.elnoro.smartadmin.attendance;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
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

import in.co.elnoro.smartadmin.R;

import java.util.HashMap;
import java.util.Map;

public class RecordAttendanceActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Both endpoints are called with POST, sending the form parameters built in getParams.
     */
    private static final String GET_ATTENDANCE_STATUS = "http://www.smartadmin.example/design/AdminRest/Attendance/GetAttendanceStatusNew.php";
    private static final String MARK_ATTENDANCE = "http://www.smartadmin.example/design/AdminRest/Attendance/MarkAttendanceNew.php";

    private TextView textViewName;
    private TextView textViewUserName;
    private TextView textViewAttendanceDate;
    private TextView textViewIntime;
    private TextView textViewMessage;
    private Button buttonSubmit;
    private ProgressDialog loading;
    private SharedPreferences sharedpreferences;
    private String username;
    private String name;
    private String designation;
    /**
     * Set by the status reply and sent unchanged with the mark request, so it is null until that
     * reply arrives.
     */
    private String in_out_code;
    private String button_text;
    private String message;
    private String in_time;
    private String attendance_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_attendance);

        // Missing keys fall back to empty strings, so an unset username is posted as an empty
        // value rather than null.
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        username = sharedpreferences.getString("username","");
        name = sharedpreferences.getString("name","");
        designation = sharedpreferences.getString("designation","");

        textViewName = (TextView) findViewById(R.id.recordAttendanceActivityTextViewName);
        textViewUserName = (TextView) findViewById(R.id.recordAttendanceActivityTextViewUserName);
        // Name and designation are joined as name(designation), with no space before the bracket.
        textViewName.setText("Name: "+sharedpreferences.getString("name", "")+"("+designation+")");
        textViewUserName.setText("UserName: "+username);

        textViewAttendanceDate = (TextView) findViewById(R.id.recordAttendanceActivityTextViewAttendanceDate);
        textViewIntime = (TextView) findViewById(R.id.recordAttendanceActivityTextViewInTime);
        textViewMessage = (TextView) findViewById(R.id.recordAttendanceActivityTextViewMessage);
        buttonSubmit = (Button) findViewById(R.id.recordAttendanceActivityButtonSubmit);

        // The status request starts before the listener is attached, but the dialog it opens
        // cannot be cancelled, so the button cannot be used until a reply or error dismisses it.
        fetchAttendanceStatusFromServer();
        buttonSubmit.setOnClickListener(this);
    }

    private void fetchAttendanceStatusFromServer(){
        // Arguments are title, message, indeterminate false and cancelable false; only the
        // listeners below dismiss it.
        loading = ProgressDialog.show(RecordAttendanceActivity.this,"Please wait...","Loading Page...",false,false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, GET_ATTENDANCE_STATUS,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // This parser fills every field with a string, empty when absent or
                        // unparsable, so in_out_code is not null here.
                        AttendanceStatusBean attendanceStatusBean = AttendanceParseJson.parseGetAttendanceStatusServerResponse(response);
                        in_out_code = attendanceStatusBean.getIn_out_code();
                        button_text = attendanceStatusBean.getButton_text();
                        message = attendanceStatusBean.getMessage();
                        in_time = attendanceStatusBean.getIn_time();
                        attendance_date = attendanceStatusBean.getAttendance_date();
                        textViewAttendanceDate.setText(attendance_date);
                        // Code 2 reveals the in time; for other codes the view keeps its layout
                        // visibility and text.
                        if(in_out_code.equalsIgnoreCase("2")){
                            textViewIntime.setText(in_time);
                            textViewIntime.setVisibility(View.VISIBLE);
                        }
                        textViewMessage.setText(message);
                        buttonSubmit.setText(button_text);
                        // Any code other than 3, for example 1 or 2, shows the button with the
                        // server's text; code 3 leaves its visibility as laid out.
                        if(!in_out_code.equalsIgnoreCase("3")){
                            buttonSubmit.setVisibility(View.VISIBLE);
                        }
                        loading.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // A non-null networkResponse means the server replied with an HTTP status,
                        // such as 500, which the toast shows; otherwise no reply came and the
                        // toast names the error class, such as TimeoutError.
                        final NetworkResponse networkResponse = error.networkResponse;
                        if (networkResponse != null && networkResponse.data != null) {
                            Toast.makeText(RecordAttendanceActivity.this, "Network Message: "+networkResponse.statusCode+":::::", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            String errorString = error.getClass().getSimpleName();
                            if (!TextUtils.isEmpty(errorString)) {
                                Toast.makeText(RecordAttendanceActivity.this, "Network Message: " + errorString+".....", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The form body of the status request holds only the username.
                Map<String, String> params = new HashMap<String, String>();
                // the POST parameters:
                params.put("username", username);
                return params;
            }
        };
        // A fresh queue is created for each request.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // A 30 second timeout and zero retries, so the POST is sent at most once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onClick(View v) {
         // Only the submit button registers this listener, and the id check keeps any other view
         // from triggering a mark.
         if(v.getId()==R.id.recordAttendanceActivityButtonSubmit){
            markAttendance();
        }
    }

    private void markAttendance(){
        loading = ProgressDialog.show(RecordAttendanceActivity.this,"Please wait...","Loading Page...",false,false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, MARK_ATTENDANCE,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The screen closes after any successful HTTP reply, whatever
                        // response_code says, with the server's message shown as a long toast.
                        loading.dismiss();
                        AttendanceParseJson attendanceParseJson = new AttendanceParseJson();
                        MarkAttendanceResponseBean markAttendanceResponseBean = attendanceParseJson.parseMarkAttendanceServerResponse(response);
                        Toast.makeText(RecordAttendanceActivity.this, markAttendanceResponseBean.getMessage(), Toast.LENGTH_LONG).show();
                        finish();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        final NetworkResponse networkResponse = error.networkResponse;
                        if (networkResponse != null && networkResponse.data != null) {
                            Toast.makeText(RecordAttendanceActivity.this, "Network Message: "+networkResponse.statusCode+":::::", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            String errorString = error.getClass().getSimpleName();
                            if (!TextUtils.isEmpty(errorString)) {
                                Toast.makeText(RecordAttendanceActivity.this, "Network Message: " + errorString+".....", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // the POST parameters:
                params.put("username", username);
                // Echoes the code from the latest status reply.
                params.put("in_out_code", in_out_code);
                return params;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // The same 30 second timeout and no retries as the status request; the multiplier of 1
        // matters only when retries occur.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy( 30000,0,(float) 1));
        requestQueue.add(stringRequest);

    }
}
