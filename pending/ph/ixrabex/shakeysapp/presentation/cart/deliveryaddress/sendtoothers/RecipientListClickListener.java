/*
 * Handles two click actions, chosen by variant: variant 0 removes the recipient shown in
 * AddNewRecipientFragment, and any other variant confirms the recipients picked in
 * SavedRecipientsDeliveryFragment. Both paths read and write LiveData on the fragment's view
 * model, so those values must be set before a click arrives. The removal path hands the cart
 * recipient back as a fragment result and posts its outcome to deleteRecipientState, deleting cart
 * items on a view-model-scoped coroutine only when the recipient already belongs to a cart. The
 * confirm path either returns the selection to the previous screen or validates every recipient
 * and submits a guest cart request on a coroutine.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.view.View;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient;
import ph.ixrabex.shakeysapp.presentation.SharedViewModel;

import unnamed.BaseFragment2;
import unnamed.CollectionSizes;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineErrorHandler;
import unnamed.ErrorState;
import unnamed.EventChannel;
import unnamed.EventEmitters;
import unnamed.EventWrapper;
import unnamed.FragmentExtensions;
import unnamed.SuccessState;
import unnamed.HostNavHandle;
import unnamed.ListUtils;
import unnamed.Loading;
import androidx.lifecycle.MutableLiveData;
import unnamed.NavHandle;
import unnamed.NoValue;
import unnamed.RecipientErrorHandler;
import unnamed.RecipientLocationAdapter;
import unnamed.SendToOthersViewModel;

/**
 * One listener class serves both fragments; the variant given at construction picks the branch and
 * decides which fragment subclass the stored BaseFragment2 is cast to.
 */
public final class RecipientListClickListener implements View.OnClickListener {

    /**
     * 0 selects the remove-recipient branch and every other value selects the saved-recipients
     * confirm branch; the fragment passed with it must match, or the cast in onClick throws
     * ClassCastException.
     */
    public final int variant;
    public final BaseFragment2 fragment;

