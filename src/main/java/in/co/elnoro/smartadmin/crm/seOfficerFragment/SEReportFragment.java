/*
 * Lets the user pick a "from" and a "to" date-time, each through its own
 * SwitchDateTimeDialogFragment, and writes the picked value into the matching EditText.
 * onCreateView reuses any picker the activity's fragment manager still holds under its tag, or
 * else creates one. It then limits both pickers to the span from the start of today to the start
 * of 31 December of the current year. Tapping a field opens its picker on the calendar page, and
 * the picker's buttons then fill, clear or leave that field. onResume sets the host activity's
 * header from the "title" argument.
 */
package in.co.elnoro.smartadmin.crm.seOfficerFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.SEOfficerMainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Screen with two date-time pickers, one filling the "from" field and one the "to" field. Each
 * picker has its own fragment-manager tag.
 */
public class SEReportFragment extends Fragment {

    /**
     * Used only as the log tag when the month-and-day format is rejected below.
     */
    private static final String TAG = "Sample";
    /**
     * Key under which the field text is read back in onCreateView.
     */
    private static final String STATE_TEXTVIEW = "STATE_TEXTVIEW";
    /**
     * A picker's lookup in onCreateView and its show() call in the click listener must use the
     * same tag, or a re-created screen would build a second picker instead of finding the one
     * already added.
     */
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    private static final String TAG_DATETIME_FRAGMENT1 = "TAG_DATETIME_FRAGMENT1";

    EditText ed_from_date;
    EditText ed_to_date;

    /**
     * dateTimeFragment feeds ed_from_date and dateTimeFragment1 feeds ed_to_date; the button and
     * click listeners set in onCreateView fix this pairing.
     */
    private SwitchDateTimeDialogFragment dateTimeFragment;
    private SwitchDateTimeDialogFragment dateTimeFragment1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.report_fragment, container, false);

        ed_from_date = (EditText) rootView.findViewById(R.id.ed_from_date);
        ed_to_date = (EditText) rootView.findViewById(R.id.ed_to_date);



        // Saved state exists only when the fragment is re-created, and both fields read the one
        // key STATE_TEXTVIEW, so they receive the same text.
        if (savedInstanceState != null) {
            ed_from_date.setText(savedInstanceState.getCharSequence(STATE_TEXTVIEW));
            ed_to_date.setText(savedInstanceState.getCharSequence(STATE_TEXTVIEW));
        }


        // A picker still held by the activity's fragment manager, for example one left open across
        // a rotation, is found by its tag and reused, so the limits and listener below are applied
        // to it again. Otherwise a new one is made with the dialog title and the system OK and
        // Cancel labels.
        dateTimeFragment = (SwitchDateTimeDialogFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag(TAG_DATETIME_FRAGMENT);
        if(dateTimeFragment == null) {
            dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                    getString(R.string.label_datetime_dialog),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
            );
        }


        // Looks up its own tag, so each field keeps its own picker after re-creation.
        dateTimeFragment1 = (SwitchDateTimeDialogFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag(TAG_DATETIME_FRAGMENT1);
        if(dateTimeFragment1 == null) {
            dateTimeFragment1 = SwitchDateTimeDialogFragment.newInstance(
                    getString(R.string.label_datetime_dialog),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
            );
        }


        // Read only for today's year, month and day.
        final Calendar myCalendar = Calendar.getInstance();
        dateTimeFragment.setTimeZone(TimeZone.getDefault());
        // Output format: two-digit day and month, four-digit year, then 12-hour hour and minute
        // and the AM/PM marker, in the device locale. The chosen Date is rendered with it on OK.
        final SimpleDateFormat myDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", java.util.Locale.getDefault());

        dateTimeFragment1.setHighlightAMPMSelection(true);
        // Built from year, month and day only, so all time fields are zero. currentDate is
        // therefore midnight at the start of today, which becomes the earliest selectable moment.
        GregorianCalendar currentDate = new GregorianCalendar(myCalendar.get(Calendar.YEAR),myCalendar.get(Calendar.MONTH),myCalendar.get(Calendar.DAY_OF_MONTH));

        // Define new day and month format
        try {
            dateTimeFragment.setMinimumDateTime(currentDate.getTime());
            // The upper bound is the start of 31 December of the current year, so the allowed span
            // never reaches into the next year. Calendar.DECEMBER is the zero-based month value
            // this constructor expects.
            dateTimeFragment.setMaximumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 31).getTime());
            dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", java.util.Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            // setSimpleDateMonthAndDayFormat can throw this for a format it rejects. The error is
            // only logged, and the minimum and maximum set before that call stay in place.
            Log.e(TAG, e.getMessage());
        }


        dateTimeFragment1.setTimeZone(TimeZone.getDefault());
        final SimpleDateFormat myDateFormat1 = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", java.util.Locale.getDefault());

        dateTimeFragment1.setHighlightAMPMSelection(true);
         // Recomputed from the same calendar, so the to picker gets the same today-to-year-end
         // span as the from picker.
         currentDate = new GregorianCalendar(myCalendar.get(Calendar.YEAR),myCalendar.get(Calendar.MONTH),myCalendar.get(Calendar.DAY_OF_MONTH));

        // Define new day and month format
        try {
            dateTimeFragment1.setMinimumDateTime(currentDate.getTime());
            dateTimeFragment1.setMaximumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 31).getTime());
            dateTimeFragment1.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", java.util.Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            Log.e(TAG, e.getMessage());
        }


        // OK formats the chosen Date into ed_from_date and Cancel changes nothing. The neutral
        // button empties the field, which is how the user leaves the from value blank.
        dateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                // Date is get on positive button click

                ed_from_date.setText(myDateFormat.format(date));
            }

            @Override
            public void onNegativeButtonClick(Date date) {
                // Date is get on negative button click
            }

            @Override
            public void onNeutralButtonClick(Date date) {

                ed_from_date.setText("");
            }
        });

        // Same handling for ed_to_date, through its own picker and its own format instance.
        dateTimeFragment1.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                // Date is get on positive button click

                ed_to_date.setText(myDateFormat1.format(date));
            }

            @Override
            public void onNegativeButtonClick(Date date) {
                // Date is get on negative button click
            }

            @Override
            public void onNeutralButtonClick(Date date) {

                ed_to_date.setText("");
            }
        });



        // Setup TextView picker
        ed_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap opens the picker on its calendar page. show() adds it under its tag,
                // which the lookup in onCreateView relies on after re-creation.
                dateTimeFragment.startAtCalendarView();
                dateTimeFragment.show(getActivity().getSupportFragmentManager(), TAG_DATETIME_FRAGMENT);
            }
        });


        // Setup TextView picker
        ed_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTimeFragment1.startAtCalendarView();
                dateTimeFragment1.show(getActivity().getSupportFragmentManager(), TAG_DATETIME_FRAGMENT1);
            }
        });

        // Setting a listener makes the root clickable, so taps on empty space are consumed here
        // instead of passing to views beneath this fragment.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires a host of type SEOfficerMainActivity and arguments holding "title"; any other
        // host fails the cast.
        SEOfficerMainActivity activity = (SEOfficerMainActivity) getActivity();
        activity.setHeader(getArguments().getString("title"));
    }
}
