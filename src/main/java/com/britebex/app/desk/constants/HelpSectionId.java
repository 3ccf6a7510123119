/*
 * Maps a navigation menu item to a help-section id and builds the relative help-link endpoint from
 * it. Each constant wraps one id string. getUrlEndPointWithId picks the constant by its R.id menu
 * id and formats it, together with the employee id, into endPoint.
 */
package com.britebex.app.desk.constants;

import com.britebex.app.desk.R;

public enum HelpSectionId {
    INTERNAL("686"),
    SUBSCRIBE("760"),
    PUBLISH("759"),
    REPORTS("687"),
    APPENDIX("654");

    /**
     * The first %s receives the section id and the second the employee id; for example, REPORTS
     * with employee "E1" gives knowledge/helplink/687?empid=E1.
     */
    public static String endPoint = "knowledge/helplink/%s?empid=%s";
    private String id;

    HelpSectionId(String id){
        this.id = id;
    }

    public static String getUrlEndPointWithId(int menuId, String employeeId){
        switch (menuId){
            case R.id.navigation_internal:
                return String.format(endPoint, INTERNAL.id, employeeId);
            case R.id.navigation_subscribe:
                return String.format(endPoint, SUBSCRIBE.id, employeeId);
            case R.id.navigation_publish:
                return String.format(endPoint, PUBLISH.id, employeeId);
            case R.id.navigation_reports:
                return String.format(endPoint, REPORTS.id, employeeId);
            case R.id.menu_appendix:
                return String.format(endPoint, APPENDIX.id, employeeId);
            // Any menu id not listed above yields null, so callers must check the result before
            // using it.
            default:
                return null;
        }
    }
}
