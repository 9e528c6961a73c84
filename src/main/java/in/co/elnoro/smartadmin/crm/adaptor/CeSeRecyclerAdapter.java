/*
 * Lists officers from GetAEbyEEResponseBean records, showing each one's id, first name and mobile
 * number with a call button per row. onCreateViewHolder inflates the item layout, MyViewHolder
 * caches its four views, and onBindViewHolder fills them and wires the button. Tapping the button
 * asks Dexter for CALL_PHONE through the supplied Activity and, once the permission is granted,
 * starts a direct call through the fragment. The Activity serves the permission request, while the
 * CeSeFragment serves the labels and startActivity.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.Manifest;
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
import in.co.elnoro.smartadmin.crm.ceOfficerFragment.CeSeFragment;
import in.co.elnoro.smartadmin.crm.response.GetAEbyEEResponseBean;

import java.util.List;

public class CeSeRecyclerAdapter extends RecyclerView.Adapter<CeSeRecyclerAdapter.MyViewHolder> {

    /**
     * Backing list read by position; its size is the item count, and the adapter keeps the
     * caller's list rather than a copy.
     */
    List<GetAEbyEEResponseBean> responseBeans;
    CeSeFragment context;
    /**
     * Host Activity that Dexter needs in order to request the permission.
     */
    Activity activity;
    int gtype;

    public CeSeRecyclerAdapter(CeSeFragment context, List<GetAEbyEEResponseBean> getAEbyEEResponseBeanList, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.responseBeans = getAEbyEEResponseBeanList;
        this.gtype = gtype;
    }

    @Override
    public CeSeRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.je_foc_list_item_adp, parent, false);
        CeSeRecyclerAdapter.MyViewHolder vh = new CeSeRecyclerAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(CeSeRecyclerAdapter.MyViewHolder holder, int position) {
        // Final so the nested permission listener can dial this row's number.
        final GetAEbyEEResponseBean aEbyEEResponseBean = responseBeans.get(position);
        holder.foc_id.setText(context.getResources().getString(R.string.label_ee) + " : " + aEbyEEResponseBean.getUsers_id());
        holder.foc_name.setText(context.getResources().getString(R.string.label_ee_name) + " : " + aEbyEEResponseBean.getUsers_first_name());
        holder.foc_mobile_no.setText(context.getResources().getString(R.string.label_ee_mobile_no) + " : " + aEbyEEResponseBean.getUsers_mobile());

        // The listener is replaced on each bind, so a recycled row dials the number of the bean
        // bound to it last.
        holder.btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dexter checks CALL_PHONE at the moment of the tap, and the call is placed only
                // inside onPermissionGranted.
                Dexter.withActivity(activity)
                        .withPermission(Manifest.permission.CALL_PHONE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {

                                // ACTION_CALL places the call at once rather than opening the
                                // dialler, which is why CALL_PHONE is requested first; the mobile
                                // number is appended unchanged after the tel: scheme.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + aEbyEEResponseBean.getUsers_mobile()));
                                context.startActivity(intent);

                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {}

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continues the request without showing any rationale, so the
                                // system prompt appears again.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });
    }

    @Override
    public int getItemCount() {
        return responseBeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView foc_id, foc_name, foc_mobile_no, btn_call;

        public MyViewHolder(View itemView) {
            super(itemView);
            foc_id = (TextView) itemView.findViewById(R.id.foc_id);
            foc_name = (TextView) itemView.findViewById(R.id.foc_name);
            foc_mobile_no = (TextView) itemView.findViewById(R.id.foc_mobile_no);
            btn_call = (TextView) itemView.findViewById(R.id.btn_call);
        }
    }

}
