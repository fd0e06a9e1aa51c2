/*
 * Fetches the user from the network and publishes it as a SuccessState on navigationEvent.
 */
package ph.ixrabex.shakeysapp.presentation.account.registration

import ph.ixrabex.shakeysapp.domain.model.User
import unnamed.SuccessState

suspend fun CreateAccountViewModel.getUserProfile() {
    val user: User = userRepository.getUserFromNetwork()
    navigationEvent.value = SuccessState(user)
}
