/*
 * Routes one callback to three payment-screen actions chosen by kind, and casts target to the type
 * each branch expects. Kind 0 takes a status string and updates a LinkCardStatusFragment's views,
 * either completing on "success" or switching layouts on "failed". Kind 1 ignores its argument and
 * returns the result of running a LinkCardsViewModel block through Preconditions2.withContext. Any
 * other kind passes the argument on to a PaymentOptionPickHandler for a
 * SelectPaymentMethodFragment. If kind is paired with a target of the wrong type, the call fails
 * with a ClassCastException.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;

import unnamed.PaymayaCheckoutAction;
import unnamed.Preconditions2;
import unnamed.NetworkMonitor;
import unnamed.CashOnDeliveryAction;
import unnamed.CoroutineLauncher;
import unnamed.ContentBinding;
import unnamed.ActivityBinding;
import unnamed.CartItemBinding;
import androidx.lifecycle.ViewModelKt;
import unnamed.FragmentAction;
import unnamed.Loading;
import unnamed.BirthDateResult;
import unnamed.ViewModelExceptionHandler2;

public final class PaymentMethodHandler implements FragmentAction {
    /**
     * Fixed at construction: 0 and 1 select their own cases, and every other value falls to the
     * default delegation.
     */
    public final int kind;
    /**
     * Must be a LinkCardStatusFragment for kind 0, a LinkCardsViewModel for kind 1 and a
     * SelectPaymentMethodFragment for anything else.
     */
    public final Object target;

    public PaymentMethodHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                LinkCardStatusFragment linkCardStatusFragment = (LinkCardStatusFragment) obj2;
                String status = (String) obj;
                ContentBinding statusBinding = linkCardStatusFragment.binding;
                // A null binding means the fragment's views are not set up, so every path that
                // finds it null ends in UninitializedPropertyAccessException before touching
                // views.
                if (statusBinding != null) {
                    ((ConstraintLayout) statusBinding.thirdView).setVisibility(0);
                    // thirdView has already been made visible, since 0 is View.VISIBLE. A status
                    // other than these two strings changes nothing else and still returns Unit.
                    if (Intrinsics.areEqual(status, "success")) {
                        ContentBinding successBinding = linkCardStatusFragment.binding;
                        if (successBinding != null) {
                            ((TextView) ((NetworkMonitor) successBinding.fourthView).thirdView).setText(linkCardStatusFragment.getString(2132083730));
                            // The status text is set from a string resource first, then the
                            // showCompletedView$1 block is started through
                            // CoroutineLauncher.launch instead of running inline.
                            LinkCardStatusFragment$showCompletedView$1 linkCardStatusFragment$showCompletedView$1 = new LinkCardStatusFragment$showCompletedView$1(linkCardStatusFragment, null);
                            CoroutineLauncher.launch(androidx.lifecycle.c.c(linkCardStatusFragment.getLifecycle()), null, null, linkCardStatusFragment$showCompletedView$1, 3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(status, "failed")) {
                        ContentBinding failedBinding = linkCardStatusFragment.binding;
                        if (failedBinding != null) {
                            // On failure, 8 is View.GONE: this hides statusView's secondView,
                            // calls a() on its animation view, hides the firstView binding's root
                            // and shows the secondView binding's root.
                            NetworkMonitor statusView = (NetworkMonitor) failedBinding.fourthView;
                            ((ConstraintLayout) statusView.secondView).setVisibility(8);
                            ((LottieAnimationView) statusView.firstView).a();
                            ((ConstraintLayout) ((CartItemBinding) failedBinding.firstView).rootView).setVisibility(8);
                            ((ConstraintLayout) ((ActivityBinding) failedBinding.secondView).rootView).setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // The argument is unused; the new linkCards$1$1 block goes to withContext, and
            // whatever that returns becomes this call's result.
            case 1:
                LinkCardsViewModel linkCardsViewModel = (LinkCardsViewModel) obj2;
                LinkCardsViewModel$linkCards$1$1 linkCardsViewModel$linkCards$1$1 = new LinkCardsViewModel$linkCards$1$1(linkCardsViewModel, null);
                return Preconditions2.withContext(EmptyCoroutineContext.M, linkCardsViewModel$linkCards$1$1);
            default:
                // A new PaymentOptionPickHandler is built on every call and receives the same
                // argument.
                return new PaymentOptionPickHandler((SelectPaymentMethodFragment) obj2).invoke(obj);
        }
    }
}
