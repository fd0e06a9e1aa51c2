package ph.ixrabex.shakeysapp.presentation.search

import androidx.lifecycle.LiveDataScope

internal suspend fun SearchViewModel.searchedProducts(
    query: String,
    liveDataScope: LiveDataScope<ProductResult>,
) {
    // Every throwable from getting or collecting the user flow is caught here, so none reaches
    // liveDataScope.
    try {
        val userFlow = getUserUseCase.repository.getUser()
        userFlow.collect(
            SearchedProductsCollector(
                searchViewModel = this,
                query = query,
                liveDataScope = liveDataScope,
            ),
        )
    } catch (throwable: Throwable) {
        /* no-op*/
    }
}
