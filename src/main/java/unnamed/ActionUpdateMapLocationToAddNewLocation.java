/*
 * Describes one navigation step, named by a resource action id, that carries a single GuestAddress
 * to the next screen. getArguments packs that address into a Bundle under "guest_address" and
 * always writes the "recipient" argument as null. Equality, hashing and the string form depend
 * only on the address, since the recipient never varies.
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

public final class ActionUpdateMapLocationToAddNewLocation implements NavDirections {
    public final GuestAddress guestAddress;

    public ActionUpdateMapLocationToAddNewLocation(GuestAddress guestAddress) {
        this.guestAddress = guestAddress;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The storage method is chosen at run time by checking the class; GuestAddress must
        // implement Parcelable or Serializable, or this call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(GuestAddress.class)) {
            bundle.putParcelable("guest_address", this.guestAddress);
        } else {
            if (!Serializable.class.isAssignableFrom(GuestAddress.class)) {
                throw new UnsupportedOperationException(GuestAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("guest_address", (Serializable) (Object) this.guestAddress);
        }
        // The recipient key is always stored as null; if SendRecipient were neither Parcelable nor
        // Serializable, the key would simply be left out, with no exception.
        if (Parcelable.class.isAssignableFrom(SendRecipient.class)) {
            bundle.putParcelable("recipient", null);
        } else if (Serializable.class.isAssignableFrom(SendRecipient.class)) {
            bundle.putSerializable("recipient", null);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_update_map_location_fragment_to_add_new_location_fragment;
    }

    /**
     * Only guestAddress is compared; areEqual treats two null addresses as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionUpdateMapLocationToAddNewLocation) {
                ActionUpdateMapLocationToAddNewLocation other = (ActionUpdateMapLocationToAddNewLocation) obj;
                if (!Intrinsics.areEqual(this.guestAddress, other.guestAddress)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        GuestAddress address = this.guestAddress;
        // Equals the address hash times 31 plus a recipient term of 0, so a null address gives 0
        // and an address hashing to 2 gives 62.
        return (address == null ? 0 : address.hashCode()) * 31;
    }

    public String toString() {
        return "ActionUpdateMapLocationFragmentToAddNewLocationFragment(guestAddress=" + this.guestAddress + ", recipient=" + null + ')';
    }
}
