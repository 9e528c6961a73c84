/*
 * Builds a form where the signed-in officer picks a circle, division, sub station and feeder from
 * four chained spinners, plus a start and end date-time, and then submits a pre-shutdown request.
 * Each spinner's selection listener either resets the next spinner to a single placeholder row or
 * fetches that level's rows over Retrofit. Each fetch prepends its own placeholder and installs a
 * fresh adapter, which fires the next listener in turn. The four list fields hold the rows behind
 * the spinners, and spinner positions index straight into them, so a list is only ever replaced
 * together with its adapter. The submit handler reads all four lists, rejects placeholder rows and
 * blank dates, sends the request, and shows the server's message in a dialog that restarts the
 * main activity.
 */
package in.co.elnoro.smartadmin.crm.jeOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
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
 * Hosted by JEOfficerMainActivity, which onResume casts getActivity() to. Its arguments must carry
 * a "title" string.
 */
public class JEPreShutDownFragment extends Fragment {

    /**
     * Rows behind get_circle, with a "Select Circle" placeholder at index 0 once getCircle
     * succeeds. It stays null until the first usable reply, which the submit handler checks before
     * indexing.
     */
    List<GetOfficerCircleResponseBean> officerCircleResponseBeanList;
    /**
     * Rows behind get_division_by_circle. They are rebuilt whenever the circle selection changes,
     * and index 0 holds the "Select Division" placeholder whose name the listeners and the submit
     * check compare against.
     */
    List<GetDivisionByCircleResponseBean> getDivisionByCircleResponseBeanList;
    /**
     * Rows behind get_sub_station_by_division, rebuilt on each division change, with the "Select
     * Sub Station Name" placeholder at index 0.
     */
    List<GetSubStationByDivisionResponseBean> getSubStationByDivisionResponseBeanList;
    /**
     * Rows behind get_feeder, rebuilt on each sub station change, with the "Select Feeder"
     * placeholder at index 0.
     */
    List<GetFeederBySubStationResponseBean> getFeederBySubStationResponseBeanList;

    /**
     * The four levels of the cascade, from top to bottom. Each spinner's selected position is used
     * directly as an index into the matching list field above.
     */
    Spinner get_circle, get_division_by_circle, get_sub_station_by_division,
            get_feeder;

    /**
     * These fields show the chosen times as dd-MM-yyyy hh:mm aa text. They are filled only by the
     * picker dialogs, and the submit handler sends that text unchanged as start and end time.
     */
    EditText ed_from_date,
            ed_to_date;

    RelativeLayout btn_submit;


    /**
     * Key under which both date fields are read back from savedInstanceState.
     */
    private static final String STATE_TEXTVIEW = "STATE_TEXTVIEW";
    private static final String TAG = "Sample";
    /**
     * Tags under which the two picker dialogs register with the activity's fragment manager. This
     * lets onCreateView find a surviving dialog after recreation instead of building a second one.
     */
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    private static final String TAG_DATETIME_FRAGMENT1 = "TAG_DATETIME_FRAGMENT1";
    // Fragment
    private SwitchDateTimeDialogFragment fromDateTimeFragment, toDateTimeFragment;

