/*
 * Navigation action to the login screen after a password update. It always passes success_register
 * as true and otp_confirm and email as null. Instances hold no state, so any two are equal and
 * share one hash code.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class PasswordUpdateSuccessToLoginAction implements NavDirections {
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("success_register", true);
        // The null values are still put, so both keys are present in the bundle.
        bundle.putString("otp_confirm", null);
        bundle.putString("email", null);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actionPasswordUpdateSuccessDialogFragmentToLoginFragment;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PasswordUpdateSuccessToLoginAction;
    }

    @Override
    public int hashCode() {
        // The two null arguments add nothing to the combined hash.
        return Boolean.hashCode(true) * 961;
    }

    @Override
    public String toString() {
        return "ActionPasswordUpdateSuccessDialogFragmentToLoginFragment(successRegister=true, otpConfirm=null, email=null)";
    }
}
