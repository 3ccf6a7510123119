/*
 * Represents one record row that Gson fills from the JSON keys col1 to col6 and that a selection
 * list shows through ListSelectionDataHandler. The list reads getId and getTitle, which wraps the
 * record text. It keeps its checked state in selected, a field with no column key.
 */
package com.britebex.app.desk.database.entities;

import com.google.gson.annotations.SerializedName;
import com.britebex.app.desk.database.DBConstants;
import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;

public class MstAppRecordEntity implements ListSelectionDataHandler, DBConstants {

    /**
     * These names differ from the JSON keys in the SerializedName annotations, e.g. COL_RECORD is
     * "record" while Gson reads the record field from "col4".
     */
    public static final String COL_ID = "id";
    public static final String COL_APP_ID = "appId";
    public static final String COL_RECORD_TYPE_ID = "recordTypeId";
    public static final String COL_RECORD = "record";
    public static final String COL_SEQUENCE = "sequence";
    public static final String COL_DEFAULT = "default";
    
    @SerializedName("col1")
    private int id;

    @SerializedName("col2")
    private String appId;

    @SerializedName("col3")
    private String recordTypeId;

    @SerializedName("col4")
    private String record;

    @SerializedName("col5")
    private int sequence;

    /**
     * Stored as an int rather than a boolean, so whatever number col6 carries is kept as is.
     */
    @SerializedName("col6")
    private int isDefault;

    /**
     * Not tied to any colN key; it holds list selection state and starts false.
     */
    boolean selected;

    public String getAppId() {
        return appId;
    }

    public String getRecordTypeId() {
        return recordTypeId;
    }

    public String getRecord() {
        return record;
    }

    public int getIsDefault() {
        return isDefault;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        // Appends " Days" to the raw record, so a record of "7" shows as "7 Days" and a null
        // record as "null Days".
        return getRecord() + " Days";
    }

    @Override
    public void setTitle(String title) {
        // Writes the given text straight into record without removing " Days", so passing back "7
        // Days" from getTitle makes the next getTitle return "7 Days Days".
        setRecord(title);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public int getSequence() {
        return sequence;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRecordTypeId(String recordTypeId) {
        this.recordTypeId = recordTypeId;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        return "MstAppRecordEntity{" +
                "id=" + id +
                ", appId='" + appId + '\'' +
                ", recordTypeId='" + recordTypeId + '\'' +
                ", record='" + record + '\'' +
                ", sequence=" + sequence +
                ", isDefault=" + isDefault +
                ", selected=" + selected +
                '}';
    }
}
