/*
 * Deletes one given search history record through the remove-history use case, suspending until
 * that call returns.
 */
package ph.ixrabex.shakeysapp.presentation.search

import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory

internal suspend fun SearchViewModel.removeSearchHistory(searchHistory: SearchHistory) {
    removeSearchHistoryUseCase.removeSearchHistory(searchHistory)
}
