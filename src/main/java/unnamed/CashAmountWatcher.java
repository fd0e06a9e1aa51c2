/*
 * Passes what the customer types into the cash on delivery amount field to the screen's view model
 * as a number, on every edit. Only kind 1 does anything. Any other kind leaves all three callbacks
 * empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.CashOnDeliveryFragment;

/**
 * The cash on delivery amount as the customer types it (kind 1; the case block is
 * SwitchingTextWatcher's afterTextChanged).
 */
public final class CashAmountWatcher implements TextWatcher {
    public final Object obj;
    public final int kind;

    public CashAmountWatcher(Object obj, int kind) {
        this.obj = obj;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 1: {
                // For kind 1, obj must be the CashOnDeliveryFragment, or this cast throws
                // ClassCastException.
                CashOnDeliveryViewModel viewModel = ((CashOnDeliveryFragment) obj).getViewModel();
                Double parseDoubleOrNull = StringsKt.toDoubleOrNull(String.valueOf(editable));
                // Text that is not a valid double, such as an empty field or "12a", becomes 0.0,
                // which validateAmount would reject as not above zero. "150.50" becomes 150.5.
                viewModel.setAmount(parseDoubleOrNull != null ? parseDoubleOrNull.doubleValue() : 0.0d);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
