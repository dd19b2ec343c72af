package com.share.zafafiapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.share.zafafiapp.Activities.Notifications.View.NotificationActivity;
import com.share.zafafiapp.Utilities.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /** Push: a message with a notification payload posts a notification (title from data, body from the payload) opening the list. */
    @Test
    public void postsTheNotification() throws Exception {
        AccountScreens.signUp("client", "client.push@example.com");
        AppHost host = new AppHost();
        host.launch();
        host.run(700);
        // What firebase-messaging 20.1.5 reads: "gcm.n.e"=1 marks a notification payload, "gcm.n.*" its fields,
        // and keys outside "gcm."/"google." (and from, message_type, collapse_key) are the data.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "Your booking was accepted");
        message.putString("title", "Booking 4711");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(123);
        assertEquals("Booking 4711", shadowOf(posted).getContentTitle());
        assertEquals("Your booking was accepted", shadowOf(posted).getContentText());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
        host.waitFor(NotificationActivity.class);
    }
}
