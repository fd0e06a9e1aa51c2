/*
 * Describes a navigation action that passes an OTP confirmation value and an email onward.
 * getArguments turns the two fields plus a fixed redirect marker into a Bundle. equals, hashCode
 * and toString depend only on those two fields, so two instances with the same values are
 * interchangeable.
 */
package unnamed;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

/**
 * A class implementing the NavDirections for ActionEditProfileFragmentToResetPasswordFragment.
 */
public final class ActionEditProfileToResetPassword implements NavDirections {
    public final String otpConfirm;
    public final String email;

    @Override
    public final int getActionId() {
        return  2131427481;
    }

    @Override
    public final Bundle getArguments() {
        // The redirect entry is constant and needs no field; the two field values are added after
        // it and may be null, which Bundle.putString stores as a null entry.
        Bundle result = BundleKt.bundleOf(new Pair<>("redirect_to_other_screen", "to_reset_password"));
        result.putString("otp_confirm", this.otpConfirm);
        result.putString("email", this.email);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof ActionEditProfileToResetPassword)) {
                return false;
            } else {
                ActionEditProfileToResetPassword that = (ActionEditProfileToResetPassword)object;
                // otpConfirm is compared by calling equals on this instance's value, so it must be
                // non-null here, while email goes through a null-tolerant comparison.
                if (!this.otpConfirm.equals(that.otpConfirm)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.email, that.email);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = (-1806200369 * 31 + java.util.Objects.hashCode(this.otpConfirm)) * 31;
        String value = this.email;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionEditProfileFragmentToResetPasswordFragment(redirectToOtherScreen=to_reset_password, otpConfirm=" + this.otpConfirm + ", email=" + this.email + ")";
    }

    public ActionEditProfileToResetPassword(String otpConfirm, String email) {
        this.otpConfirm = otpConfirm;
        this.email = email;
    }
}
