/*
 * Shows disconnection records for a lineman fragment as read-only rows of labelled text: consumer
 * name, IVRS, mobile, pole number and address. The adapter holds its list by reference and creates
 * one inflated row per entry. Binding only writes text and attaches no click handling. All labels
 * come from the fragment's string resources, so the fragment must be attached while rows bind.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.lineman.LineManDisconnectionFragment;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionListResponseBean;

import java.util.List;

public class LineManDisconnectionListRecyclerAdapter extends RecyclerView.Adapter<LineManDisconnectionListRecyclerAdapter.MyViewHolder> {

    /**
     * Fragment used only to reach string resources during binding.
     */
    LineManDisconnectionFragment context;
    /**
     * Context kept alongside the fragment; binding reads resources through the fragment, not
     * through this.
     */
    Context context1;
    int gtype;
    List<LineManDisconnectionListResponseBean> lineManDisconnectionListResponseBeanList;

    public LineManDisconnectionListRecyclerAdapter(Context context1, LineManDisconnectionFragment lineManDisconnectionFragment, List<LineManDisconnectionListResponseBean> lineManDisconnectionListResponseBeans ) {
        this.context = lineManDisconnectionFragment;
        this.lineManDisconnectionListResponseBeanList =lineManDisconnectionListResponseBeans;
        this.gtype = gtype;
        this.context1 =context1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lineman_disconnection_list_item_fragment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Position comes from RecyclerView and stays below getItemCount, which reads this same
        // list.
        final LineManDisconnectionListResponseBean lineManDisconnectionListResponseBean = lineManDisconnectionListResponseBeanList.get(position);

        // Each line reads "<label> : <value>"; a null field prints as the text null.
        holder.do_consumer_name.setText(context.getResources().getString(R.string.label_do_consumer_name)+" : "+ lineManDisconnectionListResponseBean.getDo_consumer_name());
        holder.do_consumer_ivrs.setText(context.getResources().getString(R.string.label_do_consumer_ivrs)+" : "+ lineManDisconnectionListResponseBean.getDo_consumer_ivrs());
        holder.do_consumer_mobile.setText(context.getResources().getString(R.string.label_do_consumer_mobile)+" : "+ lineManDisconnectionListResponseBean.getDo_consumer_mobile());
        // The pole number from getDo_consumer_pole_no goes into the view named do_poll_no.
        holder.do_poll_no.setText(context.getResources().getString(R.string.label_pole_no)+" : "+ lineManDisconnectionListResponseBean.getDo_consumer_pole_no());
        holder.do_consumer_address.setText(context.getResources().getString(R.string.label_address)+" : "+ lineManDisconnectionListResponseBean.getDo_consumer_address());


    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so an empty list shows no rows.
        return lineManDisconnectionListResponseBeanList.size();
    }


    /**
     * Caches the five row views found once per inflated layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView do_consumer_name;
        TextView do_consumer_ivrs,do_consumer_mobile,do_poll_no,do_consumer_address;

        public MyViewHolder(View view) {
            super(view);

            do_consumer_name = (TextView) view.findViewById(R.id.do_consumer_name);
            do_consumer_ivrs = (TextView) view.findViewById(R.id.do_consumer_ivrs);
            do_consumer_mobile = (TextView) view.findViewById(R.id.do_consumer_mobile);
            do_poll_no = (TextView) view.findViewById(R.id.do_poll_no);
            do_consumer_address = (TextView) view.findViewById(R.id.do_consumer_address);
        }
    }


}
