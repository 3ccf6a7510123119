/*
 * Holds a date format string and a twelve-hour flag, which start as null and false. The accessor
 * names differ from the field names: getFormat reads dateFormat and isTwelveHourFormat reads
 * hoursFormat.
 */
package com.britebex.app.desk.addtickets.model;

public class CommonDateFormat {

    String dateFormat;
    boolean hoursFormat;

    public String getFormat() {
        return dateFormat;
    }

    public void setFormat(String format) {
        this.dateFormat = format;
    }

    public boolean isTwelveHourFormat() {
        return hoursFormat;
    }

    public void setTwelveHourFormat(boolean twelveHourFormat) {
        this.hoursFormat = twelveHourFormat;
    }
}
