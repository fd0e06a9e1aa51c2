/*
 * Navigation action that carries a legal terms version string to the agreement updates
 * destination. getArguments stores the string under new_legal_terms_version, and equality and
 * hashing depend on that string alone.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class HomeToAgreementUpdatesAction implements NavDirections {
    public final String newLegalTermsVersion;

    public HomeToAgreementUpdatesAction(String str) {
        // Throws NullPointerException on null, which is why hashCode can call the field's hashCode
        // without a check.
        str.getClass();
        this.newLegalTermsVersion = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("new_legal_terms_version", this.newLegalTermsVersion);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.navHomeToAgreementUpdatesDialogFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or an object of any other type gives false.
        HomeToAgreementUpdatesAction that = other instanceof HomeToAgreementUpdatesAction ? (HomeToAgreementUpdatesAction) other : null;
        if (that == null) {
            return false;
        }
        if (Intrinsics.areEqual(this.newLegalTermsVersion, that.newLegalTermsVersion)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.newLegalTermsVersion.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionNavHomeToAgreementUpdatesDialogFragment(newLegalTermsVersion=" + this.newLegalTermsVersion + ")";
    }
}
