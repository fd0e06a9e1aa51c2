/*
 * Handles clicks for many cart-screen controls with one listener class: the actionId fixed at
 * construction picks the branch that runs on each click. Branches that need the cart read it from
 * the fragment at click time. Apart from case 5, they do nothing while the cart is null; otherwise
 * they navigate with directions that carry the cart, or hand it to the view model. The other
 * branches pop the back stack, navigate with fixed action IDs, or open the recipients summary. No
 * state is kept between clicks beyond the two constructor fields.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import android.view.View;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Collection;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment;
import ph.ixrabex.shakeysapp.presentation.cart.CartViewModel;

public final class CartClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 each have their own case, and any other value
     * falls to the default, which opens the cart details.
     */
    public final int actionId;
    public final CartFragment fragment;

    public CartClickListener(CartFragment cartFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = cartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // The cart is fetched on every click rather than at construction, so each branch
                // acts on the current cart.
                Cart cart = this.fragment.getCart();
                if (cart == null) {
                    return;
                }
                CartFragment cartFragment = this.fragment;
                // The linked card is read from linkedCard's current value and passed along without
                // a null check.
                PayMayaLinkCard payMayaLinkCard = (PayMayaLinkCard) cartFragment.getViewModel().linkedCard.getValue();
                cartFragment.navigate(cartFragment, new SelectPaymentMethodArgs(cart, payMayaLinkCard));
                return;
            case 1:
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                // An NavHostController controller is popped through the instrumented popBackStack; any other
                // controller calls g(). Cases 2 and 6 repeat this.
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                return;
            case 2:
                NavController navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                if (!(navController2 instanceof NavHostController)) {
                    navController2.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController2);
                }
                return;
            case 3:
                Cart cart2 = this.fragment.getCart();
                if (cart2 == null) {
                    return;
                }
                CartViewModel viewModel = this.fragment.getViewModel();
                // Carts with vouchers go to voucherCheckoutEvent and all others go to
                // checkoutEvent. Each click posts a new EventWrapper around the cart.
                if (cart2.hasVouchers()) {
                    viewModel.voucherCheckoutEvent.setValue(new EventWrapper(cart2));
                } else {
                    viewModel.checkoutEvent.setValue(new EventWrapper(cart2));
                }
                return;
            case 4:
                Cart cart3 = this.fragment.getCart();
                if (cart3 == null) {
                    return;
                }
                CartFragment cartFragment2 = this.fragment;
                // The current user is read at click time and sent with the cart, without a null
                // check on the user.
                User user = (User) cartFragment2.getViewModel().currentUser.getValue();
                cartFragment2.navigate(cartFragment2, new CheckoutAction(cart3, user));
                return;
            case 5:
                Cart cart4 = this.fragment.getCart();
                // Unlike the other cart branches, a missing cart is not ignored: the view model's
                // getCart is called instead. A present cart is validated with false as the second
                // argument.
                if (cart4 != null) {
                    this.fragment.getViewModel().validateCheckout(cart4, false);
                    return;
                } else {
                    this.fragment.getViewModel().getCart();
                    return;
                }
            case 6:
                NavController navController3 = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                if (!(navController3 instanceof NavHostController)) {
                    navController3.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController3);
                }
                return;
            case 7:
                CartFragment cartFragment3 = this.fragment;
                // Navigates by a bare action resource ID with no arguments. Case 9 does the same
                // with a different ID.
                androidx.navigation.ActionOnlyNavDirections navAction = new androidx.navigation.ActionOnlyNavDirections(2131427424);
                cartFragment3.navigate(cartFragment3, navAction);
                return;
            case 8:
                this.fragment.navigate(this.fragment, new CartToVoucherNavigation());
                return;
            case 9:
                CartFragment cartFragment4 = this.fragment;
                androidx.navigation.ActionOnlyNavDirections navAction2 = new androidx.navigation.ActionOnlyNavDirections(2131427441);
                cartFragment4.navigate(cartFragment4, navAction2);
                return;
            case 10:
                ResultState resultState = (ResultState) this.fragment.getViewModel().getCartSendRecipients().getValue();
                // The summary opens only when the recipients state is a SuccessState. Any other
                // state, including null, shows a toast instead.
                if (resultState instanceof SuccessState) {
                    // The success data is treated as a collection and copied to an array, because
                    // the dialog directions take a SendRecipient array.
                    SendRecipient[] sendRecipientArr = (SendRecipient[]) ((Collection) ((SuccessState) resultState).data).toArray(new SendRecipient[0]);
                    CartFragment cartFragment5 = this.fragment;
                    cartFragment5.navigate(cartFragment5, new RecipientsSummaryDialogAction(sendRecipientArr));
                    return;
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.fragment.requireContext(), this.fragment.getString(2132083657), 0).show();
                return;
            case 11:
                Cart cart5 = this.fragment.getCart();
                if (cart5 == null) {
                    return;
                }
                CartFragment cartFragment6 = this.fragment;
                cartFragment6.navigate(cartFragment6, new CartSpecialInstructionsAction(cart5));
                return;
            case 12:
                Cart cart6 = this.fragment.getCart();
                if (cart6 == null) {
                    return;
                }
                CartFragment cartFragment7 = this.fragment;
                cartFragment7.navigate(cartFragment7, new ActionCartToChangeDeliveryDate(cart6));
                return;
            default:
                // Reached for any actionId outside 0 to 12. Like the other cart branches, it
                // ignores the click while the cart is null.
                Cart cart7 = this.fragment.getCart();
                if (cart7 == null) {
                    return;
                }
                CartFragment cartFragment8 = this.fragment;
                cartFragment8.navigate(cartFragment8, new CartDetailsAction(cart7));
                return;
        }
    }
}
