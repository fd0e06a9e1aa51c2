package ph.ixrabex.shakeysapp.domain.usecase.legalcompliance;

import kotlinx.coroutines.flow.d;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import unnamed.BackgroundDispatcher;
import unnamed.BaseDispatcher;
import unnamed.DispatcherDefaults;
import unnamed.Flow;
import unnamed.LambdaFlow;

public final class AcceptLegalComplianceTermsUseCase {
    public final UserRepository customerRepository;

    public AcceptLegalComplianceTermsUseCase(UserRepository customerRepository) {
        this.customerRepository = customerRepository;
    }

    /**
     * The version string goes to the flow's block as given. It is not checked here for null or
     * empty.
     */
    public final Flow acceptLegalComplianceTerms(String version) {
        LambdaFlow flow = new LambdaFlow(new AcceptLegalComplianceTermsUseCaseImpl$acceptLegalComplianceTerms$2(this, version, null));
        // value unused; only the static read remains
        BaseDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        return d.n(flow, BackgroundDispatcher.INSTANCE);
    }
}
