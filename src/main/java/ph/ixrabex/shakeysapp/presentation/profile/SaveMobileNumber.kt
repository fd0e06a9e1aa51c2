/*
 * Sends the typed number, minus the selected country prefix, to verifyUpdateMobile, then sets
 * isLoading and passes a SuccessState to emitEvent.
 */
package ph.ixrabex.shakeysapp.presentation.profile

import unnamed.SuccessState
import unnamed.emitEvent
import unnamed.OtpConfirmViewModel

suspend fun saveMobileNumber(inputNumber: String, viewModel: OtpConfirmViewModel) {
    val code = viewModel.countryCode.value?.formattedCode.orEmpty()
    // With formattedCode "+63", the input "+639171234567" becomes "9171234567".
    val number = inputNumber.removePrefix(code)

    viewModel.navigator.repository.verifyUpdateMobile(
        number,
        viewModel.screenTracker.value.orEmpty()
    )

    viewModel.isLoading.value = viewModel.isPhoneChanged

    emitEvent(SuccessState(number), viewModel.errorMessage)
}
