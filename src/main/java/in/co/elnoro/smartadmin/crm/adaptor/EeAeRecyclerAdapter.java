/*
 * Lists GetAEbyEEResponseBean users inside EeAeFragment, and each row shows the user's id, first
 * name and mobile number with labels from the fragment's resources. A row's call button asks
 * Dexter for CALL_PHONE against the supplied Activity. Only when that permission is granted does
 * the fragment start an ACTION_CALL intent for that row's mobile number. The Activity drives the
 * permission request and the fragment launches the call, so both must be passed in.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.eeOfficerFragment.EeAeFragment;
import in.co.elnoro.smartadmin.crm.response.GetAEbyEEResponseBean;

import java.util.List;

public class EeAeRecyclerAdapter extends RecyclerView.Adapter<EeAeRecyclerAdapter.MyViewHolder> {
    /**
     * The fragment supplies label strings and starts the call intent.
     */
    EeAeFragment context;
    List<GetAEbyEEResponseBean> responseBeans;
    int gtype;
    /**
     * The host activity handed to Dexter.withActivity for the runtime permission request.
     */
    Activity activity;

    public EeAeRecyclerAdapter(EeAeFragment context, List<GetAEbyEEResponseBean> responseBeans, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.responseBeans = responseBeans;
        this.gtype = gtype;
    }

    @NonNull
    @Override
    public EeAeRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the je_foc_list_item_adp layout, and RecyclerView attaches them itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.je_foc_list_item_adp, parent, false);
        return new EeAeRecyclerAdapter.MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(EeAeRecyclerAdapter.MyViewHolder holder, int position) {
        // Declared final because the permission listener runs later and must still read this row's
        // mobile number.
        final GetAEbyEEResponseBean aEbyEEResponseBean = responseBeans.get(position);
        holder.foc_id.setText(context.getResources().getString(R.string.label_ae_ae) + " : " + aEbyEEResponseBean.getUsers_id());
        holder.foc_name.setText(context.getResources().getString(R.string.label_ae_ae_name) + " : " + aEbyEEResponseBean.getUsers_first_name());
        holder.foc_mobile_no.setText(context.getResources().getString(R.string.label_ae_ae_mobile_no) + " : " + aEbyEEResponseBean.getUsers_mobile());

        // The listener is replaced on each bind so a recycled row dials the current bean's number.
        holder.btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Permission is checked at tap time rather than up front; if it is already
                // granted, Dexter goes straight to onPermissionGranted.
                Dexter.withActivity(activity)
                        .withPermission(Manifest.permission.CALL_PHONE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // ACTION_CALL places the call directly, which is why CALL_PHONE
                                // must be granted first.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                // The stored mobile string is appended unchanged to the tel:
                                // scheme, so a mobile of 12345 becomes tel:12345.
                                intent.setData(Uri.parse("tel:" + aEbyEEResponseBean.getUsers_mobile()));
                                context.startActivity(intent);
                            }

                            // A denial ends the flow with no call and no message.
                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // The request continues without any custom explanation, so the
                                // system permission dialog is shown again.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per response bean.
        return responseBeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * btn_call is a TextView acting as the call button.
         */
        TextView foc_id, foc_name, foc_mobile_no, btn_call;

        public MyViewHolder(View v) {
            super(v);
            foc_id = v.findViewById(R.id.foc_id);
            foc_name = v.findViewById(R.id.foc_name);
            foc_mobile_no = v.findViewById(R.id.foc_mobile_no);
            btn_call = v.findViewById(R.id.btn_call);
        }
    }
}
