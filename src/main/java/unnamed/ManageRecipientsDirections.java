/*
 * Navigation action that carries an array of cart item requests and supplies, as its arguments, a
 * Bundle holding that array together with the fixed redirect value to_manage_recipients.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class ManageRecipientsDirections implements NavDirections {
    public final CartItemRequest[] cartItemRequests;

    public ManageRecipientsDirections(CartItemRequest[] cartItemRequestArr) {
        this.cartItemRequests = cartItemRequestArr;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("cart_item_requests", this.cartItemRequests);
        bundle.putString("redirect_to_other_screen", "to_manage_recipients");
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427536;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManageRecipientsDirections)) {
            return false;
        }
        ManageRecipientsDirections manageRecipientsDirections = (ManageRecipientsDirections) obj;
        // areEqual falls back to array equals, which is identity, so two directions match only
        // when they share the same array instance; hashing by content still agrees with that.
        if (!Intrinsics.areEqual(this.cartItemRequests, manageRecipientsDirections.cartItemRequests)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = 1111168976 * 31;
        CartItemRequest[] cartItemRequestArr = this.cartItemRequests;
        // A null array adds 0 on top of the fixed seed.
        return iHashCode + (cartItemRequestArr == null ? 0 : Arrays.hashCode(cartItemRequestArr));
    }

    public final String toString() {
        return "ActionMyOrdersFragmentToManageRecipientFragment(redirectToOtherScreen=to_manage_recipients, cartItemRequests=" + Arrays.toString(this.cartItemRequests) + ")";
    }
}
