/*
 * Shows ComplaintBean records in FocComplaintListFragment using the same complaint_list_item_adp
 * row as the search adapters. Unlike those adapters, this one does not read each bean's status.
 * The update button and the colour strip follow gtype, a single integer given at construction, so
 * every row shares one look. Labels come from the fragment's resources, and tapping update passes
 * that row's bean to the fragment's changeStatus.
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
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocComplaintListFragment;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class FocComplaintRecyclerAdapter extends RecyclerView.Adapter<FocComplaintRecyclerAdapter.MyViewHolder> {
    /**
     * The fragment is used for resource lookups and receives the changeStatus callback.
     */
    FocComplaintListFragment context;
    List<ComplaintBean> complaintBeanList;
    /**
     * Applies to the whole list; it is set only in the constructor, so it stays fixed for the
     * adapter's lifetime.
     */
    int gtype;

    public FocComplaintRecyclerAdapter(FocComplaintListFragment context, List<ComplaintBean> complaintBeanList, int gtype) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;
        this.gtype = gtype;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_list_item_adp, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the update listener can capture this row's bean.
        final ComplaintBean complaintBean = complaintBeanList.get(position);
        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no) + " : " + complaintBean.getComplaints_number());
        // An empty IVRS hides its line; the VISIBLE branch restores lines hidden on a recycled
        // holder.
        if (complaintBean.getComplaints_ivrs().equalsIgnoreCase("")) {
            holder.tv_complaints_ivrs.setVisibility(View.GONE);
        } else {
            holder.tv_complaints_ivrs.setVisibility(View.VISIBLE);
        }
        holder.tv_complaints_ivrs.setText(context.getResources().getString(R.string.label_complaint_ivrs) + " : " + complaintBean.getComplaints_ivrs());
        holder.tv_citizen.setText(context.getResources().getString(R.string.label_citizen_name) + " : " + complaintBean.getComplaints_consumer_name());
        holder.tv_citizen_num.setText(context.getResources().getString(R.string.label_phone) + " : " + complaintBean.getComplaints_consumer_mobile());
        // The only field without a label; the created date is passed through
        // Utils.parseDateToddMMyyyy.
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getComplaints_created_date()));
        holder.tv_complaint_category.setText(context.getResources().getString(R.string.label_category_main_name) + " : " + complaintBean.getCategory_main_name());
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint) + " : " + complaintBean.getComplaints_remark());

        // Re-registered on each bind so a reused button acts on the bean now shown, not a previous
        // one.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.changeStatus(complaintBean);
            }
        });

        Log.d("gtype", "" + gtype);

        // A gtype of 1 shows the update button on every row; any other value hides it on every
        // row.
        if (gtype == 1) {
            holder.btn_update.setVisibility(View.VISIBLE);
        } else {
            holder.btn_update.setVisibility(View.GONE);
        }

        // A gtype of 1 gives open_compaints and 3 gives attented_compaints, while any other value,
        // such as 2, gives close_comapints; every row gets the same colour.
        if (gtype == 1) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if (gtype == 3) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.attented_compaints));
        } else {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.close_comapints));
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size.
        return complaintBeanList.size();
    }

    /**
     * Holds the row's child views, found once when the item is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * btn_update is a TextView used as a button, and tv_complaint_category maps to the layout
         * id tv_compt_cat.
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
