/*
 * Tests the dashboard through the signed-in employee's screens: tabs, header, drawer, service
 * board list and summary, the date range dialog, the web pages and the critical news. The helpers
 * find views, fragments and menu ids by name, tap what shows a text, and check that each web page
 * loaded the expected path under WEB with a Bearer header. Settings go into server.store before
 * dashboard(...) signs in, because the first sync reads them; later changes take effect only after
 * another sync or refresh. Screens the app opens are taken one at a time with Host.next or
 * Host.nextIntent, so the tests also prove that nothing else opened.
 */
package com.britebex.app.desk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.app.desk.activities.DefaultScreenSelectionActivity;
import com.britebex.app.desk.homepage.v2.fragments.ServiceBoardListFragment;
import com.britebex.app.desk.homepage.v2.model.ServiceBoardDto;
import com.britebex.app.desk.homepage.v2.model.responses.Status;
import com.britebex.app.desk.ticket_listing.activities.TicketListActivity;
import com.britebex.app.desk.ticket_listing.fragments.TicketListFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import deskstub.Host;

/** The dashboard, service boards, date range, web pages and news. */
public class DashboardTest extends DeskTest {
    static final String WEB = "http://127.0.0.1:8089/web/ACME/";
    /**
     * Toast text shown when a feature needs the server; the offline test compares each refusal
     * with it.
     */
    static final String OFFLINE = "This feature is not available offline.";

    /** Signs in; the first sync brings the critical news over the dashboard. */
    static int id(String name) {
        // The id is looked up by name at run time; an unknown name gives 0.
        return Host.app().getResources().getIdentifier(name, "id", Host.app().getPackageName());
    }

    /** Taps the row or card that holds the text. */
    static void tap(Activity a, String text) {
        // The text is usually inside a row or card, so the walk climbs to the nearest clickable
        // ancestor before clicking.
        View v = Host.withText(a, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Host.settle();
    }

    static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /**
     * The row is an adapter position, and its holder must already be laid out or the lookup finds
     * no holder.
     */
    static void status(Activity d, int row) {
        ((RecyclerView) view(d, "recycler_view1")).findViewHolderForAdapterPosition(row).itemView.performClick();
        Host.settle();
    }

    /**
     * performIdentifierAction runs the item as if it had been chosen, so the drawer does not have
     * to be opened first.
     */
    static void drawer(Activity d, String item) {
        ((NavigationView) view(d, "navigation_view")).getMenu().performIdentifierAction(id(item), 0);
        Host.settle();
    }

    static void assertPage(Activity a, String url) {
        // The page must load WEB plus the path and send an Authorization header that begins with
        // "Bearer ".
        var web = shadowOf((WebView) view(a, "web_view"));
        assertEquals(WEB + url, web.getLastLoadedUrl());
        assertTrue(web.getLastAdditionalHttpHeaders().get("Authorization").startsWith("Bearer "));
    }

    /** The page that opened shows the URL; the user goes back from it. */
    static void visit(String url) {
        Activity page = Host.next();
        assertPage(page, url);
        page.finish();
        Host.settle();
    }

    static String day(int offset) {
        // Dates are formatted MM/dd/yyyy relative to today; day(-7) is seven days back and day(0)
        // is today.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    }

    /** The first fragment of the class shown on the screen, at any depth. */
    static <T> T child(Activity d, Class<T> cls) {
        // Fragments are searched from the activity's fragment manager down, so a fragment nested
        // in a dialog or pane is found too.
        return find(((FragmentActivity) d).getSupportFragmentManager().getFragments(), cls);
    }

    static <T> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            // A parent is checked before its children, and the first match in list order wins.
            if (cls.isInstance(f)) return cls.cast(f);
            // Each fragment's children are searched before its next sibling, so the search is
            // depth first.
            T c = find(f.getChildFragmentManager().getFragments(), cls);
            if (c != null) return c;
        }
        return null;
    }

    static boolean hasText(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        // findViewsWithText with this flag matches views whose text contains the string, ignoring
        // case, so the offline check can look for "internet".
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return !out.isEmpty();
    }

    /** Picks a row of the date range dialog and returns the dialog's window. */
    static View pickRange(Activity d, int row) {
        // The range dialog opens from the summary header; the first DialogFragment found is taken
        // as the dialog.
        click(d, "rl_date_range");
        // The row's radio button is clicked, not the row itself, because that is what selects the
        // range.
        View root = child(d, DialogFragment.class).getDialog().getWindow().getDecorView();
        ((RecyclerView) root.findViewById(id("rv_date_range"))).findViewHolderForAdapterPosition(row).itemView.findViewById(id("rb_n_days")).performClick();
        Host.settle();
        return root;
    }

