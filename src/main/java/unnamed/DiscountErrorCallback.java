package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.cart.error.DiscountOrVoucherErrorDialogFragment;

public final class DiscountErrorCallback implements FragmentAction {
  public final int kind;
  public final DiscountOrVoucherErrorDialogFragment fragment;

  public DiscountErrorCallback(DiscountOrVoucherErrorDialogFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
  /**
   * kind 0 sets the message from obj, which must be a String. kind 1 navigates, and any other kind
   * pops the back stack. Every path returns Unit.INSTANCE.
   */
  @Override public Object invoke(Object obj) {
    String text;
    Unit unit = Unit.INSTANCE;
    switch(kind) {
      case 0: {
        text = (String) obj;
        DiscountOrVoucherErrorDialogFragment orVoucherErrorDialogFragment = fragment;
        ErrorDialogBinding errorDialogBinding = orVoucherErrorDialogFragment.binding;
        if (errorDialogBinding != null) {
          errorDialogBinding.message.setText(text);
          return unit;
        };
        // This runs only when binding is null. If throwUninitializedPropertyAccessException returns, throw null raises a
        // NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      case 1: {
        DiscountOrVoucherErrorDialogFragment orVoucherErrorDialogFragment2 = fragment;
        int actionId = 2131427475;
        FragmentNavUtils.findNavController(orVoucherErrorDialogFragment2).navigate(actionId);
        return unit;
      }
      default: {
        DiscountOrVoucherErrorDialogFragment orVoucherErrorDialogFragment3 = fragment;
        NavController navController2 = FragmentNavUtils.findNavController(orVoucherErrorDialogFragment3);
        // NavHostController controllers are popped through NavigationController.popBackStack. All others are
        // handled by calling g directly.
        if (navController2 instanceof NavHostController) {
          NavigationController.popBackStack((NavHostController) navController2);
        } else {
          navController2.popBackStack();
        };
        return unit;
      }
    }
  }
}
