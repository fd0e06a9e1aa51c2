/*
 * Turns each user value into a fresh LiveData source of searched products for one query. It reads
 * the super card flag, configures the view model's shared query mediator, builds a Room-backed
 * Pager, maps every item through the view model and hands the result to the LiveData scope, which
 * replaces any earlier source.
 */
package ph.ixrabex.shakeysapp.presentation.search

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import ph.ixrabex.shakeysapp.domain.model.User
import androidx.paging.map
import androidx.room.RoomRawQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import unnamed.ProductLiveData

@OptIn(ExperimentalPagingApi::class)
class SearchedProductsCollector(
    val viewModel: SearchViewModel,
    val query: String,
    val emitter: LiveDataScope<Any?>
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        val cache = viewModel.searchQueryCache
        val hasCard = viewModel.favoriteFlagUseCase.superCardStatus().first()
        // A null user never forces a refresh, and only the first superCardStatus value is used.
        val activeSuperCard = value != null && value.hasActiveSuperCard(hasCard)
        // The mediator instance is shared through the view model, so each emit overwrites the
        // query and refresh flag it sees.
        cache._searchQuery = query
        cache._forceRefresh = activeSuperCard
        val flow = Pager(
            config = PagingConfig(pageSize = 62),
            remoteMediator = cache,
            pagingSourceFactory = {
                val productDao = viewModel.productSearch.repository.cacheDataSource.productDao
                ProductLiveData(
                    RoomRawQuery("SELECT * FROM product WHERE name LIKE '%' || ? || '%' AND status = 'active' AND (endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <= datetime('now','localtime') ORDER BY name") { it.bindText(1, query) },
                    productDao, productDao.database, arrayOf("product"), 1
                )
            }
        ).flow
        // cachedIn keeps loaded pages in viewModelScope, so observing the LiveData again does not
        // reload them.
        val searchedFlow = flow.map { page -> page.map { viewModel.searchedProductResult(it) } }
            .cachedIn(viewModel.viewModelScope)
            .flowOn(Dispatchers.IO)
        emitter.emitSource(searchedFlow.asLiveData())
    }
}
