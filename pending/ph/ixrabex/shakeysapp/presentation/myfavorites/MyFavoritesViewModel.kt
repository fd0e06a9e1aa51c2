package ph.ixrabex.shakeysapp.presentation.myfavorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import kotlin.coroutines.EmptyCoroutineContext
import ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl
import ph.ixrabex.shakeysapp.platform.cache.ProductCacheDataSource
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.CompositeFavoriteMapper
import unnamed.DispatcherProvider
import unnamed.FavoritesRepository
import unnamed.a22

class MyFavoritesViewModel(
    private val favoritesRepository: FavoritesRepository,
    private val getFavoriteSkusUseCase: UpdateFavoriteProductUseCaseImpl,
    private val toggleFavoriteUseCase: SkuFavoritesUseCase,
    private val savedStateHandle: a22,
    private val mapper: CompositeFavoriteMapper,
    private val productCache: ProductCacheDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

    /**
     * The block starts when this LiveData first gets an active observer, and once it completes it
     * does not run again, so the use case result is emitted a single time.
     */
    val skuFavorites = liveData(EmptyCoroutineContext) {
        emit(toggleFavoriteUseCase())
    }

    private val _favoritesLiveData = MutableLiveData<Unit>()

    /**
     * Each value set on _favoritesLiveData re-runs the query. An empty SKU set returns an empty
     * page without querying the product cache.
     */
    val favoritesState = _favoritesLiveData.switchMap { params ->
        Navigation.runOnIO {
            val skuSet = getFavoriteSkusUseCase(params)

            if (skuSet.isEmpty()) {
                PagingData.empty()
            } else {
                val pagingData = RoomHandle.getPagingData(productCache, skuSet)

                RoomHandle.map2(pagingData) { entity ->
                    mapper.mapFavorite(entity)
                }
            }
        }

    }

    var isLoaded = false

    var skus = emptyList<String>()

    /**
     * Setting a value here gives switchMap an input, so favoritesState loads as soon as it is
     * observed.
     */
    init {
        _favoritesLiveData.value = Unit
        _favoritesLiveData.value = Unit
    }
}
