/*
 * Shows the question-and-answer pairs of one DTR complaint in a RecyclerView for
 * JeDTREComplaintDetailsFragment, one complaint_dtr_qua_ans row per DTRComplaintQusAnsBean. Each
 * row shows a question title and an answer line built from the bean.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.jeOfficerFragment.JeDTREComplaintDetailsFragment;
import in.co.elnoro.smartadmin.crm.response.DTRComplaintQusAnsBean;

import java.util.List;

public class JEDtrQuationAnsListAdapter extends RecyclerView.Adapter<JEDtrQuationAnsListAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied; each entry becomes one row in list order.
     */
    List<DTRComplaintQusAnsBean> dtrComplaintQusAnsBeanList;
    JeDTREComplaintDetailsFragment context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_complaint_ans, tv_complaint_qua;

        public MyViewHolder(View view) {
            super(view);
            tv_complaint_qua = (TextView) view.findViewById(R.id.tv_complaint_qua);
            tv_complaint_ans = (TextView) view.findViewById(R.id.tv_complaint_ans);
        }
    }


    public JEDtrQuationAnsListAdapter(JeDTREComplaintDetailsFragment context, List<DTRComplaintQusAnsBean> dtrComplaintQusAnsBeanList) {
        this.context = context;
        this.dtrComplaintQusAnsBeanList = dtrComplaintQusAnsBeanList;
    }

    @Override
    public JEDtrQuationAnsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complaint_dtr_qua_ans, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(JEDtrQuationAnsListAdapter.MyViewHolder holder, int position) {
        final DTRComplaintQusAnsBean complaintBean = dtrComplaintQusAnsBeanList.get(position);
        // The question text comes from the bean's Hindi title field, with no label.
        holder.tv_complaint_qua.setText(complaintBean.getQ_title_hindi());
        // When the option title is null, the row falls back to the option id. For example, a null
        // title and id 7 give "Answer :7". The prefix is fixed text, not a string resource.
        if(complaintBean.getOpt_title() != null) {
            holder.tv_complaint_ans.setText("Answer :" + complaintBean.getOpt_title());
        }else{
            holder.tv_complaint_ans.setText("Answer :" + complaintBean.getQuestion_option_id());
        }
    }


    @Override
    public int getItemCount() {
        return dtrComplaintQusAnsBeanList.size();
    }
}
