/*
 * Handles a click for one of two fragments, picked by the mode fixed at construction. In mode 0 it
 * reads the address selected in SavedLocationDeliveryViewModel and logs it through the activity's
 * MainViewModel. It then checks the address and either emits a view-model event, or builds a guest
 * delivery checkout request from the address and the user's details and launches the proceed call
 * in the view model's coroutine scope. Any other mode starts a block tied to
 * UpdateMapLocationFragment's lifecycle. The owner must be the fragment type its mode expects, or
 * the cast throws ClassCastException.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery;

import kotlin.Unit;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo;
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;

import unnamed.BaseFragment2;
import unnamed.BuildersKt;
import unnamed.ErrorState;
import unnamed.LiveData;
import unnamed.LiveDataEvents;
import unnamed.ProceedErrorHandler;
import unnamed.ViewModelKt;

public final class SavedLocationActionListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 confirms a saved location, and any other value runs the map-update
     * branch.
     */
    public final int mode;
    public final BaseFragment2 owner;

    public SavedLocationActionListener(BaseFragment2 baseFragment2, int i) {
        this.mode = i;
        this.owner = baseFragment2;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        BaseFragment2 baseFragment2 = this.owner;
        switch (i) {
            case 0:
                SavedLocationDeliveryFragment this$02 = (SavedLocationDeliveryFragment) baseFragment2;
                GuestAddress guestAddress = (GuestAddress) this$02.getViewModel().mutableSelectedAddress.getValue();
                // With nothing selected the click is ignored entirely, including the log call.
                if (guestAddress != null) {
                    ((MainViewModel) this$02.activityViewModel.getValue()).logSelectedAddress(guestAddress);
                    SavedLocationDeliveryViewModel viewModel = this$02.getViewModel();
                    LiveData selectedAddress = viewModel.mutableSelectedAddress;
                    // Both the selection and the user are required, because the request takes its
                    // contact data from the user; if either is missing, an error is emitted
                    // instead.
                    if (selectedAddress.getValue() != null && viewModel.user != null) {
                        GuestAddress guestAddress2 = (GuestAddress) selectedAddress.getValue();
                        if (guestAddress2 != null) {
                            boolean noSpecialCharacterInAddress = guestAddress2.hasNoSpecialCharacterInAddress();
                            boolean hasValidCoordinates = guestAddress2.hasValidCoordinates();
                            boolean isProvinceUpdated = guestAddress2.isProvinceUpdated();
                            Unit unit = Unit.INSTANCE;
                            // An address may go on only with no special characters and valid
                            // coordinates. For example, good text and coordinates with a province
                            // not yet updated emit a dismiss event and stop. A failed text or
                            // coordinate check emits the invalid-address event.
                            if (noSpecialCharacterInAddress && hasValidCoordinates) {
                                if (!isProvinceUpdated) {
                                    LiveDataEvents.emitEvent(unit, viewModel.mutableDismiss);
                                }
                            } else {
                                LiveDataEvents.emitEvent(unit, viewModel.mutableInvalidAddress);
                            }
                            // Returns unless all three checks passed, so a request is built only
                            // for a valid address whose province is updated.
                            if (!noSpecialCharacterInAddress || !hasValidCoordinates || !isProvinceUpdated) {
                                return;
                            }
                        }
                        // A null barangay/village/subdivision is sent as an empty string; the
                        // other address fields are passed on as read.
                        String brgyVillageSubd = ((GuestAddress) selectedAddress.getValue()).getBrgyVillageSubd();
                        DeliveryAddress deliveryAddress = new DeliveryAddress(((GuestAddress) selectedAddress.getValue()).getName(),
                                ((GuestAddress) selectedAddress.getValue()).getProvince(),
                                ((GuestAddress) selectedAddress.getValue()).getCity(),
                                ((GuestAddress) selectedAddress.getValue()).getStreet(),
                                ((GuestAddress) selectedAddress.getValue()).getSubdivision(),
                                ((GuestAddress) selectedAddress.getValue()).getBuilding(),
                                ((GuestAddress) selectedAddress.getValue()).getHouseNumber(),
                                brgyVillageSubd == null ? "" : brgyVillageSubd,
                                ((GuestAddress) selectedAddress.getValue()).getLatitude(),
                                ((GuestAddress) selectedAddress.getValue()).getLongitude(),
                                ((GuestAddress) selectedAddress.getValue()).getLandMark());
                        User user = viewModel.user;
                        String firstName = user.getFirstName();
                        User user2 = viewModel.user;
                        String lastName = user2.getLastName();
                        User user3 = viewModel.user;
                        String mobile = user3.getMobile();
                        User user4 = viewModel.user;
                        String email = user4.getEmail();
                        // Builds the guest cart request with the brand string, the type
                        // "delivery", the address and a ContactInfo from the user. A null mobile
                        // becomes an empty string, and the remaining optional request fields are
                        // left null.
                        CartGuestRequest checkoutRequest = new CartGuestRequest("shakeys", "delivery", null, null, deliveryAddress,
                                new ContactInfo(lastName, firstName, mobile == null ? "" : mobile, email, null, 16, null),
                                null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, null, null, -52, 31, null);
                        // The proceed call is launched with ProceedErrorHandler in its context, so
                        // the click returns before the request finishes.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ProceedErrorHandler(viewModel, 0), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> SavedLocationDeliveryViewModelProceedKt.proceed(viewModel, checkoutRequest, c$));
                    } else {
                        // Reports the failure on the save-result stream with an error that has an
                        // empty message.
                        LiveDataEvents.emitError(new ErrorState(new Throwable("")), viewModel.mutableSaveResult);
                    }
                }
                return;
            default:
                // Non-zero modes ignore the clicked view and pass a new observeInputs block for
                // the fragment to an object obtained from its lifecycle.
                UpdateMapLocationFragment this$0 = (UpdateMapLocationFragment) baseFragment2;
                androidx.lifecycle.c.c(this$0.getLifecycle()).a(new UpdateMapLocationFragment$observeInputs$1$2$1(this$0, null));
                return;
        }
    }
}
