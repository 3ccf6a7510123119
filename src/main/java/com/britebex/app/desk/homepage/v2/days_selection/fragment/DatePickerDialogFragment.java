/*
 * Passes its arguments unchanged to DatePickerDialog, whose month is zero-based (0 is January) and
 * whose listener receives the chosen date.
 */
package com.britebex.app.desk.homepage.v2.days_selection.fragment;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Date picker used for the custom range bounds.
 */
public class DatePickerDialogFragment extends DatePickerDialog {

    public DatePickerDialogFragment(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }
}
