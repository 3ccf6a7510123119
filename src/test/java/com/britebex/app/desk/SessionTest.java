/*
 * Signs in, out and back through the login screens and checks both sides: the request bodies and
 * log that the server records, and what the app shows (the drawer header, field errors and
 * dialogs). Renewal is driven by shortening server.store.sessionMillis, so the sync after sign-in
 * finds a session that ends within 24 hours and logs in again first. Claims about order are
 * checked by positions in the full request log that server.requests("") returns. Dialog text comes
 * from the latest Robolectric dialog, and null means none is showing.
 */
package com.britebex.app.desk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.login.activities.LoginActivity;
import com.britebex.app.login.profile.ProfileActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import deskstub.Host;

/** Log in, log out, session renewal and profile. */
public class SessionTest extends DeskTest {

    @Test
    public void signInOpensTheDashboardForTheEmployee() {
        Activity dashboard = signIn("ACME", "alice", "alice123");
        assertTrue(dashboard instanceof DashboardActivity);
        // The first recorded body is the login request, which carries the three fields exactly as
        // typed.
        JsonObject login = server.bodies.get(0);
        assertEquals("ACME", login.get("accessId").getAsString());
        assertEquals("alice", login.get("userId").getAsString());
        assertEquals("alice123", login.get("password").getAsString());
        // the sync went out under the new session and the drawer shows the signed-in employee
        assertEquals("Alice Admin", ((TextView) view(dashboard, "tv_emp_name")).getText().toString());
        // No dialog means that neither the login nor the sync reported an error.
        assertNull(dialogMessage());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordStayOnTheLoginScreens() {
        Activity login = loginScreen();
        // Tapping Next with an empty access id only sets an error on the field and starts no
        // screen.
        click(login, "btn_next");
        assertEquals("Please enter your access ID.", String.valueOf(((TextView) view(login, "et_access_id")).getError()));
        assertNull(Host.nextIntent());
        type(login, "et_access_id", "ACME");
        click(login, "btn_next");
        Activity signin = Host.next();
        // Sign-in checks the user id first and then the password, one error per tap; no login
        // request goes out until both are filled.
        click(signin, "btn_sign_in");
        assertEquals("Please enter your user ID.", String.valueOf(((TextView) view(signin, "et_user_id")).getError()));
        type(signin, "et_user_id", "alice");
        click(signin, "btn_sign_in");
        assertEquals("Please enter your password.", String.valueOf(((TextView) view(signin, "et_password")).getError()));
        assertTrue(server.requests("POST api/account/login").isEmpty());

        type(signin, "et_password", "wrong");
        click(signin, "btn_sign_in");
        // The wrong password reaches the server once, and its refusal is shown as a dialog; the
        // button stays enabled so the user can try again.
        assertEquals(1, server.requests("POST api/account/login").size());
        assertEquals("The access id, user id or password is wrong.", dialogMessage());
        assertNull("no dashboard", Host.nextIntent());
        assertTrue(view(signin, "btn_sign_in").isEnabled());
    }

    @Test
    public void logoutFromTheDrawerEndsTheSessionAndOpensLogin() {
        Activity dashboard = signIn("ACME", "alice", "alice123");
        // The critical news screen is taken from the queue so the next intent checked is the one
        // that logout starts.
        Host.next(); // the critical news the sync brought
        menu(dashboard, "menu_logout");
        assertEquals(1, server.requests("POST api/account/logout").size());
        assertTrue("the token is gone on the server", server.store.sessions.isEmpty());
        Intent intent = Host.nextIntent();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // NEW_TASK and CLEAR_TASK must both be set, so the stack holding the dashboard is dropped;
        // the mask lets other flags vary.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // A fresh launch after logout goes to login, so the session was cleared on the device as
        // well.
        Host.launch();
        Host.advance(3000);
        assertTrue("a later start asks to sign in", Host.next() instanceof LoginActivity);
    }

    @Test
    public void aSessionEndingWithin24HoursIsRenewedBeforeTheSync() {
        // Sessions now last 2 h, which is inside the 24 h window, so the app renews right after
        // sign-in: two login requests in all.
        server.store.sessionMillis = 2 * 3600_000L;
        Activity dashboard = signIn("ACME", "alice", "alice123");
        List<String> log = server.requests("");
        // lastIndexOf finds the renewal, which must come before the first sync request in the full
        // log.
        int renewal = log.lastIndexOf("POST api/account/login");
        assertEquals(2, server.requests("POST api/account/login").size());
        assertTrue("renewed before the sync", renewal < log.indexOf("GET api/desk/sync?lastRowNum=0"));
        // The second body repeats the typed credentials, so the app keeps them after sign-in for
        // the renewal.
        JsonObject again = server.bodies.get(1);
        assertEquals("alice", again.get("userId").getAsString());
        assertEquals("alice123", again.get("password").getAsString());
        assertEquals("ACME", again.get("accessId").getAsString());
        assertEquals("Alice Admin", ((TextView) view(dashboard, "tv_emp_name")).getText().toString());
        assertNull(dialogMessage());
    }

    @Test
    public void aRefusedRenewalShowsTheErrorAndDoesNotSync() {
        server.store.sessionMillis = 2 * 3600_000L;
        // enter() returns before the dashboard runs its sync, so the password can change between
        // the first login and the renewal.
        enter(loginScreen(), "ACME", "alice", "alice123");
        // the password changes on the server before the dashboard's sync renews the session
        server.store.find("employees", "userId", "alice").addProperty("password", "changed");
        assertTrue(Host.next() instanceof DashboardActivity);
        Host.settle();
        // The renewal is refused with the same message as a wrong password, and no sync request
        // follows it.
        assertEquals(2, server.requests("POST api/account/login").size());
        assertEquals("The access id, user id or password is wrong.", dialogMessage());
        assertTrue(server.requests("GET api/desk/sync").isEmpty());
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheProfilePictureAndTheAvatar() throws Exception {
        // No drawable on the avatar means that no picture is shown yet.
        Activity dashboard = dashboard("alice");
        ImageView avatar = view(dashboard, "iv_user_profile");
        assertNull("initials only", avatar.getDrawable());
        click(dashboard, "lay_menu_profile");
        Activity profile = Host.next();
        assertTrue(profile instanceof ProfileActivity);
        assertNotNull(Host.withText(profile, "Alice Admin"));
        assertNotNull(Host.withText(profile, "Facility Manager"));
        assertNotNull(Host.withText(profile, "alice@acme.test"));

        // Change picture starts no app screen but an ACTION_PICK intent to another app; Host.pick
        // answers it with a PNG written to the cache directory.
        click(profile, "btn_change_picture");
        assertNull(Host.next());
        assertEquals(Intent.ACTION_PICK, Host.outside().getAction());
        File picture = new File(Host.app().getCacheDir(), "me.png");
        // An 8x8 PNG is enough, because only its file length is compared with the stored upload's
        // byte count.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Host.pick(picture);
        Host.settle();
        // The upload id is the last path segment of imageUrl: for "a/b/42", lastIndexOf('/') + 1
        // gives "42".
        String imageUrl = server.store.employee("101").get("imageUrl").getAsString();
        String uploadId = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
        assertEquals(picture.length(), server.store.uploads.get(uploadId).bytes.length);
        // RESULT_OK is set, and after back the dashboard fetches the image again.
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());

        profile.onBackPressed();
        Host.settle();
        // The avatar loads later, so the test polls for it.
        assertTrue(Host.waitFor(() -> avatar.getDrawable() != null));
        // The last image GET must come after the upload POST in the log, so the avatar is not an
        // earlier copy.
        List<String> log = server.requests("");
        assertTrue("fetched again after the upload", log.lastIndexOf("GET api/employee/profileImage?empId=101")
                > log.indexOf("POST api/employee/profileImage?empId=101"));
    }

    /**
     * Runs a drawer item by its resource name, as tapping it would, then settles.
     */
    private static void menu(Activity a, String idName) {
        ((NavigationView) view(a, "navigation_view")).getMenu()
                .performIdentifierAction(a.getResources().getIdentifier(idName, "id", a.getPackageName()), 0);
        Host.settle();
    }

    /** The message of the dialog on screen, or null. */
    private static String dialogMessage() {
        // Only a dialog that is still showing counts; a dismissed latest dialog yields null.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? ((TextView) d.findViewById(android.R.id.message)).getText().toString() : null;
    }
}
