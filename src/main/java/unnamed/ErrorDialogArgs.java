/*
 * Carries the six strings an error dialog needs for one navigation action and hands them over as a
 * Bundle. getActionId returns a fixed action, and getArguments copies each field under its
 * snake_case key. equals, hashCode and toString compare and print by all six field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ErrorDialogArgs implements NavDirections {
    public final String errorDescription;
    public final String errorPrimaryActionKey;
    public final String errorPrimaryActionTitle;
    public final String errorSecondaryActionKey;
    public final String errorSecondaryActionTitle;
    public final String errorTitle;

    public ErrorDialogArgs(String str, String str2, String str3, String str4, String str5, String str6) {
        this.errorTitle = str;
        this.errorDescription = str2;
        this.errorPrimaryActionTitle = str3;
        this.errorSecondaryActionTitle = str4;
        this.errorPrimaryActionKey = str5;
        this.errorSecondaryActionKey = str6;
    }

    @Override
    public final int getActionId() {
        // A constant resource ID that does not depend on any field.
        return 2131427432;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers can change it without touching this
        // object. Null fields are stored as null values under their keys.
        Bundle bundle = new Bundle();
        bundle.putString("error_title", this.errorTitle);
        bundle.putString("error_description", this.errorDescription);
        bundle.putString("error_primary_action_title", this.errorPrimaryActionTitle);
        bundle.putString("error_secondary_action_title", this.errorSecondaryActionTitle);
        bundle.putString("error_primary_action_key", this.errorPrimaryActionKey);
        bundle.putString("error_secondary_action_key", this.errorSecondaryActionKey);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorDialogArgs)) {
            return false;
        }
        ErrorDialogArgs errorDialogArgs = (ErrorDialogArgs) obj;
        // errorTitle and both action keys are dereferenced directly, so they must be non-null or
        // equals throws. The other three go through Intrinsics.areEqual, which matches hashCode treating them as
        // nullable.
        return this.errorTitle.equals(errorDialogArgs.errorTitle) && Intrinsics.areEqual(this.errorDescription, errorDialogArgs.errorDescription) && Intrinsics.areEqual(this.errorPrimaryActionTitle, errorDialogArgs.errorPrimaryActionTitle) && Intrinsics.areEqual(this.errorSecondaryActionTitle, errorDialogArgs.errorSecondaryActionTitle) && this.errorPrimaryActionKey.equals(errorDialogArgs.errorPrimaryActionKey) && this.errorSecondaryActionKey.equals(errorDialogArgs.errorSecondaryActionKey);
    }

    public final int hashCode() {
        // Data-class style hash: fields are folded in constructor order as hash * 31 + fieldHash,
        // and a null nullable field adds 0.
        int hash = this.errorTitle.hashCode() * 31;
        String str = this.errorDescription;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorPrimaryActionTitle;
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.errorSecondaryActionTitle;
        // The primary key and then the secondary key are folded in last. Example: if every field
        // hashed to 1, the result would be 31^5 + 31^4 + 31^3 + 31^2 + 31 + 1.
        return this.errorSecondaryActionKey.hashCode() + ((hash3 + (str3 != null ? str3.hashCode() : 0)) * 31 + java.util.Objects.hashCode(this.errorPrimaryActionKey)) * 31;
    }

    public final String toString() {
        // All six fields are listed by name, and null ones print as "null".
        StringBuilder builder = new StringBuilder("ActionCartFragmentToErrorB1t1DialogFragment(errorTitle=").append(this.errorTitle).append(", errorDescription=").append(this.errorDescription).append(", errorPrimaryActionTitle=");
        builder.append(this.errorPrimaryActionTitle).append(", errorSecondaryActionTitle=").append(this.errorSecondaryActionTitle).append(", errorPrimaryActionKey=");
        return builder.append(this.errorPrimaryActionKey).append(", errorSecondaryActionKey=").append(this.errorSecondaryActionKey).append(")").toString();
    }
}
