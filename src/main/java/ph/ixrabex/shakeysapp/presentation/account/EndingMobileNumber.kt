package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.LiveDataScope

/**
 * Orchestration logic for retrieving the last four digits of the mobile number.
 * Checks the 'last_4_mobile' key first, then falls back to slicing the 'mobile_number' key.
 * Emits the 4-digit string, or an empty string if no number is found.
 */
suspend fun LiveDataScope<String>.endingMobileNumberBody(viewModel: OtpViewModel) {
    val mobileNum = viewModel.savedStateHandle.get<String>("mobile_number")
    val last4 = viewModel.savedStateHandle.get<String>("last_4_mobile")

    // A non-empty stored last four wins even when a full number is also saved.
    when {
        !last4.isNullOrEmpty() -> {
            emit(last4)
        }
        !mobileNum.isNullOrEmpty() -> {
            // Keeps the final four characters, e.g. "12345678" gives "5678".
            emit(mobileNum.substring(mobileNum.length - 4, mobileNum.length))
        }
        else -> {
            emit("")
        }
    }
}
