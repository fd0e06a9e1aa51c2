/*
 * Navigation directions for the action from the tracker screen to the cash-back voucher dialog,
 * carrying a voucher title and description. getArguments packs them into a Bundle with a third,
 * fixed entry. equals, hashCode and toString treat the two strings as the only varying state.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import ph.ixrabex.shakeysapp.R;

public final class CashBackVoucherArgs implements NavDirections {
   public final String voucherTitle;
   public final String voucherDescription;

   public CashBackVoucherArgs(String voucherTitle, String voucherDescription) {
      this.voucherTitle = voucherTitle;
      this.voucherDescription = voucherDescription;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("event_voucher_title", this.voucherTitle);
      bundle.putString("event_voucher_description", this.voucherDescription);
      // The third entry always stores its own key name as its value, so it never differs between
      // instances.
      bundle.putString("order_cash_back_prompt_primary_action_key", "order_cash_back_prompt_primary_action_key");
      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_nav_tracker_to_cashBackVoucherDialogFragment;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         CashBackVoucherArgs args = (CashBackVoucherArgs)other;
         // Compares by exact class and both strings. A null title or description in this instance
         // throws NullPointerException.
         return this.voucherTitle.equals(args.voucherTitle) && this.voucherDescription.equals(args.voucherDescription);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // A fixed constant is folded in after the two string hashes, so an equal title and
      // description always give equal hashes.
      return (this.voucherTitle.hashCode() * 31 + this.voucherDescription.hashCode()) * 31 - 377050447;
   }

   @Override
   public String toString() {
      return "ActionNavTrackerToCashBackVoucherDialogFragment(eventVoucherTitle=" + this.voucherTitle + ", eventVoucherDescription=" + this.voucherDescription + ", orderCashBackPromptPrimaryActionKey=order_cash_back_prompt_primary_action_key)";
   }
}
