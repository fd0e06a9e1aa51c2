/*
 * Deletes old search history entries by delegating to the remove-all use case.
 */
package ph.ixrabex.shakeysapp.presentation.search

internal suspend fun SearchViewModel.removeOldSearchHistoriesUseCase() {
    removeAllSearchHistoriesUseCase.removeOldSearchHistories()
}
