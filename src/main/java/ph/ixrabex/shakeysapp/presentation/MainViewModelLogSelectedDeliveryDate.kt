/*
 * Logs a "Choose Delivery Date" event recording Now or Later. For Later, the date and time are
 * joined with a space and parsed with a weekday, month-name and 12-hour clock pattern.
 */
package ph.ixrabex.shakeysapp.presentation

import java.util.Date
import unnamed.toDate

internal suspend fun MainViewModel.logSelectedDeliveryDate(
    isNow: Boolean,
    date: String,
    time: String? = null
) {
    var dateTime = if (isNow.not()) "$date $time".toDate(
        "EEEE, MMMM dd, yyyy hh:mm a"
    ) else null

    cartSettingsFlow.apply {
        val profileMap = hashMapOf<String, Any>()
        profileMap["delivery_option"] = if (isNow) "Now" else "Later"

        if (isNow.not()) profileMap["delivery_date_time"] = dateTime ?: Date()
        profileMap["source"] = "Android"
        profileMap["brand"] = "examplebrand"
        repository.logEvent("Choose Delivery Date", profileMap)
    }
}
