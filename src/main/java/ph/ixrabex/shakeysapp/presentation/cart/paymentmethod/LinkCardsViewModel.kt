/*
 * Drives the saved cards screen. On creation it reads the cart and an optional preselected card
 * from saved state and fires a trigger whose switchMap loads the cards. useLinkCard runs only once
 * enableCardSelection has emitted true. It then either reports success at once, when the cart
 * already pays by "paymaya", or posts Loading and runs the work in a coroutine whose failures
 * become an ErrorState event. Results reach the screen as Event-wrapped values through the aliases
 * at the end.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard
import ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase
import ph.ixrabex.shakeysapp.domain.usecase.paymaya.GetLinkCardsUseCaseImpl as GetLinkCardsUseCase
import ph.ixrabex.shakeysapp.domain.usecase.paymaya.UnLinkCardUseCaseImpl as UnLinkCardUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.EventWrapper as Event
import unnamed.ErrorState
import unnamed.Loading
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.data.repository.CartRepository as UpdatePaymentMethodUseCase
import unnamed.UseCardButtonStore
import unnamed.emitEvent

@HiltViewModel
class LinkCardsViewModel @Inject constructor(
    internal val linkCardUseCase: GetLinkCardsUseCase,
    internal val linkCardUseCase2: UnLinkCardUseCase,
    internal val paymentUseCase: UpdatePaymentMethodUseCase,
    internal val cartUseCase: GetCartUseCase,
    savedStateHandle: SavedStateHandle,
    internal val cardSelectionScope: UseCardButtonStore
) : BaseViewModel() {

    private val mutableCardSelection = MutableLiveData<Cart>()
    val cardSelection: MutableLiveData<Cart> = mutableCardSelection

    private val mutableSelectedCard = MutableLiveData<PayMayaLinkCard>()
    val selectedCard: MutableLiveData<PayMayaLinkCard> = mutableSelectedCard

    internal val mutableCardSelectionEnabled = MutableLiveData<Unit>()
    /**
     * Each value set on the trigger starts a fresh liveData block and drops the previous one, so
     * setting Unit again, even the same value, reloads.
     */
    val cardSelectionEnabled = mutableCardSelectionEnabled.switchMap {
    liveData<Any?> { linkCards(this@LinkCardsViewModel, this) } }

    private val mutableLinkCard = MutableLiveData<Any>()
    val linkCard: MutableLiveData<Any> = mutableLinkCard

    internal val mutableLinkCardState = MutableLiveData<Any>()

    @JvmField val cardRemoveState = MutableLiveData<Any>()
    val linkCardState: MutableLiveData<Any> = mutableLinkCardState

    private val mutableCardAction = MutableLiveData<Any>()

    init {
        // Firing the trigger here makes the first load run as soon as cardSelectionEnabled gains
        // an observer, because a liveData block only runs while active.
        mutableCardSelectionEnabled.value = Unit
        // get returns null when the key is absent, leaving cardSelection holding null.
        mutableCardSelection.value = savedStateHandle.get<Cart>("cart")

        val card = savedStateHandle.get<PayMayaLinkCard>("paymaya_link_card")
        // Without a card in saved state, selectedCard keeps no value rather than null.
        if (card != null) {
            selectedCard.value = card
        }
    }

    /**
     * The block runs only while observed, so the value stays null until the screen observes it.
     */
    val enableCardSelection = liveData<Boolean> {
        enableCardSelection(this@LinkCardsViewModel, this)
    }

    fun useLinkCard() {
        // A null value counts as not enabled, so calls made before the first emission return
        // without doing anything.
        if (enableCardSelection.value != true) return

        val cart = cardSelection.value
        // A null cart gives false and takes the loading path. With paymentMethod "paymaya", the
        // cart is sent as success at once, with no Loading state.
        val isPayMaya = cart?.paymentMethod == "paymaya"

        if (isPayMaya) {
            // The cart is non-null here, since isPayMaya required it.
            emitEvent(SuccessState(cardSelection.value!!), mutableLinkCardState)
            return
        }
        // Loading is set synchronously, so observers see it before the coroutine starts.
        mutableLinkCardState.value = Event(Loading)

        // The handler posts any exception from this coroutine as the new state, so a failure does
        // not crash the app.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            mutableLinkCardState.postValue(Event(ErrorState(throwable)))
        }) {
            useLinkCard(this@LinkCardsViewModel)

        }
    }

    // The names the saved cards screen (LinkCardsFragment, LinkCardsCallback) reads.
    val cardsState get() = enableCardSelection
    val statusMessage get() = enableCardSelection
    val linkResult get() = selectedCard
    val cardForUpdate get() = selectedCard
    val unlinkResult get() = cardSelectionEnabled
    val cardAdded get() = mutableCardSelectionEnabled
    /**
     * Built lazily so each property wraps its source once and every observer shares one mediator.
     */
    val cards: LiveData<Any?> by lazy { unhandled(cardRemoveState) }
    val loading get() = linkCard
    val errorMessage: LiveData<Any?> by lazy { unhandled(linkCardState) }
    /**
     * Both refresh names rerun useLinkCard, not the trigger that reloads the list.
     */
    fun refreshCards() = useLinkCard()
    fun reload() = useLinkCard()
}

/** The contents of the events a live data posts, each once. */
private fun unhandled(source: LiveData<Any>) = MediatorLiveData<Any?>().apply {
    // Values that are not Events, and events already handled, are dropped, so the mediator keeps
    // the last content it passed on.
    addSource(source) { event -> (event as? Event<*>)?.getContentIfNotHandled()?.let { value = it } }
}
