/*
 * Spinner adapter showing getSub_station_name of each GetSubStationByDivisionResponseBean. It
 * gives one row per element in list order, so a selected position indexes straight into the same
 * list.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.response.GetSubStationByDivisionResponseBean;

import java.util.List;

public class GetOfficerCircleDivisionSubStationListAdapter extends NameListAdapter<GetSubStationByDivisionResponseBean> {

    public GetOfficerCircleDivisionSubStationListAdapter(Context context, List<GetSubStationByDivisionResponseBean> list) {
        super(context, list);
    }

    @Override
    String name(GetSubStationByDivisionResponseBean item) {
        return item.getSub_station_name();
    }
}
