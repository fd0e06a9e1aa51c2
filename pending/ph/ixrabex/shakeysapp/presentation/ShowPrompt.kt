package ph.ixrabex.shakeysapp.presentation

import java.lang.ref.WeakReference
import ph.ixrabex.shakeysapp.constants.PromptType
import unnamed.CleverTapInAppListener
import unnamed.EventWrapper
import unnamed.PromptData
import unnamed.SuccessState

suspend fun MainViewModel.showPrompt(prompt: PromptData) {
    // Cancels the pending prompt job first so an older prompt cannot run alongside this one.
    promptJob?.cancel(null)

    // Unhandled prompt types do nothing beyond that cancellation.
    when (prompt.promptType) {
        PromptType.NOTICE ->
            orderModeTrigger.post(SuccessState(prompt.legalCompliance))

        PromptType.REWARD_FIRST_VOUCHER ->
            tempAccessState.update(prompt.firstLoginVoucher)

        PromptType.REORDER_ITEMS ->
            campaignState.post(EventWrapper(prompt.reOrderItems))

        PromptType.CLEVERTAP_WEBVIEW -> {
            resumeCleverTapInAppNotifs(fromLandingPage = true)

            // The listener is held weakly, so the view model can still be collected while
            // registered.
            with(cleverTapInstance.b.callbackManager) {
                inAppListener = WeakReference(CleverTapInAppListener(
                    viewModel = this@showPrompt
                ))
            }
        }

        else -> {
            /* do nth */
        }
    }
}
