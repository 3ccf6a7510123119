/*
 * Serializable holder for one service board's settings: id, menu type, access ids, location ids,
 * close time, permission flag and a date range. The id and menu type are fixed by the
 * constructors, and the other values come through setters. Visibility of the close time is derived
 * from both the close time and the menu type.
 */
package com.britebex.app.desk.homepage.v2.model;

import com.britebex.app.desk.homepage.v2.enums.MenuType;

import java.io.Serializable;
import java.util.Calendar;

public class ServiceBoardDto implements Serializable {

    String serviceBoardName;
    String averageCloseTime;
    String serviceBoardId;
    String locationIds;
    /**
     * This field is public, so code can write it directly without going through
     * setAddTicketPermission.
     */
    public boolean addTicketPermission;
    MenuType menuType;
    String requestAccessId ;
    String accessId ;
    /**
     * The getters return the stored Calendar objects themselves, so changing a returned Calendar
     * also changes this object.
     */
    Calendar calStartDate, calEndDate;


    public String getServiceBoardName() {
        return serviceBoardName;
    }

    public void setServiceBoardName(String serviceBoardName) {
        this.serviceBoardName = serviceBoardName;
    }

    public String getAverageCloseTime() {
        // A null close time is returned as an empty string, so callers can display it without a
        // null check.
        return averageCloseTime == null ? "" : averageCloseTime;
    }

    public boolean getAverageCloseTimeVisibility() {
        // Returns true only when the text is non-null and non-empty and
        // getMenuType().internalServiceBoard() is true. For example, "" gives false whatever the
        // menu type is. The menu type is read only after the text checks pass.
        return averageCloseTime != null && averageCloseTime.length() > 0 && getMenuType().internalServiceBoard();
    }

    public void setAverageCloseTime(String averageCloseTime) {
        this.averageCloseTime = averageCloseTime;
    }

    /**
     * No setters exist for the id or the menu type, so these two values are fixed once the object
     * is built.
     */
    public ServiceBoardDto(String serviceBoardId, MenuType menuType) {
        this.serviceBoardId = serviceBoardId;
        this.menuType = menuType;
    }

    /**
     * Same as the two-argument form, but it also presets requestAccessId. That value can still be
     * changed later through setRequestAccessId.
     */
    public ServiceBoardDto(String serviceBoardId, MenuType menuType,String requestAccessId) {
        this.serviceBoardId = serviceBoardId;
        this.menuType = menuType;
        this.requestAccessId = requestAccessId;
    }

    public String getServiceBoardId() {
        return serviceBoardId;
    }

    public MenuType getMenuType() {
        return menuType;
    }

    public String getLocationIds() {
        return locationIds;
    }

    public void setLocationIds(String locationIds) {
        this.locationIds = locationIds;
    }

    public String getRequestAccessId() {
        return requestAccessId;
    }

    public void setRequestAccessId(String requestAccessId) {
        this.requestAccessId = requestAccessId;
    }

    public boolean isAddTicketPermission() {
        return addTicketPermission;
    }

    public void setAddTicketPermission(boolean addTicketPermission) {
        this.addTicketPermission = addTicketPermission;
    }

    public Calendar getCalStartDate() {
        return calStartDate;
    }

    public void setCalStartDate(Calendar calStartDate) {
        this.calStartDate = calStartDate;
    }

    public Calendar getCalEndDate() {
        return calEndDate;
    }

    public void setCalEndDate(Calendar calEndDate) {
        this.calEndDate = calEndDate;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }
}
