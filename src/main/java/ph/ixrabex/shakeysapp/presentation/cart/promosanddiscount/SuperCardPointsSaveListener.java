package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

import androidx.lifecycle.ViewModelKt;
import unnamed.CheckoutViewModel;
import unnamed.EmptyState3;
import unnamed.EventWrapper;
import unnamed.ViewModelErrorHandler;

/**
 * The card points screen's save (PromosAndDiscountClickListener's default case, moved here): an
 * amount up to the user's points is saved on the cart; a larger one is refused on the field.
 */
public final class SuperCardPointsSaveListener implements View.OnClickListener {
    public final SuperCardPointsFragment fragment;

    public SuperCardPointsSaveListener(SuperCardPointsFragment superCardPointsFragment) {
        this.fragment = superCardPointsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SuperCardPointsFragment superCardFragment = this.fragment;
        User user = (User) superCardFragment.getViewModel().getUserState().getValue();
        Double points;
        double superCardPoints;
        // A missing user or missing points count as a balance of 0, so any positive amount
        // is rejected.
        if (user != null && (points = user.getSuperCardPoints()) != null) {
            superCardPoints = points;
        } else {
            superCardPoints = 0.0d;
        }
        // Empty or non-numeric text is refused on the field, like an amount over the balance.
        double parseDouble;
        try {
            parseDouble = Double.parseDouble(((ShakeysEditText) superCardFragment.binding.second).getText());
        } catch (NumberFormatException e) {
            ((ShakeysEditText) superCardFragment.binding.second).setErrorMessage("Invalid amount. Please try another one.");
            return;
        }
        // An amount equal to the balance is allowed; for example, 150.0 against 150.0
        // points passes.
        if (parseDouble <= superCardPoints) {
            CheckoutViewModel viewModel = superCardFragment.getViewModel();
            Cart cart = (Cart) viewModel.getCartState().getValue();
            // the cart has to be loaded already
            cart.getClass();
            viewModel.getPendingState().setValue(new EventWrapper(EmptyState3.INSTANCE));
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new ViewModelErrorHandler(viewModel), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> SuperCardPointsViewModelSaveSuperCardAmountKt.saveSuperCardAmount(viewModel, cart, parseDouble, c$));
            return;
        }
        ((ShakeysEditText) superCardFragment.binding.second).setErrorMessage("Invalid amount. Please try another one.");
    }
}
