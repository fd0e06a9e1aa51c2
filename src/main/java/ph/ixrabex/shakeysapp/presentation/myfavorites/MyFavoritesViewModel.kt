/*
 * Builds the favourites screen state: each value set on _favoritesLiveData, from init or load(),
 * reruns the switchMap block on the injected dispatcher. That block reads the favourite SKUs, the
 * super card flag and the cached profile, then the cached products, and emits an
 * isPlus-to-products pair. loadingState is set true on the main thread by load() and posted false
 * when the block finishes. The block also writes skus and isLoaded. removeNonFavoritesProduct
 * updates the favourite before calling load().
 */
package ph.ixrabex.shakeysapp.presentation.myfavorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl
import ph.ixrabex.shakeysapp.platform.cache.ProductQueryRemoteMediator
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.AppPreferencesUseCase
import unnamed.CampaignRepository
import unnamed.ProductEntityMapper
import unnamed.GetCacheUserProfileUseCase
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.domain.model.guest.GuestFavorite

@OptIn(ExperimentalPagingApi::class)
class MyFavoritesViewModel(
    @JvmField val favoritesRepository: CampaignRepository,
    private val toggleFavoriteUseCase: UpdateFavoriteProductUseCaseImpl,
    private val getFavoriteSkusUseCase: SkuFavoritesUseCase,
    private val sessionManager: GetCacheUserProfileUseCase,
    private val dispatcherProvider: CoroutineDispatcher,
    val productQueryRemoteMediator: ProductQueryRemoteMediator,
    private val preferences: AppPreferencesUseCase,
) : BaseViewModel() {

    /**
     * Emits only the first value of the SKU favourites flow, once, and does not follow later
     * changes.
     */
    val skuFavorites = liveData(EmptyCoroutineContext) {
        emit(getFavoriteSkusUseCase.getSkuFavorites().first())
    }

    private val _favoritesLiveData = MutableLiveData<Unit>()

    val loadingState = MutableLiveData(false)

    /**
     * Each value set on _favoritesLiveData re-runs the query: whether the user holds an active
     * super card, and the cached favourite products (super card exclusives only for holders). An
     * empty SKU set gives an empty list without querying the product cache.
     */
    val favoritesState = _favoritesLiveData.switchMap { params ->
        liveData(dispatcherProvider) {
            // A result that is not a SuccessState, or data that is not a List, yields an empty SKU
            // list; every element must be a GuestFavorite or the cast throws.
            @Suppress("UNCHECKED_CAST")
            val skuSet = ((getFavoriteSkusUseCase.getSkuFavorites().first() as? SuccessState<*>)?.data as? List<*>).orEmpty().map { (it as GuestFavorite).itemCode }
            // A missing super card status counts as false before it is passed to
            // hasActiveSuperCard.
            val tempAccess = preferences.superCardStatus().firstOrNull() ?: false
            // No cached profile means the user is treated as not holding a super card.
            val isPlus = sessionManager.repository.getCacheUserProfile().firstOrNull()?.hasActiveSuperCard(tempAccess) ?: false
            // Holds the SKUs of the latest run and is written from the dispatcher thread, not the
            // main thread.
            skus = skuSet

            val favorites: List<Product> = if (skuSet.isEmpty()) {
                emptyList()
            } else {
                // Takes only the first emission of the cache query, so later cache updates need
                // another load().
                val cacheRows = favoritesRepository.productRepository.cacheDataSource.getProductsBySkus(skuSet, isPlus).first()

                // Every row came from a favourite SKU, so each mapped product is flagged as a
                // favourite.
                cacheRows.map { entity ->
                    ProductEntityMapper.toProduct(entity).apply { isFavorite = true }
                }
            }
            isLoaded = true
            // postValue is used because this block runs on dispatcherProvider, which may not be
            // the main thread.
            loadingState.postValue(false)
            // With no favourites the value is (isPlus, empty list), for example (false, []).
            emit(isPlus to favorites)
        }

    }

    var isLoaded = false

    var skus = emptyList<String>()

    fun load() {
        // setValue needs the main thread, so load() must be called from it.
        loadingState.value = true
        _favoritesLiveData.value = Unit
    }

    /** Un-favourites [product] and reloads the list without it. */
    fun removeNonFavoritesProduct(product: Product) {
        viewModelScope.launch {
            // The update runs before load() so the reload reads the SKU set without this product.
            toggleFavoriteUseCase.updateFavoriteProduct(product, true)
            load()
        }
    }

    init {
        _favoritesLiveData.value = Unit
        _favoritesLiveData.value = Unit
    }
}
