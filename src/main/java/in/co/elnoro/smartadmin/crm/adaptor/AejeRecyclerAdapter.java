/*
 * Lists GetJEbyAEResponseBean records in je_foc_list_item_adp rows for AeJeFragment, each showing
 * an id, a first name and a mobile number with labels. Every row has a call button. On tap, Dexter
 * checks CALL_PHONE through the passed Activity, and only if it is granted does the fragment start
 * an ACTION_CALL intent to that row's mobile number. The Activity is needed for the permission
 * request, while the fragment supplies resources and starts the call.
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
import in.co.elnoro.smartadmin.crm.aeOfficerFragment.AeJeFragment;
import in.co.elnoro.smartadmin.crm.response.GetJEbyAEResponseBean;

import java.util.List;

public class AejeRecyclerAdapter extends RecyclerView.Adapter<AejeRecyclerAdapter.MyViewHolder> {

    /**
     * Used for label strings and for startActivity when a call is placed.
     */
    AeJeFragment context;
    List<GetJEbyAEResponseBean> responseBeans;
    int gtype;
    /**
     * Dexter needs an Activity to run the permission request, so the adapter keeps one next to the
     * fragment.
     */
    Activity activity;
    public AejeRecyclerAdapter(AeJeFragment context, List<GetJEbyAEResponseBean> responseBeans, Activity activity) {
        this.context = context;
        this.activity=activity;
        this.responseBeans = responseBeans;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses a different row layout from the complaint adapters, with views looked up by
        // MyViewHolder below.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.je_foc_list_item_adp, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final because both nested listeners read the mobile number from it.
        final GetJEbyAEResponseBean responseBean = responseBeans.get(position);

        // The id is concatenated with an empty string after the label, so the row shows, for
        // example, "label : 42".
        holder.foc_id.setText(context.getResources().getString(R.string.label_ae_je) +" : " +responseBean.getUsers_id()+"");
        holder.foc_name.setText(context.getResources().getString(R.string.label_ae_je_name) +" : " +responseBean.getUsers_first_name());
        holder.foc_mobile_no.setText(context.getResources().getString(R.string.label_ae_je_mobile_no) +" : " +responseBean.getUsers_mobile());

       // The listener is replaced on each bind, so a reused row dials the number of its current
       // bean.
       holder.btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The permission check runs on every tap. If CALL_PHONE is already granted, the
                // listener is called straight away and the call starts.
                Dexter.withActivity(activity)
                        .withPermission(Manifest.permission.CALL_PHONE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {

                                Intent intent = new Intent(Intent.ACTION_CALL);
                                // Builds a tel: URI from the raw mobile string. For example, a
                                // mobile of 9876543210 becomes tel:9876543210.
                                intent.setData(Uri.parse("tel:" + responseBean.getUsers_mobile()));
                                context.startActivity(intent);

                            }

                            // A denial does nothing, so the tap produces no call and no message.
                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {}

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing the request lets the system permission dialog appear
                                // even when a rationale would be due, rather than ending the
                                // request.
                                token.continuePermissionRequest();
                            }
                        }).check();

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, and an empty list shows nothing.
        return responseBeans.size();
    }

    /**
     * Holds the three text views and the call button, found once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView foc_id, foc_name,foc_mobile_no;
        TextView btn_call;


        public MyViewHolder(View view) {
            super(view);
            foc_id = (TextView) view.findViewById(R.id.foc_id);
            foc_name = (TextView) view.findViewById(R.id.foc_name);
            foc_mobile_no = (TextView) view.findViewById(R.id.foc_mobile_no);
            btn_call = (TextView) view.findViewById(R.id.btn_call);
        }
    }

}
