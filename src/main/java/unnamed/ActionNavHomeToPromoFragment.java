/*
 * Describes a navigation action that carries one PromoV2 to its destination under the key "promo".
 * getArguments picks how to store it from the PromoV2 class itself, and equals and hashCode
 * compare only that object, treating null as a valid value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;

/**
 * A class implementing the NavDirections for ActionNavHomeToPromoFragment.
 */
public final class ActionNavHomeToPromoFragment implements NavDirections {
    public final PromoV2 promo;

    @Override
    public final int getActionId() {
        return  2131427548;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The test is made on the class, not the instance, so every call takes the same branch; if
        // PromoV2 were neither Parcelable nor Serializable, each call would throw
        // UnsupportedOperationException. A null promo is still stored under the key.
        if (Parcelable.class.isAssignableFrom(PromoV2.class)) {
            result.putParcelable("promo", this.promo);
        } else {
            if (Serializable.class.isAssignableFrom(PromoV2.class)) {
                result.putSerializable("promo", (Serializable) (Object) this.promo);
            } else {
                throw new UnsupportedOperationException(PromoV2.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof ActionNavHomeToPromoFragment)) {
                return false;
            } else {
                ActionNavHomeToPromoFragment that = (ActionNavHomeToPromoFragment)object;
                return Intrinsics.areEqual(this.promo, that.promo);
            }
        }
    }

    @Override
    public final int hashCode() {
        PromoV2 value = this.promo;
        // A null promo hashes to 0, which keeps hashCode consistent with equals treating two null
        // promos as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "ActionNavHomeToPromoFragment(promo=" + this.promo + ')';
    }

    public ActionNavHomeToPromoFragment(PromoV2 promo) {
        this.promo = promo;
    }
}
