/*
 * Spinner adapter showing getDistributed_center_name of each GetJEbyAEResponseBean, one row per
 * element in list order, so positions are list indexes.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.response.GetJEbyAEResponseBean;

import java.util.List;

public class GetAEJEListAdapter extends NameListAdapter<GetJEbyAEResponseBean> {

    public GetAEJEListAdapter(Context context, List<GetJEbyAEResponseBean> list) {
        super(context, list);
    }

    @Override
    String name(GetJEbyAEResponseBean item) {
        return item.getDistributed_center_name();
    }
}
