/*
 * Tells the mobile repository to set its mobile-use state to false.
 */
package ph.ixrabex.shakeysapp.presentation.profile

internal class SetMobileUseState(
    private val viewModel: EditProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.mobileRepository.setMobileUseState(false)
    }
}
