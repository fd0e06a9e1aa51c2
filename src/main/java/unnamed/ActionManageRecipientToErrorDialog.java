/*
 * Navigation directions to an error dialog. They hold a title, a description and two action
 * titles, and build an argument bundle that adds two fixed action keys. Equality and hash cover
 * the four strings; the fixed keys enter the hash only as constants, and toString prints them
 * literally.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionManageRecipientToErrorDialog implements NavDirections {
  public final String errorTitle;

  /**
   * This field and both action titles may be null: equals and hashCode handle null for them.
   */
  public final String errorDescription;

  public final String errorPrimaryActionTitle;

  public final String errorSecondaryActionTitle;

  public ActionManageRecipientToErrorDialog(String errorTitle,
      String errorDescription, String errorPrimaryActionTitle,
      String errorSecondaryActionTitle) {
    this.errorTitle = errorTitle;
    this.errorDescription = errorDescription;
    this.errorPrimaryActionTitle = errorPrimaryActionTitle;
    this.errorSecondaryActionTitle = errorSecondaryActionTitle;
  }

  @Override
  public Bundle getArguments() {
    // Each call builds a new bundle with all four strings, nulls included, plus the two constant
    // action-key values.
    Bundle __outBundle = new Bundle();
    __outBundle.putString("error_title", this.errorTitle);
    __outBundle.putString("error_description", this.errorDescription);
    __outBundle.putString("error_primary_action_title", this.errorPrimaryActionTitle);
    __outBundle.putString("error_secondary_action_title", this.errorSecondaryActionTitle);
    __outBundle.putString("error_primary_action_key", "error_primary_action_pna");
    __outBundle.putString("error_secondary_action_key", "error_secondary_action_pna");
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return 2131427518;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionManageRecipientToErrorDialog that = (ActionManageRecipientToErrorDialog) object;
    // The title is compared with equals directly, so this instance's title must be non-null. The
    // other three fields use Intrinsics.areEqual, which treats two nulls as equal.
    if (!errorTitle.equals(that.errorTitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(errorDescription, that.errorDescription)) {
      return false;
    }
    if (!Intrinsics.areEqual(errorPrimaryActionTitle, that.errorPrimaryActionTitle)) {
      return false;
    }
    return Intrinsics.areEqual(errorSecondaryActionTitle, that.errorSecondaryActionTitle);
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier chain over the four strings, with each null field adding 0.
    int result = errorTitle.hashCode();
    result = 31 * result + (errorDescription != null ? errorDescription.hashCode() : 0);
    result = 31 * result + (errorPrimaryActionTitle != null ? errorPrimaryActionTitle.hashCode() : 0);
    result = 31 * result + (errorSecondaryActionTitle != null ? errorSecondaryActionTitle.hashCode() : 0);
    // Constant terms cover the fixed action keys.
    result = 31 * result + 490016398;
    return 31 * result - 457054692;
  }

  @Override
  public String toString() {
    return "ActionManageRecipientFragmentToErrorDialogFragment(errorTitle=" + errorTitle + ", errorDescription=" + errorDescription + ", errorPrimaryActionTitle=" + errorPrimaryActionTitle + ", errorSecondaryActionTitle=" + errorSecondaryActionTitle + ", errorPrimaryActionKey=error_primary_action_pna, errorSecondaryActionKey=error_secondary_action_pna)";
  }
}
