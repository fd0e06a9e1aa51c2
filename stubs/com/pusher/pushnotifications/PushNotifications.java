// Stands in for Pusher Beams' client facade (com.pusher.pushnotifications.PushNotifications); Pusher
// Beams is not served by Maven Central. It registers with no service: the instance id, the user id
// (after asking the token provider, as the real client does) and the foreground listener are kept
// in memory, and deliver() hands a message to that listener.
package com.pusher.pushnotifications;

import android.app.Activity;
import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;
import com.pusher.pushnotifications.auth.TokenProvider;

public final class PushNotifications {
    private static volatile String instanceId;
    private static volatile String userId;
    private static volatile PushNotificationReceivedListener visibleListener;

    private PushNotifications() {}

    public static void start(Context context, String instanceId) {
        PushNotifications.instanceId = instanceId;
    }

    public static void stop() {
        instanceId = null;
        userId = null;
    }

    public static String getInstanceId() {
        return instanceId;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId, TokenProvider tokenProvider, BeamsCallback<Void, PusherCallbackError> callback) {
        if (instanceId == null) {
            throw new IllegalStateException("PushNotifications.start must have been called before");
        }
        try {
            tokenProvider.fetchToken(userId);
        } catch (Exception e) {
            callback.onFailure(new PusherCallbackError("Could not get a token for the user id", e));
            return;
        }
        PushNotifications.userId = userId;
        callback.onSuccess();
    }

    public static void setOnMessageReceivedListenerForVisibleActivity(Activity activity, PushNotificationReceivedListener listener) {
        visibleListener = listener;
    }

    /** Hands a message to the foreground listener, as Beams does when one arrives. */
    public static boolean deliver(RemoteMessage message) {
        PushNotificationReceivedListener listener = visibleListener;
        if (listener == null) return false;
        listener.onMessageReceived(message);
        return true;
    }
}
