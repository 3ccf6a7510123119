package com.britebex.app.desk.utils;

import android.text.format.DateUtils;

import com.britebex.app.desk.addtickets.model.CommonDateFormat;
import com.britebex.app.desk.database.DatabaseManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers. The server sends and takes dates as DATE_FORMAT_YYYYMMDDTHHmmss; screens show
 * them in the organization's date format (getCDFDateFormat) and its 12- or 24-hour clock.
 */
public class DateService {

    public static final String DATE_FORMAT_YYYYMMDDTHHmmss = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_MMDDYYYY = "MM/dd/yyyy";

    private static final String TIME_FORMAT_12_HOURS = "hh:mm a";
    private static final String TIME_FORMAT_24_HOURS = "HH:mm";

    /**
     * The organization's date pattern from the synced MstOrganization row; MM/dd/yyyy until one
     * is synced.
     */
    public static String getCDFDateFormat() {
        CommonDateFormat commonDateFormat = DatabaseManager.getInstance().getMstOrganizationDao().getCommonDateFormat();
        if (commonDateFormat != null && commonDateFormat.getFormat() != null && !commonDateFormat.getFormat().isEmpty()) {
            return commonDateFormat.getFormat();
        }
        return DATE_FORMAT_MMDDYYYY;
    }

    private static String getTimeFormat() {
        CommonDateFormat commonDateFormat = DatabaseManager.getInstance().getMstOrganizationDao().getCommonDateFormat();
        return commonDateFormat != null && commonDateFormat.isTwelveHourFormat() ? TIME_FORMAT_12_HOURS : TIME_FORMAT_24_HOURS;
    }

    /**
     * Today, shifted by the given number of days (negative for the past).
     */
    public static Calendar getDayUpdatedCalender(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar;
    }

    public static String getDayUpdatedCurrentDateString(String format, Calendar calendar) {
        return new SimpleDateFormat(format, Locale.US).format(calendar.getTime());
    }

    public static String getDateInFormat(Calendar calendar) {
        return new SimpleDateFormat(getCDFDateFormat(), Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Reformats a date given in the format into the display date. Null gives ""; text that does
     * not parse is returned unchanged.
     */
    public static String getFormattedDate(String format, String date) {
        return reformat(format, date, getCDFDateFormat());
    }

    /**
     * Like getFormattedDate, with the time of day after the date.
     */
    public static String getFormattedDateTime(String format, String date) {
        return reformat(format, date, getCDFDateFormat() + " " + getTimeFormat());
    }

    private static String reformat(String fromFormat, String date, String toFormat) {
        if (date == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(toFormat, Locale.getDefault()).format(new SimpleDateFormat(fromFormat, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * How long ago a server date was, e.g. "5 minutes ago". Null gives "".
     */
    public static String getSinceDateTime(String date) {
        long time = getDateInLong(date);
        if (time == 0) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * A server date in milliseconds; 0 when it is null or does not parse.
     */
    public static long getDateInLong(String date) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(DATE_FORMAT_YYYYMMDDTHHmmss, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The display date the given number of days from today.
     */
    public static String getDueDate(int days) {
        return getDateInFormat(getDayUpdatedCalender(days));
    }

    /**
     * Turns a display date into the server format (start of that day).
     */
    public static String getDueDateFormat(String displayDate) {
        Date date = parseDisplayDate(displayDate);
        return date == null ? null : new SimpleDateFormat(DATE_FORMAT_YYYYMMDDTHHmmss, Locale.US).format(date);
    }

    /**
     * Days from today to a display date, the inverse of getDueDate.
     */
    public static int getDaysToIncrement(String displayDate) {
        Date date = parseDisplayDate(displayDate);
        if (date == null) {
            return 0;
        }
        Date today = parseDisplayDate(getDueDate(0));
        return Math.round((float) (date.getTime() - today.getTime()) / TimeUnit.DAYS.toMillis(1));
    }

    private static Date parseDisplayDate(String displayDate) {
        try {
            return new SimpleDateFormat(getCDFDateFormat(), Locale.getDefault()).parse(displayDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Now, in the server format.
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat(DATE_FORMAT_YYYYMMDDTHHmmss, Locale.US).format(new Date());
    }

    /**
     * A server date and time as shown on the ticket-created screen.
     */
    public static String getCreatedOnFormat(String dateTime) {
        return getFormattedDateTime(DATE_FORMAT_YYYYMMDDTHHmmss, dateTime);
    }
}
