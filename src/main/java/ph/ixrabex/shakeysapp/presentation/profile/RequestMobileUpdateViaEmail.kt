/*
 * Has the user repository request a mobile update, then sets the loading event to CloseEvent; if
 * the request throws, that step is skipped.
 */
package ph.ixrabex.shakeysapp.presentation.profile

import unnamed.CloseEvent
import unnamed.EventWrapper

internal class RequestMobileUpdateViaEmail(
    private val viewModel: EditProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.userRepository.requestMobileUpdate()
        viewModel.mutableLoading.value = EventWrapper(CloseEvent)
    }
}
