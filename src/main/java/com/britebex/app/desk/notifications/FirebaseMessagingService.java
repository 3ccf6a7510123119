/*
 * Turns Firebase Cloud Messaging data messages into system notifications for a logged-in user, and
 * passes refreshed registration tokens on to the app's config and device registration.
 * onMessageReceived reads string fields from the data map, maps "wpCode" to a NotificationCode,
 * and hands everything to sendNotification. sendNotification builds a dashboard intent and
 * resolves a sound. On Android O and later it keeps one channel per NotificationCode, with the
 * channel ID stored in SharedPreferences, and replaces that channel whenever the requested sound
 * differs. The static NOTIFICATION_ID counter gives successive notifications different IDs so they
 * stack instead of replacing each other.
 */
package com.britebex.app.desk.notifications;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.britebex.app.desk.R;
import com.britebex.app.desk.homepage.v2.activities.DashboardActivity;
import com.britebex.app.desk.homepage.v2.enums.MenuType;
import com.britebex.app.desk.prefs.AppPrefManager;
import com.britebex.app.login.models.AppConfig;
import com.britebex.app.login.models.SigninDetails;
import com.britebex.app.login.network_layer.network.ConnectivityManager;
import com.britebex.app.login.utils.ColorHelper;

import java.util.Random;

