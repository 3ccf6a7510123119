/*
 * Builds the date-range choices offered for selection and picks the current default.
 * getDateRangeList gets the current choice from getDefaultDateRange. It turns each org-days
 * settings record, sorted by sequence, into a FROM_ORG_SETTINGS entry and always appends one
 * CUSTOM entry last. Each record's text is parsed as a day count, so a non-numeric record makes
 * Integer.parseInt throw NumberFormatException. getBlackHtmlString supplies the markup that the
 * list fragment uses for custom dates.
 */
package com.britebex.app.desk.homepage.v2.days_selection.helper;

import com.britebex.app.desk.constants.RecordType;
import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.desk.database.entities.MstAppRecordEntity;
import com.britebex.app.desk.homepage.v2.days_selection.model.DateRangeSelection;
import com.britebex.app.desk.utils.DateService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class DateRangeHelper {
    public static List<DateRangeSelection> getDateRangeList(DateRangeSelection mDefaultSelection) {
        List<DateRangeSelection> mList = new ArrayList<>();
        DateRangeSelection dateRangeSelection = getDefaultDateRange(mDefaultSelection);
        List<MstAppRecordEntity> orgDaysDataList = DatabaseManager.getInstance().getMstAppRecordDao().getRecords(RecordType.ORG_DAYS_SETTINGS_DATA.getValue());
        // Sorts the DAO's list in place by ascending sequence, so entries appear in their
        // configured order.
        Collections.sort(orgDaysDataList, (o1, o2) -> o1.getSequence()-o2.getSequence());
        for(int i=0;i<orgDaysDataList.size();i++){
            // When a record's id equals the current choice's id, that same object is reused so its
            // selection flag stays set; every other entry is new and keeps selection false.
            if(dateRangeSelection!=null && orgDaysDataList.get(i).getId()==dateRangeSelection.getId()){
                mList.add(dateRangeSelection);
            }else{
                DateRangeSelection obj = new DateRangeSelection();
                obj.setDateRangeType(DateRangeSelection.DateRangeType.FROM_ORG_SETTINGS);
                obj.setDays(Integer.parseInt(orgDaysDataList.get(i).getRecord()));
                obj.setId(orgDaysDataList.get(i).getId());
                // The start calendar comes from DateService with the negated day count and the end
                // calendar with 0; a record of "30" gives offsets -30 and 0.
                Calendar startC = DateService.getDayUpdatedCalender(- Integer.parseInt(orgDaysDataList.get(i).getRecord()));
                obj.setCalStartDate(startC);
                obj.setCalEndDate(DateService.getDayUpdatedCalender(0));
                mList.add(obj);
            }

        }

        // The custom entry is always rebuilt with 180 days and start and end both from offset 0,
        // so a previously chosen custom range's dates are not carried into it.
        DateRangeSelection customObj = new DateRangeSelection();
        customObj.setDateRangeType(DateRangeSelection.DateRangeType.CUSTOM);
        customObj.setDays(180);
        Calendar customCalStartDate = DateService.getDayUpdatedCalender(0);
        customObj.setCalStartDate(customCalStartDate);
        customObj.setCalEndDate(DateService.getDayUpdatedCalender(0));
        // Marked selected only when the current choice is CUSTOM; with three settings records the
        // returned list has four entries.
        customObj.setSelection(dateRangeSelection!=null && dateRangeSelection.getDateRangeType().isCustom());
        mList.add(customObj);
        return mList;
    }

    /**
     * Falls back in order: the passed selection, then the DAO's default record, then the first
     * record from getRecords (taken unsorted), then a 60-day CUSTOM range.
     */
    public static DateRangeSelection getDefaultDateRange(DateRangeSelection mDefaultSelection){
        if (mDefaultSelection != null) {
            return mDefaultSelection;
        }

        MstAppRecordEntity data = DatabaseManager.getInstance().getMstAppRecordDao().getDefaultRecords(RecordType.ORG_DAYS_SETTINGS_DATA.getValue());
        if (data == null) {
            List<MstAppRecordEntity> orgDaysDataList = DatabaseManager.getInstance().getMstAppRecordDao().getRecords(RecordType.ORG_DAYS_SETTINGS_DATA.getValue());
            if(orgDaysDataList!=null && orgDaysDataList.size()>0){
                data = orgDaysDataList.get(0);
            }else{
                data = null;
            }
        }
        DateRangeSelection obj = new DateRangeSelection();
        if (data != null) {
            obj.setDateRangeType(DateRangeSelection.DateRangeType.FROM_ORG_SETTINGS);
            obj.setDays(Integer.parseInt(data.getRecord()));
            obj.setId(data.getId());
            Calendar startC = DateService.getDayUpdatedCalender(- Integer.parseInt(data.getRecord()));
            obj.setCalStartDate(startC);
            obj.setCalEndDate(DateService.getDayUpdatedCalender(0));
            obj.setSelection(true);
        } else {
            obj.setDateRangeType(DateRangeSelection.DateRangeType.CUSTOM);
            obj.setDays(60);
            // The offset -(60-1) = -59 matches the constructor's default start, so today plus 59
            // earlier days make 60; org ranges instead use the full negated count.
            Calendar startC = DateService.getDayUpdatedCalender(- (60-1));
            obj.setCalStartDate(startC);
            obj.setCalEndDate(DateService.getDayUpdatedCalender(0));
            obj.setSelection(true);
        }
        return obj;
    }

    /**
     * Inserts str verbatim between the tags; a null str becomes the text "null" through string
     * concatenation.
     */
    public static String getBlackHtmlString(String str){
        return "<font color='black'>"+str+"</font>";
    }
}
