package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.data.repository.CartRepository as DiscountUseCase

class DiscountViewModel(
    internal val discountUseCase: DiscountUseCase,
    internal val getCartUseCase: GetCartUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    internal val _cart = MutableLiveData<Cart>()
    val cart = _cart

    private val _cartEmpty = MutableLiveData<Any>()
    val cartEmpty = _cartEmpty

    internal val _discountApplied = MutableLiveData<Any>()
    val discountApplied = _discountApplied

    internal val _discountError = MutableLiveData<Any>()
    val discountError = _discountError

    init {
        var savedCart: Cart? = null
        // Null when no cart was stored under the "cart" key, in which case the cart is loaded
        // instead.
        val restoredCart = savedStateHandle.get<Cart>("cart")
        if (restoredCart != null) {
            savedCart = restoredCart
        }

        // A cart handed over through the saved state is used as is; otherwise it is loaded.
        if (savedCart != null) {
            cart.value = savedCart
        } else {
            getCart()
        }
    }

    private fun getCart() {
        // The empty exception handler swallows any failure from the use case, so a failed load
        // leaves cart without a value and observers get no update.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            cart.value = getCartUseCase.getCart() as Cart?
        }
    }
}
