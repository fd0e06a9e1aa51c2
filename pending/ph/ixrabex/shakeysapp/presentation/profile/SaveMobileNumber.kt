package ph.ixrabex.shakeysapp.presentation.profile

import unnamed.CommonUtils
import unnamed.SuccessState
import unnamed.TextHelper
import unnamed.UpdateMobileNumberViewModel

suspend fun saveMobileNumber(inputNumber: String, viewModel: UpdateMobileNumberViewModel) {
    val code = viewModel.countryCode.value?.formattedCode.orEmpty()
    // Removes the selected country's formatted code from the input, so only the remaining digits
    // are sent.
    val number = inputNumber.removePrefix(code)

    viewModel.navigator.repository.updateMobileNumber(
        viewModel.onlineId.value.orEmpty(),
        number
    )

    // Set only after updateMobileNumber returns, from whether the phone changed.
    viewModel.isLoading.value = viewModel.isPhoneChanged()

    CommonUtils.postEvent(SuccessState(number), viewModel.errorMessage)
}
