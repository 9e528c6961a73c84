/*
 * Binds complaint records into cards for a list shown by EEComplaintListFragment, where one gtype
 * value chosen at construction applies to every row. onCreateViewHolder inflates the shared
 * complaint card layout, MyViewHolder caches its views, and onBindViewHolder fills them from the
 * list by position. gtype, not each complaint's own status, decides whether the update button
 * shows and which colour the top strip gets, so every row in a list looks the same. A tap on the
 * update button passes the row's bean back to the fragment's changeStatus.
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
import in.co.elnoro.smartadmin.crm.eeOfficerFragment.EEComplaintListFragment;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class EEComplaintRecyclerAdapter extends RecyclerView.Adapter<EEComplaintRecyclerAdapter.MyViewHolder> {

    List<ComplaintBean> complaintBeanList;
    EEComplaintListFragment context;
    /**
     * List-wide group code set once in the constructor; binding checks 1 and 5 for the update
     * button and 1, 2 and 3 for the strip colours.
     */
    int gtype;

    public EEComplaintRecyclerAdapter(EEComplaintListFragment context, List<ComplaintBean> complaintBeanList, int gtype) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;
        this.gtype = gtype;
    }

    @Override
    public EEComplaintRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complaint_list_item_adp, parent, false);
        EEComplaintRecyclerAdapter.MyViewHolder vh = new EEComplaintRecyclerAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(EEComplaintRecyclerAdapter.MyViewHolder holder, int position) {
        // Final so the click listener below hands changeStatus the bean of the row being bound.
        final ComplaintBean complaintBean = complaintBeanList.get(position);
        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no) + " : " + complaintBean.getComplaints_number());
        // Set in both branches because holders are recycled; an empty IVRS value hides the line,
        // and the text is assigned either way.
        if (complaintBean.getComplaints_ivrs().equalsIgnoreCase("")) {
            holder.tv_complaints_ivrs.setVisibility(View.GONE);
        } else {
            holder.tv_complaints_ivrs.setVisibility(View.VISIBLE);
        }
        holder.tv_complaints_ivrs.setText(context.getResources().getString(R.string.label_complaint_ivrs) + " : " + complaintBean.getComplaints_ivrs());
        holder.tv_citizen.setText(context.getResources().getString(R.string.label_citizen_name) + " : " + complaintBean.getComplaints_consumer_name());
        holder.tv_citizen_num.setText(context.getResources().getString(R.string.label_phone) + " : " + complaintBean.getComplaints_consumer_mobile());
        // Formatted through Utils.parseDateToddMMyyyy and shown without a label prefix.
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getComplaints_created_date()));
        holder.tv_complaint_category.setText(context.getResources().getString(R.string.label_category_main_name) + " : " + complaintBean.getCategory_main_name());
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint) + " : " + complaintBean.getComplaints_remark());

        // Replaced on every bind, so a recycled holder never passes the bean of its previous row.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.changeStatus(complaintBean);
            }
        });
        // Logs gtype under the tag gtype on every bind.
        Log.d("gtype", "" + gtype);
        // Only gtype 1 or 5 shows the update button; any other value hides it, and both branches
        // run so that a recycled holder is reset.
        if (gtype == 1 || gtype == 5) {
            holder.btn_update.setVisibility(View.VISIBLE);
        } else {
            holder.btn_update.setVisibility(View.GONE);
        }

        // Strip colour by gtype: 1 is open, 2 reopened, 3 attended, and anything else, such as 4
        // or 5, the closed colour, so gtype 5 shows the button on a closed-coloured strip.
        if (gtype == 1) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if (gtype == 2) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.reopen_compaints));
        } else if (gtype == 3) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.attented_compaints));
        } else {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.close_comapints));
        }

    }

    @Override
    public int getItemCount() {
        return complaintBeanList.size();
    }

    /**
     * Looks up each view once per inflated item so that binding makes no findViewById calls;
     * btn_update is a TextView that acts as the button.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_complaint_n, tv_citizen, tv_citizen_num, tv_date, btn_update, tv_complaint_category, tv_compt, tv_complaints_ivrs;
        LinearLayout layout_top_strip;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_complaint_n = (TextView) itemView.findViewById(R.id.tv_complaint_n);
            tv_complaints_ivrs = (TextView) itemView.findViewById(R.id.tv_complaints_ivrs);
            tv_complaint_category = (TextView) itemView.findViewById(R.id.tv_compt_cat);
            tv_citizen = (TextView) itemView.findViewById(R.id.tv_citizen);
            tv_citizen_num = (TextView) itemView.findViewById(R.id.tv_citizen_num);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            btn_update = (TextView) itemView.findViewById(R.id.btn_update);
            tv_compt = (TextView) itemView.findViewById(R.id.tv_compt);
            layout_top_strip = (LinearLayout) itemView.findViewById(R.id.layout_top_strip);

        }
    }

}
