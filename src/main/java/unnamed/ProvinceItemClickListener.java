/*
 * Item-click handler for a province drop-down shared by two address forms; type decides which
 * binding and fragment the stored objects are cast to. On a Province item it clears the
 * drop-down's error and, when the province has a code, pushes that code into the fragment's view
 * model; items of other types are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ph.ixrabex.shakeysapp.domain.model.parameter.Province;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.AddNewRecipientFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;

public final class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    // 0 for the new location form, anything else for the new recipient form.
    public final int type;
    /**
     * Binding for the form picked by type; it is cast in onItemClick, so its class must match
     * type.
     */
    public final Object binding;
    public final BaseFragment fragmentRef;

    public ProvinceItemClickListener(int type, BaseFragment fragmentRef, Object binding) {
        this.type = type;
        this.binding = binding;
        this.fragmentRef = fragmentRef;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int type = this.type;
        BaseFragment fragmentRef = this.fragmentRef;
        Object binding = this.binding;
        switch (type) {
            // New location form: the code goes to the view model's provinceCode.
            case 0:
                {
                    AddNewLocationBinding locationBinding = (AddNewLocationBinding) binding;
                    AddNewLocationFragment fragment = (AddNewLocationFragment) fragmentRef;
                    Object itemAtPosition = parent.getItemAtPosition(position);
                    if (itemAtPosition instanceof Province) {
                        ((ShakeysDropDownMenu) locationBinding.provinceDropDown).setError(null);
                        DeliveryAddressViewModel viewModel = fragment.getViewModel();
                        Province province = (Province) itemAtPosition;
                        // A province without a code still clears the error but leaves the
                        // previously stored code unchanged.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(province.getCode(), null)) {
                            viewModel.provinceCode.setValue(province.getCode());
                        }
                    }
                    return;
                }
            // New recipient form: same steps, but the code is written to the value returned by
            // getGuestSource.
            default:
                {
                    ControlHolder recipientBinding = (ControlHolder) binding;
                    AddNewRecipientFragment fragment = (AddNewRecipientFragment) fragmentRef;
                    Object itemAtPosition = parent.getItemAtPosition(position);
                    if (itemAtPosition instanceof Province) {
                        ((ShakeysDropDownMenu) recipientBinding.etProvince).setError(null);
                        SendToOthersViewModel viewModel = fragment.getViewModel();
                        Province province = (Province) itemAtPosition;
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(province.getCode(), null)) {
                            viewModel.getGuestSource().setValue(province.getCode());
                        }
                    }
                    return;
                }
        }
    }
}
