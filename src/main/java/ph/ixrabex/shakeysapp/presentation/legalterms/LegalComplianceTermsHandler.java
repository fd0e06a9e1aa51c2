package ph.ixrabex.shakeysapp.presentation.legalterms;

import unnamed.FragmentAction;
import unnamed.LegalTermsViewModel;

/**
 * Ignores its argument. It hands back a new liveData that runs the view model's legal-terms
 * block while observed.
 */
public final class LegalComplianceTermsHandler implements FragmentAction {
    public final LegalTermsViewModel viewModel;

    public LegalComplianceTermsHandler(LegalTermsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        return LegalComplianceTermsCollectorKt.legalComplianceTermsLiveData(this.viewModel);
    }
}
