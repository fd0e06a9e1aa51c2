/*
 * Exposes hasLegalComplianceVersion as a flow built by HasLegalComplianceVersionFlowKt from this
 * instance and its legal-compliance and user repositories. Unlike the acceptance use case, no
 * flowOn is applied here, so the flow runs where it is collected.
 */
package ph.ixrabex.shakeysapp.domain.usecase.legalcompliance;

import ph.ixrabex.shakeysapp.data.repository.LegalComplianceRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import kotlinx.coroutines.flow.Flow;

public final class NewLegalComplianceVersionUseCase {
    public final LegalComplianceRepository legalComplianceRepository;
    public final UserRepository customerRepository;

    public NewLegalComplianceVersionUseCase(LegalComplianceRepository legalComplianceRepository, UserRepository customerRepository) {
        this.legalComplianceRepository = legalComplianceRepository;
        this.customerRepository = customerRepository;
    }

    public final Flow hasLegalComplianceVersion() {
        return HasLegalComplianceVersionFlowKt.hasLegalComplianceVersionFlow(this);
    }
}
