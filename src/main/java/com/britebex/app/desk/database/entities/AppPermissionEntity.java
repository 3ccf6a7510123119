/*
 * Holds one employee's app permission flags plus a default service board id and type id, as a
 * plain serializable bean. Each field has a matching COL_ constant whose string equals the field
 * name, so code that reads or writes this data by column name can reuse the constants. Getters and
 * setters only copy values, and nothing here checks or links the fields.
 */
package com.britebex.app.desk.database.entities;

import java.io.Serializable;

/**
 * Implements Serializable, so every field (a String and primitives) takes part in standard Java
 * serialization; there is no custom read or write logic.
 */
public class AppPermissionEntity implements Serializable {

    /**
     * Each constant's value is the exact name of the field it pairs with, e.g. COL_EMP_ID is
     * "empId" for empId, so renaming a field without its constant breaks that match.
     */
    public static final String COL_EMP_ID = "empId";
    public static final String COL_MANAGE_USER_PERMISSION = "manageUserPermission";
    public static final String COL_IOT_PERMISSION = "ioTPermission";
    public static final String COL_GEO_FENCE_PERMISSION = "geoFencePermission";
    public static final String COL_ORG_ADMIN_PERMISSION = "orgAdminPermission";
    public static final String COL_REPORTS_PERMISSION = "reportsPermission";
    public static final String COL_ADD_TICKET_PERMISSION = "addTicketPermission";
    /**
     * The last three permission constants are named differently from their values:
     * COL_INTERNAL_PERMISSION, COL_SUBSCRIBED_PERMISSION and COL_PUBLISH_PERMISSION hold the
     * internal, external and network service board field names, in that order.
     */
    public static final String COL_INTERNAL_PERMISSION = "internalServiceBoardPermission";
    public static final String COL_SUBSCRIBED_PERMISSION = "externalServiceBoardPermission";
    public static final String COL_PUBLISH_PERMISSION = "networkServiceBoardPermission";
    public static final String COL_DEFAULT_SERVICE_BOARD_ID = "defaultServiceBoardId";
    public static final String COL_DEFAULT_SERVICE_BOARD_TYPE_ID = "defaultServiceBoardTypeId";

    /**
     * The only reference-typed field, so it is null until setEmpId runs; the boolean flags start
     * false and the two ints start at 0.
     */
    private String empId;
    private boolean manageUserPermission;
    private boolean ioTPermission;
    private boolean geoFencePermission;
    private boolean orgAdminPermission;
    private boolean reportsPermission;
    private boolean addTicketPermission;
    private boolean internalServiceBoardPermission;
    private boolean externalServiceBoardPermission;
    private boolean networkServiceBoardPermission;
    /**
     * A plain int, so an unset default board reads as 0 rather than null; through this class a
     * caller cannot tell "not set" from an id of 0.
     */
    private int defaultServiceBoardId;
    private int defaultServiceBoardTypeId;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public boolean isManageUserPermission() {
        return manageUserPermission;
    }

    public void setManageUserPermission(boolean manageUserPermission) {
        this.manageUserPermission = manageUserPermission;
    }

    public boolean isIoTPermission() {
        return ioTPermission;
    }

    public void setIoTPermission(boolean ioTPermission) {
        this.ioTPermission = ioTPermission;
    }

    public boolean isGeoFencePermission() {
        return geoFencePermission;
    }

    public void setGeoFencePermission(boolean geoFencePermission) {
        this.geoFencePermission = geoFencePermission;
    }

    public boolean isOrgAdminPermission() {
        return orgAdminPermission;
    }

    public void setOrgAdminPermission(boolean orgAdminPermission) {
        this.orgAdminPermission = orgAdminPermission;
    }

    public boolean isReportsPermission() {
        return reportsPermission;
    }

    public void setReportsPermission(boolean reportsPermission) {
        this.reportsPermission = reportsPermission;
    }

    public boolean isAddTicketPermission() {
        return addTicketPermission;
    }

    public void setAddTicketPermission(boolean addTicketPermission) {
        this.addTicketPermission = addTicketPermission;
    }

    public boolean isInternalServiceBoardPermission() {
        return internalServiceBoardPermission;
    }

    public void setInternalServiceBoardPermission(boolean internalServiceBoardPermission) {
        this.internalServiceBoardPermission = internalServiceBoardPermission;
    }

    public boolean isExternalServiceBoardPermission() {
        return externalServiceBoardPermission;
    }

    public void setExternalServiceBoardPermission(boolean externalServiceBoardPermission) {
        this.externalServiceBoardPermission = externalServiceBoardPermission;
    }

    public boolean isNetworkServiceBoardPermission() {
        return networkServiceBoardPermission;
    }

    public void setNetworkServiceBoardPermission(boolean networkServiceBoardPermission) {
        this.networkServiceBoardPermission = networkServiceBoardPermission;
    }

    public int getDefaultServiceBoardId() {
        return defaultServiceBoardId;
    }

    public void setDefaultServiceBoardId(int defaultServiceBoardId) {
        this.defaultServiceBoardId = defaultServiceBoardId;
    }

    public int getDefaultServiceBoardTypeId() {
        return defaultServiceBoardTypeId;
    }

    public void setDefaultServiceBoardTypeId(int defaultServiceBoardTypeId) {
        this.defaultServiceBoardTypeId = defaultServiceBoardTypeId;
    }
}
