/*
 * Holds legal compliance terms as LiveData mapped by switchMap from a trigger that is set once in
 * init.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.legalterms.LegalComplianceTermsHandler

class LegalTermsViewModel(val legalTermsUseCase: LegalTermsUseCase) : BaseViewModel() {

  val legalComplianceTerms: LiveData<Any?>

  init {
    val trigger = MutableLiveData<Unit>()
    // switchMap observes the trigger only while legalComplianceTerms has an active observer, so
    // the handler runs then, not at construction.
    @Suppress("UNCHECKED_CAST")
    legalComplianceTerms = trigger.switchMap { LegalComplianceTermsHandler(this).invoke(it) as LiveData<Any?> }
    // Fires the trigger once at construction, after legalComplianceTerms has been connected to it.
    trigger.value = Unit
  }
}
