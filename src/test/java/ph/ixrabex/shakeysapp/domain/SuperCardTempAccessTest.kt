/*
 * Checks that the SuperCard status flow from AppPreferencesUseCase follows the temporary-access
 * flag written through AppCacheDataStore. Every write uses a fresh store instance on the same
 * Robolectric application. Every read takes only the flow's first emission. The assertions
 * therefore show that a value written by one store instance is seen by a later read.
 */
package ph.ixrabex.shakeysapp.domain

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.platform.cache.AppCacheDataStore
import unnamed.AppPreferencesUseCase

@RunWith(RobolectricTestRunner::class)
class SuperCardTempAccessTest {

    @Test
    fun tempAccessIsOffUntilGrantedAndOffAgainWhenCleared() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val preferences = AppPreferencesUseCase(context)
        // Nothing stored yet counts as no access.
        assertFalse(preferences.superCardStatus().first())
        // A separate AppCacheDataStore instance writes the flag, yet the next read sees it, so
        // both sides share one backing store.
        AppCacheDataStore(context).setHasTempAccessToSupercard(true)
        assertTrue(preferences.superCardStatus().first())
        // Writing false switches access off again rather than leaving the earlier grant in place.
        AppCacheDataStore(context).setHasTempAccessToSupercard(false)
        assertFalse(preferences.superCardStatus().first())
    }
}
