/*
 * Runs one field validation on an AddNewRecipientFragment's view model after each text change,
 * choosing the check by the fieldIndex given at construction. The before-change and on-change
 * callbacks do nothing for any index.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.AddNewRecipientFragment;

public final class RecipientTextWatcher implements TextWatcher {
    public final int fieldIndex;
    public final AddNewRecipientFragment fragment;

    public RecipientTextWatcher(AddNewRecipientFragment fragment, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (fieldIndex) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            default: break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (fieldIndex) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            default: break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A missing text becomes the string "null".
        String str = String.valueOf(editable != null ? kotlin.text.StringsKt.trim((CharSequence) editable) : null);
        // The text is trimmed first, so surrounding spaces never reach a validator. Index 3 also
        // passes the fragment's region code and the fixed string "63".
        switch (fieldIndex) {
            case 0:
                fragment.getViewModel().validateOptionalPhone(str);
                break;
            case 1: fragment.getViewModel().validateFirstName(str); break;
            case 2: fragment.getViewModel().validateLastName(str); break;
            case 3:
                fragment.getViewModel().validatePhoneWithRegion(
                        fragment.getRegionCode(), "63", str);
                break;
            case 4: fragment.getViewModel().validateEmail(str, false); break;
            case 5: fragment.getViewModel().validateFirstName2(str); break;
            case 6:
                AddNewRecipientViewModel viewModel = fragment.getViewModel();
                // Only emptiness after trimming is checked here. For example, "  " trims to "" and
                // sends the constant, while any other text sends -1 to lastNameSource.
                int errorCode = (str.length() != 0) ? -1 : 2132083226;
                viewModel.lastNameSource.update(errorCode);
                break;
            case 7: fragment.getViewModel().validateLastName2(str); break;
            case 8: fragment.getViewModel().validateOptionalEmail(str); break;
            // Any index outside 0 to 8 falls through to address validation.
            default: fragment.getViewModel().validateAddress(str); break;
        }
    }
}
