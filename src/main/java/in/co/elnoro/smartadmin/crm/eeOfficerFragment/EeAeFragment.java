/*
 * Fetches a list for the signed-in user's division from the server and shows it. onCreateView
 * builds a GetBelowRequstBean from stored user preferences and passes it to getAEbyEE. That method
 * shows a blocking progress dialog and enqueues a Retrofit call. Its callback then either installs
 * a new adapter on the RecyclerView or reveals the tv_msg empty message. onResume sets the host
 * activity's header from the "title" argument, so this fragment must sit in EEOfficerMainActivity
 * and carry arguments with that key.
 */
package in.co.elnoro.smartadmin.crm.eeOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.EEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.EeAeRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.request.GetBelowRequstBean;
import in.co.elnoro.smartadmin.crm.response.GetAEbyEEResponseBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EeAeFragment extends Fragment {

    RecyclerView list_view;
    TextView tv_msg;
    EeAeRecyclerAdapter mAdapter;
    /**
     * Holds the most recent response body; each response replaces it, and it may be null.
     */
    List<GetAEbyEEResponseBean> getAEbyEEResponseBeanList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.foc_gang_lineman_fragment, container, false);
        list_view = (RecyclerView) view.findViewById(R.id.list_view);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);

        // Setting a listener makes the root view clickable, so taps on its empty areas are
        // consumed here and do not pass to views behind it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Only user id, user type and division id come from preferences; the dc, sub-division and
        // circle ids are sent as empty strings.
        GetBelowRequstBean requstBean = new GetBelowRequstBean();
        requstBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        requstBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
        requstBean.setDc_id("");
        requstBean.setSub_division_id("");
        requstBean.setDivision_id(UserPreference.getPreference(getActivity()).getUsers_division_id());
        requstBean.setCircle_id("");

        // The request is sent on every onCreateView, so the list is fetched again whenever the
        // view is rebuilt, for example after rotation or on return from the back stack.
        getAEbyEE(requstBean);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((EEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }


    // Loads the AEs under this EE's division
    private void getAEbyEE(final GetBelowRequstBean RequstBean) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // The dialog is a local captured by the callback, and both callback paths dismiss it after
        // checking isShowing.
        final ProgressDialog mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.progress_message));
        mProgressDialog.show();

        Call<List<GetAEbyEEResponseBean>> call = apiService.getAEByEE(RequstBean);
        call.enqueue(new Callback<List<GetAEbyEEResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetAEbyEEResponseBean>> call, Response<List<GetAEbyEEResponseBean>> response) {

                // If the fragment is no longer attached, the response is dropped before any view
                // or context is touched.
                if (getActivity() == null) {
                    return;
                }

                getAEbyEEResponseBeanList = response.body();

                // Retrofit gives a null body for a non-2xx answer, so a server error and an empty
                // list both lead to the empty message.
                if (getAEbyEEResponseBeanList != null && getAEbyEEResponseBeanList.size()>0) {

                    // Each successful response installs a fresh adapter and layout manager rather
                    // than updating an existing adapter.
                    mAdapter = new EeAeRecyclerAdapter(EeAeFragment.this, getAEbyEEResponseBeanList, (EEOfficerMainActivity) getActivity());
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                    list_view.setLayoutManager(mLayoutManager);
                    list_view.setItemAnimator(new DefaultItemAnimator());
                    list_view.setAdapter(mAdapter);

                    tv_msg.setVisibility(View.GONE);
                } else {
                    tv_msg.setVisibility(View.VISIBLE);
                }

                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<GetAEbyEEResponseBean>> call, Throwable t) {

                // toString() is used, so the toast shows the throwable's class name along with its
                // message.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                }

                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });

    }

}
