/*
 * Turns incoming Firebase data messages into system notifications that open the Splash screen, and
 * stores refreshed push tokens in shared preferences. onMessageReceived reads the "message",
 * "image" and blurb id entries from the data map, downloads the image if one is given, then calls
 * showNotification. showNotification builds the tap intent and posts on the "blurb_channel"
 * channel, which createChannel registers on API 26 and above. The blurbId field carries the id
 * from onMessageReceived into showNotification, and notificationManager is filled by whichever
 * method needs it first. onNewToken passes new tokens to saveFcmToken.
 */
package com.lorlavan.socxo.FCM;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.socxo.UI_Activity.Splash;
import com.lorlavan.socxo.utility.SharedPreferenceParams;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The parameter of showNotification shadows this field, so the picture reaches it by argument
     * rather than through the field.
     */
    private Bitmap bitmap = null;
    /**
     * The blurb that the message names, which a tap on its notification opens.
     */
    private String blurbId;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Fetched on every message; createChannel and showNotification fetch it again only if it
        // is still null.
        notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
        // Notification channels exist only from API 26, and this runs for every message;
        // registering an id that already exists does not create a second channel.
        if (Build.VERSION.SDK_INT >= 26)
            createChannel();


        Map<String, String> data = remoteMessage.getData();
        // Overwritten on every message, set to null when the key is absent, so an id from an
        // earlier message never reaches a later notification.
        blurbId = data.get(Constants.BLURB_ID);
        String image = null;

        // An empty "image" value counts as no image.
        if (remoteMessage.getData().get("image") != null) {
            if (!remoteMessage.getData().get("image").isEmpty()) {
                image = remoteMessage.getData().get("image");
            }
        }


        String message = null;
        if (remoteMessage.getData().get("message") != null) {
            if (!remoteMessage.getData().get("message").isEmpty()) {
                message = remoteMessage.getData().get("message");
            }
        }

        // A message without a non-empty "message" entry posts nothing, even if it carries an
        // image.
        if (message != null) {

            // Drop any picture left over from an earlier message
            bitmap = null;
            if (image != null) {
                try {
                    // The download runs inside this callback and delays the notification until it
                    // completes.
                    URL url = new URL(image);
                    try (InputStream in = (InputStream) url.getContent()) {
                        // decodeStream returns null for data it cannot decode, which leaves bitmap
                        // null and gives the plain-text layout.
                        bitmap = BitmapFactory.decodeStream(in);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            showNotification(message, bitmap);
        }



    }

    private void showNotification(String message, Bitmap bitmap) {

        // The digits in the message are used as the badge number
        String notificationCount = message.replaceAll("[\\D]", "");


        Intent i = new Intent(MyFirebaseMessagingService.this, Splash.class);
        // The flag is set when the notification is posted, before the user taps it.
        Utilities.setBooleanSharedPreference(MyFirebaseMessagingService.this, SharedPreferenceParams.IS_COMING_FROM_NOTIFICATION, true);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The id must be a decimal integer, because parseInt throws NumberFormatException
        // otherwise.
        if (blurbId != null)
            i.putExtra(Constants.BLURB_ID, Integer.parseInt(blurbId));
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // A time-based id gives each message its own entry rather than replacing the last one. Two
        // messages in the same millisecond share an id, so the second replaces the first. The id is
        // also the request code, so each entry keeps its own intent and the blurb it names.
        int notificationId = (int) System.currentTimeMillis();
        // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE keeps its extras fixed after
        // creation.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, notificationId, i,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        int color = ContextCompat.getColor(this, R.color.colorPrimary);

        // This literal must stay equal to CHANNEL_ID, or the notification posts to a channel that
        // was never created; below API 26 the id is ignored.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "blurb_channel")
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(color)
                .setLargeIcon(icon)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // With a picture, the message is shown only as the expanded title, and no content text is
        // set.
        if (bitmap != null) {
            builder.setStyle(
                    new NotificationCompat.BigPictureStyle()
                            .setBigContentTitle(message)
                            .bigPicture(bitmap)
            );
        } else {
            builder.setContentText(message);
        }

        // The badge defaults to 1; a digit run too long for an int, such as "99999999999", throws
        // and also falls back to 1.
        int number = 1;
        if (!notificationCount.isEmpty()) {
            try {
                number = Integer.parseInt(notificationCount);
            } catch (NumberFormatException e) {
                number = 1;
            }
        }
        builder.setNumber(number);

        notificationManager.notify(notificationId, builder.build());

    }

    /**
     * A null or empty token is ignored. Otherwise the new token is stored, and
     * "is_notification_registered" is reset to false.
     */
    private void saveFcmToken(String token) { //save fcm token to shared preference
        if (!TextUtils.isEmpty(token)) {
            Utilities.setBooleanSharedPreference(getApplicationContext(), "is_notification_registered", false);
            Utilities.setStringSharedPreference(getApplicationContext(), "com.socxo.fcm_token", token);
        }
    }

    private static final String CHANNEL_ID = "blurb_channel";
    private NotificationManager notificationManager;

    private void createChannel() {

        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Create a channel.
        String channelName = getString(R.string.notifications_blurb_channel_name);
        String channelDescription = getString(R.string.notifications_blurb_channel_description);

        // IMPORTANCE_DEFAULT makes a sound but does not pop up on screen; the sound set on the
        // builder applies only below API 26.
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
        channel.setDescription(channelDescription);
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
        channel.enableVibration(true);
        channel.setShowBadge(true);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onNewToken(String s) {
        saveFcmToken(s);
    }
}
