/*
 * Watches text fields on the discount screen and refreshes the fragment's continue button on each
 * text change, with kinds 0 and 2 first running name validation through the view model when
 * characters were removed or added. The before and after callbacks return without doing anything
 * for any kind.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.DiscountFragment;

public final class DiscountTextWatcher implements TextWatcher {
    /**
     * Selects the branch: 0 and 2 validate then refresh, 1 and any other value only refresh the
     * button.
     */
    public final int kind;
    /**
     * Fragment whose view model and continue button every text change works with.
     */
    public final DiscountFragment fragment;

    public DiscountTextWatcher(DiscountFragment discountFragment, int i) {
        this.kind = i;
        this.fragment = discountFragment;
    }

    private final void afterEditable(Editable editable) {
    }

    private final void beforeEditable(Editable editable) {
    }

    private final void changedEditable(Editable editable) {
    }

    private final void doneEditable(Editable editable) {
    }

    private final void beforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void textChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void secondChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void thirdChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Per TextWatcher, i is the start index, i2 the number of characters replaced and i3 the
        // number of new ones.
        DiscountFragment discountFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Validates whenever characters are replaced, inserted or deleted, including
                // one character replaced by one.
                if (i2 != 0 || i3 != 0) {
                    BaseViewModel.validateNameWithDefaults(discountFragment.getViewModel(), String.valueOf(charSequence), 6);
                }
                // The button is refreshed even when validation was skipped, e.g. a call with
                // before 0 and count 0.
                discountFragment.updateContinueButton();
                return;
            case 1:
                discountFragment.updateContinueButton();
                return;
            case 2:
                // Same rule as kind 0: validation runs only when at least one character was
                // removed or added.
                if (i2 != 0 || i3 != 0) {
                    BaseViewModel.validateNameWithDefaults(discountFragment.getViewModel(), String.valueOf(charSequence), 6);
                }
                discountFragment.updateContinueButton();
                return;
            default:
                discountFragment.updateContinueButton();
                return;
        }
    }
}
