/*
 * Feeds a RecyclerView with one card per ComplaintBean for the open and reopened complaint screen,
 * using the complaint_list_item_adp layout. onCreateViewHolder inflates a card, and MyViewHolder
 * looks up its views once. onBindViewHolder fills those views from the bean at the given position,
 * colours the top strip and wires the update button back to the owning fragment's changeStatus.
 * The single gtype passed at construction applies to every row, so one adapter instance shows one
 * status group.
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
import in.co.elnoro.smartadmin.crm.focOfficerFragment.FocOfficerOpenReopenComplaintListFragment;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class FocOfficerOpenReopenComplaintRecyclerAdapter extends RecyclerView.Adapter<FocOfficerOpenReopenComplaintRecyclerAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied, so getItemCount and onBindViewHolder read whatever this list
     * holds when the RecyclerView asks; its size and order define the rows.
     */
    List<ComplaintBean> complaintBeanList;
    /**
     * The owning fragment; it supplies the resources for labels and colours, and it receives
     * update clicks through changeStatus.
     */
    FocOfficerOpenReopenComplaintListFragment context;
    /**
     * Status group shared by all rows. Values 1 and 2 show the update button and the open colour,
     * 3 gives the attended colour, and any other value gives the closed colour.
     */
    int gtype;

    /**
     * Caches the view lookups so that rebinding a recycled card does not repeat findViewById for
     * each field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_complaint_n,tv_citizen,btn_update,tv_date,tv_citizen_num,tv_compt,tv_complaint_category,tv_complaints_ivrs;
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
            layout_top_strip = (LinearLayout) view.findViewById(R.id.layout_top_strip);
        }
    }


    public FocOfficerOpenReopenComplaintRecyclerAdapter(FocOfficerOpenReopenComplaintListFragment context, List<ComplaintBean> complaintBeanList,int gtype) {
        this.context = context;
        this.complaintBeanList = complaintBeanList;
        this.gtype = gtype;
    }

    @Override
    public FocOfficerOpenReopenComplaintRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the card itself; the
        // parent is still passed so the item's layout params are applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complaint_list_item_adp, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FocOfficerOpenReopenComplaintRecyclerAdapter.MyViewHolder holder, int position) {
        final ComplaintBean complaintBean = complaintBeanList.get(position);
        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no)+" : "+complaintBean.getComplaints_number());
        // Both branches set visibility because a recycled holder keeps the visibility left by the
        // row it showed before. The text below is set either way, so a hidden row still carries
        // the label and colon.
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

        // A fresh listener on each bind captures this position's bean; without it, a recycled card
        // would report the complaint it was previously bound to.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.changeStatus(complaintBean);
            }
        });

        Log.d("gtype", "" + gtype);
        // 1 = open, 2 = reopened, 3 = attended
        if(gtype == 1 || gtype == 2) {
            holder.btn_update.setVisibility(View.VISIBLE);
        } else{
            holder.btn_update.setVisibility(View.GONE);
        }

        // gtype 2 takes the same open colour as 1, so reopened rows look like open ones; only 3
        // and unlisted values change the strip.
        if(gtype == 1){
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if(gtype == 2){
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
