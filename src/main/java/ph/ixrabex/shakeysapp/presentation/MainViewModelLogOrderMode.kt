/*
 * Logs a "Select Order Mode" event whose name and id come only from orderModeValue, and the
 * orderMode parameter is never read.
 */
package ph.ixrabex.shakeysapp.presentation

import java.util.HashMap

suspend fun MainViewModel.logOrderMode(orderModeValue: String, orderMode: String) {
    // Anything other than delivery is reported as "Send a Shakeys"
    val orderData = HashMap<String, Any>().apply {
        // The match is exact and case-sensitive, so "delivery" gives Delivery/delivery, while
        // "Delivery" or any other value gives Send a Shakeys/send_shakeys.
        put("order_mode_name", if (orderModeValue == "delivery") "Delivery" else "Send a Shakeys")
        put("order_mode_id", if (orderModeValue == "delivery") "delivery" else "send_shakeys")
        put("source", "Android")
        put("brand", "shakeys")
    }
    cleverTapLogger.repository.logEvent("Select Order Mode", orderData)
}
