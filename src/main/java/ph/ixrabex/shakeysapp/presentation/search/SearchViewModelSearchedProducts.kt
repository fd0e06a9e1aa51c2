/*
 * Emits search results for a query into a LiveData scope, driven by the cached user profile flow.
 */
package ph.ixrabex.shakeysapp.presentation.search

import androidx.lifecycle.LiveDataScope

internal suspend fun SearchViewModel.searchedProducts(
    query: String,
    liveDataScope: LiveDataScope<Any?>,
) {
    try {
        val userFlow = getUserUseCase.repository.getCacheUserProfile()
        // Each user emission goes to one collector that holds this view model, the query and the
        // emitter.
        userFlow.collect(
            SearchedProductsCollector(
                viewModel = this,
                query = query,
                emitter = liveDataScope,
            ),
        )
    } catch (throwable: Throwable) {
        /* no-op*/
    }
}
