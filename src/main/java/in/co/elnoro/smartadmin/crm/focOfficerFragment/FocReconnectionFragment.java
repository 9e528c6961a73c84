/*
 * Lists reconnection records for the officer's FOC centre page by page, with a search box that
 * switches the list to matching results. onCreateView wires scrolling, row taps, the search box
 * and the date button, then asks for page 0 through getReconnecctionList. Both loaders append each
 * non-empty page to one shared list, advance p_n, and set isEnd when a page comes back empty.
 * searchIvrs decides which loader the scroll listener calls, and it lets each callback drop
 * answers that belong to an earlier search. Tapping a row opens FocReconnectionDetailsFragment
 * with that record and the pair of titles it uses for the header.
 */
package in.co.elnoro.smartadmin.crm.focOfficerFragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.FOCOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.LineManReconnectionListRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.request.FOCSearchDisconnectionRequestBean;
import in.co.elnoro.smartadmin.crm.request.FocReconnectionListRequestBean;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionListResponseBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.EndlessRecyclerOnScrollListener;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;
import in.co.elnoro.smartadmin.crm.utils.Utils;
import in.co.elnoro.smartadmin.crm.widget.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FocReconnectionFragment extends Fragment {

    private RecyclerView recyclerView;
    LineManReconnectionListRecyclerAdapter mAdapter;
    ProgressBar item_progress_bar;
    /**
     * Next page to request. It starts at 0 and rises by one for each non-empty page, so after
     * pages 0 and 1 have arrived it is 2.
     */
    int p_n = 0;
    /**
     * Set when a loader receives an empty or null page. It stops onLoadMore from requesting more
     * until a new search or a row tap clears it.
     */
    boolean isEnd = false;
    EditText ed_search;
    TextView tv_msg;
    ImageView ed_date_wise;
    /**
     * Backing list for the adapter, shared by both loaders and read by the row tap through its
     * position. Clearing or appending to it changes what the adapter shows.
     */
    List<LineManDisconnectionListResponseBean> lineManDisconnectionListResponseBeanList = new ArrayList<>();
    /** The IVRS (or date) of the last search; null while the plain list is shown. */
    String searchIvrs;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lineman_reconnection_fragment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        item_progress_bar = (ProgressBar) view.findViewById(R.id.item_progress_bar);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_date_wise = (ImageView) view.findViewById(R.id.ed_date_wise);
        // The paging listener is added only when the network is up as the view is created. Without
        // it, only page 0 or the first search page is loaded.
        if (Utils.isNetworkConnected(getActivity())) {
            recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                @Override
                public void onLoadMore() {
                    Toast.makeText(getActivity(), "Loading...", Toast.LENGTH_SHORT).show();
                    // Once isEnd is set, neither branch runs and the call only shows its toast.
                    if (!isEnd && searchIvrs != null) {
                        // After a search, paging continues with the search's next page.
                        FOCSearchDisconnectionRequestBean searchRequestBean = new FOCSearchDisconnectionRequestBean();
                        searchRequestBean.setFoc_id(UserPreference.getPreference(FocReconnectionFragment.this.getActivity()).getUsers_foc_center_id());
                        searchRequestBean.setPage_no(p_n);
                        searchRequestBean.setIvrs(searchIvrs);
                        FocReconnectionFragment.this.getReconnecctionSearchList(searchRequestBean);
                    } else if (!isEnd) {
                        FocReconnectionListRequestBean lineManDisconnectionRequestBean = new FocReconnectionListRequestBean();
                        lineManDisconnectionRequestBean.setFoc_id(UserPreference.getPreference(FocReconnectionFragment.this.getActivity()).getUsers_foc_center_id());
                        lineManDisconnectionRequestBean.setPage_no(p_n);
                        FocReconnectionFragment.this.getReconnecctionList(lineManDisconnectionRequestBean);
                    }
                }
            });
        }
        // The row tap indexes the shared list by adapter position, so the list and the adapter
        // must stay in step.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity().getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // Resets paging so that any later load starts again from page 0.
                p_n = 0;
                isEnd = false;
                FocReconnectionDetailsFragment fragment = new FocReconnectionDetailsFragment();
                Bundle arguments = new Bundle();
                arguments.putString("title", "Reconnection Details");
                // This screen's own title becomes "oldtitle", which the details screen puts back
                // in its onDestroy.
                arguments.putString("oldtitle", getArguments().getString("title"));
                arguments.putSerializable("orderDetails", lineManDisconnectionListResponseBeanList.get(position));
                fragment.setArguments(arguments);
                ((FOCOfficerMainActivity) FocReconnectionFragment.this.getActivity()).AddFragment(fragment, "Reconnection Detailss");
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Emptied before page 0 is requested, so a re-created view does not show earlier rows
        // twice.
        if (lineManDisconnectionListResponseBeanList.size() > 0) {
            lineManDisconnectionListResponseBeanList.clear();
        }

        FocReconnectionListRequestBean lineManDisconnectionRequestBean = new FocReconnectionListRequestBean();
        lineManDisconnectionRequestBean.setFoc_id(UserPreference.getPreference(FocReconnectionFragment.this.getActivity()).getUsers_foc_center_id());
        lineManDisconnectionRequestBean.setPage_no(p_n);
        FocReconnectionFragment.this.getReconnecctionList(lineManDisconnectionRequestBean);
        ed_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text shorter than 7 characters does nothing. Deleting back below 7 leaves the
                // last results on screen.
                if (s.length() >= 7) {
                    if (Utils.isNetworkConnected(getActivity())) {
                        Toast.makeText(getActivity(), "Loading...", Toast.LENGTH_SHORT).show();
                        // Answers to earlier searches that arrive after this one are dropped.
                        lineManDisconnectionListResponseBeanList.clear();
                        searchIvrs = s.toString();
                        p_n = 0;
                        isEnd = false;
                        // The scroll listener's state is reset along with p_n and isEnd, so the
                        // new search pages from its start.
                        EndlessRecyclerOnScrollListener.resetValues();
                        FOCSearchDisconnectionRequestBean lineManDisconnectionRequestBean = new FOCSearchDisconnectionRequestBean();
                        lineManDisconnectionRequestBean.setFoc_id(UserPreference.getPreference(FocReconnectionFragment.this.getActivity()).getUsers_foc_center_id());
                        lineManDisconnectionRequestBean.setPage_no(p_n);
                        lineManDisconnectionRequestBean.setIvrs(s.toString());
                        FocReconnectionFragment.this.getReconnecctionSearchList(lineManDisconnectionRequestBean);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A picked date is written into ed_search, which runs the same search path as typing.
        ed_date_wise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePicker(ed_search);
            }
        });

        // Consume clicks so they do not reach the fragment underneath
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
        ((FOCOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    /**
     * Non-cancelable alert whose OK starts FOCOfficerMainActivity and finishes the current
     * activity.
     */
    public void showAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent = new Intent(getActivity(), FOCOfficerMainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Loads one page of the plain list for the FOC centre. The first non-empty page installs the
     * adapter, and later pages notify it. An empty first answer shows tv_msg and the "No Record
     * found" alert.
     */
    public void getReconnecctionList(FocReconnectionListRequestBean lineManDisconnectionRequestBean) {
        // Captures the search in force when the request is made. TextUtils.equals treats two nulls
        // as equal, so a plain page requested with null is kept unless a search has set searchIvrs
        // before the answer arrives.
        final String ivrs = searchIvrs;

        item_progress_bar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<List<LineManDisconnectionListResponseBean>> call = apiService.focReconnectionList(lineManDisconnectionRequestBean);
        call.enqueue(new Callback<List<LineManDisconnectionListResponseBean>>() {
            @Override
            public void onResponse(Call<List<LineManDisconnectionListResponseBean>> call, Response<List<LineManDisconnectionListResponseBean>> response) {
                // A page asked for before a search began is dropped, as a late search answer is,
                // and so is an answer that comes after the screen was left.
                if (!TextUtils.equals(ivrs, searchIvrs) || getActivity() == null) {
                    return;
                }
                List<LineManDisconnectionListResponseBean> lineManOrderListResponseBeanList = response.body();
                // A null body, for example from a non-2xx response, counts as the end of the list,
                // just as an empty page does.
                if (lineManOrderListResponseBeanList != null && lineManOrderListResponseBeanList.size() > 0) {
                    p_n++;
                    lineManDisconnectionListResponseBeanList.addAll(lineManOrderListResponseBeanList);
                    // The adapter is installed with the first page; later pages and searches only
                    // refresh it, so the list keeps its scroll position.
                    if (mAdapter == null) {
                        mAdapter = new LineManReconnectionListRecyclerAdapter(FocReconnectionFragment.this.getActivity(), FocReconnectionFragment.this, lineManDisconnectionListResponseBeanList);
                        Context applicationContext = FocReconnectionFragment.this.getActivity().getApplicationContext();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(applicationContext);
                        FocReconnectionFragment.this.recyclerView.setLayoutManager(linearLayoutManager);
                        FocReconnectionFragment.this.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        FocReconnectionFragment.this.recyclerView.setAdapter(FocReconnectionFragment.this.mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }

                    if (lineManOrderListResponseBeanList.size() > 0) {
                        tv_msg.setVisibility(View.GONE);
                    }
                } else {
                    // Paging stops here. The alert appears only if no rows were loaded at all, and
                    // its OK restarts the activity.
                    isEnd = true;
                    if (lineManDisconnectionListResponseBeanList.size() <= 0) {
                        tv_msg.setVisibility(View.VISIBLE);
                        showAlertDialog("No Record found");
                    }

                }
                item_progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<LineManDisconnectionListResponseBean>> call, Throwable t) {
                // On failure, isEnd and p_n stay as they were, so a later scroll asks for the same
                // page again.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                tv_msg.setVisibility(View.VISIBLE);
                item_progress_bar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Loads one page of search results for the IVRS or date held in searchIvrs. The results are
     * appended to the same shared list and adapter the plain list uses.
     */
    public void getReconnecctionSearchList(FOCSearchDisconnectionRequestBean lineManDisconnectionRequestBean) {
        final String ivrs = searchIvrs;

        item_progress_bar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<List<LineManDisconnectionListResponseBean>> call = apiService.getReconnecctionSearchList(lineManDisconnectionRequestBean);
        call.enqueue(new Callback<List<LineManDisconnectionListResponseBean>>() {
            @Override
            public void onResponse(Call<List<LineManDisconnectionListResponseBean>> call, Response<List<LineManDisconnectionListResponseBean>> response) {
                // ivrs is non-null here, because both callers set searchIvrs before calling. An
                // answer is kept only while the search text it was made for is still the current
                // one.
                if (!ivrs.equals(searchIvrs) || getActivity() == null) {
                    return;
                }
                List<LineManDisconnectionListResponseBean> lineManOrderListResponseBeanList = response.body();
                if (lineManOrderListResponseBeanList != null && lineManOrderListResponseBeanList.size() > 0) {
                    p_n++;
                    lineManDisconnectionListResponseBeanList.addAll(lineManOrderListResponseBeanList);
                    if (mAdapter == null) {
                        mAdapter = new LineManReconnectionListRecyclerAdapter(FocReconnectionFragment.this.getActivity(), FocReconnectionFragment.this, lineManDisconnectionListResponseBeanList);
                        Context applicationContext = FocReconnectionFragment.this.getActivity().getApplicationContext();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(applicationContext);
                        FocReconnectionFragment.this.recyclerView.setLayoutManager(linearLayoutManager);
                        FocReconnectionFragment.this.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        FocReconnectionFragment.this.recyclerView.setAdapter(FocReconnectionFragment.this.mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }

                    if (lineManOrderListResponseBeanList.size() > 0) {
                        tv_msg.setVisibility(View.GONE);
                    }
                } else {
                    // An empty search ends paging for that search. With no rows it shows tv_msg
                    // but, unlike the plain list, raises no alert.
                    isEnd = true;
                    if (lineManDisconnectionListResponseBeanList.size() <= 0) {
                        tv_msg.setVisibility(View.VISIBLE);
                    }

                }
                item_progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<LineManDisconnectionListResponseBean>> call, Throwable t) {
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                tv_msg.setVisibility(View.VISIBLE);
                item_progress_bar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Opens a date picker that starts on today. The chosen date is written into editText as
     * year-month-day, without zero padding.
     */
    public void datePicker(final EditText editText) {
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 0);
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(FocReconnectionFragment.this.getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                StringBuilder sb = new StringBuilder();
                sb.append(year);
                sb.append("-");
                // Calendar months count from 0, so 1 is added; March comes in as 2 and is written
                // as 3.
                sb.append(monthOfYear + 1);
                sb.append("-");
                sb.append(dayOfMonth);
                // Setting the text fires the search watcher. A four-digit year plus "-3-5" is 8
                // characters, which reaches the 7-character threshold, so picking a date starts a
                // search on it.
                editText.setText(sb.toString());
            }
        }, mYear, mMonth, mDay);
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }


}
