/*
 * Renders complaint beans as cards for an SE complaint list fragment, using the same row layout as
 * the JE open/reopen adapter but without the officer lines. gtype is fixed in the constructor and
 * picks the top-strip colour for every row in the list. Each bind fills labelled text and hides
 * the IVRS line when its value is empty. It also wires the update view to the fragment's
 * changeStatus with the bound bean.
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
import in.co.elnoro.smartadmin.crm.seOfficerFragment.SEComplaintListFragment;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class SEComplaintRecyclerAdapter extends RecyclerView.Adapter<SEComplaintRecyclerAdapter.MyViewHolder> {

    SEComplaintListFragment context;
    /**
     * List type code: 1 gives the open colour, 5 the reopen colour, 3 the attended colour, and any
     * other value the closed colour.
     */
    int gtype;
    List<ComplaintBean> complaintBeanList;

    public SEComplaintRecyclerAdapter(SEComplaintListFragment complaintListFragment, List<ComplaintBean> sendShifitfingList, int gtype) {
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
        // Final so the click listener below captures this row's bean.
        final ComplaintBean complaintBean = complaintBeanList.get(position);

        holder.tv_complaint_n.setText(context.getResources().getString(R.string.label_complaint_no)+" : "+complaintBean.getComplaints_number());
        // An empty IVRS hides the line, and a null IVRS would throw in equalsIgnoreCase, so each
        // bean needs at least an empty string. Both branches set visibility because holders are
        // reused across rows.
        if (complaintBean.getComplaints_ivrs().equalsIgnoreCase("")){
            holder.tv_complaints_ivrs.setVisibility(View.GONE);
        }else {
            holder.tv_complaints_ivrs.setVisibility(View.VISIBLE);
        }
        holder.tv_complaints_ivrs.setText(context.getResources().getString(R.string.label_complaint_ivrs)+" : "+complaintBean.getComplaints_ivrs());
        holder.tv_citizen.setText(context.getResources().getString(R.string.label_citizen_name)+" : "+complaintBean.getComplaints_consumer_name());
        holder.tv_citizen_num.setText(context.getResources().getString(R.string.label_phone)+" : "+complaintBean.getComplaints_consumer_mobile());
        // The created date passes through Utils.parseDateToddMMyyyy and is shown without a label.
        holder.tv_date.setText(Utils.parseDateToddMMyyyy(complaintBean.getComplaints_created_date()));
        holder.tv_complaint_category.setText(context.getResources().getString(R.string.label_category_main_name)+" : "+complaintBean.getCategory_main_name());
        holder.tv_compt.setText(context.getResources().getString(R.string.label_complaint)+" : "+complaintBean.getComplaints_remark());

        // The listener is replaced on each bind, so changeStatus receives the bean that is shown
        // now.
        holder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                context.changeStatus(complaintBean);
            }
        });
        Log.d("gtype",gtype+"");
        if (gtype == 1 || gtype == 2){
            holder.btn_update.setVisibility(View.GONE);
        }else {
            holder.btn_update.setVisibility(View.GONE);
        }
        // Unlike the JE adapter, gtype 2 has no colour of its own; gtype 2 and gtype 4 both fall
        // through to the closed colour.
        if (gtype == 1) {
            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));

        }else if(gtype == 5){ //reopen

            holder.layout_top_strip.setBackgroundColor(context.getResources().getColor(R.color.reopen_compaints));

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
     * Caches the card's eight text views and the strip layout once per row; the officer views of
     * the shared layout are not looked up here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_complaint_n;
        TextView tv_complaints_ivrs;
        TextView tv_complaint_category;
        TextView tv_citizen,tv_citizen_num,tv_date,btn_update,tv_compt;
        LinearLayout layout_top_strip;

        public MyViewHolder(View view) {
            super(view);

            tv_complaint_n = (TextView)view.findViewById(R.id.tv_complaint_n);
            tv_complaints_ivrs = (TextView)view.findViewById(R.id.tv_complaints_ivrs);
            // Category text goes to the view whose id is tv_compt_cat.
            tv_complaint_category = (TextView)view.findViewById(R.id.tv_compt_cat);
            tv_citizen = (TextView)view.findViewById(R.id.tv_citizen);
            tv_citizen_num = (TextView)view.findViewById(R.id.tv_citizen_num);
            tv_date = (TextView)view.findViewById(R.id.tv_date);
            btn_update = (TextView)view.findViewById(R.id.btn_update);
            tv_compt = (TextView)view.findViewById(R.id.tv_compt);
            layout_top_strip = (LinearLayout)view.findViewById(R.id.layout_top_strip);

        }
    }


}
