/*
 * Navigation action carrying an agreement type; its argument bundle also adds the channel type
 * "digital", so only the agreement type varies between instances.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import ph.ixrabex.shakeysapp.R;

public final class AgreementUpdatesNavAction implements NavDirections {
   public final String agreementType;

   public AgreementUpdatesNavAction(String agreementType) {
      this.agreementType = agreementType;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Instances are equal when they are the same object or when their agreement types are equal
      // by value.
      if (this != other) {
         result = false;
         if (!(other instanceof AgreementUpdatesNavAction)) {
            return result;
         }

         AgreementUpdatesNavAction action = (AgreementUpdatesNavAction)other;
         if (!this.agreementType.equals(action.agreementType)) {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int getActionId() {
      return R.id.action_AgreementUpdatesDialogFragment_to_agreementNavigation;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      // These two keys are what the destination receives; channel_type is a fixed string, not a
      // field.
      arguments.putString("agreement_type", this.agreementType);
      arguments.putString("channel_type", "digital");
      return arguments;
   }

   @Override
   public final int hashCode() {
      // Only the agreement type varies, so its hash is scaled by 31 and a fixed offset is added:
      // for "a" (hash 97) this gives 3007 + 1660481048 = 1660484055.
      return this.agreementType.hashCode() * 31 + 1660481048;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionAgreementUpdatesDialogFragmentToAgreementNavigation(agreementType=");
      builder.append(this.agreementType);
      builder.append(", channelType=digital)");
      return builder.toString();
   }
}
