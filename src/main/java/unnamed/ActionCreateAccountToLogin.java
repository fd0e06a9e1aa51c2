/*
 * Stateless navigation directions that always carry success_register true, with otp_confirm and
 * email null. Since all instances are alike, equals accepts any instance of the class and hashCode
 * is a constant, which keeps the two consistent.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionCreateAccountToLogin implements NavDirections {
   @Override
   public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putBoolean("success_register", true);
      result.putString("otp_confirm", null);
      result.putString("email", null);
      return result;
   }

   @Override
   public int getActionId() {
      return 2131427471;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof ActionCreateAccountToLogin;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(true) * 961;
   }

   public String toString() {
      return "ActionCreateAccountFragmentToLoginFragment(successRegister=true, otpConfirm=null, email=null)";
   }
}
