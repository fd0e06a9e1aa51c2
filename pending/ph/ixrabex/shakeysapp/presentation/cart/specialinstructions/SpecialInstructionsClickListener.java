package ph.ixrabex.shakeysapp.presentation.cart.specialinstructions;

import android.view.View;
import android.widget.EditText;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

import unnamed.CartDetailViewModel;
import unnamed.ContentBinding;
import unnamed.CoroutineLauncher;
import unnamed.InstructionErrorHandler;
import unnamed.Loading;
import unnamed.RuntimeChecks;
import unnamed.StateArguments;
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
        ContentBinding contentBinding = instructionsFragment.binding;
        if (contentBinding == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        String obj = ((EditText) contentBinding.inputField).getText().toString();
        StateArguments savedStateHandle = viewModel.savedStateHandle;
        // Saved-state arguments decide the target. When both are present the cart wins, because it
        // is checked first.
        Cart cart = (Cart) savedStateHandle.get("cart");
        CartItem cartItem = (CartItem) savedStateHandle.get("cart_item");
        Loading loading = Loading.INSTANCE;
        if (cart != null) {
            viewModel.productInstructionEvents.i(loading);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new InstructionErrorHandler(viewModel, 1), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> UpdateCartSpecialInstructionKt.updateCartSpecialInstruction(viewModel, obj, c$));
            return;
        }
        // Item-level updates report loading on toastEvents, not on productInstructionEvents.
        if (cartItem != null) {
            viewModel.toastEvents.i(loading);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new InstructionErrorHandler(viewModel, 0), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> UpdateCartItemProductInstructionKt.updateCartItemProductInstruction(viewModel, obj, c$));
            return;
        }
        // With neither a cart nor an item, nothing is saved; the text is handed back through
        // navigationEvents.
        viewModel.navigationEvents.i(obj);
    }
}
