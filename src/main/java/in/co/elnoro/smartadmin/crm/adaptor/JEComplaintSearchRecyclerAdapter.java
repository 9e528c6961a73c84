/*
 * Shows complaint search results from JeSearchComplaintFragment as cards in the shared
 * complaint_list_item_adp layout. Rows can be in different states, so each bean's own
 * complaints_current_status string, not a list-wide code, decides the update button and the strip
 * colour. Otherwise binding follows the other complaint adapters: views are cached, labelled text
 * comes from the bean, and the update button passes the bean to the fragment's changeStatus.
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
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JeSearchComplaintFragment;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class JEComplaintSearchRecyclerAdapter extends RecyclerView.Adapter<JEComplaintSearchRecyclerAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied; the search fragment's list directly sets the row count and
     * contents.
     */
    List<ComplaintBean> complaintBeanList;
    JeSearchComplaintFragment context;

    /**
     * Holds the looked-up views of one card so that rebinding a recycled card reuses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_complaint_n,tv_citizen_num,tv_date,tv_compt,tv_citizen,btn_update,tv_complaint_category,tv_complaints_ivrs;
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


    /**
     * No status argument is taken because status is read per row in onBindViewHolder.
     */
    public JEComplaintSearchRecyclerAdapter(JeSearchComplaintFragment context, List<ComplaintBean> complaintBeanList) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;
    }

    @Override
    public JEComplaintSearchRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complaint_list_item_adp, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(JEComplaintSearchRecyclerAdapter.MyViewHolder holder, int position) {
        final ComplaintBean complaintBean = complaintBeanList.get(position);
        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no)+" : "+complaintBean.getComplaints_number());
        // Set in both branches because a recycled card keeps whatever visibility its previous row
        // left behind.
        if(complaintBean.getComplaints_ivrs().equalsIgnoreCase("")) {
            holder.tv_complaints_ivrs.setVisibility(View.GONE);
        }else{
            holder.tv_complaints_ivrs.setVisibility(View.VISIBLE);
        }
        holder.tv_complaints_ivrs.setText(context.getResources().getString(R.string.label_complaint_ivrs)+" : "+complaintBean.getComplaints_ivrs());
        holder.tv_citizen.setText(context.getResources().getString(R.string.label_citizen_name)+" : "+complaintBean.getComplaints_consumer_name());
        holder.tv_citizen_num.setText(context.getResources().getString(R.string.label_phone)+" : "+complaintBean.getComplaints_consumer_mobile());
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getComplaints_created_date()));
        holder.tv_complaint_category.setText(context.getResources().getString(R.string.label_category_main_name)+" : "+complaintBean.getCategory_main_name());
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint)+" : "+complaintBean.getComplaints_remark());

        // The listener is replaced on each bind so that it captures the bean now shown at this
        // position.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.changeStatus(complaintBean);
            }
        });

        Log.d("gtype", "" + complaintBean.getComplaints_current_status());
        // Status is compared as text, ignoring case; only the exact string "1" shows the update
        // button, so a value such as " 1" or "01" hides it.
        if(complaintBean.getComplaints_current_status().equalsIgnoreCase("1")) {
            holder.btn_update.setVisibility(View.VISIBLE);
        } else{
            holder.btn_update.setVisibility(View.GONE);
        }

        // For example, status "1" gives the open colour, "3" the attended colour, and "2" or any
        // other string the closed colour. The getter is called again for each comparison.
        if(complaintBean.getComplaints_current_status().equalsIgnoreCase("1")){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if(complaintBean.getComplaints_current_status().equalsIgnoreCase("3")){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.attented_compaints));
        } else {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.close_comapints));
        }
    }

    @Override
    public int getItemCount() {
        return complaintBeanList.size();
    }
}
