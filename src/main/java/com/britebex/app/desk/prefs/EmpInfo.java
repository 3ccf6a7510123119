package com.britebex.app.desk.prefs;

/**
 * Employee details that AppPrefManager.updateLoginAppData(EmpInfo) copies into its own store.
 */
public interface EmpInfo {

    String getEmpId();

    String getFirstName();

    String getLastName();

    String getHomeLocationId();
}
