package com.lorlavan.socxo;

import static com.lorlavan.socxo.AppRun.follow;
import static com.lorlavan.socxo.AppRun.start;
import static com.lorlavan.socxo.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.lorlavan.socxo.FCM.MyFirebaseMessagingService;
import com.lorlavan.socxo.UI_Activity.BlurbDetail;
import com.lorlavan.socxo.UI_Activity.LoginActivity;
import com.lorlavan.socxo.UI_Activity.MainActivity;
import com.lorlavan.socxo.UI_Activity.Splash;
import com.lorlavan.socxo.utility.Utilities;
import com.socxo.socialarmy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Push notifications from the running app: the device's registration from the main screen, a
 * message delivered to the messaging service and its notification's tap, a token refresh, the
 * notification permission, and the unregistering at logout. Firebase's delivery is the host's part
 * here: the test hands the service its token and messages, as Firebase would.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    private static final String DEVICE_ID = "5f2b9c0d1e3a4b67";

    private StubServer server;
    private Context device;

    @Before
    public void startHost() throws Exception {
        server = AppRun.startHost();
        device = RuntimeEnvironment.getApplication();
        // What a phone with Play services has: its own id, and Play services and the Play Store
        // installed, signed with the certificate the Play services library checks for.
        Settings.Secure.putString(device.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        AppRun.installPlayServices();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Firebase's part: the app's messaging service, as the system starts it for a delivery. */
    private static MyFirebaseMessagingService messagingService() {
        return Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /** The push token the stand-in holds for this device, or null. */
    private String registeredToken() {
        synchronized (server.store()) {
            for (Store.Device d : server.store().devices)
                if (d.deviceId.equals(DEVICE_ID) && d.userId == server.store().user("alice@demo.example").userId)
                    return d.handle;
        }
        return null;
    }

    /** Starts the app again from the launcher, logged in: the main screen. */
    private static MainActivity relaunch() throws Exception {
        return follow(start(Splash.class, new Intent()));
    }

    @Test
    public void mainScreenRegistersThisDevicesToken() throws Exception {
        messagingService().onNewToken("fcm-token-1");
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        waitFor(() -> "fcm-token-1".equals(registeredToken()));
        assertFalse(main.isFinishing());
    }

    /** Firebase's part: a data message for this app, delivered to its service. */
    private static void deliver(String message, String blurbId) {
        messagingService().onMessageReceived(new RemoteMessage.Builder("100000000000@fcm.googleapis.com")
                .addData("message", message).addData("blurb_id", blurbId).build());
        // The next message comes a while later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    private Notification posted(String text) {
        NotificationManager manager = (NotificationManager) device.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications())
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))))
                return n;
        throw new AssertionError("not posted: " + text);
    }

    /** The user's tap on the notification: the system starts what its content intent names. */
    private static String openedBlurbsAuthor(Notification notification) throws Exception {
        notification.contentIntent.send();
        BlurbDetail detail = follow(start(Splash.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        TextView author = detail.findViewById(R.id.tv_author_name);
        waitFor(() -> author.getText().length() > 0);
        return author.getText().toString();
    }

    @Test
    public void eachMessagePostsNotificationWhoseTapOpensItsBlurb() throws Exception {
        AppRun.loginToMain("alice@demo.example", "Alice#2024");
        deliver("3 new posts to share", "501");
        deliver("Meet our new CTO", "503");

        Notification first = posted("3 new posts to share");
        assertEquals("blurb_channel", first.getChannelId());
        assertEquals(3, first.number);
        assertEquals("HR", openedBlurbsAuthor(posted("Meet our new CTO")));
        assertEquals("Comms Team", openedBlurbsAuthor(first));
    }

    @Test
    public void tokenRefreshRegistersTheNewToken() throws Exception {
        messagingService().onNewToken("fcm-token-1");
        AppRun.loginToMain("alice@demo.example", "Alice#2024");
        waitFor(() -> "fcm-token-1".equals(registeredToken()));
        // The next start finds the token registered and stops asking.
        relaunch();
        waitFor(() -> Utilities.getBooleanSharedPreference(device, "is_notification_registered"));

        messagingService().onNewToken("fcm-token-2");
        relaunch();
        waitFor(() -> "fcm-token-2".equals(registeredToken()));
    }

    @Test
    public void mainScreenAsksForNotificationPermissionUntilGranted() throws Exception {
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        answer(main, PackageManager.PERMISSION_DENIED);
        assertFalse(main.isFinishing());

        MainActivity again = relaunch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        answer(again, PackageManager.PERMISSION_GRANTED);
        assertFalse(again.isFinishing());

        assertNull(shadowOf(relaunch()).getLastRequestedPermission());
    }

    /** The system's permission dialog: the user's answer to the request the screen made. */
    private static void answer(MainActivity main, int result) {
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    @Test
    public void logoutUnregistersTheDevice() throws Exception {
        messagingService().onNewToken("fcm-token-1");
        MainActivity main = AppRun.loginToMain("alice@demo.example", "Alice#2024");
        waitFor(() -> "fcm-token-1".equals(registeredToken()));
        String session = Utilities.getAccessTkn(main);

        ((NavigationView) main.findViewById(R.id.nv_main)).getMenu().performIdentifierAction(R.id.logout, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The login screen opens over the system's permission dialog that the main screen asked for.
        waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        assertNull(registeredToken());
        synchronized (server.store()) {
            assertFalse(server.store().sessions.containsKey(session));
        }
        assertEquals("fcm-token-1", Utilities.getStringSharedPreference(device, "com.socxo.fcm_token"));
    }
}
