/*
 * Lets an officer file a pre-shutdown request by choosing a circle, division, sub-station and
 * feeder from four chained spinners, plus a start and end date-time, then posting them to the
 * server. Circles are requested each time the view is built. Choosing a real item in one spinner
 * fetches the next level over Retrofit, while choosing the placeholder resets the next level to a
 * placeholder-only list. Each of the four list fields holds the server items with a placeholder
 * inserted at index 0, so a spinner position indexes its list directly; the submit handler relies
 * on this to read ids and to spot choices not yet made. Two date-time picker dialogs write
 * formatted text into the date fields, and a submit reply ends in a modal alert that restarts the
 * main officer activity.
 */
package in.co.elnoro.smartadmin.crm.aeOfficerFragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.AEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.GetOfficerCircleDivisionListAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.GetOfficerCircleDivisionSubStationFeederListAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.GetOfficerCircleDivisionSubStationListAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.GetOfficerCircleListAdapter;
import in.co.elnoro.smartadmin.crm.request.GetDivisionByCircleRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetFeederBySubStationRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetOfficerCircleBean;
import in.co.elnoro.smartadmin.crm.request.GetSubStationByDivisionRequestBean;
import in.co.elnoro.smartadmin.crm.request.PreShutDownOfficerRequestBean;
import in.co.elnoro.smartadmin.crm.response.GetDivisionByCircleResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetFeederBySubStationResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetOfficerCircleResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetSubStationByDivisionResponseBean;
import in.co.elnoro.smartadmin.crm.response.PreShutDownOfficerResponseBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the list behind each spinner in a field, replaced whole on each fetch or reset, so
 * listeners, network callbacks and the submit handler all read the same choices for each level.
 */
public class AEOfficerPreShutDownFragment extends Fragment {
    /**
     * The cascade runs circle, division, sub-station, feeder; a selection in each spinner drives
     * the fetch or reset of the spinner after it.
     */
    Spinner get_circle, get_division_by_circle, get_sub_station_by_division, get_feeder;
    private static final String TAG = "Sample";
    /**
     * Separate picker dialogs for the start and end fields, each looked up again by its own
     * fragment-manager tag.
     */
    private SwitchDateTimeDialogFragment dateTimeFragment, dateTimeFragment1;
    EditText ed_from_date, ed_to_date;
    private static final String STATE_TEXTVIEW = "STATE_TEXTVIEW";
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    private static final String TAG_DATETIME_FRAGMENT1 = "TAG_DATETIME_FRAGMENT1";
    RelativeLayout btn_submit;

