/*
 * Shows one reconnection record passed in the arguments and lets the officer file a reconnection
 * for it. onCreateView binds the fields, fills them from the "orderDetails" bean through
 * setDateDiscconection, and wires the button to reconnectionConnection. That method opens a remark
 * dialog whose submit builds a FocReconnectionRequestBean and hands it to reconnectConsumerLine.
 * reconnectConsumerLine posts the request through Retrofit and shows the server's message in
 * showAlert, whose OK restarts FOCOfficerMainActivity. While the screen is resumed the header
 * shows the "title" argument, and it is set back to "oldtitle" when the fragment is destroyed.
 */
package in.co.elnoro.smartadmin.crm.focOfficerFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.FOCOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.request.FocReconnectionRequestBean;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionListResponseBean;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionResponseBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FocReconnectionDetailsFragment extends Fragment
{

    /**
     * Bound once in onCreateView. Every setText in setDateDiscconection needs these to be
     * non-null, so the binding must run before the record is shown.
     */
    TextView do_id,do_consumer_name,do_consumer_ivrs,do_consumer_mobile,do_consumer_category,do_due_date,do_rd_no,do_gr_no,do_feeder,do_last_payment_date,do_consumer_arrear,do_lineman,do_consumer_address,do_meter_no,do_poll_no,btn_disconnection;

    /**
     * The record on screen, read from the "orderDetails" argument. The submit handler in
     * reconnectionConnection reads its do_id, so it must be set before the button is used.
     */
    LineManDisconnectionListResponseBean lineManDisconnectionListResponseBean;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)  {

        View view = inflater.inflate(R.layout.lineman_reconnection_details_fragment, container, false);

        do_id=(TextView)view.findViewById(R.id.do_id);
        do_consumer_name=(TextView)view.findViewById(R.id.do_consumer_name);
        do_consumer_ivrs=(TextView)view.findViewById(R.id.do_consumer_ivrs);
        do_consumer_mobile=(TextView)view.findViewById(R.id.do_consumer_mobile);
        do_consumer_category=(TextView)view.findViewById(R.id.do_consumer_category);
        do_due_date=(TextView)view.findViewById(R.id.do_due_date);
        do_rd_no=(TextView)view.findViewById(R.id.do_rd_no);
        do_gr_no=(TextView)view.findViewById(R.id.do_gr_no);
        do_feeder=(TextView)view.findViewById(R.id.do_feeder);
        do_last_payment_date=(TextView)view.findViewById(R.id.do_last_payment_date);
        do_consumer_arrear=(TextView)view.findViewById(R.id.do_consumer_arrear);
        do_lineman=(TextView)view.findViewById(R.id.do_lineman);
        do_consumer_address=(TextView)view.findViewById(R.id.do_consumer_address);
        btn_disconnection=(TextView)view.findViewById(R.id.btn_disconnection);
        do_meter_no=(TextView)view.findViewById(R.id.do_meter_no);
        do_poll_no=(TextView)view.findViewById(R.id.do_poll_no);

        // With no arguments, or no record under "orderDetails", every field keeps the text from
        // its layout.
        if(this.getArguments() != null){
            lineManDisconnectionListResponseBean = (LineManDisconnectionListResponseBean) getArguments().getSerializable("orderDetails");
            if(lineManDisconnectionListResponseBean!=null)
            {
                setDateDiscconection(lineManDisconnectionListResponseBean);
            }
        }

        // Despite its name, btn_disconnection opens the reconnection remark dialog.
        btn_disconnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FocReconnectionDetailsFragment.this.reconnectionConnection();
            }
        });

            // Consume clicks so they do not reach the fragment underneath
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });


        return view;
    }


    /**
     * Copies each text field of the record into its matching TextView, one to one. The meter and
     * pole views take getDo_consumer_meter_no and getDo_consumer_pole_no. It must run after the
     * views are bound in onCreateView.
     */
    public void setDateDiscconection(LineManDisconnectionListResponseBean lineManDisconnectionListResponseBean)
    {
        do_id.setText(lineManDisconnectionListResponseBean.getDo_id());
        do_consumer_name.setText(lineManDisconnectionListResponseBean.getDo_consumer_name());
        do_consumer_ivrs.setText(lineManDisconnectionListResponseBean.getDo_consumer_ivrs());
        do_consumer_mobile.setText(lineManDisconnectionListResponseBean.getDo_consumer_mobile());
        do_consumer_category.setText(lineManDisconnectionListResponseBean.getDo_consumer_category());
        do_due_date.setText(lineManDisconnectionListResponseBean.getDo_due_date());
        do_rd_no.setText(lineManDisconnectionListResponseBean.getDo_rd_no());
        do_gr_no.setText(lineManDisconnectionListResponseBean.getDo_gr_no());
        do_feeder.setText(lineManDisconnectionListResponseBean.getDo_feeder());
        do_last_payment_date.setText(lineManDisconnectionListResponseBean.getDo_last_payment_date());
        do_consumer_arrear.setText(lineManDisconnectionListResponseBean.getDo_consumer_arrear());
        do_lineman.setText(lineManDisconnectionListResponseBean.getDo_lineman());
        do_consumer_address.setText(lineManDisconnectionListResponseBean.getDo_consumer_address());
        do_meter_no.setText(lineManDisconnectionListResponseBean.getDo_consumer_meter_no());
        do_poll_no.setText(lineManDisconnectionListResponseBean.getDo_consumer_pole_no());
    }


    /**
     * Assumes non-null arguments and a host of type FOCOfficerMainActivity; otherwise the call or
     * the cast throws.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((FOCOfficerMainActivity)getActivity()).setHeader(getArguments().getString("title"));
    }

    /**
     * Puts back the caller's header title, which FocReconnectionFragment passes in as "oldtitle".
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((FOCOfficerMainActivity)getActivity()).setHeader(getArguments().getString("oldtitle"));
    }

    /**
     * Shows a progress dialog, then posts the request asynchronously. Retrofit runs both callbacks
     * on the main thread on Android, so they can touch views and dialogs directly. Each path
     * dismisses the progress dialog.
     */
    public void reconnectConsumerLine(FocReconnectionRequestBean lineManDisconnectionRequestBean)
    {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<LineManDisconnectionResponseBean> call = apiService.focReconnectConnection(lineManDisconnectionRequestBean);
        call.enqueue(new Callback<LineManDisconnectionResponseBean>()
        {
            @Override
            public void onResponse(Call<LineManDisconnectionResponseBean>call, Response<LineManDisconnectionResponseBean>response)
            {
                // A null body, such as on a non-2xx response, or an answer that comes after the
                // screen was left, shows nothing; only the progress dialog is dismissed.
                LineManDisconnectionResponseBean lineManDisconnectionResponseBean = response.body();
                if(lineManDisconnectionResponseBean!=null && getActivity()!=null) {
                    // A status of "0" and any other status both lead to showAlert with the
                    // server's msg. getStatus must not return null, or equalsIgnoreCase throws.
                    if (lineManDisconnectionResponseBean.getStatus().equalsIgnoreCase("0")) {

                        showAlert(lineManDisconnectionResponseBean.getMsg());
                    } else {
                        showAlert(lineManDisconnectionResponseBean.getMsg());
                    }
                }
                    // The dialog is dismissed even when the body is null or the activity is gone,
                    // so the spinner never stays up after an answer arrives.
                    if(progressDialog.isShowing())
                    {
                        progressDialog.dismiss();
                    }
            }
            @Override
            public void onFailure(Call<LineManDisconnectionResponseBean>call, Throwable t) {
                // The toast needs an activity context, so it is skipped once the fragment is
                // detached.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                if(progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
        });
    }


    /**
     * Builds a title-less dialog from the remark layout. Cancel closes it. Submit sends the
     * reconnection for the record shown on this screen.
     */
    public void reconnectionConnection()
    {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lineman_reconnection_connection_dialog);
        final TextView ed_remark = (TextView) dialog.findViewById(R.id.ed_remark);
        final TextView submitButton = (TextView) dialog.findViewById(R.id.btn_submit);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String desc=" ";
                // trim() returns a string, so desc ends up as the trimmed remark. An untouched box
                // sends an empty description.
                if(ed_remark.getText().toString().trim() != null)
                {
                    desc=ed_remark.getText().toString().trim();
                }

                FocReconnectionRequestBean focReconnectionRequestBean=new FocReconnectionRequestBean();
                // The user id and the FOC centre id come from the stored UserPreference of the
                // current activity.
                focReconnectionRequestBean.setUser_id(UserPreference.getPreference(FocReconnectionDetailsFragment.this.getActivity()).getUsers_id());
                focReconnectionRequestBean.setFoc_id(UserPreference.getPreference(FocReconnectionDetailsFragment.this.getActivity()).getUsers_foc_center_id());
                // The record's do_id is sent as dc_id; this throws if no record was passed in the
                // arguments.
                focReconnectionRequestBean.setDc_id(lineManDisconnectionListResponseBean.getDo_id());
                focReconnectionRequestBean.setDescription(desc);
                FocReconnectionDetailsFragment.this.reconnectConsumerLine(focReconnectionRequestBean);
            }
        });
        dialog.show();

    }

    /**
     * Shows msg in a long Snackbar anchored to the given view, with white text and a dismiss
     * action that closes it early.
     */
    public void showTost(View view,String msg)
    {
        final Snackbar snack = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        View snackview = snack.getView();
        TextView textView = (TextView) snackview.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snack.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snack.dismiss();
            }
        });
        snack.show();
    }

    /**
     * The alert is not cancelable, so the user must press OK. OK starts a new
     * FOCOfficerMainActivity and finishes the current one, which leaves this screen after any
     * server answer.
     */
    public void showAlert(String msg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent = new Intent(getActivity(), FOCOfficerMainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }


}
