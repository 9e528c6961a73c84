/*
 * Renders ComplaintBean search results for FocSearchComplaintFragment in complaint_list_item_adp
 * rows. Each row shows labelled complaint details with labels from the fragment's resources, plus
 * a reformatted creation date. Each row's own current-status string picks whether the update
 * button shows and which colour the top strip gets. Tapping update forwards the bean to the
 * fragment's changeStatus. The adapter reads the list handed to its constructor directly for both
 * counting and binding.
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
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocSearchComplaintFragment;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class FocComplaintSearchRecyclerAdapter extends RecyclerView.Adapter<FocComplaintSearchRecyclerAdapter.MyViewHolder> {
    /**
     * The concrete fragment type gives access to changeStatus as well as to resources.
     */
    FocSearchComplaintFragment context;
    /**
     * Shared with the caller; the adapter shows whatever this list holds once RecyclerView is
     * notified of changes.
     */
    List<ComplaintBean> complaintBeanList;

    public FocComplaintSearchRecyclerAdapter(FocSearchComplaintFragment context, List<ComplaintBean> complaintBeanList) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;
    }

    @NonNull
    @Override
    public FocComplaintSearchRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses parent for layout params and leaves attaching the row to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_list_item_adp, parent, false);
        return new FocComplaintSearchRecyclerAdapter.MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(FocComplaintSearchRecyclerAdapter.MyViewHolder holder, int position) {
        // Made final so the anonymous click listener can reference this position's bean.
        final ComplaintBean complaintBean = complaintBeanList.get(position);
        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no) + " : " + complaintBean.getComplaints_number());
        // IVRS is hidden only when empty; setting VISIBLE otherwise undoes a GONE left on a
        // recycled holder.
        if (complaintBean.getComplaints_ivrs().equalsIgnoreCase("")) {
            holder.tv_complaints_ivrs.setVisibility(View.GONE);
        } else {
            holder.tv_complaints_ivrs.setVisibility(View.VISIBLE);
        }
        holder.tv_complaints_ivrs.setText(context.getResources().getString(R.string.label_complaint_ivrs) + " : " + complaintBean.getComplaints_ivrs());
        holder.tv_citizen.setText(context.getResources().getString(R.string.label_citizen_name) + " : " + complaintBean.getComplaints_consumer_name());
        holder.tv_citizen_num.setText(context.getResources().getString(R.string.label_phone) + " : " + complaintBean.getComplaints_consumer_mobile());
        // The date is passed through Utils.parseDateToddMMyyyy and shown without a label.
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getComplaints_created_date()));
        holder.tv_complaint_category.setText(context.getResources().getString(R.string.label_category_main_name) + " : " + complaintBean.getCategory_main_name());
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint) + " : " + complaintBean.getComplaints_remark());

        // Setting the listener on each bind keeps a recycled button tied to the bean it now
        // displays.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.changeStatus(complaintBean);
            }
        });

        Log.d("gtype", "" + complaintBean.getComplaints_current_status());

        // The status string is compared ignoring case; "1" shows the update button, and anything
        // else, "3" included, hides it.
        if (complaintBean.getComplaints_current_status().equalsIgnoreCase("1")) {
            holder.btn_update.setVisibility(View.VISIBLE);
        } else {
            holder.btn_update.setVisibility(View.GONE);
        }

        // Colour by status: "1" gives open_compaints, "3" gives attented_compaints, and any other
        // string, such as "2" or an unknown code, gives close_comapints.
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
        // Exactly one row per bean in the list.
        return complaintBeanList.size();
    }

    /**
     * Finds each child view once per inflated row so later binds reuse the references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * btn_update is a TextView standing in for a button; tv_complaint_category is bound to the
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
