/*
 * Navigation action that carries one cart item request, one cart guest request and an array of
 * cart item requests to the destination named by getActionId. getArguments packs them into a
 * Bundle under fixed keys, choosing Parcelable or Serializable storage for each type. equals,
 * hashCode and toString treat the three fields as the value.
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

public final class ActionManageRecipientToSelectDeliveryDate implements NavDirections {
    public final CartItemRequest cartItemRequest;
    public final CartGuestRequest cartGuestRequest;
    public final CartItemRequest[] cartItemRequests;

    public ActionManageRecipientToSelectDeliveryDate(CartItemRequest cartItemRequest,
                                                     CartGuestRequest cartGuestRequest,
                                                     CartItemRequest[] cartItemRequests) {
        this.cartItemRequest = cartItemRequest;
        this.cartGuestRequest = cartGuestRequest;
        this.cartItemRequests = cartItemRequests;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Parcelable/Serializable choice is made from the declared class, not from the runtime
        // value, so each branch is fixed for the type. A type that is neither makes getArguments
        // throw UnsupportedOperationException.
        Class<?> parcelableCls = CartItemRequest.class;
        if (Parcelable.class.isAssignableFrom(parcelableCls)) {
            bundle.putParcelable("cart_item_request", (Parcelable) this.cartItemRequest);
        } else {
            if (!Serializable.class.isAssignableFrom(parcelableCls)) {
                throw new UnsupportedOperationException(CartItemRequest.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("cart_item_request", (Serializable) (Object) this.cartItemRequest);
        }

        // The array is stored under cart_item_requests as a Parcelable array, with no per-type
        // check.
        bundle.putParcelableArray("cart_item_requests", (Parcelable[]) this.cartItemRequests);
        parcelableCls = CartGuestRequest.class;
        if (Parcelable.class.isAssignableFrom(parcelableCls)) {
            bundle.putParcelable("cart_guest_request", (Parcelable) this.cartGuestRequest);
        } else {
            if (!Serializable.class.isAssignableFrom(parcelableCls)) {
                throw new UnsupportedOperationException(CartGuestRequest.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("cart_guest_request", (Serializable) (Object) this.cartGuestRequest);
        }

        return bundle;
    }

    @Override
    public final String toString() {
        String requests = Arrays.toString(this.cartItemRequests);

        return new StringBuilder("ActionManageRecipientFragmentToSelectDeliveryDateFragment(" +
                        "cartItemRequest=").append(this.cartItemRequest).append(", cartGuestRequest=").append(this.cartGuestRequest)
                        .append(", cartItemRequests=").append(requests).append(")").toString();
    }

    @Override
    public final int hashCode() {
        CartItemRequest item = this.cartItemRequest;
        int arrayHash = 0;
        // Combines the fields with multiplier 31 and treats a null item or null array as 0. For
        // example, item hash 1, guest hash 2 and a null array give (31 + 2) * 31 = 1023.
        int itemHash = (item != null ? item.hashCode() : 0) * 31;
        int guestHash = (itemHash + this.cartGuestRequest.hashCode()) * 31;
        CartItemRequest[] items = this.cartItemRequests;
        if (items != null) {
            arrayHash = Arrays.hashCode(items);
        }

        return guestHash + arrayHash;
    }

    @Override
    public final int getActionId() {
        // Fixed action id that NavController resolves when navigating with these directions.
        return 2131427525;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionManageRecipientToSelectDeliveryDate) {
                ActionManageRecipientToSelectDeliveryDate that = (ActionManageRecipientToSelectDeliveryDate) other;
                // Fields are compared in the order item, guest, array using Intrinsics.areEqual,
                // and the first mismatch returns false.
                if (Intrinsics.areEqual(this.cartItemRequest, that.cartItemRequest)) {
                    if (!Intrinsics.areEqual(this.cartGuestRequest, that.cartGuestRequest)) {
                        return false;
                    }

                    return Intrinsics.areEqual(this.cartItemRequests, that.cartItemRequests);
                }
            }


            return false;
        }


        return true;
    }
}
