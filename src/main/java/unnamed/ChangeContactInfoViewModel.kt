package unnamed

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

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
    // Until another country is picked, the number is read as Philippine (+63), as the sign-up form starts.
    @JvmField val countryCode = MutableLiveData<CountryCode?>(CountryCode(null, "63", "+63", null, "PH", "Philippines", true, null, null))
    val selectedCountryCode: LiveData<CountryCode?> = countryCode
    @JvmField val updateState = MutableLiveData<Any>()
    val cartState = MutableLiveData<Any>()

    // What the dialog observes.
    val isLoading: LiveData<Any> = updateState
    val isSuccess: LiveData<Any> = cartState
    val errorMessage = MutableLiveData<Any>()
    val submitEnabled = MutableLiveData(true)
    val contactErrorVisible = MutableLiveData(false)

    // The country picked for the mobile number (the country code screen's result).
    @JvmField val countryCodeSignal = countryCode

    // What the form's text watchers call: each field is checked as it changes.
    fun onNameChanged(name: String) = validateName(name, true, true)

    fun onEmailChanged(email: String) = validateEmail(email, true)

    fun onMobileNumberChanged(number: String, required: Boolean) = validateMobileLength(number)

    fun validatePhoneNumber(phoneUtil: PhoneNumberUtil, countryCode: String?, number: String) = validateMobile(phoneUtil, countryCode, number)

    init {
        savedStateHandle.get<Cart>("cart")?.let { cartResult.value = EventWrapper(it) }
    }
}
