/*
 * Shows a paged list of disconnection records for the signed-in lineman. Pages come from Retrofit
 * calls and are appended to one shared list that backs the RecyclerView adapter. onCreateView
 * wires the views, requests page zero of the plain list, and installs scroll, tap, search and date
 * listeners. Each fetch adds non-empty pages and advances the page counter p_n, and sets isEnd
 * when a page comes back empty. Typing seven or more characters, or picking a date, clears the
 * list, resets the counter and switches paging to the search endpoint, keyed by searchIvrs.
 */
package in.co.elnoro.smartadmin.crm.lineman;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import in.co.elnoro.smartadmin.crm.activity.LineManMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.LineManDisconnectionListRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.request.LineManDisconnectionListRequestBean;
import in.co.elnoro.smartadmin.crm.request.LineManSearchDisconnectionRequestBean;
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

/**
 * Must be hosted by LineManMainActivity, since tap handling and onResume cast the activity to it.
 * It must also be given arguments holding a "title" string, which onResume reads and which is
 * passed on to the details screen as oldtitle.
 */
public class LineManDisconnectionFragment extends Fragment {

    private RecyclerView recyclerView;
    LineManDisconnectionListRecyclerAdapter mAdapter;
    TextView tv_msg;

    EditText ed_search;
    ImageView ed_date_wise;
    /**
     * Page number sent with the next request. It starts at zero and rises by one only when a
     * response brings at least one record, so an empty, null or failed response leaves it where it
     * was.
     */
    int p_n=0;
    ProgressBar item_progress_bar;

    /**
     * Set once a page comes back empty, and while it is true onLoadMore sends nothing. A new
     * search and a row tap both clear it.
     */
    boolean isEnd=false;



    /**
     * The single list the adapter displays. Both fetch methods append to it and a search clears
     * it. Row taps index into it by adapter position, so its order must match what is on screen.
     */
    List<LineManDisconnectionListResponseBean> lineManDisconnectionListResponseBeanList=new ArrayList<LineManDisconnectionListResponseBean>();
    // The IVRS (or date) of the last search; null while the plain list is shown.
    String searchIvrs;

