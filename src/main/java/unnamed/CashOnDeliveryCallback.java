/*
 * Runs one of three handlers for CashOnDeliveryFragment, chosen by the kind given when the
 * callback is built. Kind 0 receives a Cart and copies its cash-on-delivery change amount into the
 * secondary edit text. Kind 1 receives an Integer and passes it to TextHelper.setErrorResource for
 * that same field. Any other kind receives a ResultState and drives the progress dialog, the error
 * toast and the return navigation. Each branch that reads fragment.binding fails through
 * Intrinsics while it is still null, so the callback must only run after the binding is set, and
 * every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.CashOnDeliveryFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

public final class CashOnDeliveryCallback implements FragmentAction {

    public final int                   kind;
    public final CashOnDeliveryFragment fragment;

    public CashOnDeliveryCallback(CashOnDeliveryFragment fragment, int kind) {
        this.kind              = kind;
        this.fragment          = fragment;
    }

    @Override
    public final Object invoke(Object responseRaw) {
        int        kind         = this.kind;
        Unit       unit         = Unit.INSTANCE;
        CashOnDeliveryFragment fragment = this.fragment;

        switch (kind) {
            case 0:
                Cart cart               = (Cart) responseRaw;
                PaymentInfo paymentInfo = cart.getPaymentInfo();
                // A null PaymentInfo or a null amount counts as 0.0, which leaves the field
                // untouched. Only a positive amount writes text; for example, 150.0 becomes
                // "150.0" through String.valueOf.
                Double changeForAmount  = 0.0;

                if (paymentInfo != null) {
                    Double amount = paymentInfo.getCodChangeForAmount();

                    if (amount != null) {
                        changeForAmount = amount;
                    }
                }

                if (changeForAmount > 0.0) {
                    CashOnDeliveryBinding binding   = fragment.binding;
                    String          text        = "";

                    if (binding == null) {
                        // This call throws; the throw null only tells the compiler that the branch
                        // ends here.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                        throw null;
                    }

                    ShakeysEditText editText    = (ShakeysEditText) binding.secondary;
                    // The amount is read from the cart a second time, and if that read yields null
                    // the field is set to an empty string.
                    PaymentInfo     paymentInfo2 = cart.getPaymentInfo();

                    if (paymentInfo2 != null) {
                        Double value = paymentInfo2.getCodChangeForAmount();

                        if (value != null) {
                            String string   = String.valueOf(value.doubleValue());

                            if (string != null) {
                                text = string;
                            }
                        }
                    }

                    editText.setText(text);
                }

                return unit;
            case 1:
                Integer id              = (Integer) responseRaw;
                CashOnDeliveryBinding binding2  = fragment.binding;

                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }

                ShakeysEditText editText2   = (ShakeysEditText) binding2.secondary;
                TextHelper.setErrorResource(id, editText2);

                return unit;
            default:
                ResultState resultState = (ResultState) responseRaw;
                resultState.getClass();

                // EmptyState3 only shows the progress dialog; every other state first dismisses
                // it.
                if (resultState.equals(EmptyState3.INSTANCE)) {
                    fragment.getProgressDialog().show();
                } else if (resultState instanceof PaymentStateUserUnlinked) {
                    fragment.getProgressDialog().dismiss();

                    CashOnDeliveryBinding binding3 = fragment.binding;

                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                        throw null;
                    }

                    ShakeysEditText editText3   = (ShakeysEditText) binding3.secondary;
                    FragmentActivity activity   = fragment.requireActivity();
                    activity.getClass();
                    AppUtils.hideSoftKeyboard(editText3, activity);

                    // The result is written into the previous entry's SavedStateHandle under
                    // "success_update_cart" before popping, because after the pop
                    // getPreviousBackStackEntry would name a different entry. A missing entry or
                    // handle skips the write, but the pop still happens.
                    androidx.navigation.NavBackStackEntry previousEntry = FragmentNavUtils.findNavController(fragment).getPreviousBackStackEntry();

                    if (previousEntry != null) {
                        androidx.lifecycle.SavedStateHandle handle = previousEntry.getSavedStateHandle();

                        if (handle != null) {
                            handle.set("success_update_cart", ((PaymentStateUserUnlinked) resultState).data);
                        }
                    }

                    NavController popBack = FragmentNavUtils.findNavController(fragment);

                    // NavHostController instances are popped through the New Relic NavigationController wrapper;
                    // any other controller calls g() directly.
                    if (!(popBack instanceof NavHostController)) {
                        popBack.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) popBack);
                    }
                } else {
                    fragment.getProgressDialog().dismiss();

                    // States other than ErrorState only dismiss the dialog; an ErrorState also
                    // shows its error as a toast, passing 0 as the last argument.
                    if (resultState instanceof ErrorState) {
                        Context ctx = fragment.requireContext();
                        TextHelper.showErrorToast(((ErrorState) resultState).error, ctx, 0);
                    }
                }

                return unit;
        }
    }
}
