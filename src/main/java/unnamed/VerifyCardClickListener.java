/*
 * Click handler for the SuperCard verification screen, with kind selecting the button. Kind 0
 * submits the number and text field values to the view model. Kind 1 forwards the click to the
 * toolbar back button. Any other kind pops back if the flow started from the home SuperCard, and
 * otherwise navigates onward.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import androidx.navigation.NavController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysFormattedNumberEditText;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardViewModel;

public final class VerifyCardClickListener implements View.OnClickListener {
    public final int kind;
    public final VerifySuperCardFragment fragment;

    public VerifyCardClickListener(VerifySuperCardFragment verifySuperCardFragment, int i) {
        this.kind = i;
        this.fragment = verifySuperCardFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                VerifySuperCardFragment this$0 = this.fragment;
                VerifySuperCardViewModel viewModel = this$0.getViewModel();
                FragmentBenefitsBinding fragmentBenefitsBinding = this$0.binding;
                // Both binding reads require the view to be bound; a null binding throws
                // UninitializedPropertyAccessException naming binding.
                if (fragmentBenefitsBinding != null) {
                    String text = ((ShakeysFormattedNumberEditText) fragmentBenefitsBinding.numberField).getText();
                    FragmentBenefitsBinding fragmentBenefitsBinding2 = this$0.binding;
                    if (fragmentBenefitsBinding2 != null) {
                        // This listener always passes false as the third argument.
                        viewModel.onVerifyClicked(text, ((ShakeysEditText) fragmentBenefitsBinding2.textField).getText(), false);
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                VerifySuperCardFragment this$02 = this.fragment;
                // The click is forwarded through performClick, so whatever listener the back
                // button has runs; a null toolbar binding throws
                // UninitializedPropertyAccessException instead.
                ToolbarAccountBinding toolbarAccountBinding = this$02.toolbarAccountBinding;
                if (toolbarAccountBinding != null) {
                    ((ImageView) toolbarAccountBinding.backButton).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarAccountBinding");
                    throw null;
                }
            }
            default: {
                VerifySuperCardFragment this$03 = this.fragment;
                // Only Boolean TRUE counts; null or false takes the navigate branch.
                Object value = this$03.getViewModel().isFromHomeSuperCard.getValue();
                Boolean bool = Boolean.TRUE;
                if (Intrinsics.areEqual(value, bool)) {
                    NavController navController = FragmentNavUtils.findNavController(this$03);
                    if (!(navController instanceof NavController)) {
                        navController.popBackStack();
                        return;
                    } else {
                        // Pops through the NavigationController helper rather than calling
                        // popBackStack on the controller directly.
                        NavigationController.popBackStack((NavController) navController);
                        return;
                    }
                } else {
                    // When the flow did not start from the home SuperCard, it moves forward to the
                    // destination given by VerifySuperCardDirections.
                    this$03.navigate(this$03, new VerifySuperCardDirections());
                    return;
                }
            }
        }
    }
}
