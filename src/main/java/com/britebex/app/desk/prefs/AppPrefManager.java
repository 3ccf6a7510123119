/*
 * Single access point for login and employee data. It wraps a LoginPreference, a
 * LoggedInEmployeeInfo and an AppAccessUserPreference held in static fields and forwards each
 * getter to one of them. getInstance fills the singleton and each helper on first use, and the
 * instance methods read those static fields, so callers should reach them through getInstance.
 * updateLoginAppData copies employee details into AppAccessUserPreference, which then takes
 * priority in getEmpId over the login-side employee info.
 */
package com.britebex.app.desk.prefs;

import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.preferences.LoginPreference;

public class AppPrefManager {

    private static AppPrefManager sInstance;
    private static LoginPreference sLoginPref;
    private static LoggedInEmployeeInfo sEmployeeInfo;
    private static AppAccessUserPreference sApiUserPreference;

    /**
     * Each field is checked on its own, so a helper that is still null is created even when the
     * singleton already exists.
     */
    public static AppPrefManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppPrefManager();
        }

        if (sLoginPref == null) {
            sLoginPref = new LoginPreference();
        }

        if (sEmployeeInfo == null) {
            sEmployeeInfo = new LoggedInEmployeeInfo();
        }

        if (sApiUserPreference == null) {
            sApiUserPreference = new AppAccessUserPreference();
        }

        return sInstance;
    }

    // LoginPreference related methods
    public String getAuthToken() {
        return sLoginPref.getAuthToken();
    }

    public String getUserId() {
        return sLoginPref.getUserId();
    }

    public String getPassword() {
        return sLoginPref.getPassword();
    }

    public String getAccessId() {
        return sLoginPref.getAccessId();
    }

    public boolean isLogin() {
        return sLoginPref.isLogin();
    }

    // Employee id, falling back to the logged-in employee info
    public String getEmpId() {
        // A stored id wins even when it is an empty string; only a null falls through, and the
        // result is null only when both sources lack an id.
        String empId = sApiUserPreference.getEmpId();
        if (empId != null) {
            return empId;
        }
        return sEmployeeInfo.getEmpId();
    }

    public String getEmpFullName() {
        return sApiUserPreference.getFullName();
    }

    //AppAccessUserPreference related methods
    public String getEmpHomeLocationId() {
        return sApiUserPreference.getHomeLocationId();
    }

    public String getEmpImgUrl() {
        return sApiUserPreference.getEmpImgUrl();
    }

    public void setEmpImgUrl(String url) {
        sApiUserPreference.setEmpImgUrl(url);
    }

    public String getAppBaseUrl() {
        return sLoginPref.getAppServiceUrl();
    }

    public void updateAppBaseUrl(String newUrl) {
        sLoginPref.setAppServiceUrl(newUrl);
    }

    public long getSessionTimeOutTime() {
        return sLoginPref.getSessionTimeOutTime();
    }

    public void updateLoginAppData() {
        String newEmployeeId = sEmployeeInfo.getEmpId();
        // Clears the cached photo URL when the employee changes, compared without case. With no id
        // stored yet, getEmpId falls back to sEmployeeInfo and returns newEmployeeId itself, so
        // the photo is kept unless that id is null too; a stored "e12" against a new "E12" keeps
        // it, while "e12" against "e15" clears it.
        if (getEmpId() == null || (!getEmpId().equalsIgnoreCase(newEmployeeId))) {
            setEmpImgUrl("");
        }

        sApiUserPreference.setFirstName(sEmployeeInfo.getFirstName());
        sApiUserPreference.setLastName(sEmployeeInfo.getLastName());
        sApiUserPreference.setEmpId(newEmployeeId);
        sApiUserPreference.setHomeLocation(sEmployeeInfo.getHomeLocationId());
    }

    public void updateLoginAppData(EmpInfo empInfo) {
        String newEmployeeId = empInfo.getEmpId();
        // Same steps as the no-argument form, but the details come from the given EmpInfo; when no
        // id is stored, getEmpId returns the login-side id, which can differ from empInfo's id.
        if (getEmpId() == null || (!getEmpId().equalsIgnoreCase(newEmployeeId))) {
            setEmpImgUrl("");
        }

        sApiUserPreference.setFirstName(empInfo.getFirstName());
        sApiUserPreference.setLastName(empInfo.getLastName());
        sApiUserPreference.setEmpId(newEmployeeId);
        sApiUserPreference.setHomeLocation(empInfo.getHomeLocationId());
    }
}
