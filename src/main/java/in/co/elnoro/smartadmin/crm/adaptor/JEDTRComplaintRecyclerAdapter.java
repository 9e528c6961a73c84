/*
 * Feeds a RecyclerView with DTR complaint cards for JeDTRComplaintListFragment, using the
 * dtr_complaint_list_item_adp layout. onBindViewHolder copies the number, consumer name, mobile,
 * date and remarks from each DTRComplaintResponseBean into labelled text, and colours the top
 * strip from the gtype given at construction. Rows get no click handling, so this adapter only
 * displays data.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JeDTRComplaintListFragment;
import in.co.elnoro.smartadmin.crm.response.DTRComplaintResponseBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class JEDTRComplaintRecyclerAdapter extends RecyclerView.Adapter<JEDTRComplaintRecyclerAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied; its size and order define the rows.
     */
    List<DTRComplaintResponseBean> complaintBeanList;
    JeDTRComplaintListFragment context;
    /**
     * Status group shared by all rows; it selects only the strip colour.
     */
    int gtype;

    /**
     * Caches only the five text views and the strip that the DTR layout uses; this card has no
     * update button.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_complaint_n,tv_citizen_num,tv_date,tv_compt,tv_citizen;
        LinearLayout layout_top_strip;

        public MyViewHolder(View view) {
            super(view);
            tv_complaint_n = (TextView) view.findViewById(R.id.tv_complaint_n);
            tv_citizen = (TextView) view.findViewById(R.id.tv_citizen);
            tv_citizen_num = (TextView) view.findViewById(R.id.tv_citizen_num);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_compt = (TextView) view.findViewById(R.id.tv_compt);
            layout_top_strip = (LinearLayout) view.findViewById(R.id.layout_top_strip);
        }
    }


    public JEDTRComplaintRecyclerAdapter(JeDTRComplaintListFragment context, List<DTRComplaintResponseBean> complaintBeanList, int gtype) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;
        this.gtype = gtype;
    }

    @Override
    public JEDTRComplaintRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each card itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dtr_complaint_list_item_adp, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(JEDTRComplaintRecyclerAdapter.MyViewHolder holder, int position) {
        final DTRComplaintResponseBean complaintBean = complaintBeanList.get(position);
        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no)+" : "+complaintBean.getDtr_complain_number());
        holder.tv_citizen.setText(context.getResources().getString(R.string.label_citizen_name)+" : "+complaintBean.getDtr_complain_consumer_name());
        holder.tv_citizen_num.setText(context.getResources().getString(R.string.label_phone)+" : "+complaintBean.getDtr_complain_mobile());
        // The raw date goes through Utils.parseDateToddMMyyyy and is shown without a label, unlike
        // the other fields.
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getDtr_complain_date()));
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint)+" : "+complaintBean.getDtr_complain_remarks());

        // 1 = open, 2 = under inspection, 3 = changed, 4 = repaired
        if(gtype == 1){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.dtr_open));
        } else if(gtype == 2){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.under_inspection));
        } else if(gtype == 3){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.changed));
        } else if(gtype == 4){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.repaired));
        } else {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.wrong));
        }
    }

    @Override
    public int getItemCount() {
        return complaintBeanList.size();
    }
}
