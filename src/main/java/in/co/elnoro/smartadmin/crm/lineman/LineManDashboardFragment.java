/*
 * Runs the lineman's home screen. It shows a welcome line built from the stored lineman profile,
 * three totals fetched from the server, a button that opens the disconnection list, and a
 * Hindi/English choice. onCreateView binds the views, applies the saved language to the activity's
 * base resources, then starts one asynchronous dashboard request whose callback fills in the
 * totals. Choosing a language saves its code under "lang" in the "MySharedPrefrences" preferences,
 * updates the resources and shows a dialog whose OK button starts a new LineManMainActivity and
 * finishes the current one. The host must be a LineManMainActivity, because getActivity() is cast
 * to it for navigation and toolbar setup.
 */
package in.co.elnoro.smartadmin.crm.lineman;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.LineManMainActivity;
import in.co.elnoro.smartadmin.crm.request.LineManDashboradDataRequestBean;
import in.co.elnoro.smartadmin.crm.response.LineManDashboradDataResponseBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LineManDashboardFragment extends Fragment {
    TextView btn_disconnection_order;
    TextView btn_reconnection_order;
    TextView tv_username;
    TextView tv_disconnection_count;
    TextView tv_amount;
    TextView tv_reconnection_count;
    RadioButton radio_hindi, radio_english;
    /**
     * Opened in onCreateView and read by both language listeners and by the startup language
     * check; it holds the "lang" code.
     */
    SharedPreferences prefs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lineman_dashboard_fragment, container, false);
        // Must be assigned before the language listeners and the check further down read it.
        prefs = getActivity().getSharedPreferences("MySharedPrefrences", Context.MODE_PRIVATE);
        //inilatization
        btn_disconnection_order = (TextView) view.findViewById(R.id.btn_disconnection_order);
        btn_reconnection_order = (TextView) view.findViewById(R.id.btn_reconnection_order);
        tv_username = (TextView) view.findViewById(R.id.tv_username);
        tv_disconnection_count = (TextView) view.findViewById(R.id.tv_disconnection_count);
        tv_amount = (TextView) view.findViewById(R.id.tv_amount);
        tv_reconnection_count = (TextView) view.findViewById(R.id.tv_reconnection_count);
        radio_hindi = (RadioButton) view.findViewById(R.id.btn_radio_hindi);
        radio_english = (RadioButton) view.findViewById(R.id.btn_radio_english);
        //for set data
        tv_username.setText(getResources().getString(R.string.label_welcome)+" "+UserPreference.getLineManPreference(getActivity()).getRevenue_lineman_name()+ getResources().getString(R.string.label_line_staff));
        btn_disconnection_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the disconnection list through the host activity, passing the localized
                // label both as the "title" argument and as the label given to AddFragment.
                LineManDisconnectionFragment fragment = new LineManDisconnectionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.label_disconnection));
                fragment.setArguments(bundle);
                ((LineManMainActivity)(getActivity())).AddFragment(fragment, getResources().getString(R.string.label_disconnection));
            }
        });

        //Hindi Language set
        radio_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each listener clears the other button itself, so only one language shows as
                // checked.
                radio_hindi.setChecked(true);
                radio_english.setChecked(false);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("lang","hi");//language code of your choice
                // commit() writes synchronously, so the new code is stored before the dialog can
                // restart the activity.
                editor.commit();
                // The default locale and the base context's resources are switched so that strings
                // loaded from here on, including the message below, use Hindi; text already set on
                // views is not reloaded, which is why the dialog restarts the activity.
                Locale locale = new Locale("hi");
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
                String language_changed_msg = getString(R.string.language_changed_msg);
                showAlertDialog(language_changed_msg);

            }
        });

        //English Language set
        radio_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radio_english.setChecked(true);
                radio_hindi.setChecked(false);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("lang","en");//language code of your choice
                editor.commit();
                // Same steps as the Hindi branch, with "en" in place of "hi".
                Locale locale = new Locale("en");
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
                String language_changed_msg = getString(R.string.language_changed_msg);
                showAlertDialog(language_changed_msg);
            }
        });
        //Set the radio button checked before panel visible
        String lang = prefs.getString("lang","hi");
        if(lang.equalsIgnoreCase("hi")){
            radio_hindi.setChecked(true);
            Locale locale = new Locale("hi");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
        }else{
            radio_english.setChecked(true);
             Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
        }

        // swallow clicks so they don't reach views underneath
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Runs on every view creation; the totals keep their layout text until the reply arrives.
        getLinemanDashboradData();
        return view;
    }


    /**
     * Rebuilds the host's toolbar each time this screen becomes active again, for example when a
     * fragment added on top is removed.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((LineManMainActivity)getActivity()).reIntailzeToolbar();
    }

    /**
     * Shows a progress dialog and sends the current lineman's id from UserPreference; the reply
     * comes back through Retrofit's callback on the main thread, and both the success path and the
     * failure path close the dialog.
     */
    public  void  getLinemanDashboradData(){
        final ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setMessage(getString(R.string.progress_message));
        progress.show();
        ApiInterface apiservice = ApiClient.getClient().create(ApiInterface.class);
        LineManDashboradDataRequestBean request = new LineManDashboradDataRequestBean();
        request.setRevenue_lineman_id(UserPreference.getLineManPreference(getActivity()).getRevenue_lineman_id());
        Call<LineManDashboradDataResponseBean> responseCall = apiservice.getLinemanDashboradData(request);
        responseCall.enqueue(new Callback<LineManDashboradDataResponseBean>() {
            @Override
            public void onResponse(Call<LineManDashboradDataResponseBean> call, Response<LineManDashboradDataResponseBean> response) {
               LineManDashboradDataResponseBean data =  response.body();
                // A null body (for example a non-success HTTP status), or an answer that comes
                // after the screen was left, leaves the labels unchanged and only closes the
                // progress dialog.
                if (data != null && getActivity() != null) {
                    // Each total is appended straight after its label text with no separator.
                    tv_disconnection_count.setText(getResources().getString(R.string.label_count_of_disconnection)+data.getTotalCount());
                    tv_amount.setText(getResources().getString(R.string.label_amount_of_disconnection)+data.getTotalAmount());
                    tv_reconnection_count.setText(getResources().getString(R.string.label_count_of_reconnection)+data.getTotalReconnection());
                }
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
            @Override
            public void onFailure(Call<LineManDashboradDataResponseBean> call, Throwable t) {
                // On a network or parsing failure, the exception message is shown only while the
                // fragment still has an activity.
                if (getActivity() != null)
                    Toast.makeText(getActivity(),t.getMessage(),Toast.LENGTH_LONG).show();
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }

    /**
     * Called after a language change. OK relaunches LineManMainActivity and finishes the current
     * instance so every screen is rebuilt with the new resources. Because the dialog is
     * cancelable, dismissing it with back or an outside touch keeps the saved language but skips
     * the restart.
     */
    public void showAlertDialog(String message){
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(getResources().getString(R.string.app_name));
        alert.setMessage(message);
        alert.setCancelable(true);
        alert.setPositiveButton(getString(R.string.btn_ok),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(getActivity(),LineManMainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        alert.show();
    }
}
