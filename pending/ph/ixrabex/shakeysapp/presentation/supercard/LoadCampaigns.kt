/*
 * Collects the campaign flow for the SUPERCARD_LIST screen; a success does nothing here, and only
 * an error that carries no throwable closes the shared state.
 */
package ph.ixrabex.shakeysapp.presentation.supercard

import ph.ixrabex.shakeysapp.utils.ScreenType

internal suspend fun SuperCardV2ViewModel.loadCampaigns() {
    repository.getCampaigns(ScreenType.SUPERCARD_LIST).collect {
        unWrapData {
            success {
            }

            error { error, throwable ->
                if (throwable == null) {
                    mutableSharedState.closeState()
                }
            }
        }
    }
}
