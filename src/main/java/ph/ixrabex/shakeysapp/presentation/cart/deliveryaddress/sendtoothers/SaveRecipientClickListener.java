/*
 * Saves the recipient form in AddNewRecipientFragment: it hides the keyboard, reads every input
 * from the ControlHolder, validates each field, and only when all pass builds a GuestRecipient and
 * starts one of three view-model coroutines. A guest recipient being edited is updated first;
 * otherwise an existing cart recipient is updated; otherwise a new recipient is created. Each path
 * posts LoadingState to its own state LiveData before launching, and coordinates are taken from a
 * recipient already held by the view model.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.ControlHolder;
import unnamed.EventWrapper;
import unnamed.LoadingState;
import androidx.lifecycle.MutableLiveData;
import unnamed.ErrorReporter;
import unnamed.SendToOthersViewModel;
import unnamed.StringAppender;

public final class SaveRecipientClickListener implements View.OnClickListener {

    public final ControlHolder binding;
    public final AddNewRecipientFragment fragment;

    public SaveRecipientClickListener(ControlHolder controlHolder, AddNewRecipientFragment addNewRecipientFragment) {
        this.binding = controlHolder;
        this.fragment = addNewRecipientFragment;
    }

    @Override
    public final void onClick(View view) {
        ControlHolder holder = this.binding;
        Button saveButton = holder.saveButton;
        AddNewRecipientFragment addNewRecipientFragment = this.fragment;
        FragmentActivity requireActivity = addNewRecipientFragment.requireActivity();
        // The keyboard is hidden on every click, even when validation later fails.
        AppUtils.hideSoftKeyboard(saveButton, requireActivity);
        SendToOthersViewModel viewModel = addNewRecipientFragment.getViewModel();
        String firstName = ((ShakeysEditText) holder.firstNameInput).getText();
        String lastName = ((ShakeysEditText) holder.lastNameInput).getText();
        String mobile = ((ShakeysEditText) holder.mobileInput).getText();
        String email = ((ShakeysEditText) holder.emailInput).getText();
        String province = ((ShakeysDropDownMenu) holder.provinceMenu).getInput().getText().toString();
        String city = ((ShakeysDropDownMenu) holder.cityMenu).getInput().getText().toString();
        String barangay = StringAppender.textOf((ShakeysEditText) holder.barangayInput);
        String houseNumber = StringAppender.textOf((ShakeysEditText) holder.houseNumberInput);
        String building = StringAppender.textOf((ShakeysEditText) holder.buildingInput);
        String street = StringAppender.textOf((ShakeysEditText) holder.streetInput);
        io.michaelrocks.libphonenumber.android.PhoneNumberUtil phoneNumberUtil = addNewRecipientFragment.getPhoneNumberUtil();
        String landmark = StringAppender.textOf((ShakeysEditText) holder.landmarkInput);
        MutableLiveData cartRecipient = viewModel.cartRecipient;
        MutableLiveData sendRecipient = viewModel.sendRecipient;
        MutableLiveData guestRecipient = viewModel.guestRecipient;
        MutableLiveData guestRecipientToUpdate = viewModel.guestRecipientToUpdate;
        StringAppender.requireFields(firstName, lastName, mobile, email, province);
        StringAppender.requireFields(city, barangay, houseNumber, building, street);
        // Forces a NullPointerException for a null landmark before it reaches the validators.
        landmark.getClass();
        // Single & instead of && calls every validator even after one returns false. The mobile is
        // checked with the fragment's PhoneNumberUtil and "63", and the email validator is given
        // false as its second argument.
        boolean valid = viewModel.validateFirstName(firstName) & viewModel.validateLastName(lastName)
                & viewModel.validateMobile(phoneNumberUtil, "63", mobile) & viewModel.validateEmail(email, false);
        // String resource id of the required-field error; -1 clears the error
        int cityErrorRes = 2132083226;
        boolean hasCity = true;
        boolean hasProvince;
        int provinceErrorRes;
        if (province.length() == 0) {
            hasProvince = false;
            provinceErrorRes = 2132083226;
        } else {
            hasProvince = true;
            provinceErrorRes = -1;
        }
        // Both the province and the city error are posted on every click, so a field filled later
        // clears its earlier error.
        viewModel.provinceError.setValue(provinceErrorRes);
        boolean validWithProvince = valid & hasProvince;
        // cityErrorRes keeps its initial value unless a city was chosen, in which case it becomes
        // -1.
        if (city.length() == 0) {
            hasCity = false;
        } else {
            cityErrorRes = -1;
        }
        viewModel.getCityError().setValue(cityErrorRes);
        // & again keeps all address validators running; nothing is built or sent unless every
        // field passes.
        if (validWithProvince & hasCity & viewModel.validateBarangay(barangay) & viewModel.validateHouseNumber(houseNumber)
                & viewModel.validateStreet(street) & viewModel.validateBuilding(building) & viewModel.validateLandmark(landmark)) {
            String contactNumber = CommonUtils.trimPrefix(mobile, "+63");
            GuestRecipient currentGuest = (GuestRecipient) guestRecipient.getValue();
            String longitude;
            // Longitude falls back in order: the view model's guest recipient, then its send
            // recipient, then "0". Example: no guest recipient and a send recipient with "121.05"
            // gives "121.05"; neither having one gives "0".
            if (currentGuest == null || (longitude = currentGuest.getLongitude()) == null) {
                SendRecipient currentSend = (SendRecipient) sendRecipient.getValue();
                if (currentSend != null) {
                    longitude = currentSend.getLongitude();
                } else {
                    longitude = null;
                }
                if (longitude == null) {
                    longitude = "0";
                }
            }
            GuestRecipient currentGuest1 = (GuestRecipient) guestRecipient.getValue();
            String latitude;
            // Latitude follows the same order independently, so the two coordinates can come from
            // different sources when the guest recipient holds only one.
            if (currentGuest1 == null || (latitude = currentGuest1.getLatitude()) == null) {
                SendRecipient currentSend1 = (SendRecipient) sendRecipient.getValue();
                String sendLatitude;
                if (currentSend1 != null) {
                    sendLatitude = currentSend1.getLatitude();
                } else {
                    sendLatitude = null;
                }
                latitude = sendLatitude == null ? "0" : sendLatitude;
            }
            // Only the form values and the chosen coordinates are passed; every other argument is
            // null.
            GuestRecipient newRecipient = new GuestRecipient(null, null, firstName, null, lastName, contactNumber, email,
                    province, city, street, null, building, houseNumber, barangay, latitude, longitude, landmark,
                    null, null, null);
            Object toUpdate = guestRecipientToUpdate.getValue();
            LoadingState loading = LoadingState.INSTANCE;
            // Routing: a guestRecipientToUpdate whose id is anything but -1 is updated, with a
            // null id sent as -1. Example: id 42 calls updateGuestRecipient with 42; a null id
            // calls it with -1; id -1 falls through to the cart-recipient or create paths below.
            if (toUpdate != null) {
                GuestRecipient existing = (GuestRecipient) guestRecipientToUpdate.getValue();
                Integer id;
                if (existing == null || (id = existing.getId()) == null || id.intValue() != -1) {
                    GuestRecipient existing1 = (GuestRecipient) guestRecipientToUpdate.getValue();
                    Integer existingId;
                    int recipientId;
                    if (existing1 != null && (existingId = existing1.getId()) != null) {
                        recipientId = existingId;
                    } else {
                        recipientId = -1;
                    }
                    viewModel.updateGuestRecipientState.setValue(new EventWrapper(loading));
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new ErrorReporter(viewModel, 3), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> AddNewRecipientViewModelUpdateGuestRecipientLambdaKt.updateGuestRecipient(viewModel, recipientId, newRecipient, c$));
                    // Returning here stops the cart-recipient and create branches from also
                    // running.
                    return;
                }
            }
            // A set cartRecipient means an existing cart recipient is being edited; only when it
            // is null is a new recipient created.
            if (cartRecipient.getValue() != null) {
                Object value = cartRecipient.getValue();
                value.getClass();
                SendRecipient recipientToUpdate = (SendRecipient) value;
                viewModel.updateCartRecipientState.setValue(new EventWrapper(loading));
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new ErrorReporter(viewModel, 2), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> AddNewRecipientViewModelUpdateCartRecipientLambdaKt.updateCartRecipient(viewModel, recipientToUpdate, newRecipient, c$));
                return;
            }
            viewModel.createRecipientState.setValue(new EventWrapper(loading));
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new ErrorReporter(viewModel, 0), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> AddNewRecipientViewModelCreateRecipientLambdaKt.createRecipient(viewModel, newRecipient, c$));
        }
    }
}
