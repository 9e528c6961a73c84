/*
 * Spinner adapter showing getFoc_name of each GetFocByDCResponseBean, one row per element in list
 * order, so positions are list indexes.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.response.GetFocByDCResponseBean;

import java.util.List;

public class GetJEFocListAdapter extends NameListAdapter<GetFocByDCResponseBean> {

    public GetJEFocListAdapter(Context context, List<GetFocByDCResponseBean> list) {
        super(context, list);
    }

    @Override
    String name(GetFocByDCResponseBean item) {
        return item.getFoc_name();
    }
}
