/*
 * Renders complaint beans as cards for a fragment that lists open and reopened complaints, and
 * sends the update action back to that fragment. The constructor fixes gtype for the whole list,
 * and onBindViewHolder uses it to decide whether the update control shows and which colour the top
 * strip takes, so those parts look alike on every row of one adapter. Per row, the IVRS line hides
 * when its value is empty, and the officer lines switch between the assigned officer and "Not
 * Assigned". Clicking update hands the bound bean to changeStatus on the fragment, which owns what
 * happens next.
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
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JEOpenReopenComplaintListFragment;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class JEOfficerOpenReopenComplaintRecyclerAdapter extends RecyclerView.Adapter<JEOfficerOpenReopenComplaintRecyclerAdapter.MyViewHolder> {

    JEOpenReopenComplaintListFragment context;
    /**
     * List type code chosen by the caller: 1 and 2 show the update control with the open colour, 3
     * hides it and uses the attended colour, and any other value hides it and uses the closed
     * colour.
     */
    int gtype;
    List<ComplaintBean> complaintBeanList;

    public JEOfficerOpenReopenComplaintRecyclerAdapter(JEOpenReopenComplaintListFragment complaintListFragment, List<ComplaintBean> sendShifitfingList, int gtype) {
        this.context = complaintListFragment;
        this.complaintBeanList = sendShifitfingList;
        this.gtype = gtype;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complaint_list_item_adp, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the update listener below calls changeStatus with this position's bean.
        final ComplaintBean complaintBean = complaintBeanList.get(position);

        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no)+" : "+complaintBean.getComplaints_number());
        // equalsIgnoreCase against an empty string is just an emptiness test, and a null IVRS
        // would throw here, so each bean must carry at least an empty string. Both branches set
        // visibility because a recycled holder may still hold the state of another complaint.
        if (complaintBean.getComplaints_ivrs().equalsIgnoreCase("")){
            holder.tv_complaints_ivrs.setVisibility(View.GONE);
        }else {
            holder.tv_complaints_ivrs.setVisibility(View.VISIBLE);
        }
        holder.tv_complaints_ivrs.setText(context.getResources().getString(R.string.label_complaint_ivrs)+" : "+complaintBean.getComplaints_ivrs());
        holder.tv_citizen.setText(context.getResources().getString(R.string.label_citizen_name)+" : "+complaintBean.getComplaints_consumer_name());
        holder.tv_citizen_num.setText(context.getResources().getString(R.string.label_phone)+" : "+complaintBean.getComplaints_consumer_mobile());
        // The created date goes through Utils.parseDateToddMMyyyy and is shown without a label
        // prefix.
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getComplaints_created_date()));
        holder.tv_complaint_category.setText(context.getResources().getString(R.string.label_category_main_name)+" : "+complaintBean.getCategory_main_name());
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint)+" : "+complaintBean.getComplaints_remark());
        // A complaint counts as assigned only when first name, last name and mobile are all
        // non-null; for example, both names present but the mobile null falls to the "Not
        // Assigned" branch.
        if (complaintBean.getUsers_first_name() != null && complaintBean.getUsers_last_name() != null && complaintBean.getUsers_mobile() != null ){
            holder.tv_officer_name.setText(context.getResources().getString(R.string.label_officer)+" : "+complaintBean.getUsers_first_name()+" "+complaintBean.getUsers_last_name());
            holder.tv_officer_mobile_no.setText(context.getResources().getString(R.string.label_officer_phone)+" : "+complaintBean.getUsers_mobile());
            holder.tv_officer_mobile_no.setVisibility(View.VISIBLE);
        }else{
            holder.tv_officer_name.setText("Not Assigned");
            // The mobile row is hidden here and shown again above, so a recycled holder always
            // matches the complaint it now shows.
            holder.tv_officer_mobile_no.setVisibility(View.GONE);
        }

        // A new listener replaces the previous one on every bind, so a recycled holder always
        // reports the bean it now shows.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                context.changeStatus(complaintBean);
            }
        });
        Log.d("gtype",gtype+"");
        // Only gtype 1 and 2 offer the update action; visibility is set in both branches so a
        // reused holder never keeps a stale state.
        if (gtype == 1 || gtype == 2){
            holder.btn_update.setVisibility(View.VISIBLE);
        }else {
            holder.btn_update.setVisibility(View.GONE);
        }
        // gtype 1 and 2 share the open colour, 3 gets the attended colour, and anything else, such
        // as 4, falls to the closed colour.
        if (gtype == 1) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));

        }else if(gtype == 2){

            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));

        }else if(gtype == 3){ //attendted

            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.attented_compaints));
        }else {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.close_comapints));
        }
    }

    @Override
    public int getItemCount() {
        return complaintBeanList.size();
    }

    /**
     * Looks up the card's ten text views and its coloured top strip once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_complaint_n;
        TextView tv_complaints_ivrs;
        TextView tv_complaint_category;
        TextView tv_citizen,tv_citizen_num,tv_date,btn_update,tv_compt,tv_officer_name,tv_officer_mobile_no;
        LinearLayout layout_top_strip;

        public MyViewHolder(View view) {
            super(view);

            tv_complaint_n = (TextView)view.findViewById(R.id.tv_complaint_n);
            tv_complaints_ivrs = (TextView)view.findViewById(R.id.tv_complaints_ivrs);
            // The category field maps to the layout id tv_compt_cat.
            tv_complaint_category = (TextView)view.findViewById(R.id.tv_compt_cat);
            tv_citizen = (TextView)view.findViewById(R.id.tv_citizen);
            tv_citizen_num = (TextView)view.findViewById(R.id.tv_citizen_num);
            tv_date = (TextView)view.findViewById(R.id.tv_date);
            btn_update = (TextView)view.findViewById(R.id.btn_update);
            tv_compt = (TextView)view.findViewById(R.id.tv_compt);
            tv_officer_name = (TextView)view.findViewById(R.id.tv_officer_name);
            tv_officer_mobile_no = (TextView)view.findViewById(R.id.tv_officer_mobile_no);
            layout_top_strip = (LinearLayout)view.findViewById(R.id.layout_top_strip);

        }
    }


}
