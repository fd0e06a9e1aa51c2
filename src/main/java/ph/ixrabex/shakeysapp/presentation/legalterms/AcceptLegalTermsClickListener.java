/*
 * Accepts the legal compliance terms on click. It reads the dialog fragment's view model holder
 * through getValue at click time, casts the result to LegalComplianceViewModel and calls its
 * accept method.
 */
package ph.ixrabex.shakeysapp.presentation.legalterms;

import android.view.View;

import unnamed.LegalComplianceViewModel;

public final class AcceptLegalTermsClickListener implements View.OnClickListener {
    public final AgreementUpdatesDialogFragment dialogFragment;

    public AcceptLegalTermsClickListener(AgreementUpdatesDialogFragment fragment) {
        this.dialogFragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        LegalComplianceViewModel viewModel = (LegalComplianceViewModel) this.dialogFragment.viewModel.getValue();
        viewModel.acceptLegalComplianceTerms();
    }
}
