package ph.ixrabex.shakeysapp.presentation.profile

import unnamed.NavigateToEnterMobile
import unnamed.emitEvent

/**
 * Runs the mobile-update request and then moves the user to mobile entry.
 */
internal class RequestMobileUpdateViaEmail(
    private val viewModel: EditProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.profileRepository.profileDataSource.requestMobileUpdate()
        // Navigation is emitted only after the request call returns; if it throws, no event is
        // emitted.
        emitEvent(NavigateToEnterMobile, viewModel.mutableLoading)
    }
}
