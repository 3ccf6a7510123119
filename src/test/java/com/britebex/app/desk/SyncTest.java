/*
 * Checks the sync through database row counts, the request log, and the drawer header and bottom
 * tabs. counts() condenses six tables into one slash-separated string, such as 1/3/3/3/2/3, which
 * is compared after each sync. The sync is started three ways: by signing in, by leaveAndComeBack
 * bringing the app back to the foreground, and by the drawer's Sync all. The lastRowNum parameter
 * shows whether a request asks for every row or only newer ones. The server's store is edited
 * between syncs to see which changes reach the app.
 */
package com.britebex.app.desk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

import com.britebex.app.desk.database.DatabaseManager;
import com.britebex.app.login.preferences.LoginPreference;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import deskstub.Host;
import deskstub.Store;

/** Sync: on the dashboard's opening, on the return to the foreground and by the drawer's "Sync all". */
public class SyncTest extends DeskTest {
    /** ACME's sync rows: 1 organization, 3 employees, 3 locations, 5 employee locations, 3 appendix pages, 3 app records. */
    private static final int ACME_ROWS = 18;

    @Test
    public void firstSyncFillsTheTablesAndTheReturnToTheAppAsksOnlyForNewerRows() {
        Activity dashboard = signIn("ACME", "alice", "alice123");
        // The first sync asks from row 0, for all the data.
        assertEquals(Arrays.asList("GET api/desk/sync?lastRowNum=0"), server.requests("GET api/desk/sync"));
        // The counts differ from the 18 rows because only Alice's 3 of 5 locations and the
        // appendix pages of id 31 are counted.
        assertEquals(Arrays.asList("1/3/3/3/2/3", "$"), Arrays.asList(counts(), db().getMstOrganizationDao().getCurrencySign()));
        assertEquals("Technician", db().getMstEmployeeDao().getEmployeeById("102").getTitle());
        assertEquals("Alice Admin", header(dashboard, "tv_emp_name"));
        assertEquals(Arrays.asList("Internal", "Subscribed", "Published", "Reports"), tabs(dashboard));

        // meanwhile the organization takes the reports away from Alice
        server.store.find("permissions", "empId", "101").addProperty("reportsPermission", false);
        // Coming back to the foreground starts a sync and shows the overlay until it finishes.
        leaveAndComeBack(dashboard);
        assertTrue("the syncing overlay", Host.texts(dashboard).contains("Syncing…"));
        Host.settle();
        // The second sync asks only for rows after the 18 already received, so no row is added
        // twice.
        assertEquals("GET api/desk/sync?lastRowNum=" + ACME_ROWS, server.requests("GET api/desk/sync").get(1));
        // Permissions are fetched again on the return, and the Reports tab disappears.
        assertEquals(2, server.requests("GET api/desk/appPermissions").size());
        assertEquals("nothing added twice", "1/3/3/3/2/3", counts());
        assertEquals("the tabs follow the new permissions", Arrays.asList("Internal", "Subscribed", "Published"), tabs(dashboard));
        assertFalse(Host.texts(dashboard).contains("Syncing…"));
    }

    @Test
    public void syncAllEmptiesTheTablesAndFillsThemAgain() {
        Activity dashboard = signIn("ACME", "alice", "alice123");
        // Two changes on the server after sign-in: a new title for 101 and location 13 removed.
        server.store.find("employees", "id", "101").addProperty("title", "Site Director");
        server.store.table("locations").remove(server.store.find("locations", "id", "13"));

        syncAll(dashboard);
        assertTrue(Host.texts(dashboard).contains("Syncing…"));
        // Sync all empties every table before its answer arrives, so the counts read all zeros
        // while the overlay shows.
        assertEquals("emptied before the answer", "0/0/0/0/0/0", counts());
        Host.settle();
        // It asks from row 0 again, and with location 13 gone the locations count is 2.
        assertEquals("GET api/desk/sync?lastRowNum=0", server.requests("GET api/desk/sync").get(1));
        assertEquals("the closed location is gone", "1/3/2/3/2/3", counts());
        assertEquals("Site Director", header(dashboard, "tv_emp_title"));
        assertFalse(Host.texts(dashboard).contains("Syncing…"));
    }

