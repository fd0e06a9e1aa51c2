package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * Cash on delivery: the amount the customer pays with, which must cover the cart's total (the
 * cart's checkout refuses a smaller one). The cart comes from the "cart" argument; the piece
 * updatePaymentMethodAmount stores the choice.
 */
class CashOnDeliveryViewModel(
    internal val cartStore: CartRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @JvmField val cartState: MutableLiveData<Cart> = savedStateHandle.getLiveData("cart")
    private val amountError = MutableLiveData<Int>()
    internal val _paymentState = MutableLiveData<EventWrapper<ResultState<*>>>()
    @JvmField val paymentState: MutableLiveData<EventWrapper<ResultState<*>>> = _paymentState

    // What the screen observes: the cart (prefills the amount), the amount's error text, the result.
    val loadingState: LiveData<Cart> = cartState
    val errorState: LiveData<Int> = amountError
    val resultState: LiveData<EventWrapper<ResultState<*>>> = paymentState

    var amount: Double = 0.0

    /** Error string id, or -1 when [amount] covers the total. */
    fun validateAmount(amount: Double): Boolean {
        val error = if (amount <= 0.0 || amount < (cartState.value?.totalPrice ?: 0.0)) R.string.payment_error_invalid_cod_amount else -1
        amountError.value = error
        return error == -1
    }
}
