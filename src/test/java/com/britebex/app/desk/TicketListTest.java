/*
 * Robolectric tests of the ticket list opened from a status on the dashboard: paging, search, the
 * All and My tabs, pull to refresh, and the filter screen on phone and tablet layouts. The static
 * helpers here are shared with TicketActionsTest. They find views by exact visible text across the
 * activity window and any showing dialog windows, and tap by climbing from the text to its nearest
 * clickable ancestor. They also scroll the ticket RecyclerView until a card is bound, and read the
 * request bodies the stub server recorded. Each helper that interacts settles Host afterwards, so
 * tests can assert right after a call.
 */
package com.britebex.app.desk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.filters.activities.FilterActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import deskstub.Host;
import deskstub.StubServer;

/** The ticket list and its filters, from a board's status on the dashboard. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TicketListTest extends DeskTest {
    /**
     * Card titles of three fixture tickets, matched exactly as shown on screen.
     */
    static final String T1 = "#1001 Light out in meeting room 2", T2 = "#1002 Leak under kitchen sink", T5 = "#1005 Light out in corridor";

    /** Starts the screen the app asked for. */
    static Activity open() {
        // Starts the screen the app asked for, then settles so its first load has finished before
        // it is returned.
        Activity a = Host.next();
        Host.settle();
        return a;
    }

    /** The list of a status of the internal board. */
    static Activity list(String user, String status) {
        Activity d = dashboard(user);
        tap(d, status);
        return open();
    }

    /**
     * The activity window comes first. Each showing dialog is inserted at index 1, so the last
     * dialog found sits directly after the activity window.
     */
    static List<View> roots(Activity a) {
        List<View> out = new ArrayList<>();
        out.add(a.getWindow().getDecorView());
        dialogs(((FragmentActivity) a).getSupportFragmentManager(), out);
        return out;
    }

    /**
     * Dialog fragments are recursed through their child managers only while added, which also
     * finds dialogs opened from inside fragments.
     */
    private static void dialogs(FragmentManager fm, List<View> out) {
        for (Fragment f : fm.getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing()) out.add(1, d.getWindow().getDecorView());
            if (f.isAdded()) dialogs(f.getChildFragmentManager(), out);
        }
    }

    /**
     * Walks depth first in layout order and skips any subtree that is not VISIBLE. Empty text
     * views are left out.
     */
    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Only an exact full-text match counts, not a substring. The first visible match in
     * depth-first order is returned.
     */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    /** The text on screen, dialogs first, or null. */
    static View shown(Activity a, String text) {
        // Roots are searched in the order roots() returns them, and a match in an earlier window
        // wins.
        for (View root : roots(a)) {
            View v = find(root, text);
            if (v != null) return v;
        }
        return null;
    }

    static void tap(Activity a, String text) {
        View v = shown(a, text);
        // If the text is missing, the failure message lists every text on screen.
        assertNotNull(text + " in " + Host.texts(a), v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Host.settle();
    }

    static View card(Activity a, String title) {
        RecyclerView rv = view(a, "rv_tickets");
        View v = find(a.getWindow().getDecorView(), title);
        // Cards outside the viewport are not bound, so the list is scrolled one position at a time
        // until the title appears or the adapter's items run out.
        for (int i = 0; v == null && i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            Host.settle();
            v = find(a.getWindow().getDecorView(), title);
        }
        assertNotNull(title, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void in(View card, String idName) {
        // The id is resolved by name within this card only, so the same control on another card is
        // not hit.
        View v = card.findViewById(card.getResources().getIdentifier(idName, "id", Host.app().getPackageName()));
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Host.settle();
    }

    static JsonObject lastBody(StubServer s) {
        // Fails with an index error if no request body has been recorded yet.
        return s.bodies.get(s.bodies.size() - 1);
    }

    static JsonObject sent(StubServer s, String field) {
        // Searches from the newest body back and returns the first one that has the field. Later
        // requests without that field do not hide it; null means no body carried it.
        for (int i = s.bodies.size() - 1; i >= 0; i--) if (s.bodies.get(i).has(field)) return s.bodies.get(i);
        return null;
    }

    static Activity filters(Activity list) {
        click(list, "btn_filter_ticket");
        return open();
    }

    static void apply(Activity list, Activity filters) {
        click(filters, "tv_apply_filter");
        // Settles so the list's reload with the chosen filters has been answered.
        Host.settle();
    }

    static int rows(Activity a) {
        // Counts adapter items, including rows that are not on screen.
        return ((RecyclerView) view(a, "rv_tickets")).getAdapter().getItemCount();
    }

    /** Opens the option and leaves it before the server answers with its list; the screen still takes taps. */
    void leaveBeforeTheList(Activity filters, String option) {
        // While this lock is held the stub server answers nothing, so the option's list is still
        // pending when the screen is left. Host.idle runs the click and the back press meanwhile.
        synchronized (server.store) { // the server answers nothing meanwhile
            View v = shown(filters, option);
            while (!v.isClickable()) v = (View) v.getParent();
            v.performClick();
            Host.idle();
            filters.onBackPressed();
            Host.idle();
        }
        // Releasing the lock lets the late answer arrive. The window must then still accept
        // touches, with FLAG_NOT_TOUCHABLE cleared.
        Host.settle();
        assertEquals(0, filters.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void aStatusOpensItsTicketsAndScrollingPagesToTheLastPage() {
        JsonArray tickets = server.store.table("tickets");
        // Twenty-two copies of ticket 1001 plus the two open fixtures make 24 open tickets: a
        // first page of 20 and a second page of 4.
        for (int i = 0; i < 22; i++) {
            JsonObject t = server.store.find("tickets", "id", "1001").deepCopy();
            t.addProperty("id", 5000 + i);
            t.addProperty("taskName", "Bulb " + i);
            tickets.add(t);
        }
        Activity list = list("alice", "Open");
        assertNotNull(Host.withText(list, "Open tickets"));
        assertNotNull(Host.withText(list, "All (24)"));
        assertNotNull(Host.withText(list, "My (0)"));
        assertEquals(20, rows(list));
        assertEquals("1", lastBody(server).get("statusIds").getAsString());

        RecyclerView rv = view(list, "rv_tickets");
        rv.scrollToPosition(19);
        Host.settle();
        // Scrolling to row 19, the last of page 1, asks for page 2.
        assertEquals(2, lastBody(server).get("pageNo").getAsInt());
        assertEquals(24, rows(list));
        rv.scrollToPosition(23);
        Host.settle();
        // Reaching row 23 must request no page 3.
        for (JsonObject b : server.bodies) assertFalse("the last page asks no more", b.has("pageNo") && b.get("pageNo").getAsInt() > 2);
    }

    @Test
    public void searchTabsAndPullToRefresh() throws Exception {
        Activity list = list("alice", "All");
        SearchView search = view(list, "sv_ticket");
        search.setQuery("sink", true);
        Host.settle();
        assertEquals("sink", lastBody(server).get("searchBy").getAsString());
        assertNotNull(Host.withText(list, T2));
        assertNotNull(Host.withText(list, "All (1)"));

        search.setQuery("no such words", true);
        Host.settle();
        assertNotNull("a search with no match", Host.withText(list, "No tickets found."));
        // When nothing matches, the empty text replaces the list, which is set to GONE.
        assertEquals(View.GONE, view(list, "rv_tickets").getVisibility());
        search.setQuery("", false);
        Host.settle();
        assertNotNull(Host.withText(list, "All (5)"));

        ((TabLayout) view(list, "tab_layout")).getTabAt(1).select();
        Host.settle();
        // Tab 1 is My, sent as scope 1, so only tickets assigned to the user remain.
        assertEquals(1, lastBody(server).get("scope").getAsInt());
        assertNotNull(Host.withText(list, T2));
        assertNull(Host.withText(list, T1));

        // Reassigning 1002 on the server leaves My empty once the list is pulled to refresh.
        server.store.find("tickets", "id", "1002").addProperty("resEmpID", "102");
        pull(list, "srl_ticket_list");
        assertNotNull(Host.withText(list, "My (0)"));
        assertNotNull(Host.withText(list, "No tickets found."));
    }

    @Test
    public void filtersChosenOnAPhoneReloadTheListAndClearAllUndoesThem() {
        Activity list = list("alice", "All");
        Activity f = filters(list);
        leaveBeforeTheList(f, "Categories");
        tap(f, "Categories");
        tap(f, "Plumbing");
        assertNotNull(Host.withText(f, "Done (1)"));
        // Android ended the process while the user was away; the screen starts again from its state
        ActivityController<FilterActivity> again = Robolectric.buildActivity(FilterActivity.class, f.getIntent()).setup(leaveAndComeBack(f));
        Host.settle();
        assertTrue(Host.texts(again.get()).contains("Plumbing"));
        again.pause().stop().destroy();
        click(f, "tv_done_selection");
        tap(f, "Priorities");
        ((SearchView) view(f, "sv_filter_item")).setQuery("hi", false);
        Host.settle();
        // Searching "hi" inside the priority list hides the entries that do not match.
        assertNull("search inside the list", Host.withText(f, "Low"));
        tap(f, "High");
        click(f, "tv_done_selection");
        tap(f, "Expense");
        type(f, "et_max_expense", "5000");
        type(f, "et_min_expense", "500");
        // Typing 5000 gives $50.00, like the expense field elsewhere. An emptied minimum shows as
        // $0.00.
        type(f, "et_min_expense", ""); // emptied: zero
        assertEquals("$0.00", TicketActionsTest.text(f, "et_min_expense"));
        click(f, "tv_done_selection");
        assertNotNull(Host.withText(f, "Range: $0.00 - $50.00"));
        apply(list, f);

        JsonObject body = lastBody(server);
        assertEquals("2", body.get("categoryIds").getAsString());
        assertEquals("3", body.get("priorityIds").getAsString());
        assertEquals("0.0-50.0", body.get("minExpense").getAsString() + "-" + body.get("maxExpense").getAsString());
        // The badge counts the filter kinds in use: category, priority and expense make 3.
        assertEquals("3", TicketActionsTest.text(list, "tv_filter_count"));
        assertEquals(1, rows(list));
        assertNotNull(Host.withText(list, T2));

        f = filters(list);
        assertNotNull("the chosen filters come back", Host.withText(f, "Range: $0.00 - $50.00"));
        click(f, "tv_clear_filter");
        apply(list, f);
        // Clear all drops the categories from the next request and hides the badge.
        assertFalse(lastBody(server).has("categoryIds"));
        assertEquals(View.GONE, view(list, "tv_filter_count").getVisibility());
        assertNotNull(Host.withText(list, "All (5)"));
    }

    @Test
    public void aFilterThatLeavesNothingShowsTheEmptyText() {
        Activity list = list("alice", "All");
        Activity f = filters(list);
        leaveBeforeTheList(f, "Locations");
        tap(f, "Locations");
        // Locations are grouped by region, and each group shows how many of its entries are
        // picked.
        assertTrue("grouped by region", Host.texts(f).toString().contains("Central, 0 of 1 selected, North, 0 of 1 selected, South"));
        expand(f, "North");
        tap(f, "NP");
        click(f, "tv_done_selection");
        tap(f, "Categories");
        tap(f, "Plumbing");
        click(f, "tv_done_selection");
        apply(list, f);
        // Picking NP sends location 12. Combined with Plumbing, no ticket matches.
        assertEquals("12", lastBody(server).get("locationIds").getAsString());
        assertNotNull(Host.withText(list, "No tickets found."));
        assertNotNull(Host.withText(list, "All (0)"));
    }

    @Test
    public void aPublishedBoardFiltersByCustomerLocationAndDoneOnAnEmptyListKeepsTheScreen() {
        // Category 7 is removed from the store, so the published board's category list shows its
        // empty text. Done there keeps the filter screen open.
        server.store.table("categories").remove(server.store.find("categories", "id", "7"));
        Activity d = dashboard("alice");
        click(d, "navigation_publish");
        tap(d, "All");
        Activity list = open();
        Activity f = filters(list);
        tap(f, "Categories");
        assertNotNull(Host.withText(f, "No items found."));
        click(f, "tv_done_selection");
        leaveBeforeTheList(f, "Customer locations");
        tap(f, "Customer locations");
        expand(f, "Beta Stores");
        tap(f, "BO");
        click(f, "tv_done_selection");
        apply(list, f);
        JsonObject customer = lastBody(server).getAsJsonArray("customers").get(0).getAsJsonObject();
        assertEquals("BETA", customer.get("accessId").getAsString());
        // A customer location is sent under the customer's access id, with its location ids as a
        // string array.
        assertEquals("[\"22\"]", customer.get("locationIds").toString());
        assertEquals(1, rows(list));
        assertNotNull(Host.withText(list, "#3002 Outlet back door hinge"));

        f = filters(list);
        tap(f, "Customer locations");
        expand(f, "Beta Stores");
        tap(f, "BO");
        click(f, "tv_done_selection");
        apply(list, f);
        // Tapping BO again unpicks it, and with no location left the customers field is not sent.
        assertFalse("none left picked", lastBody(server).has("customers"));
    }

    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h800dp")
    public void onATabletTheListSitsBesideTheSummaryFiltersApplyAsCheckedAndDetailsRefreshBoth() {
        Activity d = dashboard("alice");
        tap(d, "Open");
        Activity f = filters(d);
        tap(f, "Electrical");
        apply(d, f);
        assertEquals("1", lastBody(server).get("categoryIds").getAsString());
        card(d, T1).performClick();
        Host.settle();
        Activity det = open();
        TicketActionsTest.act(det, "Pick up");
        tap(det, "Yes");
        int summaries = server.requests("GET api/desk/serviceBoardMatrix").size();
        det.onBackPressed();
        Host.settle();
        assertNotNull(find(card(d, T1), "Alice Admin"));
        assertNotNull(Host.withText(d, "My (1)"));
        assertTrue(server.requests("GET api/desk/serviceBoardMatrix").size() > summaries);
    }

    static void expand(Activity a, String group) {
        View v = find(a.getWindow().getDecorView(), group);
        while (!(v.getParent() instanceof ExpandableListView)) v = (View) v.getParent();
        ExpandableListView elv = (ExpandableListView) v.getParent();
        elv.performItemClick(v, elv.getPositionForView(v), 0);
        Host.settle();
    }
}
