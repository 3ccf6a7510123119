/*
 * Holds one appendix row as Gson fills it from a sync payload, with every value kept as a string,
 * including the id, the app id and the sequence.
 */
package com.britebex.app.desk.database.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One appendix page of an app. Sync rows carry the fields as col1 to col6 in table order.
 */
public class MstAppendixEntity {

    @SerializedName("col1")
    private String id;

    @SerializedName("col2")
    private String appId;

    @SerializedName("col3")
    private String appendixName;

    @SerializedName("col4")
    private String url;

    /**
     * Held as text, so comparing two values as strings puts "10" before "2".
     */
    @SerializedName("col5")
    private String sequence;

    @SerializedName("col6")
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppendixName() {
        return appendixName;
    }

    public void setAppendixName(String appendixName) {
        this.appendixName = appendixName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
