/*
 * Shows reconnection records for a FOC reconnection fragment, using the same bean type and the
 * same row layout as the lineman disconnection list. Binding only writes five lines of text per
 * entry and attaches no click handling. Four of the labels are fixed English text in code, and
 * only the pole-number label comes from string resources. A change of locale therefore alters only
 * that one label.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocReconnectionFragment;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionListResponseBean;

import java.util.List;

public class LineManReconnectionListRecyclerAdapter extends RecyclerView.Adapter<LineManReconnectionListRecyclerAdapter.MyViewHolder> {

    /**
     * Fragment reference, read only to fetch the pole-number label from its resources.
     */
    FocReconnectionFragment context;
    Context context1;
    int gtype;
    List<LineManDisconnectionListResponseBean> lineManDisconnectionListResponseBeanList;

    public LineManReconnectionListRecyclerAdapter(Context context1, FocReconnectionFragment lineManDisconnectionFragment, List<LineManDisconnectionListResponseBean> lineManDisconnectionListResponseBeans ) {
        this.context = lineManDisconnectionFragment;
        this.lineManDisconnectionListResponseBeanList =lineManDisconnectionListResponseBeans;
        this.gtype = gtype;
        this.context1 =context1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the disconnection row layout, so the view ids looked up in MyViewHolder must
        // exist in that layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lineman_disconnection_list_item_fragment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final LineManDisconnectionListResponseBean lineManDisconnectionListResponseBean = lineManDisconnectionListResponseBeanList.get(position);

        // A bean whose consumer name is X prints "Consumer Name : X"; a null name prints "Consumer
        // Name : null".
        holder.do_consumer_name.setText("Consumer Name : "+ lineManDisconnectionListResponseBean.getDo_consumer_name());
        holder.do_consumer_ivrs.setText("Consumer IVRS : "+ lineManDisconnectionListResponseBean.getDo_consumer_ivrs());
        holder.do_consumer_mobile.setText("Mobile no : "+ lineManDisconnectionListResponseBean.getDo_consumer_mobile());
        // Only this label goes through the fragment's resources, so this is the one line that
        // needs the fragment attached.
        holder.do_poll_no.setText(context.getResources().getString(R.string.label_pole_no)+" : "+ lineManDisconnectionListResponseBean.getDo_consumer_pole_no());
        holder.do_consumer_address.setText("Address : "+ lineManDisconnectionListResponseBean.getDo_consumer_address());

    }

    @Override
    public int getItemCount() {
        // Count mirrors the shared list; rows appear or vanish once the owner notifies the
        // adapter.
        return lineManDisconnectionListResponseBeanList.size();
    }


    /**
     * Same five-view holder as in the disconnection adapter, built once per inflated row.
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
