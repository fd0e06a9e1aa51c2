package ph.ixrabex.shakeysapp.utils

import kotlinx.coroutines.delay

/**
 * Null queries skip the callback; cancelling during the 800 ms wait drops the query.
 */
suspend fun debounceQuery(query: String?, savedListener: DebouncingQueryTextListener) {
    query?.let {
        val query = it
        delay(800)
        savedListener.onDebouncedQuery(query)
    }
}
