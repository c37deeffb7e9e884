/*
 * Runs NotificationGenie as a Robolectric service and feeds it two Firebase messages built from
 * bundles. A data-only message must post no notification. A message with notification fields must
 * throw NullPointerException from onMessageReceived, and nothing may have reached
 * NotificationManager by then.
 */
package com.pelrolio.malaysiatv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.pelrolio.malaysiatv.appconfig.NotificationGenie;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationGenieTest {
    @Test public void dataOnlyPostsNothingAndNotificationStopsAtServiceName() {
        NotificationGenie g = Robolectric.setupService(NotificationGenie.class);
        NotificationManager nm = g.getSystemService(NotificationManager.class);
        Bundle data = new Bundle();
        data.putString("channel", "news");
        // The bundle carries only a custom data key and no notification fields, so no system
        // notification is expected.
        g.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(nm).size());
        Bundle n = new Bundle();
        // In the Firebase library, gcm.n.e set to "1" marks the message as a notification message,
        // so the title and body keys below are read as its notification.
        n.putString("gcm.n.e", "1");
        n.putString("gcm.n.title", "Hi");
        n.putString("gcm.n.body", "Live now");
        assertThrows(NullPointerException.class, () -> g.onMessageReceived(new RemoteMessage(n)));
        // The count is checked again after the throw, to show the failure happens before anything
        // is posted.
        assertEquals(0, shadowOf(nm).size());
    }
}
