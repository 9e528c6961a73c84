/*
 * Binds a list of ComplaintBean records into rows of the complaint_list_item_adp layout for
 * AEComplaintListFragment. One int, gtype, is fixed at construction and decides the update button
 * and the top strip colour for every row alike. RecyclerView calls onCreateViewHolder to inflate a
 * row and cache its views in MyViewHolder, then onBindViewHolder to fill that row from the bean at
 * its position, with getItemCount bounding the positions. A tap on the update button passes the
 * row's bean to the fragment's changeStatus, so the fragment decides what happens next. The
 * adapter keeps the caller's list object itself, so it and the fragment share it.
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
import in.co.elnoro.smartadmin.crm.aeOfficerFragment.AEComplaintListFragment;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class AEComplaintRecyclerAdapter extends RecyclerView.Adapter<AEComplaintRecyclerAdapter.MyViewHolder> {

    /**
     * The fragment is used both to look up label strings and colours and to receive changeStatus
     * calls from row clicks.
     */
    AEComplaintListFragment context;
    List<ComplaintBean> complaintBeanList;
    /**
     * Applies to every row: 1 shows the update button and the open colour, 5 gives the reopen
     * colour, 3 the attended colour, and any other value the closed colour.
     */
    int gtype;

    public AEComplaintRecyclerAdapter(AEComplaintListFragment context, List<ComplaintBean> complaintBeanList, int gtype) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;
        this.gtype = gtype;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complaint_list_item_adp, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the click listener below can capture this row's bean.
        final ComplaintBean complaintBean = complaintBeanList.get(position);

        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no) +" : " +complaintBean.getComplaints_number());
        // Visibility is set in both branches because holders are recycled, so a row that hid this
        // line for an earlier bean must show it again. Only an exactly empty value hides it, and
        // the text is set either way.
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
        // The date is the only field shown without a label prefix, formatted through
        // Utils.parseDateToddMMyyyy.
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getComplaints_created_date()));
        holder.tv_complaint_category.setText(context.getResources().getString(R.string.label_category_main_name)+" : " +complaintBean.getCategory_main_name());
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint) +" : " +complaintBean.getComplaints_remark());
        // Each bind sets a new listener and replaces the one from the holder's previous bean, so a
        // reused row reports its current complaint.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.changeStatus(complaintBean);
            }
        });

        Log.d("gtype",""+gtype);
        // Only gtype 1 shows the button. Both branches are needed because reused holders keep
        // their last visibility.
        if(gtype==1  ) {

            holder.btn_update.setVisibility(View.VISIBLE);
        }else{
            holder.btn_update.setVisibility(View.GONE);
        }


        // Checked in the order 1, 5, 3. For example, gtype 5 fails the first test and gets
        // reopen_compaints, while gtype 2 or 4 falls through to close_comapints.
        if(gtype==1){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        }else if(gtype==5){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.reopen_compaints));
        }else if(gtype==3){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.attented_compaints));
        }else{ holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.close_comapints));}

    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return complaintBeanList.size();
    }

    /**
     * Looks up each view once per inflated row so that later binds can reuse the references
     * without searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_complaint_n, tv_complaint_category,tv_complaints_ivrs,tv_citizen,tv_citizen_num,tv_date,tv_compt;
        TextView btn_update;
        LinearLayout layout_top_strip;

        public MyViewHolder(View view) {
            super(view);
            tv_complaint_n = (TextView) view.findViewById(R.id.tv_complaint_n);
            // This field reads from the view with id tv_compt_cat.
            tv_complaint_category = (TextView) view.findViewById(R.id.tv_compt_cat);
            tv_complaints_ivrs = (TextView) view.findViewById(R.id.tv_complaints_ivrs);
            tv_citizen = (TextView) view.findViewById(R.id.tv_citizen);
            tv_citizen_num = (TextView) view.findViewById(R.id.tv_citizen_num);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            btn_update = (TextView) view.findViewById(R.id.btn_update);
            tv_compt = (TextView) view.findViewById(R.id.tv_compt);
            layout_top_strip = (LinearLayout) view.findViewById(R.id.layout_top_strip);
        }
    }

}
