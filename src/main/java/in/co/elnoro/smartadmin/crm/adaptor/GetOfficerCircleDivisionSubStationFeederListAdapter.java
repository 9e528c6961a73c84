/*
 * Spinner adapter showing getFeeder_11_name of each GetFeederBySubStationResponseBean. It gives
 * one row per element in list order, so a selected position indexes straight into the same list.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.response.GetFeederBySubStationResponseBean;

import java.util.List;

public class GetOfficerCircleDivisionSubStationFeederListAdapter extends NameListAdapter<GetFeederBySubStationResponseBean> {

    public GetOfficerCircleDivisionSubStationFeederListAdapter(Context context, List<GetFeederBySubStationResponseBean> list) {
        super(context, list);
    }

    @Override
    String name(GetFeederBySubStationResponseBean item) {
        return item.getFeeder_11_name();
    }
}
