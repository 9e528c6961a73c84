/*
 * Logs officers and linemen in by posting their credentials through a Retrofit ApiInterface and
 * then opening a main screen chosen by the reply. onCreate wires the views, then replays any
 * credentials that UserPreference saved from an earlier login, officer first and then lineman,
 * before the submit button takes over. The submit button picks the officer or lineman path from
 * the radio buttons and calls officerLogin or lineManLogin. Each of these shows a progress dialog,
 * enqueues the call asynchronously, saves the returned bean through UserPreference when it carries
 * an id, and dismisses the dialog in both callbacks. showTost and showAlertDialog report input and
 * credential errors, and SendFCMid posts a push token on its own.
 */
package in.co.elnoro.smartadmin.crm.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.request.FCMRequestBean;
import in.co.elnoro.smartadmin.crm.request.LineManLoginRequestBean;
import in.co.elnoro.smartadmin.crm.request.LoginRequestBean;
import in.co.elnoro.smartadmin.crm.response.FCMResponseBean;
import in.co.elnoro.smartadmin.crm.response.LineManLoginResponseBean;
import in.co.elnoro.smartadmin.crm.response.UserBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single screen for both login roles; the radio buttons decide which endpoint and which
 * saved-preference bean are used.
 */
public class OfficerLoginActivity extends AppCompatActivity {

