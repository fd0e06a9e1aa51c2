// Stands in for Pusher Beams' messaging service base (com.pusher.pushnotifications.fcm.MessagingService);
// Pusher Beams is not served by Maven Central. Beams forwards each FCM message and token to it.
package com.pusher.pushnotifications.fcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.google.firebase.messaging.RemoteMessage;

public abstract class MessagingService extends Service {
    public abstract void onMessageReceived(RemoteMessage remoteMessage);

    public void onNewToken(String token) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
