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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Stand-in for the device that hosts the app under Robolectric: it starts the stand-in server, launches the
 * manifest's launcher activity, lets time pass, starts the activities the app asks for and keeps them on a stack as
 * Android does (results to their callers, covered screens paused and stopped, uncovered ones resumed), answers the
 * other programs the app asks for a result (camera, gallery, document picker), records what its microphone hears and
 * plays media as its player and decoder do, runs what Android's process start runs (the process lifecycle), and shows
 * each screen as a PNG and its visible texts.
 */
public final class Host {
    private static StubServer sServer;

    /** An activity on the stack: its controller, and who gets its result under which request. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final List<Object[]> results = new ArrayList<>(); // {request, result code, data} that came while covered
        Screen caller;
        Intent request;
        boolean resumed;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller) {
            this.controller = controller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private static final List<Screen> sStack = new ArrayList<>();
    /** Another program's screen that the app asked for a result, and the screen that asked. */
    private static Intent sOutside;
    private static Screen sOutsideCaller;
    private static ShadowActivity.PermissionsRequest sAnswered;
    /** What the microphone hears, or null: it hears nothing. */
    private static File sHeard;
    /** The page each web view shows. */
    private static final java.util.Map<View, String> sRendered = new java.util.WeakHashMap<>();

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

    /** The activity on top of the stack, or null. */
    public static Activity top() {
        return sStack.isEmpty() ? null : sStack.get(sStack.size() - 1).activity();
    }

