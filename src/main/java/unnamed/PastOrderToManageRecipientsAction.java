/*
 * A navigation action that carries a cart item array and a fixed redirect marker to the
 * manage-recipients destination. getArguments writes both into a Bundle under the keys the
 * destination reads. equals, hashCode and toString are written out by hand over the array field.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class PastOrderToManageRecipientsAction implements NavDirections {
    public final CartItemRequest[] cartItemRequests;

    public PastOrderToManageRecipientsAction(CartItemRequest[] cartItemRequests) {
        this.cartItemRequests = cartItemRequests;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The array goes in as a Parcelable array; the redirect value is the same for every
        // instance.
        bundle.putParcelableArray("cart_item_requests", (Parcelable[]) this.cartItemRequests);
        bundle.putString("redirect_to_other_screen", "to_manage_recipients");
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_past_order_to_manage_recipients;
    }

    /**
     * Only cartItemRequests takes part. Intrinsics.areEqual falls to the array's Object.equals,
     * which matches only the same array instance or two nulls.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PastOrderToManageRecipientsAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.cartItemRequests, ((PastOrderToManageRecipientsAction) obj).cartItemRequests)) {
            return true;
        }
        return false;
    }

    /**
     * A constant seed times 31 plus the array's content hash; a null array adds 0.
     */
    public final int hashCode() {
        CartItemRequest[] requests = this.cartItemRequests;
        return (1111168976 * 31) + (requests == null ? 0 : Arrays.hashCode(requests));
    }

    /**
     * The redirect value is fixed text because it never varies between instances.
     */
    public final String toString() {
        return "ActionPastOrderFragmentToManageRecipientFragment(redirectToOtherScreen=to_manage_recipients, cartItemRequests=" + Arrays.toString(this.cartItemRequests) + ")";
    }
}
