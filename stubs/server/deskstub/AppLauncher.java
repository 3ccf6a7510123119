package deskstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The start command's launcher (README): starts the stand-in server and the app from its launcher activity, lets
 * the splash's 3 s pass, follows each activity the app starts, and for each screen saves a PNG under
 * target/screens/ and prints its visible texts, with the dialog on top of it, and the toast shown since the step
 * before. -Dsteps="id|id=text|@text|back|pick=file|mic=file|wait=s|..." plays a user's taps (on a view by its id, or
 * on the view showing a text), typing (into a search box: the query, then the keyboard's search key) and back presses
 * on the dialog on top when one shows, else on the screen on top, one after the other; the system's permission dialog
 * takes @Allow or @Deny, pick=file answers the other program that the app asked for a result (camera, gallery,
 * document picker), mic=file is what the microphone hears from then on, and wait=s lets seconds pass.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private int mShown;
    private int mToasts;
    private Activity mLast;

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server on " + Host.server().url());
        show(Host.launch());
        follow();
        String steps = System.getProperty("steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\|")) {
            Activity top = Host.top();
            Dialog dialog = dialog();
            View root = (dialog != null ? dialog.getWindow() : top.getWindow()).getDecorView();
            String where = dialog != null ? "the dialog on " + top.getClass().getSimpleName() : top.getClass().getSimpleName();
            System.out.println("[step] " + step);
            if (step.startsWith("pick=")) {
                if (Host.outside() == null) throw new IllegalStateException("no other program asked for");
                Host.pick(new File(step.substring("pick=".length())));
            } else if (Host.permissionsAsked() != null && (step.equals("@Allow") || step.equals("@Deny"))) {
                Host.answerPermissions(step.equals("@Allow"));
            } else if (step.startsWith("mic=")) {
                Host.hear(new File(step.substring("mic=".length())));
            } else if (step.startsWith("wait=")) {
                // the main thread's clock and the real one, which the app's timers on their own threads follow
                for (long ms = Long.parseLong(step.substring("wait=".length())) * 1000; ms > 0; ms -= 100) {
                    Thread.sleep(100);
                    Host.advance(100);
                }
            } else if (step.equals("back")) {
                if (Host.outside() != null) Host.answer(Activity.RESULT_CANCELED, null);
                else if (dialog != null) dialog.onBackPressed();
                else top.onBackPressed();
            } else if (step.startsWith("@")) {
                View v = Host.withText(root, step.substring(1));
                if (v == null) throw new IllegalStateException("no text " + step.substring(1) + " on " + where);
                tap(v);
            } else {
                String[] kv = step.split("=", 2);
                int id = top.getResources().getIdentifier(kv[0], "id", top.getPackageName());
                View v = Host.shown(root, t -> t.getId() == id);
                if (id == 0 || v == null) throw new IllegalStateException("no shown view " + kv[0] + " on " + where);
                if (v instanceof SearchView && kv.length > 1) ((SearchView) v).setQuery(kv[1], true);
                else if (kv.length > 1) ((TextView) v).setText(kv[1]);
                else tap(v);
            }
            follow();
            if (ShadowToast.shownToastCount() > mToasts) System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            mToasts = ShadowToast.shownToastCount();
        }
    }

    /** Taps the view, or the clickable view or list row that holds it. */
    private static void tap(View v) {
        if (!v.isEnabled()) throw new IllegalStateException("the view is not enabled");
        while (!v.isClickable() && v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = parent;
        }
        v.performClick();
    }

    /** The dialog showing on top of the screen on top, or null. */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && d.getWindow() != null && (c == Host.top() || !(c instanceof Activity))) return d;
        }
        return null;
    }

    /** Lets time pass and shows each activity the app starts, until it starts no more; then the screen on top. */
    private void follow() throws Exception {
        int shown = mShown;
        Host.settle();
        Host.advance(3000);
        for (Activity next = Host.next(); next != null; next = Host.next()) {
            show(next);
            Host.advance(3000);
        }
        Host.settle();
        if (Host.top() != null && (mShown == shown || Host.top() != mLast)) show(Host.top());
    }

    /** Saves the screen as a PNG and prints its texts, and those of the dialog, the permission dialog or the other program on top. */
    private void show(Activity a) throws Exception {
        Host.settle();
        mLast = a;
        String name = ++mShown + "-" + a.getClass().getSimpleName();
        System.out.println("[screen " + name + "] " + Host.screenshot(a, name) + "\n  texts: " + Host.texts(a));
        Dialog d = dialog();
        if (d != null) {
            System.out.println("[dialog on " + name + "] " + Host.screenshot(d.getWindow(), name + "-dialog")
                    + "\n  texts: " + Host.texts(d.getWindow()));
        }
        if (Host.permissionsAsked() != null) {
            System.out.println("[permission dialog on " + name + "] " + Arrays.toString(Host.permissionsAsked()) + "\n  texts: [Allow, Deny]");
        }
        if (Host.outside() != null) {
            System.out.println("[other program on " + name + "] " + Host.outside().getAction() + " (answer it with pick=file)");
        }
    }
}
