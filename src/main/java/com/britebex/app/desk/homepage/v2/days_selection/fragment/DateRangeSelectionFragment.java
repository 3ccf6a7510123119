/*
 * Runs a full-screen dialog where the user picks a date range, either a preset that counts back a
 * fixed number of days from today or a custom From/To pair chosen through date pickers. A
 * fragment-scoped view model holds the selectable range types and the current selection, and calls
 * back onDateRangeSelection when the user changes the type. That callback marks the matching list
 * item and shows or hides the custom-date panel. Apply writes the final start and end calendars
 * into the selection, passes it to the registered DateRangeListener and closes the dialog. The
 * start and end pickers limit each other through getMinStartDate and getMaxEndDate.
 */
package com.britebex.app.desk.homepage.v2.days_selection.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.FragmentDateRangeSelectionBinding;
import com.britebex.app.desk.homepage.v2.days_selection.listener.DateRangeListener;
import com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection;
import com.britebex.app.desk.homepage.v2.days_selection.viewmodel.DateRangeSelectionViewModel;
import com.britebex.app.desk.homepage.v2.interfaces.HeaderActionListener;
import com.britebex.app.desk.homepage.v2.util.ScreenSizeUtil;
import com.britebex.app.desk.utils.DateService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateRangeSelectionFragment extends DialogFragment implements DateRangeListener, View.OnClickListener {
    public static final String KEY_LIST_DATA = "key_list_data";
    public static final String KEY_SELECTED_DATA = "key_selected_data";
    private FragmentDateRangeSelectionBinding binding;
    private DateRangeListener dateRangeListener;
    /**
     * Working start and end dates for a custom range. After showCustomDateSelection they may be
     * the same Calendar objects stored in the selection.
     */
    private Calendar mCalFrom;
    private Calendar mCalTo;
    /**
     * Reference point for "today", taken once in onCreate. Preset ranges end here, and it caps the
     * latest end date.
     */
    private Calendar mCalToday;
    private Dialog mDialog;
    private Activity mActivity;

    DateRangeSelectionViewModel dateRangeSelectionViewModel;


    @Override
    public void onAttach(@NonNull Context context) {
        // Store the current context
        this.mActivity = (Activity) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCalFrom = Calendar.getInstance();
        mCalTo = Calendar.getInstance();
        mCalToday = Calendar.getInstance();
        // All three calendars start at the current moment. mCalToday is a separate object, so
        // picker edits to mCalTo never move it.
        mCalToday.setTime(mCalTo.getTime());

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back press only dismisses the dialog. Touching outside it does nothing, because of
        // setCanceledOnTouchOutside(false).
        mDialog = new Dialog(mActivity) {
            @SuppressLint("MissingSuperCall")
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_range_selection, container, false);
        binding.setLifecycleOwner(this);
        init();
        return binding.getRoot();
    }

    private void init() {

        // The view model is scoped to this fragment. Registering this as its listener sends type
        // changes to onDateRangeSelection.
        dateRangeSelectionViewModel = new ViewModelProvider(this).get(DateRangeSelectionViewModel.class);
        dateRangeSelectionViewModel.setDateRangeListener(this);
        dateRangeSelectionViewModel.setData(getArguments());
        binding.layHeader.tvAdd.setText(getString(R.string.label_apply));
        binding.layHeader.tvTitle.setText(getString(R.string.select_date_range));
        binding.layHeader.setViewListener(new HeaderActionListener() {
            @Override
            public void onClose(View view) {
                dismiss();
            }

            @Override
            public void onApplyClick(View view) {
                // A custom range hands over mCalFrom and mCalTo themselves, not copies. A preset
                // range ends today and starts getDays() days earlier: for example, 7 days gives a
                // start seven days before mCalToday.
                if (dateRangeSelectionViewModel.getDateRangeSelection().getDateRangeType().isCustom()) {
                    dateRangeSelectionViewModel.getDateRangeSelection().setCalEndDate(mCalTo);
                    dateRangeSelectionViewModel.getDateRangeSelection().setCalStartDate(mCalFrom);
                } else {
                    dateRangeSelectionViewModel.getDateRangeSelection().setCalEndDate(mCalToday);
                    dateRangeSelectionViewModel.getDateRangeSelection().setCalStartDate(getStartDate(-dateRangeSelectionViewModel.getDateRangeSelection().getDays()));
                }
                if (dateRangeListener != null) {
                    dateRangeListener.onDateRangeSelection(dateRangeSelectionViewModel.getDateRangeSelection());
                }
                dismiss();
            }
        });

        binding.layStartDate.setOnClickListener(this);
        binding.layEndDate.setOnClickListener(this);
        binding.setLifecycleOwner(this);
        binding.setAdapter(dateRangeSelectionViewModel.getSingleSelectionAdapter());
        // Applies the starting selection once, so the list highlight and the custom panel match
        // the arguments before any user input.
        onDateRangeSelection(dateRangeSelectionViewModel.getDateRangeSelection());
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenSizeUtil.setDialogFragmentUI(mActivity, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses whenever the fragment pauses, so the dialog does not outlive leaving the
        // screen.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to the full screen and makes its own background transparent, so
            // only the inflated layout is drawn.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    private void showCustomDateSelection() {
        binding.layDateSelection.setVisibility(View.VISIBLE);
        binding.layDateSelection.setAlpha(0.0f);
        // Fades the custom panel in from transparent over 600 ms. Clearing the animator listener
        // stops an earlier listener from firing again.
        binding.layDateSelection.animate().translationY(0).alpha(1.0f).setDuration(600).setListener(null);
        // If the stored selection is already custom with both dates set, its calendars replace
        // mCalFrom and mCalTo. Later picker edits then change the selection's calendars directly.
        // Otherwise the current working dates are shown.
        if (dateRangeSelectionViewModel.getDateRangeSelection() != null && dateRangeSelectionViewModel.getDateRangeSelection().getDateRangeType().isCustom() &&
                dateRangeSelectionViewModel.getDateRangeSelection().getCalStartDate() != null && dateRangeSelectionViewModel.getDateRangeSelection().getCalEndDate() != null) {
            binding.tvFromDate.setText(getDateInFormat(dateRangeSelectionViewModel.getDateRangeSelection().getCalStartDate()));
            binding.tvToDate.setText(getDateInFormat(dateRangeSelectionViewModel.getDateRangeSelection().getCalEndDate()));
            mCalFrom = dateRangeSelectionViewModel.getDateRangeSelection().getCalStartDate();
            mCalTo = dateRangeSelectionViewModel.getDateRangeSelection().getCalEndDate();
        } else {
            binding.tvFromDate.setText(getDateInFormat(mCalFrom));
            binding.tvToDate.setText(getDateInFormat(mCalTo));
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.lay_end_date:

                DatePickerDialogFragment endDatePickerDialogFragment = new DatePickerDialogFragment(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                mCalTo.set(Calendar.YEAR, year);

                                mCalTo.set(Calendar.MONTH, monthOfYear);
                                mCalTo.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                binding.tvToDate.setText(getDateInFormat(mCalTo));
                            }

                        }, mCalTo.get(Calendar.YEAR), mCalTo.get(Calendar.MONTH), mCalTo.get(Calendar.DAY_OF_MONTH));

                // The end date cannot come before the start date, and cannot go past
                // getMaxEndDate.
                endDatePickerDialogFragment.getDatePicker().setMinDate(mCalFrom.getTimeInMillis());
                endDatePickerDialogFragment.getDatePicker().setMaxDate(getMaxEndDate());
                endDatePickerDialogFragment.show();
                break;

            case R.id.lay_start_date:
                DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                mCalFrom.set(Calendar.YEAR, year);
                                mCalFrom.set(Calendar.MONTH, monthOfYear);
                                mCalFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                // Clamps a start date that falls earlier than the allowed range
                                // back to the earliest allowed day.
                                if (getMinStartDate() > mCalFrom.getTimeInMillis()) {
                                    mCalFrom.setTimeInMillis(getMinStartDate());
                                }
                                binding.tvFromDate.setText(getDateInFormat(mCalFrom));
                            }

                        }, mCalFrom.get(Calendar.YEAR), mCalFrom.get(Calendar.MONTH), mCalFrom.get(Calendar.DAY_OF_MONTH));

                // The start date ranges from getMinStartDate up to the current end date.
                datePickerDialogFragment.getDatePicker().setMinDate(getMinStartDate());
                datePickerDialogFragment.getDatePicker().setMaxDate(mCalTo.getTimeInMillis());
                datePickerDialogFragment.show();
                break;

        }

    }


    /**
     * Formats the date of the given calendar as a string
     *
     * @param selectedDateCal calendar holding the date to format
     */

    private String getDateInFormat(Calendar selectedDateCal) {
        // A new formatter is built on each call, using the pattern that DateService supplies.
        SimpleDateFormat sdf = new SimpleDateFormat(DateService.getCDFDateFormat());
        return sdf.format(selectedDateCal.getTime());
    }

    /**
     * Parses a string in the same pattern back into a Calendar. If parsing fails, it returns the
     * current time instead of null.
     */
    private Calendar getCalFromDate(String date) {
        try {
            Date fromDate = new SimpleDateFormat(DateService.getCDFDateFormat()).parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(fromDate);
            return cal;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Calendar.getInstance();
    }

    /**
     * Earliest allowed start: mCalTo shifted by the DateRangeType offset. With an offset of -n,
     * the start can be at most n days before the end date.
     */
    private long getMinStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCalTo.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, DateRangeSelection.DateRangeType.getMinCustomStartDate());
        return calendar.getTimeInMillis();
    }

    /**
     * Shifts a copy of mCalToday by dayCount days. A negative count moves it into the past, and
     * mCalToday itself stays unchanged.
     */
    private Calendar getStartDate(int dayCount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCalToday.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, dayCount);
        return calendar;
    }


    /**
     * Latest allowed end: mCalFrom plus the offset's absolute value in days. If that falls after
     * mCalToday, it is capped at the current time, so an end date is never in the future.
     */
    private long getMaxEndDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCalFrom.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, Math.abs(DateRangeSelection.DateRangeType.getMinCustomStartDate()));
        if (calendar.getTime().after(mCalToday.getTime())) {
            calendar = Calendar.getInstance();
            calendar.setTime(new Date());
        }
        return calendar.getTimeInMillis();
    }

    public void setDateRangeListener(DateRangeListener dateRangeListener) {
        this.dateRangeListener = dateRangeListener;
    }

    /**
     * Called by the view model when the user picks a range type, and once from init.
     */
    @Override
    public void onDateRangeSelection(DateRangeSelection dateRangeSelection) {
        if (dateRangeSelection.getDateRangeType().isCustom()) {
            showCustomDateSelection();
        } else {
            binding.layDateSelection.setVisibility(View.GONE);
        }

        // Marks as selected only the item whose id equals the chosen selection's id, and clears
        // the flag on every other item.
        for (int i = 0; i < dateRangeSelectionViewModel.getSingleSelectionDataHandlerList().size(); i++) {
            dateRangeSelectionViewModel.getSingleSelectionDataHandlerList().get(i).setSelection(dateRangeSelectionViewModel.getSingleSelectionDataHandlerList().get(i).getId() == dateRangeSelection.getId());
        }
        dateRangeSelectionViewModel.setDateRangeSelection(dateRangeSelection);
        // Stores the selection and refreshes the whole list so the new highlight shows.
        dateRangeSelectionViewModel.getSingleSelectionAdapter().notifyDataSetChanged();

    }

}
