/*
 * One click listener for the store pickup screen, where action, fixed at construction, picks one
 * of six behaviours. The behaviours are: choose pickup, take the first store found, leave with a
 * cart update, clear the pickup choice, navigate, or validate the contact form and post a guest
 * cart request. State flows through the PickupAddressViewModel's LiveData fields, so observers of
 * those fields react to each change. Any action value above 4 runs the form submission.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.PickupDeliveryAddress;
import ph.ixrabex.shakeysapp.domain.model.cart.PickupInfo;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.store.Store;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;

public final class StorePickUpClickListener implements View.OnClickListener {
    public final StorePickUpFragment fragment;

    public final int action;

    public StorePickUpClickListener(StorePickUpFragment storePickUpFragment, int action) {
        this.action   = action;
        this.fragment = storePickUpFragment;
    }

    @Override
    public final void onClick(View v)
    {
        switch (this.action)
        {
            // Acts only when pickupSelected is not already TRUE, so repeated clicks don't clear
            // the chosen store again. Otherwise it marks pickup as selected, clears the store and
            // calls emitProvinceCode.
            case 0:
                StorePickUpFragment storePickUpFragment = this.fragment;
                PickupAddressViewModel viewModel = storePickUpFragment.getViewModel();
                Boolean selected = Boolean.TRUE;
                MutableLiveData pickupSelected = viewModel.pickupSelected;
                if (!Intrinsics.areEqual(selected, pickupSelected.getValue())) {
                    pickupSelected.setValue(selected);
                    viewModel.selectedStore.setValue(null);
                    viewModel.emitProvinceCode();
                    return;
                }
                return;
            // Needs storeResult to hold a SuccessState and a province to be selected; without
            // both, the click does nothing.
            case 1:
                StorePickUpFragment storePickUpFragment2 = this.fragment;
                PickupAddressViewModel viewModel2 = storePickUpFragment2.getViewModel();
                LiveData storeResult = viewModel2.storeResult;
                boolean isSuccess = storeResult.getValue() instanceof SuccessState;
                if (!isSuccess) {
                    return;
                }
                if (viewModel2.getSelectedProvince() == null) {
                    return;
                }
                SuccessState success = (SuccessState) storeResult.getValue();
                success.getClass();
                // success.data is cast to List<Store> without a check, so an element of another
                // type fails at the cast to Store.
                List<Store> storeList = (List<Store>) success.data;
                // firstOrNull gives null for an empty store list, and selectedStore is then
                // cleared rather than set. A store that is found gets setForceSetName(true) first.
                Store store2 = (Store) kotlin.collections.CollectionsKt.firstOrNull(storeList);
                if (store2 != null) {
                    store2.setForceSetName(true);
                }
                MutableLiveData selectedStore = viewModel2.selectedStore;
                selectedStore.setValue(store2);
                return;
            case 2:
                StorePickUpFragment storePickUpFragment3 = this.fragment;
                storePickUpFragment3.exitWithCartUpdate();
                return;
            // Mirrors action 0. It clears pickupSelected and the store and calls emitProvinceCode
            // only when pickupSelected is not already null.
            case 3:
                StorePickUpFragment storePickUpFragment4 = this.fragment;
                PickupAddressViewModel pickupAddressViewModel = storePickUpFragment4.getViewModel();
                MutableLiveData pickupSelected4 = pickupAddressViewModel.pickupSelected;
                boolean alreadyCleared = Intrinsics.areEqual(null, pickupSelected4.getValue());
                if (!alreadyCleared) {
                    pickupSelected4.setValue(null);
                    MutableLiveData selectedStore4 = pickupAddressViewModel.selectedStore;
                    selectedStore4.setValue(null);
                    pickupAddressViewModel.emitProvinceCode();
                    return;
                }
                return;
            case 4:
                // Each click navigates with a new PickupNavAction, using the fragment itself as
                // the source.
                StorePickUpFragment storePickUpFragment5 = this.fragment;
                PickupNavAction navAction = new PickupNavAction();
                storePickUpFragment5.navigate(storePickUpFragment5, navAction);
                return;
            // Each field read below checks binding again. A null binding throws
            // UninitializedPropertyAccessException for binding, so the form must be bound before
            // this click runs.
            default:
                StorePickUpFragment storePickUpFragment6 = this.fragment;
                PickupAddressViewModel viewModel6 = storePickUpFragment6.getViewModel();
                FragmentPickupFormBinding profileSyncTask = storePickUpFragment6.binding;
                if (profileSyncTask != null) {
                    String province = ((AutoCompleteTextView) profileSyncTask.provinceInput).getText().toString();
                    StorePickUpFragment storePickUpFragment7 = this.fragment;
                    FragmentPickupFormBinding profileSyncTask2 = storePickUpFragment7.binding;
                    if (profileSyncTask2 != null) {
                        String text = ((ShakeysEditText) ((ContactFormBinding) profileSyncTask2.contactForm).firstName).getText();
                        StorePickUpFragment storePickUpFragment8 = this.fragment;
                        FragmentPickupFormBinding profileSyncTask3 = storePickUpFragment8.binding;
                        if (profileSyncTask3 != null) {
                            String text2 = ((ShakeysEditText) ((ContactFormBinding) profileSyncTask3.contactForm).lastName).getText();
                            StorePickUpFragment storePickUpFragment9 = this.fragment;
                            FragmentPickupFormBinding profileSyncTask4 = storePickUpFragment9.binding;
                            if (profileSyncTask4 != null) {
                                String text3 = ((ShakeysMobileNumber) ((ContactFormBinding) profileSyncTask4.contactForm).mobileNumber).getText();
                                StorePickUpFragment storePickUpFragment10 = this.fragment;
                                FragmentPickupFormBinding profileSyncTask5 = storePickUpFragment10.binding;
                                if (profileSyncTask5 != null) {
                                    String text4 = ((ShakeysEditText) ((ContactFormBinding) profileSyncTask5.contactForm).email).getText();
                                    MutableLiveData selectedStore6 = viewModel6.selectedStore;
                                    boolean provinceValid;
                                    int provinceErrorRes;
                                    // An empty province posts the required-field error value; any
                                    // non-empty text passes this check.
                                    if (province.length() == 0) {
                                        provinceValid = false;
                                        provinceErrorRes = 2132083226;
                                    } else {
                                        // -1 clears the province error
                                        provinceErrorRes = -1;
                                        provinceValid = true;
                                    }
                                    viewModel6.provinceError.setValue(new EventWrapper(Integer.valueOf(provinceErrorRes)));
                                    // The single & operators don't short-circuit, so every
                                    // validator runs in the same click even after one has failed.
                                    boolean fieldsValid = provinceValid & viewModel6.validateFirstName(text) & viewModel6.validateLastName(text2) & BaseViewModel.validateContactNumber(viewModel6, text3);
                                    // Email validation also runs whatever fieldsValid is, because
                                    // & evaluates both sides.
                                    if ((viewModel6.validateEmail(text4, true) & fieldsValid)) {
                                        // The arguments go in as last name, first name, mobile
                                        // number, then email.
                                        PickupInfo pickUpInfo = new PickupInfo(text2, text, text3, text4);
                                        MutableLiveData pickupInfo = viewModel6.pickupInfo;
                                        // pickupInfo is stored before the store check below, so it
                                        // stays set even when the submission stops because no
                                        // store is selected.
                                        pickupInfo.setValue(pickUpInfo);
                                        MutableLiveData guestCartResult = viewModel6.guestCartResult;
                                        Object isCurbValue = viewModel6.isCurbside.getValue();
                                        Boolean isCurbValueBool = Boolean.TRUE;
                                        // Only an isCurbside value of exactly TRUE gives in_curb;
                                        // false or null gives in_store.
                                        String pickupType = Intrinsics.areEqual(isCurbValue, isCurbValueBool) ? "in_curb" : "in_store";
                                        // The validation above never checks the store, so the
                                        // submit stops here when none is selected, posting the
                                        // required-field error as the store search's confirm does.
                                        if (selectedStore6.getValue() == null) {
                                            viewModel6.provinceError.setValue(new EventWrapper(Integer.valueOf(2132083226)));
                                            return;
                                        }
                                        // The store is read again for each field. Latitude and
                                        // longitude become strings through String.valueOf.
                                        Object value = selectedStore6.getValue();
                                        value.getClass();
                                        String code = ((Store) value).getCode();
                                        Object value2 = selectedStore6.getValue();
                                        value2.getClass();
                                        String name = ((Store) value2).getName();
                                        Object value3 = selectedStore6.getValue();
                                        value3.getClass();
                                        String provinceName = ((Store) value3).getProvinceName();
                                        Object value4 = selectedStore6.getValue();
                                        value4.getClass();
                                        String cityName = ((Store) value4).getCityName();
                                        Object value5 = selectedStore6.getValue();
                                        value5.getClass();
                                        String address = ((Store) value5).getAddress();
                                        Object value6 = selectedStore6.getValue();
                                        value6.getClass();
                                        String latitude = String.valueOf(((Store) value6).getLatitude());
                                        Object value7 = selectedStore6.getValue();
                                        value7.getClass();
                                        String longitude = String.valueOf(((Store) value7).getLongitude());
                                        PickupDeliveryAddress pickupDeliveryAddress = new PickupDeliveryAddress(name, address, provinceName, cityName, latitude, longitude);
                                        Object value8 = selectedStore6.getValue();
                                        Store store = (Store) value8;
                                        // The store has already been checked for null, so code2
                                        // equals code and the request carries the store code
                                        // twice.
                                        String code2 = store != null ? store.getCode() : null;
                                        // Most request fields are null or fixed literals. The
                                        // values taken from this screen are the pickup type, the
                                        // store code, the address built from the store, and the
                                        // pickup info.
                                        CartGuestRequest cartGuestRequest = new CartGuestRequest("shakeys", "pickup", null, null, null, null, pickupType, code, pickupDeliveryAddress, pickUpInfo, code2,
                                                null, null, "1", "Android", null, null, kotlin.collections.CollectionsKt.emptyList(), "11.5.0", null,
                                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                                false, null, null);
                                        // The request is wrapped in a SuccessState and an
                                        // EventWrapper and posted to guestCartResult, which is
                                        // this submission's only output.
                                        SuccessState guestSuccess = new SuccessState(cartGuestRequest);
                                        guestCartResult.setValue(new EventWrapper(guestSuccess));
                                        return;
                                    }
                                    // Reached when any validation failed; nothing is posted to
                                    // guestCartResult.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
