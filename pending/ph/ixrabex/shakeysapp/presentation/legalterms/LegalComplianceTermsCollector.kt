package ph.ixrabex.shakeysapp.presentation.legalterms

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import unnamed.LegalTermsViewModel

// Loads the legal compliance terms flow and emits it as the scope's LiveData source
internal suspend fun LegalTermsViewModel.emitLegalComplianceTerms(scope: LiveDataScope<Any?>) {
    val terms = legalTermsUseCase.repository.getLegalComplianceTerms()
    // emitSource drops any earlier source, so the scope then mirrors only this flow.
    scope.emitSource(terms.asLiveData())
}
