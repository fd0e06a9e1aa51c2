// Stands in for Pusher Beams' client (com.pusher.pushnotifications.PushNotificationsInstance);
// Pusher Beams is not served by Maven Central. When the FCM token task completes, the token is kept
// in memory instead of being registered with Beams.
package com.pusher.pushnotifications;

import com.google.android.gms.tasks.Task;

public class PushNotificationsInstance {
    private static volatile String deviceToken;

    public static void a(PushNotificationsInstance instance, Object onToken, Task<?> tokenTask) {
        if (tokenTask.isSuccessful() && tokenTask.getResult() != null) {
            deviceToken = tokenTask.getResult().toString();
        }
    }

    public static String getDeviceToken() {
        return deviceToken;
    }
}
