/*
 * Binds each contractor record to one list row, filling the contractor name and four counts (total
 * allocated, in progress, served, long pending) from the bean. getView reuses the row the list
 * hands back or inflates the row layout, then looks up each text view and sets its text. The list
 * given to the constructor goes to the superclass and is also kept here, and rows are read from it
 * by position.
 */
package in.co.elnoro.smartadmin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.beans.ContractorBean;

import java.util.ArrayList;

public class CustomListContractorPerformanceList  extends ArrayAdapter<ContractorBean> {
    /**
     * The same list the superclass receives; getView reads it at the position the list asks for,
     * so positions run from 0 to its size minus one.
     */
    private ArrayList<ContractorBean> contractorBeanArrayList;

    public CustomListContractorPerformanceList(Context context, int textViewResourceId, ArrayList<ContractorBean> objects) {
        super(context, textViewResourceId, objects);
        this.contractorBeanArrayList = objects;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup TestParent){
        // A recycled row arrives in convertView when one is available; inflating only when it is
        // null avoids building a new view for every row.
        if(convertView==null){
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.list_view_contractor_performance_layout, null);
        }
        ContractorBean contractorBean = contractorBeanArrayList.get(position);
        // For a null entry nothing is set, so a recycled row keeps the text of the record it last
        // showed.
        if(contractorBean!=null){
            TextView textViewContractorName = (TextView) convertView.findViewById(R.id.textViewContractorName);
            TextView textViewTotalAllocated = (TextView) convertView.findViewById(R.id.textViewTotalAllocated);
            TextView textViewWipCount = (TextView) convertView.findViewById(R.id.textViewWipCount);
            TextView textViewServedCount = (TextView) convertView.findViewById(R.id.textViewServedCount);
            TextView textViewPendingLongCount = (TextView) convertView.findViewById(R.id.textViewPendingLongCount);
            // Each view is null-checked, so a row layout lacking one of these ids just skips that
            // field.
            if(textViewContractorName!=null){
                textViewContractorName.setText(contractorBean.getContractorName());
            }
            if(textViewTotalAllocated!=null){
                // Text equal to null in any letter case, such as "NULL", shows as 0; any other
                // value, including an empty string, is shown as it is. The three counts below
                // follow the same rule.
                if(contractorBean.getTotalCount().equalsIgnoreCase("null")){
                    textViewTotalAllocated.setText("0");
                }
                else{
                    textViewTotalAllocated.setText(contractorBean.getTotalCount());
                }
            }
            if(textViewWipCount!=null){
                if(contractorBean.getWipCount().equalsIgnoreCase("null")){
                    textViewWipCount.setText("0");
                }
                else {
                    textViewWipCount.setText(contractorBean.getWipCount());
                }
            }
            if(textViewServedCount!=null){
                if(contractorBean.getServedCount().equalsIgnoreCase("null")) {
                    textViewServedCount.setText("0");
                }
                else{
                    textViewServedCount.setText(contractorBean.getServedCount());
                }
            }
            if(textViewPendingLongCount!=null){
                if(contractorBean.getPendingLongCount().equalsIgnoreCase("null")) {
                    textViewPendingLongCount.setText("0");
                }
                else {
                    textViewPendingLongCount.setText(contractorBean.getPendingLongCount());
                }
            }
        }
        return convertView;
    }
}
