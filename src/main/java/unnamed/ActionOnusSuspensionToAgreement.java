/*
 * Stateless navigation directions whose only argument is agreement_type set to on_us_policy. Any
 * two instances are equal, so hashCode returns one constant and toString one fixed string.
 */
package unnamed;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionOnusSuspensionToAgreement implements NavDirections {
   @Override
   public Bundle getArguments() {
      return BundleKt.bundleOf(new Pair<>("agreement_type", "on_us_policy"));
   }

   @Override
   public int getActionId() {
      return 2131427573;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof ActionOnusSuspensionToAgreement;
      }
   }

   public int hashCode() {
      return -875035757;
   }

   public String toString() {
      return "ActionOnusSuspensionDialogFragmentToAgreementFragment(agreementType=on_us_policy)";
   }
}
