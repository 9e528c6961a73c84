/*
 * Lists the change history of one complaint in a RecyclerView. It is opened from the details
 * screen with a gid, the complaint record, a title and an oldtitle argument. onCreateView sets up
 * the list with the empty-message text hidden, then getComplaintHistoryList sends the complaint id
 * together with the stored user id and user type. A non-empty reply gets a new
 * ComplaintHistoryListRecyclerAdapter, while a null or empty reply shows tv_msg instead. onResume
 * sets the header to this screen's title and onDestroy puts the previous title back.
 */
package in.co.elnoro.smartadmin.crm.eeOfficerFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.EEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.ComplaintHistoryListRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.request.ComplaintHistoryRequestBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintDetailsBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintHistoryBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EEComplaintHistoryListFragment extends Fragment {
    /**
     * Holds the latest reply body, which may be null; the adapter is built on this same list.
     */
    List<ComplaintHistoryBean> complaintHistoryBeenList;
    TextView tv_msg;
    RecyclerView list_view;
    ComplaintDetailsBean complaintDetailsBean;
    String gid;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.complaint_history_list_fragment, container, false);
        list_view = (RecyclerView)rootView.findViewById(R.id.list_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        list_view.setLayoutManager(linearLayoutManager);
        tv_msg=(TextView)rootView.findViewById(R.id.tv_msg);
        // Hidden from the start so nothing shows while the request is in flight; only an empty or
        // null reply makes it visible.
        tv_msg.setVisibility(View.GONE);
        // Without arguments no request is sent, and the screen stays blank with the message
        // hidden.
        if (getArguments() != null) {
            complaintDetailsBean = (ComplaintDetailsBean) getArguments().getSerializable("complaintDetailsBean");
            gid= getArguments().getString("gid");
            // gid is passed as it is, even if the argument was absent and it is null.
            getComplaintHistoryList(gid);
        }
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // consume clicks so they don't reach the views underneath
            }
        });
        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        ((EEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("title"));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((EEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("oldtitle"));
    }
    /**
     * Posts a ComplaintHistoryRequestBean with the complaint id, user id and user type, then fills
     * the list or shows the empty message. The progress dialog is dismissed on success and on
     * failure.
     */
    public void getComplaintHistoryList(String complaintID) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            ComplaintHistoryRequestBean requestBean = new ComplaintHistoryRequestBean();
            requestBean.setComplain_id(complaintID);
            requestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
            requestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
            Call<List<ComplaintHistoryBean>> call = apiService.getComplaintHistoryList(requestBean);
            call.enqueue(new Callback<List<ComplaintHistoryBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintHistoryBean>> call, Response<List<ComplaintHistoryBean>> response) {
                    complaintHistoryBeenList = response.body();
                    // Retrofit returns a null body for unsuccessful HTTP replies, so a server
                    // error ends in the same empty-message state as an empty list.
                    if (complaintHistoryBeenList != null && complaintHistoryBeenList.size() > 0) {
                        tv_msg.setVisibility(View.GONE);
                        // A new adapter is attached on every successful reply instead of updating
                        // an existing one.
                        list_view.setAdapter(new ComplaintHistoryListRecyclerAdapter(getActivity(), complaintHistoryBeenList));
                    } else {
                        tv_msg.setVisibility(View.VISIBLE);
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<List<ComplaintHistoryBean>> call, Throwable t) {
                    // Skips the Toast when the fragment has already lost its activity before the
                    // failure arrives.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