    @Test
    public void aRefusedSyncShowsTheErrorAndKeepsTheTablesAndAFailedSyncAllIsMadeUpLater() {
        Activity dashboard = signIn("ACME", "alice", "alice123");
        // Removing the token on the server makes the next sync refused; the Session is kept so it
        // can be put back.
        String token = new LoginPreference().getAuthToken();
        Store.Session session = server.store.sessions.remove(token);

        leaveAndComeBack(dashboard);
        Host.settle();
        // The refused foreground sync keeps every row and the header.
        assertEquals("Your session has expired. Please sign in again.", closeError());
        assertEquals("1/3/3/3/2/3", counts());
        assertEquals("Alice Admin", header(dashboard, "tv_emp_name"));

        syncAll(dashboard);
        Host.settle();
        assertEquals("Your session has expired. Please sign in again.", closeError());
        // The failed Sync all leaves the tables empty, so employee 101 is missing.
        assertNull(db().getMstEmployeeDao().getEmployeeById("101"));

        // the server takes the session again: the next sync brings every row back
        server.store.sessions.put(token, session);
        // With the session back, the next foreground sync makes up the failed Sync all by asking
        // from row 0, and the tables fill again.
        leaveAndComeBack(dashboard);
        Host.settle();
        assertEquals("GET api/desk/sync?lastRowNum=0", last(server.requests("GET api/desk/sync")));
        assertEquals("1/3/3/3/2/3", counts());
        assertNotNull(db().getMstEmployeeDao().getEmployeeById("101"));
    }

    /**
     * Runs Sync all without settling, so callers can check the state before the answer arrives.
     */
    private static void syncAll(Activity dashboard) {
        ((NavigationView) view(dashboard, "navigation_view")).getMenu()
                .performIdentifierAction(dashboard.getResources().getIdentifier("menu_sync_all", "id", dashboard.getPackageName()), 0);
    }

    /** The error dialog's message, after which its OK closes it. */
    private static String closeError() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("an error dialog", d != null && d.isShowing());
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        ((Button) d.findViewById(android.R.id.button1)).performClick();
        Host.idle();
        return message;
    }

    private static DatabaseManager db() {
        return DatabaseManager.getInstance();
    }

    /** Rows of organization/employees/locations/Alice's locations/this app's appendix/app records. */
    private static String counts() {
        // The organization counts as present when its currency sign can be read.
        int org = db().getMstOrganizationDao().getCurrencySign() == null ? 0 : 1;
        int emps = 0;
        // Employees are counted by id; 201 is checked too, so a row for it would show as a fourth.
        for (String id : new String[] {"101", "102", "103", "201"}) {
            if (db().getMstEmployeeDao().getEmployeeById(id) != null) emps++;
        }
        return org + "/" + emps + "/" + db().getMstLocationDao().getLocations().size() + "/"
                + db().getMstEmpLocationDao().getLocations("101").size() + "/" + db().getMstAppendixDao().getAppendix("31").size()
                + "/" + db().getMstAppRecordDao().getRecords().size();
    }

    private static String header(Activity a, String idName) {
        // Reads a text view from the drawer's first header view.
        return ((TextView) ((NavigationView) view(a, "navigation_view")).getHeaderView(0)
                .findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()))).getText().toString();
    }

    /** The titles of the bottom tabs shown. */
    private static List<String> tabs(Activity a) {
        Menu menu = ((BottomNavigationView) view(a, "btm_nav_view")).getMenu();
        List<String> out = new ArrayList<>();
        // Hidden items are skipped, so a tab removed by permissions drops out of the list.
        for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).isVisible()) out.add(menu.getItem(i).getTitle().toString());
        return out;
    }

    private static String last(List<String> l) {
        // Expects a non-empty list; callers pass a request log that already holds syncs.
        return l.get(l.size() - 1);
    }
}
