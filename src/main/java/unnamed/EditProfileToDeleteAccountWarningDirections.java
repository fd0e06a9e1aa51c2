/*
 * A navigation action that carries an email and a mobile number to its destination. The arguments
 * go into a `Bundle` under the keys "email" and "mobile_number", with a fixed action id. Equality
 * and hashing compare both strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class EditProfileToDeleteAccountWarningDirections implements NavDirections {
    public final String email;
    public final String mobileNumber;

    public EditProfileToDeleteAccountWarningDirections(String str, String str2) {
        this.email = str;
        this.mobileNumber = str2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle keys differ from the field names ("mobile_number" against `mobileNumber`), so
        // the receiving side must read these exact keys.
        bundle.putString("email", this.email);
        bundle.putString("mobile_number", this.mobileNumber);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427478;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditProfileToDeleteAccountWarningDirections)) {
            return false;
        }
        EditProfileToDeleteAccountWarningDirections editProfileFragmentToDeleteAccountWarningDialogFragment = (EditProfileToDeleteAccountWarningDirections) obj;
        // Both fields are compared null-safely, so two actions with null emails and equal numbers
        // are equal.
        if (!Intrinsics.areEqual(this.email, editProfileFragmentToDeleteAccountWarningDialogFragment.email)) {
            return false;
        }
        if (Intrinsics.areEqual(this.mobileNumber, editProfileFragmentToDeleteAccountWarningDialogFragment.mobileNumber)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.email;
        // For example, with a null email the result is 0*31 plus the number's hash; a null in
        // either field contributes 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.mobileNumber;
        int i = 0;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionEditProfileFragmentToDeleteAccountWarningDialogFragment(email=");
        sb.append(this.email);
        sb.append(", mobileNumber=");
        sb.append(this.mobileNumber);
        sb.append(')');
        return sb.toString();
    }
}
