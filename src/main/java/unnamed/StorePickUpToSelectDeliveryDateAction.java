/*
 * Navigation action from store pick-up to choosing a delivery date, carrying a cart item request
 * and a guest cart request. getArguments packs each request into the bundle as Parcelable or
 * Serializable, depending on what its class implements. It also always adds cart_item_requests as
 * a null array. Equality compares both requests, while hashing and the string form also account
 * for the always-null array.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class StorePickUpToSelectDeliveryDateAction implements NavDirections {
    public final CartItemRequest cartItemRequest;
    public final CartGuestRequest cartGuestRequest;

    public StorePickUpToSelectDeliveryDateAction(CartItemRequest cartItemRequest, CartGuestRequest cartGuestRequest) {
        this.cartItemRequest = cartItemRequest;
        this.cartGuestRequest = cartGuestRequest;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is on the class, not the value, so a null request is still stored under its
        // key. If the class implements neither interface, the call throws
        // UnsupportedOperationException rather than leaving the key out.
        if (Parcelable.class.isAssignableFrom(CartItemRequest.class)) {
            result.putParcelable("cart_item_request", (Parcelable) this.cartItemRequest);
        } else if (Serializable.class.isAssignableFrom(CartItemRequest.class)) {
            result.putSerializable("cart_item_request", (Serializable) (Object) this.cartItemRequest);
        } else {
            throw new UnsupportedOperationException(CartItemRequest.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Always stored as null, so the key exists but holds no array.
        result.putParcelableArray("cart_item_requests", null);
        if (Parcelable.class.isAssignableFrom(CartGuestRequest.class)) {
            result.putParcelable("cart_guest_request", (Parcelable) this.cartGuestRequest);
        } else if (Serializable.class.isAssignableFrom(CartGuestRequest.class)) {
            result.putSerializable("cart_guest_request", (Serializable) (Object) this.cartGuestRequest);
        } else {
            throw new UnsupportedOperationException(CartGuestRequest.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.actionStorePickUpFragmentToSelectDeliveryDateFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StorePickUpToSelectDeliveryDateAction)) {
            return false;
        } else {
            StorePickUpToSelectDeliveryDateAction storePickUpToSelectDeliveryDateAction = (StorePickUpToSelectDeliveryDateAction) object;
            if (Intrinsics.areEqual(this.cartItemRequest, storePickUpToSelectDeliveryDateAction.cartItemRequest) && Intrinsics.areEqual(this.cartGuestRequest, storePickUpToSelectDeliveryDateAction.cartGuestRequest)) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        int hashCode = this.cartItemRequest == null ? 0 : this.cartItemRequest.hashCode();
        // cartItemRequest may be null and then adds 0, but cartGuestRequest must be non-null here;
        // the trailing + 0 stands for the null array. With an item hash of 2 and a guest hash of
        // 5, the result is 31 * (62 + 5) + 0 = 2077.
        return (31 * ((31 * hashCode) + this.cartGuestRequest.hashCode())) + 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionStorePickUpFragmentToSelectDeliveryDateFragment(cartItemRequest=");
        sb.append(this.cartItemRequest).append(", cartGuestRequest=").append(this.cartGuestRequest).append(", cartItemRequests=");
        // Arrays.toString of a null array returns the text null, so the string ends with
        // cartItemRequests=null).
        return sb.append(Arrays.toString((Object[]) null)).append(")").toString();
    }
}
