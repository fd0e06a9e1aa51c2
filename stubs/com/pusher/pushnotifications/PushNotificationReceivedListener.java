// Stands in for Pusher Beams' foreground message listener
// (com.pusher.pushnotifications.PushNotificationReceivedListener); Pusher Beams is not served by
// Maven Central.
package com.pusher.pushnotifications;

import com.google.firebase.messaging.RemoteMessage;

public interface PushNotificationReceivedListener {
    void onMessageReceived(RemoteMessage remoteMessage);
}
