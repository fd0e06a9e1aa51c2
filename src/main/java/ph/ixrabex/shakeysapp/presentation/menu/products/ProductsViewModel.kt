/*
 * Backs the product menu screen. At construction it restores the category and the menu-tab flag
 * from the saved state, requests categories when the tab flag is set, and starts loading
 * campaigns, with any failure posted to campaignStateError. getSelectedCategory pushes a category
 * into _selectedCategory, and selectedCategory's switchMap then runs loadProducts for that value.
 * shouldShowSuperCardExclusive combines the category, the user and the stored super card status to
 * set the two super card mode flags, and clears the matching campaign data when a mode turns on.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign
import androidx.paging.ExperimentalPagingApi
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.usecase.category.CategoriesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl
import ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.SavedStateHandle
import unnamed.AppPreferencesUseCase
import unnamed.AppRepositoryHolder
import unnamed.Event
import unnamed.CategoryRepositoryHolder
import unnamed.ProductLookupUseCase
import unnamed.GetCacheUserProfileUseCase
import unnamed.RepositoryWrapper2
import ph.ixrabex.shakeysapp.data.repository.ProductRepository
import ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase
import unnamed.ScreenFlowProvider
import ph.ixrabex.shakeysapp.presentation.menu.products.loadCampaigns as collectCampaigns

@OptIn(ExperimentalPagingApi::class)
@HiltViewModel
class ProductsViewModel @Inject constructor(
    val productRepository: ProductRepository,
    val menuRepository: RepositoryWrapper2,
    val addFavoriteProductUseCase: UpdateFavoriteProductUseCaseImpl,
    val removeFavoriteProductUseCase: AppRepositoryHolder,
    val productSyncRemoteMediator: ProductSyncRemoteMediator,
    private val clearNonFavoriteProductsUseCase: CoroutineDispatcher,
    val skuFavoritesUseCase: SkuFavoritesUseCase,
    val getCategoriesUseCase: CategoriesUseCase,
    val savedStateHandle: SavedStateHandle,
    val logEventUseCase: GetCacheUserProfileUseCase,
    val configurationRepository: ProductLookupUseCase,
    val connectivity: CategoryRepositoryHolder,
    private val superCardCachedExcludedCampaignsRepository: AppRepositoryHolder,
    val superCardRepository: ScreenFlowProvider,
    val isSuperCardActivatedOnceUseCase: AppPreferencesUseCase,
) : BaseViewModel() {

    // Pull to refresh (ScreenRefreshCallback case 7) sets it before loadProducts so that load is
    // forced; the pager that read it (getProductsPager) exists nowhere, so nothing reads it.
    @JvmField
    var forceReload: Boolean = false

    /**
     * Set to Event(true) once when the exclusive branch of shouldShowSuperCardExclusive first
     * matches, and reset to Event(false) by its fallback branch.
     */
    private val _isSuperCardExlusiveMode = MutableLiveData<Event<Boolean>>()
    val isSuperCardExlusiveMode = _isSuperCardExlusiveMode

    internal val _isAlaCarteSuperCardMode = MutableLiveData<Event<Boolean>>()
    val isAlaCarteSuperCardMode = _isAlaCarteSuperCardMode

    internal val _selectedCategory = MutableLiveData<Category?>()
    /**
     * Each new value, null included, drops the previous liveData block and starts loadProducts for
     * the new category. The block runs only while selectedCategory has an active observer.
     */
    val selectedCategory = _selectedCategory.switchMap { category ->
        liveData<Any?> { loadProducts(category, this) }
    }

    internal val _isShowMenuTab = MutableLiveData<Unit>()
    /**
     * Each Unit subscribes to getCategories again. Only init posts it, and only when the saved
     * is_show_menu_tab flag is true.
     */
    val isShowMenuTab = _isShowMenuTab.switchMap {
        getCategoriesUseCase.getCategories().asLiveData()
    }

    /**
     * The empty catch swallows any upstream error, so after a failure this LiveData stops emitting
     * and keeps its last value.
     */
    val skuFavorites = liveData {
        skuFavoritesUseCase.getSkuFavorites()
            .catch {}
            .collect { emit(it) }
    }

    private val _category = MutableLiveData<Category?>()
    val category = _category

    private val _isMenuTabShown = MutableLiveData<Boolean>()

    private val _campaigns = MutableLiveData<Any?>()
    val campaigns = _campaigns

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState = _loadingState

    private val _campaignStateError = MutableLiveData<Throwable?>()
    val campaignStateError = _campaignStateError

    private val _cachedFavsState = MutableLiveData<Set<String>?>()

    private val _campaignsSuperCard = MutableLiveData<List<Campaign>?>()
    val campaignsSuperCard = _campaignsSuperCard

    var isFirstTimeCampaignLoad: Boolean = false

    // The banner's campaign state: its click (ViewClickDispatcher case 12) opens the first campaign.
    val superCardClassicStateLive = _campaigns

    // The supercard banner's events (ViewClickDispatcher case 12): a card holder or anyone else.
    @JvmField val activeSuperCardEvent = MutableLiveData<Event<Unit>>()
    @JvmField val inactiveSuperCardEvent = MutableLiveData<Event<Unit>>()

    val removedFavoriteProductState = MutableLiveData<Event<Product>>()

    init {
        // Null when the saved state has no "category" entry. getSelectedCategory falls back to the
        // same key.
        category.value = savedStateHandle["category"]
        // A missing key counts as false, so the menu tab is not shown.
        val isShowMenuTab = savedStateHandle.get<Boolean>("is_show_menu_tab") ?: false
        _isMenuTabShown.value = isShowMenuTab

        if (isShowMenuTab) {
            _isShowMenuTab.value = Unit
        }

        // Campaign loading starts as soon as the ViewModel is created, before any category is
        // selected.
        loadCampaigns()
    }

    private fun loadCampaigns() {
        // Exceptions thrown by collectCampaigns end up in campaignStateError instead of crashing.
        // postValue can be called from any thread.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _campaignStateError.postValue(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            collectCampaigns()
        }
    }

    /**
     * Returns true when the exclusive or à la carte branch matches, or when the user has an active
     * super card or the card was activated once. Example: the category is not exclusive, its code
     * is not "pizza_alacarte", the user is null and the status flow gives false. Both modes are
     * reset to Event(false), and the method returns false.
     */
    suspend fun shouldShowSuperCardExclusive(selectedCategory: Category, user: User?): Boolean {
        // first() reads only the current status and does not keep collecting.
        val isSuperCardAlreadyUsed = isSuperCardActivatedOnceUseCase.superCardStatus().first()
        when {
            (selectedCategory.isSuperCardExclusive && user != null && !user.hasActiveSuperCard() && !isSuperCardAlreadyUsed) -> {
                // This guard keeps the campaigns from being cleared and the event from being sent
                // again while the mode is already on.
                if (_isSuperCardExlusiveMode.value?.content != true) {
                    getSuperCardClassicProduct()
                    _isSuperCardExlusiveMode.value = Event(true)
                }
            }
            (selectedCategory.code == "pizza_alacarte" && (user != null && user.hasActiveSuperCard() || isSuperCardAlreadyUsed)) -> {
                if (_isAlaCarteSuperCardMode.value?.content != true) {
                    shouldShowSuperCardHandlingAlaCarte()
                    _isAlaCarteSuperCardMode.value = Event(true)
                }
            }
            else -> {
                _isSuperCardExlusiveMode.value = Event(false)
                _isAlaCarteSuperCardMode.value = Event(false)

                // This is the only path that returns false.
                if ((user == null || !user.hasActiveSuperCard()) && !isSuperCardAlreadyUsed) return false
            }
        }

        return true
    }

    /**
     * Only sets _campaignsSuperCard to null. viewModelScope runs on the main dispatcher, so
     * setting .value directly is allowed.
     */
    private fun getSuperCardClassicProduct() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Clear the previous.
            _campaignsSuperCard.value = null
        }
    }

    private fun shouldShowSuperCardHandlingAlaCarte() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Clear the previous.
            _campaigns.value = null
        }
    }

    /**
     * Setting _selectedCategory starts selectedCategory's switchMap, which loads products. The
     * saved-state key is used when category holds null.
     */
    fun getSelectedCategory() {
        _selectedCategory.value = category.value ?: savedStateHandle["category"]
    }
}
