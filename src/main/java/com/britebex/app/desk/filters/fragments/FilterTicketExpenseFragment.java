/*
 * Lets the user enter a minimum and maximum ticket expense as currency amounts and reports the
 * range to a FilterSelectionListener. setFilterSelectionListener must be called before the view is
 * created, because onCreateView reads any earlier range from the listener and copies it into
 * mFilterTicketExpenseDetails. Each edit is reformatted by a CurrencyInputWatcher, whose callback
 * parses the field back into that shared object and rejects a value that would cross the other
 * bound. On tablets each accepted change is pushed to the listener at once; on phones the Done
 * button validates the range and submits it.
 */
package com.britebex.app.desk.filters.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.britebex.app.desk.R;
import com.britebex.app.desk.filters.defined_data_types.FilterOptionDataType;
import com.britebex.app.desk.filters.handlers.CurrencyInputWatcher;
import com.britebex.app.desk.filters.interfaces.FilterSelectionListener;
import com.britebex.app.desk.filters.models.FilterTicketExpenseDetails;
import com.britebex.app.desk.fragments.BaseFragment;
import com.britebex.app.desk.utils.DecimalFormatter;

public class FilterTicketExpenseFragment extends BaseFragment {

    private final String LOG_TAG = FilterTicketExpenseFragment.class.getName();
    private ImageButton mBtnHeaderBack;
    private TextView mTvDoneSelection, mTvFilterTitle, mTvClear;

    private AppCompatEditText mEtMinExpense, mEtMaxExpense;
    private CurrencyInputWatcher mMinExpenseCurrencyInputWatcher, mMaxExpenseCurrencyInputWatcher;

