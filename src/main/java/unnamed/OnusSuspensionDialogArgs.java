/*
 * Holds the five arguments of one navigation action and hands them to the navigation library as a
 * Bundle. getActionId names the action, and getArguments packs each field under a fixed string
 * key. The receiving screen must read those same keys back. equals, hashCode and toString cover
 * all five fields, so two instances built from the same values compare equal and print alike.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class OnusSuspensionDialogArgs implements NavDirections {
    /**
     * hashCode calls hashCode on this field directly, so it must be non-null whenever the object
     * is hashed, for example as a map key.
     */
    public final String onusSuspensionReason;
    public final CartItemRequest cartItemRequest;
    /**
     * getArguments casts this array to Parcelable[], which succeeds only when CartItemRequest is a
     * Parcelable subtype or the array is null; otherwise it throws ClassCastException.
     */
    public final CartItemRequest[] cartItemRequests;
    public final CartGuestRequest cartGuestRequest;
    public final boolean hasActiveCart;

    public OnusSuspensionDialogArgs(
            String onusSuspensionReason,
            CartItemRequest cartItemRequest,
            CartItemRequest[] cartItemRequests,
            CartGuestRequest cartGuestRequest,
            boolean hasActiveCart
    ) {
        this.onusSuspensionReason = onusSuspensionReason;
        this.cartItemRequest = cartItemRequest;
        this.cartItemRequests = cartItemRequests;
        this.cartGuestRequest = cartGuestRequest;
        this.hasActiveCart = hasActiveCart;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changing a returned Bundle never affects later
        // calls or this object.
        Bundle bundle = new Bundle();
        bundle.putString("onus_suspension_reason", onusSuspensionReason);
        // The item request goes in as Parcelable when possible, otherwise as Serializable.
        if (Parcelable.class.isAssignableFrom(CartItemRequest.class)) {
            bundle.putParcelable("cart_item_request", cartItemRequest);
        } else {
            if (!Serializable.class.isAssignableFrom(CartItemRequest.class)) {
                // Throwing here abandons the partly filled Bundle, which at that point already
                // holds the reason string.
                throw new UnsupportedOperationException(CartItemRequest.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("cart_item_request", (Serializable) (Object) cartItemRequest);
        }
        bundle.putParcelableArray("cart_item_requests", (Parcelable[]) cartItemRequests);
        // The guest request is skipped when it is neither Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(CartGuestRequest.class)) {
            bundle.putParcelable("cart_guest_request", cartGuestRequest);
        } else if (Serializable.class.isAssignableFrom(CartGuestRequest.class)) {
            bundle.putSerializable("cart_guest_request", (Serializable) (Object) cartGuestRequest);
        }
        // The boolean always goes in last, and false is stored explicitly rather than left absent.
        bundle.putBoolean("has_active_cart", hasActiveCart);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_manageRecipientFragment_to_onusSuspensionDialogFragment;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity short-circuits to true. Otherwise the result is true only for another
        // OnusSuspensionDialogArgs whose five fields all match.
        if (this != object) {
            if (object instanceof OnusSuspensionDialogArgs) {
                OnusSuspensionDialogArgs that = (OnusSuspensionDialogArgs) object;
                // Intrinsics.areEqual uses equals, so the arrays match only when they are the same
                // array or both null, while hashCode hashes their contents; objects that are equal
                // here still get equal hashes.
                if (Intrinsics.areEqual(onusSuspensionReason, that.onusSuspensionReason)
                        && Intrinsics.areEqual(cartItemRequest, that.cartItemRequest)
                        && Intrinsics.areEqual(cartItemRequests, that.cartItemRequests)
                        && Intrinsics.areEqual(cartGuestRequest, that.cartGuestRequest)
                        && hasActiveCart == that.hasActiveCart) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the total multiplied by 31, with null counting as 0, and
        // the boolean's hash is added unmultiplied. For reason "a" (hash 97), all other references
        // null and hasActiveCart true: 97*31=3007, then 93217, 2889727, 89581537, plus 1231 gives
        // 89582768.
        int result = onusSuspensionReason.hashCode() * 31;
        result = (result + (cartItemRequest == null ? 0 : cartItemRequest.hashCode())) * 31;
        result = (result + (cartItemRequests == null ? 0 : Arrays.hashCode(cartItemRequests))) * 31;
        result = (result + (cartGuestRequest != null ? cartGuestRequest.hashCode() : 0)) * 31;
        return Boolean.hashCode(hasActiveCart) + result;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the elements, or "null" for a null array, instead of the array's
        // identity string.
        String requests = Arrays.toString(cartItemRequests);
        // The text is labelled with the action's name rather than this class's name.
        return new StringBuilder("ActionManageRecipientFragmentToOnusSuspensionDialogFragment(onusSuspensionReason=")
                        .append(onusSuspensionReason)
                        .append(", cartItemRequest=").append(cartItemRequest)
                        .append(", cartItemRequests=").append(requests)
                        .append(", cartGuestRequest=").append(cartGuestRequest)
                        .append(", hasActiveCart=").append(hasActiveCart).append(")").toString();
    }
}
