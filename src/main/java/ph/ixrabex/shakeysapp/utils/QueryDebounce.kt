package ph.ixrabex.shakeysapp.utils

import kotlinx.coroutines.delay

/** Receives a search query once typing has paused. */
fun interface DebouncingQueryTextListener {
    fun onDebouncedQuery(query: String)
}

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
