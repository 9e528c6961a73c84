/*
 * Spinner adapter showing getUsers_first_name of each GetAEbyEEResponseBean, one row per element
 * in list order, so positions are list indexes.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.response.GetAEbyEEResponseBean;

import java.util.List;

public class GetEEAEListAdapter extends NameListAdapter<GetAEbyEEResponseBean> {

    public GetEEAEListAdapter(Context context, List<GetAEbyEEResponseBean> list) {
        super(context, list);
    }

    @Override
    String name(GetAEbyEEResponseBean item) {
        return item.getUsers_first_name();
    }
}
