/*
 * Validates one field of the add-location form as the user types. fieldIndex, fixed at
 * construction, picks which view-model check receives the trimmed text after each edit. Only
 * afterTextChanged acts; the other two callbacks read the index and do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment;

public final class AddNewLocationTextWatcher implements TextWatcher {
    public final int fieldIndex;
    public final AddNewLocationFragment fragment;

    public AddNewLocationTextWatcher(AddNewLocationFragment fragment, int i) {
        this.fieldIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.fieldIndex;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.fieldIndex;
    }

    /**
     * TextWatcher callbacks run on the UI thread after every change, so each keystroke triggers
     * one validation call on the view model.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        int i2 = this.fieldIndex;
        CharSequence sequence = null;
        AddNewLocationFragment addNewLocationFragment = this.fragment;
        // Indexes 0 to 5 map to barangay, address, street, building name, province and floor. Any
        // other index, including a negative one, validates the city.
        switch (i2) {
            case 0:
                // Each case passes the text through StringsKt.trim before handing it to the
                // view model.
                addNewLocationFragment.getViewModel().validateBarangay(String.valueOf(editable != null ? kotlin.text.StringsKt.trim((CharSequence) editable) : sequence));
                return;
            case 1:
                DeliveryAddressViewModel viewModel = addNewLocationFragment.getViewModel();
                // string resource id of the empty-address error, or -1 for no error
                int i = String.valueOf(editable != null ? kotlin.text.StringsKt.trim((CharSequence) editable) : sequence).length() == 0 ? 2132083226 : -1;
                viewModel.addressError.setValue(i);
                return;
            case 2:
                addNewLocationFragment.getViewModel().validateStreet(String.valueOf(editable != null ? kotlin.text.StringsKt.trim((CharSequence) editable) : sequence));
                return;
            case 3:
                addNewLocationFragment.getViewModel().validateBuildingName(String.valueOf(editable != null ? kotlin.text.StringsKt.trim((CharSequence) editable) : sequence));
                return;
            case 4:
                addNewLocationFragment.getViewModel().validateProvince(String.valueOf(editable != null ? kotlin.text.StringsKt.trim((CharSequence) editable) : sequence));
                return;
            case 5:
                addNewLocationFragment.getViewModel().validateFloor(String.valueOf(editable != null ? kotlin.text.StringsKt.trim((CharSequence) editable) : sequence));
                return;
            default:
                addNewLocationFragment.getViewModel().validateCity(String.valueOf(editable != null ? kotlin.text.StringsKt.trim((CharSequence) editable) : sequence));
                return;
        }
    }
}
