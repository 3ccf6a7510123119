package deskstub;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command's launcher (README): starts the stand-in server and the app from its launcher activity, lets
 * the splash's 3 s pass, follows each activity the app starts, and for each screen saves a PNG under
 * target/screens/ and prints its visible texts. -Dsteps="id|id=text|@text|back|..." plays a user's taps (on a view by
 * its id, or on the view showing a text), typing and back presses on the screen on top, one after the other.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private final Deque<Activity> mScreens = new ArrayDeque<>();
    private int mShown;
    private Activity mLast;

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server on " + Host.server().url());
        show(Host.launch());
        follow();
        String steps = System.getProperty("steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\|")) {
            Activity top = mScreens.peek();
            System.out.println("[step] " + step);
            if (step.equals("back")) {
                top.onBackPressed();
            } else if (step.startsWith("@")) {
                View v = Host.withText(top, step.substring(1));
                if (v == null) throw new IllegalStateException("no text " + step.substring(1) + " on " + top.getClass().getSimpleName());
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
            } else {
                String[] kv = step.split("=", 2);
                View v = top.findViewById(top.getResources().getIdentifier(kv[0], "id", top.getPackageName()));
                if (v == null) throw new IllegalStateException("no view " + kv[0] + " on " + top.getClass().getSimpleName());
                if (kv.length > 1) ((TextView) v).setText(kv[1]);
                else v.performClick();
            }
            follow();
        }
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
        while (!mScreens.isEmpty() && mScreens.peek().isFinishing()) mScreens.pop();
        if (!mScreens.isEmpty() && (mShown == shown || mScreens.peek() != mLast)) show(mScreens.peek());
    }

    /** Saves the screen as a PNG and prints its texts. */
    private void show(Activity a) throws Exception {
        Host.settle();
        if (mScreens.peek() != a) mScreens.push(a);
        mLast = a;
        String name = ++mShown + "-" + a.getClass().getSimpleName();
        System.out.println("[screen " + name + "] " + Host.screenshot(a, name) + "\n  texts: " + Host.texts(a));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) {
            System.out.println("[dialog on " + name + "] " + Host.screenshot(d.getWindow(), name + "-dialog")
                    + "\n  texts: " + Host.texts(d.getWindow()));
        }
    }
}
