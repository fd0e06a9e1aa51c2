/*
 * Navigation directions from the cart to the location-not-available destination, carrying a
 * recipient and the cart. getArguments always writes is_from_cart as true and the cart as a
 * Parcelable, and writes the recipient as a Parcelable or a Serializable depending on which
 * interface SendRecipient implements. equals, hashCode and toString account for the same fixed
 * flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;

public final class ActionCartToLocationNotAvailable
implements NavDirections {
    /**
     * May be null: hashCode counts null as 0, and equals treats two nulls as equal.
     */
    public final SendRecipient recipient;
    /** The cart, handed on to store pick-up, whose Save updates its pick-up store. */
    public final Cart cart;

    public ActionCartToLocationNotAvailable(SendRecipient sendRecipient, Cart cart) {
        this.recipient = sendRecipient;
        this.cart = cart;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = this == object;
        if (bl) {
            return true;
        }
        if (!(object instanceof ActionCartToLocationNotAvailable)) {
            return false;
        }
        ActionCartToLocationNotAvailable other = (ActionCartToLocationNotAvailable)object;
        // The recipient and cart are compared, since isFromCart is always true.
        return Intrinsics.areEqual(this.recipient, other.recipient) && Intrinsics.areEqual(this.cart, other.cart);
    }

    @Override
    public final int getActionId() {
        // Fixed navigation action id used when these directions are navigated.
        return 2131427439;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_cart", true);
        bundle.putParcelable("cart", this.cart);
        // The check is on the declared class, not on the instance, so the same branch is taken
        // every time. If SendRecipient implemented neither interface, the recipient key would be
        // absent.
        if (Parcelable.class.isAssignableFrom(SendRecipient.class)) {
            bundle.putParcelable("recipient", (Parcelable)this.recipient);
        } else if (Serializable.class.isAssignableFrom(SendRecipient.class)) {
            // The cast goes through Object so that it compiles whatever SendRecipient's declared
            // type is.
            bundle.putSerializable("recipient", (Serializable)(Object)this.recipient);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // A null recipient or cart counts as 0; Boolean.hashCode(true) is 1231.
        int n = Boolean.hashCode(true);
        SendRecipient sendRecipient = this.recipient;
        int n2 = sendRecipient == null ? 0 : sendRecipient.hashCode();
        // With both fields null: (1231 * 31 + 0) * 31 + 0 = 38161 * 31 = 1182991.
        return (n * 31 + n2) * 31 + (this.cart == null ? 0 : this.cart.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The text names isFromCart and recipient but not cart.
        stringBuilder.append("ActionCartFragmentToLocationNotAvailableFragment(isFromCart=");
        stringBuilder.append(true);
        stringBuilder.append(", recipient=");
        stringBuilder.append(this.recipient);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
