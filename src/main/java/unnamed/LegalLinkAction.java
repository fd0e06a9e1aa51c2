/*
 * A no-argument callback that opens a legal page for its fragment. Kind 0 opens terms and
 * conditions, and any other kind opens the privacy policy. Each call navigates from the fragment
 * itself and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ph.ixrabex.shakeysapp.presentation.supercard.registration.DigitalScBirthdateFragment;

public final class LegalLinkAction implements Function0 {
    public final int kind;
    public final DigitalScBirthdateFragment fragment;

    public LegalLinkAction(DigitalScBirthdateFragment digitalScBirthdateFragment, int i) {
        this.kind = i;
        this.fragment = digitalScBirthdateFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DigitalScBirthdateFragment digitalScBirthdateFragment = this.fragment;
        switch (i) {
            case 0:
                // The second argument, supercard, is the same for both pages, and only the page
                // key differs.
                digitalScBirthdateFragment.navigate(digitalScBirthdateFragment, new LegalPageDestination("terms_and_conditions", "supercard"));
                return unit;
            default:
                digitalScBirthdateFragment.navigate(digitalScBirthdateFragment, new LegalPageDestination("privacy_policy", "supercard"));
                return unit;
        }
    }
}
