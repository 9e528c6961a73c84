/*
 * Binds a list of complaint records into cards for a RecyclerView owned by
 * CeSearchComplaintFragment. onCreateViewHolder inflates the complaint card layout, and
 * MyViewHolder caches its views once. onBindViewHolder then fills those cached views for each
 * position from the shared list. The fragment supplies the resources for labels and colours, and
 * it receives the update-button click through changeStatus. The list is held by reference, so the
 * item count follows whatever the list holds when RecyclerView asks.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.ceOfficerFragment.CeSearchComplaintFragment;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class CEComplaintSearchRecyclerAdapter extends RecyclerView.Adapter<CEComplaintSearchRecyclerAdapter.MyViewHolder> {

    /**
     * Backing list indexed by adapter position; getItemCount and onBindViewHolder both read it
     * directly, so changes to it reach the RecyclerView only after a notify call on this adapter.
     */
    List<ComplaintBean> complaintBeanList;
    /**
     * A Fragment, not an Activity; it serves getResources for every label and colour and is the
     * target of the update click.
     */
    CeSearchComplaintFragment context;

    public CEComplaintSearchRecyclerAdapter(CeSearchComplaintFragment context, List<ComplaintBean> complaintBeanList) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;

    }

    @Override
    public CEComplaintSearchRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the item XML's layout params
        // apply while RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complaint_list_item_adp, parent, false);
        CEComplaintSearchRecyclerAdapter.MyViewHolder vh = new CEComplaintSearchRecyclerAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(CEComplaintSearchRecyclerAdapter.MyViewHolder holder, int position) {
        // Final so the click listener below refers to this row's bean.
        final ComplaintBean complaintBean = complaintBeanList.get(position);
        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no) + " : " + complaintBean.getComplaints_number());
        // Visibility is set in both branches because holders are recycled; an empty IVRS value
        // hides the line, any other value shows it, and the text is set either way.
        if (complaintBean.getComplaints_ivrs().equalsIgnoreCase("")) {
            holder.tv_complaints_ivrs.setVisibility(View.GONE);
        } else {
            holder.tv_complaints_ivrs.setVisibility(View.VISIBLE);
        }
        holder.tv_complaints_ivrs.setText(context.getResources().getString(R.string.label_complaint_ivrs) + " : " + complaintBean.getComplaints_ivrs());
        holder.tv_citizen.setText(context.getResources().getString(R.string.label_citizen_name) + " : " + complaintBean.getComplaints_consumer_name());
        holder.tv_citizen_num.setText(context.getResources().getString(R.string.label_phone) + " : " + complaintBean.getComplaints_consumer_mobile());
        // The date is formatted through Utils.parseDateToddMMyyyy and, unlike the other lines,
        // carries no label.
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getComplaints_created_date()));
        holder.tv_complaint_category.setText(context.getResources().getString(R.string.label_category_main_name) + " : " + complaintBean.getCategory_main_name());
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint) + " : " + complaintBean.getComplaints_remark());

        // A new listener replaces the old one on every bind, so a recycled holder never reports
        // the bean of its previous row.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.changeStatus(complaintBean);
            }
        });
        // The status string must parse as an integer, because Integer.parseInt throws
        // NumberFormatException on non-numeric text and the bind would fail.
        int ce_status_type = Integer.parseInt(complaintBean.getComplaints_current_status());
        if (ce_status_type == 1 || ce_status_type == 2) {
            holder.btn_update.setVisibility(View.GONE);
        } else {
            holder.btn_update.setVisibility(View.GONE);
        }

        // Strip colour by status: 1 and 2 share the open colour, 3 uses the attended colour, and
        // any other value, for example 4, falls to the closed colour.
        if (ce_status_type == 1) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if (ce_status_type == 2) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if (ce_status_type == 3) {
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
