/*
 * Lists the DTR complaints of one status for the user's distributed center. onCreateView reads
 * "gtype" from the arguments and builds a request whose condition names that status and the center
 * id, then getComplaints fetches the list. A non-empty result is shown through
 * JEDTRComplaintRecyclerAdapter, and an empty or failed result shows tv_msg instead. Tapping a row
 * opens JeDTREComplaintDetailsFragment with that row's bean. The arguments must hold "gtype",
 * "title" and "oldtitle".
 */
package in.co.elnoro.smartadmin.crm.jeOfficerFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.JEDTRComplaintRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.request.DTRComplaintRequestBean;
import in.co.elnoro.smartadmin.crm.response.DTRComplaintResponseBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;
import in.co.elnoro.smartadmin.crm.widget.RecyclerTouchListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JeDTRComplaintListFragment extends Fragment {

    RecyclerView list_view;
    ProgressBar item_progress_bar;
    TextView tv_msg;

    JEDTRComplaintRecyclerAdapter mAdapter;
    /**
     * Replaced by each response body; row taps index into it.
     */
    List<DTRComplaintResponseBean> complaintBeanList;
    /**
     * Numeric status code kept as text, such as "2". It is parsed to an int for the adapter.
     */
    String gtype;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.je_dtr_complaint_list_fragment, container, false);

        item_progress_bar = (ProgressBar) v.findViewById(R.id.item_progress_bar);
        list_view = (RecyclerView) v.findViewById(R.id.list_view);
        tv_msg = (TextView) v.findViewById(R.id.tv_msg);
        // Stays hidden until a request ends with no rows or fails.
        tv_msg.setVisibility(View.GONE);


        gtype=getArguments().getString("gtype");

        // Rows exist only after the adapter is attached with complaintBeanList in onResponse, so
        // position indexes that same list. The details screen gets the bean, the status as
        // "compaint_type", and this list's title as "oldtitle".
        list_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                list_view, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Fragment detailframe = new JeDTREComplaintDetailsFragment();
                Bundle bundleandroid = new Bundle();
                bundleandroid.putString("title", getResources().getString(R.string.label_complaint_details));
                bundleandroid.putString("oldtitle", getArguments().getString("title"));
                bundleandroid.putString("compaint_type", gtype);
                bundleandroid.putSerializable("complaintBean", complaintBeanList.get(position));
                detailframe.setArguments(bundleandroid);
                ((JEOfficerMainActivity) getActivity()).AddFragment(detailframe, "Complaint Details");
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // swallow clicks so they don't reach views underneath
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        DTRComplaintRequestBean dtrComplaintRequestBean=new DTRComplaintRequestBean();
        dtrComplaintRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        // Builds the filter text. For example, gtype "2" with center id 7 gives
        // "dtr_complain_status = 2 AND dtr_complain_dc_id = 7".
        dtrComplaintRequestBean.setCondition("dtr_complain_status = "
                +gtype+" AND dtr_complain_dc_id = "
                +UserPreference.getPreference(getActivity()).getUsers_distributed_center_id());
        getComplaints(dtrComplaintRequestBean);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((JEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
        ((JEOfficerMainActivity) getActivity()).notificationInVisible();
    }

    @Override
    public void onDestroy() {
        // Restores the header to the title of the screen that opened this list, passed in as
        // "oldtitle".
        super.onDestroy();
        ((JEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("oldtitle"));
    }

    public void getComplaints(DTRComplaintRequestBean dtrComplaintRequestBean) {
        // The spinner stays visible until either callback hides it.
        item_progress_bar.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<List<DTRComplaintResponseBean>> call = apiService.getDTRComplaint(dtrComplaintRequestBean);
        call.enqueue(new Callback<List<DTRComplaintResponseBean>>() {
            @Override
            public void onResponse(Call<List<DTRComplaintResponseBean>> call, Response<List<DTRComplaintResponseBean>> response) {
                complaintBeanList = response.body();
                // Needs an attached fragment and at least one complaint. A non-numeric gtype makes
                // Integer.parseInt throw NumberFormatException when the adapter is built.
                if (getActivity() != null && complaintBeanList != null && complaintBeanList.size() > 0) {

                    mAdapter = new JEDTRComplaintRecyclerAdapter(JeDTRComplaintListFragment.this, complaintBeanList,Integer.parseInt(gtype));
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                    list_view.setLayoutManager(mLayoutManager);
                    list_view.setItemAnimator(new DefaultItemAnimator());
                    list_view.setAdapter(mAdapter);

                    if (complaintBeanList.size() > 0) {
                        tv_msg.setVisibility(View.GONE);
                    }

                } else {
                    // Also reached when the fragment is detached; the message shows only for a
                    // missing or empty list.
                    if (complaintBeanList == null || complaintBeanList.size() <= 0) {
                        tv_msg.setVisibility(View.VISIBLE);
                    }
                }

                item_progress_bar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<List<DTRComplaintResponseBean>> call, Throwable t) {
                // The toast needs the activity context, so it shows only while attached. The log
                // and the view updates run regardless.
                if (getActivity() != null)
                    Toast.makeText(getActivity(),t.getMessage(),Toast.LENGTH_LONG).show();
                Log.e("Compaintsresponse",""+t.getMessage());
                tv_msg.setVisibility(View.VISIBLE);
                item_progress_bar.setVisibility(View.GONE);
            }
        });
    }
}
