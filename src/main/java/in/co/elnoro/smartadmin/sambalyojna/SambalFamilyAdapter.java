/*
 * Binds a list of SambalFamilyMembersBean to rows of the given layout. Each row shows the name,
 * shramik id and family id, and switches between a Karmkar and a Shramik display based on the
 * bean's extra1 flag.
 */
package in.co.elnoro.smartadmin.sambalyojna;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;

import java.util.ArrayList;

public class SambalFamilyAdapter extends ArrayAdapter<SambalFamilyMembersBean> {
    Context context;
    int resource;
    /**
     * Same list given to ArrayAdapter's constructor; getView indexes it directly by position.
     */
    private ArrayList<SambalFamilyMembersBean> sambalFamilyMemberBeanArrayList;

    public SambalFamilyAdapter(Context context, int resource, ArrayList<SambalFamilyMembersBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.sambalFamilyMemberBeanArrayList = objects;
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Inflates a new row on every call and never reuses convertView. That is why the Shramik
        // branch can hide views without the Karmkar branch having to make them visible again.
        View view = LayoutInflater.from(context).inflate(resource, null, false);

        TextView textViewName = (TextView) view.findViewById(R.id.sambalFamilyMembersTextViewName);
        TextView textViewShramikId = (TextView) view.findViewById(R.id.sambalFamilyMembersTextViewShramikId);
        TextView textViewFamilyId = (TextView) view.findViewById(R.id.sambalFamilyMembersTextViewFamilyId);
        TextView textViewShramikKarmKarFlag = (TextView) view.findViewById(R.id.sambalFamilyMembersTextViewShramikKarmKarFlag);
        TextView textViewKarmkarIdHeader = (TextView) view.findViewById(R.id.sambalFamilyMembersTextViewKarmkarIdHeader);
        TextView textViewKarmkarId = (TextView) view.findViewById(R.id.sambalFamilyMembersTextViewKarmkarId);


        SambalFamilyMembersBean sambalFamilyMembersBean = sambalFamilyMemberBeanArrayList.get(position);

        textViewName.setText(sambalFamilyMembersBean.getName());
        textViewShramikId.setText(sambalFamilyMembersBean.getShramikId());
        textViewFamilyId.setText(sambalFamilyMembersBean.getFamilyId());

        // extra1 must be non-null. "K" in either case selects Karmkar and shows extra2 as the
        // Karmkar id. Any other value, such as "S" or "", selects Shramik and removes the id
        // header and value from the layout.
        if (sambalFamilyMembersBean.getExtra1().equalsIgnoreCase("K")){
            textViewShramikKarmKarFlag.setText("Karmkar");
            textViewKarmkarId.setText(sambalFamilyMembersBean.getExtra2());
        }else {
            textViewShramikKarmKarFlag.setText("Shramik");
            textViewKarmkarIdHeader.setVisibility(View.GONE);
            textViewKarmkarId.setVisibility(View.GONE);
        }





        return view;
    }
}
