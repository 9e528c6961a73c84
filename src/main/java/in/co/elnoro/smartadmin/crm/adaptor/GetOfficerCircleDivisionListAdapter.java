/*
 * Spinner adapter showing getDivision_name of each GetDivisionByCircleResponseBean. It gives one
 * row per element in list order, so a selected position indexes the same list.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.response.GetDivisionByCircleResponseBean;

import java.util.List;

public class GetOfficerCircleDivisionListAdapter extends NameListAdapter<GetDivisionByCircleResponseBean> {

    public GetOfficerCircleDivisionListAdapter(Context context, List<GetDivisionByCircleResponseBean> list) {
        super(context, list);
    }

    @Override
    String name(GetDivisionByCircleResponseBean item) {
        return item.getDivision_name();
    }
}
