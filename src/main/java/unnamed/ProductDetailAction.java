/*
 * Navigation action to the product detail screen, carrying a product id and an optional SuperCard.
 * getArguments packs both into a Bundle under product_id and is_super_card_voucher. getActionId
 * names the action that navigates. equals and hashCode use both fields, so two actions with the
 * same id and equal cards compare equal.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard;

public final class ProductDetailAction implements NavDirections {
   public final int productId;
   @Nullable
   public final SuperCard superCard;

   public ProductDetailAction(int productId2, @Nullable SuperCard isSuperCardVoucher) {
      this.productId = productId2;
      this.superCard = isSuperCardVoucher;
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      result.putInt("product_id", this.productId);
      // The card is stored as a Parcelable if SuperCard implements it, otherwise as a
      // Serializable. The check is made on the class, so a null card is still put under the key.
      // If neither check passes, the key is left out.
      if (Parcelable.class.isAssignableFrom(SuperCard.class)) {
         result.putParcelable("is_super_card_voucher", this.superCard);
      } else if (Serializable.class.isAssignableFrom(SuperCard.class)) {
         result.putSerializable("is_super_card_voucher", (Serializable) (Object) this.superCard);
      }

      return result;
   }

   @Override
   public final int getActionId() {
      return R.id.actionBenefitsFragmentToProductDetailFragment;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductDetailAction)) {
         return false;
      } else {
         ProductDetailAction action = (ProductDetailAction)other;
         if (this.productId != action.productId) {
            return false;
         } else if (!Intrinsics.areEqual(this.superCard, action.superCard)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.productId);
      SuperCard card = this.superCard;
      // Uses the usual multiplier of 31, and a null card adds 0; for example, productId 5 with no
      // card gives 5 * 31 + 0 = 155.
      result = result * 31 + (card == null ? 0 : card.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "ActionBenefitsFragmentToProductDetailFragment(productId=" + this.productId + ", isSuperCardVoucher=" + this.superCard + ')';
   }
}
