/*
 * Binds ComplaintBean records into complaint_list_item_adp rows for the EeSearchComplaintFragment
 * list. Each row shows the complaint number, IVRS, citizen name and phone, creation date, main
 * category and remark, and each field except the date gets a label read from the fragment's
 * resources. The colour strip and the update button are chosen per row from that complaint's own
 * current-status string. Tapping update hands the row's bean back to the fragment's changeStatus.
 * The adapter keeps the list it was given, so binding and counting always read that same list.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.eeOfficerFragment.EeSearchComplaintFragment;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class EEComplaintSearchRecyclerAdapter extends RecyclerView.Adapter<EEComplaintSearchRecyclerAdapter.MyViewHolder> {
    /**
     * Typed as the concrete fragment so that both resource lookups and the changeStatus callback
     * go through it.
     */
    EeSearchComplaintFragment context;
    /**
     * Read by both getItemCount and onBindViewHolder, so changes to it appear only after
     * RecyclerView is notified.
     */
    List<ComplaintBean> complaintBeanList;

    public EEComplaintSearchRecyclerAdapter(EeSearchComplaintFragment context, List<ComplaintBean> complaintBeanList) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;
    }

    @NonNull
    @Override
    public EEComplaintSearchRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent lets the row's layout params resolve, while attachToRoot false leaves
        // attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_list_item_adp, parent, false);
        return new EEComplaintSearchRecyclerAdapter.MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(EEComplaintSearchRecyclerAdapter.MyViewHolder holder, int position) {
        // Declared final so the click listener created below can capture this position's bean.
        final ComplaintBean complaintBean = complaintBeanList.get(position);
        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no) + " : " + complaintBean.getComplaints_number());
        // An empty IVRS hides the line; the explicit VISIBLE branch matters because a recycled
        // holder may still carry GONE from an earlier row.
        if (complaintBean.getComplaints_ivrs().equalsIgnoreCase("")) {
            holder.tv_complaints_ivrs.setVisibility(View.GONE);
        } else {
            holder.tv_complaints_ivrs.setVisibility(View.VISIBLE);
        }
        holder.tv_complaints_ivrs.setText(context.getResources().getString(R.string.label_complaint_ivrs) + " : " + complaintBean.getComplaints_ivrs());
        holder.tv_citizen.setText(context.getResources().getString(R.string.label_citizen_name) + " : " + complaintBean.getComplaints_consumer_name());
        holder.tv_citizen_num.setText(context.getResources().getString(R.string.label_phone) + " : " + complaintBean.getComplaints_consumer_mobile());
        // The date has no label prefix; the raw created-date string is passed through
        // Utils.parseDateToddMMyyyy before display.
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getComplaints_created_date()));
        holder.tv_complaint_category.setText(context.getResources().getString(R.string.label_category_main_name) + " : " + complaintBean.getCategory_main_name());
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint) + " : " + complaintBean.getComplaints_remark());

        // A fresh listener is set on every bind so a recycled button acts on the current bean, not
        // one from an earlier position.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.changeStatus(complaintBean);
            }
        });

        Log.d("gtype", "" + complaintBean.getComplaints_current_status());

        // Status is compared as a string, ignoring case; only "1" shows the update button, and any
        // other value, "3" included, hides it.
        if (complaintBean.getComplaints_current_status().equalsIgnoreCase("1")) {
            holder.btn_update.setVisibility(View.VISIBLE);
        } else {
            holder.btn_update.setVisibility(View.GONE);
        }

        // Three-way colour choice: "1" gives open_compaints, "3" gives attented_compaints, and
        // every other value falls through, so "2" gives close_comapints.
        if (complaintBean.getComplaints_current_status().equalsIgnoreCase("1")) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if (complaintBean.getComplaints_current_status().equalsIgnoreCase("3")) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.attented_compaints));
        } else {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.close_comapints));
        }
    }

    @Override
    public int getItemCount() {
        // One row per bean, with no header or footer rows.
        return complaintBeanList.size();
    }

    /**
     * Looks up the row's child views once per inflated item so that repeated binds skip
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * btn_update is a plain TextView used as a button, and tv_complaint_category is filled
         * from the layout id tv_compt_cat.
         */
        TextView tv_complaint_n, tv_complaints_ivrs, tv_complaint_category, tv_citizen, tv_citizen_num, tv_date, btn_update, tv_compt;
        LinearLayout layout_top_strip;

        public MyViewHolder(View v) {
            super(v);
            tv_complaint_n = v.findViewById(R.id.tv_complaint_n);
            tv_complaints_ivrs = v.findViewById(R.id.tv_complaints_ivrs);
            tv_complaint_category = v.findViewById(R.id.tv_compt_cat);
            tv_citizen = v.findViewById(R.id.tv_citizen);
            tv_citizen_num = v.findViewById(R.id.tv_citizen_num);
            tv_date = v.findViewById(R.id.tv_date);
            btn_update = v.findViewById(R.id.btn_update);
            tv_compt = v.findViewById(R.id.tv_compt);
            layout_top_strip = v.findViewById(R.id.layout_top_strip);
        }
    }
}
