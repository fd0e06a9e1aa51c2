package ph.ixrabex.shakeysapp.presentation.account

import unnamed.ResultState

import kotlinx.coroutines.flow.collectLatest

/**
 * Accepts the current legal compliance terms without user interaction when a version is available.
 */
suspend fun OtpViewModel.silentAcceptLegalComplianceTerms() {
    run {
        // collectLatest cancels an unfinished acceptance when a newer state arrives.
        privacyConsent.hasLegalComplianceVersion().collectLatest { handleTermsAcceptance(it as ResultState<*>) }
    }
}
