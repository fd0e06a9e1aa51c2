/*
 * Describes a navigation action to the pin-address screen. It carries a SendRecipient and the
 * fixed redirect value to_add_new_recipients. The recipient may be null, because equals and
 * hashCode both handle null. The redirect value is constant and takes no part in equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;

public final class ActionManageRecipientToPinAddress implements NavDirections {
    public final SendRecipient recipient;

    public ActionManageRecipientToPinAddress(final SendRecipient sendRecipient) {
        this.recipient = sendRecipient;
    }

    @Override
    public int getActionId() {
        return 2131427522;
    }

    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // The recipient is stored as Parcelable if SendRecipient implements it, and as
        // Serializable otherwise. There is no throwing branch here, so a class with neither
        // interface would leave the recipient key out of the bundle.
        if (Parcelable.class.isAssignableFrom(SendRecipient.class)) {
            bundle.putParcelable("recipient", recipient);
        } else if (Serializable.class.isAssignableFrom(SendRecipient.class)) {
            bundle.putSerializable("recipient", (Serializable) (Object) recipient);
        }
        bundle.putString("redirect_to_other_screen", "to_add_new_recipients");
        return bundle;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionManageRecipientToPinAddress) {
            final ActionManageRecipientToPinAddress that = (ActionManageRecipientToPinAddress) obj;
            return Intrinsics.areEqual(recipient, that.recipient);
        }
        return false;
    }

    @Override
    public int hashCode() {
        final SendRecipient sendRecipient = this.recipient;
        // A null recipient contributes 0, which leaves only the constant times 31.
        return -797232869 * 31 + (sendRecipient == null ? 0 : sendRecipient.hashCode());
    }

    @Override
    public String toString() {
        return "ActionManageRecipientFragmentToPinAddressNavigation(redirectToOtherScreen=to_add_new_recipients, recipient=" +
                recipient +
                ")";
    }
}
