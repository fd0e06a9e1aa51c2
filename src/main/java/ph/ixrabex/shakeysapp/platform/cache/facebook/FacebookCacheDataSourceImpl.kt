/*
 * Loads pending purchases saved as one JSON string in the app's preferences DataStore and parses
 * them with Gson into a list.
 */
package ph.ixrabex.shakeysapp.platform.cache.facebook

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.domain.model.facebook.PendingPurchase
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore as CacheStore
import unnamed.appCacheDataStore

class FacebookCacheDataSourceImpl(
    val cache: CacheStore,
    private val gson: Gson
) {

    suspend fun getPendingPurchases(): List<PendingPurchase> {
        // first() reads the current stored value once instead of observing later changes; a
        // missing key yields null.
        val json = cache.context.appCacheDataStore.data.map { it[CacheStore.pendingFacebookPurchaseKey] }.first()
        if (json != null) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // PendingPurchase objects rather than plain maps.
            val type = object : TypeToken<List<PendingPurchase>>() {}.type
            // Unreadable or null JSON falls back to an empty list
            return try {
                gson.fromJson<List<PendingPurchase>>(json, type)
            } catch (ignore: Throwable) {
                null
            } ?: emptyList()
        }
        return emptyList()
    }
}
