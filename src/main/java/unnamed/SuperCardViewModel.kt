/*
 * Backs a super card detail screen with LiveData built on the saved state. The current card is
 * read from the "super_card" key. A one-time activation success event can fire during
 * construction, and campaigns are collected from an optional screen flow provider. A guest state
 * is mapped through SuperCardBirthdayStateMapper by switchMap, and checkSuperCardInGuest signals
 * lookup when the saved card is not among the guest's cards. Most outcomes are wrapped in
 * EventWrapper.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.utils.ScreenType
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import ph.ixrabex.shakeysapp.domain.usecase.cart.FreeCartItemCreator
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.BirthdayBenefitUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardBirthdayStateMapper

/**
 * activationScope may be null, and loadCampaigns then returns without doing anything.
 */
class SuperCardDetailViewModel(
    @JvmField internal val superCardUseCase: BirthdayBenefitUseCase,
    private val cartUseCase: FreeCartItemCreator,
    private val savedStateHandle: SavedStateHandle,
    private val activationScope: ScreenFlowProvider?
) : BaseViewModel() {

    /**
     * Backed by the handle, so writes to "super_card" reach observers and the value is kept with
     * the saved state.
     */
    val superCardFlow = savedStateHandle
        .getLiveData<SuperCard>("super_card")

    private val _activationSuccessEvent = MutableLiveData<EventWrapper<Unit>>()
    val activationSuccessEvent: LiveData<EventWrapper<Unit>> get() = _activationSuccessEvent

    /** The campaigns (display units) of the detail screen; a failed load posts its message. */
    val campaigns = MutableLiveData<List<Any?>>()
    val errorMessage = MutableLiveData<EventWrapper<String?>>()

    private var campaignsJob: Job? = null

    /**
     * Each call cancels the previous collection, so only one collector runs at a time. A failure
     * posts the throwable's message to errorMessage, and an emission that is not a List posts
     * null.
     */
    fun loadCampaigns() {
        val screens = activationScope ?: return
        campaignsJob?.cancel()
        campaignsJob = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            errorMessage.postValue(EventWrapper(throwable.message))
        }) {
            screens.observeScreen(ScreenType.SUPERCARD_DETAIL).collect { campaigns.postValue(it as? List<Any?>) }
        }
    }

    /**
     * This block must stay below the declaration of _activationSuccessEvent, since initializers
     * run in order and the field would still be null here otherwise. The flag is written before
     * the event is set, so a model rebuilt from the same handle skips it.
     */
    init {
        // The activation success event fires only once per saved state
        val shouldShowSuccess = savedStateHandle.get<Boolean>("show_activation_success") ?: false
        val alreadyShown = savedStateHandle.get<Boolean>("activation_dialog_shown") ?: false
        if (shouldShowSuccess && !alreadyShown) {
            savedStateHandle["activation_dialog_shown"] = true
            // Setting value instead of posting delivers it synchronously and requires the main
            // thread.
            _activationSuccessEvent.value = EventWrapper(Unit)
        }
    }

    private val _superCardState = MutableLiveData<SuperCardGuest>()
    @Suppress("UNCHECKED_CAST")
    val superCardState = _superCardState.switchMap(SuperCardBirthdayStateMapper(this) as (SuperCardGuest) -> LiveData<ResultState<*>>)

    // The card's upgrade and save outcomes; the detail screen shows a dialog for each.
    val upgradeSuccessEvent = MutableLiveData<EventWrapper<Unit>>()
    val upgradeErrorEvent = MutableLiveData<EventWrapper<String?>>()
    val cardSavedEvent = MutableLiveData<EventWrapper<Unit>>()

    private val _cardsResult = MutableLiveData<EventWrapper<ResultState<*>>>()
    val guestCards = _cardsResult

    private val _cardAction = MutableLiveData<EventWrapper<ResultState<*>>>()
    val cardAction = _cardAction

    private val _superCardInGuestState = MutableLiveData<Unit>()
    val lookup = _superCardInGuestState

    private val _showVoucherDialog = MutableLiveData<EventWrapper<Unit>>()

    /**
     * Null info signals lookup at once. Otherwise the guest's cards are searched for the saved
     * card's number. For example, with guest cards X and Y and saved card Y, nothing is emitted,
     * but with saved card Z, or no card list at all, lookup receives Unit.
     */
    fun checkSuperCardInGuest(superCardInfo: SuperCardGuest?) {
        if (superCardInfo == null) {
            _superCardInGuestState.value = Unit
            return
        }

        val isCurrentSuperCard = savedStateHandle.get<SuperCard>("super_card")
        val superCards = superCardInfo.superCards?.find {
            it.superCardNumber == isCurrentSuperCard?.superCardNumber
        }

        if (superCards != null) {
            return
        }

        _superCardInGuestState.value = Unit
    }
}
