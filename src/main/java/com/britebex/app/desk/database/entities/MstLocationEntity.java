/*
 * Holds one location row from a sync payload and also serves as an item in a selectable list.
 * Through ListSelectionDataHandler, getTitle and setTitle read and write locationName itself, so
 * renaming the list item renames the location. Only the id is numeric; the other columns are
 * strings. The selected flag starts false and is kept in the object only.
 */
package com.britebex.app.desk.database.entities;

import com.google.gson.annotations.SerializedName;
import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;

/**
 * One location, also a selectable list row through ListSelectionDataHandler (its title is the
 * location name). Sync rows carry the columns as col1 to col10 in table order; selected is local.
 */
public class MstLocationEntity implements ListSelectionDataHandler {

    /**
     * An int, so Gson accepts a numeric string such as "12" for col1 but throws on text that is
     * not a number.
     */
    @SerializedName("col1")
    private int id;

    @SerializedName("col2")
    private String locationName;

    @SerializedName("col3")
    private String locationAbbr;

    @SerializedName("col4")
    private String pcNumber;

    @SerializedName("col5")
    private String address;

    @SerializedName("col6")
    private String locationDesc;

    @SerializedName("col7")
    private String city;

    @SerializedName("col8")
    private String state;

    @SerializedName("col9")
    private String email;

    @SerializedName("col10")
    private String status;

    /**
     * Has no colN key, so a sync payload does not set it; it stays false until setSelected is
     * called.
     */
    private boolean selected;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return locationName;
    }

    /**
     * Writes straight into locationName, so setTitle and setLocationName change the same value.
     */
    @Override
    public void setTitle(String title) {
        this.locationName = title;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationAbbr() {
        return locationAbbr;
    }

    public void setLocationAbbr(String locationAbbr) {
        this.locationAbbr = locationAbbr;
    }

    public String getPcNumber() {
        return pcNumber;
    }

    public void setPcNumber(String pcNumber) {
        this.pcNumber = pcNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