    /** The other program's screen that the app asked for a result and that has not answered yet, or null. */
    public static Intent outside() {
        return sOutside;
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
     * Waits until the app has no request on its way (its HTTP client runs none, its image loader loads nothing), the
     * stand-in server got no new one and the main thread is idle, at most 20 s.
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
            quiet = now == served && runningCalls() == 0 && !imagesLoading() ? quiet + 1 : 0;
            if (quiet > 0) {
                sweep();
                for (Screen sc : new ArrayList<>(sStack)) render(sc.activity().getWindow().getDecorView());
            }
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

    /** Whether the image loader (Glide) has a load on its way, whose image the main thread gets once it is done. */
    private static boolean imagesLoading() {
        try {
            Field glide = com.bumptech.glide.Glide.class.getDeclaredField("glide");
            glide.setAccessible(true);
            if (glide.get(null) == null) return false;
            Field engine = com.bumptech.glide.Glide.class.getDeclaredField("engine");
            engine.setAccessible(true);
            Object e = engine.get(glide.get(null));
            Field jobs = e.getClass().getDeclaredField("jobs");
            jobs.setAccessible(true);
            Object j = jobs.get(e);
            synchronized (e) {
                for (String map : new String[] {"jobs", "onlyCacheJobs"}) {
                    Field f = j.getClass().getDeclaredField(map);
                    f.setAccessible(true);
                    if (!((java.util.Map<?, ?>) f.get(j)).isEmpty()) return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that the manifest names MAIN/LAUNCHER, as the launcher of a device does. */
    public static Activity launch() {
        while (nextIntent() != null) {
            // what an earlier run asked for is gone with its process
        }
        for (Screen s : sStack) s.activity().finish(); // and so are its screens
        sweep();
        sOutside = null;
        startProcessLifecycle();
        ShadowMediaPlayer.setMediaInfoProvider(Host::media);
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /**
     * Starts the activity of the intent on top of the stack, as Android does: it ends what FLAG_ACTIVITY_CLEAR_TASK
     * or FLAG_ACTIVITY_CLEAR_TOP clear, pauses the screen on top, brings the new one to the resumed state, then stops
     * the covered one. Its result goes to the screen on top when that asked for one, or with
     * FLAG_ACTIVITY_FORWARD_RESULT to the one that screen's result was for.
     */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        Screen top = sStack.isEmpty() ? null : sStack.get(sStack.size() - 1);
        int flags = intent.getFlags();
        for (int i = 0; i < sStack.size(); i++) {
            boolean sameClass = intent.getComponent().equals(sStack.get(i).activity().getComponentName());
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && sameClass) {
                for (Screen s : sStack.subList(i, sStack.size())) s.activity().finish();
                break;
            }
        }
        Screen screen;
        try {
            screen = new Screen(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (top != null && (flags & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) {
            screen.caller = top.caller;
            screen.request = top.request;
            top.caller = null;
        } else if (top != null && requestCode(intent) >= 0) {
            screen.caller = top;
            screen.request = intent;
        }
        cover(top);
        sStack.add(screen);
        screen.controller.setup();
        screen.resumed = true;
        if (top != null) stop(top);
        idle();
        sweep();
        return screen.activity();
    }

    /**
     * Starts the next activity the app asked for, or returns null when it asked for none. Another program's screen
     * that the app asks for a result covers the app until {@link #answer} answers it.
     */
    public static Activity next() {
        for (Intent intent = nextIntent(); intent != null; intent = nextIntent()) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app().getPackageName())) {
                return start(intent);
            }
            boolean permissions = android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()); // see answerPermissions
            if (!permissions && requestCode(intent) >= 0 && !sStack.isEmpty()) {
                sOutside = intent;
                sOutsideCaller = sStack.get(sStack.size() - 1);
                cover(sOutsideCaller);
                stop(sOutsideCaller);
            }
        }
        return null;
    }

    /** The intent of the next activity the app asked for, without starting it (another program's screen, say). */
    public static Intent nextIntent() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The other program's screen answers the app with the result code and data; the screen that asked resumes. */
    public static void answer(int resultCode, Intent data) {
        sOutsideCaller.results.add(new Object[] {sOutside, resultCode, data});
        sOutside = null;
        sweep();
    }

    /**
     * Answers the other program's screen with the file, as that program would: the camera writes it to the
     * EXTRA_OUTPUT it was given; the gallery and the document picker return its content URI, which the device's media
     * and documents providers serve (its path, name and bytes).
     */
    public static void pick(File file) throws java.io.IOException {
        android.net.Uri out = sOutside.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (out != null) {
            try (java.io.OutputStream o = app().getContentResolver().openOutputStream(out)) {
                java.nio.file.Files.copy(file.toPath(), o);
            }
            answer(Activity.RESULT_OK, null);
            return;
        }
        android.net.Uri uri = (sOutside.getData() != null ? sOutside.getData()
                : android.net.Uri.parse("content://com.android.externalstorage.documents/document")).buildUpon()
                .appendPath(file.getName()).build();
        android.database.MatrixCursor row = new android.database.MatrixCursor(new String[] {"_data", "_display_name", "_size"});
        row.addRow(new Object[] {file.getAbsolutePath(), file.getName(), file.length()});
        android.content.ContentProvider provider = new android.content.ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
                return row;
            }

            @Override
            public android.os.ParcelFileDescriptor openFile(android.net.Uri u, String mode) throws java.io.FileNotFoundException {
                return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            }

            @Override
            public String getType(android.net.Uri u) {
                return null;
            }

            @Override
            public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) {
                return null;
            }

            @Override
            public int delete(android.net.Uri u, String s, String[] a) {
                return 0;
            }

            @Override
            public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) {
                return 0;
            }
        };
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = uri.getAuthority();
        info.exported = true;
        provider.attachInfo(app(), info);
        ShadowContentResolver.registerProviderInternal(uri.getAuthority(), provider);
        answer(Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The microphone hears the file from now on: a recording that the app stops afterwards holds its bytes. */
    public static void hear(File sound) {
        sHeard = sound;
    }

    /**
     * The device's microphone behind Robolectric's recorder: a recording that stops holds what the microphone heard,
     * written to the output file the app gave; when it heard nothing, nothing is written.
     */
    @Implements(android.media.MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            if (getState() == STATE_RECORDING && sHeard != null && getOutputPath() != null) {
                try {
                    java.nio.file.Files.copy(sHeard.toPath(), new File(getOutputPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
            super.stop();
        }
    }

    /**
     * What the device's player knows of the media that the app plays (a local file or a stand-in server URL): it
     * reads the media, and its decoder takes the length from it. Media that it can't read or decode never gets
     * prepared, as on a device, where only an error listener would hear of it.
     */
    private static ShadowMediaPlayer.MediaInfo media(DataSource source) {
        long length = -1;
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            String where = (String) f.get(source);
            try (java.io.InputStream in = where.startsWith("http") ? new java.net.URL(where).openStream() : new java.io.FileInputStream(where)) {
                length = Decoder.lengthMillis(in.readAllBytes());
            }
        } catch (java.io.IOException e) {
            // not found, or the server refused it
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return length < 0 ? new ShadowMediaPlayer.MediaInfo(0, -1) : new ShadowMediaPlayer.MediaInfo((int) length, 0);
    }

    /**
     * What the device's renderer does once it has drawn the page that a web view loaded: it tells the view's client
     * that the page started, became visible and finished.
     */
    private static void render(View v) {
        if (v instanceof android.webkit.WebView) {
            android.webkit.WebView web = (android.webkit.WebView) v;
            String url = shadowOf(web).getLastLoadedUrl();
            android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
            if (url != null && client != null && !url.equals(sRendered.put(web, url))) {
                client.onPageStarted(web, url, null);
                client.onPageCommitVisible(web, url);
                client.onPageFinished(web, url);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) render(((ViewGroup) v).getChildAt(i));
    }

    /** The permissions that the screen on top asked for and that the system's dialog has not answered yet, or null. */
    public static String[] permissionsAsked() {
        Activity top = top();
        ShadowActivity.PermissionsRequest r = top == null ? null : shadowOf(top).getLastRequestedPermission();
        return r == null || r == sAnswered ? null : r.requestedPermissions;
    }

    /** The system's permission dialog answers the screen on top: all that it asked for are allowed, or none. */
    public static void answerPermissions(boolean allow) {
        ShadowActivity.PermissionsRequest r = shadowOf(top()).getLastRequestedPermission();
        sAnswered = r;
        if (allow) shadowOf(app()).grantPermissions(r.requestedPermissions);
        int[] results = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        top().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    /** The request code the app started the intent with (-1: it asked for no result). */
    private static int requestCode(Intent intent) {
        try {
            Method m = instrumentation().getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            m.setAccessible(true);
            Object target = m.invoke(instrumentation(), intent);
            Field code = target.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            return code.getInt(target);
        } catch (java.lang.reflect.InvocationTargetException e) {
            return -1; // an intent that no activity started (the launcher's)
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the app asked for one of its own activities that is not started yet. */
    private static boolean startPending() {
        try {
            Field f = instrumentation().getClass().getDeclaredField("startedActivities");
            f.setAccessible(true);
            for (Object i : (List<?>) f.get(instrumentation())) {
                ComponentName cn = ((Intent) i).getComponent();
                if (cn != null && cn.getPackageName().equals(app().getPackageName())) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object instrumentation() {
        return org.robolectric.shadow.api.Shadow.extract(((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
    }

    private static void stop(Screen s) {
        if (!s.stopped) {
            s.controller.stop();
            s.stopped = true;
        }
    }

    private static void cover(Screen top) {
        if (top != null && top.resumed) {
            top.controller.pause();
            top.resumed = false;
        }
    }

    /**
     * What Android does once activities finish, unless a started activity is on its way to the top: they leave the
     * stack, their results go to their callers, the screen now on top restarts, takes its results and resumes, and
     * the finished ones stop and are destroyed.
     */
    private static void sweep() {
        if (startPending()) return;
        List<Screen> gone = new ArrayList<>();
        for (Screen s : new ArrayList<>(sStack)) {
            if (!s.activity().isFinishing()) continue;
            sStack.remove(s);
            gone.add(s);
            cover(s);
            if (s.caller != null) {
                s.caller.results.add(new Object[] {s.request, shadowOf(s.activity()).getResultCode(), shadowOf(s.activity()).getResultIntent()});
            }
        }
        Screen top = sStack.isEmpty() ? null : sStack.get(sStack.size() - 1);
        boolean uncover = top != null && sOutside == null && (!top.resumed || !top.results.isEmpty());
        if (uncover) {
            cover(top);
            if (top.stopped) top.controller.restart();
            top.stopped = false;
            for (Object[] r : top.results) shadowOf(top.activity()).receiveResult((Intent) r[0], (Integer) r[1], (Intent) r[2]);
            top.results.clear();
            top.controller.resume().topActivityResumed(true);
            top.resumed = true;
        }
        for (Screen s : gone) {
            stop(s);
            s.controller.destroy();
        }
        if (uncover || !gone.isEmpty()) idle();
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
        sStack.clear();
        sOutside = null;
        sAnswered = null;
        sHeard = null;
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
        return withText(a.getWindow().getDecorView(), text);
    }

    /** The first visible view under the root (a dialog's window, say) whose text is the given one. */
    public static TextView withText(View v, String text) {
        return (TextView) shown(v, t -> t instanceof TextView && text.contentEquals(((TextView) t).getText()));
    }

    /** The first view under the root, in layout order, that is shown (it and all that hold it visible) and passes the test. */
    public static View shown(View v, Predicate<View> test) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (test.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View t = shown(g.getChildAt(i), test);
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
