package ph.ixrabex.shakeysapp.presentation.account

import kotlinx.coroutines.flow.collect

/**
 * Accepts the given terms version if one is present; otherwise triggers the activation step directly.
 */
internal suspend fun OtpViewModel.handleTermsAcceptance(resourceState: ViewModelResourceState<String>) {
    // Loading waits; errors and empty versions skip acceptance but still let activation go ahead.
    when (resourceState) {
        is ViewModelResourceState.Loading -> Unit
        is ViewModelResourceState.SuccessState -> {
            val version = resourceState.data

            if (!version.isNullOrEmpty()) {
                // A failed acceptance shows the terms dialog instead of activating; any other
                // non-loading state activates.
                privacyConsent.acceptLegalComplianceTerms(version).collect { state ->
                    when (state) {
                        is ViewModelResourceState.Loading -> Unit
                        is ViewModelResourceState.Error -> updateFormState { copy(showSignUpTermsDialog = true) }
                        else -> _activateAccountState.value = ViewModelResourceState.CloseState
                    }
                }
            } else {
                _activateAccountState.value = ViewModelResourceState.CloseState
            }
        }
        else -> _activateAccountState.value = ViewModelResourceState.CloseState
    }
}
