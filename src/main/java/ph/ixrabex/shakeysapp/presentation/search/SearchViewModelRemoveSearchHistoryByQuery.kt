/*
 * Deletes search history by its query text, using the remove-history use case's string form.
 */
package ph.ixrabex.shakeysapp.presentation.search

internal suspend fun SearchViewModel.removeSearchHistoryByQuery(query: String) {
    removeSearchHistoryUseCase.removeSearchHistory(query)
}
