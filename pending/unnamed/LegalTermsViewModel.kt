package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.legalterms.LegalComplianceTermsHandler

class LegalTermsViewModel(val handle: LegalTermsUseCase) : BaseViewModel() {

  val uiState: StateFlowHolder

  init {
    val trigger = ii3()
    uiState = trigger.observeStateAsFlow(LegalComplianceTermsHandler(this))
    // Fires the trigger once at construction, after uiState has been connected to it.
    trigger.i(Unit)
  }
}
