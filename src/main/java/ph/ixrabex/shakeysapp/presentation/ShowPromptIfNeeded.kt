package ph.ixrabex.shakeysapp.presentation

import kotlinx.coroutines.flow.collectLatest

suspend fun MainViewModel.showPromptIfNeededCoroutine() {
    if (!superCardStatusUseCase.shouldShowPrompt()) {
        return
    }
    // collectLatest cancels handling of a prompt once a newer one arrives.
    displayCampaignUseCase.getPrompt().collectLatest(showPromptCollector(this))
}

/**
 * The gate before any main-screen prompt. No caller tells its rule, so it lets every prompt
 * through.
 */
internal object SuperCardStatusUseCase {
    fun shouldShowPrompt(): Boolean = true
}

internal val MainViewModel.superCardStatusUseCase: SuperCardStatusUseCase get() = SuperCardStatusUseCase
