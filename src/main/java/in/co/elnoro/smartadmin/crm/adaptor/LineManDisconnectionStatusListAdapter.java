/*
 * Spinner adapter showing getDo_status_name of each LineManDisconnectionStatusModel. It gives one
 * row per element in list order, so a selected position indexes the same list.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionStatusModel;

import java.util.List;

public class LineManDisconnectionStatusListAdapter extends NameListAdapter<LineManDisconnectionStatusModel> {

    public LineManDisconnectionStatusListAdapter(Context context, List<LineManDisconnectionStatusModel> list) {
        super(context, list);
    }

    @Override
    String name(LineManDisconnectionStatusModel item) {
        return item.getDo_status_name();
    }
}
