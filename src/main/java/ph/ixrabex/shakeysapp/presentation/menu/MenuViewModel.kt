package ph.ixrabex.shakeysapp.presentation.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.domain.usecase.category.CategoriesUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.utils.ScreenType
import unnamed.ScreenFlowProvider
import unnamed.CategoryRepositoryHolder
import unnamed.EmptyState3
import unnamed.EventWrapper
import unnamed.SuccessState
import unnamed.emitError

/**
 * Exposes the menu's categories, campaigns, a one-off category to open and a loading flag, all
 * read from the screen's saved arguments and repositories.
 */
class MenuViewModel
    constructor(
        private val categoryUseCase: CategoriesUseCase,
        private val categoryRepository: CategoryRepositoryHolder,
        savedStateHandle: SavedStateHandle,
        private val campaignRepository: ScreenFlowProvider,
    ) : BaseViewModel() {
        // Each new value reloads [categories].
        private val _categoriesSource = MutableLiveData<Any?>()
        val categoriesSource: MutableLiveData<Any?> get() = _categoriesSource

        val categories =
            _categoriesSource.switchMap {
                // switchMap drops the previous inner LiveData on each new trigger, so only the
                // latest reload's values reach observers.
                liveData {
                    try {
                        emitSource(categoryUseCase.getCategories().asLiveData())
                    } catch (e: Exception) {
                        // A failed load leaves the categories without a value
                    }
                }
            }

        private val _categoryResult = MutableLiveData<Any?>()
        val categoryResult: LiveData<Any?> = _categoryResult

        private val _campaigns = MutableLiveData<Any?>()
        val campaigns: LiveData<Any?> = _campaigns

        private val _categoryEvent = MutableLiveData<EventWrapper<Category>>()
        val categoryEvent: LiveData<EventWrapper<Category>> = _categoryEvent

        val mutableLoading = MutableLiveData<Any?>()
        val loading: MutableLiveData<Any?> = mutableLoading

        /** Loads the categories again (pull to refresh on the products screen, ScreenRefreshCallback case 7). */
        fun reload() {
            _categoriesSource.trigger(Unit)
        }

        // The supercard banner's click (ViewClickDispatcher case 0) reads the banner's campaign
        // state: with campaigns it opens the first, otherwise it sends one of the two events.
        @JvmField val superCardClassicStateLive = _campaigns
        @JvmField val activeSuperCardEvent = MutableLiveData<EventWrapper<Unit>>()
        @JvmField val inactiveSuperCardEvent = MutableLiveData<EventWrapper<Unit>>()

        init {
            // 1. Category passed in by its string code
            savedStateHandle.get<String>("category_code")?.let { code ->
                viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    // If both "category_code" and "category_id" are present, both lookups run and
                    // each found category is posted; this code does not fix which arrives last.
                    val category = categoryRepository.repository.getCategoryByCode(code)
                    // A null lookup result posts no event.
                    category?.let { _categoryEvent.value = EventWrapper(it as Category) }
                }
            }

            // 2. Category passed in by its integer ID
            savedStateHandle.get<Int>("category_id")?.let { id ->
                viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    val category = categoryRepository.repository.getCategoryById(id)
                    category?.let { _categoryEvent.value = EventWrapper(it as Category) }
                }
            }

            // 3. Campaigns for the menu screen
            viewModelScope.launch(CoroutineExceptionHandler { _, ex -> ex.emitError(mutableLoading) }) {
                // Collects until viewModelScope is cancelled; each emission overwrites the
                // previous campaign value.
                campaignRepository.observeScreen(ScreenType.MENU).collect { campaign ->
                    // An empty list is EmptyState, never a SuccessState holding an empty list.
                    _campaigns.value = if ((campaign as List<*>).isEmpty()) EmptyState3 else SuccessState(campaign)
                }
            }
        }
    }
