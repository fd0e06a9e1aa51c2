/*
 * Navigation directions for action 2131427682 that carry a cart, one cart item request and an
 * array of them. getArguments packs the three into a Bundle under the keys cart, cart_item_request
 * and cart_item_requests. equals, hashCode and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class SelectOrderModeToAddressDirections implements NavDirections {
    public final Cart cart;
    public final CartItemRequest cartItemRequest;
    public final CartItemRequest[] cartItemRequests;

    public SelectOrderModeToAddressDirections(Cart cart, CartItemRequest cartItemRequest, CartItemRequest[] cartItemRequests) {
        this.cart = cart;
        this.cartItemRequest = cartItemRequest;
        this.cartItemRequests = cartItemRequests;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type checks are made on the class, not the value, so a null cart or request is still
        // stored under its key. A class that is neither Parcelable nor Serializable leaves its key
        // out.
        if (Parcelable.class.isAssignableFrom(Cart.class)) {
            bundle.putParcelable("cart", (Parcelable) this.cart);
        } else if (Serializable.class.isAssignableFrom(Cart.class)) {
            bundle.putSerializable("cart", (Serializable) (Object) this.cart);
        }
        if (Parcelable.class.isAssignableFrom(CartItemRequest.class)) {
            bundle.putParcelable("cart_item_request", (Parcelable) this.cartItemRequest);
        } else if (Serializable.class.isAssignableFrom(CartItemRequest.class)) {
            bundle.putSerializable("cart_item_request", (Serializable) (Object) this.cartItemRequest);
        }
        // The array is stored as it is, including when it is null.
        bundle.putParcelableArray("cart_item_requests", this.cartItemRequests);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Navigation uses this id to choose the action when navigating with these directions.
        return 2131427682;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectOrderModeToAddressDirections)) {
            return false;
        }
        SelectOrderModeToAddressDirections selectOrderModeToAddressDirections = (SelectOrderModeToAddressDirections) other;
        if (!Intrinsics.areEqual(this.cart, selectOrderModeToAddressDirections.cart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartItemRequest, selectOrderModeToAddressDirections.cartItemRequest)) {
            return false;
        }
        // areEqual on arrays compares references, so two directions holding equal but separate
        // arrays are not equal.
        if (!Intrinsics.areEqual(this.cartItemRequests, selectOrderModeToAddressDirections.cartItemRequests)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Cart cart = this.cart;
        int i = 0;
        // Combines the three fields with multiplier 31, with null counting as 0. The array's hash
        // is taken from its contents.
        int result = (cart != null ? cart.hashCode() : 0) * 31;
        CartItemRequest cartItemRequest = this.cartItemRequest;
        int result2 = (result + (cartItemRequest != null ? cartItemRequest.hashCode() : 0)) * 31;
        CartItemRequest[] cartItemRequestArr = this.cartItemRequests;
        if (cartItemRequestArr != null) {
            i = Arrays.hashCode(cartItemRequestArr);
        }
        return result2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints under the label ActionSelectOrderModeFragmentToSelectAddressFragment and lists
        // the array's contents.
        sb.append("ActionSelectOrderModeFragmentToSelectAddressFragment(cart=");
        sb.append(this.cart);
        sb.append(", cartItemRequest=");
        sb.append(this.cartItemRequest);
        sb.append(", cartItemRequests=");
        String arrays = Arrays.toString(this.cartItemRequests);
        return sb.append(arrays).append(")").toString();
    }
}
