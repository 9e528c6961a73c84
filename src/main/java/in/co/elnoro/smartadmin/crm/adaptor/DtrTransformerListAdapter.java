/*
 * Shows Modelbean names in a spinner; the inflater comes from the fragment's activity, so the
 * fragment must be attached when this is built.
 */
package in.co.elnoro.smartadmin.crm.adaptor;

import android.support.v4.app.Fragment;

import in.co.elnoro.smartadmin.crm.response.Modelbean;

import java.util.List;

public class DtrTransformerListAdapter extends NameListAdapter<Modelbean> {

    public DtrTransformerListAdapter(Fragment context, List<Modelbean> list) {
        super(context.getActivity(), list);
    }

    @Override
    String name(Modelbean item) {
        return item.getName();
    }
}
