package com.britebex.app.desk.database.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Links an employee to a location (table MstEmployeeLocation). Sync rows carry id, empID and
 * locationID as col1 to col3.
 */
public class MstEmpLocationEntity {

    @SerializedName("col1")
    private String id;

    @SerializedName("col2")
    private String empID;

    @SerializedName("col3")
    private String locationID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }
}
