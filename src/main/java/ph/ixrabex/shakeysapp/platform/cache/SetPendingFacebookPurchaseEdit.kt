/*
 * Stores or clears the pending purchase string in a mutable DataStore preferences snapshot.
 */
package ph.ixrabex.shakeysapp.platform.cache

import androidx.datastore.preferences.core.MutablePreferences
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore.Companion.pendingFacebookPurchaseKey

private class SetPendingFacebookPurchaseEdit(private val pendingPurchase: String?) {
  public fun invoke(preferences: MutablePreferences) {
    // A null value removes the entry instead of storing it, so later reads find the key absent.
    if (pendingPurchase == null) preferences.remove(pendingFacebookPurchaseKey) else
        preferences[pendingFacebookPurchaseKey] = pendingPurchase
  }
}
