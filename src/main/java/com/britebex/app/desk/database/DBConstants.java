/*
 * Declares twenty-five generic column-name strings, col1 through col25, as interface constants;
 * each field is implicitly public static final, so code can reference or inherit the same names
 * instead of repeating literals.
 */
package com.britebex.app.desk.database;

public interface DBConstants {

    String COL1 = "col1";
    String COL2 = "col2";
    String COL3 = "col3";
    String COL4 = "col4";
    String COL5 = "col5";
    String COL6 = "col6";
    String COL7 = "col7";
    String COL8 = "col8";
    String COL9 = "col9";
    String COL10 = "col10";
    String COL11 = "col11";
    String COL12 = "col12";
    String COL13 = "col13";
    String COL14 = "col14";
    String COL15 = "col15";
    String COL16 = "col16";
    String COL17 = "col17";
    String COL18 = "col18";
    String COL19 = "col19";
    String COL20 = "col20";
    String COL21 = "col21";
    String COL22 = "col22";
    String COL23 = "col23";
    String COL24 = "col24";
    String COL25 = "col25";
}
