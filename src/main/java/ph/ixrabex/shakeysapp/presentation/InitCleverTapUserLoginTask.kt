/*
 * Delegates to the campaign use case's first-launch step and returns when it finishes.
 */
package ph.ixrabex.shakeysapp.presentation

class InitCleverTapUserLoginTask(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        viewModel.cleverTapCampaignUseCase.cleverTapFirstLaunch()
    }
}
