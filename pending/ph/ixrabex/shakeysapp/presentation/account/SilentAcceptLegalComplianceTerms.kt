package ph.ixrabex.shakeysapp.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Accepts the current legal compliance terms without user interaction when a version is available.
 */
fun OtpViewModel.silentAcceptLegalComplianceTerms() {
    viewModelScope.launch {
        // collectLatest cancels an unfinished acceptance when a newer state arrives.
        legalComplianceVersionUseCase.hasLegalComplianceVersion().collectLatest { handleTermsAcceptance(it) }
    }
}
