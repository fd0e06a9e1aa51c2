/*
 * Hands order-status pushes to ShakeysMessagingService and checks their effects through
 * Robolectric shadows. The first test signs in the seed user and takes the first processing
 * order's transaction number from the orders endpoint. It sends a Completed status for that order
 * and expects one posted notification, then the order among completed ones. The second test sends
 * the same payload without order_id and checks only the notification.
 */
package ph.ixrabex.shakeysapp.run

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.ixrabex.shakeysapp.presentation.services.ShakeysMessagingService

/** A pushed "order-status" message, handed to the service as the host hands it: the order is completed on the backend and a notification is posted. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusMessageTest {
    @get:Rule val app = StandInRule()

    @Test
    fun completedStatusCompletesTheOrderAndNotifies() {
        val api = signInSeedUser().callFactory()
        // Local helper on the signed-in call factory: it fetches the orders with the given status
        // and maps each result to its transaction_number.
        fun orders(status: String) = JsonParser.parseString(api.newCall(Request.Builder()
            .url("https://gateway-one.example/zeus-order-v2/api/v1/public/orders?status=$status").build()).execute().body!!.string())
            .asJsonObject.getAsJsonArray("results").map { it.asJsonObject["transaction_number"].asString }
        val tx = orders("processing").first()
        // buildService(...).create() runs the service's onCreate, so onMessageReceived is called
        // on a created service.
        val service = Robolectric.buildService(ShakeysMessagingService::class.java).create().get()

        val payload = """{"order_id":"$tx","status":"Completed","order_type":"delivery","action":"order-status"}"""
        // The order data travels as a JSON string under the orders key, beside the action, title
        // and body entries; the title is what the notification check reads back.
        service.onMessageReceived(RemoteMessage.Builder("app@push").setData(mapOf("action" to "order-status", "orders" to payload, "title" to "Order update", "body" to "Your order is complete")).build())

        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        assertEquals("Order update", shadowOf(notifications[0]).contentTitle)
        var completed = false
        // The notification is checked at once, but the backend completion is polled: up to 40
        // rounds of settle(100), stopping as soon as tx is listed among completed orders.
        for (i in 0 until 40) { settle(100); if (tx in orders("completed")) { completed = true; break } }
        assertEquals("order $tx completed", true, completed)
    }

    /** A status message that names no order still posts its notification. */
    @Test
    fun statusWithoutOrderIdNotifies() {
        val service = Robolectric.buildService(ShakeysMessagingService::class.java).create().get()
        val payload = """{"status":"Processing","order_type":"delivery","action":"order-status"}"""
        service.onMessageReceived(RemoteMessage.Builder("app@push").setData(mapOf("action" to "order-status", "orders" to payload, "title" to "Order update", "body" to "Your order is being prepared")).build())
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
    }
}
