/*
 * Checks where a launch leads, using Host's control of time: the splash waits 3 s, then opens the
 * tour on a first launch, login on a later one and the dashboard once signed in. Which case
 * applies comes from the two preferences that seenBefore() writes, the FIRST_TIME flag and a
 * version_code of 7. A lower stored version drops the session. The tour can also be opened from
 * the drawer, where closing it only finishes it.
 */
package com.britebex.app.desk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.britebex.app.desk.activities.IntroScreenActivity;
import com.britebex.app.desk.activities.SplashActivity;
import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.login.activities.LoginActivity;
import com.britebex.app.login.preferences.LoginPreference;

import org.junit.Test;

import deskstub.Host;

/** Start and the quick tour. */
public class StartTest extends DeskTest {

    @Test
    public void firstLaunchShowsSplashForThreeSecondsThenTheTour() {
        Activity splash = Host.launch();
        assertTrue(splash instanceof SplashActivity);
        Host.advance(2900);
        // At 2900 ms nothing has started; 100 ms more reaches 3000 ms and the tour opens.
        assertNull("nothing before 3 s", Host.nextIntent());
        Host.advance(100);
        assertTrue(Host.next() instanceof IntroScreenActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchOpensLogin() {
        seenBefore();
        Host.launch();
        Host.advance(3000);
        assertTrue(Host.next() instanceof LoginActivity);
    }

    @Test
    public void signedInLaunchOpensDashboard() {
        // signIn already calls seenBefore and stores a session, so this second launch skips login.
        signIn("ACME", "alice", "alice123");
        Host.launch();
        Host.advance(3000);
        assertTrue(Host.next() instanceof DashboardActivity);
    }

    @Test
    public void firstLaunchOfThisVersionClearsAnOldSession() {
        signIn("ACME", "alice", "alice123");
        // A stored version of 6, below the 7 that seenBefore writes, makes the launch clear the
        // session and open login.
        Host.app().getSharedPreferences("remember_preference", Context.MODE_PRIVATE).edit().putInt("version_code", 6).commit();
        Host.launch();
        Host.advance(3000);
        assertTrue(Host.next() instanceof LoginActivity);
        assertFalse(new LoginPreference().isLogin());
    }

    @Test
    public void closingTheTourOnFirstLaunchOpensLoginAndRemembersIt() {
        Host.launch();
        Host.advance(3000);
        Activity intro = Host.next();
        // The tour has five pages.
        assertEquals(5, ((androidx.viewpager.widget.ViewPager) view(intro, "vp_intro_screen")).getAdapter().getCount());
        click(intro, "iv_close");
        assertTrue(Host.next() instanceof LoginActivity);
        // Closing the tour records that the first launch is done.
        assertFalse(DeskAppManager.getInstance().launchFirstTime());
    }

    @Test
    public void tourFromTheDrawerClosesBackToTheDashboard() {
        Activity dashboard = signIn("ACME", "alice", "alice123");
        Host.next(); // the critical news the sync brought
        ((com.google.android.material.navigation.NavigationView) view(dashboard, "navigation_view")).getMenu()
                .performIdentifierAction(dashboard.getResources().getIdentifier("menu_quick_tour", "id", dashboard.getPackageName()), 0);
        Host.settle();
        Activity intro = Host.next();
        assertTrue(intro instanceof IntroScreenActivity);
        click(intro, "iv_close");
        assertTrue(intro.isFinishing());
        // Opened from the drawer, the closed tour finishes without starting login, leaving the
        // dashboard beneath it.
        assertNull("no login", Host.nextIntent());
    }
}
