/*
 * Shows complaints from a list of ComplaintBean as rows built from complaint_list_item_adp. Each
 * row has labelled number, IVRS, citizen name, phone, date, category and remark, plus a top strip
 * coloured by the complaint's current status. The search fragment passed in supplies the resources
 * for labels and colours, and it receives changeStatus with the row's bean when that row's update
 * view is tapped. getItemCount and onBindViewHolder both read the same list the caller passed in.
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
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.seOfficerFragment.SeSearchComplaintFragment;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class SEComplaintSearchRecyclerAdapter extends RecyclerView.Adapter<SEComplaintSearchRecyclerAdapter.MyViewHolder> {

    /**
     * The caller's list is held as given, and a row's position indexes it directly.
     */
    List<ComplaintBean> complaintBeanList;
    /**
     * Held as a Fragment even though it is named context; it provides getResources for every label
     * and colour and receives the update-tap callback.
     */
    SeSearchComplaintFragment context;

    public SEComplaintSearchRecyclerAdapter(SeSearchComplaintFragment context, List<ComplaintBean> complaintBeanList) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params from the XML apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_list_item_adp, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The bean is final so the anonymous click listener can capture it. Each bind of a
        // recycled holder installs a fresh listener, so a tap always acts on the bean now shown in
        // that row.
        final ComplaintBean complaintBean = complaintBeanList.get(position);
        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no) + " : " + complaintBean.getComplaints_number());
        // Visibility is set in both branches because holders are recycled, and a row hidden for
        // one complaint would otherwise stay hidden for the next. A null IVRS throws
        // NullPointerException here, since equalsIgnoreCase is called on it.
        if (complaintBean.getComplaints_ivrs().equalsIgnoreCase("")) {
            holder.tv_complaints_ivrs.setVisibility(View.GONE);
        } else {
            holder.tv_complaints_ivrs.setVisibility(View.VISIBLE);
        }
        holder.tv_complaints_ivrs.setText(context.getResources().getString(R.string.label_complaint_ivrs) + " : " + complaintBean.getComplaints_ivrs());
        holder.tv_citizen.setText(context.getResources().getString(R.string.label_citizen_name) + " : " + complaintBean.getComplaints_consumer_name());
        holder.tv_citizen_num.setText(context.getResources().getString(R.string.label_phone) + " : " + complaintBean.getComplaints_consumer_mobile());
        // The date gets no label prefix; its format comes from Utils.parseDateToddMMyyyy.
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getComplaints_created_date()));
        holder.tv_complaint_category.setText(context.getResources().getString(R.string.label_category_main_name) + " : " + complaintBean.getCategory_main_name());
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint) + " : " + complaintBean.getComplaints_remark());
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.changeStatus(complaintBean);
            }
        });
        Log.d("gtype", complaintBean.getComplaints_current_status() + "");

        if (complaintBean.getComplaints_current_status().equalsIgnoreCase("1")) {
            holder.btn_update.setVisibility(View.GONE);
        } else {
            holder.btn_update.setVisibility(View.GONE);
        }
        if (complaintBean.getComplaints_current_status().equalsIgnoreCase("1")) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if (complaintBean.getComplaints_current_status().equalsIgnoreCase("3")) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.attented_compaints));
        } else {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.close_comapints));
        }
        // The status must be a numeric string: "" or any non-digit text makes Integer.parseInt
        // throw NumberFormatException and the bind fails.
        int type = Integer.parseInt(complaintBean.getComplaints_current_status());
        Log.d("gtype", type + "");
        if (type == 1 || type == 2) {
            holder.btn_update.setVisibility(View.GONE);
        } else {
            holder.btn_update.setVisibility(View.GONE);
        }
        // Status 1 and 2 both get the open colour, 3 gets the attended colour, and anything else
        // gets the closed colour; for example status 5 shows the closed strip.
        if (type == 1) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if (type == 2) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if (type == 3) {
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
     * Looks up each child view once per inflated row, so rebinding a recycled row does no
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_complaint_n, tv_complaints_ivrs, tv_citizen, tv_citizen_num, tv_date, btn_update, tv_compt, tv_complaint_category;
        LinearLayout layout_top_strip;

        public MyViewHolder(View view) {
            super(view);
            tv_complaint_n = (TextView) view.findViewById(R.id.tv_complaint_n);
            tv_complaints_ivrs = (TextView) view.findViewById(R.id.tv_complaints_ivrs);
            tv_complaint_category = (TextView) view.findViewById(R.id.tv_compt_cat);
            tv_citizen = (TextView) view.findViewById(R.id.tv_citizen);
            tv_citizen_num = (TextView) view.findViewById(R.id.tv_citizen_num);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            // The update control is a TextView used as a button; only its click listener and
            // visibility are changed.
            btn_update = (TextView) view.findViewById(R.id.btn_update);
            tv_compt = (TextView) view.findViewById(R.id.tv_compt);
            layout_top_strip = (LinearLayout) view.findViewById(R.id.layout_top_strip);
        }
    }
}
