/*
 * Shared base for the spinner adapters: a subclass supplies only name(). getView inflates a
 * spinner_item_adp row for each call and writes that name into tv_name.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;

import java.util.List;

/**
 * Spinner adapter showing one name per list element, in list order (the spinners' positions are
 * list indexes).
 */
abstract class NameListAdapter<T> extends BaseAdapter {
    /**
     * Held by reference, not copied, so changes the caller makes to the list appear after
     * notifyDataSetChanged.
     */
    List<T> list;
    LayoutInflater inflter;

    NameListAdapter(Context context, List<T> list) {
        this.list = list;
        inflter = LayoutInflater.from(context);
    }

    /**
     * Text for one row; a null return shows as empty text in the TextView.
     */
    abstract String name(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view is ignored, so a fresh row is inflated on every call.
        view = inflter.inflate(R.layout.spinner_item_adp, viewGroup, false);
        TextView names = (TextView) view.findViewById(R.id.tv_name);
        names.setText(name(list.get(i)));
        return view;
    }
}
