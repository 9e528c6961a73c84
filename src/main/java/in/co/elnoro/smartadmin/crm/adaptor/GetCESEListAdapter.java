/*
 * Spinner adapter showing getCircle_name of each GetSEbyCEResponseBean, one row per element in
 * list order, so positions are list indexes.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.response.GetSEbyCEResponseBean;

import java.util.List;

public class GetCESEListAdapter extends NameListAdapter<GetSEbyCEResponseBean> {

    public GetCESEListAdapter(Context context, List<GetSEbyCEResponseBean> list) {
        super(context, list);
    }

    @Override
    String name(GetSEbyCEResponseBean item) {
        return item.getCircle_name();
    }
}
