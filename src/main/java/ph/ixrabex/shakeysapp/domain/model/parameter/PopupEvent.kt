/*
 * Holds one popup event: its id, code, name, client, brand and time window as text.
 */
package ph.ixrabex.shakeysapp.domain.model.parameter

data class PopupEvent(
    val id: Int,
    val startTime: String,
    val code: String,
    val name: String,
    val endTime: String,
    val client: String,
    val brand: String
)