    EditText ed_username,ed_password;
    RadioButton btn_radio_officer,btn_radio_lineman;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_login);

        // The toolbar's navigation icon closes this screen through finish().
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ed_username=(EditText)findViewById(R.id.ed_username);
        ed_password=(EditText)findViewById(R.id.ed_password);

        btn_radio_officer=(RadioButton)findViewById(R.id.btn_radio_officer);
        btn_radio_lineman=(RadioButton)findViewById(R.id.btn_radio_lineman);

        TextView submitButton = (TextView) findViewById(R.id.btn_submit);

        // The bean is dereferenced without a null check, so getPreference must return an object
        // even when nothing is stored. A non-null, non-blank id means an earlier officer login
        // succeeded, and the saved name and password are sent again so the user does not have to
        // retype them.
        UserBean userBean= UserPreference.getPreference(this);
        if(userBean.getUsers_id()!=null && userBean.getUsers_id().trim().length()>0)
        {
            LoginRequestBean bean = new LoginRequestBean();
            bean.setUsername(userBean.getUsers_name());
            bean.setPassword(userBean.getUsers_password());
            officerLogin(bean);

        }
        // This check is independent of the officer check above, so if both roles have saved ids,
        // both login requests are sent and both progress dialogs appear.
        LineManLoginResponseBean lineManBean= UserPreference.getLineManPreference(this);
        if(lineManBean.getRevenue_lineman_id()!=null && lineManBean.getRevenue_lineman_id().trim().length()>0)
        {
            LineManLoginRequestBean bean = new LineManLoginRequestBean();
            bean.setUser_name(lineManBean.getRevenue_lineman_username());
            bean.setPassword(lineManBean.getRevenue_lineman_password());
            lineManLogin(bean);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any state other than the officer button being checked, including neither button
                // checked, falls through to the lineman path.
                if (btn_radio_officer.isChecked())

                {
                    String username = ed_username.getText().toString().trim();
                    String password = ed_password.getText().toString().trim();

                    // Validation stops at the first problem and shows one message at a time.
                    // Because the fields are trimmed, input of only spaces, for example "   ",
                    // becomes "" with length 0 and is treated as empty.
                    if (username.length() <= 0)
                        showTost(view, getString(R.string.msg_enter_username));
                    else if (password.length() <= 0)
                        showTost(view, getString(R.string.msg_enter_password));
                    else {

                        LoginRequestBean bean = new LoginRequestBean();
                        bean.setUsername(username);
                        bean.setPassword(password);
                        officerLogin(bean);

                    }
                }
                else
                {
                    String username = ed_username.getText().toString().trim();
                    String password = ed_password.getText().toString().trim();

                    if (username.length() <= 0)
                        showTost(view, getString(R.string.msg_enter_username));
                    else if (password.length() <= 0)
                        showTost(view, getString(R.string.msg_enter_password));
                    else {

                        LineManLoginRequestBean bean = new LineManLoginRequestBean();
                        bean.setUser_name(username);
                        bean.setPassword(password);
                        lineManLogin(bean);

                    }
                }

            }
        });
    }

    /**
     * Shows a long-lasting Snackbar attached to the given view, with white text and a dismiss
     * action that closes it early.
     */
    public void showTost(View v,String Message) {

        final Snackbar snack = Snackbar.make(v,Message,Snackbar.LENGTH_LONG);
        View view = snack.getView();
        // snackbar_text is the TextView inside the Snackbar's own layout; it is looked up only to
        // recolour the message.
        TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);


        snack.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snack.dismiss();
            }
        });

        snack.show();
    }




    /**
     * Shows a modal dialog titled with the app name. Because it is not cancelable, back or an
     * outside tap will not close it; only the OK button does, and its listener adds nothing to the
     * default close.
     */
    public void showAlertDialog(String message) {

        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        builder2.setTitle(getResources().getString(R.string.app_name));
        builder2.setMessage(message);
        builder2.setCancelable(false);
        builder2.setPositiveButton(
                getString(R.string.btn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        builder2.setCancelable(false);
        AlertDialog alert12 = builder2.create();
        alert12.show();
    }


    /**
     * Sends officer credentials and, on success, opens the main screen for the returned
     * users_type. It is used both for the auto-login in onCreate and for the submit button.
     */
    public void officerLogin(LoginRequestBean bean) {

        final ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
        // A fresh ApiInterface proxy is created from ApiClient's Retrofit client on every call.
        ApiInterface ai=ApiClient.getClient().create(ApiInterface.class);


        ai.userLogin(bean).enqueue(new Callback<UserBean>() {

            @Override
            public void onResponse(Call<UserBean> call, Response<UserBean> response) {

                // Retrofit gives a null body for non-2xx replies or an empty body, and this case
                // falls to the incorrect-password alert below.
                UserBean userBean= response.body();
                if(userBean!=null)
                {
                    if(userBean.getUsers_id()!=null)
                    {
                        // The bean is saved before the type is examined. A reply with an id but an
                        // unmatched type, for example "12", is therefore stored, replayed on the
                        // next launch, and still shows the incorrect-password alert.
                        UserPreference.setPreference(OfficerLoginActivity.this,userBean);

                        // The type is a numeric string, so equalsIgnoreCase acts as plain
                        // equality. "3" opens CE, "4" SE, "5" EE, "6" AE, "7" JE and "9" FOC.
                        if(userBean.getUsers_type().equalsIgnoreCase("2"))
                        {


                        }
                        else if(userBean.getUsers_type().equalsIgnoreCase("3"))
                        {
                            startActivity(new Intent(OfficerLoginActivity.this, CEOfficerMainActivity.class));

                        }
                        else if(userBean.getUsers_type().equalsIgnoreCase("4"))
                        {
                            startActivity(new Intent(OfficerLoginActivity.this, SEOfficerMainActivity.class));
                        }
                        else if(userBean.getUsers_type().equalsIgnoreCase("5"))
                        {
                            startActivity(new Intent(OfficerLoginActivity.this, EEOfficerMainActivity.class));
                        }
                        else if(userBean.getUsers_type().equalsIgnoreCase("6"))
                        {
                            startActivity(new Intent(OfficerLoginActivity.this, AEOfficerMainActivity.class));
                        }
                        else if(userBean.getUsers_type().equalsIgnoreCase("7"))
                        {
                            startActivity(new Intent(OfficerLoginActivity.this, JEOfficerMainActivity.class));
                        }
                        else if(userBean.getUsers_type().equalsIgnoreCase("8"))
                        {


                        }
                        else if(userBean.getUsers_type().equalsIgnoreCase("9"))
                        {


                            startActivity(new Intent(OfficerLoginActivity.this, FOCOfficerMainActivity.class));



                        }
                        else if(userBean.getUsers_type().equalsIgnoreCase("10"))
                        {


                        }
                        else if(userBean.getUsers_type().equalsIgnoreCase("11"))
                        {


                        }
                        else
                        {
                            // Any code not listed in the chain, for example "1", ends here.
                            showAlertDialog(getString(R.string.message_password_incorrect));
                        }


                    }
                    else
                    {
                        showAlertDialog(getString(R.string.message_password_incorrect));
                    }

                }
                else
                {
                    showAlertDialog(getString(R.string.message_password_incorrect));
                }

                // The dialog is dismissed only after every branch has run; isShowing guards
                // against dismissing a dialog that is already closed.
                if(progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UserBean> call, Throwable t) {
                // onFailure covers transport or conversion errors, and the Throwable's message is
                // shown raw in a Toast instead of the alert dialog.
                Toast.makeText(OfficerLoginActivity.this,t.getMessage(), Toast.LENGTH_LONG).show();
                if(progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });

    }


    /**
     * The lineman counterpart of officerLogin. It has the same progress and error handling, but
     * there is a single destination, LineManMainActivity.
     */
    public void lineManLogin(LineManLoginRequestBean bean) {

        final ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
        ApiInterface ai=ApiClient.getClient().create(ApiInterface.class);


        ai.lineManLogin(bean).enqueue(new Callback<LineManLoginResponseBean>() {

            @Override
            public void onResponse(Call<LineManLoginResponseBean> call, Response<LineManLoginResponseBean> response) {

                LineManLoginResponseBean lineManBean= response.body();
                if(lineManBean!=null)
                {
                    // Only null is rejected here, while onCreate also rejects blank ids. A reply
                    // with id "" is therefore saved and opens the main screen, but it is not
                    // replayed at the next launch.
                    if(lineManBean.getRevenue_lineman_id()!=null)
                    {
                        // Before the lineman bean is saved, "lang" is set to "en" in the
                        // "MySharedPrefrences" file. commit() writes synchronously, so the value
                        // is on disk before LineManMainActivity starts.
                        SharedPreferences.Editor lang_editor = getSharedPreferences("MySharedPrefrences", MODE_PRIVATE).edit();
                        lang_editor.putString("lang", "en");
                        lang_editor.commit();

                        UserPreference.setLineManPreference(OfficerLoginActivity.this,lineManBean);
                        startActivity(new Intent(OfficerLoginActivity.this, LineManMainActivity.class));

                    }
                    else
                    {
                        showAlertDialog(getString(R.string.message_password_incorrect));
                    }

                }
                else
                {
                    showAlertDialog(getString(R.string.message_password_incorrect));
                }

                if(progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<LineManLoginResponseBean> call, Throwable t) {
                Toast.makeText(OfficerLoginActivity.this,t.getMessage(), Toast.LENGTH_LONG).show();
                if(progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });

    }

    /**
     * Wraps the user id and token in an FCMRequestBean and enqueues it. Only failures leave a
     * trace, logged under the tag "bmc".
     */
    public void SendFCMid(String token,String userId) {

        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        FCMRequestBean local = new FCMRequestBean();
        local.setUserid(userId);
        local.setToken(token);
        ai.sendFCMToken(local).enqueue(new Callback<FCMResponseBean>() {

            @Override
            public void onResponse(Call<FCMResponseBean> call, Response<FCMResponseBean> response) {

                // The body is read into a local variable and nothing else is done with it.
                FCMResponseBean responsedata = response.body();
            }

            @Override
            public void onFailure(Call<FCMResponseBean> call, Throwable t) {

                Log.e("bmc", t.toString());
            }
        });
    }
}
