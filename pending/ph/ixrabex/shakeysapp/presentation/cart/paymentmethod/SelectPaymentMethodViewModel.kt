package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.AnalyticsTracker
import unnamed.EmptyState3 as EmptyState
import unnamed.ErrorLoggingHandler
import unnamed.PaymentErrorHandler
import unnamed.PaymentMethodsRepository
import unnamed.ResourceProvider

class SelectPaymentMethodViewModel(
    private val resourceProvider: ResourceProvider,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val mutableCartState: MutableLiveData<Cart?> = MutableLiveData()

    private val paymayaLinkCardState: MutableLiveData<String> =
        savedStateHandle.getLiveData("paymaya_link_card")
    private val mutablePaymentMethods: MutableLiveData<MutableList<PaymentMethod>?> =
        MutableLiveData()
    val paymentMethods: LiveData<MutableList<PaymentMethod>?> = mutablePaymentMethods
    internal val mutableSelectedOption: MutableLiveData<Any> = MutableLiveData()
    val selectedOption: LiveData<Any> = mutableSelectedOption

    init {
        // The cart comes from saved state under "cart". When it is absent, no payment methods are
        // fetched and selectedOption stays unset.
        savedStateHandle.get<Cart?>("cart")?.apply {
            mutableCartState.value = this

            val orderModeForPaymentOptions = this.orderModeForPaymentOptions
            // EmptyState is set before the fetch starts, so selectedOption already holds a value
            // while the list loads.
            mutableSelectedOption.value = EmptyState

            // Failures from the fetch go to PaymentErrorHandler, which is bound to this view
            // model.
            viewModelScope.launch(PaymentErrorHandler(this@SelectPaymentMethodViewModel)) {
                val paymentMethods = paymentMethodsRepository.getPaymentMethods(
                    orderModeForPaymentOptions
                )
                paymentMethods.let { mutablePaymentMethods.postValue(it) }
            }
        }
        // This runs whether or not a cart was found. Its single-item list replaces the contents of
        // paymentMethods when it posts.
        viewModelScope.launch(ErrorLoggingHandler()) {
            val useCardButton = PaymentMethod(
                PaymentMethod.USE_CARD_BUTTON_PAYMENT_METHOD_ID,
                0,
                resourceProvider.getUseCardButtonLabel(),
                false,
                0
            )
            mutablePaymentMethods.postValue(mutableListOf(useCardButton) as MutableList<PaymentMethod>?)
        }
    }
}
