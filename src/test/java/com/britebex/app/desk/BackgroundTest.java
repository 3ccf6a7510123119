/*
 * Tests the app's work that happens outside a tapped screen. Push handling goes through the app's
 * FirebaseMessagingService created as the system would create it; network changes set the
 * connectivity state and then call each registered callback; permission dialogs are answered
 * through Host; analytics are read back from the logs the server stored. Most tests first sign in
 * through the shared helpers, and each step ends by settling or idling the main looper so the
 * app's reaction is visible before the next assertion.
 */
package com.britebex.app.desk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.TextView;

import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.notifications.FirebaseMessagingService;
import com.britebex.app.desk.ticket_listing.activities.TicketDetailsActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import deskstub.Host;

/** Push notifications, connectivity, runtime permissions and analytics. */
public class BackgroundTest extends DeskTest {
    /**
     * The order matters: the permission test compares the asked array with this one, and the
     * settings message lists the three names in this order.
     */
    private static final String[] MEDIA = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    /** The push service: the app's messaging service, started as Android starts it. */
    private static FirebaseMessagingService push() {
        // create() runs the service's onCreate, so the tests call onNewToken and onMessageReceived
        // on a service in the state Android leaves it.
        return Robolectric.buildService(FirebaseMessagingService.class).create().get();
    }

