/*
 * Single FragmentAction whose caseIndex, fixed at construction, picks how invoke treats its
 * argument for a SelectPaymentMethodFragment. Case 0 takes a payment-method list ResultState and
 * switches between the shimmer placeholder and the adapter's items. Case 1 takes a cart-update
 * ResultState, drives the loading dialog, and on success hands the data back and pops the screen.
 * Every other index takes a Cart, copies it and the current entry's "paymaya_link_card" into the
 * previous back stack entry, then pops. The fragment's binding and paymentMethodAdapter must
 * already be initialised, otherwise Kotlin's uninitialized-property exception is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.SelectPaymentMethodBinding;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.SelectPaymentMethodFragment;

public final class SelectPaymentMethodObserver implements FragmentAction {

    public final SelectPaymentMethodFragment fragment;
    /**
     * 0 and 1 pick the two ResultState branches; any other value makes invoke cast its argument to
     * Cart.
     */
    public final int caseIndex;

    public SelectPaymentMethodObserver(SelectPaymentMethodFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object holder) {
        SelectPaymentMethodFragment fragment = this.fragment;

        final EmptyState3 state = EmptyState3.INSTANCE;
        // Stays null when the current entry or its saved state yields nothing, and that null is
        // then written to the previous entry.
        PayMayaLinkCard card = null;
        final kotlin.Unit result1 = kotlin.Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                // LoadingState and EmptyState3 both count as still loading and lead to the shimmer
                // branch.
                if (!Intrinsics.areEqual((ResultState) holder, LoadingState.INSTANCE)
                        && !Intrinsics.areEqual((ResultState) holder, state)) {
                    // PaymentStateUserUnlinked and SuccessState are handled the same way, with
                    // their data cast to List for the adapter.
                    if (holder instanceof PaymentStateUserUnlinked) {
                        fragment.hideShimmer();
                        BenefitsAdapter paymentMethodAdapter = fragment.paymentMethodAdapter;

                        if (paymentMethodAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentMethodAdapter");
                            throw null;
                        }
                        paymentMethodAdapter.setItems((List) ((PaymentStateUserUnlinked) holder).data);
                    } else if (holder instanceof SuccessState) {
                        fragment.hideShimmer();
                        BenefitsAdapter paymentMethodAdapter = fragment.paymentMethodAdapter;
                        if (paymentMethodAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentMethodAdapter");
                            throw null;
                        }
                        paymentMethodAdapter.setItems((List) ((SuccessState) holder).data);
                    } else if (holder instanceof EmptyError) {
                        fragment.hideShimmer();
                        TextHelper.showErrorToast(((EmptyError) holder).throwable, fragment.requireContext(), 1);
                    }
                } else {
                    // Binding is re-read and re-checked before each of three steps: start the
                    // shimmer, make it VISIBLE (0), and make the list INVISIBLE (4), which keeps
                    // its layout space.
                    SelectPaymentMethodBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) binding.tertiary).startShimmer();
                    SelectPaymentMethodBinding shimmerBinding = fragment.binding;
                    if (shimmerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) shimmerBinding.tertiary).setVisibility(0);
                    SelectPaymentMethodBinding listBinding = fragment.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) listBinding.secondary).setVisibility(4);
                }
                break;
            case 1:
                // A null argument throws NullPointerException here, before any dialog is touched.
                final ResultState result = (ResultState) holder;
                // null check
                result.getClass();
                // In this branch EmptyState3 signals an update in progress, so the dialog is shown
                // rather than treated as a result.
                if (result.equals(state)) {
                    fragment.loadingDialog().show();
                } else if (result instanceof PaymentStateUserUnlinked) {
                    fragment.loadingDialog().dismiss();
                    FragmentNavUtils.putResult(fragment, "success_update_cart",
                            ((PaymentStateUserUnlinked) result).data);
                    NavController navController = FragmentNavUtils.navController(fragment);
                    // A NavHostController pops through New Relic's NavigationController. Any other
                    // controller pops directly.
                    if (!(navController instanceof NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                } else {
                    // Every other state closes the dialog, but only an ErrorState also shows a
                    // toast.
                    fragment.loadingDialog().dismiss();
                    if (result instanceof ErrorState) {
                        TextHelper.showErrorToast(((ErrorState) result).error, fragment.requireContext(), 0);
                    }
                }
                break;
            default:
                // A null Cart skips all writes and navigation, and invoke just returns Unit.
                Cart cart = (Cart) holder;
                if (cart != null) {
                    NavBackStackEntry currentEntry = FragmentNavUtils.navController(fragment).getCurrentBackStackEntry();
                    if (currentEntry != null) {
                        SavedStateHandle currentState = currentEntry.getSavedStateHandle();
                        if (currentState != null) {
                            card = (PayMayaLinkCard) currentState.get("paymaya_link_card");
                        }
                    }

                    // Previous entries are looked up before popBackStack, because after popping
                    // the "previous" entry would point to a different screen.
                    NavBackStackEntry backStackEntry = FragmentNavUtils.navController(fragment).getPreviousBackStackEntry();
                    if (backStackEntry != null) {
                        SavedStateHandle cardState = backStackEntry.getSavedStateHandle();
                        if (cardState != null) {
                            cardState.set("paymaya_link_card", card);
                        }
                    }

                    // Looked up again but gives the same entry as above, so the card and the cart
                    // land in the same saved state.
                    NavBackStackEntry previousEntry = FragmentNavUtils.navController(fragment).getPreviousBackStackEntry();
                    if (previousEntry != null) {
                        SavedStateHandle cartState = previousEntry.getSavedStateHandle();
                        if (cartState != null) {
                            cartState.set("success_update_cart", cart);
                        }
                    }

                    // Pops in the same way as case 1, routing a NavHostController through
                    // NavigationController.
                    NavController navController = FragmentNavUtils.navController(fragment);
                    if (!(navController instanceof NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                }
        }
        // Every case returns kotlin.Unit.INSTANCE.
        return result1;
    }
}
