/*
 * Handles the proceed tap on the saved-location delivery screen. It reads the selected guest
 * address from the fragment's view model and logs it on the activity's view model. It then checks
 * that address, and either posts an event for the screen to react to, or builds a delivery
 * checkout request from the address and the view model's user. That request is passed to proceed
 * in a coroutine on the view model's scope, and a failure there reaches the view model's error
 * live data as an ErrorState.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo;
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;

import unnamed.ErrorState;
import unnamed.EventWrapper;

/**
 * SavedLocationActionListener's mode 0 (copied line for line; that class also serves
 * UpdateMapLocationFragment): the proceed action on SavedLocationDeliveryFragment.
 */
public final class SavedLocationContinueListener implements View.OnClickListener {
    public final SavedLocationDeliveryFragment owner;

    public SavedLocationContinueListener(SavedLocationDeliveryFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View it) {
                SavedLocationDeliveryFragment this$02 = this.owner;
                // With no address selected the tap does nothing: nothing is logged, checked or
                // sent.
                GuestAddress guestAddress = (GuestAddress) this$02.getViewModel().mutableSelectedAddress.getValue();
                if (guestAddress != null) {
                    ((MainViewModel) this$02.getActivityViewModel()).logSelectedAddress(guestAddress);
                    SavedLocationDeliveryViewModel viewModel = this$02.getViewModel();
                    LiveData selectedAddress = viewModel.mutableSelectedAddress;
                    // Both the selected address and the signed-in user are needed to build the
                    // request; the user supplies the contact details.
                    if (selectedAddress.getValue() != null && viewModel.user != null) {
                        GuestAddress guestAddress2 = (GuestAddress) selectedAddress.getValue();
                        if (guestAddress2 != null) {
                            boolean noSpecialCharacterInAddress = guestAddress2.hasNoSpecialCharacterInAddress();
                            boolean hasValidCoordinates = guestAddress2.hasValidCoordinates();
                            boolean isProvinceUpdated = guestAddress2.isProvinceUpdated();
                            Unit unit = Unit.INSTANCE;
                            // Three checks decide the outcome. Special characters or bad
                            // coordinates post the invalid-address event. A valid address whose
                            // province is not updated posts the dismiss event. Only an address
                            // passing all three checks goes on to the request.
                            if (noSpecialCharacterInAddress && hasValidCoordinates) {
                                if (!isProvinceUpdated) {
                                    viewModel.mutableDismiss.setValue(new EventWrapper(unit));
                                }
                            } else {
                                viewModel.mutableInvalidAddress.setValue(new EventWrapper(unit));
                            }
                            // This returns in both event cases, so at most one event is posted and
                            // no request is sent. For example, an address with special characters
                            // posts only the invalid-address event and stops here.
                            if (!noSpecialCharacterInAddress || !hasValidCoordinates || !isProvinceUpdated) {
                                return;
                            }
                        }
                        String brgyVillageSubd = ((GuestAddress) selectedAddress.getValue()).getBrgyVillageSubd();
                        // The delivery address copies the selected address field by field, with a
                        // null barangay/village/subdivision sent as an empty string.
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
                        // A delivery-mode guest cart request carrying only the address, the
                        // contact, the fixed platform fields and an empty list; all other fields
                        // are null or false.
                        CartGuestRequest checkoutRequest = new CartGuestRequest("shakeys", "delivery", null, null, deliveryAddress,
                                new ContactInfo(lastName, firstName, mobile == null ? "" : mobile, email, null),
                                null, null, null, null, null, null, null, "1", "Android", null, null, kotlin.collections.CollectionsKt.emptyList(), "11.5.0",
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, null, null);
                        // Any exception thrown by proceed is caught by this handler and set on
                        // mutableError as an ErrorState, rather than reaching the caller.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c$, e$) -> { viewModel.mutableError.setValue(new EventWrapper(new ErrorState(e$))); return Unit.INSTANCE; }), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> SavedLocationDeliveryViewModelProceedKt.proceed(viewModel, checkoutRequest, c$));
                    } else {
                        // Reached when the view model has no user (or the address was cleared
                        // since the first read): the save result becomes an ErrorState with an
                        // empty message.
                        viewModel.mutableSaveResult.setValue(new ErrorState(new Throwable("")));
                    }
                }
                return;
    }
}