    /**
     * Only the code, the task id and the sound vary between messages; the post, case and access
     * ids and the message text are fixed.
     */
    private static RemoteMessage message(String code, String taskId, String sound) {
        return new RemoteMessage.Builder("desk@fcm.googleapis.com").addData("wpCode", code).addData("taskId", taskId)
                .addData("postId", "1").addData("caseId", "1").addData("accessId", "ACME")
                .addData("title", "Ticket #" + taskId).addData("message", "Status changed").addData("sound", sound).build();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The network goes or comes back: the system's state, then the default-network callbacks. */
    private static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is read before the state changes, so the callbacks on both going and
        // returning receive the same Network object.
        Network net = cm.getActiveNetwork();
        // Coming back sets a connected Wi-Fi network; going sets null, which reads as no active
        // network.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // The state is set before the callbacks run, so any callback that asks the manager sees
        // the new state.
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            if (on) cb.onAvailable(net); else cb.onLost(net);
        }
        // Host.idle runs the UI work the callbacks posted, such as showing or hiding the banner.
        Host.idle();
    }

    /** The user answers the system's permission dialog; returns what was asked. */
    private static String[] answer(boolean grant) {
        // The permissions asked are read before the answer is given and are returned afterwards.
        String[] asked = Host.permissionsAsked();
        Host.answerPermissions(grant);
        Host.settle();
        return asked;
    }

    private static Activity addTicket() {
        Activity dashboard = signIn("ACME", "alice", "alice123");
        // Sign-in's first sync opens the critical news; taking its intent here leaves the add form
        // as the next activity.
        Host.nextIntent(); // the critical news
        click(dashboard, "fab_add");
        Activity add = Host.next();
        Host.settle();
        return add;
    }

    @Test
    public void newTokenRegistersTheDeviceAndATicketMessageOpensItsDetails() throws Exception {
        // A fixed ANDROID_ID makes the deviceId in the registration body known in advance.
        Settings.Secure.putString(Host.app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        signIn("ACME", "alice", "alice123");
        FirebaseMessagingService service = push();
        service.onNewToken("token-1");
        Host.settle();
        // The exact JSON checks that the token goes with the signed-in employee's id and the
        // device id, and with no other fields.
        assertEquals("{\"empId\":\"101\",\"fcmToken\":\"token-1\",\"deviceId\":\"device-1\"}", server.store.table("devices").get(0).toString());

        // The code selects the channel, whose name and sound the next lines check, and the task id
        // goes into the notification's title.
        service.onMessageReceived(message("N31003", "1002", "notify_bell"));
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Ticket #1002", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Status changed", n.extras.getString(Notification.EXTRA_TEXT));
        NotificationChannel channel = notifications().getNotificationChannel(n.getChannelId());
        assertEquals("Ticket Status Change", channel.getName());
        // The sound is a raw resource addressed by the package name and its resource id, not a
        // file path.
        assertEquals("android.resource://com.britebex.app.desk/" + R.raw.notify_bell, channel.getSound().toString());

        n.contentIntent.send(); // the user taps it
        assertTrue(Host.next() instanceof DashboardActivity);
        Host.settle();
        Intent next;
        // Screens opened by the sync may come first, so intents are skipped until one targets the
        // details screen; null means it never opened.
        do next = Host.nextIntent(); while (next != null && !next.getComponent().getClassName().equals(TicketDetailsActivity.class.getName()));
        assertNotNull("the ticket opens after the sync", next);
        // The details intent is started here because taking it off the queue does not start it.
        Activity details = Host.start(next);
        Host.settle();
        assertTrue(Host.texts(details).contains("#1002 Leak under kitchen sink"));
    }

    @Test
    public void whileLoggedOutAMessageShowsNothingAndANewTokenGoesWithTheNextSignIn() {
        Activity login = loginScreen();
        // A new service is created for each call, so the token has to be kept somewhere other than
        // the service instance.
        push().onNewToken("token-2");
        push().onMessageReceived(message("N31002", "1001", "notify_bell"));
        Host.settle();
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        // With nobody signed in, the token is not sent on its own.
        assertTrue(server.requests("POST api/account/registerDevice").isEmpty());

        enter(login, "ACME", "bob", "bob123");
        // Body 0 is the sign-in request, so the token kept while logged out travels with the login
        // and reaches the stored device.
        assertEquals("token-2", server.bodies.get(0).get("fcmToken").getAsString());
        assertEquals("token-2", server.store.table("devices").get(0).getAsJsonObject().get("fcmToken").getAsString());
    }

    @Test
    public void bannerComesAndGoesWithTheNetworkAndScreensWarnOffline() {
        Activity dashboard = signIn("ACME", "alice", "alice123");
        String banner = dashboard.getString(R.string.err_internet_not_available);
        // Only the dashboard is open here, so the banner shows there first.
        network(false);
        assertNotNull(Host.withText(dashboard, banner));
        click(dashboard, "rl_date_range");
        assertEquals(dashboard.getString(R.string.err_feature_not_available_in_offline), ShadowToast.getTextOfLatestToast());

        Activity news = Host.next(); // the critical news the sync brought opens offline
        // Once the news screen opens, the banner is expected on it and no longer found on the
        // dashboard.
        assertNull(Host.withText(dashboard, banner));
        assertNotNull(Host.withText(news, banner));
        // Opening offline also shows a dialog whose message is the same offline text; it is
        // dismissed before the network returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(banner, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
        network(true);
        assertNull(Host.withText(news, banner));
    }

    @Test
    public void detailsOpenedOfflineShowTheTicketOnceARefreshReachesTheServer() throws Exception {
        // The details screen is reached online through the ticket list, so its first load succeeds
        // before the network drops.
        Activity details = TicketActionsTest.details(TicketListTest.list("alice", "Open"), TicketListTest.T1);
        network(false);
        TicketListTest.tap(details, "Activity");
        TicketListTest.tap(details, "Details");
        network(true);
        // The description changes on the server only after the network is back, so the refresh is
        // what brings the new text.
        server.store.find("tickets", "id", "1001").addProperty("taskDesc", "The whole row of lights is out.");
        // Pulling srl_parent runs the refresh; the new text then shows that the request reached
        // the server.
        pull(details, "srl_parent");
        assertNotNull(Host.withText(details, "The whole row of lights is out."));
    }

    @Test
    public void grantedPermissionsOpenTheMediaPicker() {
        Activity add = addTicket();
        click(add, "iv_add_image");
        // Granting all three permissions goes straight on to the chooser with its two items.
        assertEquals(Arrays.asList(MEDIA), Arrays.asList(answer(true)));
        assertEquals("[Choose from gallery, Take a photo]", Arrays.toString(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
    }

    @Test
    public void deniedPermissionIsAskedAgainThenLeadsToSettings() {
        Activity add = addTicket();
        PackageManager pm = add.getPackageManager();
        // With a rationale to show, a refusal leads the app to ask again.
        for (String p : MEDIA) shadowOf(pm).setShouldShowRequestPermissionRationale(p, true);
        click(add, "iv_add_pdf");
        ShadowActivity.PermissionsRequest first = shadowOf(add).getLastRequestedPermission();
        answer(false);
        // A request object other than the first one means the second request was really made.
        assertNotSame("asked again", first, shadowOf(add).getLastRequestedPermission());

        for (String p : MEDIA) shadowOf(pm).setShouldShowRequestPermissionRationale(p, false); // "don't ask again"
        answer(false);
        // Once no rationale is to be shown, a further refusal gives a dialog naming each refused
        // permission instead of another request.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("These permissions are off: Camera permission, Storage permission, Microphone permission. Turn them on in Settings.",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        // The positive button starts the app's details page in system settings for a result,
        // addressed by the package URI.
        Intent settings = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.britebex.app.desk", settings.getDataString());
    }

    /** The properties of the event log of that name that reached the stand-in's App Center ingestion, or null. */
    private String event(String name) {
        // The scan holds server.store's monitor, so the table is read in one piece even if logs
        // arrive from another thread.
        synchronized (server.store) {
            for (JsonElement e : server.store.table("appCenterLogs")) {
                JsonObject log = e.getAsJsonObject();
                // Only logs of type event with the given name count; the first such log is the one
                // returned.
                if (!"event".equals(log.get("type").getAsString()) || !name.equals(log.get("name").getAsString())) continue;
                // A TreeMap orders properties by name, so the string is always in the same order,
                // for example {access_id=..., user_name=...}.
                Map<String, String> props = new TreeMap<>();
                for (JsonElement p : log.getAsJsonArray("typedProperties")) {
                    props.put(p.getAsJsonObject().get("name").getAsString(), p.getAsJsonObject().get("value").getAsString());
                }
                return props.toString();
            }
        }
        return null;
    }

    @Test
    public void launchAndLoginEventsReachAppCenter() {
        signIn("ACME", "alice", "alice123");
        Host.advance(6000); // the SDK sends its analytics logs in batches every 6 s
        // Delivery happens away from the test thread, so the check polls until the Login event is
        // stored rather than reading once.
        assertTrue(Host.waitFor(() -> event("Login") != null));
        assertEquals("{access_id=ACME, user_name=Alice Admin}", event("Login"));
        assertEquals("{}", event("AppLaunch")); // launched logged out: no access id yet
    }
}
