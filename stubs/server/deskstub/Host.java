package deskstub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Stand-in for the device that hosts the app under Robolectric: it starts the stand-in server, launches the
 * manifest's launcher activity, lets time pass, starts the activities the app asks for, runs what Android's
 * process start runs (the process lifecycle), and shows each screen as a PNG and its visible texts.
 */
public final class Host {
    private static StubServer sServer;

    private Host() {
    }

    /** The stand-in server, started once and back to its seed data on each call. */
    public static synchronized StubServer server() throws Exception {
        if (sServer == null) {
            sServer = new StubServer(StubServer.port(), StubServer.seedPath()).start();
            // the device trusts the stand-in's certificate (App Center's logs go over HTTPS)
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(sServer.tls.getSocketFactory());
        } else {
            synchronized (sServer.store) {
                sServer.store.reset();
            }
            synchronized (sServer) {
                sServer.log.clear();
                sServer.bodies.clear();
            }
        }
        return sServer;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main thread now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given time pass on the main thread's clock, running what falls due. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main thread until the condition holds (network replies arrive on other threads), at most 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return condition.getAsBoolean();
    }

    /**
     * Waits until the app has no request on its way (its HTTP client runs none), the stand-in server got no new one
     * and the main thread is idle, at most 20 s.
     */
    public static void settle() {
        int quiet = 0;
        int served = -1;
        long end = System.currentTimeMillis() + 20_000;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            idle();
            int now;
            synchronized (sServer) {
                now = sServer.log.size();
            }
            quiet = now == served && runningCalls() == 0 ? quiet + 1 : 0;
            served = now;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static int runningCalls() {
        try {
            Field f = Class.forName("com.britebex.app.login.network_layer.network.RetrofitNetworkManager").getDeclaredField("sHttpClient");
            f.setAccessible(true);
            return ((okhttp3.OkHttpClient) f.get(null)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that the manifest names MAIN/LAUNCHER, as the launcher of a device does. */
    public static Activity launch() {
        while (nextIntent() != null) {
            // what an earlier run asked for is gone with its process
        }
        startProcessLifecycle();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Starts the activity of the intent and brings it to the resumed state. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            ComponentName cn = intent.getComponent();
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the next activity the app asked for, or returns null when it asked for none. */
    public static Activity next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** The intent of the next activity the app asked for, without starting it (another program's screen, say). */
    public static Intent nextIntent() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * What Android's process start does for the process lifecycle (Robolectric runs no manifest providers): the
     * process lifecycle owner is attached to the application, so it follows the activities.
     */
    public static void startProcessLifecycle() {
        try {
            Method attach = ProcessLifecycleOwner.class.getDeclaredMethod("attach$lifecycle_process_release", android.content.Context.class);
            attach.setAccessible(true);
            attach.invoke(ProcessLifecycleOwner.get(), app());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends the app's process after a test: drops the app's static singletons, which Robolectric keeps from one
     * test's application to the next.
     */
    public static void endProcess() {
        settle(); // the replies still on their way are taken before the process goes
        try {
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            set(owner, "registry", new LifecycleRegistry(owner));
            for (String f : new String[] {"startedCounter", "resumedCounter"}) set(owner, f, 0);
            for (String f : new String[] {"pauseSent", "stopSent"}) set(owner, f, true);
            Class<?> db = Class.forName("com.britebex.app.desk.database.DatabaseManager");
            Field f = db.getDeclaredField("instance");
            f.setAccessible(true);
            Object open = f.get(null);
            if (open != null) db.getMethod("close").invoke(open);
            f.set(null, null);
            String[][] statics = {
                {"com.britebex.app.desk.prefs.AppPrefManager", "sInstance", "sLoginPref", "sEmployeeInfo", "sApiUserPreference"},
                {"com.britebex.app.desk.prefs.AppRememberPreference", "editor"},
                {"com.britebex.app.desk.DeskAppManager", "sActivity"},
                {"com.britebex.app.login.LoginAppManager", "sInstance"},
                {"com.microsoft.appcenter.utils.storage.SharedPreferencesManager", "sContext", "sSharedPreferences"},
                {"androidx.localbroadcastmanager.content.LocalBroadcastManager", "mInstance"},
                {"com.britebex.app.desk.media_attachment.manager.MediaRecorderManager", "mRecorder", "mTimer"},
                {"com.britebex.app.desk.media_attachment.manager.MediaPlayerManager", "mPlayer", "mMediaPlayerListener"},
            };
            Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
            // App Center starts afresh with each process, as on a device
            for (String c : new String[] {"com.microsoft.appcenter.AppCenter", "com.microsoft.appcenter.analytics.Analytics", "com.microsoft.appcenter.crashes.Crashes"}) {
                Method unset = Class.forName(c).getDeclaredMethod("unsetInstance");
                unset.setAccessible(true);
                unset.invoke(null);
            }
            for (String[] c : statics) {
                Class<?> cls = Class.forName(c[0]);
                for (int i = 1; i < c.length; i++) {
                    Field s = cls.getDeclaredField(c[i]);
                    s.setAccessible(true);
                    s.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the activity's window into target/screens/<name>.png. */
    public static File screenshot(Activity a, String name) throws Exception {
        return screenshot(a.getWindow(), name);
    }

    /** Draws a window (an activity's or a dialog's) into target/screens/<name>.png. */
    public static File screenshot(android.view.Window window, String name) throws Exception {
        View root = window.getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return out;
    }

    /** The texts of the visible text views of the activity's window, in layout order. */
    public static List<String> texts(Activity a) {
        return texts(a.getWindow());
    }

    /** The texts of the visible text views of a window, in layout order. */
    public static List<String> texts(android.view.Window window) {
        List<String> out = new ArrayList<>();
        collect(window.getDecorView(), out);
        return out;
    }

    /** The first visible view of the window whose text is the given one. */
    public static TextView withText(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
            else if (((TextView) v).getHint() != null) out.add("[" + ((TextView) v).getHint() + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static void set(Object o, String field, Object value) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(o, value);
    }
}
