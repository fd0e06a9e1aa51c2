/*
 * Reports a "Menu Clicked" event through the CleverTap logger's repository, with the tapped
 * category name as its only property.
 */
package ph.ixrabex.shakeysapp.presentation

import java.util.HashMap

suspend fun MainViewModel.logMenuClicked(categoryName: String) {
    val payload = HashMap<String, Any>().apply {
        put("category", categoryName)
    }

    cleverTapEventLogger.repository.logEvent("Menu Clicked", payload)
}
