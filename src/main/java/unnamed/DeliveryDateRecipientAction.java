/*
 * A Runnable bound to a delivery-date fragment and one SendRecipient; the int passed to the
 * constructor picks what run does. 0 deletes the recipient, 1 reports an address change and
 * navigates back, and any other value replaces the stored recipient with this one. The delete and
 * replace actions first send a fragment result. They then rebuild the recipient lists of both the
 * cart item request and the guest request held in the fragment's view model. Both requests are
 * then pushed back into their LiveData holders so that observers see the change. Recipients are
 * matched by recipient id, not by object identity.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateViewModel;

public final class DeliveryDateRecipientAction implements Runnable {
    /**
     * Selects the branch in run: 0 deletes, 1 changes the address, and every other value updates.
     */
    public final int action;
    public final SelectDeliveryDateFragment fragment;
    public final SendRecipient recipient;

    public DeliveryDateRecipientAction(SelectDeliveryDateFragment selectDeliveryDateFragment, SendRecipient sendRecipient, int i) {
        action = i;
        this.fragment = selectDeliveryDateFragment;
        this.recipient = sendRecipient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0: {
                // Remove the recipient from both the item request and the guest request
                FragmentNavUtils.sendResult(fragment, "delete_send_recipient", null);
                SelectDeliveryDateViewModel viewModel = fragment.getViewModel();
                androidx.lifecycle.MutableLiveData guestRequestState = viewModel.cartGuestRequest;
                androidx.lifecycle.MutableLiveData itemRequestState = viewModel.cartItemRequest;
                CartItemRequest itemRequest = (CartItemRequest) itemRequestState.getValue();
                // Both requests must be present; if either LiveData holds null, neither list is
                // touched.
                if (itemRequest != null) {
                    CartGuestRequest guestRequest = (CartGuestRequest) guestRequestState.getValue();
                    if (guestRequest != null) {
                        List<SendRecipient> sendRecipients = itemRequest.getSendRecipients();
                        ArrayList<SendRecipient> remainingItemRecipients;
                        // A null recipient list stays null rather than becoming an empty list.
                        if (sendRecipients != null) {
                            remainingItemRecipients = new ArrayList<>();
                            for (SendRecipient sendRecipient : sendRecipients) {
                                // Every entry with a matching id is dropped, duplicates included;
                                // for ids [1, 2, 1], deleting id 1 leaves [2].
                                if (sendRecipient.getRecipientId() != recipient.getRecipientId()) {
                                    remainingItemRecipients.add(sendRecipient);
                                }
                            }
                        } else {
                            remainingItemRecipients = null;
                        }
                        // A new list replaces the old one, so the list previously returned by the
                        // getter is not changed in place.
                        itemRequest.setSendRecipients(remainingItemRecipients);
                        List<SendRecipient> guestRecipients = guestRequest.getSendRecipients();
                        ArrayList<SendRecipient> remainingGuestRecipients = null;
                        if (guestRecipients != null) {
                            remainingGuestRecipients = new ArrayList<>();
                            for (SendRecipient sendRecipient : guestRecipients) {
                                if (sendRecipient.getRecipientId() != recipient.getRecipientId()) {
                                    remainingGuestRecipients.add(sendRecipient);
                                }
                            }
                        }
                        guestRequest.setSendRecipients(remainingGuestRecipients);
                        // The same request objects are set again to notify observers; LiveData
                        // requires setValue on the main thread, and the item request is published
                        // before the guest request.
                        itemRequestState.setValue(itemRequest);
                        guestRequestState.setValue(guestRequest);
                    }
                }
                return;
            }
            case 1: {
                // Report the address change and go back to the previous screen
                CartGuestRequest guestRequest = (CartGuestRequest) fragment.getViewModel().cartGuestRequest.getValue();
                // A null guest request, or isSingleSas being null or false, takes the else branch;
                // only Boolean.TRUE sends the result without the recipient.
                if (guestRequest != null ? kotlin.jvm.internal.Intrinsics.areEqual(guestRequest.isSingleSas(), Boolean.TRUE) : false) {
                    FragmentNavUtils.sendResult(fragment, "change_recipient_address", null);
                } else {
                    // In every other case the edited recipient itself is delivered as the result
                    // value.
                    FragmentNavUtils.setResultWithValue(fragment, "change_recipient_address", recipient);
                }
                androidx.navigation.NavController navController = FragmentNavUtils.findNavController(fragment);
                // A NavHostController is popped through the New Relic navigation wrapper; any
                // other controller is popped directly.
                if (navController instanceof androidx.navigation.NavHostController) {
                    NavigationController.popBackStack((androidx.navigation.NavHostController) navController);
                } else {
                    navController.popBackStack();
                }
                return;
            }
            default: {
                // Replace the recipient with the same id in both the item request and the guest request
                FragmentNavUtils.sendResult(fragment, "update_send_recipient", null);
                SelectDeliveryDateViewModel viewModel = fragment.getViewModel();
                androidx.lifecycle.MutableLiveData guestRequestState = viewModel.cartGuestRequest;
                androidx.lifecycle.MutableLiveData itemRequestState = viewModel.cartItemRequest;
                CartItemRequest itemRequest = (CartItemRequest) itemRequestState.getValue();
                if (itemRequest != null) {
                    CartGuestRequest guestRequest = (CartGuestRequest) guestRequestState.getValue();
                    if (guestRequest != null) {
                        List<SendRecipient> sendRecipients = itemRequest.getSendRecipients();
                        ArrayList<SendRecipient> updatedItemRecipients;
                        if (sendRecipients != null) {
                            // The capacity is the list's size, or 10 when the size cannot be read,
                            // so the new list usually needs no resizing.
                            updatedItemRecipients = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sendRecipients, 10));
                            for (SendRecipient sendRecipient : sendRecipients) {
                                // Each entry with the same id is swapped for this recipient,
                                // keeping length and order; with [A id 1, B id 2] and a recipient
                                // of id 2 the result is [A, recipient]. If no id matches, the
                                // content is unchanged.
                                if (sendRecipient.getRecipientId() == recipient.getRecipientId()) {
                                    sendRecipient = recipient;
                                }
                                updatedItemRecipients.add(sendRecipient);
                            }
                        } else {
                            updatedItemRecipients = null;
                        }
                        // A fresh list is installed here too, so the original list object is never
                        // modified.
                        itemRequest.setSendRecipients(updatedItemRecipients);
                        List<SendRecipient> guestRecipients = guestRequest.getSendRecipients();
                        ArrayList<SendRecipient> updatedGuestRecipients = null;
                        if (guestRecipients != null) {
                            updatedGuestRecipients = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(guestRecipients, 10));
                            for (SendRecipient sendRecipient : guestRecipients) {
                                if (sendRecipient.getRecipientId() == recipient.getRecipientId()) {
                                    sendRecipient = recipient;
                                }
                                updatedGuestRecipients.add(sendRecipient);
                            }
                        }
                        guestRequest.setSendRecipients(updatedGuestRecipients);
                        // Both requests are posted again, item request first, so observers pick up
                        // the replaced recipients.
                        itemRequestState.setValue(itemRequest);
                        guestRequestState.setValue(guestRequest);
                    }
                }
                return;
            }
        }
    }
}
