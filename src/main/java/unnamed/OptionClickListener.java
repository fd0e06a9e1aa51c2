/*
 * Click listener that forwards a row click from OptionsAdapter to the adapter's onItemClick, with
 * kind deciding how target and argument are cast.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption;

/**
 * Clicks on OptionsAdapter rows: kind 6 a payment option (target the option, argument the
 * adapter), kind 25 a product option value (target the adapter, argument the value). The case
 * blocks are SwitchClickListener's.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * The parameter order is target then argument, and the casts in onClick depend on kind, so
     * swapping them throws ClassCastException.
     */
    public OptionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object argumentCopy = this.argument;
        Object targetCopy = this.target;
        // Kinds other than 6 and 25 do nothing.
        switch (this.kind) {
            case 6:
                PaymentOption insignificantSourceProperty = (PaymentOption) targetCopy;
                OptionsAdapter optionsAdapter = (OptionsAdapter) argumentCopy;

                // A click on an inactive payment option is dropped without running any callback.
                if (insignificantSourceProperty.isActive()) {
                    FragmentAction itemClick = optionsAdapter.onItemClick;
                    // When onItemClick is null, the click is dropped without error.
                    if (itemClick != null) {
                        itemClick.invoke(insignificantSourceProperty);
                    }
                }
                return;
            case 25:

                OptionsAdapter adaptedOptions = (OptionsAdapter) targetCopy;
                OptionValue producedValue2 = (OptionValue) argumentCopy;

                // The callback runs before selected changes, so it still sees the previous
                // selection in the adapter.
                FragmentAction itemClick3 = adaptedOptions.onItemClick;
                if (itemClick3 != null) {
                    itemClick3.invoke(producedValue2);
                }
                adaptedOptions.selected = producedValue2;
                // A full refresh rebinds every row, so both the old and the new selection redraw.
                adaptedOptions.notifyDataSetChanged();
                return;
        }
    }
}
