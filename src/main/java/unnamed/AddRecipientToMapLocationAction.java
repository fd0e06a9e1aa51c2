/*
 * Navigation direction to the map-location update screen that bundles a guest recipient and a send
 * recipient, both possibly null. getArguments also writes null for redirect_to_other_screen and,
 * when GuestAddress is Parcelable or Serializable, for guest_address, so those keys are present
 * with no value. Equality, hashing and toString depend only on the two recipient fields.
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

public final class AddRecipientToMapLocationAction implements NavDirections {
    public final GuestRecipient guestRecipient;

    public final SendRecipient sendRecipient;

    public AddRecipientToMapLocationAction(
                                           GuestRecipient guestRecipient,
                                           SendRecipient sendRecipient) {
        this.guestRecipient = guestRecipient;
        this.sendRecipient = sendRecipient;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Each model class is checked at runtime: a Parcelable class is stored with putParcelable,
        // otherwise a Serializable one with putSerializable, and a class that is neither is left
        // out of the bundle.
        if (Parcelable.class.isAssignableFrom(GuestAddress.class)) {
            result.putParcelable("guest_address", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(GuestAddress.class)) {
            result.putSerializable("guest_address", (Serializable) null);
        }
        if (Parcelable.class.isAssignableFrom(GuestRecipient.class)) {
            result.putParcelable("guest_recipient", (Parcelable) guestRecipient);
        } else if (Serializable.class.isAssignableFrom(GuestRecipient.class)) {
            result.putSerializable("guest_recipient", (Serializable) (Object) guestRecipient);
        }
        result.putString("redirect_to_other_screen", null);
        if (Parcelable.class.isAssignableFrom(SendRecipient.class)) {
            result.putParcelable("recipient", (Parcelable) sendRecipient);
        } else if (Serializable.class.isAssignableFrom(SendRecipient.class)) {
            result.putSerializable("recipient", (Serializable) (Object) sendRecipient);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_addNewRecipientFragment_to_updateMapLocationFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses a getClass comparison rather than instanceof, so only objects of exactly this class
        // can be equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddRecipientToMapLocationAction that = (AddRecipientToMapLocationAction) object;
        if (!Intrinsics.areEqual(guestRecipient, that.guestRecipient)) {
            return false;
        }
        if (!Intrinsics.areEqual(sendRecipient, that.sendRecipient)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0; with both fields null the result is 31 * 0 + 0 = 0.
        int result = (guestRecipient != null ? guestRecipient.hashCode() : 0);
        result = 31 * result + (sendRecipient != null ? sendRecipient.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionAddNewRecipientFragmentToUpdateMapLocationFragment(redirectToOtherScreen=null, guestAddress=null, guestRecipient=" + guestRecipient + ", recipient=" + sendRecipient + ")";
    }
}
