/*
 * Deletes the history entry whose query equals the current featured value, launched in the view
 * model's scope.
 */
package ph.ixrabex.shakeysapp.presentation.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal fun SearchViewModel.clearLastRecentSearched() {
    // A null value becomes an empty string, so no removal is started.
    val searchQuery = featured.value as String? ?: ""
    if (searchQuery.isNotEmpty()) {
        // The empty handler discards any failure of the removal.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            removeSearchHistoryByQuery(searchQuery)
        }
    }
}
