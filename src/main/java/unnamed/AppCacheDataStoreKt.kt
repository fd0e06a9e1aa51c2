/*
 * Gives every Context one shared preferences DataStore, kept in a file named
 * app_cache_preferences.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.appCacheDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_cache_preferences")