    private FilterSelectionListener mFilterSelectionListener;
    private FilterTicketExpenseDetails mFilterTicketExpenseDetails;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_ticket_expense, container, false);
        // The stored range is copied into a new object, so typing does not change the listener's
        // object before onItemSelected is called.
        FilterTicketExpenseDetails lvFilterTicketExpenseDetail = (FilterTicketExpenseDetails) mFilterSelectionListener.getSelectedItem(FilterOptionDataType.OPTION_TYPE_TICKET_EXPENSE);
        if(lvFilterTicketExpenseDetail != null) {
            mFilterTicketExpenseDetails = new FilterTicketExpenseDetails();
            mFilterTicketExpenseDetails.setMinExpense(lvFilterTicketExpenseDetail.getMinExpense());
            mFilterTicketExpenseDetails.setMaxExpense(lvFilterTicketExpenseDetail.getMaxExpense());
        }
        // setAppliedData must run after setViewsListeners, because it detaches and re-attaches the
        // watchers created there.
        initViews(view);
        setViewsListeners();
        setTitle();
        setAppliedData();
        return view;
    }

    private void initViews(View view) {
        mBtnHeaderBack = view.findViewById(R.id.btn_header_back);
        mTvDoneSelection = view.findViewById(R.id.tv_done_selection);
        mTvFilterTitle = view.findViewById(R.id.tv_filter_title);
        mTvClear = view.findViewById(R.id.tv_clear);
        mEtMinExpense = view.findViewById(R.id.et_min_expense);
        mEtMaxExpense = view.findViewById(R.id.et_max_expense);
        // Back and Done are made visible only on mobile; otherwise they keep the visibility the
        // layout gives them.
        if(getActivity().getResources().getBoolean(R.bool.isMobile)) {
            mBtnHeaderBack.setVisibility(View.VISIBLE);
            mTvDoneSelection.setVisibility(View.VISIBLE);
        }
    }

    private void setViewsListeners() {
        mBtnHeaderBack.setOnClickListener(new ViewClickListener());
        mTvClear.setOnClickListener(new ViewClickListener());
        mTvDoneSelection.setOnClickListener(new ViewClickListener());

        mMinExpenseCurrencyInputWatcher = new CurrencyInputWatcher(mEtMinExpense, new MinExpenseCurrencyInputListener());
        mMaxExpenseCurrencyInputWatcher = new CurrencyInputWatcher(mEtMaxExpense, new MaxExpenseCurrencyInputListener());
        mEtMinExpense.addTextChangedListener(mMinExpenseCurrencyInputWatcher);
        mEtMaxExpense.addTextChangedListener(mMaxExpenseCurrencyInputWatcher);
    }

    private void setAppliedData() {
        // The watchers are detached so the setText calls below are not treated as typing.
        // Otherwise they would fire the min/max listeners, and a null text would be rewritten as a
        // zero amount instead of leaving the hint showing.
        mEtMinExpense.removeTextChangedListener(mMinExpenseCurrencyInputWatcher);
        mEtMaxExpense.removeTextChangedListener(mMaxExpenseCurrencyInputWatcher);
        if(mFilterTicketExpenseDetails != null) {
            mEtMinExpense.setText(DecimalFormatter.getFormattedValueWithCurrency(mFilterTicketExpenseDetails.getMinExpense()));
            mEtMaxExpense.setText(DecimalFormatter.getFormattedValueWithCurrency(mFilterTicketExpenseDetails.getMaxExpense()));
        } else {
            mEtMinExpense.setText(null);
            mEtMaxExpense.setText(null);

            mEtMinExpense.setHint(DecimalFormatter.getFormattedValueWithCurrency(0.0));
            mEtMaxExpense.setHint(DecimalFormatter.getFormattedValueWithCurrency(0.0));
        }
        mEtMinExpense.addTextChangedListener(mMinExpenseCurrencyInputWatcher);
        mEtMaxExpense.addTextChangedListener(mMaxExpenseCurrencyInputWatcher);
    }

    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener) {
        mFilterSelectionListener = filterSelectionListener;
    }

    private void setTitle() {
        String filterTitle = getString(FilterOptionDataType.OPTION_TYPE_TICKET_EXPENSE.getTitle());
        mTvFilterTitle.setText(filterTitle);
        mTvClear.setText(getResources().getString(R.string.txt_clear));
    }

    /**
     * Drops the range and empties both fields. Only non-mobile layouts tell the listener to clear
     * right away; on mobile a later Done submits the null range.
     */
    public void resetFilter() {
        mFilterTicketExpenseDetails = null;
        setAppliedData();
        if(!getActivity().getResources().getBoolean(R.bool.isMobile))
            mFilterSelectionListener.clearFilter(FilterOptionDataType.OPTION_TYPE_TICKET_EXPENSE);
    }

    private class ViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.btn_header_back) {
                mFilterSelectionListener.onBackButtonPressed();
            } else if (id == R.id.tv_clear) {
                resetFilter();
            } else if (id == R.id.tv_done_selection) {
                // Done submits only when validateChanges passes; a null range is submitted as-is,
                // meaning no expense filter.
                if(validateChanges()) {
                    mFilterSelectionListener.onItemSelected(mFilterTicketExpenseDetails);
                    mFilterSelectionListener.onBackButtonPressed();
                }
            }
        }
    }

    private boolean validateChanges() {
        // Fails only when a range exists and its max is below its min; a missing range always
        // passes.
        if(mFilterTicketExpenseDetails != null && mFilterTicketExpenseDetails.getMaxExpense() < mFilterTicketExpenseDetails.getMinExpense()) {
            showAlertDialog(getString(R.string.txt_alert), getString(R.string.err_min_lt_max));
            return false;
        } else
            return true;
    }

    private class MinExpenseCurrencyInputListener implements CurrencyInputWatcher.CurrencyInputListener {

        @Override
        public void onCurrencyChanged() {
            if(mFilterTicketExpenseDetails == null)
                mFilterTicketExpenseDetails = new FilterTicketExpenseDetails();
            // substring(1) drops the leading currency symbol the watcher writes, so a field
            // showing symbol+12.34 gives 12.34.
            mFilterTicketExpenseDetails.setMinExpense(Double.parseDouble(mEtMinExpense.getText().toString().substring(1)));
            if(mFilterTicketExpenseDetails.getMinExpense() <= mFilterTicketExpenseDetails.getMaxExpense()) {
                if(getActivity().getResources().getBoolean(R.bool.isTablet))
                    mFilterSelectionListener.onItemSelected(mFilterTicketExpenseDetails);
            } else  if(mFilterTicketExpenseDetails.getMaxExpense() > 0){
                mEtMinExpense.setText(mEtMinExpense.getText().toString().substring(0, mEtMinExpense.getText().toString().length() - 1));
                Toast.makeText(getActivity(), getString(R.string.err_min_lt_max), Toast.LENGTH_LONG).show();
            }
        }
    }

    private class MaxExpenseCurrencyInputListener implements CurrencyInputWatcher.CurrencyInputListener {

        @Override
        public void onCurrencyChanged() {
            // An empty min is filled with a formatted zero so that the min field can be parsed
            // below.
            if (mEtMaxExpense.getText().toString().length() > 0 && mEtMinExpense.getText().length() == 0) {
                mEtMinExpense.setText(DecimalFormatter.getFormattedValueWithCurrency(0.0));
            }
            // A new max below the min is refused only when the stored max was itself a valid
            // bound; the stored max is then written back.
            if (Double.parseDouble(mEtMaxExpense.getText().toString().substring(1)) < mFilterTicketExpenseDetails.getMinExpense()
            && mFilterTicketExpenseDetails.getMaxExpense() >= mFilterTicketExpenseDetails.getMinExpense()) {
                mEtMaxExpense.setText(DecimalFormatter.getFormattedValueWithCurrency(mFilterTicketExpenseDetails.getMaxExpense()));
                Toast.makeText(getActivity(), getString(R.string.err_max_gt_min), Toast.LENGTH_LONG).show();
            } else {
                if(mFilterTicketExpenseDetails == null)
                    mFilterTicketExpenseDetails = new FilterTicketExpenseDetails();
                // The min is read again because the step above may have just filled it with zero.
                mFilterTicketExpenseDetails.setMinExpense(Double.parseDouble(mEtMinExpense.getText().toString().substring(1)));
                mFilterTicketExpenseDetails.setMaxExpense(Double.parseDouble(mEtMaxExpense.getText().toString().substring(1)));

                if (mFilterTicketExpenseDetails.getMaxExpense() >= mFilterTicketExpenseDetails.getMinExpense()) {
                    // On tablets a range of 0 to 0 is sent as null, which means no expense filter.
                    if(getActivity().getResources().getBoolean(R.bool.isTablet))
                        mFilterSelectionListener.onItemSelected((mFilterTicketExpenseDetails.getMinExpense() == 0 &&
                            mFilterTicketExpenseDetails.getMaxExpense() == 0) ? null : mFilterTicketExpenseDetails);
                }
            }
        }
    }
}
