/*
 * Navigation directions from the order-mode selection screen to the store pick-up screen, carrying
 * a cart, one cart item request and an array of requests. getActionId names the navigation action,
 * and getArguments packs the three values into a Bundle under fixed keys. equals, hashCode and
 * toString let two direction objects built from the same arguments compare equal.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;

public final class ActionSelectOrderModeToStorePickUp implements NavDirections {
   public final Cart cart;
   public final CartItemRequest cartItemRequest;
   public final CartItemRequest[] cartItemRequests;

   public ActionSelectOrderModeToStorePickUp(Cart cart, CartItemRequest cartItemRequest, CartItemRequest[] cartItemRequests) {
      this.cart = cart;
      this.cartItemRequest = cartItemRequest;
      this.cartItemRequests = cartItemRequests;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionSelectOrderModeToStorePickUp)) {
         return false;
      } else {
         ActionSelectOrderModeToStorePickUp action = (ActionSelectOrderModeToStorePickUp) other;
         if (!Intrinsics.areEqual(this.cart, action.cart)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cartItemRequest, action.cartItemRequest)) {
            return false;
         } else {
            // areEqual on arrays falls back to array equals, which is identity, so two distinct
            // arrays holding the same requests make the directions unequal.
            return Intrinsics.areEqual(this.cartItemRequests, action.cartItemRequests);
         }
      }
   }

   @Override
   public final int getActionId() {
      // Fixed action id from the generated resources; every instance navigates along the same
      // action.
      return R.id.action_selectOrderModeFragment_to_storePickUpFragment;
   }

   @Override
   public final int hashCode() {
      Cart cart = this.cart;
      int cartHash;
      if (cart == null) {
         cartHash = 0;
      } else {
         cartHash = cart.hashCode();
      }

      CartItemRequest request = this.cartItemRequest;
      int requestHash;
      if (request == null) {
         requestHash = 0;
      } else {
         requestHash = request.hashCode();
      }

      CartItemRequest[] requests = this.cartItemRequests;
      int requestsHash = 0;
      if (requests != null) {
         // Content-based array hash; equal directions share the same array object, so they still
         // hash alike.
         requestsHash = Arrays.hashCode(requests);
      }

      // Combines the three hashes with multiplier 31, and a null counts as 0; hashes 1, 2 and 3
      // give (1*31+2)*31+3 = 1026.
      return (cartHash * 31 + requestHash) * 31 + requestsHash;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The check is on the class, not the value, so every call takes the same branch and a null
      // cart is still stored under "cart".
      if (Parcelable.class.isAssignableFrom(Cart.class)) {
         bundle.putParcelable("cart", this.cart);
      } else if (Serializable.class.isAssignableFrom(Cart.class)) {
         bundle.putSerializable("cart", (Serializable) (Object) this.cart);
      } else {
         throw new UnsupportedOperationException(Cart.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      }

      if (Parcelable.class.isAssignableFrom(CartItemRequest.class)) {
         bundle.putParcelable("cart_item_request", this.cartItemRequest);
      } else if (Serializable.class.isAssignableFrom(CartItemRequest.class)) {
         bundle.putSerializable("cart_item_request", (Serializable) (Object) this.cartItemRequest);
      } else {
         // Reached only when the request type is neither Parcelable nor Serializable, and then the
         // whole Bundle is abandoned.
         throw new UnsupportedOperationException(CartItemRequest.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      // The array is cast directly with no type check like the two above; a null array is stored
      // as null under "cart_item_requests".
      bundle.putParcelableArray("cart_item_requests", (Parcelable[]) this.cartItemRequests);
      return bundle;
   }

   @Override
   public final String toString() {
      // Arrays.toString prints the requests' contents rather than the array's identity.
      String requests = Arrays.toString(this.cartItemRequests);
      return new StringBuilder("ActionSelectOrderModeFragmentToStorePickUpFragment(cart=").append(this.cart)
            .append(", cartItemRequest=").append(this.cartItemRequest).append(", cartItemRequests=").append(requests).append(")").toString();
   }
}
