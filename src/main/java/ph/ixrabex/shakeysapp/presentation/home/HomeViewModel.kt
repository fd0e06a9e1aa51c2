/*
 * Holds the home screen's feeds, each exposed as LiveData built by a switchMap over a Unit trigger
 * and filled by a coroutine block that is given this view model. Setting a trigger's value starts
 * a new block run and drops the previous one, so setting it again works as a refresh. The init
 * block fires the categories, products and featured triggers; promos and favorites stay empty
 * until their triggers are set. Use cases, cache and preferences are public so those blocks and
 * HomeFeaturedCollector can reach them.
 */
package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.paging.ExperimentalPagingApi

import kotlin.coroutines.EmptyCoroutineContext

import ph.ixrabex.shakeysapp.domain.usecase.category.CategoriesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.products.RecommendedProductsUseCase
import ph.ixrabex.shakeysapp.domain.usecase.promo.PromoAndNewsBannersUseCase
import ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

import unnamed.GetCacheUserProfileUseCase
import unnamed.AppPreferencesUseCase
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ProductPagingSourceFactory
import unnamed.AppRepositoryHolder
import unnamed.EventWrapper
import ph.ixrabex.shakeysapp.domain.model.product.Product

@OptIn(ExperimentalPagingApi::class)
class HomeViewModel(
    val tutorialUseCase: AppRepositoryHolder,
    val categoryUseCase: CategoriesUseCase,
    val cachedProductsUseCase: ProductPagingSourceFactory,
    val promoUseCase: PromoAndNewsBannersUseCase,
    val productsUseCase: RecommendedProductsUseCase,
    val favoritesUseCase: SkuFavoritesUseCase,
    val favoritesToggleUseCase: UpdateFavoriteProductUseCaseImpl,
    productCache: ProductSyncRemoteMediator,
    val dispatcher: CoroutineDispatcher,
    val analytics: GetCacheUserProfileUseCase,
    preferences: AppPreferencesUseCase
) : BaseViewModel() {

    val cache = productCache
    val preferences = preferences

    /**
     * Internal, unlike the other triggers, so only code in this module can refresh categories.
     */
    internal val categoriesState = MutableLiveData<Unit>()
    /**
     * Each feed pairs its own trigger with a HomeStartupAction carrying a distinct index from 0 to
     * 4.
     */
    private val _categories: LiveData<Any?> =
        categoriesState.switchMap { liveData<Any?>(EmptyCoroutineContext) { TutorialFinishedLiveDataBlock(this@HomeViewModel).invoke(this) } }
    val categories: LiveData<Any?>
        get() = _categories

    val promosState = MutableLiveData<Unit>()
    private val _promos: LiveData<Any?> =
        promosState.switchMap { liveData<Any?>(EmptyCoroutineContext) { CategoriesLiveDataBlock(this@HomeViewModel).invoke(this) } }
    val promos: LiveData<Any?>
        get() = _promos

    val productsState = MutableLiveData<Unit>()
    private val _state: LiveData<Any?> =
        productsState.switchMap { liveData<Any?>(EmptyCoroutineContext) { PromoAndNewsBannersLiveDataBlock(this@HomeViewModel).invoke(this) } }
    val products: LiveData<Any?>
        get() = _state

    val favoritesState = MutableLiveData<Unit>()
    private val _favorites: LiveData<Any?> =
        favoritesState.switchMap { liveData<Any?>(EmptyCoroutineContext) { RecommendedProductsLiveDataBlock(this@HomeViewModel).invoke(this) } }

    val favorites: LiveData<Any?>
        get() = _favorites

    /**
     * Runs while observed: the SKUs of the user's favourite products.
     */
    private val _skuFavorites = liveData<Any?>(EmptyCoroutineContext) {
        SkuFavoritesLiveDataBlock(this@HomeViewModel).invoke(this)
    }
    val skuFavoritesLiveData
        get() = _skuFavorites

    /**
     * _events and events are the same MutableLiveData, so observers holding events can also post
     * to it.
     */
    private val _events = MutableLiveData<Any?>()
    val favoriteRemovedEvent = MutableLiveData<EventWrapper<Product>>()
    val events = _events

    /**
     * Assigned in init from a local trigger, so the featured feed starts once and offers no
     * refresh handle.
     */
    val featuredProducts: LiveData<Any?>

    init {
        val featuredSource = MutableLiveData<Unit>()
        featuredProducts = featuredSource.switchMap { liveData<Any?>(EmptyCoroutineContext) { FeaturedProductsLiveDataBlock(this@HomeViewModel).invoke(this) } }

        // setValue must run on the main thread, so the view model has to be created there; each
        // switchMap starts its block only once its LiveData is observed, and then picks up the
        // stored Unit.
        categoriesState.value = Unit

        productsState.value = Unit

        featuredSource.value = Unit
    }


}
