package ph.ixrabex.shakeysapp.presentation.search

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.first

internal suspend fun SearchViewModel.featuredProducts(liveDataScope: LiveDataScope<ProductResult>) {
    // Takes only the first favorite-flag value, treating null as false, before collecting users.
    val favoritesFlag = favoriteFlagUseCase.getFavoriteFlag().first() ?: false
    getUserUseCase.repository.getUser().collect(
        SearchResultCollector(
            liveDataScope = liveDataScope,
            searchViewModel = this,
            isFavorite = favoritesFlag,
        ),
    )
}
