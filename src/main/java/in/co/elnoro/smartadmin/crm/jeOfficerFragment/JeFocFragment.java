/*
 * Lists records fetched for the logged-in user's distribution centre. On view creation it builds a
 * request from UserPreference and posts it once, showing a modal ProgressDialog until the callback
 * returns. A non-empty reply is bound to the RecyclerView through JEFocRecyclerAdapter, while a
 * null or empty one shows tv_msg instead. The host must be JEOfficerMainActivity, which receives
 * the title on resume and is passed to the adapter.
 */
package in.co.elnoro.smartadmin.crm.jeOfficerFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.JEFocRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.request.GetBelowRequstBean;
import in.co.elnoro.smartadmin.crm.response.GetFocByDCResponseBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JeFocFragment extends Fragment {
    RecyclerView list_view;
    List<GetFocByDCResponseBean> getFocByDCResponseBeanList;
    JEFocRecyclerAdapter mAdapter ;
    /**
     * Message view, made visible when the reply is null or empty and hidden once rows are bound.
     */
    TextView tv_msg;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.foc_gang_lineman_fragment, container, false);
        list_view=(RecyclerView)view.findViewById(R.id.list_view);
        tv_msg =(TextView) view.findViewById(R.id.tv_msg);

        // An empty listener still makes the root clickable, so taps on blank space stop here
        // rather than reaching views behind the fragment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Only the user id, user type and distribution-centre id carry values; division,
        // sub-division and circle are set to empty strings.
        GetBelowRequstBean getBelowRequstBean =new GetBelowRequstBean();
        getBelowRequstBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        getBelowRequstBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
        getBelowRequstBean.setDc_id(UserPreference.getPreference(getActivity()).getUsers_distributed_center_id());
        getBelowRequstBean.setDivision_id("");
        getBelowRequstBean.setSub_division_id("");
        getBelowRequstBean.setCircle_id("");

        // The request is issued from onCreateView, so every recreation of the view fetches the
        // list again.
        getFocByDc(getBelowRequstBean);

        return view;
    }
    /**
     * Needs a "title" argument and a JEOfficerMainActivity host; it re-applies the header on each
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((JEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("title"));

    }

    /**
     * Creates the dialog before enqueuing, and both callback paths dismiss it behind an isShowing
     * check, so a second dismiss is skipped.
     */
    private void getFocByDc(GetBelowRequstBean getBelowRequstBean) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();

        Call<List<GetFocByDCResponseBean>> call = apiService.getFocByDc(getBelowRequstBean);
        call.enqueue(new Callback<List<GetFocByDCResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetFocByDCResponseBean>> call, Response<List<GetFocByDCResponseBean>> response) {
                // If the fragment has detached before the reply, only the dialog is closed, and
                // the reply is dropped without touching views or the activity.
                if (getActivity() == null) {
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    return;
                }
                getFocByDCResponseBeanList = response.body();
                if(getFocByDCResponseBeanList!=null && getFocByDCResponseBeanList.size()>0) {

                    // The adapter receives the fragment, the reply list and the host activity,
                    // cast to JEOfficerMainActivity.
                    mAdapter = new JEFocRecyclerAdapter(JeFocFragment.this,getFocByDCResponseBeanList,(JEOfficerMainActivity) getActivity());
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                    list_view.setLayoutManager(mLayoutManager);
                    list_view.setItemAnimator(new DefaultItemAnimator());
                    list_view.setAdapter(mAdapter);

                    tv_msg.setVisibility(View.GONE);
                }else{
                    tv_msg.setVisibility(View.VISIBLE);
                }

                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<GetFocByDCResponseBean>> call, Throwable t) {
                // t.toString() shows the exception class name along with its message.
                Toast.makeText(getActivity(),t.toString(),Toast.LENGTH_SHORT).show();
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });
    }

}
