package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.asLiveData
import androidx.lifecycle.e
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.m
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import ph.ixrabex.shakeysapp.domain.model.User

import unnamed.AppDispatchers
import unnamed.PagingOptions
import unnamed.SourceFactory

class HomeFeaturedCollector(
    private val viewModel: HomeViewModel,
    private val target: e,
) : FlowCollector<User?> {
    /**
     * Each emitted user rebuilds the featured paging stream and passes it to target, so a change
     * of user re-queries with the new super card state.
     */
    override suspend fun emit(value: User?) {

        // A missing flag or a null user both give false.
        val shops = viewModel.preferences.superCardFlag().firstOrNull() ?: false

        val isSuperb = value?.hasActiveSuperCard(shops) ?: false

        val pagingFlow = m(
            PagingOptions(62),
            viewModel.cache,
            SourceFactory(1, viewModel, isSuperb)
        ).a

        val temp = pagingFlow.map { pagingData ->
            pagingData.map { product ->
                product.toFeaturedProduct(viewModel)
            }
        }.cachedIn(viewModel.viewModelScope)
            .flowOn(AppDispatchers.background)
            .asLiveData()

        target.b(temp)
    }
}
