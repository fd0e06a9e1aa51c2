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
import unnamed.BackgroundDispatcher
import unnamed.MappedFlow
import unnamed.ProductPagingFlow

@OptIn(ExperimentalPagingApi::class)
class SearchedProductsCollector(
    val viewModel: SearchViewModel,
    val query: String,
    val emitter: LiveDataScope<PagingData<ProductUiModel.UiProduct>>
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        val cache = viewModel.searchQueryCache
        // A null flag from the tracker counts as having no card.
        val hasCard = viewModel.analyticsTracker.hasSuperCardFlow().first() ?: false
        // A null user is never treated as having an active super card.
        val activeSuperCard = value != null && value.hasActiveSuperCard(hasCard)
        // Throws if no query cache was injected. Query and refresh flag are set before the Pager
        // is built, so the mediator uses them.
        cache!!.query = query
        cache.forceRefresh = activeSuperCard
        // The same activeSuperCard value feeds both the mediator refresh and every paging source.
        val flow = Pager(
            config = PagingConfig(pageSize = 62),
            remoteMediator = cache,
            pagingSourceFactory = {
                viewModel.productRepository.searchPagingSource(
                    query,
                    activeSuperCard
                )
            }
        ).flow
        // cachedIn keeps loaded pages for the view model's lifetime, so observers reattaching get
        // them without reloading.
        val searchedFlow = ProductPagingFlow(flow, viewModel, 1)
            .cachedIn(viewModel.viewModelScope)
            .flowOn(BackgroundDispatcher.INSTANCE)
        emitter.emitSource(MappedFlow(searchedFlow, 12).asLiveData())
    }
}
