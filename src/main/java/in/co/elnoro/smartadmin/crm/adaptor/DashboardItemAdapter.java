/*
 * Shows dashboard tiles, each built from a map with a title and a value key, and marks each tile
 * with a colour strip chosen by its place in the list. onCreateViewHolder inflates the tile
 * layout, DataObjectHolder caches its views, and onBindViewHolder fills them. The colour depends
 * only on order, so the entry at each index gets that index's colour whatever its title says.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;

import java.util.List;
import java.util.Map;

public class DashboardItemAdapter extends RecyclerView.Adapter<DashboardItemAdapter.DataObjectHolder> {
    public Context context;
    /**
     * Each map is read with the keys title and value; a missing key gives null from Map.get, which
     * TextView shows as empty text.
     */
    private List<Map<String, String>> mDataset;


    public DashboardItemAdapter(Context context, List<Map<String, String>> mDataset) {
        this.context = context;
        this.mDataset = mDataset;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ce_dashboard_item, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(v);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        Map<String, String> detailData = mDataset.get(position);
        holder.tv_title.setText(detailData.get("title"));
        holder.tv_value.setText(detailData.get("value"));
        // Positions 0 and 1 use the open colour, position 2 the attended colour, and every later
        // position, such as 3 or 7, the closed colour.
        if (position == 0) {
            holder.view_highlight.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if (position == 1) {
            holder.view_highlight.setBackgroundColor(context.getResources().getColor(R.color.open_compaints));
        } else if (position == 2) {
            holder.view_highlight.setBackgroundColor(context.getResources().getColor(R.color.attented_compaints));
        } else {
            holder.view_highlight.setBackgroundColor(context.getResources().getColor(R.color.close_comapints));
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Static, so the holders keep no reference to the adapter.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_value;
        View view_highlight;

        public DataObjectHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);
            view_highlight = (View) itemView.findViewById(R.id.view_highlight);
        }

    }

}
