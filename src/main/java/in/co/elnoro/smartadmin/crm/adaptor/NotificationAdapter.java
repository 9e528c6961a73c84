/*
 * Lists notification beans as rows that show a complaint number, a message and a formatted date,
 * with labels taken from string resources through the given Context. Binding guards the message
 * and the timestamp: a null or blank value shows only its label followed by " : " and nothing
 * after it. The list is held by reference and read for both size and entries.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.response.NotificationBean;
import in.co.elnoro.smartadmin.crm.utils.Utils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    Context context;
    List<NotificationBean> notificationList;

    public NotificationAdapter(Context context, List<NotificationBean> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_list_item_adp, parent, false);
        return new NotificationAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final NotificationBean notificationBean = notificationList.get(position);

        // The complaint-number row shows getGid without a guard, so a null gid prints as null.
        holder.tv_complaint_n.setText(context.getString(R.string.label_complaint_no)+" : "+notificationBean.getGid());
   // Null is checked first, so trim is never called on null; trim().length() > 0 treats
   // whitespace-only text as empty, so a message of two spaces shows just the label.
   if (notificationBean.getMsgdata() != null && notificationBean.getMsgdata().trim().length() > 0){
       holder.tv_notification_msg.setText(context.getString(R.string.bottom_bar_notification)+" : "+notificationBean.getMsgdata());
   }else {
       holder.tv_notification_msg.setText(context.getString(R.string.bottom_bar_notification)+" : "+"");
   }
   // Only a non-blank timestamp reaches Utils.parseDateToddMMyyyy; a blank or null one shows the
   // bare label.
   if (notificationBean.getTimestamp() != null && notificationBean.getTimestamp().trim().length() > 0){
       holder.tv_notification_date.setText(context.getString(R.string.label_notification_date)+" : "+ Utils.parseDateToddMMyyyy(notificationBean.getTimestamp()));
   }else {
       holder.tv_notification_date.setText(context.getString(R.string.label_notification_date)+" : "+"");
   }

    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * Finds the row's text views once per inflated layout so binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_complaint_n;
        TextView tv_citizen;
        TextView tv_notification_msg,tv_notification_date;

        public MyViewHolder(View view) {
            super(view);
            tv_complaint_n = (TextView)view.findViewById(R.id.tv_complaint_n);
            tv_citizen = (TextView)view.findViewById(R.id.tv_citizen);
            tv_notification_msg = (TextView)view.findViewById(R.id.tv_notification_msg);
            tv_notification_date = (TextView)view.findViewById(R.id.tv_notification_date);

        }
    }


}
