/*
 * Registers the signed-in user with Pusher Beams push notifications and later stops Beams.
 * setBeamsUserId uses the mobile number as the Beams user id and passes a token provider that
 * authenticates with the stored access token. stopPushNotification acts only when the shared
 * companion flag beamsStarted is set, and then clears it.
 */
package ph.ixrabex.shakeysapp.platform.remote.pushnotification

import android.content.Context
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.pusher.pushnotifications.PushNotifications
import com.pusher.pushnotifications.auth.AuthData
import com.pusher.pushnotifications.auth.AuthDataGetter
import com.pusher.pushnotifications.auth.BeamsTokenProvider
import kotlinx.coroutines.delay
import unnamed.SecurePreferencesManager
import unnamed.UserIdSetListener

class PushNotificationRemoteDataSourceImpl(
    private val api: SecurePreferencesManager,
    val context: Context
) {
    fun setBeamsUserId(mobileNo: String) {
        try {
            val userId = mobileNo
            LogInstrumentation.d("BeamsAuth", "user_id: $userId")

            val beamsTokenProvider = BeamsTokenProvider(
                "https://push-gateway.example/zeus-push-notification/pusher/beams-auth",
                object : AuthDataGetter {
                    // Beams calls this when it fetches a token, so the bearer value is read from
                    // the preferences manager at that time, not when the provider is built.
                    override fun getAuthData(): AuthData =
                        AuthData(
                            headers = mapOf(
                                "Authorization" to "Bearer ${api.accessToken}"
                            ),
                            queryParams = emptyMap()
                        )
                }
            )


            PushNotifications.setUserId(
                userId,
                beamsTokenProvider,
                UserIdSetListener()
            )
        } catch (e: Exception) {

        }
    }

    suspend fun stopPushNotification() {
        try {
            // If beamsStarted is false, the method returns without waiting or calling stop;
            // otherwise it waits one second before stopping.
            if (beamsStarted) {
                delay(1000L)
            } else {
                return
            }
            PushNotifications.stop()
            beamsStarted = false
        } catch (e: Exception) {

        }
    }

    companion object {
        @JvmField
        var beamsStarted = false
    }
}
