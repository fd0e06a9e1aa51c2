package unnamed

import ph.ixrabex.shakeysapp.data.repository.LegalComplianceRepository

/** The legal terms screen's access to the legal compliance repository (all terms). */
class LegalTermsUseCase(val repository: LegalComplianceRepository)