    /**
     * Inflates the form, wires the spinner cascade, builds or reuses the two date-time pickers,
     * starts the circle fetch and installs the submit checks. The listeners are attached before
     * getCircle runs, so the adapter installed by its reply already triggers the cascade.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.officer_pre_shutdown_fragment, container, false);


        get_circle = view.findViewById(R.id.get_circle);
        get_division_by_circle = view.findViewById(R.id.get_division_by_circle);
        get_sub_station_by_division = view.findViewById(R.id.get_sub_station_by_division);
        get_feeder = view.findViewById(R.id.get_feeder);
        ed_from_date = (EditText) view.findViewById(R.id.ed_from_date);
        ed_to_date = (EditText) view.findViewById(R.id.ed_to_date);
        btn_submit = (RelativeLayout) view.findViewById(R.id.btn_submit);


        //---------    Spinner get_circle       ------------------------------------------
        get_circle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // A Spinner calls this for the user's choice and also reports the initial row after a
            // new adapter is set. That is how a freshly loaded list starts the next level's reset.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When the placeholder is chosen, the division spinner gets a list holding only
                // its own placeholder, with no network call. That new adapter resets the sub
                // station spinner, which then resets the feeder, so re-picking "Select Circle"
                // clears every level below it.
                if (officerCircleResponseBeanList.get(position).getCircle_name().equalsIgnoreCase("Select Circle")) {
                    getDivisionByCircleResponseBeanList = new ArrayList<>();
                    GetDivisionByCircleResponseBean getDivisionByCircleResponseBean = new GetDivisionByCircleResponseBean();
                    getDivisionByCircleResponseBean.setDivision_name("Select Division");
                    getDivisionByCircleResponseBeanList.add(0, getDivisionByCircleResponseBean);
                    get_division_by_circle.setAdapter(new GetOfficerCircleDivisionListAdapter(getActivity(), getDivisionByCircleResponseBeanList));
                } else {
                    // For a real circle, the request carries the stored user id and that row's
                    // circle id. The division spinner is refilled only when the reply arrives in
                    // getDivisionByCircle.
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

        //-----Spinner get_division_by_circle-------------------------------
        get_division_by_circle.setOnItemSelectedListener((new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same pattern one level down. The division placeholder resets the sub station
                // spinner to its own placeholder without calling the server.
                if (getDivisionByCircleResponseBeanList.get(position).getDivision_name().equalsIgnoreCase("Select Division")) {
                    getSubStationByDivisionResponseBeanList = new ArrayList<>();
                    GetSubStationByDivisionResponseBean getSubStationByDivisionResponseBean = new GetSubStationByDivisionResponseBean();
                    getSubStationByDivisionResponseBean.setSub_station_name("Select Sub Station Name");
                    getSubStationByDivisionResponseBeanList.add(0, getSubStationByDivisionResponseBean);
                    get_sub_station_by_division.setAdapter(new GetOfficerCircleDivisionSubStationListAdapter(getActivity(), getSubStationByDivisionResponseBeanList));
                } else {
                    GetSubStationByDivisionRequestBean getSubStationByDivisionRequestBean = new GetSubStationByDivisionRequestBean();
                    getSubStationByDivisionRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
                    // The chosen division's id is sent in the request's subdivision id field.
                    getSubStationByDivisionRequestBean.setSubdivision_id(getDivisionByCircleResponseBeanList.get(position).getDivision_id());
                    getSubStationByDivision(getSubStationByDivisionRequestBean);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }));

        //---------Spinner get_sub_station_by_division ------------------------
        get_sub_station_by_division.setOnItemSelectedListener((new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the sub station placeholder resets the feeder spinner to "Select
                // Feeder". The feeder spinner has no listener, so the cascade ends here.
                if (getSubStationByDivisionResponseBeanList.get(position).getSub_station_name().equalsIgnoreCase("Select Sub Station Name")) {
                    getFeederBySubStationResponseBeanList = new ArrayList<>();
                    GetFeederBySubStationResponseBean getFeederBySubStationResponseBean = new GetFeederBySubStationResponseBean();
                    getFeederBySubStationResponseBean.setFeeder_11_name("Select Feeder");
                    getFeederBySubStationResponseBeanList.add(0, getFeederBySubStationResponseBean);
                    get_feeder.setAdapter(new GetOfficerCircleDivisionSubStationFeederListAdapter(getActivity(), getFeederBySubStationResponseBeanList));
                } else {
                    // For a real sub station, the feeder list is fetched using that row's sub
                    // station id and the stored user id.
                    GetFeederBySubStationRequestBean getFeederBySubStationRequestBean = new GetFeederBySubStationRequestBean();
                    getFeederBySubStationRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
                    getFeederBySubStationRequestBean.setSub_station_id(getSubStationByDivisionResponseBeanList.get(position).getSub_station_id());
                    getFeeder(getFeederBySubStationRequestBean);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }));

        // An empty click listener still makes the root view clickable. Taps on blank parts of the
        // form are therefore consumed here instead of reaching whatever lies beneath the fragment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Both fields are restored from the same key, so after recreation they come back holding
        // the same text.
        if (savedInstanceState != null) {
            ed_from_date.setText(savedInstanceState.getCharSequence(STATE_TEXTVIEW));
            ed_to_date.setText(savedInstanceState.getCharSequence(STATE_TEXTVIEW));
        }

        // Reuse the dialog fragment if it is being restored
        fromDateTimeFragment = (SwitchDateTimeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TAG_DATETIME_FRAGMENT);
        // Init current date-time
        Calendar myCalendar = Calendar.getInstance();
        // A new picker is built only when no dialog with this tag survived recreation. A restored
        // dialog keeps its own state.
        if (fromDateTimeFragment == null) {
            // Build
            fromDateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                    getString(R.string.label_datetime_dialog),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
            );

        }
        // The same lookup for the end-time picker, under its own tag.
        toDateTimeFragment = (SwitchDateTimeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TAG_DATETIME_FRAGMENT1);
        if (toDateTimeFragment == null) {
            // Build
            toDateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                    getString(R.string.label_datetime_dialog),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
            );
        }
        // hh is the 12-hour clock and aa adds the AM/PM marker, so 14:30 is written as 02:30
        // followed by the locale's PM marker.
        final SimpleDateFormat fromDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.getDefault());

        // The picker works in the device time zone, the same zone the formatter uses by default.
        fromDateTimeFragment.setTimeZone(TimeZone.getDefault());
        toDateTimeFragment.setHighlightAMPMSelection(true);
        // The GregorianCalendar built from only year, month and day carries a zero time. So the
        // earliest selectable moment is midnight today and the latest is the start of 31 December
        // of the current year, which means a pick never crosses into the next year.
        fromDateTimeFragment.setMinimumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).getTime());
        fromDateTimeFragment.setMaximumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 31).getTime());

        // Define new day and month format
        try {
            // Sets the month-and-day header, for example "March 05". If the library rejects the
            // format and throws, the exception is only logged.
            fromDateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            Log.e(TAG, e.getMessage());
        }

        // A separate formatter with the same pattern, used by the end-time listener.
        final SimpleDateFormat toDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.getDefault());

        toDateTimeFragment.setTimeZone(TimeZone.getDefault());
        toDateTimeFragment.setHighlightAMPMSelection(true);
        // The end picker gets the same bounds as the start picker: from today's midnight to the
        // start of 31 December.
        toDateTimeFragment.setMinimumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).getTime());
        toDateTimeFragment.setMaximumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 31).getTime());

        // Define new day and month format
        try {
            toDateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            Log.e(TAG, e.getMessage());
        }

        // Set listener for date
        fromDateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener() {
            // OK writes the picked moment into the field using fromDateFormat.
            @Override
            public void onPositiveButtonClick(Date date) {
                ed_from_date.setText(fromDateFormat.format(date));
            }

            // The neutral button empties the field, which makes the submit check ask for a from
            // date again.
            @Override
            public void onNeutralButtonClick(Date date) {
                // Clear the field
                ed_from_date.setText("");
            }

            @Override
            public void onNegativeButtonClick(Date date) {
                // Do nothing
            }
        });

        // Set listener for date
        toDateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener() {
            // The same three-button handling for the end field, formatted with toDateFormat.
            @Override
            public void onPositiveButtonClick(Date date) {
                ed_to_date.setText(toDateFormat.format(date));
            }

            @Override
            public void onNeutralButtonClick(Date date) {
                // Clear the field
                ed_to_date.setText("");
            }

            @Override
            public void onNegativeButtonClick(Date date) {
                // Do nothing
            }
        });


        // Tapping the field opens the picker on its calendar page each time. Showing it under its
        // tag is what lets the lookup in onCreateView find it after recreation.
        ed_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromDateTimeFragment.startAtCalendarView();
                fromDateTimeFragment.show(getActivity().getSupportFragmentManager(), TAG_DATETIME_FRAGMENT);
            }
        });

        ed_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDateTimeFragment.startAtCalendarView();
                toDateTimeFragment.show(getActivity().getSupportFragmentManager(), TAG_DATETIME_FRAGMENT1);
            }
        });

        // Started only after every listener is attached. Its reply installs the circle adapter,
        // whose initial placeholder selection resets all the lower spinners.
        getCircle();


        // Validates the form and builds the request. The ids are read from the lists at each
        // spinner's current position.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing below may index officerCircleResponseBeanList while it is still null, or
                // while the spinner reports no selection (position -1).
                if (officerCircleResponseBeanList == null || get_circle.getSelectedItemPosition() < 0) {
                    showTost(view, "Please Select Circle");
                    return;
                }
                // The ids stay empty strings unless every selected row has a non-null name.
                String circle = "", division = "", sub_station = "", feeder = "", start_time = "", end_time = "";

                // Placeholder rows carry a name too, so they pass this test and their unset ids
                // are copied. It is the checks below that refuse to submit them.
                if (officerCircleResponseBeanList.get(get_circle.getSelectedItemPosition()).getCircle_name() != null
                        && getDivisionByCircleResponseBeanList.get(get_division_by_circle.getSelectedItemPosition()).getDivision_name() != null
                        && getSubStationByDivisionResponseBeanList.get(get_sub_station_by_division.getSelectedItemPosition()).getSub_station_name() != null
                        && getFeederBySubStationResponseBeanList.get(get_feeder.getSelectedItemPosition()).getFeeder_11_name() != null) {

                    circle = officerCircleResponseBeanList.get(get_circle.getSelectedItemPosition()).getCircle_id();
                    division = getDivisionByCircleResponseBeanList.get(get_division_by_circle.getSelectedItemPosition()).getDivision_id();
                    sub_station = getSubStationByDivisionResponseBeanList.get(get_sub_station_by_division.getSelectedItemPosition()).getSub_station_id();
                    feeder = getFeederBySubStationResponseBeanList.get(get_feeder.getSelectedItemPosition()).getFeeder_11_id();
                }

                // Trimming means a field holding only spaces counts as empty.
                start_time = ed_from_date.getText().toString().trim();
                end_time = ed_to_date.getText().toString().trim();


                // The checks run from top to bottom and stop at the first failure, so one snackbar
                // names the highest level still unset. Example: a circle and division are chosen
                // but the sub station is still the placeholder, so only "Please  Select Sub
                // Station Name" appears.
                if (officerCircleResponseBeanList.get(get_circle.getSelectedItemPosition()).getCircle_name().equalsIgnoreCase("Select Circle")) {
                    showTost(view, "Please Select Circle");
                } else if (getDivisionByCircleResponseBeanList.get(get_division_by_circle.getSelectedItemPosition()).getDivision_name().equalsIgnoreCase("Select Division")) {
                    showTost(view, "Please Select Division");
                } else if (getSubStationByDivisionResponseBeanList.get(get_sub_station_by_division.getSelectedItemPosition()).getSub_station_name().equalsIgnoreCase("Select Sub Station Name")) {
                    showTost(view, "Please  Select Sub Station Name");
                } else if (getFeederBySubStationResponseBeanList.get(get_feeder.getSelectedItemPosition()).getFeeder_11_name().equalsIgnoreCase("Select Feeder")) {
                    showTost(view, "Please Select Feeder");
                } else if (ed_from_date.getText() == null || start_time.length() <= 0) {
                    showTost(view, "Please Select from date");
                } else if (ed_to_date.getText() == null || end_time.length() <= 0) {
                    showTost(view, "Please Select to date");
                } else {

                    // Reached only when every level has a real row and both times are non-empty.
                    // The user id again comes from UserPreference.
                    PreShutDownOfficerRequestBean preShutDownOfficerRequestBean = new PreShutDownOfficerRequestBean();
                    preShutDownOfficerRequestBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
                    preShutDownOfficerRequestBean.setCircle(circle);
                    preShutDownOfficerRequestBean.setDivision(division);
                    preShutDownOfficerRequestBean.setSub_station(sub_station);
                    preShutDownOfficerRequestBean.setFeeder(feeder);
                    preShutDownOfficerRequestBean.setStart_time(start_time);
                    preShutDownOfficerRequestBean.setEnd_time(end_time);
                    preShutDownOfficer(preShutDownOfficerRequestBean);
                }
            }
        });
        return view;
    }

    /**
     * Runs each time the fragment becomes visible. It sets the host's header from the "title"
     * argument and hides its notification view, so the host must be JEOfficerMainActivity and the
     * arguments must be set.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((JEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
        ((JEOfficerMainActivity) getActivity()).notificationInVisible();
    }

    /**
     * Fetches the circles for the stored user id and shows a progress dialog until either callback
     * runs. On a usable reply it prepends the placeholder and installs the adapter, which sets off
     * the cascade.
     */
    private void getCircle() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage(getString(R.string.progress_message));
        // A new dialog is created on each call. Both callbacks dismiss it, whether the call
        // succeeds or fails.
        progressDoalog.show();
        GetOfficerCircleBean getOfficerCircleBean = new GetOfficerCircleBean();
        getOfficerCircleBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        Call<List<GetOfficerCircleResponseBean>> call = apiInterface.getCircle(getOfficerCircleBean);
        call.enqueue(new Callback<List<GetOfficerCircleResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetOfficerCircleResponseBean>> call, Response<List<GetOfficerCircleResponseBean>> response) {
                // The body is null when the server answers with an error status. In that case, or
                // when the list is empty or the screen was left, no placeholder is added and the
                // spinner keeps its previous adapter.
                officerCircleResponseBeanList = response.body();
                if ((officerCircleResponseBeanList != null) && (officerCircleResponseBeanList.size() > 0) && getActivity() != null) {
                    GetOfficerCircleResponseBean getOfficerCircleResponseBean = new GetOfficerCircleResponseBean();
                    getOfficerCircleResponseBean.setCircle_name("Select Circle");
                    // Prepending shifts the server rows up by one. Example: three circles from the
                    // server give a list of four, and spinner position 2 is the second server
                    // circle.
                    officerCircleResponseBeanList.add(0, getOfficerCircleResponseBean);
                    get_circle.setAdapter(new GetOfficerCircleListAdapter(getActivity(), officerCircleResponseBeanList));
                }
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }

