/*
 * Removes the senior citizen or PWD discount from the current cart when its control is clicked.
 */
package ph.ixrabex.shakeysapp.presentation.cart;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;

import unnamed.ViewModelCallback;
import androidx.lifecycle.ViewModelKt;
import unnamed.LoadingState;
import unnamed.BirthDateResult;

public final class SeniorPwdDiscountClickListener implements View.OnClickListener {
    public final CartFragment fragment;

    public SeniorPwdDiscountClickListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(View view) {
        CartFragment cartFragment = this.fragment;
        Cart cart = cartFragment.getCart();
        // With no cart loaded, the click does nothing.
        if (cart != null) {
            CartViewModel viewModel = cartFragment.getViewModel();
            // A loading value goes to removeDiscountEvent before the coroutine starts, so
            // observers can show progress while the removal runs in the view model's scope.
            viewModel.removeDiscountEvent.setValue(new BirthDateResult(LoadingState.INSTANCE));
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ViewModelCallback(viewModel, 5), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.cart.CartViewModelRemoveSeniorOrPwdDiscountKt.removeSeniorOrPwdDiscount(viewModel, cart, cont$));
        }
    }
}
