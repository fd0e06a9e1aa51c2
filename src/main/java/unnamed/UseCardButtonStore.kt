package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The "show_use_card_button" flag: the cart turns it on (setUseCardButtonVisible), the linked
 * cards screen reads it to allow picking a card. Kept in the app's preferences DataStore.
 */
class UseCardButtonStore(private val context: Context) {
    suspend fun setUseCardButtonVisible(visible: Boolean) {
        context.appCacheDataStore.edit { it[key] = visible }
    }

    /** False when it was never set. */
    suspend fun isUseCardButtonVisible(): Boolean =
        context.appCacheDataStore.data.map { it[key] ?: false }.first()

    private companion object {
        val key = booleanPreferencesKey("show_use_card_button")
    }
}
