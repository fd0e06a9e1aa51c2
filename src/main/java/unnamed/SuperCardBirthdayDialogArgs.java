/*
 * Navigation directions that carry a FreeBie to a birthday dialog. getActionId returns a fixed
 * action id and getArguments packs the freebie into a Bundle. Equality and hashing depend only on
 * the freebie.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.supercard.FreeBie;

public final class SuperCardBirthdayDialogArgs implements NavDirections {
    public final FreeBie freebie;

    public SuperCardBirthdayDialogArgs(FreeBie freeBie) {
        this.freebie = freeBie;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuperCardBirthdayDialogArgs)) {
            return false;
        }
        SuperCardBirthdayDialogArgs superCardBirthdayDialogArgs = (SuperCardBirthdayDialogArgs) obj;
        if (!Intrinsics.areEqual(this.freebie, superCardBirthdayDialogArgs.freebie)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return 2131427704;
    }

    @Override
    public final int hashCode() {
        // A null freebie hashes to 0, consistent with equals, which treats two null freebies as
        // equal.
        FreeBie freeBie = this.freebie;
        if (freeBie == null) {
            return 0;
        }
        return freeBie.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionSuperCardDetailFragmentToSuperCardBirthdayDialogFragment(freebie=" + this.freebie + ')';
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The choice depends on the FreeBie class, not the instance, so a null freebie is still
        // stored under "freebie". If the class is neither Parcelable nor Serializable, every call
        // throws UnsupportedOperationException.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(FreeBie.class);
        FreeBie freeBie = this.freebie;
        if (isAssignableFrom) {
            bundle.putParcelable("freebie", freeBie);
        } else if (Serializable.class.isAssignableFrom(FreeBie.class)) {
            bundle.putSerializable("freebie", (Serializable) (Object) freeBie);
        } else {
            throw new UnsupportedOperationException(FreeBie.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }
}
