package com.britebex.app.desk.addtickets.dialogfragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.britebex.app.desk.utils.DateService;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Date picker that opens KEY_DAYS_TO_INCREASE days from today (default today) and, when
 * KEY_MIN_DATE_IN_LONG is given, allows no earlier date. The pick reaches the DateListener as
 * display text in the same format as DateService.getDueDate.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final String KEY_DAYS_TO_INCREASE = "key_days_to_increase";
    public static final String KEY_MIN_DATE_IN_LONG = "key_min_date_in_long";

    private DateListener mDateListener;

    public void setDateListener(DateListener dateListener) {
        mDateListener = dateListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, arguments.getInt(KEY_DAYS_TO_INCREASE, 0));
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (arguments.containsKey(KEY_MIN_DATE_IN_LONG)) {
            datePickerDialog.getDatePicker().setMinDate(arguments.getLong(KEY_MIN_DATE_IN_LONG));
        }
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar today = Calendar.getInstance();
        Calendar picked = (Calendar) today.clone();
        picked.set(year, month, dayOfMonth);
        // Both dates keep the current time of day, so the difference is whole days (rounded for
        // daylight-saving shifts); DateService.getDueDate then formats the picked day.
        long days = Math.round((double) (picked.getTimeInMillis() - today.getTimeInMillis()) / TimeUnit.DAYS.toMillis(1));
        mDateListener.onDateSelected(DateService.getDueDate((int) days));
    }

    public interface DateListener {
        void onDateSelected(String date);
    }
}
