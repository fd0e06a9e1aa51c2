package ph.ixrabex.shakeysapp.presentation.legalterms;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BlockingRunner;
import unnamed.FragmentAction;
import unnamed.LegalTermsViewModel;

/**
 * Ignores its argument. It runs the view model's legal-terms block through BlockingRunner on the
 * calling thread and hands back whatever the block returns.
 */
public final class LegalComplianceTermsHandler implements FragmentAction {
    public final LegalTermsViewModel viewModel;

    public LegalComplianceTermsHandler(LegalTermsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        LegalTermsViewModel$legalComplianceTerms$1$1 block = new LegalTermsViewModel$legalComplianceTerms$1$1(this.viewModel, null);
        return BlockingRunner.run(EmptyCoroutineContext.INSTANCE, block);
    }
}
