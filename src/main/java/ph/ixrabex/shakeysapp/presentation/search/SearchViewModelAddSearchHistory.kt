/*
 * Stores a search query in search history by handing it to the add-history use case.
 */
package ph.ixrabex.shakeysapp.presentation.search

internal suspend fun SearchViewModel.addSearchHistory(query: String) {
    addSearchHistoryUseCase.addSearchHistory(query)
}
