/*
 * Single callback type whose type code picks one of three reactions for a SuperCardPointsFragment:
 * showing the user's points, prefilling the paid amount from the cart, or driving the loading
 * dialog and navigation from a submit result. Each branch casts its argument to the type it
 * expects and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import kotlin.Unit;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.SuperCardPointsFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

public final class SuperCardPointsCallback implements FragmentAction {
    public final int type;
    public final SuperCardPointsFragment fragment;

    public SuperCardPointsCallback(SuperCardPointsFragment superCardPointsFragment, int i) {
        this.type = i;
        this.fragment = superCardPointsFragment;
    }

    // 0: shows the user's points, 1: fills in the paid amount, otherwise: reacts to the submit state
    @Override // unnamed.FragmentAction
    public final Object invoke(Object obj) {
        SuperCardPointsFragment superCardPointsFragment = this.fragment;
        switch (this.type) {
            case 0:
                User user = (User) obj;
                // Points default to 0 when there is no user or no points value, and the cast
                // truncates toward zero, so 12.9 shows as 12.
                int iDoubleValue = 0;
                if (user != null) {
                    Double superCardPoints = user.getSuperCardPoints();
                    iDoubleValue = superCardPoints != null ? (int) superCardPoints.doubleValue() : 0;
                }
                TextView textView = (TextView) superCardPointsFragment.binding.third;
                String strValueOf = String.valueOf(iDoubleValue);
                // The number is highlighted in a colour, inserted into a string resource, and the
                // result is parsed from HTML into styled text.
                textView.setText(CommonUtils.htmlToSpanned(superCardPointsFragment.getString(2132083716, CommonUtils.highlightText(strValueOf, "#C21110"))));
                return Unit.INSTANCE;
            case 1:
                Cart cart = (Cart) obj;
                // The amount field is filled only when the cart already pays with points;
                // otherwise the field is left untouched.
                if (cart.hasPayWithSuperCardPoints()) {
                    ((ShakeysEditText) superCardPointsFragment.binding.second).getEditText().setText(String.valueOf(cart.getSupercardAmount()));
                }
                return Unit.INSTANCE;
            default:
                ResultState resultState = (ResultState) obj;
                resultState.getClass();
                // EmptyState3 is treated as in progress and shows the loading dialog.
                boolean zEquals = resultState.equals(EmptyState3.INSTANCE);
                Unit unit = Unit.INSTANCE;
                if (zEquals) {
                    superCardPointsFragment.getLoadingDialog().show();
                } else if (resultState.equals(CloseEvent.INSTANCE)) {
                    superCardPointsFragment.getLoadingDialog().dismiss();
                    // The refresh_cart result is set before popping, so the previous screen can
                    // read it once it is back on top.
                    FragmentNavUtils.setResult(superCardPointsFragment, "refresh_cart", Boolean.TRUE);
                    NavController navController = FragmentNavUtils.findNavController(superCardPointsFragment);
                    // Host controllers are popped through the instrumented NavigationController
                    // helper, and any other controller pops directly.
                    if (!(navController instanceof NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                } else {
                    superCardPointsFragment.getLoadingDialog().dismiss();
                    // Every other state hides the dialog, and only EmptyError also shows a toast
                    // built from its throwable.
                    if (resultState instanceof EmptyError) {
                        Context contextRequireContext = superCardPointsFragment.requireContext();
                        TextHelper.showErrorToast(((EmptyError) resultState).throwable, contextRequireContext, 0);
                    }
                }
                return unit;
        }
    }
}
