/*
 * Spinner adapter showing getGang_name of each GetGangByFocResponseBean, one row per element in
 * list order, so positions are list indexes.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.response.GetGangByFocResponseBean;

import java.util.List;

public class GetFocGangListAdapter extends NameListAdapter<GetGangByFocResponseBean> {

    public GetFocGangListAdapter(Context context, List<GetGangByFocResponseBean> list) {
        super(context, list);
    }

    @Override
    String name(GetGangByFocResponseBean item) {
        return item.getGang_name();
    }
}
