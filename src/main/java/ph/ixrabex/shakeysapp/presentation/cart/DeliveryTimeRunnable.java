/*
 * Applies a delivery time the user picked to the cart and starts the request that saves that time
 * and creates the order. run logs the change, posts a loading value to deliveryTimeEvent, turns
 * off deliver-now on the cart, stores the reformatted date-time, and then launches the update in
 * the view model's scope.
 */
package ph.ixrabex.shakeysapp.presentation.cart;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime;

import unnamed.DateFormatter;
import unnamed.ViewModelCallback;
import androidx.lifecycle.ViewModelKt;
import unnamed.FragmentNavUtils;
import unnamed.LoadingState;
import unnamed.EventWrapper;

public final class DeliveryTimeRunnable implements Runnable {
    public final StoreAvailableTime time;
    public final CartFragment fragment;

    public DeliveryTimeRunnable(StoreAvailableTime storeAvailableTime, CartFragment cartFragment) {
        this.time = storeAvailableTime;
        this.fragment = cartFragment;
    }

    @Override
    public final void run() {
        StoreAvailableTime storeAvailableTime = this.time;
        // A null time does nothing at all, not even the log call.
        if (storeAvailableTime != null) {
            CartFragment cartFragment = this.fragment;
            // The log call runs before the cart check, so it is recorded even when no cart is
            // loaded.
            FragmentNavUtils.logEvent(cartFragment, "change_delivery_time", null);
            Cart cart = cartFragment.getCart();
            if (cart != null) {
                CartViewModel viewModel = cartFragment.getViewModel();
                viewModel.deliveryTimeEvent.setValue(new EventWrapper(LoadingState.INSTANCE));
                cart.setDeliveryNow(false);
                String dateTime = storeAvailableTime.getDateTime();
                // Converts the 12-hour form with an AM/PM marker into a 24-hour form with a
                // literal T and seconds, e.g. 01:30 PM becomes 13:30:00 after the date; a null
                // date-time clears the delivery date.
                cart.setDeliveryDate(dateTime != null ? DateFormatter.reformat(dateTime, "yyyy-MM-dd hh:mm a", "yyyy-MM-dd'T'HH:mm:ss") : null);
                // The cart is changed in place before the launch, so the coroutine sends the new
                // time.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ViewModelCallback(viewModel, 9), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.cart.CartViewModelUpdateTimeAndCreateOrderKt.updateTimeAndCreateOrder(viewModel, cart, cont$));
            }
        }
    }
}
