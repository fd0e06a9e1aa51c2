package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * The cart's contact person (pickup info for pickup orders). The name, mobile and email checks
 * are BaseViewModel's; the piece updateContactInfo stores the change and posts the updated cart.
 */
class ChangeContactInfoViewModel(
    internal val repository: CartRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val cartResult = MutableLiveData<EventWrapper<Cart>>()
    @JvmField val countryCode = MutableLiveData<CountryCode?>()
    val selectedCountryCode: LiveData<CountryCode?> = countryCode
    @JvmField val updateState = MutableLiveData<Any>()
    val cartState = MutableLiveData<Any>()

    // What the dialog observes.
    val isLoading: LiveData<Any> = updateState
    val isSuccess: LiveData<Any> = cartState
    val errorMessage = MutableLiveData<Any>()
    val submitEnabled = MutableLiveData(true)
    val contactErrorVisible = MutableLiveData(false)

    init {
        savedStateHandle.get<Cart>("cart")?.let { cartResult.value = EventWrapper(it) }
    }
}
