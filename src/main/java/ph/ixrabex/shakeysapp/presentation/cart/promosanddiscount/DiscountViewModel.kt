package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion
import unnamed.EmptyError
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

    internal val _discountApplied = MutableLiveData<unnamed.EventWrapper<Any>>()
    val discountApplied = _discountApplied

    internal val _discountError = MutableLiveData<Any>()
    val discountError = _discountError

    /** The discount card chosen on the screen: "senior_citizen_card", "pwd_card", or null for none. */
    val error = MutableLiveData<String?>()

    /** Cart products that exclude a discount; "8000TA" excludes the senior one, "PWD-CO" the PWD one. */
    val discountExclusions = MutableLiveData<List<DiscountExclusion>>()

    /** True while a save runs. */
    val dialog = MutableLiveData<Boolean>()

    fun isValidName(name: String) = validateName(name, false, true)

    /** Saves the chosen card's holder name and number on the cart, or clears the discount when none is chosen. */
    fun applyDiscount(name: String, number: String) {
        dialog.value = true
        val failed = CoroutineExceptionHandler { _, e ->
            dialog.postValue(false)
            _discountError.postValue(unnamed.EventWrapper(EmptyError(BaseViewModel.handleError(this, e, "details", 12))))
        }
        viewModelScope.launch(failed) {
            when (error.value) {
                "senior_citizen_card" -> saveSenior(name, number.trim())
                "pwd_card" -> savePwd(name, number.trim())
                else -> clearDiscount()
            }
            dialog.value = false
        }
    }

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
        // A failed load shows its message, as a failed save does.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            _discountError.postValue(unnamed.EventWrapper(EmptyError(BaseViewModel.handleError(this, e, "details", 12))))
        }) {
            cart.value = getCartUseCase.getCart() as Cart?
        }
    }
}
