/*
 * Binds each pending application record to one list row, copying its id, applicant name, type,
 * status, date and location into the row's text views as they are, with no substitution. getView
 * reuses the recycled row or inflates the row layout, then fills it from the list kept by the
 * constructor, indexed by position.
 */
package in.co.elnoro.smartadmin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.beans.ApplicationDetailBean;

import java.util.ArrayList;

public class CustomListPendingApplicationList extends ArrayAdapter<ApplicationDetailBean> {

    /**
     * The list also handed to the superclass; getView fetches the record at each position from it.
     */
    private ArrayList<ApplicationDetailBean> applicationDetailBeanArrayList;

    public CustomListPendingApplicationList(Context context, int textViewResourceId, ArrayList<ApplicationDetailBean> objects) {
        super(context, textViewResourceId, objects);
        this.applicationDetailBeanArrayList = objects;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup TestParent){
        // Inflation happens only when no recycled row is supplied; a supplied row already has this
        // layout and is overwritten field by field.
        if(convertView==null){
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.list_view_pending_applications_layout, null);
        }
        ApplicationDetailBean applicationDetailBean = applicationDetailBeanArrayList.get(position);
        // A null record leaves the row untouched, so a recycled row goes on showing its previous
        // application.
        if(applicationDetailBean!=null){
            TextView textViewApplicationId = (TextView) convertView.findViewById(R.id.textViewApplicationId);
            TextView textViewApplicantName = (TextView) convertView.findViewById(R.id.textViewApplicantName);
            TextView textViewApplicationType = (TextView) convertView.findViewById(R.id.textViewApplicationType);
            TextView textViewApplicationStatus = (TextView) convertView.findViewById(R.id.textViewApplicationStatus);
            TextView textViewApplicationDate = (TextView) convertView.findViewById(R.id.textViewApplicationDate);
            TextView textViewApplicationLocation = (TextView) convertView.findViewById(R.id.textViewApplicationLocation);
            // Each view is null-checked, so a row layout lacking one of these ids simply skips
            // that field.
            if(textViewApplicationId!=null){
                textViewApplicationId.setText(applicationDetailBean.getApplicationId());
            }
            if(textViewApplicantName!=null){
                textViewApplicantName.setText(applicationDetailBean.getApplicantName());
            }
            if(textViewApplicationType!=null){
                textViewApplicationType.setText(applicationDetailBean.getApplicationType());
            }
            if(textViewApplicationStatus!=null){
                textViewApplicationStatus.setText(applicationDetailBean.getApplicationStatus());
            }
            if(textViewApplicationDate!=null){
                textViewApplicationDate.setText(applicationDetailBean.getApplicationDate());
            }
            if(textViewApplicationLocation!=null){
                textViewApplicationLocation.setText(applicationDetailBean.getApplicationLocation());
            }
        }
        return convertView;
    }
}
