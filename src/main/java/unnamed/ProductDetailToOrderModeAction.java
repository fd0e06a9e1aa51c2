/*
 * Navigation action to the order mode graph that carries one cart item request and an array of
 * them. getArguments packs both into a Bundle under cart_item_request and cart_item_requests.
 * equals, hashCode and toString cover both fields, and either field may be null.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class ProductDetailToOrderModeAction implements NavDirections {
    public final CartItemRequest cartItemRequest;
    public final CartItemRequest[] cartItemRequests;

    public ProductDetailToOrderModeAction(CartItemRequest cartItemRequest, CartItemRequest[] cartItemRequestArr) {
        this.cartItemRequest = cartItemRequest;
        this.cartItemRequests = cartItemRequestArr;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        CartItemRequest cartItemRequest = this.cartItemRequest;
        // Picks the Bundle method at runtime from the class of CartItemRequest: Parcelable first,
        // then Serializable, and otherwise throws UnsupportedOperationException.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(CartItemRequest.class);
        if (isAssignableFrom) {
            bundle.putParcelable("cart_item_request", (Parcelable) cartItemRequest);
        } else {
            if (!Serializable.class.isAssignableFrom(CartItemRequest.class)) {
                throw new UnsupportedOperationException(CartItemRequest.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("cart_item_request", (Serializable) (Object) cartItemRequest);
        }
        // The cast to Parcelable[] works only when CartItemRequest is Parcelable, otherwise it
        // throws ClassCastException; a null array passes through the cast.
        bundle.putParcelableArray("cart_item_requests", (Parcelable[]) this.cartItemRequests);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_productDetailFragment_to_order_mode_navigation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        ProductDetailToOrderModeAction that = other instanceof ProductDetailToOrderModeAction ? (ProductDetailToOrderModeAction) other : null;
        if (that == null) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartItemRequest, that.cartItemRequest)) {
            return false;
        }
        // Intrinsics.areEqual falls back to Object.equals, so the arrays match only when they are
        // the same instance or both null.
        if (!Intrinsics.areEqual(this.cartItemRequests, that.cartItemRequests)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        CartItemRequest cartItemRequest = this.cartItemRequest;
        // A null field counts as 0; for example, hashes 5 and 7 give 5*31+7 = 162.
        int hashCode = (cartItemRequest == null ? 0 : cartItemRequest.hashCode()) * 31;
        CartItemRequest[] cartItemRequestArr = this.cartItemRequests;
        if (cartItemRequestArr != null) {
            i = Arrays.hashCode(cartItemRequestArr);
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Arrays.toString lists each element, or gives "null" for a null array.
        String arrays = Arrays.toString(this.cartItemRequests);
        return "ActionProductDetailFragmentToOrderModeNavigation(cartItemRequest=" + this.cartItemRequest + ", cartItemRequests=" + arrays + ")";
    }
}
