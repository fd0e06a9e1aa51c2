package ph.ixrabex.shakeysapp.presentation

import unnamed.CleverTapInAppListener
import ph.ixrabex.shakeysapp.constants.PromptType
import ph.ixrabex.shakeysapp.presentation.home.homeShared
import unnamed.EventWrapper
import unnamed.PromptData
import unnamed.SuccessState

suspend fun MainViewModel.showPrompt(prompt: PromptData) {
    // Cancels the pending prompt job first so an older prompt cannot run alongside this one.
    promptJob?.cancel(null)

    // Unhandled prompt types do nothing beyond that cancellation.
    when (prompt.promptType) {
        PromptType.NOTICE ->
            homeShared.sharedCartData.postValue(SuccessState(prompt.legalCompliance))

        PromptType.REWARD_FIRST_VOUCHER ->
            homeShared.tempAccessState.postValue(prompt.firstLoginVoucher)

        PromptType.REORDER_ITEMS ->
            homeShared.reorderItems.postValue(EventWrapper(prompt.reOrderItems))

        PromptType.CLEVERTAP_WEBVIEW -> {
            resumeCleverTapInAppNotifs(forceRun = true)

            // The SDK's callback manager holds the listener weakly, so the view model can still be
            // collected while registered.
            cleverTapInstance.setInAppNotificationListener(CleverTapInAppListener(
                viewModel = this@showPrompt
            ))
        }

        else -> {
            /* do nth */
        }
    }
}

/** Hands each prompt of getPrompt() to showPrompt (ShowPromptIfNeeded.kt collects with it). */
fun showPromptCollector(viewModel: MainViewModel): suspend (PromptData) -> Unit = { viewModel.showPrompt(it) }
