/*
 * Keeps the recent-searches state in step with every list the use case emits, wrapping each list
 * before storing it.
 */
package ph.ixrabex.shakeysapp.presentation.search

internal suspend fun SearchViewModel.getLatestRecentSearch() {
    getRecentSearchesUseCase.getRecentSearches().collect { recentSearches ->
        mutableRecentSearches.value = unnamed.PaymentStateUserUnlinked(recentSearches)
    }
}
