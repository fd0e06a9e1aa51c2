/*
 * Validates the add-location form and saves the address when every check passes. The click hides
 * the keyboard, reads the dropdowns and text inputs, and posts error ids for an empty province and
 * city. It runs the view-model field validators and checks that the selected map pin has
 * coordinates. A valid form becomes a new GuestAddress, sent through updateLocation when the
 * current selection is a stored address and through createLocation otherwise. Each path first
 * posts a loading event on its own LiveData.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery;

import kotlin.Unit;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

import unnamed.AppUtils;
import kotlinx.coroutines.BuildersKt;
import unnamed.DeliveryAddressViewModel;
import unnamed.EmptyState3;
import unnamed.ErrorConsumer;
import unnamed.EventWrapper;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AddNewLocationBinding;
import unnamed.StringAppender;
import unnamed.TextHelper;
import androidx.lifecycle.ViewModelKt;

public final class SaveAddressClickListener implements View.OnClickListener {
    public final AddNewLocationBinding binding;
    public final AddNewLocationFragment fragment;

    public SaveAddressClickListener(AddNewLocationBinding shapeAppearance, AddNewLocationFragment addNewLocationFragment) {
        this.binding = shapeAppearance;
        this.fragment = addNewLocationFragment;
    }

    @Override
    public final void onClick(View view) {
        AddNewLocationBinding this_with = this.binding;
        Button saveButton = (Button) this_with.actionButton;
        AddNewLocationFragment this$0 = this.fragment;
        FragmentActivity activity = this$0.requireActivity();
        AppUtils.hideSoftKeyboard(saveButton, activity);
        DeliveryAddressViewModel viewModel = this$0.getViewModel();
        String province = ((ShakeysDropDownMenu) this_with.provinceDropDown).getAutoComplete().getText().toString();
        String city = ((ShakeysDropDownMenu) this_with.cityDropDown).getAutoComplete().getText().toString();
        String houseNumber = StringAppender.getTextOf((ShakeysEditText) this_with.houseNumberInput);
        String street = StringAppender.getTextOf((ShakeysEditText) this_with.streetInput);
        String building = StringAppender.getTextOf((ShakeysEditText) this_with.contactNumberInput);
        String brgyVillageSubd = StringAppender.getTextOf((ShakeysEditText) this_with.brgyVillageSubdInput);
        String addressName = StringAppender.getTextOf((ShakeysEditText) this_with.contactNameInput);
        String landMark = StringAppender.getTextOf((ShakeysEditText) this_with.landmarkInput);
        LiveData selectedAddress = viewModel.selectedAddress;
        LiveData mutableSelectedAddress = viewModel.mutableSelectedAddress;
        // error message resource id, or -1 when the field is filled
        int provinceError;
        boolean validProvince;
        // Only an empty string counts as missing; whitespace-only input passes this check.
        if (province.length() == 0) {
            provinceError = 2132083226;
            validProvince = false;
        } else {
            validProvince = true;
            provinceError = -1;
        }
        viewModel.mutableFullName.setValue(provinceError);
        boolean validCity;
        int cityError;
        if (city.length() == 0) {
            validCity = false;
            cityError = 2132083226;
        } else {
            validCity = true;
            cityError = -1;
        }
        viewModel.mutableContactNumber.setValue(cityError);
        // Single & rather than && makes every validator run even after an earlier one fails.
        boolean validFields = validProvince & validCity & viewModel.validateBarangay(brgyVillageSubd)
                & viewModel.validateStreet(houseNumber) & viewModel.validateProvince(street)
                & viewModel.validateCity(addressName);
        GuestAddress guestAddress = (GuestAddress) mutableSelectedAddress.getValue();
        String latitude;
        if (guestAddress != null) {
            latitude = guestAddress.getLatitude();
        } else {
            latitude = null;
        }
        boolean hasCoordinates;
        // A pin counts as placed only when both latitude and longitude are non-null and non-empty.
        // Otherwise a Unit event is emitted on mutableLatitude and saving is blocked.
        if (latitude != null && latitude.length() != 0) {
            GuestAddress guestAddress2 = (GuestAddress) mutableSelectedAddress.getValue();
            String longitude;
            if (guestAddress2 != null) {
                longitude = guestAddress2.getLongitude();
            } else {
                longitude = null;
            }
            if (longitude != null && longitude.length() != 0) {
                hasCoordinates = true;
            } else {
                TextHelper.emitUnit(Unit.INSTANCE, viewModel.mutableLatitude);
                hasCoordinates = false;
            }
        } else {
            TextHelper.emitUnit(Unit.INSTANCE, viewModel.mutableLatitude);
            hasCoordinates = false;
        }
        // The building and landmark validators run here, after the coordinate check, again without
        // short-circuiting.
        if (validFields & hasCoordinates & viewModel.validateBuildingName(building) & viewModel.validateFloor(landMark)) {
            GuestAddress guestAddress3 = (GuestAddress) mutableSelectedAddress.getValue();
            String longitude2 = "0";
            String latitude2;
            if (guestAddress3 == null || (latitude2 = guestAddress3.getLatitude()) == null) {
                latitude2 = "0";
            }
            GuestAddress guestAddress4 = (GuestAddress) mutableSelectedAddress.getValue();
            if (guestAddress4 != null) {
                String longitude3 = guestAddress4.getLongitude();
                if (longitude3 != null) {
                    longitude2 = longitude3;
                }
            }
            // The new address carries no id; a missing latitude or longitude falls back to the
            // text "0".
            GuestAddress guestAddress5 = new GuestAddress(null, null, addressName, province, city, street, null, building,
                    houseNumber, brgyVillageSubd, latitude2, longitude2, landMark, null, null);
            Object value = selectedAddress.getValue();
            EmptyState3 loading = EmptyState3.INSTANCE;
            // For example, a selection with id 12 goes to updateLocation with 12, while no
            // selection or an id of -1 goes to createLocation. A selection with a null id also
            // takes the update path, with addressId -1.
            if (value != null) {
                GuestAddress guestAddress6 = (GuestAddress) selectedAddress.getValue();
                Integer id;
                // an id of -1 marks an address that is not stored yet
                if (guestAddress6 == null || (id = guestAddress6.getId()) == null || id.intValue() != -1) {
                    GuestAddress guestAddress7 = (GuestAddress) selectedAddress.getValue();
                    Integer id2;
                    int addressId;
                    if (guestAddress7 != null && (id2 = guestAddress7.getId()) != null) {
                        addressId = id2;
                    } else {
                        addressId = -1;
                    }
                    // The loading event is posted before the coroutine is launched, so observers
                    // get it ahead of any result.
                    viewModel.mutableAddressLabel.setValue(new EventWrapper(loading));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ErrorConsumer(viewModel, 1), CoroutineStart.DEFAULT,
                            (scope, cont) -> UpdateLocationKt.updateLocation(viewModel, addressId, guestAddress5, cont));
                    return;
                }
            }
            // Create posts its loading event on a different LiveData from update and uses
            // ErrorConsumer mode 0 instead of 1.
            viewModel.mutableLongitude.setValue(new EventWrapper(loading));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ErrorConsumer(viewModel, 0), CoroutineStart.DEFAULT,
                    (scope, cont) -> CreateLocationKt.createLocation(viewModel, guestAddress5, cont));
        }
    }
}
