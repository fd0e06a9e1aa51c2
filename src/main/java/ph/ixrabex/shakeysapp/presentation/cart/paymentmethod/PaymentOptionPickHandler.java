/*
 * Routes a payment option picked on the payment method screen. If the view model's cart is not
 * loaded, it shows a toast and does nothing else. Otherwise it branches on the option code: "cod"
 * opens cash on delivery with the cart, "paymaya" opens card linking with the cart and the current
 * linked-card state, and any other code is saved as the cart's payment method by a coroutine in
 * the view model's scope.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.widget.Toast;

import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;

import unnamed.ActionCartToLinkCards;
import unnamed.CartToCashOnDeliveryAction;
import unnamed.EmptyState3;
import unnamed.EventWrapper;
import androidx.lifecycle.ViewModelKt;
import unnamed.FragmentAction;

/**
 * A payment option picked on the payment method screen, cut from PaymentMethodHandler (its
 * default kind).
 */
public final class PaymentOptionPickHandler implements FragmentAction {
    public final SelectPaymentMethodFragment target;

    public PaymentOptionPickHandler(SelectPaymentMethodFragment fragment) {
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
                SelectPaymentMethodFragment selectPaymentMethodFragment = this.target;
                PaymentOption paymentOption = (PaymentOption) obj;
                if (selectPaymentMethodFragment.getViewModel().cartState.getValue() == null) {
                    Toast.makeText(selectPaymentMethodFragment.requireContext(), selectPaymentMethodFragment.getString(2132083657), 0).show();
                } else {
                    String code = paymentOption.getCode();
                    // Intrinsics.areEqual accepts null, so an option with a null code falls
                    // through to the save branch.
                    if (Intrinsics.areEqual(code, "cod")) {
                        Cart cart = (Cart) selectPaymentMethodFragment.getViewModel().cartState.getValue();
                        Objects.requireNonNull(cart);
                        selectPaymentMethodFragment.navigate(selectPaymentMethodFragment, new CartToCashOnDeliveryAction(cart));
                    } else if (Intrinsics.areEqual(code, "paymaya")) {
                        Cart cart2 = (Cart) selectPaymentMethodFragment.getViewModel().cartState.getValue();
                        Objects.requireNonNull(cart2);
                        // The linked-card state is passed as it is, so it may be null.
                        selectPaymentMethodFragment.navigate(selectPaymentMethodFragment, new ActionCartToLinkCards(cart2, (PayMayaLinkCard) selectPaymentMethodFragment.getViewModel().paymayaLinkCardState.getValue()));
                    } else {
                        Cart cart3 = (Cart) selectPaymentMethodFragment.getViewModel().cartState.getValue();
                        Objects.requireNonNull(cart3);
                        SelectPaymentMethodViewModel viewModel = selectPaymentMethodFragment.getViewModel();
                        Cart cart4 = cart3;
                        // The pending event is posted before the launch, so observers see it
                        // before updatePaymentMethod posts the saved cart or an ErrorState on the
                        // same LiveData.
                        viewModel.cardSelectionScope.setValue(new EventWrapper(EmptyState3.INSTANCE));
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> SelectPaymentMethodPartsKt.updatePaymentMethod(viewModel, cart4, paymentOption, c$));
                    }
                }
                // Unit is returned because FragmentAction's invoke returns an Object.
                return unit;
    }
}
