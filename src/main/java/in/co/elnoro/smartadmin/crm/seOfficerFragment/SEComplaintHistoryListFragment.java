/*
 * Lists the history entries of one complaint. onCreateView sets up a vertical RecyclerView and
 * hides the empty-list message. When arguments are present, it reads "gid" and requests the
 * history. The response either fills the list through ComplaintHistoryListRecyclerAdapter or shows
 * tv_msg. As on the details screen, the header is set from "title" on resume and reset to
 * "oldtitle" on destroy; SEComplaintDetailsFragment supplies both.
 */
package in.co.elnoro.smartadmin.crm.seOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.SEOfficerMainActivity;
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

public class SEComplaintHistoryListFragment extends Fragment {

    RecyclerView list_view;
    TextView tv_msg;
    ComplaintDetailsBean complaintDetailsBean;
    /**
     * Holds the most recent response body and is replaced on every response.
     */
    List<ComplaintHistoryBean> complaintHistoryBeenList;
    String gid;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complaint_history_list_fragment, container, false);

        list_view = view.findViewById(R.id.list_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        list_view.setLayoutManager(linearLayoutManager);
        tv_msg = view.findViewById(R.id.tv_msg);
        // Starts hidden so the empty message appears only once a response reports no entries.
        tv_msg.setVisibility(View.GONE);

        if (getArguments()!=null){

            complaintDetailsBean = (ComplaintDetailsBean)getArguments().getSerializable("complaintDetailsBean");
            gid = getArguments().getString("gid");
            // The request is sent with whatever "gid" holds, even null, since it is not checked
            // here.
            getComplaintHistoryList(gid);
        }

        // Consume clicks so they don't reach the views underneath this fragment
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return view;
    }

    /**
     * Runs on every resume, so the header shows this screen's title whenever it is visible.
     */
    public void onResume() {
        super.onResume();
        ((SEOfficerMainActivity) getActivity())
                .setHeader(getArguments().getString("title"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((SEOfficerMainActivity) getActivity())
                .setHeader(getArguments().getString("oldtitle"));
    }


    /**
     * Requests the history asynchronously; the list is filled only when the callback runs.
     */
    public void getComplaintHistoryList(String id){
        try {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            ComplaintHistoryRequestBean requestBean = new ComplaintHistoryRequestBean();
            requestBean.setComplain_id(id);
            requestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
            // Unlike the details request, this one also sends the user's type from preferences
            // alongside the user id.
            requestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());

            Call<List<ComplaintHistoryBean>> complaintHistory = apiInterface.getComplaintHistoryList(requestBean);
            complaintHistory.enqueue(new Callback<List<ComplaintHistoryBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintHistoryBean>> call, Response<List<ComplaintHistoryBean>> response) {
                   complaintHistoryBeenList = response.body();
                   // A null body or an empty list shows the message and leaves any earlier adapter
                   // in place.
                   if (complaintHistoryBeenList!=null&&complaintHistoryBeenList.size()>0){
                       tv_msg.setVisibility(View.GONE);
                       // The adapter needs a context, so it is set only while the fragment is
                       // still attached.
                       if (getActivity() != null) {
                           list_view.setAdapter(new ComplaintHistoryListRecyclerAdapter(getActivity(),complaintHistoryBeenList));
                       }
                   }else {
                       tv_msg.setVisibility(View.VISIBLE);
                   }
                    // The dialog closes on every response, with or without entries.
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
                @Override
                public void onFailure(Call<List<ComplaintHistoryBean>> call, Throwable t) {
                    // The failure toast is skipped once the fragment is detached; the progress
                    // dialog is still dismissed.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });


        }catch (Exception e){
            // Errors while building or queuing the request are only printed.
            e.printStackTrace();
        }
    }
}
