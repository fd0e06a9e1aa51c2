/*
 * Saves special instructions text from a dialog and picks the target from the view model's saved
 * state: the cart if one is saved, otherwise the cart item, otherwise the text is only sent out as
 * a navigation event.
 */
package ph.ixrabex.shakeysapp.presentation.cart.specialinstructions;

import android.view.View;
import android.widget.EditText;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

import unnamed.CartDetailViewModel;
import unnamed.SpecialInstructionsBinding;
import unnamed.ErrorHandler;
import unnamed.LoadingState;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

public final class SpecialInstructionsClickListener implements View.OnClickListener {
    public final SpecialInstructionsDialogFragment fragment;

    public SpecialInstructionsClickListener(SpecialInstructionsDialogFragment specialInstructionsDialogFragment) {
        this.fragment = specialInstructionsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpecialInstructionsDialogFragment instructionsFragment = this.fragment;
        CartDetailViewModel viewModel = instructionsFragment.getViewModel();
        SpecialInstructionsBinding contentBinding = instructionsFragment.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The text is taken without trimming, so an empty field passes an empty string to
        // whichever path runs.
        String obj = ((EditText) contentBinding.inputField).getText().toString();
        SavedStateHandle savedStateHandle = viewModel.savedStateHandle;
        Cart cart = (Cart) savedStateHandle.get("cart");
        CartItem cartItem = (CartItem) savedStateHandle.get("cart_item");
        LoadingState loading = LoadingState.INSTANCE;
        // The cart check comes first, so when both cart and cart_item are saved, only the cart's
        // instruction is updated.
        if (cart != null) {
            // Each path signals loading on its own event stream and uses its own ErrorHandler
            // variant: 1 for the cart and 0 for the item.
            viewModel.getProductInstructionEvents().setValue(loading);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ErrorHandler(viewModel, 1), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> UpdateCartSpecialInstructionKt.updateCartSpecialInstruction(viewModel, obj, c$));
            return;
        }
        if (cartItem != null) {
            viewModel.getToastEvents().setValue(loading);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ErrorHandler(viewModel, 0), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> UpdateCartItemProductInstructionKt.updateCartItemProductInstruction(viewModel, obj, c$));
            return;
        }
        // With neither key saved, no request is made; the text goes back through navigation events
        // and no loading state is set.
        viewModel.getNavigationEvents().setValue(obj);
    }
}
