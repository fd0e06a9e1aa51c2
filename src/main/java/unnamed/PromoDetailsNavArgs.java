/*
 * Navigation directions that carry one PromoV2 to the promo details destination. The navigation
 * component reads getActionId and getArguments, which put the promo in a Bundle under "promo".
 * Equality and hash depend only on the promo, including when it is null.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;

public final class PromoDetailsNavArgs implements NavDirections {
    public final PromoV2 promo;

    public PromoDetailsNavArgs(PromoV2 promo) {
        this.promo = promo;
    }

    @Override
    public final int getActionId() {
        // The resource id of the action that NavController.navigate(NavDirections) looks up in the
        // nav graph.
        return R.id.ACTION_HOME_NAV_TO_PROMO_DETAILS_FRAGMENT;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        PromoV2 promoV2 = this.promo;
        // The check is on the PromoV2 class, not the instance, so every call takes the same
        // branch. Parcelable is tried first and Serializable second; a type with neither makes
        // getArguments throw at navigation time.
        if (Parcelable.class.isAssignableFrom(PromoV2.class)) {
            // A null promo is stored as a null Parcelable under "promo".
            bundle.putParcelable("promo", promoV2);
        } else if (Serializable.class.isAssignableFrom(PromoV2.class)) {
            bundle.putSerializable("promo", (Serializable) (Object) promoV2);
        } else {
            throw new UnsupportedOperationException(PromoV2.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof PromoDetailsNavArgs)) {
            return false;
        }
        PromoDetailsNavArgs other = (PromoDetailsNavArgs) obj;
        // Intrinsics.areEqual handles null, so two instances whose promos are both null compare
        // equal.
        if (!Intrinsics.areEqual(this.promo, other.promo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PromoV2 promoV2 = this.promo;
        if (promoV2 == null) {
            // A null promo hashes to 0, which keeps hashCode consistent with equals.
            return 0;
        }
        return promoV2.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionHomeNavToPromoDetailsFragment(promo=" + this.promo + ")";
    }
}
