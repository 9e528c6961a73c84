/*
 * Fills a spinner with each ComplainStatusModel's getName, one row per element in list order, so a
 * spinner position is a list index.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.content.Context;

import in.co.elnoro.smartadmin.crm.request.ComplainStatusModel;

import java.util.List;

public class ComplainStatusAdapter extends NameListAdapter<ComplainStatusModel> {

    public ComplainStatusAdapter(Context context, List<ComplainStatusModel> list) {
        super(context, list);
    }

    @Override
    String name(ComplainStatusModel item) {
        return item.getName();
    }
}
