package com.britebex.app.desk.models;

import java.io.Serializable;

/**
 * One sync row: the target table, the action (Insert, Update or Delete) and up to 25 positional
 * columns. The DAOs copy it into their entity by a Gson round trip, so the field names must stay
 * tableName, action and col1 to col25.
 */
public class SyncData implements Serializable {

    private String tableName;
    private String action;
    private String col1;
    private String col2;
    private String col3;
    private String col4;
    private String col5;
    private String col6;
    private String col7;
    private String col8;
    private String col9;
    private String col10;
    private String col11;
    private String col12;
    private String col13;
    private String col14;
    private String col15;
    private String col16;
    private String col17;
    private String col18;
    private String col19;
    private String col20;
    private String col21;
    private String col22;
    private String col23;
    private String col24;
    private String col25;

    public String getTableName() {
        return tableName;
    }

    public String getAction() {
        return action;
    }

    public String getCol1() {
        return col1;
    }
}
