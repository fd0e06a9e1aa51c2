/*
 * A one-argument function whose behaviour depends on the mode set at construction. In mode 0 the
 * owner is AddNewLocationFragment and the argument is a GuestAddress. It fills the add-location
 * form from that address, updates the pinned address when city suggestions are loaded, and defers
 * map-marker setup until the fragment is started. Any other mode treats the owner as
 * SavedLocationDeliveryViewModel, ignores the argument and returns a LiveData that runs
 * collectGuestAddresses. A mismatched owner type fails with ClassCastException.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.domain.model.parameter.City;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.jvm.functions.Function1;
import unnamed.ResultState;
import unnamed.AddNewLocationBinding;
import unnamed.SuccessState;

public final class GuestAddressFormBinder implements Function1 {
    public final int mode;
    public final Object owner;

    public GuestAddressFormBinder(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.owner;
        switch (this.mode) {
            case 0:
                AddNewLocationFragment this$0 = (AddNewLocationFragment) obj2;
                GuestAddress guestAddress = (GuestAddress) obj;
                // A null address leaves the form untouched, but Unit is still returned.
                if (guestAddress != null) {
                    AddNewLocationBinding shapeAppearance = this$0.binding;
                    if (shapeAppearance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ResultState resource = (ResultState) this$0.getViewModel().suggestionQuery.getValue();
                    // The pinned address changes only while suggestions are in a success state. A
                    // city name that matches no listed city sets it to null.
                    if (resource instanceof SuccessState) {
                        City city = AddNewLocationFragment.findCityByName(guestAddress.getCity(), (List) ((SuccessState) resource).data);
                        this$0.setPinnedAddress(city != null ? city.getName() : null);
                    }
                    ((ShakeysDropDownMenu) shapeAppearance.cityDropDown).getAutoComplete().setText(guestAddress.getCity());
                    ShakeysEditText houseNumberText = (ShakeysEditText) shapeAppearance.houseNumberInput;
                    String houseNumber = guestAddress.getHouseNumber();
                    // Optional fields that are null are shown as empty text; city, street and name
                    // are set as read.
                    houseNumberText.setText(houseNumber == null ? "" : houseNumber);
                    ShakeysEditText buildingText = (ShakeysEditText) shapeAppearance.contactNumberInput;
                    String building = guestAddress.getBuilding();
                    buildingText.setText(building == null ? "" : building);
                    ((ShakeysEditText) shapeAppearance.streetInput).setText(guestAddress.getStreet());
                    ShakeysEditText brgyVillageSubdText = (ShakeysEditText) shapeAppearance.brgyVillageSubdInput;
                    String brgyVillageSubd = guestAddress.getBrgyVillageSubd();
                    brgyVillageSubdText.setText(brgyVillageSubd == null ? "" : brgyVillageSubd);
                    ((ShakeysEditText) shapeAppearance.contactNameInput).setText(guestAddress.getName());
                    ShakeysEditText landMarkText = (ShakeysEditText) shapeAppearance.landmarkInput;
                    String landMark = guestAddress.getLandMark();
                    landMarkText.setText(landMark != null ? landMark : "");
                    // launchWhenStarted suspends the marker and camera setup while the lifecycle
                    // is below STARTED, so it runs only once the fragment is started.
                    androidx.lifecycle.LifecycleKt.getCoroutineScope(this$0.getLifecycle())
                            .launchWhenStarted((scope, cont) -> { this$0.initMarkersAndCameraPosition(guestAddress); return Unit.INSTANCE; });
                }
                return Unit.INSTANCE;
            default:
                SavedLocationDeliveryViewModel this$02 = (SavedLocationDeliveryViewModel) obj2;
                kotlin.jvm.functions.Function2 block = (scope, cont) -> SavedLocationDeliveryViewModelGuestAddressesKt.collectGuestAddresses((androidx.lifecycle.LiveDataScope) scope, this$02, (kotlin.coroutines.Continuation) cont);
                // Each call builds a new LiveData whose block runs once it has an active observer,
                // using an empty coroutine context.
                return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, block);
        }
    }
}
