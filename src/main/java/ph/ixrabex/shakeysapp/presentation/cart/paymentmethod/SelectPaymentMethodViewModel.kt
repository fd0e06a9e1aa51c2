/*
 * Loads the payment options for a cart taken from the saved state and exposes them, along with the
 * cart and the picked option, as LiveData for the screen. The init block reads the cart stored
 * under "cart". When there is one, it publishes the cart, starts the selected option at EmptyState
 * and collects the repository's option flow for the cart's order mode into mutablePaymentMethods.
 * If that flow fails, an EventWrapper around an ErrorState is posted instead. A second coroutine
 * builds a single "use card" option and posts it as a SuccessState list only when no cart was set.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import android.content.Context as ResourceProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collect
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository as AnalyticsTracker
import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl as PaymentMethodsRepository
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard
import unnamed.EmptyState3 as EmptyState
import unnamed.ErrorLoggingHandler
import unnamed.ErrorState
import unnamed.EventWrapper
import unnamed.SuccessState

class SelectPaymentMethodViewModel(
    private val resourceProvider: ResourceProvider,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    internal val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val mutableCartState: MutableLiveData<Cart?> = MutableLiveData()
    @JvmField val cartState: LiveData<Cart?> = mutableCartState

    /**
     * Backed by the saved state under "paymaya_link_card", so whatever writes that key supplies
     * the value, and it is kept across process recreation.
     */
    @JvmField val paymayaLinkCardState: MutableLiveData<PayMayaLinkCard> =
        savedStateHandle.getLiveData("paymaya_link_card")
    /**
     * Typed Any? because it receives both the values emitted by the option flow and an
     * EventWrapper around an ErrorState when collection fails.
     */
    @JvmField val mutablePaymentMethods: MutableLiveData<Any?> =
        MutableLiveData()
    val paymentMethods: LiveData<Any?> = mutablePaymentMethods
    internal val mutableSelectedOption: MutableLiveData<Any> = MutableLiveData()
    val selectedOption: LiveData<Any> = mutableSelectedOption
    /** The state of saving a picked option as the cart's payment method (the screen's update result). */
    @JvmField val cardSelectionScope: MutableLiveData<EventWrapper<Any?>> = MutableLiveData()

    init {
        savedStateHandle.get<Cart?>("cart")?.apply {
            mutableCartState.value = this

            val orderModeForPaymentOptions = this.orderModeForPaymentOptions
            // Starts as EmptyState, so no option counts as picked when the screen opens with a
            // cart.
            mutableSelectedOption.value = EmptyState

            // The handler posts rather than sets, because LiveData.setValue must run on the main
            // thread and the handler's thread is not fixed.
            viewModelScope.launch(CoroutineExceptionHandler { _, e -> mutablePaymentMethods.postValue(EventWrapper(ErrorState(e))) }) {
                val paymentMethods = paymentMethodsRepository.getPaymentOptions(
                    orderModeForPaymentOptions
                )
                paymentMethods.collect { mutablePaymentMethods.postValue(it) }
            }
        }
        // This runs whether or not a cart was found, but posts its single-item list only when there
        // is none, so it never replaces the payment methods fetched for the cart.
        viewModelScope.launch(ErrorLoggingHandler(CoroutineExceptionHandler.Key, 6)) {
            val useCardButton = PaymentOption(
                0,
                resourceProvider.getString(R.string.use_card_button),
                "use_card_button",
                status = "active", tenderCode = "", createdAt = "", orderTypes = emptyList(),
                sortOrder = 0
            )
            if (mutableCartState.value != null) return@launch
            mutablePaymentMethods.postValue(SuccessState(mutableListOf(useCardButton)))
        }
    }
}
