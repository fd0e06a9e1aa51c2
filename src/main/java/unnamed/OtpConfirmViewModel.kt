/*
 * Holds view state for confirming a mobile number: LiveData for the entered number, the number
 * last sent, the country code, submit state, errors and loading, with read-only getters over them.
 * Submit becomes enabled once the country code's formatted code followed by the entered number
 * differs from the sent number, or once pristine is cleared. Nothing here observes these inputs,
 * so updateSubmitEnabled must be called after they change.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode
import ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class OtpConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    val navigator: VerifyUpdateMobileUseCase,
    getCartUseCase: GetCartUseCase,
    schedulerProvider: ThreadScheduler,
) : BaseViewModel() {
    val submitEnabledState
        get() = submitEnabled

    val countryCodeState
        get() = countryCode

    val errorMessageState
        get() = errorMessage

    val isLoadingState
        get() = isLoading

    /** The number's check result (BaseViewModel's mobile error) and whether the current number is verified. */
    val phoneNumberState get() = mobileNumberError
    var verified = true

    val screenTracker = savedStateHandle.getLiveData<String>("otp_confirm")


    val phoneNumber = MutableLiveData<String>()

    val sentPhoneNumber = MutableLiveData<String>()

    val submitEnabled = MutableLiveData<Boolean>(false)
    var pristine = true

    // Defaults to the Philippine dialling code.
    val countryCode =
        MutableLiveData(CountryCode(null, "63", "+63", null, "ph".uppercase(), "Philippines", true, null, null))


    val errorMessage = MutableLiveData<Any>()

    val isLoading = MutableLiveData<Boolean>(false)

    val isPhoneChanged: Boolean
        get() {
            // For example, code +63 and number 9171234567 are compared against a sent value of
            // +639171234567.
            return sentPhoneNumber.value != "${countryCode.value?.formattedCode}${phoneNumber.value}"
        }

    fun updateSubmitEnabled() {
        submitEnabled.value = isPhoneChanged || !pristine
    }
}
