/*
 * Holds the search screen's state as LiveData pairs: a mutable field the view model writes and a
 * read-only view the screen observes. Product lists are built through switchMap, so a new source
 * is made whenever a trigger or request value is set. Favourites come from a use-case flow that
 * runs only while observed. Construction starts the first refresh and two background jobs for
 * recent searches and history cleanup.
 */
package ph.ixrabex.shakeysapp.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.GetSearchHistoriesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.RemoveAllSearchHistoriesUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.RemoveSearchHistoryUseCase
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.SaveSearchUseCase
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.SearchProductUseCase
import ph.ixrabex.shakeysapp.platform.cache.ProductQueryRemoteMediator
import ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.AppPreferencesUseCase
import unnamed.emitError
import unnamed.ErrorLoggingHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import ph.ixrabex.shakeysapp.data.repository.ProductRepository
import unnamed.GetCacheUserProfileUseCase
import unnamed.SearchSuggestionsUseCase
import unnamed.ViewState

@OptIn(ExperimentalPagingApi::class)
class SearchViewModel(
    val getUserUseCase: GetCacheUserProfileUseCase,
    val productRepository: ProductRepository,
    val productCache: ProductSyncRemoteMediator,
    val productSearch: SearchSuggestionsUseCase,
    val toggleFavoriteUseCase: UpdateFavoriteProductUseCaseImpl,
    val getFavoritesUseCase: SkuFavoritesUseCase,
    val searchQueryCache: ProductQueryRemoteMediator,
    val dispatcher: CoroutineDispatcher,
    val getRecentSearchesUseCase: GetSearchHistoriesUseCase,
    val saveSearchUseCase: SaveSearchUseCase,
    val addSearchHistoryUseCase: SearchProductUseCase,
    val removeSearchHistoryUseCase: RemoveSearchHistoryUseCase,
    val removeAllSearchHistoriesUseCase: RemoveAllSearchHistoriesUseCaseImpl,
    val favoriteFlagUseCase: AppPreferencesUseCase,
) : BaseViewModel() {

    @JvmField val mutableRecentSearches = MutableLiveData<Any?>()
    val recentSearches: LiveData<Any?> = mutableRecentSearches

    /**
     * Null until the use case's flow first emits; readers such as SearchFlowMapper treat null as
     * no favourites.
     */
    val skuFavorites = liveData(EmptyCoroutineContext) {
        emitSource(getFavoritesUseCase.getSkuFavorites().asLiveData())
    }

    @JvmField val mutableSearchState = MutableLiveData(ViewState.CONTENT)
    val searchState: LiveData<ViewState> = mutableSearchState

    /**
     * Setting this, as init does once, makes refreshedProducts build a fresh source through
     * SearchFlowInvoker.
     */
    private val refreshTrigger = MutableLiveData<Unit>()
    @Suppress("UNCHECKED_CAST")
    val refreshedProducts = refreshTrigger.switchMap { SearchFlowInvoker(this, 0).invoke(it) as LiveData<Any?> }

    @JvmField val mutableSearchQuery = MutableLiveData<Any?>()
    val searchQuery: LiveData<Any?> = mutableSearchQuery

    /**
     * Created with an explicit null so that observers receive null at once rather than waiting for
     * a first set.
     */
    @JvmField val mutableSelectedProduct = MutableLiveData<Any?>(null)
    val selectedProduct: LiveData<Any?> = mutableSelectedProduct

    /**
     * Each value set here switches productsRequest to a new source and drops the previous one.
     */
    @JvmField val mutableProductsRequest = MutableLiveData<Any?>()
    @Suppress("UNCHECKED_CAST")
    val productsRequest = mutableProductsRequest.switchMap { SearchFlowInvoker(this, 1).invoke(it) as LiveData<Any?> }

    @JvmField val mutableFeatured = MutableLiveData<Any?>()
    @JvmField val featured: LiveData<Any?> = mutableFeatured

    @JvmField val mutableLoading = MutableLiveData(false)

    /** An un-favourited product, as an event for the lists that show it. */
    @JvmField val mutableFavoriteUpdates = MutableLiveData<Any?>()

    /**
     * Must stay below the property declarations, because Kotlin runs initialisers in order and
     * refreshTrigger would still be null here otherwise.
     */
    init {
        refreshTrigger.value = Unit
        // A failure while loading recent searches is passed to emitError with
        // mutableRecentSearches instead of propagating; the supervisor job of viewModelScope keeps
        // it from cancelling the cleanup job.
        viewModelScope.launch(CoroutineExceptionHandler { _, ex -> ex.emitError(mutableRecentSearches) }) {
            getLatestRecentSearch()
        }
        // Cleanup errors go to ErrorLoggingHandler, so they do not reach the recent-searches
        // stream.
        viewModelScope.launch(ErrorLoggingHandler(CoroutineExceptionHandler, 1)) {
            removeOldSearchHistoriesUseCase()
        }
    }

}
