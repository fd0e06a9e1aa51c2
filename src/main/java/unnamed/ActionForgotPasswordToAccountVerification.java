/*
 * Navigation directions that carry an email and the last four mobile digits into a verification
 * step. The purpose is fixed to reset_password and the other keys are put as null. Only email and
 * last4Mobile vary, so equals, hashCode and toString use just those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionForgotPasswordToAccountVerification implements NavDirections {
   public final String email;
   public final String last4Mobile;

   public ActionForgotPasswordToAccountVerification(String email, String last4Mobile) {
      this.email = email;
      this.last4Mobile = last4Mobile;
   }

   @Override
   public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("otp_purpose", "reset_password");
      result.putString("mobile_number", null);
      result.putString("email", this.email);
      result.putString("password", null);
      result.putString("first_name", null);
      result.putString("last_4_mobile", this.last4Mobile);
      result.putString("social_type", null);
      return result;
   }

   @Override
   public int getActionId() {
      return 2131427487;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o instanceof ActionForgotPasswordToAccountVerification) {
            ActionForgotPasswordToAccountVerification that = (ActionForgotPasswordToAccountVerification)o;
            // Either field may be null; areEqual treats two nulls as equal.
            if (Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.last4Mobile, that.last4Mobile)) {
               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      String email = this.email;
      // The seed is a constant standing in for the fixed leading fields. 29791 is 31 cubed: the
      // password and first-name slots are always null and add nothing, so their steps collapse
      // into one multiplication. Int overflow simply wraps.
      int result = (901224917 * 31 + (email == null ? 0 : email.hashCode())) * 29791;
      String last4Mobile = this.last4Mobile;
      // The final multiplication by 31 accounts for the trailing social-type slot, which is always
      // null.
      return (result + (last4Mobile != null ? last4Mobile.hashCode() : 0)) * 31;
   }

   public String toString() {
      return "ActionForgotPasswordFragmentToAccountVerificationDialogFragment(otpPurpose=reset_password, mobileNumber=null, email=" + this.email + ", password=null, firstName=null, last4Mobile=" + this.last4Mobile + ", socialType=null)";
   }
}
