/*
 * Passes the numeric user id to the push service as a string and logs any failure instead of
 * rethrowing it.
 */
package ph.ixrabex.shakeysapp.data.repository

import com.newrelic.agent.android.instrumentation.LogInstrumentation

suspend fun PushNotificationRepositoryImpl.registerNotification(id: Int) {
    try {
        pushNotifications.setBeamsUserId(id.toString())
    } catch (e: IllegalStateException) {
        LogInstrumentation.e("BeamsAuth", "illegalState: ${e.message}")
    } catch (e: Exception) {
        // A null message is logged as empty text.
        LogInstrumentation.e("BeamsAuth", e.message ?: "")
    }
}
