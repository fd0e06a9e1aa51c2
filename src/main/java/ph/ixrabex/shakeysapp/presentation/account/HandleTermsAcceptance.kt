/*
 * Turns a terms-version result into the activation close event. Loading is ignored, and a
 * non-empty version is accepted first; an acceptance error shows the sign-up terms dialog instead
 * of closing. An empty or null version, or any result other than success, closes activation at
 * once.
 */
package ph.ixrabex.shakeysapp.presentation.account

import unnamed.CloseEvent
import unnamed.EmptyState3
import unnamed.SuccessState
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.ResultState

import kotlinx.coroutines.flow.collect

/**
 * Accepts the given terms version if one is present; otherwise triggers the activation step directly.
 */
internal suspend fun OtpViewModel.handleTermsAcceptance(resourceState: ResultState<*>) {
    when (resourceState) {
        LoadingState -> Unit
        is SuccessState<*> -> {
            val version = resourceState.data as String?

            if (!version.isNullOrEmpty()) {
                termsAcceptance.acceptLegalComplianceTerms(version).collect { state ->
                    when (state) {
                        // Empty acceptance states are skipped, so only a later state decides.
                        EmptyState3 -> Unit
                        is ErrorState -> updateFormState { copy(showSignUpTermsDialog = true) }
                        else -> _activateAccountState.value = CloseEvent
                    }
                }
            } else {
                _activateAccountState.value = CloseEvent
            }
        }
        else -> _activateAccountState.value = CloseEvent
    }
}