    /**
     * Each list pairs with the spinner of the same level. Index 0 is a placeholder whose name is
     * the "Select …" text and later entries are server items, so a spinner position is also a list
     * index.
     */
    List<GetOfficerCircleResponseBean> officerCircleResponseBeanList;
    List<GetDivisionByCircleResponseBean> getDivisionByCircleResponseBeanList;
    List<GetSubStationByDivisionResponseBean> getSubStationByDivisionResponseBeanList;
    List<GetFeederBySubStationResponseBean> getFeederBySubStationResponseBeanList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.officer_pre_shutdown_fragment, container, false);

        get_circle = (Spinner) view.findViewById(R.id.get_circle);
        get_division_by_circle = (Spinner) view.findViewById(R.id.get_division_by_circle);
        get_sub_station_by_division = (Spinner) view.findViewById(R.id.get_sub_station_by_division);
        get_feeder = (Spinner) view.findViewById(R.id.get_feeder);
        ed_from_date = (EditText) view.findViewById(R.id.ed_from_date);
        ed_to_date = (EditText) view.findViewById(R.id.ed_to_date);
        btn_submit = (RelativeLayout) view.findViewById(R.id.btn_submit);

        get_circle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder is detected by its name text, compared ignoring case. Picking it
                // resets the division spinner instead of making a request.
                if (officerCircleResponseBeanList.get(position).getCircle_name().equalsIgnoreCase("Select Circle")) {
                    getDivisionByCircleResponseBeanList = new ArrayList<>();
                    GetDivisionByCircleResponseBean getDivisionByCircleResponseBean = new GetDivisionByCircleResponseBean();
                    // The placeholder names used here must stay identical to those in the fetch
                    // callbacks and the submit checks, because every placeholder test compares
                    // this text.
                    getDivisionByCircleResponseBean.setDivision_name("Select Division");
                    getDivisionByCircleResponseBeanList.add(0, getDivisionByCircleResponseBean);
                    // A new adapter makes the division spinner select its first entry. That fires
                    // the division listener with the placeholder, which resets the sub-station
                    // spinner, which in turn resets the feeder, so one reset runs down the whole
                    // chain.
                    get_division_by_circle.setAdapter(new GetOfficerCircleDivisionListAdapter
                            (getActivity(), getDivisionByCircleResponseBeanList));
                } else {
                    // For a real circle, the request carries the logged-in user's id from
                    // preferences and the chosen circle's id. The reply replaces the division list
                    // later, on the callback.
                    GetDivisionByCircleRequestBean getDivisionByCircleRequestBean = new GetDivisionByCircleRequestBean();
                    getDivisionByCircleRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
                    getDivisionByCircleRequestBean.setCircle_id(officerCircleResponseBeanList.get(position).getCircle_id());
                    getDivisionByCircle(getDivisionByCircleRequestBean);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        get_division_by_circle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern one level down: the placeholder clears the sub-station spinner, and
                // a real division triggers a sub-station fetch.
                if (getDivisionByCircleResponseBeanList.get(position).getDivision_name().equalsIgnoreCase("Select Division")) {
                    getSubStationByDivisionResponseBeanList = new ArrayList<>();
                    GetSubStationByDivisionResponseBean getSubStationByDivisionResponseBean = new GetSubStationByDivisionResponseBean();
                    getSubStationByDivisionResponseBean.setSub_station_name("Select Sub Station Name");
                    getSubStationByDivisionResponseBeanList.add(0, getSubStationByDivisionResponseBean);
                    get_sub_station_by_division.setAdapter(new GetOfficerCircleDivisionSubStationListAdapter
                            (getActivity(), getSubStationByDivisionResponseBeanList));
                } else {
                    GetSubStationByDivisionRequestBean getSubStationByDivisionRequestBean = new GetSubStationByDivisionRequestBean();
                    getSubStationByDivisionRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
                    getSubStationByDivisionRequestBean.setSubdivision_id(getDivisionByCircleResponseBeanList.get(position).getDivision_id());
                    getSubStationByDivision(getSubStationByDivisionRequestBean);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        get_sub_station_by_division.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Last link of the chain: the sub-station placeholder clears the feeder spinner,
                // and a real sub-station fetches its feeders.
                if (getSubStationByDivisionResponseBeanList.get(position).getSub_station_name().equalsIgnoreCase("Select Sub Station Name")) {
                    getFeederBySubStationResponseBeanList = new ArrayList<>();
                    GetFeederBySubStationResponseBean getFeederBySubStationResponseBean = new GetFeederBySubStationResponseBean();
                    getFeederBySubStationResponseBean.setFeeder_11_name("Select Feeder");
                    getFeederBySubStationResponseBeanList.add(0, getFeederBySubStationResponseBean);
                    get_feeder.setAdapter(new GetOfficerCircleDivisionSubStationFeederListAdapter
                            (getActivity(), getFeederBySubStationResponseBeanList));
                } else {
                    GetFeederBySubStationRequestBean getFeederBySubStationRequestBean = new GetFeederBySubStationRequestBean();
                    getFeederBySubStationRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
                    getFeederBySubStationRequestBean.setSub_station_id(getSubStationByDivisionResponseBeanList.get(position).getSub_station_id());
                    getFeeder(getFeederBySubStationRequestBean);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The empty listener makes the root view clickable. Taps on blank areas are consumed here
        // and do not reach any view behind this fragment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        if (savedInstanceState != null) {
            ed_from_date.setText(savedInstanceState.getCharSequence(STATE_TEXTVIEW));
            ed_to_date.setText(savedInstanceState.getCharSequence(STATE_TEXTVIEW));
        }

        // Initialize DateTimePicker Fragment before using show() function.
        dateTimeFragment = (SwitchDateTimeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TAG_DATETIME_FRAGMENT);
        // After a configuration change, the fragment manager may still hold a picker under this
        // tag. Reusing it avoids stacking a second dialog, and a new one is built only when the
        // lookup finds nothing.
        if (dateTimeFragment == null) {
            dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                    getString(R.string.label_datetime_dialog),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
            );
        }

        dateTimeFragment1 = (SwitchDateTimeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TAG_DATETIME_FRAGMENT1);
        if (dateTimeFragment1 == null) {
            dateTimeFragment1 = SwitchDateTimeDialogFragment.newInstance(
                    getString(R.string.label_datetime_dialog),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
            );
        }

        // Init format
        Calendar myCalendar = Calendar.getInstance();
        // The picker uses the device's default time zone, which is also what SimpleDateFormat uses
        // by default, so the picked time and the text written to the field agree.
        dateTimeFragment.setTimeZone(TimeZone.getDefault());
        // Twelve-hour pattern with the day before the month. In an English locale, a pick at 14:30
        // on the 5th of March prints as "05-03-" plus the year, then "02:30 PM". This text is what
        // gets sent as the start time.
        final SimpleDateFormat myDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.getDefault());


        dateTimeFragment1.setHighlightAMPMSelection(true);
        // Each limit is built from year, month and day only, so it falls at midnight. The earliest
        // allowed pick is the start of today, and the latest is midnight at the start of 31
        // December of the current year.
        dateTimeFragment.setMinimumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).getTime());
        dateTimeFragment.setMaximumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 31).getTime());
        try {
            // The library throws this checked exception for a header pattern it rejects. Here the
            // error is only logged and setup continues.
            dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            Log.e(TAG, e.getMessage());
        }


        dateTimeFragment1.setTimeZone(TimeZone.getDefault());
        // The end field has its own, identical pattern, so both times reach the server as text of
        // the same shape.
        final SimpleDateFormat myDateFormat1 = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.getDefault());


        dateTimeFragment1.setHighlightAMPMSelection(true);
        // This applies the same limits as the from picker: the start of today up to 31 December
        // of this year. Both limits must stay the same in the two pickers, or one field could
        // accept a value the other refuses.
        dateTimeFragment1.setMinimumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).getTime());
        dateTimeFragment1.setMaximumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 31).getTime());
        try {
            dateTimeFragment1.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            Log.e(TAG, e.getMessage());
        }


        // OK writes the picked date as formatted text and Cancel leaves the field unchanged. The
        // neutral button empties the field, which makes the submit check ask for a start date
        // again.
        dateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                ed_from_date.setText(myDateFormat.format(date));
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }

            @Override
            public void onNeutralButtonClick(Date date) {
                ed_from_date.setText("");
            }
        });


        // Mirrors the start picker for the end field. An empty end field blocks submit with its
        // own message.
        dateTimeFragment1.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                ed_to_date.setText(myDateFormat1.format(date));
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }

            @Override
            public void onNeutralButtonClick(Date date) {
                ed_to_date.setText("");
            }
        });


        // The date fields change only through the pickers; each tap opens the matching dialog.
        ed_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTimeFragment.startAtCalendarView();
                // Each picker is shown under its own fragment-manager tag, so the lookups above
                // return the matching picker.
                dateTimeFragment.show(getActivity().getSupportFragmentManager(), TAG_DATETIME_FRAGMENT);
            }
        });

        ed_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTimeFragment1.startAtCalendarView();
                dateTimeFragment1.show(getActivity().getSupportFragmentManager(), TAG_DATETIME_FRAGMENT1);
            }
        });

        // Circles are requested only after every listener is attached, so when the circle adapter
        // arrives, its first selection already runs the cascade reset.
        getCircle();

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Covers two cases: circles never loaded (null body), or the spinner has no
                // adapter, where getSelectedItemPosition returns INVALID_POSITION (-1). Without
                // this guard, the list lookups below would throw.
                if (officerCircleResponseBeanList == null || get_circle.getSelectedItemPosition() < 0) {
                    showTost(v, "Please Select Circle");
                    return;
                }

                // The ids default to empty strings and are filled only when all four selected
                // entries have a name.
                String circle_id = "";
                String sub_division_id = "";
                String sub_station_id = "";
                String feeder_id = "";

                // Each list is indexed by its spinner's current position. A placeholder has a name
                // but no id is ever set on it, so ids taken while a placeholder is chosen are
                // rejected by the checks below before anything is sent.
                if (officerCircleResponseBeanList.get(get_circle.getSelectedItemPosition()).getCircle_name() != null
                        && getDivisionByCircleResponseBeanList.get(get_division_by_circle.getSelectedItemPosition()).getDivision_name() != null
                        && getSubStationByDivisionResponseBeanList.get(get_sub_station_by_division.getSelectedItemPosition()).getSub_station_name() != null
                        && getFeederBySubStationResponseBeanList.get(get_feeder.getSelectedItemPosition()).getFeeder_11_name() != null) {
                    circle_id = officerCircleResponseBeanList.get(get_circle.getSelectedItemPosition()).getCircle_id();
                    sub_division_id = getDivisionByCircleResponseBeanList.get(get_division_by_circle.getSelectedItemPosition()).getDivision_id();
                    sub_station_id = getSubStationByDivisionResponseBeanList.get(get_sub_station_by_division.getSelectedItemPosition()).getSub_station_id();
                    feeder_id = getFeederBySubStationResponseBeanList.get(get_feeder.getSelectedItemPosition()).getFeeder_11_id();
                }

                // Trimmed so that a field holding only spaces counts as empty.
                String from_date = ed_from_date.getText().toString().trim();
                String to_date = ed_to_date.getText().toString().trim();

                // The checks run in cascade order (circle, division, sub-station, feeder, then
                // start and end text) and stop at the first one that fails, so each tap shows at
                // most one message.
                if (officerCircleResponseBeanList.get(get_circle.getSelectedItemPosition()).getCircle_name().equalsIgnoreCase("Select Circle")) {
                    showTost(v, "Please Select Circle");
                } else if (getDivisionByCircleResponseBeanList.get(get_division_by_circle.getSelectedItemPosition()).getDivision_name().equalsIgnoreCase("Select Division")) {
                    showTost(v, "Please Select Division");
                } else if (getSubStationByDivisionResponseBeanList.get(get_sub_station_by_division.getSelectedItemPosition()).getSub_station_name().equalsIgnoreCase("Select Sub Station Name")) {
                    showTost(v, "Please  Select Sub Station Name");
                } else if (getFeederBySubStationResponseBeanList.get(get_feeder.getSelectedItemPosition()).getFeeder_11_name().equalsIgnoreCase("Select Feeder")) {
                    showTost(v, "Please Select Feeder");
                } else if (ed_from_date.getText() == null || from_date.length() <= 0) {
                    showTost(v, "Please Select from date");
                } else if (ed_to_date.getText() == null || to_date.length() <= 0) {
                    showTost(v, "Please Select to date");
                } else {
                    // Start and end are sent as the raw text of the two fields, in the pickers'
                    // format, along with the four ids and the user id.
                    PreShutDownOfficerRequestBean preShutDownOfficerRequestBean = new PreShutDownOfficerRequestBean();
                    preShutDownOfficerRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
                    preShutDownOfficerRequestBean.setCircle(circle_id);
                    preShutDownOfficerRequestBean.setDivision(sub_division_id);
                    preShutDownOfficerRequestBean.setSub_station(sub_station_id);
                    preShutDownOfficerRequestBean.setFeeder(feeder_id);
                    preShutDownOfficerRequestBean.setStart_time(from_date);
                    preShutDownOfficerRequestBean.setEnd_time(to_date);
                    preShutDownOfficer(preShutDownOfficerRequestBean);
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        // Requires the host to be AEOfficerMainActivity and the arguments to hold a "title"
        // string. Any other host fails the cast, and missing arguments make getArguments() return
        // null.
        super.onResume();
        ((AEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    /**
     * Fetches the circles for the logged-in user. When at least one arrives, it prepends the
     * placeholder and installs the adapter. An empty list or a null body leaves the circle spinner
     * without a new adapter. A progress dialog covers the request and is dismissed on both success
     * and failure.
     */
    private void getCircle() {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();

        GetOfficerCircleBean getOfficerCircleBean = new GetOfficerCircleBean();
        getOfficerCircleBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());

        Call<List<GetOfficerCircleResponseBean>> call = apiService.getCircle(getOfficerCircleBean);
        call.enqueue(new Callback<List<GetOfficerCircleResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetOfficerCircleResponseBean>> call,
                                   Response<List<GetOfficerCircleResponseBean>> response) {

                // The field takes the body even when it is null; the guard at the top of the
                // submit handler checks for that.
                officerCircleResponseBeanList = response.body();
                // getActivity() returns null once the fragment is detached, leaving no context for
                // an adapter. In that case the result is stored but not shown.
                if (!(officerCircleResponseBeanList == null) && officerCircleResponseBeanList.size() > 0 && getActivity() != null) {
                    GetOfficerCircleResponseBean getOfficerCircleResponseBean = new GetOfficerCircleResponseBean();
                    getOfficerCircleResponseBean.setCircle_name("Select Circle");
                    officerCircleResponseBeanList.add(0, getOfficerCircleResponseBean);
                    get_circle.setAdapter(new GetOfficerCircleListAdapter(getActivity(), officerCircleResponseBeanList));
                }
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<GetOfficerCircleResponseBean>> call, Throwable t) {
                // A network or parsing failure only shows the throwable's text as a toast. The
                // spinner keeps whatever it showed before.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Called only from the circle listener for a real circle. Each call makes its own progress
     * dialog and request, and whichever reply arrives last sets the division list.
     */
    private void getDivisionByCircle(GetDivisionByCircleRequestBean bean) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();

        Call<List<GetDivisionByCircleResponseBean>> call = apiService.getDivisionByCircle(bean);
        call.enqueue(new Callback<List<GetDivisionByCircleResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetDivisionByCircleResponseBean>> call,
                                   Response<List<GetDivisionByCircleResponseBean>> response) {

                // The placeholder goes first, and any response, even an empty one or a null body
                // (an error status), replaces the spinner's adapter.
                getDivisionByCircleResponseBeanList = response.body() != null ? response.body() : new ArrayList<GetDivisionByCircleResponseBean>();
                if (getActivity() != null) {
                    GetDivisionByCircleResponseBean getDivisionByCircleResponseBean = new GetDivisionByCircleResponseBean();
                    getDivisionByCircleResponseBean.setDivision_name("Select Division");
                    getDivisionByCircleResponseBeanList.add(0, getDivisionByCircleResponseBean);
                    get_division_by_circle.setAdapter(new GetOfficerCircleDivisionListAdapter(getActivity(), getDivisionByCircleResponseBeanList));
                }
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            // On failure the division list and spinner keep their previous contents.
            @Override
            public void onFailure(Call<List<GetDivisionByCircleResponseBean>> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Same request-and-reply shape as the division fetch, keyed by division and fired from the
     * division listener.
     */
    private void getSubStationByDivision(GetSubStationByDivisionRequestBean bean) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();

        Call<List<GetSubStationByDivisionResponseBean>> call = apiService.getSubStationByDivision(bean);
        call.enqueue(new Callback<List<GetSubStationByDivisionResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetSubStationByDivisionResponseBean>> call,
                                   Response<List<GetSubStationByDivisionResponseBean>> response) {

                // Replacing the adapter selects index 0, the placeholder, so the sub-station
                // listener resets the feeder spinner and no feeder from an earlier division stays
                // on screen.
                getSubStationByDivisionResponseBeanList = response.body() != null ? response.body() : new ArrayList<GetSubStationByDivisionResponseBean>();
                if (getActivity() != null) {
                    GetSubStationByDivisionResponseBean getSubStationByDivisionResponseBean = new GetSubStationByDivisionResponseBean();
                    getSubStationByDivisionResponseBean.setSub_station_name("Select Sub Station Name");
                    getSubStationByDivisionResponseBeanList.add(0, getSubStationByDivisionResponseBean);
                    get_sub_station_by_division.setAdapter(new GetOfficerCircleDivisionSubStationListAdapter(getActivity(), getSubStationByDivisionResponseBeanList));
                }
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<GetSubStationByDivisionResponseBean>> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the feeders of the chosen sub-station, the last level of the cascade, with the same
     * progress-dialog handling.
     */
    private void getFeeder(GetFeederBySubStationRequestBean bean) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
        Call<List<GetFeederBySubStationResponseBean>> call = apiService.getFeeder(bean);
        call.enqueue(new Callback<List<GetFeederBySubStationResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetFeederBySubStationResponseBean>> call,
                                   Response<List<GetFeederBySubStationResponseBean>> response) {

                // When the fragment is attached, the list holds at least the placeholder
                // afterwards, so the submit handler can index it by the feeder spinner's position.
                getFeederBySubStationResponseBeanList = response.body() != null ? response.body() : new ArrayList<GetFeederBySubStationResponseBean>();
                if (getActivity() != null) {
                    GetFeederBySubStationResponseBean getFeederBySubStationResponseBean = new GetFeederBySubStationResponseBean();
                    getFeederBySubStationResponseBean.setFeeder_11_name("Select Feeder");
                    getFeederBySubStationResponseBeanList.add(0, getFeederBySubStationResponseBean);
                    get_feeder.setAdapter(new GetOfficerCircleDivisionSubStationFeederListAdapter(getActivity(), getFeederBySubStationResponseBeanList));
                }
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<GetFeederBySubStationResponseBean>> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }


    /**
     * Runs only after every submit check passes. Whether the reply has a body or not, it ends in
     * the alert from showAlertDialog while the fragment is attached; a transport failure ends in a
     * toast instead.
     */
    private void preShutDownOfficer(PreShutDownOfficerRequestBean bean) {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
        Call<PreShutDownOfficerResponseBean> call = apiService.preShutDownOfficer(bean);
        call.enqueue(new Callback<PreShutDownOfficerResponseBean>() {
            @Override
            public void onResponse(Call<PreShutDownOfficerResponseBean> call, Response<PreShutDownOfficerResponseBean> response) {
                PreShutDownOfficerResponseBean preShutDownOfficerResponseBean = response.body();
                // No alert is shown once the screen has been left.
                if (preShutDownOfficerResponseBean != null && getActivity() != null) {
                    showAlertDialog(preShutDownOfficerResponseBean.getMsg());
                } else if (getActivity() != null) {
                    // No body (e.g. an HTTP error): show the status message instead
                    showAlertDialog(response.message());
                }
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<PreShutDownOfficerResponseBean> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }


    /**
     * Shows a message the user can close only with OK. OK starts a new AEOfficerMainActivity and
     * finishes the current one, so the whole form is thrown away after each submit reply that
     * reaches onResponse.
     */
    public void showAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(getActivity(), AEOfficerMainActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Shows a long Snackbar anchored to the tapped view, with white text and a dismiss action that
     * closes it early. Every validation message in the submit handler goes through here.
     */
    public void showTost(View v, String message) {
        final Snackbar snack = Snackbar.make(v, message, Snackbar.LENGTH_LONG);
        // snackbar_text is the id of the message view inside the support design Snackbar, so
        // recolouring it changes only the message text.
        TextView textView = (TextView) snack.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snack.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snack.dismiss();
            }
        });
        snack.show();
    }
}
