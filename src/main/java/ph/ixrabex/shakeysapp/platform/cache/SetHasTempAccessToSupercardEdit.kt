/*
 * Sets the temporary Supercard access flag in a mutable DataStore preferences snapshot,
 * overwriting any earlier value under that key.
 */
package ph.ixrabex.shakeysapp.platform.cache

import androidx.datastore.preferences.core.MutablePreferences
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore.Companion.hasTempAccessToSupercardKey

private class SetHasTempAccessToSupercardEdit(private val hasTempAccess: Boolean) {
  public fun invoke(preferences: MutablePreferences) {
    preferences[hasTempAccessToSupercardKey] = hasTempAccess
  }
}
