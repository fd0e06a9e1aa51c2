/*
 * Navigation directions that carry an array of cart item requests for one fixed action id.
 * getArguments puts the array into a Bundle under "cart_item_requests". equals, hashCode and
 * toString all work from that array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class ReOrderToOrderModeDirections implements NavDirections {
    public final CartItemRequest[] cartItemRequests;

    public ReOrderToOrderModeDirections(CartItemRequest[] cartItemRequests) {
        this.cartItemRequests = cartItemRequests;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The cast requires the array to hold Parcelable items; a null array is stored as null.
        bundle.putParcelableArray("cart_item_requests", (Parcelable[]) this.cartItemRequests);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427641;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReOrderToOrderModeDirections)) {
            return false;
        }
        ReOrderToOrderModeDirections other = (ReOrderToOrderModeDirections) obj;
        // Intrinsics.areEqual uses the array's own equals, so two instances are equal only when
        // they share the same array object or both hold null.
        return Intrinsics.areEqual(this.cartItemRequests, other.cartItemRequests);
    }

    @Override
    public final int hashCode() {
        CartItemRequest[] requests = this.cartItemRequests;
        // A null array hashes to 0; otherwise the hash comes from the element contents.
        return requests == null ? 0 : Arrays.hashCode(requests);
    }

    @Override
    public final String toString() {
        return "ActionReOrderDialogFragmentToOrderModeNavigation(cartItemRequests=" + Arrays.toString(this.cartItemRequests) + ")";
    }
}
