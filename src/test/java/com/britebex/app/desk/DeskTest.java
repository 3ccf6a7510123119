package com.britebex.app.desk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.britebex.app.desk.activities.CriticalNewsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ActivityReflector;

import java.util.ArrayList;
import java.util.List;

import deskstub.Host;
import deskstub.StubServer;

/** Each test: the stand-in server back at its seed data, the app started fresh, its statics dropped afterwards. */
@RunWith(RobolectricTestRunner.class)
public abstract class DeskTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.server();
    }

    @After
    public void endProcess() {
        Host.endProcess();
    }

    /** A launch after the first one: the tour was seen and the app's data is of this version. */
    protected static void seenBefore() {
        Host.app().getSharedPreferences(DeskAppManager.class.getCanonicalName(), Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST_TIME", false).commit();
        Host.app().getSharedPreferences("remember_preference", Context.MODE_PRIVATE)
                .edit().putInt("version_code", 7).commit();
    }

    /** Starts the app, whose tour was seen before; returns the login screen that opens. */
    protected static Activity loginScreen() {
        seenBefore();
        Host.launch();
        Host.advance(3000);
        return Host.next();
    }

    /**
     * The user leaves the app: every started screen stops, and Android writes its saved state to a parcel for the
     * system. He comes back to the screen on top. Returns that screen's state as read back from the parcel, which
     * starts it again once Android has ended the process.
     */
    protected static Bundle leaveAndComeBack(Activity top) {
        List<Activity> started = new ArrayList<>();
        for (Stage s : new Stage[] {Stage.RESUMED, Stage.PAUSED, Stage.STARTED}) {
            started.addAll(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(s));
        }
        Bundle topState = null;
        for (Activity a : started) {
            ActivityReflector r = reflector(ActivityReflector.class, a);
            if (ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(a) == Stage.RESUMED) r.performPause();
            r.performStop(true, "stop");
            Bundle state = new Bundle();
            InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(a, state);
            Parcel parcel = Parcel.obtain();
            state.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            if (a == top) topState = parcel.readBundle(a.getClassLoader());
            parcel.recycle();
        }
        Host.advance(1000); // the process lifecycle reports the stop after 700 ms
        assertFalse(DeskAppManager.getInstance().isAppInForeground());
        reflector(ActivityReflector.class, top).performRestart(true);
        reflector(ActivityReflector.class, top).performResume(true, "resume");
        return topState;
    }

    /** Types the access id on the login screen, goes on, types the user id and password and taps Sign in. */
    protected static void enter(Activity login, String accessId, String userId, String password) {
        type(login, "et_access_id", accessId);
        click(login, "btn_next");
        Activity signin = Host.next();
        type(signin, "et_user_id", userId);
        type(signin, "et_password", password);
        click(signin, "btn_sign_in");
    }

    /** Starts the app and signs in through the login screens; returns the screen that opens (the dashboard) once it synced. */
    protected static Activity signIn(String accessId, String userId, String password) {
        enter(loginScreen(), accessId, userId, password);
        Activity dashboard = Host.next();
        Host.settle();
        return dashboard;
    }

    /** Signs in as the ACME user (password: the user id + "123") and closes the critical news the sync brought. */
    protected static Activity dashboard(String user) {
        Activity d = signIn("ACME", user, user + "123");
        Activity news = Host.next();
        assertTrue(news instanceof CriticalNewsActivity);
        news.finish();
        Host.settle();
        return d;
    }

    protected static <T extends View> T view(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        T v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + idName + " on " + a.getClass().getSimpleName());
        return v;
    }

    protected static void type(Activity a, String idName, String text) {
        ((TextView) view(a, idName)).setText(text);
    }

    /** Pulls the swipe-to-refresh layout down, as a user's swipe does, and lets the reload arrive. */
    protected static void pull(Activity a, String idName) throws ReflectiveOperationException {
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(view(a, idName))).onRefresh();
        Host.settle();
    }

    protected static void click(Activity a, String idName) {
        view(a, idName).performClick();
        Host.settle();
    }
}
