/*
 * Shows the full details of one disconnection order and leads on to the form used to record the
 * disconnection. The order arrives as the Serializable "orderDetails" argument and is copied into
 * the text views by setDateDiscconection. It is then passed unchanged to
 * LineManDisconnectionFormFragmentNew, together with this screen's title under "oldtitle". The
 * host LineManMainActivity's header is set to "title" on every resume and set back to "oldtitle"
 * when the fragment is destroyed, so both keys are expected in the arguments.
 */
package in.co.elnoro.smartadmin.crm.lineman;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.LineManMainActivity;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionListResponseBean;

public class LineManDisconnectionDetailsFragment extends Fragment{
    TextView btn_disconnection,do_id,do_consumer_name,do_consumer_ivrs,do_consumer_mobile,do_consumer_category,do_due_date;
    TextView do_rd_no,do_gr_no,do_feeder,do_last_payment_date,do_consumer_arrear,do_lineman,do_consumer_address,do_meter_no,do_poll_no;
    /**
     * The order received in the arguments. If none was given it stays null: the views keep their
     * layout text and the button passes null on to the form.
     */
    LineManDisconnectionListResponseBean lineManDisconnectionListResponseBean;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lineman_disconnection_details_fragment, container, false);
        do_id = (TextView) view.findViewById(R.id.do_id);
        do_consumer_name = (TextView) view.findViewById(R.id.do_consumer_name);
        do_consumer_ivrs = (TextView) view.findViewById(R.id.do_consumer_ivrs);
        do_consumer_mobile = (TextView) view.findViewById(R.id.do_consumer_mobile);
        do_consumer_category = (TextView) view.findViewById(R.id.do_consumer_category);
        do_due_date = (TextView) view.findViewById(R.id.do_due_date);
        do_rd_no = (TextView) view.findViewById(R.id.do_rd_no);
        do_gr_no = (TextView) view.findViewById(R.id.do_gr_no);
        do_feeder = (TextView) view.findViewById(R.id.do_feeder);
        do_last_payment_date = (TextView) view.findViewById(R.id.do_last_payment_date);
        do_consumer_arrear = (TextView) view.findViewById(R.id.do_consumer_arrear);
        do_lineman = (TextView) view.findViewById(R.id.do_lineman);
        do_consumer_address = (TextView) view.findViewById(R.id.do_consumer_address);
        btn_disconnection = (TextView) view.findViewById(R.id.btn_disconnection);
        do_meter_no = (TextView) view.findViewById(R.id.do_meter_no);
        do_poll_no = (TextView) view.findViewById(R.id.do_poll_no);
        // Fields are filled only when both the arguments and the order are present.
        if (getArguments() != null) {
           lineManDisconnectionListResponseBean = (LineManDisconnectionListResponseBean)getArguments().getSerializable("orderDetails");
            if(lineManDisconnectionListResponseBean != null) {
                setDateDiscconection(lineManDisconnectionListResponseBean);
            }
        }

        btn_disconnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form receives this same order object, plus this screen's title under
                // "oldtitle", matching the way this fragment restores the header in onDestroy.
                LineManDisconnectionFormFragmentNew fragment = new LineManDisconnectionFormFragmentNew();
                Bundle bundle = new Bundle();
                bundle.putString("title", "Disconnection Form");
                bundle.putString("oldtitle", getArguments().getString("title"));
                bundle.putSerializable("orderDetails", lineManDisconnectionListResponseBean);
                fragment.setArguments(bundle);
                ((LineManMainActivity)(getActivity())).AddFragment(fragment, "Disconnection Form");
            }
        });

        // swallow clicks so they don't reach views underneath
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });



        return view;
    }

    /**
     * Copies each order field into its own view, one to one; the view lookups in onCreateView must
     * run first, which is why it is called only after them.
     */
    public  void  setDateDiscconection(LineManDisconnectionListResponseBean list){

        do_id.setText(list.getDo_number());
        do_consumer_name.setText(list.getDo_consumer_name());
        do_consumer_ivrs.setText(list.getDo_consumer_ivrs());
        do_consumer_mobile.setText(list.getDo_consumer_mobile());
        do_consumer_category.setText(list.getDo_consumer_category());
        do_due_date.setText(list.getDo_due_date());
        do_rd_no.setText(list.getDo_rd_no());
        do_gr_no.setText(list.getDo_gr_no());
        do_feeder.setText(list.getDo_feeder());
        do_last_payment_date.setText(list.getDo_last_payment_date());
        do_consumer_arrear.setText(list.getDo_consumer_arrear());
        do_lineman.setText(list.getDo_lineman());
        do_consumer_address.setText(list.getDo_consumer_address());
        do_meter_no.setText(list.getDo_consumer_meter_no());
        do_poll_no.setText(list.getDo_consumer_pole_no());
    }
    /**
     * Puts this order's title back on the header whenever the screen returns, such as after the
     * form added on top is removed.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((LineManMainActivity)getActivity()).setHeader(getArguments().getString("title"));
    }

    /**
     * Restores the previous screen's title on the header as this fragment goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        ((LineManMainActivity)getActivity()).setHeader(getArguments().getString("oldtitle"));

    }
}
