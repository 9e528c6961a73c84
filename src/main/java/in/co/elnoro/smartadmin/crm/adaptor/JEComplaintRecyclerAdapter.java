/*
 * Feeds a RecyclerView with complaint cards for the JE complaint list, using the shared
 * complaint_list_item_adp layout and also filling in the assigned officer's name and phone.
 * onCreateViewHolder inflates a card, and MyViewHolder caches its views. onBindViewHolder fills
 * labelled text from the bean at a position and hands that bean to
 * JEComplaintListFragment.changeStatus when the update button is clicked. One gtype fixed at
 * construction decides button visibility and strip colour for every row.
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
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JEComplaintListFragment;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class JEComplaintRecyclerAdapter extends RecyclerView.Adapter<JEComplaintRecyclerAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied, so the row count and the bound beans always follow the
     * caller's current list.
     */
    List<ComplaintBean> complaintBeanList;
    JEComplaintListFragment context;
    /**
     * Only 1 shows the update button; 1 gives the open colour, 3 the attended colour, and every
     * other value, including 2, the closed colour.
     */
    int gtype;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_complaint_n,tv_citizen_num,tv_date,tv_compt,tv_citizen,btn_update,tv_complaint_category,tv_complaints_ivrs;
        /**
         * Officer rows are filled only by this adapter; the holder finds them by id in the layout
         * it shares with the other complaint adapters.
         */
        TextView tv_officer_mobile_no,tv_officer_name;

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

            tv_officer_name = (TextView) view.findViewById(R.id.tv_officer_name);
            tv_officer_mobile_no = (TextView) view.findViewById(R.id.tv_officer_mobile_no);
            layout_top_strip = (LinearLayout) view.findViewById(R.id.layout_top_strip);
        }
    }


    public JEComplaintRecyclerAdapter(JEComplaintListFragment context, List<ComplaintBean> complaintBeanList, int gtype) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;
        this.gtype = gtype;
    }

    @Override
    public JEComplaintRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the card to itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complaint_list_item_adp, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(JEComplaintRecyclerAdapter.MyViewHolder holder, int position) {
        final ComplaintBean complaintBean = complaintBeanList.get(position);
        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no)+" : "+complaintBean.getComplaints_number());
        // Visibility is reset in both branches because recycled holders keep the previous row's
        // state; the text is still set when the row is hidden.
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

        // All three officer fields must be non-null for an officer to be shown. For example, first
        // name A, last name B and a null mobile fall to the else branch, so the card reads Not
        // Assigned and the phone row is hidden. The name row keeps its visibility in both cases.
        if(complaintBean.getUsers_first_name() != null && complaintBean.getUsers_last_name() != null
                && complaintBean.getUsers_mobile() != null){
            holder.tv_officer_name.setText(context.getResources().getString(R.string.label_officer)+" : "+complaintBean.getUsers_first_name()+" "+complaintBean.getUsers_last_name());
            holder.tv_officer_mobile_no.setText(context.getResources().getString(R.string.label_officer_phone)+" : "+complaintBean.getUsers_mobile());
            // Made visible again because a recycled card may have hidden it for an unassigned
            // complaint.
            holder.tv_officer_mobile_no.setVisibility(View.VISIBLE);
        }else{
            holder.tv_officer_name.setText(context.getResources().getString(R.string.label_officer)+" : Not Assigned");
            holder.tv_officer_mobile_no.setVisibility(View.GONE);
        }

        // A new listener on each bind captures this row's bean, so a recycled card never reports a
        // complaint it showed earlier.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.changeStatus(complaintBean);
            }
        });

        Log.d("gtype", "" + gtype);
        // 1 = new, 3 = attended
        if(gtype == 1) {
            holder.btn_update.setVisibility(View.VISIBLE);
        } else{
            holder.btn_update.setVisibility(View.GONE);
        }

        // There is no branch for 2 here, unlike the open/reopen adapter, so a gtype of 2 falls
        // through to the closed colour.
        if(gtype == 1){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if(gtype == 3){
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
