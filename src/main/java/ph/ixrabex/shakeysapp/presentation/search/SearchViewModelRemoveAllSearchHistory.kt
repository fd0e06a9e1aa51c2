/*
 * Clears the whole search history through the remove-all use case.
 */
package ph.ixrabex.shakeysapp.presentation.search

internal suspend fun SearchViewModel.removeAllSearchHistory() {
    removeAllSearchHistoriesUseCase.removeAllSearchHistories()
}
