/*
 * Collects the current user and, on each emission, points a LiveData scope at a fresh paged feed
 * of featured products. The super-card flag chooses the paging source, each product is mapped
 * through FeaturedProductsMapper, and the result is cached in the view-model scope before
 * emitSource replaces any earlier user's feed in target.
 */
package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import ph.ixrabex.shakeysapp.domain.model.User

import kotlinx.coroutines.Dispatchers

@OptIn(ExperimentalPagingApi::class)
class HomeFeaturedCollector(
    private val viewModel: HomeViewModel,
    private val target: LiveDataScope<Any?>,
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {

        // Only the first stored value is taken; an empty flow or null gives false.
        val shops = viewModel.preferences.superCardStatus().firstOrNull() ?: false

        val isSuperb = value?.hasActiveSuperCard(shops) ?: false

        // The factory captures isSuperb, so every invalidation builds a new source with the same
        // flag.
        val pagingFlow = Pager(
            PagingConfig(pageSize = 62),
            remoteMediator = viewModel.cache,
            pagingSourceFactory = { viewModel.cachedProductsUseCase.featuredProductsPagingSource(isSuperb) }
        ).flow

        val temp = pagingFlow.map { pagingData ->
            pagingData.map { product ->
                FeaturedProductsMapper(viewModel).invoke(product)
            }
        }.cachedIn(viewModel.viewModelScope)
            .flowOn(Dispatchers.IO)
            .asLiveData()

        @Suppress("UNCHECKED_CAST")
        target.emitSource(temp as androidx.lifecycle.LiveData<Any?>)
    }
}
