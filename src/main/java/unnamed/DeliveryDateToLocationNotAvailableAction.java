package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

/**
 * Navigation action that carries a recipient and the order's item. The cart flag is always false and the order
 * mode always null, and equals, hashCode and toString treat them as those constants.
 */
public final class DeliveryDateToLocationNotAvailableAction implements NavDirections {
    public final SendRecipient recipient;
    /** The order's item, handed on to store pick-up (the delivery date's cart_item_request). */
    public final CartItemRequest cartItemRequest;
    
    public DeliveryDateToLocationNotAvailableAction(SendRecipient recipient, CartItemRequest cartItemRequest) {
        this.recipient = recipient;
        this.cartItemRequest = cartItemRequest;
    }
    
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_cart", false);
        bundle.putString("order_mode", (String) null);
        bundle.putParcelable("cart_item_request", this.cartItemRequest);
        Class clazz = SendRecipient.class;
        // Parcelable is checked before Serializable. If SendRecipient is neither, no "recipient"
        // key is written and the receiving screen finds it absent.
        if (Parcelable.class.isAssignableFrom(clazz)) {
            bundle.putParcelable("recipient", (Parcelable)this.recipient);
        } else if (Serializable.class.isAssignableFrom(clazz)) {
            bundle.putSerializable("recipient", (Serializable) (Object) this.recipient);
        }
        return bundle;
    }
    
    @Override
    public final int getActionId() {
        return 2131427673;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof DeliveryDateToLocationNotAvailableAction) {
                if (Intrinsics.areEqual((Object)this.recipient, (Object)((DeliveryDateToLocationNotAvailableAction)o).recipient)
                        && Intrinsics.areEqual((Object)this.cartItemRequest, (Object)((DeliveryDateToLocationNotAvailableAction)o).cartItemRequest)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // The constant false flag and the null mode (as 0) are still folded in, while
        // recipient and the cart item request vary, matching equals.
        return ((Boolean.hashCode(false) * 31 + 0) * 31 + (this.recipient == null ? 0 : this.recipient.hashCode())) * 31
                + (this.cartItemRequest == null ? 0 : this.cartItemRequest.hashCode());
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ActionSelectDeliveryDateFragmentToLocationNotAvailableFragment(isFromCart=");
        sb.append(false);
        sb.append(", orderMode=");
        sb.append((Object)null);
        sb.append(", recipient=");
        sb.append((Object)this.recipient);
        sb.append(")");
        return sb.toString();
    }
}
