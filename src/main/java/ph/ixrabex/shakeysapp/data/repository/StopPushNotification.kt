/*
 * Stops push notifications through the remote data source and ignores any failure that is thrown.
 */
package ph.ixrabex.shakeysapp.data.repository

suspend fun PushNotificationRepositoryImpl.stopPushNotification() {
    runCatching {
        pushNotifications.stopPushNotification()
    }
}
