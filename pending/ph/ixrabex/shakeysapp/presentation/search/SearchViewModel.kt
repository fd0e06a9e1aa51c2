package ph.ixrabex.shakeysapp.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.usecase.favorites.GetFavoritesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.favorites.ToggleFavoriteUseCase
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.ClearSearchHistoryUseCase
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.DeleteSearchUseCase
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.GetRecentSearchesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.RemoveOldSearchHistoriesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.SaveSearchUseCase
import ph.ixrabex.shakeysapp.platform.cache.ProductCacheMediatorV2
import ph.ixrabex.shakeysapp.platform.cache.ProductsCacheQueryMediator
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.AnalyticsTracker
import unnamed.CoroutineErrorHandler
import unnamed.ErrorLoggingHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.GetFeaturedProductsUseCase
import ph.ixrabex.shakeysapp.data.repository.ProductRepository
import unnamed.ProductSearchRepository
import unnamed.SuggestionsProvider
import unnamed.ViewState
import unnamed.ViewUtils

class SearchViewModel(
    val searchRepository: ProductSearchRepository,
    val productRepository: ProductRepository,
    val productCache: ProductCacheMediatorV2,
    val suggestionsProvider: SuggestionsProvider?,
    val toggleFavoriteUseCase: ToggleFavoriteUseCase,
    val getFavoritesUseCase: GetFavoritesUseCase,
    val searchQueryCache: ProductsCacheQueryMediator?,
    val featuredProductsUseCase: GetFeaturedProductsUseCase,
    val getRecentSearchesUseCase: GetRecentSearchesUseCase,
    val saveSearchUseCase: SaveSearchUseCase,
    val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
    val deleteSearchUseCase: DeleteSearchUseCase,
    val removeOldSearchHistoriesUseCase: RemoveOldSearchHistoriesUseCase,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    val mutableRecentSearches = MutableLiveData<Any?>()
    val recentSearches: LiveData<Any?> = mutableRecentSearches

    /**
     * Stays null until the use case first emits; the mappers then treat every product as not
     * favorite.
     */
    val skuFavorites = liveData(EmptyCoroutineContext) {
        emitSource(getFavoritesUseCase().asLiveData())
    }

    /**
     * Starts Idle, so observers always get a state before any search runs.
     */
    val mutableSearchState = MutableLiveData(ViewState.Idle)
    val searchState: LiveData<ViewState> = mutableSearchState

    /**
     * Holds only Unit; each time a value is set, it signals refreshedProducts to react again.
     */
    private val refreshTrigger = MutableLiveData<Unit>()
    val refreshedProducts = ViewUtils.observeStateAsFlow(
        refreshTrigger,
        SearchFlowInvoker(this, 0)
    )

    val mutableSearchQuery = MutableLiveData<String>()
    val searchQuery: LiveData<String> = mutableSearchQuery

    /**
     * Null means no product is selected.
     */
    val mutableSelectedProduct = MutableLiveData<Any?>(null)
    val selectedProduct: LiveData<Any?> = mutableSelectedProduct

    val mutableProductsRequest = MutableLiveData<Any?>()
    val productsRequest = ViewUtils.observeStateAsFlow(
        mutableProductsRequest,
        SearchFlowInvoker(this, 1)
    )

    val mutableFeatured = MutableLiveData<Any?>()
    val featured: LiveData<Any?> = mutableFeatured

    /**
     * Starts false, so no loading indicator shows before a request.
     */
    val mutableLoading = MutableLiveData(false)

    init {
        // Set before the launches below, so refreshedProducts has a value to react to on its first
        // observation.
        refreshTrigger.value = Unit
        // Separate launches with their own handlers: a failure loading recent searches is handled
        // apart from old-history cleanup, and the reverse.
        viewModelScope.launch(CoroutineErrorHandler(this)) {
            getLatestRecentSearchBlock()
        }
        viewModelScope.launch(ErrorLoggingHandler(CoroutineExceptionHandler, 1)) {
            removeOldSearchHistoriesBlock()
        }
    }

}
