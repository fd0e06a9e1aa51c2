package ph.ixrabex.shakeysapp.presentation

import kotlinx.coroutines.flow.collectLatest

suspend fun MainViewModel.showPromptIfNeededCoroutine() {
    if (!superCardStatusUseCase.shouldShowPrompt()) {
        return
    }
    // collectLatest cancels handling of a prompt once a newer one arrives.
    displayCampaignUseCase.getPrompt().collectLatest(showPromptCollector(this))
}
