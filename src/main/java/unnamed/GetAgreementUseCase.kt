package unnamed

import ph.ixrabex.shakeysapp.data.repository.LegalComplianceRepository

/** The agreement screen's access to the legal compliance repository (one term by type). */
class GetAgreementUseCase(val repository: LegalComplianceRepository)
