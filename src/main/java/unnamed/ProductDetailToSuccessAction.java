/*
 * Navigation directions from product detail to the success dialog. They carry a required title and
 * an optional primary action title, and set the description, secondary title and both action keys
 * to null. equals and hashCode compare the two supplied strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ProductDetailToSuccessAction implements NavDirections {
   public final String successPrimaryActionTitle;
   public final String successTitle;

   public ProductDetailToSuccessAction(String successTitle, String successPrimaryActionTitle) {
      this.successTitle = successTitle;
      this.successPrimaryActionTitle = successPrimaryActionTitle;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("success_title", this.successTitle);
      bundle.putString("success_description", null);
      bundle.putString("success_primary_action_title", this.successPrimaryActionTitle);
      bundle.putString("success_secondary_action_title", null);
      bundle.putString("success_primary_action_key", null);
      bundle.putString("success_secondary_action_key", null);
      return bundle;
   }

   @Override
   public int getActionId() {
      return 2131427600;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductDetailToSuccessAction)) {
         return false;
      } else {
         ProductDetailToSuccessAction action = (ProductDetailToSuccessAction)other;
         // successTitle is dereferenced directly, so it must be non-null; the primary action title
         // is compared null-safely.
         return !this.successTitle.equals(action.successTitle) ? false : Intrinsics.areEqual(this.successPrimaryActionTitle, action.successPrimaryActionTitle);
      }
   }

   @Override
   public int hashCode() {
      int titleHash = this.successTitle.hashCode();
      String primaryActionTitle = this.successPrimaryActionTitle;
      int primaryActionTitleHash;
      if (primaryActionTitle == null) {
         primaryActionTitleHash = 0;
      } else {
         primaryActionTitleHash = primaryActionTitle.hashCode();
      }

      // A null primary title counts as 0. For example, titleHash 2 and primary hash 3 give (1922 +
      // 3) * 29791 = 57,347,675; larger values wrap around in int arithmetic.
      return (titleHash * 961 + primaryActionTitleHash) * 29791;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionProductDetailFragmentToSuccessDialogFragment(successTitle=");
      builder.append(this.successTitle);
      builder.append(", successDescription=null, successPrimaryActionTitle=");
      builder.append(this.successPrimaryActionTitle);
      builder.append(", successSecondaryActionTitle=null, successPrimaryActionKey=null, successSecondaryActionKey=null)");
      return builder.toString();
   }
}
