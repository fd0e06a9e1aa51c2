/*
 * Navigation action carrying a StoreServiceable to the time-not-available screen. The value goes
 * into the argument bundle under store_serviceable, and equality and hashing depend on that value
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable;

public final class ManageRecipientToTimeNotAvailableAction implements NavDirections {
   public final StoreServiceable storeServiceable;

   public ManageRecipientToTimeNotAvailableAction(StoreServiceable storeServiceable) {
      this.storeServiceable = storeServiceable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ManageRecipientToTimeNotAvailableAction)) {
         return false;
      } else {
         ManageRecipientToTimeNotAvailableAction action = (ManageRecipientToTimeNotAvailableAction)other;
         // areEqual gives a null-safe comparison of the two values.
         return Intrinsics.areEqual(this.storeServiceable, action.storeServiceable);
      }
   }

   @Override
   public final int getActionId() {
      return 2131427528;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      // The put call is chosen from the declared type, Parcelable and then Serializable. A type
      // that is neither throws UnsupportedOperationException, where CartToPinAddressAction simply
      // omits the key.
      if (Parcelable.class.isAssignableFrom(StoreServiceable.class)) {
         Object value = this.storeServiceable;
         arguments.putParcelable("store_serviceable", (Parcelable)value);
      } else if (Serializable.class.isAssignableFrom(StoreServiceable.class)) {
         Object value = this.storeServiceable;
         arguments.putSerializable("store_serviceable", (Serializable)value);
      } else {
         throw new UnsupportedOperationException(StoreServiceable.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      }

      return arguments;
   }

   @Override
   public final int hashCode() {
      // Hash of the single carried value, matching equals, which compares only that value.
      return this.storeServiceable.hashCode();
   }

   @Override
   public final String toString() {
      // String concatenation prints a null storeServiceable as null rather than failing.
      return "ActionManageRecipientFragmentToTimeNotAvailableFragment(storeServiceable=" + this.storeServiceable + ")";
   }
}
