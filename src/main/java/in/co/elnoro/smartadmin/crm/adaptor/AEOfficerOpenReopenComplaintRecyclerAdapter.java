/*
 * Adapts a ComplaintBean list into complaint_list_item_adp rows for
 * AEOpenReopenComplaintListFragment. A gtype fixed at construction controls the update button and
 * strip colour for the whole list. Unlike the other complaint adapters, it shows the update button
 * for two modes, 1 and 2, and paints both with the open colour. RecyclerView drives inflation
 * through onCreateViewHolder, view caching through MyViewHolder and filling through
 * onBindViewHolder. The update button's tap sends the row's bean to the fragment's changeStatus.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.aeOfficerFragment.AEOpenReopenComplaintListFragment;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class AEOfficerOpenReopenComplaintRecyclerAdapter extends RecyclerView.Adapter<AEOfficerOpenReopenComplaintRecyclerAdapter.MyViewHolder> {

    /**
     * Source of label strings and colours, and target of changeStatus for tapped rows.
     */
    AEOpenReopenComplaintListFragment context;
    List<ComplaintBean> complaintBeanList;
    /**
     * Same for all rows: 1 or 2 shows the update button and the open colour, 3 gives the attended
     * colour, and other values give the closed colour.
     */
    int gtype;

    public AEOfficerOpenReopenComplaintRecyclerAdapter(AEOpenReopenComplaintListFragment context, List<ComplaintBean> complaintBeanList, int gtype) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;
        this.gtype = gtype;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, leaving RecyclerView to add the row while using the parent's
        // layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complaint_list_item_adp, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Captured by the click listener, so it must be final.
        final ComplaintBean complaintBean = complaintBeanList.get(position);

        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no) +" : " +complaintBean.getComplaints_number());
        // Visibility is reset on every bind because recycled rows keep their last state. An
        // exactly empty value hides the line.
        if(complaintBean.getComplaints_ivrs().equalsIgnoreCase(""))
        {
            holder.tv_complaints_ivrs.setVisibility(View.GONE);
        }
        else {
            holder.tv_complaints_ivrs.setVisibility(View.VISIBLE);
        }
        holder.tv_complaints_ivrs.setText( context.getResources().getString(R.string.label_complaint_ivrs) +" : " +complaintBean.getComplaints_ivrs());
        holder.tv_citizen.setText(context.getResources().getString(R.string.label_citizen_name) +" : " +complaintBean.getComplaints_consumer_name());
        holder.tv_citizen_num.setText(context.getResources().getString(R.string.label_phone)+" : " +complaintBean.getComplaints_consumer_mobile());
        // The date shows without a label, formatted by Utils.parseDateToddMMyyyy.
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getComplaints_created_date()));
        holder.tv_complaint_category.setText(context.getResources().getString(R.string.label_category_main_name)+" : " +complaintBean.getCategory_main_name());
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint) +" : " +complaintBean.getComplaints_remark());
        // Setting a fresh listener each bind ties the tap to the bean currently shown in the row.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.changeStatus(complaintBean);
            }
        });
        Log.d("gtype",""+gtype);
        // Two modes show the button here. For example, gtype 2 shows it and gtype 3 hides it.
        if(gtype==1 || gtype==2) {

            holder.btn_update.setVisibility(View.VISIBLE);
        }else{
            holder.btn_update.setVisibility(View.GONE);
        }


        // gtype 1 and gtype 2 take separate branches but set the same open_compaints colour. gtype
        // 3 gives attended, and anything else gives closed.
        if(gtype==1){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        }else if(gtype==2){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        }else if(gtype==3){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.attented_compaints));
        }else{ holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.close_comapints));}

    }

    @Override
    public int getItemCount() {
        // Returns zero for an empty list, so no rows are drawn.
        return complaintBeanList.size();
    }

    /**
     * Caches the row's views at inflation so binds do not search the view tree each time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_complaint_n, tv_complaint_category,tv_complaints_ivrs,tv_citizen,tv_citizen_num,tv_date,tv_compt;
        TextView btn_update;
        LinearLayout layout_top_strip;

        public MyViewHolder(View view) {
            super(view);
            tv_complaint_n = (TextView) view.findViewById(R.id.tv_complaint_n);
            tv_complaints_ivrs = (TextView) view.findViewById(R.id.tv_complaints_ivrs);
            tv_complaint_category = (TextView) view.findViewById(R.id.tv_compt_cat);
            tv_citizen = (TextView) view.findViewById(R.id.tv_citizen);
            tv_citizen_num = (TextView) view.findViewById(R.id.tv_citizen_num);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            btn_update = (TextView) view.findViewById(R.id.btn_update);
            tv_compt = (TextView) view.findViewById(R.id.tv_compt);
            layout_top_strip = (LinearLayout) view.findViewById(R.id.layout_top_strip);
        }
    }

}
