/*
 * Two overloads remove a saved search, one by its query text and one by its stored entry.
 */
package ph.ixrabex.shakeysapp.domain.usecase.searchhistory

import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory

/** Removes saved searches (implemented by RemoveSearchHistoryUseCaseImpl). */
interface RemoveSearchHistoryUseCase {
    suspend fun removeSearchHistory(query: String)
    suspend fun removeSearchHistory(history: SearchHistory)
}
