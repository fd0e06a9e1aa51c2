package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore

/**
 * The app preference that the promo, recommendation and reorder use cases read: whether the user
 * holds temporary access to Super Card items (written by AppCacheDataStore).
 */
class AppPreferencesUseCase(private val context: Context) {
    /** False until the flag has been stored. */
    fun superCardStatus(): Flow<Boolean> =
        context.appCacheDataStore.data.map { it[AppCacheDataStore.hasTempAccessToSupercardKey] ?: false }
}
