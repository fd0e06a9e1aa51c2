/*
 * Calls requestOtp with null, the given password and a fixed reset_password string, then posts the
 * result, or an empty string when it is null, as a SuccessState on mutableError.
 */
package ph.ixrabex.shakeysapp.presentation.profile

import unnamed.SuccessState
import unnamed.EventWrapper

internal class RequestUpdatePassword(
    private val viewModel: EditProfileViewModel,
    private val password: String
) {
    suspend operator fun invoke() {
        val newPassword = "reset_password"
        val oldPassword = viewModel.accountRepository.requestOtp(null, password, newPassword) ?: ""
        viewModel.mutableError.postValue(EventWrapper(SuccessState(oldPassword)))
    }
}
