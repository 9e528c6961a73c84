/*
 * Displays GetGangByFocResponseBean entries in FocGangLineManFragment, and each row shows the gang
 * id, name, mobile number and vehicle number with labels from the fragment's resources. The call
 * button on a row requests CALL_PHONE through Dexter using the supplied Activity. Once that
 * permission is granted, the fragment starts an ACTION_CALL intent to that gang's number. The
 * Activity is used only for the permission request, and the fragment both supplies text and
 * launches the call.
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
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocGangLineManFragment;
import in.co.elnoro.smartadmin.crm.response.GetGangByFocResponseBean;

import java.util.List;

public class FocGangRecyclerAdapter extends RecyclerView.Adapter<FocGangRecyclerAdapter.MyViewHolder> {
    /**
     * The fragment provides label strings and starts the call intent.
     */
    FocGangLineManFragment context;
    List<GetGangByFocResponseBean> responseBeans;
    int gtype;
    /**
     * Passed to Dexter.withActivity so the runtime permission request has a host.
     */
    Activity activity;

    public FocGangRecyclerAdapter(FocGangLineManFragment context, List<GetGangByFocResponseBean> responseBeans, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.responseBeans = responseBeans;
        this.gtype = gtype;
    }

    @NonNull
    @Override
    public FocGangRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the foc_gang_list_item_adp layout and are attached by RecyclerView, not by the
        // inflater.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.foc_gang_list_item_adp, parent, false);
        return new FocGangRecyclerAdapter.MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(FocGangRecyclerAdapter.MyViewHolder holder, int position) {
        // Declared final because the permission callback, which runs after the tap, reads this
        // bean's number.
        final GetGangByFocResponseBean getGangByFocResponseBean = responseBeans.get(position);
        holder.gang_id.setText(context.getResources().getString(R.string.label_foc_gang_id) + " : " + getGangByFocResponseBean.getGang_id());
        holder.gange_name.setText(context.getResources().getString(R.string.label_foc_gang_name) + " : " + getGangByFocResponseBean.getGang_name());
        holder.gang_mobile_no.setText(context.getResources().getString(R.string.label_foc_gang_mobile_no) + " : " + getGangByFocResponseBean.getGang_number());
        // The vehicle number is shown with its own label like the other three fields.
        holder.gang_VEHICLE_NUMBER.setText(context.getResources().getString(R.string.label_foc_gang_VEHICLE_NUMBER) + " : " + getGangByFocResponseBean.getGang_vehicle());

        // The listener is set anew on each bind so a recycled row calls the gang it currently
        // shows.
        holder.btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The permission is requested at tap time; if it is already held, Dexter calls
                // onPermissionGranted straight away.
                Dexter.withActivity(activity)
                        .withPermission(Manifest.permission.CALL_PHONE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // ACTION_CALL dials without further confirmation, which is why it
                                // sits behind the CALL_PHONE grant.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                // The gang number is used exactly as stored after tel:, so a
                                // number of 12345 dials tel:12345.
                                intent.setData(Uri.parse("tel:" + getGangByFocResponseBean.getGang_number()));
                                context.startActivity(intent);
                            }

                            // A denied request just returns, with no call and no feedback.
                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // The request continues without showing any custom rationale, so
                                // the system dialog appears again.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per gang bean.
        return responseBeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * btn_call is a TextView acting as a button; the field gange_name matches the layout id
         * gange_name.
         */
        TextView gang_id, gange_name, gang_mobile_no, gang_VEHICLE_NUMBER, btn_call;

        public MyViewHolder(View v) {
            super(v);
            gang_id = v.findViewById(R.id.gang_id);
            gange_name = v.findViewById(R.id.gange_name);
            gang_mobile_no = v.findViewById(R.id.gang_mobile_no);
            gang_VEHICLE_NUMBER = v.findViewById(R.id.gang_VEHICLE_NUMBER);
            btn_call = v.findViewById(R.id.btn_call);
        }
    }
}
