/*
 * Fetches a list of GetAEbyEEResponseBean records for the logged-in user's circle and shows it in
 * a RecyclerView, or shows tv_msg when nothing comes back. onCreateView builds the request from
 * UserPreference and starts getEEbySE at once, so the list is reloaded every time the view is
 * created. The request runs asynchronously under a ProgressDialog, which each callback path
 * closes. onResume sets the host activity's header from the "title" argument.
 */
package in.co.elnoro.smartadmin.crm.seOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.SEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.SeEeRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.request.GetBelowRequstBean;
import in.co.elnoro.smartadmin.crm.response.GetAEbyEEResponseBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeEeFragment extends Fragment {

    RecyclerView list_view;
    SeEeRecyclerAdapter mAdapter;
    /**
     * Holds the latest response body and is replaced on every answer, even with null.
     */
    List<GetAEbyEEResponseBean> getEEbySEResponseBeanList;
    TextView tv_msg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.foc_gang_lineman_fragment, container, false);

        list_view = (RecyclerView) rootView.findViewById(R.id.list_view);
        tv_msg = (TextView) rootView.findViewById(R.id.tv_msg);

        // The listener makes the root clickable, so background taps stop here instead of reaching
        // views underneath.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Only user id, user type and circle id are filled in; the DC, sub-division and division
        // ids are sent as empty strings.
        GetBelowRequstBean getDCRequstBean = new GetBelowRequstBean();
        getDCRequstBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        getDCRequstBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
        getDCRequstBean.setDc_id("");
        getDCRequstBean.setSub_division_id("");
        getDCRequstBean.setDivision_id("");
        getDCRequstBean.setCircle_id(UserPreference.getPreference(getActivity()).getUsers_circle_id());

        getEEbySE(getDCRequstBean);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires a host of type SEOfficerMainActivity and arguments holding "title".
        SEOfficerMainActivity activity = (SEOfficerMainActivity) getActivity();
        activity.setHeader(getArguments().getString("title"));
    }


    /*
     * ==============================================================================================
     *                                    get EE List by SE
     * ==============================================================================================
     */
    private void getEEbySE(GetBelowRequstBean getEEbySERequestBean) {
        // A new service instance is created from ApiClient's Retrofit client on each call.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message)); // Setting Message
        progressDialog.show(); // Display Progress Dialog

        // The request goes to getAEByEE. Retrofit's enqueue runs it in the background and delivers
        // callbacks on the Android main thread, so the views can be updated directly inside them.
        apiInterface.getAEByEE(getEEbySERequestBean).enqueue(new Callback<List<GetAEbyEEResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetAEbyEEResponseBean>> call, Response<List<GetAEbyEEResponseBean>> response) {
                // The body is null for a non-2xx answer, and that case then takes the empty-list
                // branch below.
                getEEbySEResponseBeanList = response.body();
                // Once the fragment has left its activity there is nothing to draw into, so only
                // the dialog is closed.
                if (getActivity() == null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();// Dismiss Progress Dialog
                    }
                    return;
                }
                // A list with at least one row gets a new adapter and layout manager each time. A
                // null body or an empty JSON array shows tv_msg instead.
                if (getEEbySEResponseBeanList != null && getEEbySEResponseBeanList.size() > 0) {
                    mAdapter = new SeEeRecyclerAdapter(SeEeFragment.this, getEEbySEResponseBeanList, (SEOfficerMainActivity) getActivity());
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                    list_view.setLayoutManager(mLayoutManager);
                    list_view.setItemAnimator(new DefaultItemAnimator());
                    list_view.setAdapter(mAdapter);

                    tv_msg.setVisibility(View.GONE);
                } else {
                    tv_msg.setVisibility(View.VISIBLE);
                }

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();// Dismiss Progress Dialog
                }
            }

            @Override
            public void onFailure(Call<List<GetAEbyEEResponseBean>> call, Throwable t) {
                // A duration of 0 equals Toast.LENGTH_SHORT. The text is the throwable's toString,
                // meaning its class name followed by its message.
                Toast.makeText(getActivity(), t.toString(), 0).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();// Dismiss Progress Dialog
                }
            }
        });
    }
}