@SuppressWarnings("ALL")
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    private static final String TAG = FirebaseMessagingService.class.getSimpleName();
    private NotificationManager mNotificationManager;
    /**
     * Static, so the counter is shared by every instance of the service in the process;
     * sendNotification posts with it and then advances it.
     */
    private static int NOTIFICATION_ID = 1;
    /**
     * Assigned in each branch of sendNotification and completed with the common settings after the
     * branches.
     */
    private Notification.Builder mBuilder;
    /**
     * Boolean extra set to true on dashboard intents built for the ticket codes N31001 to N31006.
     */
    public static final String KEY_FROM_FCM = "FROM_FCM";

    /**
     * Name of the SharedPreferences file that maps a channel display name to the generated channel
     * ID.
     */
    public static final String NOTIFICATION_CHANNEL_NAME = "NOTIFICATION_CHANNEL";

    /**
     * Parallel to SOUND_FILE_IDS: the name at index i selects the resource at index i, so both
     * arrays must be edited together and keep the same length and order.
     */
    public static final String[] SOUND_FILE_NAMES = {
            "notify_alarm",
            "notify_bell",
            "notify_counter",
            "notify_merope",
            "notify_scifi",
            "notify_xperia",
            "notify_alarm_3",
            "notify_alarm_5",
            "notify_counter_3",
            "notify_counter_5",
            "notify_scifi_3",
            "notify_scifi_5"
    };

    public static final int[] SOUND_FILE_IDS = {
            R.raw.notify_alarm,
            R.raw.notify_bell,
            R.raw.notify_counter,
            R.raw.notify_merope,
            R.raw.notify_scifi,
            R.raw.notify_xperia,
            R.raw.notify_alarm_3,
            R.raw.notify_alarm_5,
            R.raw.notify_counter_3,
            R.raw.notify_counter_5,
            R.raw.notify_scifi_3,
            R.raw.notify_scifi_5
    };

    /**
     * Called if FCM registration token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the
     * FCM registration token is initially generated so this is where you would retrieve the token.
     */
    @Override
    public void onNewToken(@NonNull String newToken) {
        super.onNewToken(newToken);

        AppConfig config = AppConfig.getInstance();
        config.setFcmToken(newToken);
        // The backend registration call is made only when the user is logged in and online;
        // otherwise the new token is only stored in AppConfig.
        if (AppPrefManager.getInstance().isLogin() && ConnectivityManager.isConnectedToInternet()) {
            SigninDetails signinDetails = new SigninDetails(false);
            signinDetails.callRegisterDevice();
        }

    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage - Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }
        // Messages that arrive while logged out are dropped without a notification.
        if (AppPrefManager.getInstance().isLogin()) {
            NotificationCode notificationCode = NotificationCode.N00000;
            try {
                // Enum.valueOf throws for a null or unknown "wpCode"; the empty catch keeps
                // N00000, so such messages fall through to the plain dashboard intent.
                notificationCode = NotificationCode.valueOf(remoteMessage.getData().get("wpCode"));

            } catch (Exception e) {
            }
            // Payload keys map to parameters as taskId to ticketId, postId to serviceBoardId and
            // caseId to serviceBoardTypeId; absent keys arrive as null.
            sendNotification(remoteMessage.getData().get("taskId"),remoteMessage.getData().get("postId"), remoteMessage.getData().get("caseId"),remoteMessage.getData().get("accessId"), remoteMessage.getData().get("title"), remoteMessage.getData().get("message"), remoteMessage.getData().get("sound"), notificationCode);
        }
    }

    /**
     * Create the notification with title and body returned by {@link RemoteMessage} object
     *
     * @param serviceBoardId ServiceBoardId of notification
     * @param messageBody    Body of notification
     */
    private void sendNotification(String ticketId, String serviceBoardId, String serviceBoardTypeId,String accessId, String title, String messageBody, String soundFileName, NotificationCode notificationCode) {

        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = null;
        // Only the six ticket codes deep-link with ticket, access and board extras; N00000 opens
        // the dashboard with no extras.
        switch (notificationCode) {
            case N31004:
            case N31003:
            case N31002:
            case N31001:
            case N31005:
            case N31006:
                notificationIntent = new Intent(this, DashboardActivity.class);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notificationIntent.putExtra(KEY_FROM_FCM, true);
                notificationIntent.putExtra("extra_ticket_id", ticketId);
                notificationIntent.putExtra("extra_access_id", accessId);
                notificationIntent.putExtra("extra_service_board_id", serviceBoardId);
                // caseId must be numeric text: Integer.parseInt throws NumberFormatException for
                // null or non-numeric input, and nothing here catches it, so no notification is
                // posted.
                notificationIntent.putExtra(DashboardActivity.KEY_MENU_TYPE, MenuType.value(Integer.parseInt(serviceBoardTypeId)));
                break;
            default:
                notificationIntent = new Intent(this, DashboardActivity.class);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        Intent intent = notificationIntent;

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntentWithParentStack(intent);

        // The request code comes from the current time cast to int, so each notification gets its
        // own PendingIntent. With FLAG_UPDATE_CURRENT, a shared request code would overwrite the
        // extras of earlier notifications. FLAG_IMMUTABLE is required for PendingIntents on
        // Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Returns -1 when no sound name matches; that value selects the default notification sound
        // below.
        int soundFileId = getSoundFileId(soundFileName);

        // setting up the notification for different API versions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // getChannelId() returns an empty string if no channel was saved yet,
            // otherwise the ID of the channel saved for this notification code
            String channelId = getChannelId(notificationCode.getName());
            // On first use for a code no ID is stored yet, so no channel is found and the create
            // branch runs.
            NotificationChannel mNotificationChannel = mNotificationManager.getNotificationChannel(channelId);
            if (mNotificationChannel == null) {
                // A new random ID such as "0.7318..." is used on every creation. Android does not
                // let an app change a channel's sound after creation, and recreating a deleted ID
                // restores its old settings, so a new sound needs a new ID.
                channelId = "" + new Random().nextDouble();
                // save channelId for future use
                saveChannelId(notificationCode.getName(), channelId);

                mBuilder = new Notification.Builder(this, channelId);

                NotificationChannel channel;
                // The code's display name is both the channel name shown in system settings and
                // the preference key for its ID.
                channel = new NotificationChannel(channelId, notificationCode.getName(), NotificationManager.IMPORTANCE_DEFAULT);
                channel.setShowBadge(true);
                channel.enableLights(true);
                channel.enableVibration(true);

                if (soundFileId >= 0) {
                    // set custom sound for this channel
                    Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + soundFileId);
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build();
                    channel.setSound(uri, audioAttributes);
                } else {
                    // set default notification sound for this channel
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build();
                    channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
                }

                Log.d(TAG, "Creating new channel : " + channelId);
                mNotificationManager.createNotificationChannel(channel);
            } else {
                // channel already exists; recreate it if its sound differs from the requested one
                Log.d(TAG, "Channel already exist : " + mNotificationChannel.getSound());
                mBuilder = new Notification.Builder(this, channelId);
                Uri uri = null;
                if (soundFileId > 0)
                    uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + soundFileId);
                else {
                    uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }

                // Compares the requested sound URI with the channel's, ignoring case. A channel
                // with no sound compares against null, which never matches. For example, a channel
                // created with notify_bell and a message asking for notify_scifi takes this path.
                if (uri == null || !uri.toString().equalsIgnoreCase(mNotificationChannel.getSound() != null ? mNotificationChannel.getSound().toString() : null)) {
                    Log.d(TAG, "Deleting channel : " + getChannelId(notificationCode.getName()));
                    // After the delete, the recursive call finds no channel under the stored ID
                    // and takes the create branch with a fresh ID and the new sound. This limits
                    // the recursion to one level.
                    mNotificationManager.deleteNotificationChannel(getChannelId(notificationCode.getName()));
                    sendNotification(ticketId, serviceBoardId,serviceBoardTypeId,accessId, title, messageBody, soundFileName, notificationCode);
                    return;
                }
            }

        } else {
            // Before Android O there are no channels, so the sound is set on each notification.
            mBuilder = new Notification.Builder(this);

            if (soundFileId >= 0) {
                mBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                mBuilder.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + soundFileId));
            } else {
                mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
        }
        // The setDefaults call in this chain replaces the defaults chosen above with vibrate and
        // lights only. The sound still comes from setSound on older versions, or from the channel
        // on O and later.
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_status_bar)
                .setContentTitle(title)
                .setStyle(new Notification.BigTextStyle().bigText(messageBody))
                .setContentText(messageBody)
                .setColor(ColorHelper.getColor(R.color.colorPrimary))
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setSubText(notificationCode.getName())
                .setContentIntent(pendingIntent);

        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

        // The reset runs after posting. The sequence goes 1, 2, ..., 10001, then the counter
        // becomes 1 and is incremented to 2, so later cycles use 2 to 10001.
        if (NOTIFICATION_ID > 10000) {
            NOTIFICATION_ID = 1;
        }
        NOTIFICATION_ID++;
    }

    // getting the notification sound fileId if selected else setting default sound
    private int getSoundFileId(String soundFileName) {
        // Null or empty names, and names not in SOUND_FILE_NAMES, return -1. The match ignores
        // case, so "Notify_Bell" returns R.raw.notify_bell.
        if (soundFileName != null && soundFileName.length() > 0) {
            for (int i = 0; i < SOUND_FILE_NAMES.length; i++) {
                if (soundFileName.equalsIgnoreCase(SOUND_FILE_NAMES[i])) {
                    return SOUND_FILE_IDS[i];
                }
            }
        }
        return -1;
    }

    // saving the channelId per channel name in SharedPreferences
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private void saveChannelId(String channelName, String channelId) {
        // apply() writes asynchronously, but later reads in this process already see the new
        // value.
        getSharedPreferences(NOTIFICATION_CHANNEL_NAME, MODE_PRIVATE).edit()
                .putString(channelName, channelId).apply();
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private String getChannelId(String channelName) {
        // Returns an empty string when no channel has been created yet for this name.
        return getSharedPreferences(NOTIFICATION_CHANNEL_NAME, MODE_PRIVATE).getString(channelName, "");
    }

    /**
     * Constant names must match the "wpCode" strings exactly for valueOf to succeed. The display
     * names act as preference keys, so renaming one makes the next notification create a new
     * channel under the new name.
     */
    public enum NotificationCode {
        N31001("Ticket Assigned/Pickup"),
        N31002("Ticket Created"),
        N31003("Ticket Status Change"),
        N31004("New Activity"),
        N31005("Ticket Expiry"),
        N31006("Ticket Verification"),
        //Other FCM code
        N00000("Others");

        private final String channelName;

        NotificationCode(String channelName) {
            this.channelName = channelName;
        }

        public String getName() {
            return channelName;
        }
    }

}
