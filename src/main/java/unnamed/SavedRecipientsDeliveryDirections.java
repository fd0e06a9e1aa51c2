/*
 * Describes one navigation action and packs its arguments: an optional cart item request, a
 * required guest request and an optional array of item requests. getArguments writes each under a
 * fixed key, choosing at run time between Parcelable and Serializable storage for the single
 * objects. equals, hashCode and toString are built from the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class SavedRecipientsDeliveryDirections implements NavDirections {
    public final CartGuestRequest cartGuestRequest;
    public final CartItemRequest cartItemRequest;
    public final CartItemRequest[] cartItemRequests;

    public SavedRecipientsDeliveryDirections(CartItemRequest cartItemRequest, CartGuestRequest cartGuestRequest, CartItemRequest[] cartItemRequests) {
        // Only the guest request is checked: a null one throws here, while the other two arguments
        // may be null.
        cartGuestRequest.getClass();
        this.cartItemRequest = cartItemRequest;
        this.cartGuestRequest = cartGuestRequest;
        this.cartItemRequests = cartItemRequests;
    }

    @Override
    public final int getActionId() {
        // The same fixed action id is returned for every instance.
        return 2131427658;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first and Serializable second; if the type supports neither, an
        // UnsupportedOperationException is thrown instead of returning a partial bundle.
        if (Parcelable.class.isAssignableFrom(CartItemRequest.class)) {
            bundle.putParcelable("cart_item_request", this.cartItemRequest);
        } else {
            if (!Serializable.class.isAssignableFrom(CartItemRequest.class)) {
                throw new UnsupportedOperationException(CartItemRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("cart_item_request", (Serializable) (Object) this.cartItemRequest);
        }
        // The array is stored as a Parcelable array, so a null array is stored as null under the
        // key.
        bundle.putParcelableArray("cart_item_requests", (Parcelable[]) this.cartItemRequests);
        if (Parcelable.class.isAssignableFrom(CartGuestRequest.class)) {
            CartGuestRequest value = this.cartGuestRequest;
            value.getClass();
            bundle.putParcelable("cart_guest_request", value);
        } else {
            if (!Serializable.class.isAssignableFrom(CartGuestRequest.class)) {
                throw new UnsupportedOperationException(CartGuestRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            CartGuestRequest value = this.cartGuestRequest;
            value.getClass();
            bundle.putSerializable("cart_guest_request", (Serializable) (Object) value);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedRecipientsDeliveryDirections)) {
            return false;
        }
        SavedRecipientsDeliveryDirections other = (SavedRecipientsDeliveryDirections) obj;
        // All three fields are compared with areEqual, which handles null on either side.
        return Intrinsics.areEqual(this.cartItemRequest, other.cartItemRequest) && Intrinsics.areEqual(this.cartGuestRequest, other.cartGuestRequest) && Intrinsics.areEqual(this.cartItemRequests, other.cartItemRequests);
    }

    @Override
    public final int hashCode() {
        CartItemRequest cartItemRequest = this.cartItemRequest;
        // Worked example: null item, guest hash 5 and null array give (0 * 31 + 5) * 31 + 0 = 155.
        int hash = (((cartItemRequest == null ? 0 : cartItemRequest.hashCode()) * 31) + this.cartGuestRequest.hashCode()) * 31;
        CartItemRequest[] cartItemRequests = this.cartItemRequests;
        return hash + (cartItemRequests != null ? Arrays.hashCode(cartItemRequests) : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the array's elements, or "null" when the array is null.
        return "ActionSavedRecipientsDeliveryFragmentToSelectDeliveryDateFragment(cartItemRequest=" + this.cartItemRequest + ", cartGuestRequest=" + this.cartGuestRequest + ", cartItemRequests=" + Arrays.toString(this.cartItemRequests) + ")";
    }
}
