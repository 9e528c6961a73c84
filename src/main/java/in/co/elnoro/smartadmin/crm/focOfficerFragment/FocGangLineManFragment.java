/*
 * Fetches the gang list for the logged-in user's FOC centre as the view is created, and shows it
 * in a recycler list, or an empty message when nothing comes back. getGang shows a progress dialog
 * and posts the request with Retrofit. On the answer it builds an adapter that holds this fragment
 * and the host cast to FOCOfficerMainActivity, then dismisses the dialog.
 */
package in.co.elnoro.smartadmin.crm.focOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.FOCOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.FocGangRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.request.GetGangRequestBean;
import in.co.elnoro.smartadmin.crm.response.GetGangByFocResponseBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the gangs (linemen) of the logged-in user's FOC centre, each with a call button.
 */
public class FocGangLineManFragment extends Fragment {
    RecyclerView list_view;
    /**
     * Body of the latest answer, given to the adapter directly.
     */
    List<GetGangByFocResponseBean> getGangByFocResponseBeanList;
    FocGangRecyclerAdapter mAdapter;
    TextView tv_msg;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.foc_gang_lineman_fragment, container, false);
        list_view = (RecyclerView) view.findViewById(R.id.list_view);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);

        // The listener makes the root clickable, so taps on blank space stay in this fragment and
        // do not reach views behind it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Only the FOC centre id from the stored user profile goes into the request.
        GetGangRequestBean getGangRequestBean = new GetGangRequestBean();
        getGangRequestBean.setFoc_id(UserPreference.getPreference(getActivity()).getUsers_foc_center_id());
        getGang(getGangRequestBean);

        return view;
    }

    @Override
    public void onResume() {
        // After super, the header is set from the "title" argument. The host must be
        // FOCOfficerMainActivity and the arguments must be present, or the cast or lookup fails.
        super.onResume();

        ((FOCOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));

    }

    private void getGang(GetGangRequestBean getGangRequestBean) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The dialog lives only in this local, so it is closed by the callbacks and nowhere else.
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();

        Call<List<GetGangByFocResponseBean>> call = apiService.getGang(getGangRequestBean);
        call.enqueue(new Callback<List<GetGangByFocResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetGangByFocResponseBean>> call, Response<List<GetGangByFocResponseBean>> response) {
                getGangByFocResponseBeanList = response.body();
                // A null body, which Retrofit gives for a non-2xx answer, or an empty list shows
                // tv_msg in place of the list.
                if (getGangByFocResponseBeanList != null && getGangByFocResponseBeanList.size() > 0) {

                    // Each non-empty answer gets a new adapter and layout manager; the layout
                    // manager uses the application context.
                    mAdapter = new FocGangRecyclerAdapter(FocGangLineManFragment.this, getGangByFocResponseBeanList, (FOCOfficerMainActivity) getActivity());
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                    list_view.setLayoutManager(mLayoutManager);
                    list_view.setItemAnimator(new DefaultItemAnimator());
                    list_view.setAdapter(mAdapter);

                    tv_msg.setVisibility(View.GONE);
                } else {
                    tv_msg.setVisibility(View.VISIBLE);
                }

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<GetGangByFocResponseBean>> call, Throwable t) {
                // The failure text is the Throwable's toString, which includes its class name,
                // shown as a short toast.
                Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

}
