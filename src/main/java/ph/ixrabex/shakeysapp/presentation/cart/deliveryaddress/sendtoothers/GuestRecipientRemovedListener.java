/*
 * Removes a saved recipient when its remove option is chosen: it takes the recipient at the given
 * adapter position, drops it from the adapter's data, then passes it to the view model's
 * removeGuestRecipient and removedGuestRecipient in that order.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient;

import unnamed.RecipientAdapter;
import unnamed.OptionListener;

public final class GuestRecipientRemovedListener implements OptionListener {

    public final SavedRecipientsDeliveryFragment fragment;

    public GuestRecipientRemovedListener(SavedRecipientsDeliveryFragment savedRecipientsDeliveryFragment) {
        this.fragment = savedRecipientsDeliveryFragment;
    }

    @Override
    public final void onRemove(int i) {
        SavedRecipientsDeliveryFragment savedRecipientsDeliveryFragment = this.fragment;
        SavedRecipientsDeliveryViewModel viewModel = savedRecipientsDeliveryFragment.getViewModel();
        RecipientAdapter adapter = savedRecipientsDeliveryFragment.recipientLocationAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recipientLocationAdapter");
            throw null;
        }
        // The recipient is fetched before removal because removal is done by object, not by
        // position; i must be a valid position in the adapter data.
        GuestRecipient guestRecipient = adapter.getData().get(i);
        adapter.getData().remove(guestRecipient);
        // Forces a NullPointerException for a null entry before the view model receives it.
        guestRecipient.getClass();
        viewModel.removeGuestRecipient(guestRecipient);
        viewModel.removedGuestRecipient(guestRecipient);
    }
}
