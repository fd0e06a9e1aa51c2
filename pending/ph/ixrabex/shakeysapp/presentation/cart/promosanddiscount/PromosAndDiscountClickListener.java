/*
 * Handles taps for two screens, chosen by actionId: action 0 acts on a DiscountFragment, and any
 * other value passes the tap to a SuperCardPointsSaveListener for a SuperCardPointsFragment. For
 * action 0, the view model's error value picks the work. A senior citizen card or a PWD card saves
 * the two inputs of the matching card form. Any other value, including null, clears the discount.
 * Each path first hands a loading StateEvent to mutableTotal, then launches in the view model's
 * scope with a DiscountErrorHandler whose number (2, 1 or 0) differs per path.
 */
package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

import unnamed.ActivityBinding;
import unnamed.BaseFragment;
import unnamed.CoroutineLauncher;
import unnamed.DiscountCardBinding;
import unnamed.DiscountErrorHandler;
import unnamed.Loading;
import unnamed.RuntimeChecks;
import unnamed.StateEvent;
import unnamed.StringBuilderUtils;
import unnamed.SuperCardViewModel;
import unnamed.ViewModelErrorHandler;
import androidx.lifecycle.ViewModelKt;

public final class PromosAndDiscountClickListener implements View.OnClickListener {
    public final int actionId;
    public final BaseFragment fragment;

    /**
     * The fragment must match actionId, or the casts in onClick throw ClassCastException: pass a
     * DiscountFragment with 0, and a SuperCardPointsFragment with any other id.
     */
    public PromosAndDiscountClickListener(BaseFragment baseFragment, int i) {
        this.actionId = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Loading loading = Loading.INSTANCE;
        int i = this.actionId;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                DiscountFragment discountFragment = (DiscountFragment) baseFragment;
                // The error value serves as the card type key here; null skips both card branches
                // and falls through to the clear path.
                String str = (String) discountFragment.getViewModel().error.d();
                if (str != null) {
                    // The hash check only narrows the candidate and equals confirms it, so a
                    // different string that shares a hash still reaches the clear path.
                    int hashCode = str.hashCode();
                    if (hashCode != -1181286702) {
                        if (hashCode == -628366538 && str.equals("senior_citizen_card")) {
                            DiscountViewModel viewModel2 = discountFragment.getViewModel();
                            ActivityBinding activityBinding = discountFragment.binding;
                            if (activityBinding == null) {
                                RuntimeChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // The senior form is read from secondView, while the PWD branch reads
                            // firstView; swapping them would save the other card's fields.
                            String obj = StringBuilderUtils.textOf((ShakeysEditText) ((DiscountCardBinding) activityBinding.secondView).form.firstInput);
                            ActivityBinding activityBinding2 = discountFragment.binding;
                            if (activityBinding2 == null) {
                                RuntimeChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // The second input is trimmed with Kotlin's trim, while the first is
                            // taken through textOf.
                            String obj2 = kotlin.text.StringsKt.trim((CharSequence) ((ShakeysEditText) ((DiscountCardBinding) activityBinding2.secondView).form.secondInput).getText()).toString();
                            // The loading event is handed over before the launch, so observers see
                            // it before saveSenior can produce a result.
                            viewModel2.mutableTotal.i(new StateEvent(loading));
                            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), new DiscountErrorHandler(viewModel2, 2), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> DiscountViewModelSaveSeniorKt.saveSenior(viewModel2, obj, obj2, c$));
                            return;
                        }
                    } else if (str.equals("pwd_card")) {
                        DiscountViewModel viewModel3 = discountFragment.getViewModel();
                        ActivityBinding activityBinding3 = discountFragment.binding;
                        if (activityBinding3 == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String obj3 = StringBuilderUtils.textOf((ShakeysEditText) ((DiscountCardBinding) activityBinding3.firstView).form.firstInput);
                        ActivityBinding activityBinding4 = discountFragment.binding;
                        if (activityBinding4 == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String obj4 = kotlin.text.StringsKt.trim((CharSequence) ((ShakeysEditText) ((DiscountCardBinding) activityBinding4.firstView).form.secondInput).getText()).toString();
                        viewModel3.mutableTotal.i(new StateEvent(loading));
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), new DiscountErrorHandler(viewModel3, 1), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> DiscountViewModelSavePwdKt.savePwd(viewModel3, obj3, obj4, c$));
                        return;
                    }
                }
                // Reached for a null, unmatched or colliding error value, so the discount is
                // cleared instead of saved.
                DiscountViewModel viewModel4 = discountFragment.getViewModel();
                viewModel4.mutableTotal.i(new StateEvent(loading));
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), new DiscountErrorHandler(viewModel4, 0), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> DiscountViewModelClearDiscountKt.clearDiscount(viewModel4, c$));
                return;
            default:
                // The card points screen's save: SuperCardPointsSaveListener (built).
                new SuperCardPointsSaveListener((SuperCardPointsFragment) baseFragment).onClick(view);
                return;
        }
    }
}
