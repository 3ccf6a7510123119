/*
 * Holds the organization's settings row as Gson reads it from a sync payload and as
 * MstOrganizationDao_Impl writes it to and reads it from the MstOrganization table. The binders in
 * that DAO read the fields in the same order as col1 to col12. The three numeric fields are
 * primitives, so a key missing from the payload leaves them at 0 instead of null.
 */
package com.britebex.app.desk.database.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The organization's settings. Sync rows carry the columns as col1 to col12 in table order;
 * maxVideoSize and maxPdfSize are in bytes, twelveHoursFormat is a 0/1 flag.
 */
public class MstOrganizationEntity {

    /**
     * Key used by the DAO in its delete and update WHERE clauses; a null id makes both match
     * nothing.
     */
    @SerializedName("col1")
    private String id;

    @SerializedName("col2")
    private String accessId;

    @SerializedName("col3")
    private String organizationName;

    @SerializedName("col4")
    private String contactPerson;

    @SerializedName("col5")
    private String contactNumber;

    @SerializedName("col6")
    private String contactEmail;

    @SerializedName("col7")
    private String status;

    /**
     * Stays 0 when col8 is missing, the same value getMaxVideoSize returns for an empty table, so
     * a caller cannot tell the two apart.
     */
    @SerializedName("col8")
    private long maxVideoSize;

    /**
     * Returned as is by getCurrencySign.
     */
    @SerializedName("col9")
    private String currency;

    /**
     * Copied into CommonDateFormat.setFormat by getCommonDateFormat, with null passed through.
     */
    @SerializedName("col10")
    private String dateFormat;

    /**
     * The DAO reads this back as a boolean with any nonzero value meaning true.
     */
    @SerializedName("col11")
    private int twelveHoursFormat;

    @SerializedName("col12")
    private long maxPdfSize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getMaxVideoSize() {
        return maxVideoSize;
    }

    public void setMaxVideoSize(long maxVideoSize) {
        this.maxVideoSize = maxVideoSize;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public int getTwelveHoursFormat() {
        return twelveHoursFormat;
    }

    public void setTwelveHoursFormat(int twelveHoursFormat) {
        this.twelveHoursFormat = twelveHoursFormat;
    }

    public long getMaxPdfSize() {
        return maxPdfSize;
    }

    public void setMaxPdfSize(long maxPdfSize) {
        this.maxPdfSize = maxPdfSize;
    }
}
