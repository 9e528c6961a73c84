/*
 * Fetches and lists the history entries of one complaint. onCreateView sets up a vertical
 * RecyclerView and reads "complaintDetailsBean" and "gid" from the arguments. It then requests the
 * history for that id. The callback either installs ComplaintHistoryListRecyclerAdapter over the
 * returned list or shows tv_msg when nothing came back. onResume and onDestroy switch the host
 * activity's header between "title" and "oldtitle", and both skip the change when there are no
 * arguments.
 */
package in.co.elnoro.smartadmin.crm.focOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.FOCOfficerMainActivity;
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

public class FocComplaintHistoryListFragment extends Fragment {
    /**
     * Message view that is shown only when the response has no entries.
     */
    TextView tv_msg;
    RecyclerView list_view;

    String gid;
    /**
     * Replaced by each response body; it is the same list the adapter displays.
     */
    List<ComplaintHistoryBean> complaintHistoryBeenList;
    ComplaintDetailsBean complaintDetailsBean;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complaint_history_list_fragment,container,false);
        list_view = (RecyclerView) view.findViewById(R.id.list_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        list_view.setLayoutManager(mLayoutManager);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        // Kept hidden until a response proves the list is empty, so the message does not flash
        // during loading.
        tv_msg.setVisibility(View.GONE);
        if(getArguments() != null){
            complaintDetailsBean = (ComplaintDetailsBean)getArguments().getSerializable("complaintDetailsBean");
            gid = getArguments().getString("gid");
            // Without arguments no request is made, and the list and message both stay empty.
            getComplaintHistoryList(gid);
        }

        // Swallow clicks so they don't fall through to views underneath
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getArguments() != null){
            ((FOCOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(getArguments() != null){
            ((FOCOfficerMainActivity) getActivity()).setHeader(getArguments().getString("oldtitle"));
        }
    }

    /**
     * Sends the complaint id together with the user's id and type from UserPreference. The
     * asynchronous callback then updates the list or the empty message and closes the progress
     * dialog.
     */
    public void getComplaintHistoryList(String g){

        try{
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            ComplaintHistoryRequestBean complaintHistoryRequestBean = new ComplaintHistoryRequestBean();
            complaintHistoryRequestBean.setComplain_id(g);
            complaintHistoryRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
            complaintHistoryRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
            Call<List<ComplaintHistoryBean>> call = apiService.getComplaintHistoryList(complaintHistoryRequestBean);
            call.enqueue(new Callback<List<ComplaintHistoryBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintHistoryBean>> call, Response<List<ComplaintHistoryBean>> response) {
                    complaintHistoryBeenList = response.body();
                    if(complaintHistoryBeenList != null && complaintHistoryBeenList.size()>0){
                        tv_msg.setVisibility(View.GONE);
                        // A new adapter is attached for each successful response rather than
                        // updating an existing one.
                        list_view.setAdapter(new ComplaintHistoryListRecyclerAdapter(getActivity(),complaintHistoryBeenList));
                    }else{
                        // Also reached for a null body, such as from a non-2xx response, so a
                        // server error looks the same as an empty history.
                        tv_msg.setVisibility(View.VISIBLE);
                    }

                    if(progressDialog.isShowing()){progressDialog.dismiss();}


                }

                @Override
                public void onFailure(Call<List<ComplaintHistoryBean>> call, Throwable t) {
                    // The activity is null if the fragment detached before the failure arrived.
                    if(getActivity() != null){
                        Toast.makeText(getActivity(),t.getMessage(),Toast.LENGTH_LONG).show();
                    }
                    if(progressDialog.isShowing()){progressDialog.dismiss();}
                }
            });

        }catch (Exception e){
            // Covers only setup and enqueue errors; failures inside the callbacks propagate on the
            // main thread.
            e.printStackTrace();
        }
    }
}
