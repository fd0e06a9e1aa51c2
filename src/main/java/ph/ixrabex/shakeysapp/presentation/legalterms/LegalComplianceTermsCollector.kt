package ph.ixrabex.shakeysapp.presentation.legalterms

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import unnamed.LegalTermsViewModel

// Loads the legal compliance terms flow and emits it as the scope's LiveData source
internal suspend fun LegalTermsViewModel.emitLegalComplianceTerms(scope: LiveDataScope<Any?>) {
    val terms = legalTermsUseCase.repository.getTerms()
    // emitSource drops any earlier source, so the scope then mirrors only this flow.
    scope.emitSource(terms.asLiveData())
}

// The liveData block that LegalComplianceTermsHandler starts on each trigger.
fun LegalTermsViewModel.legalComplianceTermsLiveData(): LiveData<Any?> = liveData { emitLegalComplianceTerms(this) }
