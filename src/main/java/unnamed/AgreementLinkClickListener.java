/*
 * Click handler for links in an agreement-updates dialog: position 0 navigates with the key
 * terms_and_conditions and every other position with privacy_policy.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.presentation.legalterms.AgreementUpdatesDialogFragment;

public final class AgreementLinkClickListener implements View.OnClickListener {
    public final int position;
    public final AgreementUpdatesDialogFragment fragment;

    public AgreementLinkClickListener(AgreementUpdatesDialogFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is special; 1, 2 or a negative position all lead to privacy_policy.
        switch (position) {
            case 0: {
                AgreementUpdatesNavAction directions = new AgreementUpdatesNavAction("terms_and_conditions");
                // fragment must extend BaseDialogFragment, or this cast throws. The fragment is both the
                // receiver and the argument.
                BaseDialogFragment baseFragment = (BaseDialogFragment) fragment;
                baseFragment.navigate(fragment, directions);
                break;
            }
            default: {
                AgreementUpdatesNavAction directions = new AgreementUpdatesNavAction("privacy_policy");
                BaseDialogFragment baseFragment = (BaseDialogFragment) fragment;
                baseFragment.navigate(fragment, directions);
                break;
            }
        }
    }
}
