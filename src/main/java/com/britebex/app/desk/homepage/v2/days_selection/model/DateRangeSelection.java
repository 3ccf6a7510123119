/*
 * Serializable value object for one date-range choice: its type, day count, settings record id,
 * selection flag, and start and end calendars, plus label strings derived from them. It travels
 * through Bundles between the list fragment and the selection view model.
 */
package com.britebex.app.desk.homepage.v2.days_selection.model;

import com.britebex.app.desk.DeskAppManager;
import com.britebex.app.desk.R;

import java.io.Serializable;
import java.util.Calendar;

public class DateRangeSelection implements Serializable {

    private int id,days;
    private boolean selection ;
    private DateRangeType dateRangeType;
    /**
     * Both calendars start as now; the constructor moves the start back 59 days, so an untouched
     * object spans 60 days counting today.
     */
    Calendar calStartDate = Calendar.getInstance();
    Calendar calEndDate = Calendar.getInstance();

    public DateRangeSelection(){
        calStartDate.add(Calendar.DAY_OF_MONTH,-59);
    }

    public Calendar getCalStartDate() {
        return calStartDate;
    }

    public void setCalStartDate(Calendar calStartDate) {
        this.calStartDate = calStartDate;
    }

    public Calendar getCalEndDate() {
        return calEndDate;
    }

    public void setCalEndDate(Calendar calEndDate) {
        this.calEndDate = calEndDate;
    }

    public int getDays() {
        return days;
    }

    public String getDayOptionsStr() {
        // dateRangeType must be set before this method or getDateRangeStr is called, since both
        // dereference it.
        if(dateRangeType.isCustom()){
            return DeskAppManager.getInstance().getString(R.string.date_custom_maximum_180_days);
        }else{
            return String.format(DeskAppManager.getInstance().getString(R.string.label_last_n_days), getDays());
        }
    }

    public String getDateRangeStr() {
        if(dateRangeType.isCustom()){
            return "";
        }else{
            return String.format(DeskAppManager.getInstance().getString(R.string.label_n_days), getDays());
        }
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    public DateRangeType getDateRangeType() {
        return dateRangeType;
    }

    public void setDateRangeType(DateRangeType dateRangeType) {
        this.dateRangeType = dateRangeType;
    }

    public enum DateRangeType implements Serializable {
        FROM_ORG_SETTINGS, CUSTOM;

        public boolean isFromOrgSettings(){
            return this == FROM_ORG_SETTINGS;
        }

        public boolean isCustom(){
            return this == CUSTOM;
        }

        /**
         * Going 179 days back and counting today gives a 180-day window, the same 180 that the
         * helper assigns to the custom entry.
         */
        public static int getMinCustomStartDate() {
            return -179;
        }
    }
}
