/*
 * One callback class serves several observers of the update-mobile-number screen, with kind
 * choosing the branch. Depending on the branch, it navigates away, updates the fragment's view
 * model or binding, or reacts to idle, loading, success and error results. Every branch that
 * returns gives Unit. Branches that use the binding throw an uninitialized-property error when it
 * has not been set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;
import ph.ixrabex.shakeysapp.presentation.profile.UpdateMobileNumberFragment;

public final class MobileNumberUpdateObserver implements FragmentAction {
    /**
     * Fixed for each instance: 0 to 7 select the numbered cases, and any other value handles the
     * result that leads to OTP verification.
     */
    public final int kind;
    public final UpdateMobileNumberFragment fragment;

    public MobileNumberUpdateObserver(UpdateMobileNumberFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UpdateMobileNumberFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ((String) obj).getClass();
                fragment.navigateTo(fragment, new ActionOnlyNavDirections(2131427757));
                return unit;
            case 1:
                CountryCode countryCode = (CountryCode) obj;
                // A null code is ignored.
                if (countryCode != null) {
                    fragment.getViewModel().getCountryCode().postValue(countryCode);
                }
                return unit;
            case 2:
                // Only TRUE acts; false and null do nothing. The follow-up task runs 200 ms later
                // on the current thread's looper, which must exist or requireNonNull throws.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DelayedFragmentTask(fragment, 6), 200L);
                }
                return unit;
            case 3:
                // Anything but TRUE is ignored. On TRUE, the screen leaves a
                // success_update_profile result with a null value and then pops itself.
                if (!Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    return unit;
                }
                String noteKey = "success_update_profile";
                FragmentNavUtils.setResult(fragment, noteKey, null);
                NavController baseController = FragmentNavUtils.findNavController(fragment);
                // A NavHostController is popped through the instrumented call, any other
                // controller directly. Both leave this screen.
                if (baseController instanceof NavHostController) {
                    NavHostController navController = (NavHostController) baseController;
                    NavigationController.popBackStack(navController);
                    return unit;
                }
                baseController.popBackStack();
                return unit;
            case 4:
                ResultState resultState = (ResultState) obj;
                // Idle results and any other states are ignored. Success and the unlinked state
                // are handled alike: bind the user, store the mobile number, with null stored as
                // empty, and recompute whether submit is enabled.
                if (!Intrinsics.areEqual(resultState, IdleState.INSTANCE)) {
                    if (resultState instanceof SuccessState) {
                        SuccessState successState = (SuccessState) resultState;
                        User user = (User) successState.data;
                        fragment.bindUser(user);
                        OtpConfirmViewModel viewModel = fragment.getViewModel();
                        String mobile = user.getMobile();
                        if (mobile == null) {
                            mobile = "";
                        }
                        viewModel.getSentPhoneNumber().setValue(mobile);
                        viewModel.updateSubmitEnabled();
                    } else if (resultState instanceof PaymentStateUserUnlinked) {
                        PaymentStateUserUnlinked paymentStateUserUnlinked = (PaymentStateUserUnlinked) resultState;
                        User user2 = (User) paymentStateUserUnlinked.data;
                        fragment.bindUser(user2);
                        OtpConfirmViewModel viewModel2 = fragment.getViewModel();
                        String mobile2 = user2.getMobile();
                        if (mobile2 == null) {
                            mobile2 = "";
                        }
                        viewModel2.getSentPhoneNumber().setValue(mobile2);
                        viewModel2.updateSubmitEnabled();
                    }
                }
                return unit;
            case 5:
                CountryCode countryCode2 = (CountryCode) obj;
                FragmentUpdateMobileNumberBinding fragmentBinding = fragment.binding;
                // Sets the number field's prefix to the country code's formatted form.
                if (fragmentBinding != null) {
                    ((ShakeysMobileNumber) fragmentBinding.number).setPrefixText(countryCode2.getFormattedCode());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                Integer num = (Integer) obj;
                FragmentUpdateMobileNumberBinding fragmentBinding2 = fragment.binding;
                // Shows the given error resource on the number field; a null Integer is rejected
                // by getClass first.
                if (fragmentBinding2 != null) {
                    ShakeysMobileNumber shakeysMobileNumber = (ShakeysMobileNumber) fragmentBinding2.number;
                    num.getClass();
                    shakeysMobileNumber.setErrorRes(num);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                Boolean bool = (Boolean) obj;
                FragmentUpdateMobileNumberBinding fragmentBinding3 = fragment.binding;
                // Enables or disables the button; a null Boolean is rejected by getClass first.
                if (fragmentBinding3 != null) {
                    Button button = (Button) fragmentBinding3.button;
                    bool.getClass();
                    button.setEnabled(bool.booleanValue());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ResultState resultState2 = (ResultState) obj;
                resultState2.getClass();
                // Loading shows the dialog, while success and error both dismiss it first.
                if (resultState2.equals(LoadingState.INSTANCE)) {
                    fragment.getLoadingDialog().show();
                } else if (resultState2 instanceof SuccessState) {
                    fragment.getLoadingDialog().dismiss();
                    String string = (String) ((SuccessState) resultState2).data;
                    String value = (String) fragment.getViewModel().getScreenTracker().getValue();
                    // The last four characters of the returned number go along with the number and
                    // the screen tracker value; for 09171234567 that is 4567.
                    String substring = string.substring(string.length() - 4, string.length());
                    fragment.navigateTo(fragment, new OtpVerificationDirections(value, string, substring));
                } else if (resultState2 instanceof ErrorState) {
                    fragment.getLoadingDialog().dismiss();
                    Context requireContext = fragment.requireContext();
                    // Errors are shown in a toast from the fragment's context.
                    TextHelper.showErrorToast(((ErrorState) resultState2).error, requireContext, 0);
                }
                return unit;
        }
    }
}
