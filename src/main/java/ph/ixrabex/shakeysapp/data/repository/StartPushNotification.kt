/*
 * Starts the Beams push service once, guarded by a shared flag on the remote data source, and
 * swallows any failure.
 */
package ph.ixrabex.shakeysapp.data.repository

import com.pusher.pushnotifications.PushNotifications
import ph.ixrabex.shakeysapp.platform.remote.pushnotification.PushNotificationRemoteDataSourceImpl
import unnamed.Crypto

suspend fun PushNotificationRepositoryImpl.startPushNotification() {
    runCatching {
        val remote = pushNotifications
        try {
            if (!PushNotificationRemoteDataSourceImpl.beamsStarted) {
                val instanceId = Crypto.deriveKey("")
                PushNotifications.start(remote.context, instanceId)
                // The flag is set only after start returns, so a failed start leaves it false and
                // a later call tries again.
                PushNotificationRemoteDataSourceImpl.beamsStarted = true
            }
        } catch (e: Exception) {
            // A failed Beams start is ignored.
        }
    }
}
