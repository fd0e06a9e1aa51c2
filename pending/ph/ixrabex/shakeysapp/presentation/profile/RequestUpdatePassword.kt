package ph.ixrabex.shakeysapp.presentation.profile

import unnamed.SuccessState
import unnamed.postEvent

internal class RequestUpdatePassword(
    private val viewModel: EditProfileViewModel,
    private val password: String
) {
    suspend operator fun invoke() {
        val newPassword = "reset_password"
        // A null result becomes an empty string, so SuccessState always receives a non-null value.
        val oldPassword = viewModel.sessionRepository.sessionDataSource.password(null, password, newPassword) ?: ""
        postEvent(SuccessState(oldPassword), viewModel.mutableError)
    }
}
