/*
 * Records acceptance of a legal-compliance terms version. The version string and this instance go
 * to AcceptLegalComplianceTermsFlowKt, and the resulting flow is moved onto Dispatchers.IO with
 * flowOn.
 */
package ph.ixrabex.shakeysapp.domain.usecase.legalcompliance;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;


public final class AcceptLegalComplianceTermsUseCase {
    public final UserRepository customerRepository;

    public AcceptLegalComplianceTermsUseCase(UserRepository customerRepository) {
        this.customerRepository = customerRepository;
    }

    /**
     * version is passed on unchanged, with no null or empty check here.
     */
    public final Flow acceptLegalComplianceTerms(String version) {
        return FlowKt.flowOn(AcceptLegalComplianceTermsFlowKt.acceptLegalComplianceTermsFlow(this, version), Dispatchers.getIO());
    }
}
