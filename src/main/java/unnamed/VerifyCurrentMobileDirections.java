/*
 * Navigation action to the OTP destination for verifying the current mobile number: it carries the
 * number and its last four digits, with a fixed purpose and a null email. equals and hashCode use
 * only the two strings, since the other arguments never vary.
 */
package unnamed;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class VerifyCurrentMobileDirections implements NavDirections {
    public final String mobileNumber;
    public final String last4Mobile;

    public VerifyCurrentMobileDirections(String mobileNumber, String last4Mobile) {
        this.mobileNumber = mobileNumber;
        this.last4Mobile = last4Mobile;
    }

    @Override
    public final Bundle getArguments() {
        // The key names are the contract with the destination; email is put as an explicit null
        // rather than left out.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("otp_purpose", "verify_current_mobile_purpose"));
        bundle.putString("mobile_number", mobileNumber);
        bundle.putString("email", null);
        bundle.putString("last_4_mobile", last4Mobile);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427762;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerifyCurrentMobileDirections) {
                VerifyCurrentMobileDirections directions = (VerifyCurrentMobileDirections) other;
                // Null-safe comparison, so two directions with null numbers and null digits are
                // equal.
                if (Intrinsics.areEqual(mobileNumber, directions.mobileNumber)
                        && Intrinsics.areEqual(last4Mobile, directions.last4Mobile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String mobileNumber = this.mobileNumber;
        // The constant already folds in the fixed otp purpose; the null email adds nothing.
        int result = (705155347 + (mobileNumber == null ? 0 : mobileNumber.hashCode())) * 961;
        String last4Mobile = this.last4Mobile;
        return result + (last4Mobile != null ? last4Mobile.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionVerifySuperCardFragmentToOtpDialogFragment(otpPurpose=verify_current_mobile_purpose, mobileNumber=" + mobileNumber + ", email=null, last4Mobile=" + last4Mobile + ")";
    }
}