    public LineManDisconnectionFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lineman_disconnection_fragment, container, false); // Inflate the layout for this fragment
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        item_progress_bar=(ProgressBar)rootView.findViewById(R.id.item_progress_bar);
        tv_msg=(TextView)rootView.findViewById(R.id.tv_msg);
        ed_search=(EditText)rootView.findViewById(R.id.ed_search);
        ed_date_wise=(ImageView) rootView.findViewById(R.id.ed_date_wise);

        // The scroll listener is attached only if the network is up when the view is created;
        // without it, this view never loads pages after the first.
        if(Utils.isNetworkConnected(getActivity()) ){
            recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                @Override
                public void onLoadMore() {
                    Toast.makeText(getActivity(), "Loading...", Toast.LENGTH_SHORT).show();
                    // Example: after page 0 of a search returned records, p_n is 1, so this asks
                    // for page 1 with the same IVRS. Once any page is empty, isEnd blocks every
                    // later call.
                    if(!isEnd && searchIvrs!=null){
                        // After a search, paging continues with the search's next page.
                        LineManSearchDisconnectionRequestBean lineManSearchDisconnectionRequestBean = new LineManSearchDisconnectionRequestBean();
                        lineManSearchDisconnectionRequestBean.setPage_no(p_n);
                        lineManSearchDisconnectionRequestBean.setUser_id(UserPreference.getLineManPreference(getActivity()).getRevenue_lineman_id());
                        lineManSearchDisconnectionRequestBean.setIvrs(searchIvrs);
                        getDisconnecctionSearchList(lineManSearchDisconnectionRequestBean);
                    }else if(!isEnd){
                        LineManDisconnectionListRequestBean lineManDisconnectionListRequestBean=new LineManDisconnectionListRequestBean();
                        lineManDisconnectionListRequestBean.setUser_id(UserPreference.getLineManPreference(getActivity()).getRevenue_lineman_id());
                        lineManDisconnectionListRequestBean.setPage_no(p_n);
                        getDisconnecctionList(lineManDisconnectionListRequestBean);
                    }
                }
            });
        }

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity().getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The counter and end flag are reset before leaving, so the request in
                // onCreateView starts again at page zero when this fragment's view is rebuilt.
                p_n=0;
                isEnd=false;

                LineManDisconnectionDetailsFragment lineManDisconnectionDetailsFragment = new LineManDisconnectionDetailsFragment();
                Bundle bnd = new Bundle();
                bnd.putString("title","Disconnection Details");
                // getArguments() must be non-null here, as in onResume.
                bnd.putString("oldtitle",getArguments().getString("title"));
                // The record at the tapped position is passed whole, so the bean type has to be
                // Serializable.
                bnd.putSerializable("orderDetails",lineManDisconnectionListResponseBeanList.get(position));
                lineManDisconnectionDetailsFragment.setArguments(bnd);
                ((LineManMainActivity) getActivity()).AddFragment(lineManDisconnectionDetailsFragment, "Disconnection Details");

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // The list is a field, so it can still hold rows from an earlier view of this same
        // fragment instance. It is emptied before page zero is fetched again.
        if(lineManDisconnectionListResponseBeanList.size()>0){
            lineManDisconnectionListResponseBeanList.clear();
        }

        // The first load uses the plain-list endpoint even if an earlier search left searchIvrs
        // set. Its callback still accepts the result, because it compares against the value
        // captured at call time.
        LineManDisconnectionListRequestBean lineManDisconnectionListRequestBean=new LineManDisconnectionListRequestBean();
        lineManDisconnectionListRequestBean.setUser_id(UserPreference.getLineManPreference(getActivity()).getRevenue_lineman_id());
        lineManDisconnectionListRequestBean.setPage_no(p_n);
        getDisconnecctionList(lineManDisconnectionListRequestBean);


        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Searches fire only from seven characters on, and shorter input changes nothing,
                // so deleting back below seven leaves the last results showing. Each further
                // keystroke at or above seven starts a fresh search. For example, typing an eighth
                // character replaces the seven-character results with results for the
                // eight-character key.
                if(s.length()>=7){
                    if(Utils.isNetworkConnected(getActivity())){
                        Toast.makeText(getActivity(), "Loading...", Toast.LENGTH_SHORT).show();
                        // The list is cleared before the request returns. Responses to earlier
                        // keystrokes that arrive after it are dropped.
                        lineManDisconnectionListResponseBeanList.clear();
                        if(mAdapter!=null){
                            mAdapter.notifyDataSetChanged();
                        }
                        searchIvrs=s.toString();

                        p_n=0;
                        isEnd=false;
                        EndlessRecyclerOnScrollListener.resetValues();
                        LineManSearchDisconnectionRequestBean lineManSearchDisconnectionRequestBean = new LineManSearchDisconnectionRequestBean();
                        lineManSearchDisconnectionRequestBean.setPage_no(p_n);
                        lineManSearchDisconnectionRequestBean.setUser_id(UserPreference.getLineManPreference(getActivity()).getRevenue_lineman_id());
                        lineManSearchDisconnectionRequestBean.setIvrs(s.toString());

                        getDisconnecctionSearchList(lineManSearchDisconnectionRequestBean);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ed_date_wise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked date is written into the search box itself, so the TextWatcher above
                // runs the search with it as the key.
                datePicker(ed_search);
            }
        });


        // An empty listener makes the root clickable, so taps on blank areas are consumed here
        // instead of reaching views drawn behind this fragment.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        // Each time the fragment comes to the front, the activity header is set again from the
        // "title" argument.
        super.onResume();
        ((LineManMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }


    /**
     * A blocking dialog that back presses and outside taps can't dismiss. OK starts a new
     * LineManMainActivity and finishes the current one. Only the plain-list fetch calls it, when a
     * page is empty and the list holds nothing.
     */
    public void showAlertDialog(String custom_message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(custom_message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        Intent i = new Intent(getActivity(),LineManMainActivity.class);
                        startActivity(i);
                        getActivity().finish();

                    }
                });

        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Fetches one page of the plain list for the request's page number and user id. searchIvrs is
     * captured first, so the callback can tell whether a search began while the request was in
     * flight.
     */
    public void getDisconnecctionList(LineManDisconnectionListRequestBean lineManDisconnectionListRequestBean){
        final String ivrs=searchIvrs;
        item_progress_bar.setVisibility(View.VISIBLE);

        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<List<LineManDisconnectionListResponseBean>> call=apiInterface.getLineManDisconnectionList(lineManDisconnectionListRequestBean);

        call.enqueue(new Callback<List<LineManDisconnectionListResponseBean>>() {
            @Override
            public void onResponse(Call<List<LineManDisconnectionListResponseBean>> call, Response<List<LineManDisconnectionListResponseBean>> response) {
                // Responses that arrive after the fragment is detached are ignored, since the code
                // below needs the activity.
                if(getActivity()==null){
                    return;
                }
                // TextUtils.equals treats two nulls as equal. Plain-list pages are therefore kept
                // while no search has been made, and dropped if a search started after the request
                // was sent.
                if(!TextUtils.equals(ivrs,searchIvrs)){
                    return;
                }
                List<LineManDisconnectionListResponseBean> lineManDisconnectionListResponseBean=response.body();
                // A null body, which Retrofit gives for an unsuccessful HTTP status, adds nothing
                // and only hides the progress bar.
                if(lineManDisconnectionListResponseBean!=null){
                    if(lineManDisconnectionListResponseBean.size()>0){
                        // Example: with p_n at 2 and a page of 10 records arriving, p_n becomes 3
                        // and the list grows by 10.
                        p_n=p_n+1;
                        lineManDisconnectionListResponseBeanList.addAll(lineManDisconnectionListResponseBean);
                        // The adapter is installed with the first page over the accumulated list;
                        // later pages and searches only refresh it, so the list keeps its scroll
                        // position.
                        if(mAdapter==null){
                            mAdapter = new LineManDisconnectionListRecyclerAdapter(getActivity(),LineManDisconnectionFragment.this, lineManDisconnectionListResponseBeanList);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(mAdapter);
                        }else{
                            mAdapter.notifyDataSetChanged();
                        }
                        if(lineManDisconnectionListResponseBean.size()>0){
                            tv_msg.setVisibility(View.GONE);
                        }
                    }else{
                        // An empty page ends paging. The empty message and restart dialog appear
                        // only if nothing was ever loaded. For example, page 3 coming back empty
                        // after 30 rows just sets isEnd.
                        isEnd=true;
                        if(lineManDisconnectionListResponseBeanList.size()<=0){
                            tv_msg.setVisibility(View.VISIBLE);
                            showAlertDialog("No Record found");
                        }

                    }
                }

                item_progress_bar.setVisibility(View.GONE);


            }

            @Override
            public void onFailure(Call<List<LineManDisconnectionListResponseBean>> call, Throwable t) {
                // On a network or parsing failure, p_n and isEnd are left unchanged, so a later
                // load asks for the same page again.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                tv_msg.setVisibility(View.VISIBLE);
                item_progress_bar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Fetches one page of search results for the IVRS or date held in the request. searchIvrs must
     * be non-null when this is called, because the callback calls ivrs.equals; both callers set it
     * first.
     */
    public void getDisconnecctionSearchList(LineManSearchDisconnectionRequestBean lineManSearchDisconnectionRequestBean){
        final String ivrs=searchIvrs;
        item_progress_bar.setVisibility(View.VISIBLE);

        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<List<LineManDisconnectionListResponseBean>> call=apiInterface.getDisconnecctionSearchList(lineManSearchDisconnectionRequestBean);
        call.enqueue(new Callback<List<LineManDisconnectionListResponseBean>>() {
            @Override
            public void onResponse(Call<List<LineManDisconnectionListResponseBean>> call, Response<List<LineManDisconnectionListResponseBean>> response) {
                // The search results share the same list, page counter and end flag as the plain
                // listing; a later onLoadMore asks for the search's next page.
                if(!ivrs.equals(searchIvrs) || getActivity()==null){
                    return;
                }
                List<LineManDisconnectionListResponseBean> lineManDisconnectionListResponseBean=response.body();
                if(lineManDisconnectionListResponseBean!=null){
                    if(lineManDisconnectionListResponseBean.size()>0){
                        p_n=p_n+1;
                        lineManDisconnectionListResponseBeanList.addAll(lineManDisconnectionListResponseBean);
                        if(mAdapter==null){
                            mAdapter = new LineManDisconnectionListRecyclerAdapter(getActivity(),LineManDisconnectionFragment.this, lineManDisconnectionListResponseBeanList);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(mAdapter);
                        }else{
                            mAdapter.notifyDataSetChanged();
                        }
                        if(lineManDisconnectionListResponseBean.size()>0){
                            tv_msg.setVisibility(View.GONE);
                        }
                    }else{
                        // Unlike the plain list, an empty search result shows only the message
                        // view, with no dialog.
                        isEnd=true;
                        if(lineManDisconnectionListResponseBeanList.size()<=0){
                            tv_msg.setVisibility(View.VISIBLE);
                        }
                    }

                }
                item_progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<LineManDisconnectionListResponseBean>> call, Throwable t) {
                // As with the plain list, a failure leaves p_n and isEnd unchanged.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                tv_msg.setVisibility(View.VISIBLE);
                item_progress_bar.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Opens a date picker that starts at today and writes the chosen date into editText as
     * year-month-day.
     */
    public void datePicker(final EditText editText){
        Calendar dcal = Calendar.getInstance();
        // Adding zero days leaves the calendar at the current date.
        dcal.add(Calendar.DATE, 0); //minus number would decrement the days
        int mYear = dcal.get(Calendar.YEAR);
        int mMonth = dcal.get(Calendar.MONTH);
        int mDay   = dcal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog= new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // monthOfYear is zero-based, hence the +1, and neither month nor day is
                // zero-padded. A month index of 0 is written as 1 and a day of 5 as 5, so a
                // four-digit year gives at least 4+1+1+1+1 = 8 characters, which reaches the
                // seven-character search threshold.
                editText.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);

            }
        }, mYear, mMonth, mDay);

        // The maximum date is the current moment, so future dates can't be picked. The dialog's
        // starting date was read separately above.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }

}
