package ph.ixrabex.shakeysapp.presentation.account.registration

import ph.ixrabex.shakeysapp.domain.model.User
import unnamed.StateUtils
import unnamed.SuccessState

/**
 * Publishes the fetched profile on navigationEvent as a SuccessState.
 */
private suspend fun CreateAccountViewModel.getUserProfile() {
    val user: User = userRepository.repository.fetchUserProfile()
    StateUtils.setState(SuccessState(user), navigationEvent)
}
