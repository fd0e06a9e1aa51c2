/*
 * Streams featured product results into a LiveData scope, rebuilding them each time the cached
 * user profile emits.
 */
package ph.ixrabex.shakeysapp.presentation.search

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.first
import unnamed.SearchResultCollector

internal suspend fun SearchViewModel.featuredProducts(liveDataScope: LiveDataScope<Any?>) {
    // Only the first super card status value is read, so later changes are not followed while
    // collection runs.
    val favoritesFlag = favoriteFlagUseCase.superCardStatus().first()
    getUserUseCase.repository.getCacheUserProfile().collect { user ->
        SearchResultCollector(
            1, liveDataScope,
            this,
            favoritesFlag,
        ).transform(user)
    }
}
