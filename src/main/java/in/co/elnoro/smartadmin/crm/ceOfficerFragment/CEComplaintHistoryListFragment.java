/*
 * Lists the status history of one complaint, opened from the details screen. onCreateView sets up
 * a vertical RecyclerView, hides the empty-state message and, when arguments exist, requests the
 * history for the "gid" id. The response either installs a ComplaintHistoryListRecyclerAdapter
 * over the returned list or reveals tv_msg. As on the details screen, the activity header is set
 * from "title" on resume and reset to "oldtitle" on destroy.
 */
package in.co.elnoro.smartadmin.crm.ceOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.CEOfficerMainActivity;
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

public class CEComplaintHistoryListFragment extends Fragment{

    RecyclerView list_view;
    TextView tv_msg;
    ComplaintDetailsBean complaintDetailsBean;
    String gid;
    /**
     * Holds the most recent response body, which may be null; when non-empty it is the list the
     * adapter is built over.
     */
    List<ComplaintHistoryBean> complaintHistoryBeenList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View convertView=inflater.inflate(R.layout.complaint_history_list_fragment, container, false);

        list_view=(RecyclerView) convertView.findViewById(R.id.list_view);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        list_view.setLayoutManager(linearLayoutManager);
        tv_msg=(TextView)convertView.findViewById(R.id.tv_msg);
        // Hidden at start so the empty-state text appears only after a response confirms there are
        // no entries.
        tv_msg.setVisibility(View.GONE);
        if(getArguments()!=null){
            complaintDetailsBean=(ComplaintDetailsBean) getArguments().getSerializable("complaintDetailsBean");
            gid=getArguments().getString("gid");
            // The request starts as soon as the view is built; the list stays blank until the
            // callback sets an adapter.
            getComplaintHistoryList(gid);
        }




        // An empty listener makes the root view clickable, so taps on blank areas are consumed
        // here instead of reaching the details screen behind it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        return convertView;

    }
    @Override
    public void onResume() {
        // Re-applied on every resume so the header matches this screen whenever it becomes active
        // again.
        super.onResume();
        ((CEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));

    }

    @Override
    public void onDestroy() {
        // The details screen passed its own title as "oldtitle", so closing this screen puts that
        // header back.
        super.onDestroy();
        ((CEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("oldtitle"));
    }


    /**
     * Builds a request from the complaint id plus the stored user id and user type, then queues
     * it; the progress dialog stays up until either callback runs.
     */
    public void getComplaintHistoryList(String id){
        try {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            ComplaintHistoryRequestBean complaintHistoryRequestBean=new ComplaintHistoryRequestBean();
            complaintHistoryRequestBean.setComplain_id(id);
            complaintHistoryRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
            complaintHistoryRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
            Call<List<ComplaintHistoryBean>> call = apiInterface.getComplaintHistoryList(complaintHistoryRequestBean);
            call.enqueue(new Callback<List<ComplaintHistoryBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintHistoryBean>> call, Response<List<ComplaintHistoryBean>> response) {

                    complaintHistoryBeenList=response.body();
                    // A null body and an empty list both count as no history and show tv_msg
                    // without touching the adapter; each non-empty response gets a new adapter.
                    if(complaintHistoryBeenList!=null &&complaintHistoryBeenList.size()>0){
                        tv_msg.setVisibility(View.GONE);
                        list_view.setAdapter(new ComplaintHistoryListRecyclerAdapter(getActivity(),complaintHistoryBeenList));

                    }else {
                        tv_msg.setVisibility(View.VISIBLE);
                    }

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }



                @Override
                public void onFailure(Call<List<ComplaintHistoryBean>> call, Throwable t) {
                    // getActivity returns null once the fragment is detached, so the toast is
                    // skipped if the failure arrives after the user has left.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }
            });

        }catch (Exception e){
            // Exceptions raised while building or queueing the request are only printed; no
            // message reaches the user.
            e.printStackTrace();
        }

    }
}
