/*
 * Callback through which a chosen DateRangeSelection is handed back to its caller.
 */
package com.britebex.app.desk.homepage.v2.days_selection.listener;

import com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection;

public interface DateRangeListener {
    void onDateRangeSelection(DateRangeSelection dateRangeSelection);
}