    static Object arg(Activity d, String key) {
        // The arguments of the first ticket list fragment on screen show what the tablet pane was
        // asked to show; a missing key gives null.
        return child(d, TicketListFragment.class).getArguments().getSerializable(key);
    }

    static void offline() {
        // Only the active network is cleared and no callbacks run, so the screens learn the state
        // only when an action checks it.
        shadowOf((ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void dashboardShowsTheTabsHeaderAndDrawerOfTheEmployee() {
        Activity d = dashboard("alice");
        // Alice has more than one tab, so the bottom bar shows.
        assertEquals(View.VISIBLE, view(d, "btm_nav_view").getVisibility());
        assertNotNull("default tab", Host.withText(d, "Average close time: 2 days"));
        ImageButton news = view(d, "btn_header_news");
        // The header icon is checked by the drawable resource it was created from; it should
        // switch to the read icon after the news page is visited.
        assertEquals(R.drawable.ic_news_unread, shadowOf(news.getDrawable()).getCreatedFromResId());

        click(d, "lay_user_profile");
        DrawerLayout drawer = view(d, "main");
        // Twenty 50 ms steps give the drawer one second of animation frames; computeScroll
        // advances the slide on each.
        for (int i = 0; i < 20; i++) { // the frames that slide the drawer in
            Host.advance(50);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Alice Admin", text(d, "tv_emp_name"));
        assertEquals("Facility Manager", text(d, "tv_emp_title"));
        assertEquals("1.2.1", text(d, "tv_version_name"));
        // Opening the drawer asks for the employee's avatar, with empId 101 for this user.
        assertFalse("the avatar", server.requests("GET api/employee/profileImage?empId=101").isEmpty());

        click(d, "btn_header_help");
        Intent help = Host.nextIntent();
        // Help goes through an intent that carries the page URL and a title as extras, rather than
        // loading in place.
        assertEquals(WEB + "knowledge/helplink/686?empid=101", help.getStringExtra("URL"));
        assertEquals("Help: Internal", help.getStringExtra("TITLE"));

        click(d, "btn_header_news");
        Activity page = Host.next();
        assertPage(page, "news?os=1&empid=101");
        page.onBackPressed();
        Host.settle();
        // Coming back from the news page marks it read, so the header icon changes.
        assertEquals(R.drawable.ic_news_read, shadowOf(news.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void oneTabHidesTheBar() {
        Activity d = dashboard("bob");
        // An employee with one tab has nothing to switch to, so the bar is gone.
        assertEquals(View.GONE, view(d, "btm_nav_view").getVisibility());
        // This employee gets no default board picker after the first sync.
        assertNull("bob may pick no default", Host.next());
    }

    @Test
    public void boardListOpensTheDefaultBoardSearchesAndOpensTicketsOfAStatus() throws Exception {
        JsonObject p = server.store.find("permissions", "empId", "101");
        // Type 2 and board 6 make that board the default, so the dashboard opens straight into its
        // summary.
        p.addProperty("defaultServiceBoardTypeId", 2);
        p.addProperty("defaultServiceBoardId", 6);
        Activity d = dashboard("alice");
        assertEquals("SparkIT Support", text(d, "header_text"));
        // Back leaves the default board for the list of boards of the same type.
        click(d, "iv_back");
        List<String> t = Host.texts(d);
        int i = t.indexOf("CleanCo Services");
        // Each board row shows its name followed by count and status pairs, here 1 Open and 0 In
        // progress.
        assertEquals(List.of("CleanCo Services", "1", "Open", "0", "In progress"), t.subList(i, i + 5));

        // Typing filters the list by name, so a board whose name does not match disappears.
        type(d, "atv_service_board", "spark");
        Host.settle();
        assertNull(Host.withText(d, "CleanCo Services"));
        // A search that matches nothing shows the empty view of the list fragment.
        type(d, "atv_service_board", "zz");
        Host.settle();
        assertEquals(View.VISIBLE, child(d, ServiceBoardListFragment.class).getView().findViewById(id("tv_no_data")).getVisibility());
        pull(d, "srl_service_board_list");
        // Two requests prove that the pull fetched the list again after the first load; the pull
        // also clears the search text.
        assertEquals(2, server.requests("GET api/desk/serviceBoardList?serviceBoardTypeId=2&empId=101").size());
        assertNotNull("search cleared", Host.withText(d, "CleanCo Services"));

        // Opening a board shows its summary, with unread counts, and the add button.
        tap(d, "CleanCo Services");
        assertNotNull(Host.withText(d, "1 (1 unread)"));
        assertEquals(View.VISIBLE, view(d, "fab_add").getVisibility());
        // Row 1 of the status list opens the ticket list screen, carrying that status and the
        // board with its id and access id.
        status(d, 1);
        Intent list = Host.nextIntent();
        assertEquals(TicketListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, ((Status) list.getSerializableExtra(TicketListFragment.EXTRA_STATUS)).statusId);
        ServiceBoardDto board = (ServiceBoardDto) list.getSerializableExtra(TicketListFragment.EXTRA_SERVICE_BOARD_DTO);
        assertEquals("5", board.getServiceBoardId());
        assertEquals("CLEANCO", board.getAccessId());

        click(d, "navigation_publish");
        // The publish tab has one board, which opens at once and without a back arrow.
        assertNotNull("its one board opens", Host.withText(d, "Acme Maintenance for Customers"));
        assertEquals(View.GONE, view(d, "iv_back").getVisibility());
    }

    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h800dp")
    public void onATabletTheTicketsOpenInTheRightPane() {
        // On a wide screen the ticket list starts with all tickets, so no status argument is set.
        Activity d = dashboard("alice");
        assertNull("all tickets first", arg(d, TicketListFragment.EXTRA_STATUS));
        // Tapping row 2 replaces the pane's list with that status instead of starting a screen, as
        // the null next intent shows.
        status(d, 2);
        assertEquals(2, ((Status) arg(d, TicketListFragment.EXTRA_STATUS)).statusId);
        assertNull("no screen", Host.nextIntent());

        click(d, "navigation_subscribe");
        tap(d, "SparkIT Support");
        assertEquals("6", ((ServiceBoardDto) arg(d, TicketListFragment.EXTRA_SERVICE_BOARD_DTO)).getServiceBoardId());
        // Back on a tablet closes the board and its ticket pane together.
        d.onBackPressed();
        Host.settle();
        assertNull("back closes the board and its tickets", child(d, TicketListFragment.class));
    }

    @Test
    public void dateRangePresetsAndACustomRangeOfAtMost180DaysRefetch() {
        Activity d = dashboard("alice");
        View dialog = pickRange(d, 0);
        // Row 0 belongs to the first preset; all four choices are checked by their text in the
        // dialog window.
        for (String t : new String[] {"Last 7 days", "Last 30 days", "Last 90 days", "Custom (maximum 180 days)"}) assertTrue(t, hasText(dialog, t));
        dialog.findViewById(id("tv_add")).performClick();
        Host.settle();
        assertNotNull(Host.withText(d, "7 days"));
        assertNotNull(Host.withText(d, "3 (2 unread)"));
        // The summary is fetched again with the range's start and end dates, their slashes encoded
        // as %2F.
        assertEquals(1, server.requests("GET api/desk/serviceBoardMatrix?serviceBoardTypeId=1&empId=101&showUnReadCount=true&startDate="
                + day(-7).replace("/", "%2F") + "&endDate=" + day(0).replace("/", "%2F")).size());

        // Row 3 is the custom range, whose start and end are chosen in date pickers.
        dialog = pickRange(d, 3);
        dialog.findViewById(id("lay_start_date")).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A start date in 2000 is far beyond 180 days back, so the range is expected to be clamped
        // rather than kept.
        picker.updateDate(2000, 0, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        dialog.findViewById(id("tv_add")).performClick();
        Host.settle();
        // The clamped range runs from 179 days back to today, which is 180 days counting both
        // ends.
        assertNotNull(Host.withText(d, "Custom dates: " + day(-179) + " - " + day(0)));
        // The count goes up for a ticket 20 days back, while one 200 days back stays outside the
        // clamped range.
        assertNotNull("20 days back counts, 200 days back does not", Host.withText(d, "5 (2 unread)"));
    }

    @Test
    public void webPagesOpenWithTheSessionAndTheReportsBridgeOpensAReport() throws Exception {
        Activity d = dashboard("alice");
        drawer(d, "menu_help");
        visit("content/html/apps/desk/faq.html");
        drawer(d, "menu_whats_new");
        visit("content/html/apps/desk/android/releases.html");
        drawer(d, "menu_appendix");
        Activity appendix = Host.next();
        // The appendix lists only this app's pages, so another app's page is not shown.
        assertNull("another app's page", Host.withText(appendix, "Another app's page"));
        tap(appendix, "Escalation contacts");
        visit("appendix/view/2?os=1&empid=101");
        appendix.finish();
        Host.settle();
        drawer(d, "menu_settings");
        Activity settings = Host.next();
        // Entries come in pairs of a view id and the path its page should load, so the loop steps
        // by 2.
        String[] options = {"tv_default_sb", "desk/DefaultSetting", "tv_manage_users", "admin/users", "tv_notification", "employee/notification"};
        for (int i = 0; i < options.length; i += 2) {
            click(settings, options[i]);
            visit(options[i + 1] + "?os=1&empid=101");
        }
        settings.finish();
        Host.settle();

        click(d, "navigation_reports");
        assertPage(d, "desk/deskReports?os=1&empid=101");
        WebView reports = view(d, "web_view");
        // The reports page keeps every link on itself, so the last loaded URL stays the reports
        // page.
        shadowOf(reports).getWebViewClient().shouldOverrideUrlLoading(reports, WEB + "elsewhere");
        assertEquals("links stay put in reports", WEB + "desk/deskReports?os=1&empid=101", shadowOf(reports).getLastLoadedUrl());
        // "ok" is the name the page's script uses to reach the app; the bridge's class is not
        // visible here, so it is called by reflection.
        Object bridge = shadowOf(reports).getJavascriptInterface("ok"); // as the page's link calls it
        // setAccessible lets the call go through even if the bridge class is not public.
        java.lang.reflect.Method m = bridge.getClass().getMethod("performClick", String.class, String.class);
        m.setAccessible(true);
        m.invoke(bridge, "desk/report/status?empid=101", "Tickets by status");
        Activity report = Host.next();
        assertPage(report, "desk/report/status?empid=101");
        assertNotNull(Host.withText(report, "Tickets by status"));
    }

    @Test
    public void theDefaultBoardPickerOpensAfterEachSyncUntilADefaultIsSet() {
        // This employee has no default board, so the picker opens after the first sync, loading
        // the DefaultSetting page.
        Activity d = dashboard("carol");
        Activity picker = Host.next();
        assertTrue(picker instanceof DefaultScreenSelectionActivity);
        assertPage(picker, "desk/DefaultSetting?os=1&empid=103");
        WebView page = view(picker, "web_view");
        // Following the set link loads it in the same view, as the next assertion checks.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, WEB + "desk/DefaultSetting/set?empid=103&type=2");
        assertPage(picker, "desk/DefaultSetting/set?empid=103&type=2");
        click(picker, "iv_cross");
        assertTrue(picker.isFinishing());

        drawer(d, "menu_sync_all");
        // Every sync brings the critical news again, and after it the picker, because no default
        // is set yet.
        Host.next(); // the critical news again
        assertTrue(Host.next() instanceof DefaultScreenSelectionActivity);
        // With a default board type stored, the next sync opens the news but no picker.
        server.store.find("permissions", "empId", "103").addProperty("defaultServiceBoardTypeId", 2);
        drawer(d, "menu_sync_all");
        Host.next();
        assertNull(Host.next());
    }

    @Test
    public void criticalNewsIsShownUntilGotItAcknowledgesIt() {
        Activity d = signIn("ACME", "alice", "alice123");
        Activity news = Host.next();
        assertPage(news, "news/content/7");
        View gotIt = view(news, "tv_got_it");
        // Got it starts disabled, so the news cannot be closed at once.
        assertFalse(gotIt.isEnabled());
        news.onBackPressed();
        // Back is ignored while the news is unacknowledged.
        assertFalse("no way round it", news.isFinishing());
        Host.settle(); // the page shows
        // Got it is enabled only after the page has shown and 10 seconds have passed.
        Host.advance(10_000);
        assertTrue(gotIt.isEnabled());
        click(news, "tv_got_it");
        // Acknowledging sends one DELETE naming the employee and the news item, and no other
        // delete is made.
        assertEquals(List.of("DELETE api/communication/readNotifications?empId=101&communicationId=7"), server.requests("DELETE"));
        assertTrue(news.isFinishing());

        drawer(d, "menu_sync_all");
        // Once acknowledged, a later sync brings no news screen.
        assertNull("acknowledged", Host.next());
    }

    @Test
    public void offlineTheBoardsAndSummaryRefuseWhatNeedsTheServer() {
        Activity d = dashboard("alice");
        // The request count is taken before going offline, so the last assertion proves that no
        // refused action reached the server.
        int served = server.log.size();
        offline();
        // A status row is refused with the offline toast and opens no screen; each toast is reset
        // so the next check sees only its own.
        status(d, 1);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextIntent());
        ShadowToast.reset();
        click(d, "rl_date_range");
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(d, "fab_add");
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());

        click(d, "navigation_subscribe");
        // The subscribe tab shows a dialog about the missing internet connection instead of
        // loading boards.
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "internet"));
        click(d, "navigation_reports");
        // Offline, the reports tab never loads a page into its web view.
        assertNull(shadowOf((WebView) view(d, "web_view")).getLastLoadedUrl());
        assertEquals(served, server.log.size());
    }
}
