/*
 * Packs an OTP purpose and an email into a navigation request with a fixed action id. getArguments
 * writes both, plus six more keys set to null, into a new Bundle. equals, hashCode and toString
 * depend only on the two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class EditProfileToVerificationAction implements NavDirections {

    /**
     * Must be non-null: equals and hashCode call methods on it directly.
     */
    public final String otpPurpose;

    /**
     * May be null; Intrinsics.areEqual treats two null emails as equal, and hashCode counts a null
     * email as 0.
     */
    public final String email;

    public EditProfileToVerificationAction(String purpose, String email) {
        this.otpPurpose = purpose;
        this.email = email;
    }

    @Override
    public int getActionId() {
        return 2131427477;
    }

    @Override
    public Bundle getArguments() {
        Bundle args = new Bundle();
        args.putString("otp_purpose", this.otpPurpose);
        // An explicit null still creates the key, so a reader finds containsKey true with a null
        // value rather than a missing key.
        args.putString("otp_confirm", null);
        args.putString("mobile_number", null);
        args.putString("email", this.email);
        args.putString("password", null);
        args.putString("first_name", null);
        args.putString("last_name", null);
        args.putString("last_4_mobile", null);
        return args;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EditProfileToVerificationAction)) return false;
        EditProfileToVerificationAction other = (EditProfileToVerificationAction) obj;
        if (!this.otpPurpose.equals(other.otpPurpose)) return false;
        if (!Intrinsics.areEqual(this.email, other.email)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The multipliers are 31 cubed and 31 to the fourth. The products can wrap on int
        // overflow, but equal fields still give equal hashes.
        int result = this.otpPurpose.hashCode() * 29791;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 923521;
        return result;
    }

    @Override
    public String toString() {
        return "ActionEditProfileFragmentToAccountVerificationDialogFragment(otpPurpose=" + otpPurpose + ", otpConfirm=null, mobileNumber=null, email=" + email + ", password=null, firstName=null, lastName=null, last4Mobile=null)";
    }
}
