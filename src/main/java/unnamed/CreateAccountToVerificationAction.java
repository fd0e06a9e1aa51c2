/*
 * Navigation action that carries seven strings to its destination: getArguments copies each field
 * into a Bundle under a fixed snake_case key, and getActionId returns a constant id. equals and
 * hashCode cover all seven fields. equals calls methods on otpPurpose and mobileNumber directly,
 * and hashCode does so on otpPurpose, so a null there throws; the other five may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class CreateAccountToVerificationAction implements NavDirections {
   public final String otpPurpose;
   public final String mobileNumber;
   public final String email;
   public final String password;
   public final String firstName;
   public final String last4Mobile;
   public final String socialType;

   public CreateAccountToVerificationAction(
      String otpPurpose,
      String mobileNumber,
      String email,
      String password,
      String firstName,
      String last4Mobile,
      String socialType
   ) {
      this.otpPurpose = otpPurpose;
      this.mobileNumber = mobileNumber;
      this.email = email;
      this.password = password;
      this.firstName = firstName;
      this.last4Mobile = last4Mobile;
      this.socialType = socialType;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // These keys are the names the destination reads back, and a null field is stored as a null
      // value under its key.
      bundle.putString("otp_purpose", this.otpPurpose);
      bundle.putString("mobile_number", this.mobileNumber);
      bundle.putString("email", this.email);
      bundle.putString("password", this.password);
      bundle.putString("first_name", this.firstName);
      bundle.putString("last_4_mobile", this.last4Mobile);
      bundle.putString("social_type", this.socialType);
      return bundle;
   }

   @Override
   public final int getActionId() {
      // NavDirections pairs this constant id with the Bundle when navigating.
      return 2131427469;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateAccountToVerificationAction)) {
         return false;
      } else {
         CreateAccountToVerificationAction action = (CreateAccountToVerificationAction)other;
         // Intrinsics.areEqual treats two nulls as equal, which the five nullable fields rely on.
         return this.otpPurpose.equals(action.otpPurpose)
            && this.mobileNumber.equals(action.mobileNumber)
            && Intrinsics.areEqual(this.email, action.email)
            && Intrinsics.areEqual(this.password, action.password)
            && Intrinsics.areEqual(this.firstName, action.firstName)
            && Intrinsics.areEqual(this.last4Mobile, action.last4Mobile)
            && Intrinsics.areEqual(this.socialType, action.socialType);
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds the next field's hash, with 0 for null, and multiplies by 31, wrapping
      // silently on int overflow; with the five nullable fields null the result is
      // (31·hash(otpPurpose) + hash(mobileNumber))·31^5.
      int result = (this.otpPurpose.hashCode() * 31 + java.util.Objects.hashCode(this.mobileNumber)) * 31;
      result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
      result = (result + (this.password == null ? 0 : this.password.hashCode())) * 31;
      result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
      result = (result + (this.last4Mobile == null ? 0 : this.last4Mobile.hashCode())) * 31;
      return result + (this.socialType != null ? this.socialType.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Fields print in declaration order, and nulls print as "null".
      StringBuilder builder = new StringBuilder("ActionCreateAccountFragmentToAccountVerificationDialogFragment(otpPurpose=").append(this.otpPurpose).append(", mobileNumber=").append(this.mobileNumber).append(", email=");
      builder.append(this.email).append(", password=").append(this.password).append(", firstName=");
      builder.append(this.firstName).append(", last4Mobile=").append(this.last4Mobile).append(", socialType=");
      return builder.append(this.socialType).append(")").toString();
   }
}
