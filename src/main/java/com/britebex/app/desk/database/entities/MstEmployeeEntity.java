/*
 * Holds one employee row as Gson fills it from a sync payload, plus a helper that builds a display
 * name. Every column is a String, including ids and flags such as isAdmin and external. Gson's
 * String handling accepts a JSON number or boolean here and stores its text, for example 5 as "5".
 * The class has no validation, so any field can be null when its key is missing from the payload.
 */
package com.britebex.app.desk.database.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One employee of the organization. Sync rows carry the columns as col1 to col16 in table order.
 */
public class MstEmployeeEntity {

    /**
     * Text key of the employee; other rows refer to employees through string ids such as
     * managerId.
     */
    @SerializedName("col1")
    private String id;

    @SerializedName("col2")
    private String firstName;

    @SerializedName("col3")
    private String lastName;

    @SerializedName("col4")
    private String managerId;

    @SerializedName("col5")
    private String address;

    @SerializedName("col6")
    private String city;

    @SerializedName("col7")
    private String state;

    @SerializedName("col8")
    private String zip;

    @SerializedName("col9")
    private String contactNumber;

    @SerializedName("col10")
    private String title;

    /**
     * A flag kept as text; this class does not define which values mean yes.
     */
    @SerializedName("col11")
    private String isAdmin;

    /**
     * Location id kept as text, while MstLocationEntity keeps its own id as an int, so comparing
     * the two needs a conversion.
     */
    @SerializedName("col12")
    private String homeLocationId;

    @SerializedName("col13")
    private String titleId;

    @SerializedName("col14")
    private String emailId;

    @SerializedName("col15")
    private String external;

    @SerializedName("col16")
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getHomeLocationId() {
        return homeLocationId;
    }

    public void setHomeLocationId(String homeLocationId) {
        this.homeLocationId = homeLocationId;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getExternal() {
        return external;
    }

    public void setExternal(String external) {
        this.external = external;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * First and last name joined by a space; a missing part is left out.
     */
    public String getFullName() {
        // A space goes in only when lastName is non-null and firstName is non-empty. Traces:
        // "Ann"+"Lee" gives "Ann Lee"; null+"Lee" and ""+"Lee" give "Lee"; "Ann"+null gives "Ann";
        // null+null gives "". A non-null empty lastName after "Ann" gives "Ann " with a trailing
        // space.
        return (firstName == null ? "" : firstName)
                + (lastName == null ? "" : (firstName == null || firstName.isEmpty() ? "" : " ") + lastName);
    }
}
