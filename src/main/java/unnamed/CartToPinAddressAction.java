/*
 * Navigation action to the pin-address screen that carries a SendRecipient, which may be null,
 * plus a fixed redirect marker. equals and hashCode go by the recipient alone and handle null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;

public final class CartToPinAddressAction implements NavDirections {
   public final SendRecipient recipient;

   public CartToPinAddressAction(SendRecipient recipient) {
      this.recipient = recipient;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         result = false;
         if (!(other instanceof CartToPinAddressAction)) {
            return result;
         }

         CartToPinAddressAction action = (CartToPinAddressAction)other;
         // areEqual treats two null recipients as equal.
         if (!Intrinsics.areEqual(this.recipient, action.recipient)) {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int getActionId() {
      return R.id.action_cartFragment_to_pinAddressNavigation;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      // The put method is chosen from the declared SendRecipient type, Parcelable first and then
      // Serializable; if the type were neither, the recipient key would be left out.
      if (Parcelable.class.isAssignableFrom(SendRecipient.class)) {
         arguments.putParcelable("recipient", this.recipient);
      } else if (Serializable.class.isAssignableFrom(SendRecipient.class)) {
         arguments.putSerializable("recipient", (Serializable)(Object)this.recipient);
      }

      // This runs after either branch, so the key is present even when the recipient key is not.
      arguments.putString("redirect_to_other_screen", "to_add_new_recipients");
      return arguments;
   }

   @Override
   public final int hashCode() {
      SendRecipient value = this.recipient;
      int recipientHash;
      if (value == null) {
         recipientHash = 0;
      } else {
         recipientHash = value.hashCode();
      }

      // A null recipient contributes 0, so its hash is -797232869 * 31, which wraps to 1055584837.
      return -797232869 * 31 + recipientHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionCartFragmentToPinAddressNavigation(redirectToOtherScreen=to_add_new_recipients, recipient=");
      builder.append(this.recipient);
      builder.append(")");
      return builder.toString();
   }
}
