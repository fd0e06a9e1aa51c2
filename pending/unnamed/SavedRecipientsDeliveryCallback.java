/*
 * Callback for the saved-recipients delivery screen that runs one of many handlers inside invoke,
 * picked by a fixed action code, so that a single class can serve dialogs, user data, recipient
 * lists, loading results and navigation. Each instance holds the fragment it acts on and reads or
 * changes that fragment's binding, adapter, loading dialog and view model. The guest-recipient
 * handlers read, change and hand back the view model's mutableGuestRecipients list, so they share
 * that state with removeGuestRecipient. The navigation handlers pair the incoming value with the
 * view model's current cartItemRequest and cartItemRequests values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryViewModel;

public final class SavedRecipientsDeliveryCallback implements px1 {
    /**
     * Fixed at construction and read only by the switch in invoke. Codes 0 through 16 each have
     * their own case, and any other value falls to default, which shows an invalid-address dialog.
     */
    public final int action;
    public final SavedRecipientsDeliveryFragment fragment;

    public SavedRecipientsDeliveryCallback(SavedRecipientsDeliveryFragment savedRecipientsDeliveryFragment, int i) {
        this.action = i;
        this.fragment = savedRecipientsDeliveryFragment;
    }

    /**
     * Every branch returns Unit.INSTANCE. Branches that call getClass() on the argument throw
     * NullPointerException on null before any UI work.
     */
    @Override
    public final Object invoke(Object obj) {
        // Assigned only in case 8, which passes it to the suspended-recipient navigation. An empty
        // string stands in when no reason is found.
        String onUsSuspendedReason;
        int i4 = this.action;
        // Passed as the last argument of each TextHelper.showErrorToast call in case 5.
        int i5 = 0;
        // Used only in case 4, to enable the continue button.
        boolean z = true;
        // Fallback for the suspension reason in case 8 when the recipient list is null, no
        // recipient is suspended, or the suspended recipient has no reason.
        String str = "";
        // Shared by the search loops in cases 6 and 8. It starts as null, so "no match" is left as
        // null once the loop finishes.
        Object found = null;
        Unit unit;
        switch (i4) {
            case 0: {
                ((Unit) obj).getClass();
                // The dialog carries a title, message, button text and the key
                // "invalid_recipient_address_key". Case 16 and default reuse this key with
                // different text, and case 10 passes no key.
                String string = fragment.getString(2132083413);
                string.getClass();
                fragment.dispatch(fragment, new ErrorDialogInfo(string, fragment.getString(2132083416), fragment.getString(2132084340), "invalid_recipient_address_key"));
                unit = Unit.INSTANCE;
                return unit;
            }

            case 1: {
                Boolean bool = (Boolean) obj;
                unit = Unit.INSTANCE;
                // The DispatchRunnable receives the Boolean and the fragment and runs 200 ms later
                // on the calling thread's looper. requireNonNull throws if the calling thread has
                // no looper.
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DispatchRunnable(5, bool, fragment), 200L);
                return unit;
            }

            case 2: {
                // Only an explicit TRUE hides the views. Both false and null leave them unchanged.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    // A binding that is not yet set raises UninitializedPropertyAccessException
                    // instead of failing later with a NullPointerException.
                    FragmentSavedRecipientsDeliveryBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.titleText).setVisibility(8);
                    ((TextView) binding.messageText).setVisibility(8);
                    ((TextView) binding.emptyIcon).setVisibility(4);
                    ((Button) binding.continueButton).setVisibility(4);
                }
                unit = Unit.INSTANCE;
                return unit;
            }

            case 3: {
                ResultState resource = (ResultState) obj;
                // Success and user-unlinked results both carry a User in data, and that User is
                // stored on the view model. Any other state leaves viewModel.user untouched.
                if (resource instanceof SuccessState) {
                    SavedRecipientsDeliveryViewModel viewModel2 = fragment.getViewModel();
                    User dataBody = (User) ((SuccessState) resource).data;
                    // A null User in the result throws here, before the view model is changed.
                    dataBody.getClass();
                    viewModel2.user = dataBody;

                } else if (resource instanceof PaymentStateUserUnlinked) {
                    SavedRecipientsDeliveryViewModel viewModel2 = fragment.getViewModel();
                    User checkoutData = (User) ((PaymentStateUserUnlinked) resource).data;
                    checkoutData.getClass();
                    viewModel2.user = checkoutData;
                }

                unit = Unit.INSTANCE;
                return unit;
            }

            case 4: {
                List list = (List) obj;
                RecipientAdapter2 mRecipientAdapter = fragment.recipientLocationAdapter;
                if (mRecipientAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recipientLocationAdapter");
                    throw null;
                }
                // The list is assigned straight to the adapter's items without calling x. A null
                // list becomes a new empty list, so items is never null.
                mRecipientAdapter.items = list == null ? new ArrayList() : list;

                FragmentSavedRecipientsDeliveryBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) binding.continueButton).setEnabled(list != null && list.size() > 0 ? z : false);
                unit = Unit.INSTANCE;
                return unit;
            }

            case 5: {
                ResultState resource = (ResultState) obj;
                // The idle state only hides the empty view and leaves the adapter and toasts
                // alone.
                if (Intrinsics.areEqual(resource, IdleState.INSTANCE)) {
                    fragment.hideEmptyView();
                } else if (resource instanceof EmptyError) {
                    // An empty-error result clears the adapter and shows its error without
                    // calling hideEmptyView, unlike every other state here.
                    RecipientAdapter2 adapter = fragment.recipientLocationAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recipientLocationAdapter");
                        throw null;
                    }
                    // The adapter receives an empty list, so recipients shown earlier disappear.
                    adapter.x(EmptyList.INSTANCE);
                    TextHelper.showErrorToast(((EmptyError) resource).throwable, fragment.requireContext(), i5);
                } else if (resource instanceof SuccessState) {
                    fragment.hideEmptyView();
                    RecipientAdapter2 adapter = fragment.recipientLocationAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recipientLocationAdapter");
                        throw null;
                    }
                    // On success, the data is cast to a List and handed to adapter.x. A
                    // user-unlinked result below is treated the same way.
                    adapter.x((List) ((SuccessState) resource).data);
                } else if (resource instanceof PaymentStateUserUnlinked) {
                    fragment.hideEmptyView();
                    RecipientAdapter2 adapter = fragment.recipientLocationAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recipientLocationAdapter");
                        throw null;
                    }
                    adapter.x((List) ((PaymentStateUserUnlinked) resource).data);
                } else if (resource instanceof ErrorState) {
                    // An error state hides the empty view and shows a toast, and keeps whatever
                    // the adapter already holds.
                    fragment.hideEmptyView();
                    TextHelper.showErrorToast(((ErrorState) resource).throwable, fragment.requireContext(), i5);
                } else {
                    // Any state not matched above only hides the empty view.
                    fragment.hideEmptyView();

                    if (resource instanceof EmptyError) {
                        TextHelper.showErrorToast(((EmptyError) resource).throwable, fragment.requireContext(), i5);
                    }
                }
                unit = Unit.INSTANCE;
                return unit;
            }

            case 6: {
                GuestRecipient guestRecipient = (GuestRecipient) obj;
                // A null recipient is ignored.
                if (guestRecipient != null) {
                    p13 liveData2 = fragment.getViewModel().mutableGuestRecipients;
                    // Falls back to a new empty list when no value is held. In that case the
                    // search finds nothing and no update follows.
                    List list2 = (List) liveData2.d();
                    if (list2 == null) {
                        list2 = new ArrayList();
                    }
                    // Finds the first entry whose id matches the incoming recipient. Ids are
                    // compared with areEqual, so two null ids also count as a match.
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((GuestRecipient) next).getId(), guestRecipient.getId())) {
                            found = next;
                            break;
                        }
                    }
                    GuestRecipient state2 = (GuestRecipient) found;
                    // An entry is replaced only when its id is already present, and the updated
                    // copy moves to the end. For example, [A, B, C] with an edited B becomes [A,
                    // C, B']. A recipient with an unknown id is not added.
                    if (state2 != null) {
                        list2.remove(state2);
                        list2.add(guestRecipient);
                        // The list instance that was changed in place is the one handed back
                        // through i.
                        liveData2.i(list2);
                    }
                    unit = Unit.INSTANCE;
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
            }

            case 7: {
                ResultState data = (ResultState) obj;
                // A null result throws NullPointerException before the loading dialog is touched.
                data.getClass();

                // A loading state shows the dialog, and every other state dismisses it first.
                if (data instanceof LoadingState) {
                    fragment.getLoadingDialog().show();
                } else if (data instanceof PaymentStateUserUnlinked) {

                    fragment.getLoadingDialog().dismiss();
                    // The user-unlinked result carries the CartGuestRequest. The directions
                    // combine it with the view model's current single cart request and request
                    // array.
                    CartGuestRequest cartGuestRequest = (CartGuestRequest) ((PaymentStateUserUnlinked) data).data;
                    CartItemRequest cartItemRequest = (CartItemRequest) fragment.getViewModel().cartItemRequest.d();
                    CartItemRequest[] cartItemRequestArr = (CartItemRequest[]) fragment.getViewModel().cartItemRequests.d();
                    cartGuestRequest.getClass();
                    SavedRecipientsDeliveryFragment fragment4 = fragment;
                    SavedRecipientsDeliveryDirections savedRecipientsDeliveryDirections = new SavedRecipientsDeliveryDirections(cartItemRequest, cartGuestRequest, cartItemRequestArr);
                    fragment4.dispatch(fragment4, savedRecipientsDeliveryDirections);

                } else {
                    fragment.getLoadingDialog().dismiss();
                    // Only EmptyError gives feedback, as a short toast (0 is Toast.LENGTH_SHORT).
                    // It uses the throwable's message, or a fallback string when that message is
                    // null. Other states only dismiss the dialog.
                    if (data instanceof EmptyError) {
                        Context requireContext = fragment.requireContext();
                        String message = ((EmptyError) data).throwable.getMessage();
                        if (message == null) {
                            message = fragment.getString(2132083361);
                            message.getClass();
                        }
                        Toast.makeText(requireContext, message, 0).show();
                    }
                }
                unit = Unit.INSTANCE;
                return unit;
            }

            case 8: {
                CartGuestRequest cartGuestRequest2 = (CartGuestRequest) obj;
                cartGuestRequest2.getClass();

                // The loading dialog is dismissed before the recipients are scanned and the
                // navigation is dispatched.
                fragment.getLoadingDialog().dismiss();
                Iterable list3 = cartGuestRequest2.getSendRecipients();

                // The reason comes from the first recipient whose isOnUsSuspended is true. For
                // example, with recipients [ok, suspended R1, suspended R2], R1's reason is used.
                // A null list, no match, or a null reason all give the empty string.
                if (list3 != null) {
                    // First recipient whose on-us delivery is suspended
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        Object detail0 = it3.next();
                        SendRecipient type0 = (SendRecipient) detail0;
                        if (type0.isOnUsSuspended()) {
                            found = detail0;
                            break;
                        }
                    }

                    SendRecipient sendRecipient = (SendRecipient) found;
                    if (sendRecipient != null) {
                        onUsSuspendedReason = sendRecipient.getOnUsSuspendedReason();
                        if (onUsSuspendedReason == null) {
                            onUsSuspendedReason = str;
                        }
                    } else {
                        onUsSuspendedReason = str;
                    }
                } else {
                    onUsSuspendedReason = str;
                }
                CartItemRequest cartItemRequest0 = (CartItemRequest) fragment.getViewModel().cartItemRequest.d();
                CartItemRequest[] cartItemRequestArr2 = (CartItemRequest[]) fragment.getViewModel().cartItemRequests.d();
                SavedRecipientsDeliveryFragment fragment6 = fragment;
                // The navigation carries the reason, the view model's cart request and request
                // array, and the original guest request.
                NavigateToSuspendedRecipient navigateToSuspendedRecipient = new NavigateToSuspendedRecipient(onUsSuspendedReason, cartItemRequest0, cartItemRequestArr2, cartGuestRequest2);
                fragment6.dispatch(fragment6, navigateToSuspendedRecipient);
                unit = Unit.INSTANCE;
                return unit;
            }

            case 9: {
                ((Unit) obj).getClass();

                // Navigation back to the cart items uses the view model's current request values
                // as they stand at dispatch time.
                CartItemRequest cartItemRequest1 = (CartItemRequest) fragment.getViewModel().cartItemRequest.d();
                CartItemRequest[] cartItemRequestArr3 = (CartItemRequest[]) fragment.getViewModel().cartItemRequests.d();
                SavedRecipientsDeliveryFragment fragment4 = fragment;
                NavigateToCartItems navigateToCartItems = new NavigateToCartItems(cartItemRequest1, cartItemRequestArr3);
                fragment4.dispatch(fragment4, navigateToCartItems);
                unit = Unit.INSTANCE;
                return unit;
            }

            case 10: {
                ((Unit) obj).getClass();

                // This dialog is built like cases 0 and 16, but its key is null.
                String string2 = fragment.getString(2132084351);
                string2.getClass();
                fragment.dispatch(fragment, new ErrorDialogInfo(string2, fragment.getString(2132084350), fragment.getString(2132084345), null));
                unit = Unit.INSTANCE;
                return unit;
            }

            case 11: {
                GuestRecipient guestRecipient2 = (GuestRecipient) obj;
                guestRecipient2.getClass();

                SavedRecipientsDeliveryFragment fragment4 = fragment;
                // Passes the non-null recipient to the edit destination.
                NavigateToRecipientEdit navigateToRecipientEdit = new NavigateToRecipientEdit(guestRecipient2);
                fragment4.dispatch(fragment4, navigateToRecipientEdit);
                unit = Unit.INSTANCE;
                return unit;
            }

            case 12: {
                GuestRecipient guestRecipient3 = (GuestRecipient) obj;
                guestRecipient3.getClass();

                p13 liveData3 = fragment.getViewModel().mutableGuestRecipients;
                // Falls back to a new empty list when no value is held. Otherwise the held list
                // itself is appended to before the copy is published.
                List list4 = (List) liveData3.d();
                if (list4 == null) {
                    list4 = new ArrayList();
                }
                list4.add(guestRecipient3);
                // Keep only the first recipient for each id
                HashSet hashSet2 = new HashSet();
                ArrayList arrayList = new ArrayList();
                Iterator it4 = list4.iterator();

                while (it4.hasNext()) {
                    Object detail2 = it4.next();
                    GuestRecipient layoutParams2 = (GuestRecipient) detail2;
                    if (hashSet2.add(layoutParams2.getId())) {
                        arrayList.add(detail2);
                    }
                }

                // A fresh ArrayList copy is handed to i, not the list that was appended to.
                liveData3.i(new ArrayList(arrayList));
                unit = Unit.INSTANCE;
                return unit;
            }

            case 13: {
                GuestRecipient recipient = (GuestRecipient) obj;
                recipient.getClass();

                // Removal is left entirely to the view model.
                fragment.getViewModel().removeGuestRecipient(recipient);
                unit = Unit.INSTANCE;
                return unit;
            }

            case 14: {
                GuestRecipient recipient2 = (GuestRecipient) obj;
                recipient2.getClass();

                // The list that zs2.M builds from a one-element array holding only this recipient
                // is handed to mutableGuestRecipients.i. The current list is not read, unlike in
                // cases 6 and 12.
                List newArrayList = zs2.M(new GuestRecipient[]{recipient2});
                fragment.getViewModel().mutableGuestRecipients.i(newArrayList);
                unit = Unit.INSTANCE;
                return unit;
            }

            case 15: {
                // booleanValue() throws NullPointerException if a null Boolean is delivered.
                Boolean bool2 = (Boolean) obj;

                FragmentSavedRecipientsDeliveryBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String diskStatsCache;

                // true and false each select one of two message strings.
                if (bool2.booleanValue()) {
                    diskStatsCache = fragment.getString(2132084028);
                } else {
                    diskStatsCache = fragment.getString(2132084027);
                }
                ((TextView) binding.messageText).setText(diskStatsCache);
                return Unit.INSTANCE;
            }

            case 16: {
                ((Unit) obj).getClass();

                // Same dialog key as case 0, but with the title, message and button text that case
                // 10 uses.
                String string3 = fragment.getString(2132083415);
                string3.getClass();
                fragment.dispatch(fragment, new ErrorDialogInfo(string3, fragment.getString(2132083414), fragment.getString(2132084345), "invalid_recipient_address_key"));
                unit = Unit.INSTANCE;
                return unit;
            }

            default: {
                // Any action code outside 0–16 lands here and shows the invalid-address dialog
                // with a message of its own.
                unit = Unit.INSTANCE;
                ((Unit) obj).getClass();

                String string5 = fragment.getString(2132083413);
                string5.getClass();
                fragment.dispatch(fragment, new ErrorDialogInfo(string5, fragment.getString(2132083412), fragment.getString(2132084340), "invalid_recipient_address_key"));
                return unit;
            }
        }
    }
}
