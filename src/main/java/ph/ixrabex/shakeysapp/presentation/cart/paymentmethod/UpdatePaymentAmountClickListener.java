/*
 * Submits a cash-on-delivery payment amount. It parses the entered text and validates it. If the
 * amount passes, it marks paymentState as loading and launches updatePaymentMethodAmount with the
 * current cart. Any exception from that coroutine is posted back as an ErrorState event.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

import unnamed.BirthDateResult;
import unnamed.CashOnDeliveryViewModel;
import kotlin.text.StringsKt;
import unnamed.CashOnDeliveryBinding;
import unnamed.ErrorState;
import unnamed.EventWrapper;
import unnamed.LoadingState;
import androidx.lifecycle.ViewModelKt;

public final class UpdatePaymentAmountClickListener implements View.OnClickListener {
    public final CashOnDeliveryFragment fragment;

    public UpdatePaymentAmountClickListener(CashOnDeliveryFragment cashOnDeliveryFragment) {
        this.fragment = cashOnDeliveryFragment;
    }

    @Override
    public final void onClick(View view) {
        CashOnDeliveryFragment fragment2 = this.fragment;
        CashOnDeliveryViewModel viewModel = fragment2.getViewModel();
        CashOnDeliveryBinding binding = fragment2.binding;
        if (binding != null) {
            // Empty or unparsable text becomes 0.0; for example "abc" gives 0.0, and that value
            // still goes through validateAmount.
            double d = 0.0d;
            Double paymentAmount = StringsKt.toDoubleOrNull(((ShakeysEditText) binding.thirdView).getText());
            if (paymentAmount != null) {
                d = paymentAmount.doubleValue();
            }
            boolean validateAmount = viewModel.validateAmount(d);
            if (validateAmount) {
                Cart value = (Cart) viewModel.cartState.getValue();
                // Once the amount is valid, a missing cart throws NullPointerException before
                // loading is set.
                Objects.requireNonNull(value);
                Cart cart = value;
                viewModel.paymentState.setValue(new EventWrapper(LoadingState.INSTANCE));
                // Copied into a local so the coroutine lambda captures a fixed value.
                double amount = d;
                // The handler uses postValue because it may run off the main thread.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, e) -> { viewModel.paymentState.postValue(new EventWrapper(new ErrorState(e))); return kotlin.Unit.INSTANCE; }), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> CashOnDeliveryViewModelUpdatePaymentMethodKt.updatePaymentMethodAmount(viewModel, cart, amount, c$));
                return;
            }
            return;
        }
        // Reached when the fragment's binding is null; it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
