/*
 * Logs a "Book-a-Party" event with the event type and booking date through the settings
 * repository's repository.
 */
package ph.ixrabex.shakeysapp.presentation

import java.util.Date

class LogBookAPartyTask(
    private val viewModel: MainViewModel,
    private val eventType: String,
    private val bookingDate: Date,
) {
    suspend fun run() {
        val repository = viewModel.settingsRepository.repository
        val params = hashMapOf<String, Any>()
        params["event_type"] = eventType
        // The Date object itself goes into the map, unformatted.
        params["booking_date"] = bookingDate
        repository.logEvent("Book-a-Party", params)
    }
}
