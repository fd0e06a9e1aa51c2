/*
 * Navigation directions for a single action that opens an error dialog from the cart. They carry a
 * message key and a redirect-to-cart flag that is always false.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionCartToErrorDiscountDialog implements NavDirections {
  public final String messageKey;

  public ActionCartToErrorDiscountDialog(String messageKey) {
    this.messageKey = messageKey;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The bundle is always built fresh, with the message key and a constant false flag under fixed
    // argument names.
    __outBundle.putString("message_key", this.messageKey);
    __outBundle.putBoolean("is_redirect_to_cart", false);
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return 2131427434;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCartToErrorDiscountDialog that = (ActionCartToErrorDiscountDialog) object;
    // Equality depends on the message key alone, since the flag never varies.
    return messageKey.equals(that.messageKey);
  }

  @Override
  public int hashCode() {
    // The constant false flag is folded into the hash after the key, which keeps the hash
    // consistent with equals.
    int result = messageKey.hashCode();
    return 31 * result + Boolean.hashCode(false);
  }

  @Override
  public String toString() {
    return "ActionCartFragmentToErrorDiscountOrVoucherDialogFragment(messageKey=" + messageKey + ", isRedirectToCart=false)";
  }
}
