/*
 * Lists the status history of one complaint. onCreateView reads the complaint id from the "gid"
 * argument and calls getComplaintHistoryList, which posts that id with the stored user id and user
 * type. When the reply arrives, it either attaches a recycler adapter to the list or shows the
 * empty message. The activity header is switched to "title" on resume and back to "oldtitle" when
 * the fragment is destroyed.
 */
package in.co.elnoro.smartadmin.crm.jeOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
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

public class JEComplaintHistoryListFragment extends Fragment
{
    RecyclerView list_view;
    TextView tv_msg;

    /**
     * Last reply body, kept in a field; it is the list handed to the adapter.
     */
    List<ComplaintHistoryBean> complaintHistoryBeenList;
    ComplaintDetailsBean complaintDetailsBean;
    String gid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.complaint_history_list_fragment,container,false);
        list_view=(RecyclerView) view.findViewById(R.id.list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        list_view.setLayoutManager(layoutManager);

        tv_msg=(TextView)view.findViewById(R.id.tv_msg);
        // The empty message stays hidden until a reply confirms there is no history, so it does
        // not flash while loading.
        tv_msg.setVisibility(View.GONE);


        if (getArguments()!=null)
        {
            complaintDetailsBean=(ComplaintDetailsBean) getArguments().getSerializable("complaintDetailsBean");
            gid=getArguments().getString("gid");
            // The request is sent only when arguments exist; a missing gid is passed on as null.
            getComplaintHistoryList(gid);
        }

        // Consume clicks so they do not reach the fragment underneath
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }
    @Override
    public void onResume() {
        // Runs on every resume, so the history title comes back after any fragment on top is
        // removed.
        super.onResume();
        // Set title
        ((JEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("title"));
        ((JEOfficerMainActivity)getActivity()).notificationInVisible();
    }

    @Override
    public void onDestroy() {
        // Puts back the caller's header; the details screen passes its own title as "oldtitle".
        super.onDestroy();
        ((JEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("oldtitle"));
    }

    /* Request for web api */
    public void getComplaintHistoryList(String complainId)   {
        // Shows a progress dialog and enqueues the request; the dialog is closed in whichever
        // callback runs, and exceptions thrown while building the call are only printed.
        try{

            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();

            ApiInterface apiService =ApiClient.getClient().create(ApiInterface.class);
            ComplaintHistoryRequestBean complaintHistoryRequestBean = new ComplaintHistoryRequestBean();
            complaintHistoryRequestBean.setComplain_id(complainId);
            complaintHistoryRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
            // The user type is sent along with the user id.
            complaintHistoryRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());

            Call<List<ComplaintHistoryBean>> call = apiService.getComplaintHistoryList(complaintHistoryRequestBean);
            call.enqueue(new Callback<List<ComplaintHistoryBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintHistoryBean>> call, Response<List<ComplaintHistoryBean>> response)
                {
                    complaintHistoryBeenList=response.body();
                    if(complaintHistoryBeenList!=null && complaintHistoryBeenList.size()>0)
                    {
                        tv_msg.setVisibility(View.GONE);
                        // A new adapter is attached on each reply that has at least one entry.
                        list_view.setAdapter(new ComplaintHistoryListRecyclerAdapter(getActivity(),complaintHistoryBeenList));
                    }
                    else
                    {
                        // A null body, such as from a non-success HTTP reply, or an empty list
                        // both show the "no history" message.
                        tv_msg.setVisibility(View.VISIBLE);
                    }
                    if (progressDialog.isShowing())
                    {
                        progressDialog.dismiss();
                    }

                }
                @Override
                public void onFailure(Call<List<ComplaintHistoryBean>> call, Throwable t) {
                    // Skips the toast when the fragment is no longer attached by the time the
                    // request fails.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    if (progressDialog.isShowing())
                    {
                        progressDialog.dismiss();
                    }
                }
            });

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
