/*
 * Shows a complaint's status history as a vertical list in the AE officer panel. onCreateView
 * reads the fragment arguments and, when they exist, passes the "gid" value to
 * getComplaintHistoryList. That method posts the request asynchronously through Retrofit. Its
 * callback either fills the RecyclerView with a ComplaintHistoryListRecyclerAdapter or shows the
 * message view. onResume and onDestroy switch the host activity's header between the "title" and
 * "oldtitle" arguments.
 */
package in.co.elnoro.smartadmin.crm.aeOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.AEOfficerMainActivity;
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

/**
 * complaint history in AE officer panel fragment
 *
 */
public class AEComplaintHistoryListFragment extends Fragment {
    RecyclerView list_view;
    /**
     * Replaced by the response body on each reply, so it may be null after a call.
     */
    List<ComplaintHistoryBean> complaintHistoryBeenList;
    TextView tv_msg;
    ComplaintDetailsBean complaintDetailsBean;
    /**
     * Taken from the arguments and sent to the server as the complaint id.
     */
    String gid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complaint_history_list_fragment, container, false);
        list_view = (RecyclerView) view.findViewById(R.id.list_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        list_view.setLayoutManager(linearLayoutManager);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        // The message stays hidden until a response shows there is nothing to list.
        tv_msg.setVisibility(View.GONE);
        // Without arguments no request is made, so the list and the message both stay empty.
        if (getArguments() != null) {
            complaintDetailsBean = (ComplaintDetailsBean) getArguments().getSerializable("complaintDetailsBean");
            gid = getArguments().getString("gid");
            getComplaintHistoryList(gid);
        }
        // The empty listener makes the root view clickable, so touches on it are consumed here and
        // do not pass to views behind the fragment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the header is set again when the user returns to this fragment.
        super.onResume();
        ((AEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    @Override
    public void onDestroy() {
        // Puts back the header the previous screen showed before this fragment replaced it.
        super.onDestroy();
        ((AEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("oldtitle"));
    }

    /**
     * Method is used to get complaint status History
     *
     * @param complain_id id of the complaint whose history is requested
     */
    public void getComplaintHistoryList(final String complain_id) {
        try {
            // A new dialog is made per call, and both callbacks dismiss it.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            ComplaintHistoryRequestBean complaintHistoryRequestBean = new ComplaintHistoryRequestBean();
            // The stored user id and type identify the requester, alongside the complaint id
            // passed in.
            complaintHistoryRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
            complaintHistoryRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
            complaintHistoryRequestBean.setComplain_id(complain_id);

            Call<List<ComplaintHistoryBean>> call = apiInterface.getComplaintHistoryList(complaintHistoryRequestBean);
            // enqueue returns at once, and the result arrives later in one of the two callbacks.
            call.enqueue(new Callback<List<ComplaintHistoryBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintHistoryBean>> call, Response<List<ComplaintHistoryBean>> response) {
                    complaintHistoryBeenList = response.body();
                    // For example, a body of three entries gives an adapter with three rows. A
                    // null body or an empty list shows the message instead.
                    if (complaintHistoryBeenList != null && complaintHistoryBeenList.size() > 0) {
                        tv_msg.setVisibility(View.GONE);
                        ComplaintHistoryListRecyclerAdapter complaintHisRecyclerAdapter = new ComplaintHistoryListRecyclerAdapter(getActivity(), complaintHistoryBeenList);
                        list_view.setAdapter(complaintHisRecyclerAdapter);
                    } else {
                        tv_msg.setVisibility(View.VISIBLE);
                    }
                    // The isShowing check skips dismissing a dialog that is already closed.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<List<ComplaintHistoryBean>> call, Throwable throwable) {
                    // The fragment may have left its activity before the failure arrives, so the
                    // toast is only shown while an activity is attached.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_LONG).show();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            // Errors while building or sending the request are only printed and are not shown to
            // the user.
            e.printStackTrace();
        }
    }

}
