/*
 * Navigation directions to the reset-password screen after OTP email verification, carrying the
 * OTP confirmation and the email. The change type is fixed to forced_change_password, and the
 * mobile number is always null.
 */
package unnamed;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ResetPasswordAction implements NavDirections {
   public final String otpConfirm;
   public final String email;

   public ResetPasswordAction(String otpConfirm, String email) {
      this.otpConfirm = otpConfirm;
      this.email = email;
   }

   @Override
   public final int getActionId() {
      // Every instance returns the same fixed action id.
      return 2131427578;
   }

   @Override
   public final Bundle getArguments() {
      // The bundle starts with the fixed change type, then adds the three string arguments;
      // mobile_number is put as an explicit null.
      Bundle bundle = BundleKt.bundleOf(new Pair<>("change_password_type", "forced_change_password"));
      bundle.putString("otp_confirm", this.otpConfirm);
      bundle.putString("mobile_number", null);
      bundle.putString("email", this.email);
      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ResetPasswordAction)) {
         return false;
      } else {
         ResetPasswordAction action = (ResetPasswordAction)other;
         if(!Intrinsics.areEqual(this.otpConfirm, action.otpConfirm)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.email, action.email);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = 1249203428;

      String otpConfirm = this.otpConfirm;
      // A null string counts as 0. The seed is multiplied by 31, the OTP hash is added, and the
      // sum is multiplied by 961 before the email hash is added; with both strings null, the
      // result is the seed times 29791, wrapped to int.
      int hash = (result * 31 + (otpConfirm == null ? 0 : otpConfirm.hashCode())) * 961;
      String email = this.email;
      return hash + (email != null ? email.hashCode() : 0);
   }

   @Override
   public final String toString() {
      String text = "ActionOtpEmailVerificationFragmentToResetPasswordFragment(changePasswordType=forced_change_password, otpConfirm=" + this.otpConfirm + ", mobileNumber=null, email=" + this.email + ")";
      return text;
   }
}
