/*
 * One callback type for several values observed by the special-instructions dialog, with kind
 * picking the value. Kinds 0 to 2 copy an instruction from a cart, a cart item or a plain string
 * into the input field. Kinds 3 and 4 react to update results: the EmptyState3 singleton disables
 * submit. A PaymentStateUserUnlinked state publishes its data as a fragment result and closes the
 * dialog. Any other state re-enables submit and shows a toast for errors. Every other kind
 * publishes the string as a result and closes. Each branch returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import android.content.Context;
import android.widget.EditText;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.presentation.cart.specialinstructions.SpecialInstructionsDialogFragment;

// kind selects which value of the dialog fragment is being observed
public final class SpecialInstructionsObserver implements FragmentAction {
    public final int kind;
    public final SpecialInstructionsDialogFragment fragment;

    public SpecialInstructionsObserver(SpecialInstructionsDialogFragment specialInstructionsDialogFragment, int i) {
        this.kind = i;
        this.fragment = specialInstructionsDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        EmptyState3 emptyState = EmptyState3.INSTANCE;
        Unit unit = Unit.INSTANCE;
        final SpecialInstructionsDialogFragment specialInstructionsDialogFragment = this.fragment;
        switch (i) {
            case 0: {
                Cart cart = (Cart) obj;
                // getClass() throws NullPointerException on a null value before the binding is
                // touched.
                cart.getClass();
                SpecialInstructionsBinding binding = specialInstructionsDialogFragment.binding;
                // binding must be set before kinds 0 to 2 fire. Otherwise an
                // uninitialized-property exception is thrown and the text is left unchanged.
                if (binding != null) {
                    ((EditText) binding.inputView).setText(cart.getSpecialInstruction());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                CartItem cartItem = (CartItem) obj;
                cartItem.getClass();
                SpecialInstructionsBinding binding = specialInstructionsDialogFragment.binding;
                if (binding != null) {
                    ((EditText) binding.inputView).setText(cartItem.getProductInstruction());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                String str = (String) obj;
                str.getClass();
                SpecialInstructionsBinding binding = specialInstructionsDialogFragment.binding;
                if (binding != null) {
                    ((EditText) binding.inputView).setText(str);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                // The cast requires a ResultState for kinds 3 and 4, and the EmptyState3 check
                // runs first. The else branch re-enables submit for every remaining state, and
                // only ErrorState adds a toast, so other states just restore the button.
                if (Intrinsics.areEqual((ResultState) obj, emptyState)) {
                    specialInstructionsDialogFragment.disableSubmitButton();
                } else if (obj instanceof PaymentStateUserUnlinked) {
                    specialInstructionsDialogFragment.enableSubmitButton();
                    // The result is set before navigating away, so the listener under this key
                    // receives the data when the dialog leaves the back stack.
                    FragmentNavUtils.setFragmentResult(specialInstructionsDialogFragment, "success_update_cart", ((PaymentStateUserUnlinked) obj).data);
                    NavController navController = FragmentNavUtils.findNavController(specialInstructionsDialogFragment);
                    // NavHostController controllers are popped through the instrumentation wrapper, and any
                    // other controller navigates up.
                    if (navController instanceof NavHostController) {
                        NavigationController.popBackStack((NavHostController) navController);
                    } else {
                        navController.navigateUp();
                    }
                } else {
                    specialInstructionsDialogFragment.enableSubmitButton();
                    if (obj instanceof ErrorState) {
                        Context context = specialInstructionsDialogFragment.requireContext();
                        TextHelper.showErrorToast(((ErrorState) obj).error, context, 0);
                    }
                }
                return unit;
            }
            case 4: {
                // Identical to kind 3 except for the result key, which marks a cart-item update
                // instead of a cart update.
                if (Intrinsics.areEqual((ResultState) obj, emptyState)) {
                    specialInstructionsDialogFragment.disableSubmitButton();
                } else if (obj instanceof PaymentStateUserUnlinked) {
                    specialInstructionsDialogFragment.enableSubmitButton();
                    FragmentNavUtils.setFragmentResult(specialInstructionsDialogFragment, "success_update_cart_item", ((PaymentStateUserUnlinked) obj).data);
                    NavController navController = FragmentNavUtils.findNavController(specialInstructionsDialogFragment);
                    if (navController instanceof NavHostController) {
                        NavigationController.popBackStack((NavHostController) navController);
                    } else {
                        navController.navigateUp();
                    }
                } else {
                    specialInstructionsDialogFragment.enableSubmitButton();
                    if (obj instanceof ErrorState) {
                        Context context = specialInstructionsDialogFragment.requireContext();
                        TextHelper.showErrorToast(((ErrorState) obj).error, context, 0);
                    }
                }
                return unit;
            }
            default: {
                // No null check or button state change here; the value is cast to String and sent
                // under its key before the dialog closes the same way as in kinds 3 and 4.
                FragmentNavUtils.setFragmentResult(specialInstructionsDialogFragment, "success_update_product_instructions", (String) obj);
                NavController navController = FragmentNavUtils.findNavController(specialInstructionsDialogFragment);
                if (navController instanceof NavHostController) {
                    NavigationController.popBackStack((NavHostController) navController);
                } else {
                    navController.navigateUp();
                }
                return unit;
            }
        }
    }
}
