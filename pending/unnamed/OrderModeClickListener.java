/*
 * One click listener class serves several controls of a ChangeOrderModeFragment, and the integer
 * given at construction picks its action. With 0 it navigates using a CartDirections built from
 * the view model's current cart, or shows a short toast when no cart is loaded. With 1 it reads
 * the mode picked in orderModeAdapter and posts the cart to one of two view model events. Any
 * other value calls returnWithResult on the fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.ordermode.OrderMode;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeFragment;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeViewModel;

public final /* synthetic */ class OrderModeClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ChangeOrderModeFragment f$0;

    public /* synthetic */ OrderModeClickListener(ChangeOrderModeFragment changeOrderModeFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = changeOrderModeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        ChangeOrderModeFragment this_initListeners = this.f$0;
        // Only 0 and 1 have their own branch, so an id such as 2 falls through to the default
        // branch.
        switch (i) {
            case 0: {
                Cart cart = (Cart) this_initListeners.getViewModel()._cart.d();
                if (cart != null) {
                    this_initListeners.navigate(this_initListeners, new CartDirections(cart));
                } else {
                    Toast.makeText(this_initListeners.requireContext(), this_initListeners.getString(2132083657), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
                ChangeOrderModeViewModel viewModel = this_initListeners.getViewModel();
                CardPickerState cardPickerState = this_initListeners.orderModeAdapter;
                // orderModeAdapter must be assigned before this button is clicked, or the click
                // throws instead of acting.
                if (cardPickerState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderModeAdapter");
                    throw null;
                }
                OrderMode orderMode = (OrderMode) cardPickerState.selected;
                // If no mode is selected, or no cart is loaded, the click does nothing.
                if (orderMode != null) {
                    Cart cart = (Cart) viewModel._cart.d();
                    if (cart == null) {
                        return;
                    }
                    // Picking the cart's current mode again finishes with that mode. A different
                    // code is first written into the cart as a temporary new mode, and observers
                    // receive that changed cart.
                    if (Intrinsics.areEqual(cart.getOrderMode(), orderMode.getCode())) {
                        viewModel._finalOrderMode.i(new EventWrapper(cart));
                        return;
                    } else {
                        cart.setTempNewOrderMode(orderMode.getCode());
                        viewModel._changeOrderModeResult.i(new EventWrapper(cart));
                        return;
                    }
                }
                return;
            default:
                this_initListeners.returnWithResult();
                return;
        }
    }
}
