/*
 * Handles observed values for the card-entry fragment, and mode chooses the action. Mode 0 sets
 * the card-number field's end icon from the detected payment network. Modes 1 to 3 show error
 * resources on three input fields. Mode 4 drives the loading dialog and navigation from a request
 * result. Any other mode hands a success result back to the previous screen and pops the back
 * stack. Every mode returns Unit, and the modes that update fields need the fragment's view
 * binding to exist.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import ph.ixrabex.shakeysapp.R;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.constants.PaymentProcessingNetwork;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.AddDebitOrCreditCardFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysFormattedNumberEditText;

public final class AddCardFragmentObserver implements FragmentAction {

    public final int mode;
    public final AddDebitOrCreditCardFragment fragment;

    public AddCardFragmentObserver(AddDebitOrCreditCardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AddDebitOrCreditCardFragment addDebitOrCreditCardFragment = this.fragment;
        switch (this.mode) {
            case 0:
                PaymentProcessingNetwork paymentProcessingNetwork = (PaymentProcessingNetwork) obj;
                // A null network maps to -1; otherwise the shared switch map turns the enum
                // ordinal into a small case index.
                int i = paymentProcessingNetwork == null ? -1 : PaymentNetworkSwitchMap.$SwitchMap$ph$ixrabex$shakeysapp$constants$PaymentProcessingNetwork[paymentProcessingNetwork.ordinal()];
                // Indexes 1, 2 and 3 each pick a network logo drawable; every other index,
                // including -1, falls back to ic_no_payment_network.
                int iconRes = i != 1 ? i != 2 ? i != 3 ? R.drawable.ic_no_payment_network : R.drawable.ic_mastercard : R.drawable.ic_visa : R.drawable.ic_maya_colored_logo;
                // Binding is null when no view exists. In that case throwUninitializedPropertyAccessException gets the field
                // name and the method ends by throwing.
                CardFormBinding cardFormBinding = addDebitOrCreditCardFragment.binding;
                if (cardFormBinding != null) {
                    ShakeysFormattedNumberEditText shakeysFormattedNumberEditText = (ShakeysFormattedNumberEditText) cardFormBinding.cardNumberInput;
                    Resources resources = addDebitOrCreditCardFragment.getResources();
                    Context context = addDebitOrCreditCardFragment.getContext();
                    // Without a context, the drawable is loaded with a null theme instead of
                    // failing.
                    Resources.Theme theme = context != null ? context.getTheme() : null;
                    shakeysFormattedNumberEditText.setEndIconDrawable(resources.getDrawable(iconRes, theme));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // The Integer is unboxed for setErrorRes, so a null value throws NullPointerException.
            case 1:
                Integer num = (Integer) obj;
                CardFormBinding cardFormBinding2 = addDebitOrCreditCardFragment.binding;
                if (cardFormBinding2 != null) {
                    ((ShakeysFormattedNumberEditText) cardFormBinding2.cardNumberInput).setErrorRes(num.intValue());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Works like mode 1 but targets the numberInput field.
            case 2:
                Integer num2 = (Integer) obj;
                CardFormBinding cardFormBinding3 = addDebitOrCreditCardFragment.binding;
                if (cardFormBinding3 != null) {
                    ((ShakeysFormattedNumberEditText) cardFormBinding3.numberInput).setErrorRes(num2.intValue());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Passes the boxed Integer straight to TextHelper, which leaves null handling to that
            // helper.
            case 3:
                Integer num3 = (Integer) obj;
                CardFormBinding cardFormBinding4 = addDebitOrCreditCardFragment.binding;
                if (cardFormBinding4 != null) {
                    TextHelper.setErrorResource(num3, (ShakeysEditText) cardFormBinding4.textInput);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                ResultState resultState = (ResultState) obj;
                // Loading is recognised by equality with the singleton, while success and error
                // are recognised by type.
                if (resultState.equals(LoadingState.INSTANCE)) {
                    addDebitOrCreditCardFragment.getLoadingDialog().show();
                } else if (resultState instanceof SuccessState) {
                    addDebitOrCreditCardFragment.getLoadingDialog().dismiss();
                    // The success payload is treated as a URL string: it is logged and then handed
                    // to the navigation action once the dialog has closed.
                    String str = (String) ((SuccessState) resultState).data;
                    LogInstrumentation.d("mayaurl", str);
                    addDebitOrCreditCardFragment.navigate(addDebitOrCreditCardFragment, new OpenMayaUrlAction(str));
                } else {
                    // Any state that is neither loading nor success closes the dialog; only an
                    // ErrorState also shows a toast.
                    addDebitOrCreditCardFragment.getLoadingDialog().dismiss();
                    if (resultState instanceof ErrorState) {
                        TextHelper.showErrorToast(((ErrorState) resultState).error, addDebitOrCreditCardFragment.requireContext(), 0);
                    }
                }
                return unit;
            default:
                // Only Boolean.TRUE triggers the hand-back; false or null leaves the screen in
                // place.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    // The success key is published twice, as a fragment result and as a flag in
                    // the previous back-stack entry's saved state, so listeners of either kind see
                    // it.
                    FragmentNavUtils.setFragmentResult(addDebitOrCreditCardFragment, "success_add_debit_credit_card", null);
                    NavBackStackEntry previousEntry = FragmentNavUtils.findNavController(addDebitOrCreditCardFragment).getPreviousBackStackEntry();
                    if (previousEntry != null) {
                        SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                        if (savedState != null) {
                            savedState.set("success_add_debit_credit_card", Boolean.TRUE);
                        }
                    }
                    // A "status" string from this fragment's saved state is copied to the previous
                    // entry only when both the string and that entry exist.
                    MutableLiveData statusData = FragmentNavUtils.getSavedStateLiveData(addDebitOrCreditCardFragment, "status");
                    if (statusData != null) {
                        String str2 = (String) statusData.getValue();
                        if (str2 != null) {
                            NavBackStackEntry previousEntry2 = FragmentNavUtils.findNavController(addDebitOrCreditCardFragment).getPreviousBackStackEntry();
                            if (previousEntry2 != null) {
                                SavedStateHandle savedState2 = previousEntry2.getSavedStateHandle();
                                if (savedState2 != null) {
                                    savedState2.set("status", str2);
                                }
                            }
                        }
                    }
                    // Popping comes last because the results are written through
                    // getPreviousBackStackEntry, which must still refer to the screen being
                    // returned to.
                    NavController navController = FragmentNavUtils.findNavController(addDebitOrCreditCardFragment);
                    // NavHostController controllers are popped through the instrumented wrapper; all other
                    // controllers are popped directly.
                    if (navController instanceof NavHostController) {
                        NavigationController.popBackStack((NavHostController) navController);
                    } else {
                        navController.popBackStack();
                    }
                }
                return unit;
        }
    }
}
