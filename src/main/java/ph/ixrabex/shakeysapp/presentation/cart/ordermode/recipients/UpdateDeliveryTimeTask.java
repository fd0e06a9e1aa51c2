/*
 * Runs a delivery-time change for the recipient screen. With a non-null time, it navigates with
 * the "change_delivery_time" key, and only if a cart exists does it set a loading state and update
 * the delivery time and recipient. A null time does nothing at all.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime;

import unnamed.BirthDateResult;
import unnamed.LoadingState;
import unnamed.FragmentNavUtils;

public final class UpdateDeliveryTimeTask implements Runnable {
    public final StoreAvailableTime time;
    public final ManageRecipientFragment fragment;

    public UpdateDeliveryTimeTask(StoreAvailableTime storeAvailableTime, ManageRecipientFragment manageRecipientFragment) {
        this.time = storeAvailableTime;
        this.fragment = manageRecipientFragment;
    }

    @Override
    public final void run() {
        StoreAvailableTime time2 = this.time;
        if (time2 != null) {
            ManageRecipientFragment fragment = this.fragment;
            // Navigation happens before the cart check, so it runs even when there is no cart to
            // update.
            FragmentNavUtils.navigate(fragment, "change_delivery_time", null);
            ManageRecipientViewModel viewModel = fragment.getViewModel();
            Cart cart = (Cart) viewModel.cartLiveState.getValue();
            if (cart != null) {
                // Loading is published before the update call so the screen reflects it first.
                viewModel.errorState.setValue(new BirthDateResult(LoadingState.INSTANCE));
                viewModel.updateDeliveryTimeAndRecipient(cart, time2);
            }
        }
    }
}