    public RecipientListClickListener(BaseFragment2 baseFragment2, int i) {
        this.variant = i;
        this.fragment = baseFragment2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        BaseFragment2 baseFragment2 = this.fragment;
        switch (i) {
            case 0:
                {
                    AddNewRecipientFragment addNewRecipientFragment = (AddNewRecipientFragment) baseFragment2;
                    // The cart recipient is set as the fragment result before anything else, so
                    // the caller receives it even when sendRecipient is null and the rest of the
                    // branch does nothing.
                    FragmentExtensions.setResult(addNewRecipientFragment, "remove_recipient_result",
                            addNewRecipientFragment.getViewModel().cartRecipient.getValue());
                    SendToOthersViewModel viewModel = addNewRecipientFragment.getViewModel();
                    SendRecipient sendRecipient = (SendRecipient) viewModel.sendRecipient.getValue();
                    if (sendRecipient != null) {
                        List<CartItem> cartItems = sendRecipient.getCartItems();
                        CartItem cartItem;
                        Integer cart;
                        // The cart id comes from the first cart item only; a null or empty item
                        // list, or a first item without a cart, leaves cart null.
                        if (cartItems != null && (cartItem = (CartItem) ListUtils.firstOrNull(cartItems)) != null) {
                            cart = cartItem.getCart();
                        } else {
                            cart = null;
                        }
                        MutableLiveData deleteState = viewModel.deleteRecipientState;
                        // With no cart id, success carrying the recipient is posted at once;
                        // otherwise Loading is posted first and the final state is left to
                        // deleteRecipientCartItems, with RecipientErrorHandler receiving any
                        // exception it throws.
                        if (cart == null) {
                            SuccessState success = new SuccessState(sendRecipient);
                            deleteState.setValue(new EventWrapper(success));
                        } else {
                            Loading loading = Loading.INSTANCE;
                            deleteState.setValue(new EventWrapper(loading));
                            // Launched in viewModelScope, so the deletion is cancelled if the view
                            // model is cleared.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new RecipientErrorHandler(viewModel, 1), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> AddNewRecipientViewModelDeleteRecipientCartItemsLambdaKt.deleteRecipientCartItems(viewModel, cart, sendRecipient, c$));
                        }
                    }
                    return;
                }
            default:
                {
                    // Selected locations are logged through the activity-scoped SharedViewModel
                    // before either path runs, so logging happens even when a later check stops
                    // the flow.
                    SavedRecipientsDeliveryFragment savedRecipientsDeliveryFragment = (SavedRecipientsDeliveryFragment) baseFragment2;
                    ((SharedViewModel) savedRecipientsDeliveryFragment.activityViewModel.getValue())
                            .logSelectedLocations((List) savedRecipientsDeliveryFragment.getViewModel().guestRecipients.getValue());
                    BaseBundle arguments = savedRecipientsDeliveryFragment.getArguments();
                    // Intrinsics.areEqual tolerates null, so missing arguments or a missing key
                    // simply take the else path.
                    if (Intrinsics.areEqual(arguments != null ? arguments.get("back_to_previous_screen") : null,
                            "back_to_manage_recipients")) {
                        // When any recipient fails the phone number check, this path neither sets
                        // a result nor navigates, and the screen stays open.
                        if (!savedRecipientsDeliveryFragment.getViewModel().hasInvalidRecipient(savedRecipientsDeliveryFragment.getPhoneNumberUtil())) {
                            FragmentExtensions.setResult(savedRecipientsDeliveryFragment, "selected_recipient_result",
                                    savedRecipientsDeliveryFragment.getViewModel().guestRecipients.getValue());
                            NavHandle navHandle = FragmentExtensions.findNavController(savedRecipientsDeliveryFragment);
                            // A HostNavHandle is popped through NavigationController.popBackStack
                            // and any other handle through its own popBackStack; in both cases the
                            // result has already been set.
                            if (!(navHandle instanceof HostNavHandle)) {
                                navHandle.popBackStack();
                            } else {
                                NavigationController.popBackStack((HostNavHandle) navHandle);
                            }
                        }
                    } else {
                        SavedRecipientsDeliveryViewModel viewModel = savedRecipientsDeliveryFragment.getViewModel();
                        RecipientLocationAdapter adapter = savedRecipientsDeliveryFragment.recipientLocationAdapter;
                        // Throws UninitializedPropertyAccessException if the click arrives before
                        // the fragment has assigned its adapter.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recipientLocationAdapter");
                            throw null;
                        }
                        // Editing mode is read from the adapter at click time and decides below
                        // whether the click just ends editing or submits the cart request.
                        boolean isEditing = adapter.isEditing;
                        io.michaelrocks.libphonenumber.android.a phoneNumberUtil = savedRecipientsDeliveryFragment.getPhoneNumberUtil();
                        MutableLiveData cartFlag = viewModel.hasExistingCart;
                        MutableLiveData guestRecipients = viewModel.guestRecipients;
                        // An invalid recipient stops the click here, and this method sends no
                        // event for it.
                        if (!viewModel.hasInvalidRecipient(phoneNumberUtil)) {
                            Iterable iterable = (List) guestRecipients.getValue();
                            NoValue noValue = NoValue.INSTANCE;
                            boolean hasInvalidAddress;
                            if (iterable != null) {
                                // Stops at the first recipient whose address fails a check
                                Iterator iterator = iterable.iterator();
                                // Each pass overwrites this flag and the loop exits early only
                                // when a check fails, so it describes the recipient the loop
                                // stopped on; after a full pass the last recipient had its
                                // province updated, so it is false, and an empty list also leaves
                                // it false.
                                boolean provinceNotUpdated = false;
                                Object invalidRecipient;
                                boolean hasNoSpecialCharacterInAddress;
                                boolean hasValidCoordinates;
                                boolean provinceUpdated;
                                do {
                                    if (!iterator.hasNext()) {
                                        invalidRecipient = null;
                                        break;
                                    }
                                    invalidRecipient = iterator.next();
                                    GuestRecipient guestRecipient = (GuestRecipient) invalidRecipient;
                                    hasNoSpecialCharacterInAddress = guestRecipient.hasNoSpecialCharacterInAddress();
                                    hasValidCoordinates = guestRecipient.hasValidCoordinates();
                                    provinceUpdated = guestRecipient.isProvinceUpdated();
                                    provinceNotUpdated = !provinceUpdated;
                                } while (hasNoSpecialCharacterInAddress && hasValidCoordinates && provinceUpdated);
                                // Example: for recipients A (all checks pass) and B (coordinates
                                // invalid, province updated), the loop stops on B, so
                                // hasInvalidAddress is true and provinceNotUpdated false, and
                                // invalidAddressEvent is sent.
                                hasInvalidAddress = invalidRecipient != null;
                                EventChannel channel;
                                // The province event takes precedence over the address event; a
                                // stale province also ends the loop early, so hasInvalidAddress is
                                // true too and no request is built. The cart-specific channel is
                                // chosen only when hasExistingCart holds Boolean.TRUE; null or
                                // false selects provinceUpdateEvent.
                                if (provinceNotUpdated) {
                                    channel = Intrinsics.areEqual(cartFlag.getValue(), Boolean.TRUE)
                                            ? viewModel.provinceUpdateForCartEvent
                                            : viewModel.provinceUpdateEvent;
                                    EventEmitters.sendEvent(noValue, channel);
                                } else if (hasInvalidAddress) {
                                    channel = viewModel.invalidAddressEvent;
                                    EventEmitters.sendEvent(noValue, channel);
                                }
                            } else {
                                // A null recipient list passes this check, but the non-editing
                                // branch below then finds no collection and posts an error state.
                                hasInvalidAddress = false;
                            }
                            if (!hasInvalidAddress) {
                                if (isEditing) {
                                    // Finishing an edit clears the processing flag and only emits
                                    // editDoneEvent; no request is sent.
                                    viewModel.setProcessing(false);
                                    EventEmitters.sendEvent(noValue, viewModel.editDoneEvent);
                                } else {
                                    Collection collection = (Collection) guestRecipients.getValue();
                                    // A null or empty list posts an ErrorState on errorEvent
                                    // instead of sending a request.
                                    if (collection != null && !collection.isEmpty()) {
                                        User user = viewModel.user;
                                        // These getClass() calls, and the ones below, only force a
                                        // NullPointerException when the user or a required value
                                        // is null, so a missing value aborts the click before the
                                        // request is built.
                                        user.getClass();
                                        String firstName = user.getFirstName();
                                        User user1 = viewModel.user;
                                        user1.getClass();
                                        String lastName = user1.getLastName();
                                        User user2 = viewModel.user;
                                        user2.getClass();
                                        String mobile = user2.getMobile();
                                        // A missing mobile is sent as an empty string, while the
                                        // email is passed on as read.
                                        String mobileOrEmpty = mobile == null ? "" : mobile;
                                        User user3 = viewModel.user;
                                        user3.getClass();
                                        String email = user3.getEmail();
                                        ContactInfo contactInfo = new ContactInfo(lastName, firstName, mobileOrEmpty, email, null, 16,
                                                null);
                                        Object value = guestRecipients.getValue();
                                        value.getClass();
                                        Iterable recipients = (Iterable) value;
                                        int capacity = CollectionSizes.sizeOrDefault(recipients, 10);
                                        ArrayList<SendRecipient> sendRecipients = new ArrayList<>(capacity);
                                        // Each GuestRecipient becomes a SendRecipient carrying its
                                        // id, contact details and address; id, contact number,
                                        // names and email must be non-null, while the address and
                                        // coordinate fields are copied without any check.
                                        for (GuestRecipient guestRecipient : (Iterable<GuestRecipient>) recipients) {
                                            Integer id = guestRecipient.getId();
                                            id.getClass();
                                            int intValue = id;
                                            String contactNumber = guestRecipient.getContactNumber();
                                            contactNumber.getClass();
                                            String recipientLastName = guestRecipient.getLastName();
                                            recipientLastName.getClass();
                                            String recipientFirstName = guestRecipient.getFirstName();
                                            recipientFirstName.getClass();
                                            String recipientEmail = guestRecipient.getEmail();
                                            recipientEmail.getClass();
                                            String province = guestRecipient.getProvince();
                                            String city = guestRecipient.getCity();
                                            String street = guestRecipient.getStreet();
                                            String subdivision = guestRecipient.getSubdivision();
                                            String building = guestRecipient.getBuilding();
                                            String houseNumber = guestRecipient.getHouseNumber();
                                            String brgyVillageSubd = guestRecipient.getBrgyVillageSubd();
                                            String latitude = guestRecipient.getLatitude();
                                            String longitude = guestRecipient.getLongitude();
                                            String landMark = guestRecipient.getLandMark();
                                            sendRecipients.add(new SendRecipient(intValue, contactNumber, recipientLastName, recipientFirstName,
                                                    recipientEmail, null, null, null, null, province, city, street, subdivision,
                                                    building, houseNumber, brgyVillageSubd, latitude, longitude,
                                                    landMark, null, null, null, null, null, true, null, null, null,
                                                    null, null, false, null, null, null, null, -17301024, 7, null));
                                        }
                                        // The flag is passed as read, so it is null when
                                        // hasExistingCart was never set.
                                        Boolean existingCart = (Boolean) cartFlag.getValue();
                                        CartGuestRequest cartGuestRequest = new CartGuestRequest("shakeys", "send_shakeys", null,
                                                null, null, contactInfo, null, null, null, null, null, null, null, null, null,
                                                null, null, null, null, sendRecipients, null, null, null, null, null, null, null,
                                                null, null, null, null, null, null, null, false, null, existingCart, -524324, 15,
                                                null);
                                        // Processing is switched on before the launch so it covers
                                        // the whole run of proceedToSelectDeliveryDate;
                                        // CoroutineErrorHandler receives any exception it throws.
                                        viewModel.setProcessing(true);
                                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new CoroutineErrorHandler(viewModel), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> viewModel.proceedToSelectDeliveryDate(cartGuestRequest, cont$));
                                    } else {
                                        EventChannel errorChannel = viewModel.errorEvent;
                                        Throwable error = new Throwable("");
                                        EventEmitters.sendState(new ErrorState(error), errorChannel);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
