/*
 * Lists user records from GetAEbyEEResponseBean as rows with a labelled id, first name and mobile
 * number, and a call view on each row. Tapping call asks Dexter, bound to the given activity, for
 * CALL_PHONE. Only once that is granted does the fragment start an ACTION_CALL intent on a tel:
 * URI built from the row's mobile number. A denial does nothing, and the rationale case just
 * continues the system request.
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
import in.co.elnoro.smartadmin.crm.response.GetAEbyEEResponseBean;
import in.co.elnoro.smartadmin.crm.seOfficerFragment.SeEeFragment;

import java.util.List;

public class SeEeRecyclerAdapter extends RecyclerView.Adapter<SeEeRecyclerAdapter.MyViewHolder> {

    List<GetAEbyEEResponseBean> responseBeans;
    /**
     * The fragment supplies resources for the row labels and is what starts the call activity.
     */
    SeEeFragment context;
    /**
     * Needed separately because Dexter.withActivity takes an Activity, not a Fragment.
     */
    Activity activity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView foc_id, foc_name, foc_mobile_no;
        TextView btn_call;

        public MyViewHolder(View view) {
            super(view);
            foc_id = (TextView) view.findViewById(R.id.foc_id);
            foc_name = (TextView) view.findViewById(R.id.foc_name);
            foc_mobile_no = (TextView) view.findViewById(R.id.foc_mobile_no);
            btn_call = (TextView) view.findViewById(R.id.btn_call);
        }
    }

    int gtype;

    public SeEeRecyclerAdapter(SeEeFragment context, List<GetAEbyEEResponseBean> responseBeans, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.responseBeans = responseBeans;
        this.gtype = gtype;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Rows use the je_foc_list_item_adp layout, whose view ids match the holder's lookups.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.je_foc_list_item_adp, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so both the click listener and the nested permission listener can read this row's
        // bean when the tap happens.
        final GetAEbyEEResponseBean aEbyEEResponseBean = responseBeans.get(position);
        holder.foc_id.setText(context.getResources().getString(R.string.label_se) + " : " + aEbyEEResponseBean.getUsers_id());
        holder.foc_name.setText(context.getResources().getString(R.string.label_se_name) + " : " + aEbyEEResponseBean.getUsers_first_name());
        holder.foc_mobile_no.setText(context.getResources().getString(R.string.label_se_mobile_no) + " : " + aEbyEEResponseBean.getUsers_mobile());
        holder.btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission is checked on every tap. If it was already granted,
                // onPermissionGranted runs straight away; if not, the system prompt is shown
                // first.
                Dexter.withActivity(activity)
                        .withPermission(Manifest.permission.CALL_PHONE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // ACTION_CALL places the call directly, with no dialer
                                // confirmation, which is why CALL_PHONE must be granted first. A
                                // mobile value of 12345 yields the URI tel:12345.
                                Intent in = new Intent(Intent.ACTION_CALL);
                                in.setData(Uri.parse("tel:" + aEbyEEResponseBean.getUsers_mobile()));
                                context.startActivity(in);
                            }

                            // A denial gives the user no feedback; the tap simply has no effect.
                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Calling continuePermissionRequest lets the system prompt go
                                // ahead without a custom explanation; Dexter leaves the request
                                // pending until the token is continued or cancelled.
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

}
