/*
 * Spinner adapter showing getCircle_name of each GetOfficerCircleResponseBean. It gives one row
 * per element in list order, so a selected position indexes the same list.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.response.GetOfficerCircleResponseBean;

import java.util.List;

public class GetOfficerCircleListAdapter extends NameListAdapter<GetOfficerCircleResponseBean> {

    public GetOfficerCircleListAdapter(Context context, List<GetOfficerCircleResponseBean> list) {
        super(context, list);
    }

    @Override
    String name(GetOfficerCircleResponseBean item) {
        return item.getCircle_name();
    }
}
