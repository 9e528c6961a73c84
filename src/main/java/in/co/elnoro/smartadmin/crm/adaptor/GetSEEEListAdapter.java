/*
 * Spinner adapter showing getDivision_name of each GetEEbySEResponseBean, one row per element in
 * list order, so positions are list indexes.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.response.GetEEbySEResponseBean;

import java.util.List;

public class GetSEEEListAdapter extends NameListAdapter<GetEEbySEResponseBean> {

    public GetSEEEListAdapter(Context context, List<GetEEbySEResponseBean> list) {
        super(context, list);
    }

    @Override
    String name(GetEEbySEResponseBean item) {
        return item.getDivision_name();
    }
}
