/*
 * Sends acceptance of the version held in legalTermsVersion through the use case, and collects
 * every emitted result into an ActionHandler bound to this view model.
 */
package ph.ixrabex.shakeysapp.presentation.legalterms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.AcceptLegalComplianceTermsUseCase

class AgreementUpdatesViewModel(
    private val legalComplianceUseCase: AcceptLegalComplianceTermsUseCase,
) : ViewModel() {

    /**
     * Read only when acceptance runs; a null value is sent as an empty string.
     */
    var legalTermsVersion: String? = null


    fun acceptLegalComplianceTerms() {
        viewModelScope.launch {
            legalComplianceUseCase.acceptLegalComplianceTerms(legalTermsVersion.orEmpty())
                .collect(ActionHandler(this@AgreementUpdatesViewModel, 1))
        }
    }
}
