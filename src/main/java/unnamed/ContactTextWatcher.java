/*
 * Text watcher for a store pickup form. After each edit it sends the trimmed field text to the
 * view-model validator picked by type: 0 first name, 1 last name, 2 contact number, and any other
 * value email. The before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment;

public final class ContactTextWatcher implements TextWatcher {
    /**
     * Fixed per instance; only afterTextChanged branches on it.
     */
    public final int type;
    public final StorePickUpFragment fragment;

    public ContactTextWatcher(StorePickUpFragment storePickUpFragment, int i) {
        this.type = i;
        this.fragment = storePickUpFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        StorePickUpFragment storePickUpFragment = this.fragment;
        CharSequence charSequence = null;
        switch (i) {
            case 0:
                // For a null editable, String.valueOf(null) passes the four-letter text "null" to
                // the validator, not an empty string.
                storePickUpFragment.getViewModel().validateFirstName(String.valueOf(editable != null ? kotlin.text.StringsKt.trim((CharSequence) editable) : null));
                return;
            case 1:
                storePickUpFragment.getViewModel().validateLastName(String.valueOf(editable != null ? kotlin.text.StringsKt.trim((CharSequence) editable) : null));
                return;
            case 2:
                BaseViewModel.validateContactNumber(storePickUpFragment.getViewModel(), String.valueOf(editable != null ? kotlin.text.StringsKt.trim((CharSequence) editable) : charSequence));
                return;
            default:
                // The email branch builds its string with StringBuilder; appending a null
                // CharSequence also yields "null". The second argument true is passed with it.
                StringBuilder sb2 = new StringBuilder();
                if (editable != null) {
                    charSequence = kotlin.text.StringsKt.trim((CharSequence) editable);
                }
                sb2.append((Object) charSequence);
                sb2.append("");
                storePickUpFragment.getViewModel().validateEmail(sb2.toString(), true);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }
}