            // Runs on a network or conversion error and shows the throwable's text. The list field
            // and adapter are left as they were.
            @Override
            public void onFailure(Call<List<GetOfficerCircleResponseBean>> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }
        });
    }


    /**
     * Loads the divisions for one circle. The list field and the division adapter are replaced in
     * the same callback, so spinner positions stay aligned with the list.
     */
    private void getDivisionByCircle(GetDivisionByCircleRequestBean getDivisionByCircleRequestBean) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage(getString(R.string.progress_message));
        progressDoalog.show();
        Call<List<GetDivisionByCircleResponseBean>> call = apiInterface.getDivisionByCircle(getDivisionByCircleRequestBean);
        call.enqueue(new Callback<List<GetDivisionByCircleResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetDivisionByCircleResponseBean>> call, Response<List<GetDivisionByCircleResponseBean>> response) {
                // A null body (an error status) counts as no rows, so a null or empty reply leaves
                // only the placeholder and the spinner always shows the list's own rows.
                getDivisionByCircleResponseBeanList = response.body() != null ? response.body() : new ArrayList<GetDivisionByCircleResponseBean>();
                if (getActivity() != null) {
                    GetDivisionByCircleResponseBean getDivisionByCircleResponseBean = new GetDivisionByCircleResponseBean();
                    getDivisionByCircleResponseBean.setDivision_name("Select Division");
                    // With the placeholder at index 0, the newly installed adapter starts on it.
                    // The division listener then resets the sub station spinner until the user
                    // picks a real division.
                    getDivisionByCircleResponseBeanList.add(0, getDivisionByCircleResponseBean);
                    get_division_by_circle.setAdapter(new GetOfficerCircleDivisionListAdapter(getActivity(), getDivisionByCircleResponseBeanList));
                }
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }

            // Only a toast is shown. The previous division list and adapter stay in place.
            @Override
            public void onFailure(Call<List<GetDivisionByCircleResponseBean>> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }
        });
    }


    /**
     * Loads the sub stations for one division. A null body becomes an empty list, as in
     * getDivisionByCircle, so the spinner then shows only its placeholder.
     */
    private void getSubStationByDivision(GetSubStationByDivisionRequestBean getSubStationByDivisionRequestBean) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage(getString(R.string.progress_message));
        progressDoalog.show();
        Call<List<GetSubStationByDivisionResponseBean>> call = apiInterface.getSubStationByDivision(getSubStationByDivisionRequestBean);
        call.enqueue(new Callback<List<GetSubStationByDivisionResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetSubStationByDivisionResponseBean>> call, Response<List<GetSubStationByDivisionResponseBean>> response) {
                getSubStationByDivisionResponseBeanList = response.body() != null ? response.body() : new ArrayList<GetSubStationByDivisionResponseBean>();
                if (getActivity() != null) {
                    GetSubStationByDivisionResponseBean getSubStationByDivisionResponseBean = new GetSubStationByDivisionResponseBean();
                    getSubStationByDivisionResponseBean.setSub_station_name("Select Sub Station Name");
                    // Placeholder first, so the sub station listener's initial call resets the
                    // feeder spinner.
                    getSubStationByDivisionResponseBeanList.add(0, getSubStationByDivisionResponseBean);
                    get_sub_station_by_division.setAdapter(new GetOfficerCircleDivisionSubStationListAdapter(getActivity(), getSubStationByDivisionResponseBeanList));
                }
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }

            // On failure a toast is shown and the previous sub station rows remain.
            @Override
            public void onFailure(Call<List<GetSubStationByDivisionResponseBean>> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }
        });
    }


    /**
     * Loads the feeders for one sub station, the last level. No listener is attached to
     * get_feeder, so nothing further is fetched after this.
     */
    private void getFeeder(GetFeederBySubStationRequestBean getFeederBySubStationRequestBean) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage(getString(R.string.progress_message));
        progressDoalog.show();
        Call<List<GetFeederBySubStationResponseBean>> call = apiInterface.getFeeder(getFeederBySubStationRequestBean);
        call.enqueue(new Callback<List<GetFeederBySubStationResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetFeederBySubStationResponseBean>> call, Response<List<GetFeederBySubStationResponseBean>> response) {
                getFeederBySubStationResponseBeanList = response.body() != null ? response.body() : new ArrayList<GetFeederBySubStationResponseBean>();
                if (getActivity() != null) {
                    GetFeederBySubStationResponseBean getFeederBySubStationResponseBean = new GetFeederBySubStationResponseBean();
                    getFeederBySubStationResponseBean.setFeeder_11_name("Select Feeder");
                    // Index 0 is the placeholder that the submit check rejects with "Please Select
                    // Feeder".
                    getFeederBySubStationResponseBeanList.add(0, getFeederBySubStationResponseBean);
                    get_feeder.setAdapter(new GetOfficerCircleDivisionSubStationFeederListAdapter(getActivity(), getFeederBySubStationResponseBeanList));
                }
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }

            // On failure a toast is shown and the previous feeder rows remain.
            @Override
            public void onFailure(Call<List<GetFeederBySubStationResponseBean>> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }

            }
        });
    }

    /**
     * Sends the completed request. Either the body's msg or, when the body is null, the HTTP
     * status message is shown through showAlertDialog, and its OK button leaves this screen.
     */
    private void preShutDownOfficer(PreShutDownOfficerRequestBean preShutDownOfficerRequestBean) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(getActivity());
        progressDoalog.setMessage(getString(R.string.progress_message));
        progressDoalog.show();
        Call<PreShutDownOfficerResponseBean> call = apiInterface.preShutDownOfficer(preShutDownOfficerRequestBean);
        call.enqueue(new Callback<PreShutDownOfficerResponseBean>() {
            @Override
            public void onResponse(Call<PreShutDownOfficerResponseBean> call, Response<PreShutDownOfficerResponseBean> response) {
                PreShutDownOfficerResponseBean preShutDownOfficerResponseBean = response.body();
                // No alert is shown once the screen has been left.
                if (preShutDownOfficerResponseBean != null && getActivity() != null) {
                    showAlertDialog(preShutDownOfficerResponseBean.getMsg());
                } else if (getActivity() != null) {
                    // A null body comes from an error status, so the status line's message text is
                    // shown in place of a server msg.
                    showAlertDialog(response.message());
                }
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }

            // Only a toast is shown. The form keeps its selections and dates, so the user can
            // submit again.
            @Override
            public void onFailure(Call<PreShutDownOfficerResponseBean> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }
        });

    }


    /**
     * The dialog cannot be cancelled, so OK is the only way to close it. OK starts a new
     * JEOfficerMainActivity and finishes the current one, ending this form. It needs an attached
     * activity, and both of its callers check getActivity() first.
     */
    public void showAlertDialog(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), JEOfficerMainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shows a long-duration Snackbar with white message text and a dismiss action. The view passed
     * in only anchors it; Snackbar looks upward from that view for a parent to show in.
     */
    public void showTost(View view, String message) {
        final Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View sbView = snack.getView();
        // snackbar_text is the id of the Snackbar's message TextView in the support design
        // library.
        TextView tv = sbView.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        // The action simply closes the Snackbar before its long timeout ends.
        snack.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snack.dismiss();
            }
        });
        snack.show();
    }

}
