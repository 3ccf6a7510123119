/*
 * Reports analytics events through App Center's Analytics.trackEvent. Each event is sent with a
 * map of string properties. Every method adds the current access id from AppPrefManager at the
 * moment of the call, and most also add the employee's full name and ticket fields. Event names
 * come from the constants here, except that addTicketActionEvent takes its label from the caller.
 */
package com.britebex.app.desk.utils;

import android.content.Context;

import com.microsoft.appcenter.analytics.Analytics;
import com.britebex.app.desk.prefs.AppPrefManager;

import java.util.HashMap;
import java.util.Map;

public class AppCenterAnalyticsUtil {

    public static final boolean IS_APP_CENTER_EVENT_ON = true;

    //App Login Event
    private static final String EVENT_LOGIN = "Login";

    //User Properties
    private static final String KEY_USER_NAME = "user_name";
    /**
     * These keys name the properties attached to each event, and several events share them.
     */
    private static final String KEY_ACCESS_ID = "access_id";
    private static final String KEY_TICKET_ID = "ticket_id";
    private static final String KEY_TICKET_STATUS = "ticket_status";
    private static final String KEY_TICKET_EXPENSE = "ticket_expense";

    public static final String EVENT_TICKET_CREATION = "TicketCreation";
    public static final String EVENT_APP_LAUNCH = "AppLaunch";
    public static final String EVENT_SHARE_TICKET = "ShareTicket";
    public static final String EVENT_DELETE_TICKET = "DeleteTicket";
    public static final String EVENT_ADD_VOICE_NOTE = "AddVoiceNote";
    public static final String EVENT_ADD_NOTE = "AddNote";
    public static final String EVENT_ADD_EXPENSE = "AddExpense";
    public static final String EVENT_TICKET_STATUS_CHANGE = "TicketStatusChange";

    public static final String APP_CENTER_SECRET = "APP_CENTER_SECRET";

    //App Login Event.
    public static void addLoginEvent() {
        //Implementation for Login Event.
        Map<String, String> map = new HashMap<String, String>();
        // The name and access id are read from preferences when this runs, so they must already be
        // saved when the login event is sent.
        map.put(KEY_USER_NAME, AppPrefManager.getInstance().getEmpFullName());
        map.put(KEY_ACCESS_ID, AppPrefManager.getInstance().getAccessId());
        Analytics.trackEvent(EVENT_LOGIN, map);
    }

    /**
     * Attaches only the access id. The caller passes the event name, for example EVENT_APP_LAUNCH.
     */
    public static void addEvent(Context context, String eventName) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(KEY_ACCESS_ID, AppPrefManager.getInstance().getAccessId());
        Analytics.trackEvent(eventName, map);
    }

    public static void addTicketCreationEvent(String ticketId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(KEY_USER_NAME, AppPrefManager.getInstance().getEmpFullName());
        map.put(KEY_ACCESS_ID, AppPrefManager.getInstance().getAccessId());
        map.put(KEY_TICKET_ID, ticketId);
        Analytics.trackEvent(EVENT_TICKET_CREATION, map);
    }

    /**
     * The label becomes the event name as given. One method therefore covers share, delete, note
     * and similar ticket events, all with the same three properties.
     */
    public static void addTicketActionEvent(String eventLabel, String ticketId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(KEY_USER_NAME, AppPrefManager.getInstance().getEmpFullName());
        map.put(KEY_ACCESS_ID, AppPrefManager.getInstance().getAccessId());
        map.put(KEY_TICKET_ID, ticketId);
        Analytics.trackEvent(eventLabel, map);
    }

    /**
     * The new status id is recorded under ticket_status, next to the ticket id and user
     * properties.
     */
    public static void addTicketStatusChangeEvent(String ticketId, String ticketStatusId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(KEY_USER_NAME, AppPrefManager.getInstance().getEmpFullName());
        map.put(KEY_ACCESS_ID, AppPrefManager.getInstance().getAccessId());
        map.put(KEY_TICKET_ID, ticketId);
        map.put(KEY_TICKET_STATUS, ticketStatusId);
        Analytics.trackEvent(EVENT_TICKET_STATUS_CHANGE, map);
    }

    /**
     * The expense arrives already formatted as a string and is always sent under the AddExpense
     * event name.
     */
    public static void addTicketExpenseEvent(String ticketId, String ticketExpense) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(KEY_USER_NAME, AppPrefManager.getInstance().getEmpFullName());
        map.put(KEY_ACCESS_ID, AppPrefManager.getInstance().getAccessId());
        map.put(KEY_TICKET_ID, ticketId);
        map.put(KEY_TICKET_EXPENSE, ticketExpense);
        Analytics.trackEvent(EVENT_ADD_EXPENSE, map);
    }

}
