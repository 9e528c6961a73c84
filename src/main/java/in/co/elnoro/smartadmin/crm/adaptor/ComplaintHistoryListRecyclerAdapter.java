/*
 * Shows the follow-up history of a complaint, one row per ComplaintHistoryBean. Each row holds who
 * made the entry, its remark, its date as received, a status label with a coloured strip, and the
 * entry type. onCreateViewHolder inflates the history item layout, MyViewHolder caches the views,
 * and onBindViewHolder fills them from the list by position. Labels and colours come from
 * resources through the Context passed in.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.response.ComplaintHistoryBean;

import java.util.List;

public class ComplaintHistoryListRecyclerAdapter extends RecyclerView.Adapter<ComplaintHistoryListRecyclerAdapter.MyViewHolder> {

    /**
     * Backing list read by position; the adapter holds the caller's list, so edits to it appear
     * after a notify call.
     */
    List<ComplaintHistoryBean> complaintHistoryBeenList;
    /**
     * Used only for string and colour resources.
     */
    Context context;

    public ComplaintHistoryListRecyclerAdapter(Context context, List<ComplaintHistoryBean> complaintHistoryBeenList) {
        this.context = context;
        this.complaintHistoryBeenList = complaintHistoryBeenList;
    }

    @Override
    public ComplaintHistoryListRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complaint__history_list_item_adp, parent, false);
        ComplaintHistoryListRecyclerAdapter.MyViewHolder vh = new ComplaintHistoryListRecyclerAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ComplaintHistoryListRecyclerAdapter.MyViewHolder holder, int position) {
        // Row data for this position; RecyclerView passes positions from 0 to getItemCount() - 1.
        ComplaintHistoryBean bean = complaintHistoryBeenList.get(position);

        holder.tv_agent_name.setText(context.getString(R.string.label_remark_by) + " : " + bean.getComplaints_history_followup_by());

        holder.tv_remark.setText(context.getString(R.string.label_agent_remark) + " : " + bean.getComplaints_history_remark());

        // The date is shown exactly as the bean gives it, with no parsing, unlike the complaint
        // lists that format it through Utils.
        holder.tv_date.setText(context.getString(R.string.label_complaint_change_date) + " : " + bean.getComplaints_history_created_date());

        // Status 1 is open, 3 attended and 4 closed, each with its own label and strip colour. Any
        // other status clears the text and colour so nothing from a previous row remains.
        int status = bean.getComplaints_history_status();
        if (status == 1) {
            holder.tv_compaint_status.setText(context.getString(R.string.open));
            holder.linear_layout.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if (status == 3) {
            holder.tv_compaint_status.setText(context.getString(R.string.label_work_attended));
            holder.linear_layout.setBackgroundColor(context.getResources().getColor(R.color.attented_compaints));
        } else if (status == 4) {
            holder.tv_compaint_status.setText(context.getString(R.string.close));
            holder.linear_layout.setBackgroundColor(context.getResources().getColor(R.color.close_comapints));
        } else {
            holder.tv_compaint_status.setText("");
            holder.linear_layout.setBackgroundColor(Color.TRANSPARENT);
        }

        // The type line is set after the status block and does not depend on which status branch
        // ran.
        holder.tv_new_status.setText(context.getString(R.string.label_type) + " : " + bean.getComplaints_history_type());

    }

    @Override
    public int getItemCount() {
        return complaintHistoryBeenList.size();
    }

    /**
     * Caches the row's views at inflation; linear_layout is cast to RelativeLayout, so the view
     * with that id in the layout XML must be one, or the constructor throws ClassCastException.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_agent_name, tv_remark, tv_date, tv_new_status, tv_compaint_status;
        RelativeLayout linear_layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_agent_name = (TextView) itemView.findViewById(R.id.tv_agent_name);
            tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_new_status = (TextView) itemView.findViewById(R.id.tv_new_status);

            tv_compaint_status = (TextView) itemView.findViewById(R.id.tv_compaint_status);
            linear_layout = (RelativeLayout) itemView.findViewById(R.id.linear_layout);
        }
    }

}
