package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.liveData

import kotlin.coroutines.EmptyCoroutineContext

import ph.ixrabex.shakeysapp.domain.usecase.category.CategoriesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.products.RecommendedProductsUseCase
import ph.ixrabex.shakeysapp.domain.usecase.promo.PromoAndNewsBannersUseCase
import ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.Dispatcher
import unnamed.MutableLiveState
import unnamed.ProductPagingSourceFactory
import unnamed.StateFlowHolder
import unnamed.StateHandle
import unnamed.StateTransforms
import unnamed.SuccessState

class HomeViewModel(
    val stateHandle: StateHandle,
    val categoryUseCase: CategoriesUseCase,
    val cachedProductsUseCase: ProductPagingSourceFactory,
    val promoUseCase: PromoAndNewsBannersUseCase,
    val productsUseCase: RecommendedProductsUseCase,
    val favoritesUseCase: SkuFavoritesUseCase,
    val favoritesToggleUseCase: UpdateFavoriteProductUseCaseImpl,
    productCache: ProductSyncRemoteMediator,
    val userRepository: Dispatcher,
    val analytics: AnalyticsTracker,
    preferences: AppPreferences
) : BaseViewModel() {

    /**
     * Public so HomeFeaturedCollector can pass them into its paging setup.
     */
    val cache = productCache
    val preferences = preferences

    private val categoriesState = MutableLiveState<Unit>()
    /**
     * Each feed pairs its own trigger with a HomeStartupAction carrying a distinct index from 0 to
     * 4.
     */
    private val _categories: StateFlowHolder =
        StateTransforms.transform(categoriesState, HomeStartupAction(this, 0))
    val categories: StateFlowHolder
        get() = _categories

    private val promosState = MutableLiveState<Unit>()
    private val _promos: StateFlowHolder =
        StateTransforms.transform(promosState, HomeStartupAction(this, 1))
    val promos: StateFlowHolder
        get() = _promos

    private val productsState = MutableLiveState<Unit>()
    private val _state: StateFlowHolder =
        StateTransforms.transform(productsState, HomeStartupAction(this, 2))
    val products: StateFlowHolder
        get() = _state

    private val favoritesState = MutableLiveState<Unit>()
    private val _favorites: StateFlowHolder =
        StateTransforms.transform(favoritesState, HomeStartupAction(this, 3))

    val favorites: StateFlowHolder
        get() = _favorites

    /**
     * Runs while observed. Every emission from cache.entities produces a fresh Success holding the
     * whole list. Only name, amount and sku come from the cache. Image fields are empty and the
     * flags are false.
     */
    private val _skuFavorites = liveData(EmptyCoroutineContext) {
        cache.entities.collect { event ->
            val products =
                event.map { cachedProduct ->
                    ProductEntityMapper(
                        thumbnailPath = EMPTY_STRING,
                        imageUrl = EMPTY_STRING,
                        cachedProduct.name,
                        cachedProduct.amount,
                        false, false, false, cachedProduct.sku,
                        SINGLES, false, false, false, false,
                        false, false, false, false, false
                    )
                }
            val event = SuccessState(
                HomeCollectionEntityMapper(
                    products = products,
                    nextPageUrl = EMPTY_STRING
                )
            )
           emit(event)
        }
    }
    val skuFavoritesLiveData
        get() = _skuFavorites

    private val _events = MutableLiveState<Any?>()
    val events = _events

    val featuredProducts: StateFlowHolder

    /**
     * Only categories, products and featured are triggered at construction. Promos and favorites
     * are not updated anywhere in this class.
     */
    init {
        val featuredSource = MutableLiveState<Unit>()
        // featuredProducts is assigned before featuredSource is updated, so the first trigger
        // reaches the mapper.
        featuredProducts = StateTransforms.transform(featuredSource, HomeStartupAction(this, 4))

        categoriesState.update(Unit)

        productsState.update(Unit)

        featuredSource.update(Unit)
    }


}
