/*
 * Receives push messages. When a message carries a notification payload, it opens the
 * notifications screen and posts a system notification. The notification's title comes from the
 * data map's title entry, and its text is the notification body. Messages with only a data payload
 * are logged and produce no notification. Token refreshes are only logged.
 */
package com.share.zafafiapp.Utilities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.share.zafafiapp.Activities.Notifications.View.NotificationActivity;
import com.share.zafafiapp.R;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private PreferenceClass preferenceClass;

    private static final String CHECK_NOTIFICATION_TYPE = "type";
    private static final String CHECK_ORDER_ID = "id";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            handleNow();
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification());

        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Passes the whole data map so the title can be read from it; a missing title key
            // leaves the title null.
            sendNotification(remoteMessage.getNotification().getBody(), remoteMessage.getData());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendNotification(String messageBody, Map<String, String> data) {
        preferenceClass = new PreferenceClass(this);

        Intent intent = new Intent(this, NotificationActivity.class);
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP removes any
        // activities above an existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The activity is started right away, before the user taps anything, and the same intent
        // also backs the notification's tap action.
        startActivity(intent);
        // FLAG_ONE_SHOT lets this pending intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "some_channel_id")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(data.get("title"))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());

        // On Android O and later a notification must belong to a channel, so the channel is
        // created first; creating an existing id again does not replace it. Both branches use the
        // fixed id 123, so each new notification replaces the previous one instead of stacking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("some_channel_id", "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            notificationManagerCompat.notify(123, notificationBuilder.build());
        } else {
            notificationManagerCompat.notify(123, notificationBuilder.build());
        }
    }

}
