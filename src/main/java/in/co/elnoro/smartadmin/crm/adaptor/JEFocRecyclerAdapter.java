/*
 * Shows a list of FOC records in a RecyclerView, one inflated row per bean, and lets the user
 * place a phone call to a row's in-charge mobile number. The list given to the constructor is held
 * by reference, so getItemCount and onBindViewHolder read its current size and entries, and
 * changes show only once the owner notifies the adapter. Each bind fills three labelled text rows
 * from the fragment's string resources. It also attaches a click handler that asks Dexter for
 * CALL_PHONE through the activity, then fires an ACTION_CALL intent through the fragment.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JeFocFragment;
import in.co.elnoro.smartadmin.crm.response.GetFocByDCResponseBean;

import java.util.List;

public class JEFocRecyclerAdapter extends RecyclerView.Adapter<JEFocRecyclerAdapter.MyViewHolder> {

    /**
     * Fragment used both for string resources while binding and to start the call intent, so it
     * must be attached to a host when a row binds or is clicked.
     */
    JeFocFragment context;
    int gtype;
    /**
     * Activity that Dexter binds the permission request to, since Dexter.withActivity takes an
     * Activity rather than a Fragment.
     */
    Activity activity;
    List<GetFocByDCResponseBean> responseBeans;

    public JEFocRecyclerAdapter(JeFocFragment context, List<GetFocByDCResponseBean> listFinancialData, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.responseBeans = listFinancialData;
        this.gtype = gtype;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.je_foc_list_item_adp, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listener below captures the bean for this position at bind time; a
        // recycled holder gets a new listener on its next bind, which replaces the old one.
        final GetFocByDCResponseBean getFocByDCResponseBean = responseBeans.get(position);

        // Each row reads as "<label> : <value>"; a null value is concatenated as the text null.
        holder.foc_id.setText(context.getResources().getString(R.string.label_je_foc)+" : "+getFocByDCResponseBean.getFoc_id());
        holder.foc_name.setText(context.getResources().getString(R.string.label_je_foc_name)+" : "+getFocByDCResponseBean.getFoc_name());
        holder.foc_mobile_no.setText(context.getResources().getString(R.string.label_je_foc_mobile_no)+" : "+getFocByDCResponseBean.getFoc_incharge_mobile());

        holder.btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dexter calls onPermissionGranted at once when CALL_PHONE is already held,
                // otherwise after the system dialog; on denial no call is made.
                Dexter.withActivity(activity)
                        .withPermission(Manifest.permission.CALL_PHONE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // ACTION_CALL places the call directly rather than opening the
                                // dialer, which is why it sits behind the permission grant; the
                                // annotation silences lint because the check happens through
                                // Dexter, not inline. A number such as 12345 gives the URI
                                // tel:12345.
                                @SuppressLint("MissingPermission") Intent dialIntent = new Intent(Intent.ACTION_CALL);
                                dialIntent.setData(Uri.parse("tel:" + getFocByDCResponseBean.getFoc_incharge_mobile()));
                                context.startActivity(dialIntent);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {}

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing the token lets the system permission dialog appear
                                // without first showing a rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Count follows the shared list, so an empty list shows no rows.
        return responseBeans.size();
    }

    /**
     * Caches the four views found once per inflated row so each bind avoids repeated findViewById
     * lookups; btn_call is a TextView used as the clickable call control.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView foc_id,foc_name,foc_mobile_no,btn_call;

        public MyViewHolder(View itemView) {
            super(itemView);

            foc_id = itemView.findViewById(R.id.foc_id);
            foc_name = itemView.findViewById(R.id.foc_name);
            foc_mobile_no = itemView.findViewById(R.id.foc_mobile_no);
            btn_call = itemView.findViewById(R.id.btn_call);
        }
    }

}
