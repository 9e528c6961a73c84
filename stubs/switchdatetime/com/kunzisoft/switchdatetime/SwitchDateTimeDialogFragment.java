/*
 * Stand-in for SwitchDateTimeDialogFragment of the library com.kunzisoft:switchdatetime (a date
 * and time picker dialog), which no registry here serves. A small working replacement on the
 * support DialogFragment and the platform DatePicker and TimePicker, with only the members the
 * report and pre-shutdown fragments call. Like the library it keeps the minimum and maximum the
 * caller sets: only a date and time within them is handed to the listener's positive button.
 */
package com.kunzisoft.switchdatetime;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Builds a plain AlertDialog stacking the platform DatePicker and TimePicker in a scroll view,
 * instead of the library's own switching date and time layout, and passes the picked moment, read
 * in the set time zone, to the listener.
 */
public class SwitchDateTimeDialogFragment extends DialogFragment {

    private static final String KEY_LABEL = "LABEL";
    private static final String KEY_POSITIVE_BUTTON = "POSITIVE_BUTTON";
    private static final String KEY_NEGATIVE_BUTTON = "NEGATIVE_BUTTON";

    private TimeZone timeZone = TimeZone.getDefault();
    private Date minimumDateTime = new Date(Long.MIN_VALUE);
    private Date maximumDateTime = new Date(Long.MAX_VALUE);
    private SimpleDateFormat dayAndMonthSimpleDate = new SimpleDateFormat("MMMM dd");
    private boolean highlightAMPMSelection = false;
    private boolean startAtCalendarView = false;
    private OnButtonClickListener mListener;

    public static SwitchDateTimeDialogFragment newInstance(String label, String positiveButton, String negativeButton) {
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_LABEL, label);
        args.putString(KEY_POSITIVE_BUTTON, positiveButton);
        args.putString(KEY_NEGATIVE_BUTTON, negativeButton);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker datePicker = new DatePicker(getActivity());
        final TimePicker timePicker = new TimePicker(getActivity());
        // Unlike the library, where 24-hour mode has its own setter, here turning on AM/PM
        // highlighting is what switches the picker to the 12-hour view.
        timePicker.setIs24HourView(!highlightAMPMSelection);
        // The platform picker cannot show an empty range, so the limits are checked again on OK
        if (!minimumDateTime.after(maximumDateTime)) {
            datePicker.setMinDate(minimumDateTime.getTime());
            datePicker.setMaxDate(maximumDateTime.getTime());
        }
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (startAtCalendarView) {
            layout.addView(datePicker);
            layout.addView(timePicker);
        } else {
            layout.addView(timePicker);
            layout.addView(datePicker);
        }
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(layout);

        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(KEY_LABEL))
                .setView(scrollView)
                .setPositiveButton(getArguments().getString(KEY_POSITIVE_BUTTON), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Date date = pickedDate(datePicker, timePicker);
                        if (date.before(minimumDateTime) || date.after(maximumDateTime)) {
                            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                            format.setTimeZone(timeZone);
                            // The day-and-month format shows only in this message in this stub,
                            // whereas the library shows it in the dialog's header.
                            Toast.makeText(getActivity(), dayAndMonthSimpleDate.format(date) + ": "
                                    + format.format(minimumDateTime) + " - " + format.format(maximumDateTime),
                                    Toast.LENGTH_LONG).show();
                        } else if (mListener != null) {
                            mListener.onPositiveButtonClick(date);
                        }
                    }
                })
                .setNegativeButton(getArguments().getString(KEY_NEGATIVE_BUTTON), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onNegativeButtonClick(pickedDate(datePicker, timePicker));
                        }
                    }
                })
                .create();
    }

    private Date pickedDate(DatePicker datePicker, TimePicker timePicker) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute());
        return calendar.getTime();
    }

    public void startAtCalendarView() {
        startAtCalendarView = true;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public void setMinimumDateTime(Date minimumDateTime) {
        this.minimumDateTime = minimumDateTime;
    }

    public void setMaximumDateTime(Date maximumDateTime) {
        this.maximumDateTime = maximumDateTime;
    }

    public void setHighlightAMPMSelection(boolean highlightAMPMSelection) {
        this.highlightAMPMSelection = highlightAMPMSelection;
    }

    /**
     * The format of the day and month; only day, month and week-day letters are accepted.
     */
    public void setSimpleDateMonthAndDayFormat(SimpleDateFormat simpleDateFormat) throws SimpleDateMonthAndDayFormatException {
        if (!simpleDateFormat.toPattern().matches("[MLdEw\\s,.'/-]+")) {
            throw new SimpleDateMonthAndDayFormatException(simpleDateFormat.toPattern() + " isn't a day and month format");
        }
        dayAndMonthSimpleDate = simpleDateFormat;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.mListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    /**
     * No neutral button is ever built here, so onNeutralButtonClick is never called, unlike the
     * library, which adds one when given its label.
     */
    public interface OnButtonWithNeutralClickListener extends OnButtonClickListener {
        void onNeutralButtonClick(Date date);
    }

    public static class SimpleDateMonthAndDayFormatException extends Exception {
        SimpleDateMonthAndDayFormatException(String message) {
            super(message);
        }
    }
}
