/*
 * Holds the date-range picker's state: the candidate list and current choice read from the
 * arguments Bundle, and a lazily built adapter that reports picks through the listener.
 * setDateRangeListener must be called before getSingleSelectionAdapter, because the adapter
 * receives the listener only when it is first created.
 */
package com.britebex.app.desk.homepage.v2.days_selection.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.britebex.app.desk.homepage.v2.days_selection.adapter.DateRangeSelectionAdapter;
import com.britebex.app.desk.homepage.v2.days_selection.listener.DateRangeListener;
import com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection;

import java.util.ArrayList;
import java.util.List;

public class DateRangeSelectionViewModel extends ViewModel {
    DateRangeListener dateRangeListener;
    DateRangeSelectionAdapter singleSelectionAdapter;
    /**
     * Filled by setData and handed to the adapter when the adapter is first created.
     */
    List<DateRangeSelection> singleSelectionDataHandlerList = new ArrayList<>();
    DateRangeSelection dateRangeSelection;

    public DateRangeSelection getDateRangeSelection() {
        return dateRangeSelection;
    }

    public void setDateRangeListener(DateRangeListener dateRangeListener) {
        this.dateRangeListener = dateRangeListener;
    }

    public void setData(Bundle bundle) {
        // These keys match the ones ServiceBoardListFragment writes. addAll appends, so a second
        // call duplicates entries, and a missing list makes addAll throw NullPointerException.
        singleSelectionDataHandlerList.addAll((List) bundle.getSerializable("key_list_data"));
        dateRangeSelection = (DateRangeSelection) bundle.getSerializable("key_selected_data");
    }

    public DateRangeSelectionAdapter getSingleSelectionAdapter() {
        if (singleSelectionAdapter == null) {
            singleSelectionAdapter = new DateRangeSelectionAdapter(singleSelectionDataHandlerList,dateRangeListener);
        }
        return singleSelectionAdapter;
    }

    public void setDateRangeSelection(DateRangeSelection mDateRangeSelection) {
        this.dateRangeSelection = mDateRangeSelection;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public List<DateRangeSelection> getSingleSelectionDataHandlerList() {
        return singleSelectionDataHandlerList;
    }

}
