package in.co.elnoro.smartadmin.crm.eeOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.EEOfficerMainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Screen with a from and a to date field; tapping either opens its own date-time dialog, and the
 * picked value is written back as text.
 */
public class EEReportFragment extends Fragment {

    private static final String TAG = "Sample";
    private static final String STATE_TEXTVIEW = "STATE_TEXTVIEW";
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    private static final String TAG_DATETIME_FRAGMENT_TO = "TAG_DATETIME_FRAGMENT_TO";
    private SwitchDateTimeDialogFragment dateTimeFragment;
    private SwitchDateTimeDialogFragment dateTimeFragmentTo;

    EditText ed_from_date,ed_to_date;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.report_fragment, container, false);
        ed_from_date = (EditText) view.findViewById(R.id.ed_from_date);
        ed_to_date = (EditText) view.findViewById(R.id.ed_to_date);


        // Both fields are restored from the same saved-state key, so after recreation they show
        // the same text. Nothing in this class writes that key.
        if (savedInstanceState != null) {
            ed_from_date.setText(savedInstanceState.getCharSequence(STATE_TEXTVIEW));
            ed_to_date.setText(savedInstanceState.getCharSequence(STATE_TEXTVIEW));
        }

        // Init DateTimeFragment from/to retrieve by tag (after screen rotation for example)
        dateTimeFragment = (SwitchDateTimeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TAG_DATETIME_FRAGMENT);

        // If not retrieved, create it
        if (dateTimeFragment == null) {
            // Init the dialog of library
            dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                    getString(R.string.label_datetime_dialog),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
            );
        }
        // This looks up the to dialog by its own tag, so each field keeps its own instance and
        // listener.
        dateTimeFragmentTo = (SwitchDateTimeDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TAG_DATETIME_FRAGMENT_TO);

        // If not retrieved, create it
        if (dateTimeFragmentTo == null) {
            // Init the dialog of library
            dateTimeFragmentTo = SwitchDateTimeDialogFragment.newInstance(
                    getString(R.string.label_datetime_dialog),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
            );
        }

        // Taken once, when the view is created. The minimum date is fixed at that day's midnight
        // until the view is rebuilt.
        Calendar myCalendar = Calendar.getInstance();

        // Optionnal : specify time zone
        dateTimeFragment.setTimeZone(TimeZone.getDefault());

        // Optionnal : specify date format
        final SimpleDateFormat myDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.getDefault());

        // Only the to dialog highlights the AM/PM selection; the from dialog keeps the library
        // default.
        dateTimeFragmentTo.setHighlightAMPMSelection(true);

        // Allowed range: from today to the end of this year
        dateTimeFragment.setMinimumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).getTime());
        // The month is zero-based, so Calendar.DECEMBER is needed here rather than 12. The upper
        // bound is exactly midnight at the start of 31 December, so later times that day fall
        // outside the range.
        dateTimeFragment.setMaximumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 31).getTime());

        // If the pattern is rejected, the error is only logged and the dialog keeps its default
        // header format.
        try {
            dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            Log.e(TAG, e.getMessage());
        }

        // To
        // Optionnal : specify time zone
        dateTimeFragmentTo.setTimeZone(TimeZone.getDefault());

        // Optionnal : specify date format
        final SimpleDateFormat myDateFormatTo = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.getDefault());

        dateTimeFragmentTo.setHighlightAMPMSelection(true);

        // Allowed range: from today to the end of this year
        dateTimeFragmentTo.setMinimumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).getTime());
        dateTimeFragmentTo.setMaximumDateTime(new GregorianCalendar(myCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 31).getTime());

        try {
            dateTimeFragmentTo.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            Log.e(TAG, e.getMessage());
        }

        // Set listener for date

        dateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener() {
            // The text is written in the "dd-MM-yyyy hh:mm aa" pattern with the device locale, for
            // example "05-03-2024 02:30 PM".
            @Override
            public void onPositiveButtonClick(Date date) {
                ed_from_date.setText(myDateFormat.format(date));
            }

            @Override
            public void onNegativeButtonClick(Date date) {
                // Do nothing
            }

            // The neutral button clears the field, so the user can leave the from date empty.
            @Override
            public void onNeutralButtonClick(Date date) {
                ed_from_date.setText("");
            }
        });

        dateTimeFragmentTo.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                ed_to_date.setText(myDateFormatTo.format(date));
            }

            @Override
            public void onNegativeButtonClick(Date date) {

            }

            // Clears the to date, the same as the neutral button on the from dialog.
            @Override
            public void onNeutralButtonClick(Date date) {
                ed_to_date.setText("");
            }
        });

        ed_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-init each time
                dateTimeFragment.startAtCalendarView();
                // Each dialog is shown under its own tag. That tag is what the lookups above find
                // after rotation.
                dateTimeFragment.show(getActivity().getSupportFragmentManager(), TAG_DATETIME_FRAGMENT);

            }
        });



        ed_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-init each time
                dateTimeFragmentTo.startAtCalendarView();
                dateTimeFragmentTo.show(getActivity().getSupportFragmentManager(), TAG_DATETIME_FRAGMENT_TO);
            }
        });




        // An empty listener consumes clicks on the root view. This keeps taps from reaching
        // whatever lies beneath this fragment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        return view;

    }


     @Override
    public void onResume() {
        // Assumes the host is EEOfficerMainActivity and that the arguments include a "title".
        // Otherwise this throws a ClassCastException or NullPointerException.
        super.onResume();
        ((EEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("title"));
    }



}
