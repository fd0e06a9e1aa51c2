/*
 * Saves two app-wide values in the Preferences DataStore reached through
 * context.appCacheDataStore: whether temporary Supercard access is granted, and a pending Facebook
 * purchase string. Each setter suspends until its one-key edit is committed, and it overwrites any
 * earlier value.
 */
package ph.ixrabex.shakeysapp.platform.cache

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.appCacheDataStore

class AppCacheDataStore(
    val context: Context
) {
    suspend fun setHasTempAccessToSupercard(hasAccess: Boolean) {
        context.appCacheDataStore.edit {
            it[hasTempAccessToSupercardKey] = hasAccess
        }
    }

    suspend fun setPendingFacebookPurchase(purchase: String) {
        context.appCacheDataStore.edit {
            it[pendingFacebookPurchaseKey] = purchase
        }
    }

    /**
     * The keys are internal so other code in the module can read the same entries. Their names
     * must not change, or readers will not find values stored earlier.
     */
    companion object {
        internal val hasTempAccessToSupercardKey =
            booleanPreferencesKey(name = "has_temp_access_to_supercard")
        internal val pendingFacebookPurchaseKey = stringPreferencesKey("pending_facebook_purchase")
    }
}
