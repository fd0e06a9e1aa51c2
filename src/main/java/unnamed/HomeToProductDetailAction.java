/*
 * Navigation directions from the home screen to the product detail screen. Only productId is
 * supplied; getArguments fills every other argument the destination reads with null or false, and
 * equals, hashCode and toString depend on productId alone.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard;
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward;

public final class HomeToProductDetailAction implements NavDirections {
   public final int productId;

   public HomeToProductDetailAction(int productId) {
      this.productId = productId;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putInt("product_id", this.productId);
      // The put method for the null cart item depends on whether CartItem is Parcelable or
      // Serializable; if it is neither, building the arguments throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CartItem.class)) {
         bundle.putParcelable("cart_item", (Parcelable)null);
      } else {
         if (!Serializable.class.isAssignableFrom(CartItem.class)) {
            StringBuilder message = new StringBuilder();
            message.append(CartItem.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }

         bundle.putSerializable("cart_item", (Serializable)null);
      }

      // For the SuperCard and Reward arguments, a type that is neither Parcelable nor Serializable
      // leaves its key out of the bundle instead of throwing.
      if (Parcelable.class.isAssignableFrom(SuperCard.class)) {
         bundle.putParcelable("is_super_card_voucher", null);
      } else if (Serializable.class.isAssignableFrom(SuperCard.class)) {
         bundle.putSerializable("is_super_card_voucher", null);
      }

      if (Parcelable.class.isAssignableFrom(Reward.class)) {
         bundle.putParcelable("product_voucher", (Parcelable)null);
      } else if (Serializable.class.isAssignableFrom(Reward.class)) {
         bundle.putSerializable("product_voucher", (Serializable)null);
      }

      bundle.putString("sku", null);
      bundle.putString("default_product_quantity", null);
      // False here separates this route from the products list route, which passes true.
      bundle.putBoolean("is_from_category", false);
      return bundle;
   }

   @Override
   public int getActionId() {
      // Fixed action id that the navigation controller resolves when this direction is followed.
      return 2131427545;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeToProductDetailAction)) {
         return false;
      } else {
         HomeToProductDetailAction action = (HomeToProductDetailAction)other;
         // Only productId decides equality, since every other argument is constant.
         return this.productId != action.productId ? false : false == false;
      }
   }

   @Override
   public int hashCode() {
      // The fixed false term is added to the scaled productId hash, so actions with equal
      // productIds hash the same.
      return Integer.hashCode(this.productId) * 28629151 + Boolean.hashCode(false);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionNavHomeToProductDetailFragment(cartItem=null, productId=");
      builder.append(this.productId);
      builder.append(", isSuperCardVoucher=null, productVoucher=null, sku=null, defaultProductQuantity=null, isFromCategory=false)");
      return builder.toString();
   }
}
