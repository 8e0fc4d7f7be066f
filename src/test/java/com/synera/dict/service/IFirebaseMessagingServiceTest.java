/*
 * Robolectric test that hands a hand-built RemoteMessage to
 * IFirebaseMessagingService.onMessageReceived. It checks the single notification posted on the
 * "news" channel and the page its tap opens.
 */
package com.synera.dict.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IFirebaseMessagingServiceTest {

    @Test
    public void aMessagePostsANewsNotificationWhoseTapOpensItsUrl() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Bundle message = new Bundle();
        // The gcm.n. keys fill the notification part of the message (title and body), while "url"
        // is an ordinary data entry next to them.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New words");
        message.putString("gcm.n.body", "Ten words for the rainy season");
        message.putString("url", "https://dict.synera.com/blog/rainy-season");
        // setupService creates the service, and the message is delivered by a direct call on the
        // test thread.
        Robolectric.setupService(IFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("news", notification.getChannelId());
        assertEquals("New words", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ten words for the rainy season", notification.extras.getString(Notification.EXTRA_TEXT));

        // Fires the notification's PendingIntent; idling the main looper lets the start be
        // recorded before it is read.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://dict.synera.com/blog/rainy-season"), started.getData());
    }
}
