/*
 * Describes one navigation action as a value that pairs a fixed action id from R with an argument
 * bundle. Only guestAddress is held, so equality, hashing and the text form depend on that field
 * alone, while the other arguments are always written as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient;

public final class ActionAddNewLocationToUpdateMap implements NavDirections {

    public final GuestAddress guestAddress;

    public ActionAddNewLocationToUpdateMap(GuestAddress guestAddress) {
        this.guestAddress = guestAddress;
    }

    /**
     * The same instance returns true at once; otherwise the other object must be this class with
     * an equal guestAddress, and two nulls also match through Intrinsics.areEqual.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ActionAddNewLocationToUpdateMap) && Intrinsics.areEqual(this.guestAddress, ((ActionAddNewLocationToUpdateMap) other).guestAddress);
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_add_new_location_fragment_to_update_map_location_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Which put method is used depends on whether GuestAddress implements Parcelable or
        // Serializable; if it implements neither, no guest_address key is written.
        if (Parcelable.class.isAssignableFrom(GuestAddress.class)) {
            bundle.putParcelable("guest_address", this.guestAddress);
        } else if (Serializable.class.isAssignableFrom(GuestAddress.class)) {
            bundle.putSerializable("guest_address", (Serializable) (Object) this.guestAddress);
        }
        // Putting null still stores the key, so a receiver finds these keys present with null
        // values.
        if (Parcelable.class.isAssignableFrom(GuestRecipient.class)) {
            bundle.putParcelable("guest_recipient", null);
        } else if (Serializable.class.isAssignableFrom(GuestRecipient.class)) {
            bundle.putSerializable("guest_recipient", null);
        }
        bundle.putString("redirect_to_other_screen", null);
        if (Parcelable.class.isAssignableFrom(SendRecipient.class)) {
            bundle.putParcelable("recipient", null);
        } else if (Serializable.class.isAssignableFrom(SendRecipient.class)) {
            bundle.putSerializable("recipient", null);
        }
        return bundle;
    }

    /**
     * The other arguments are null and add zero, so this reduces to the address hash times 961 (31
     * squared); a hash of 5 gives 4805, and a null address gives 0.
     */
    public final int hashCode() {
        GuestAddress guestAddress = this.guestAddress;
        return (guestAddress == null ? 0 : guestAddress.hashCode()) * 961;
    }

    public final String toString() {
        return "ActionAddNewLocationFragmentToUpdateMapLocationFragment(redirectToOtherScreen=null, guestAddress=" + this.guestAddress + ", guestRecipient=null, recipient=null)";
    }
}
