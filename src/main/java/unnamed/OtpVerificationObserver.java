/*
 * Updates OtpEmailVerificationFragment's views from observed values, choosing a handler by branch.
 * Branch 0 shows a masked email, and branch 1 reflects the state of a resend request. Branch 2
 * runs the back handler, and branch 3 shows or clears an error message given as a string resource.
 * Any other branch handles the OTP verification result. Every branch returns Unit. Each getClass
 * call on a binding throws NullPointerException if the fragment's binding is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.mukeshsolanki.OtpView;

import ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationFragment;

public final class OtpVerificationObserver implements FragmentAction {
    /**
     * Fixed at construction, and it decides what type invoke casts its value to.
     */
    public final int branch;

    public final OtpEmailVerificationFragment fragment;

    public OtpVerificationObserver(OtpEmailVerificationFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int branch = this.branch;
        LoadingState loading = LoadingState.INSTANCE;
        String empty = "";
        Unit unit = Unit.INSTANCE;
        OtpEmailVerificationFragment fragment = this.fragment;
        switch (branch) {
            case 0:
                {
                    Object[] formatArgs = new Object[1];
                    String email = (String) value;
                    FragmentOtpEmailVerificationBinding binding = fragment.binding;
                    binding.getClass();
                    TextView subtitleView = (TextView) binding.emailText;
                    email.getClass();
                    // The email is masked before it is formatted into a string resource.
                    formatArgs[0] = SuperCardsScreen.maskEmail(email);
                    subtitleView.setText(fragment.getString(2132083936, formatArgs));
                    return unit;
                }
            case 1:
                {
                    ResultState result = (ResultState) value;
                    // While loading, the resend button is disabled and shows a different label.
                    if (Intrinsics.areEqual(result, loading)) {
                        FragmentOtpEmailVerificationBinding binding = fragment.binding;
                        binding.getClass();
                        ((Button) binding.resendButton).setEnabled(false);
                        FragmentOtpEmailVerificationBinding binding2 = fragment.binding;
                        binding2.getClass();
                        ((Button) binding2.resendButton).setText(fragment.getString(2132083437));
                    } else if (Intrinsics.areEqual(result, CloseEvent.INSTANCE)) {
                        // A close event re-enables the resend button.
                        fragment.enableResendButton();
                    } else if (result instanceof ErrorState) {
                        // An error re-enables the button and shows a toast built from the error.
                        fragment.enableResendButton();
                        Context context = fragment.requireContext();
                        TextHelper.showErrorToast(((ErrorState) result).error, context, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    ((Unit) value).getClass();
                    fragment.onBackPressedHandler.start();
                    return unit;
                }
            case 3:
                {
                    int intValue = (Integer) value;
                    FragmentOtpEmailVerificationBinding binding = fragment.binding;
                    // -1 means no error, so the error text is hidden and cleared. Any other value
                    // is shown as a string resource id.
                    if (intValue != -1) {
                        binding.getClass();
                        ((TextView) binding.errorText).setVisibility(0);
                        FragmentOtpEmailVerificationBinding binding2 = fragment.binding;
                        binding2.getClass();
                        ((TextView) binding2.errorText).setText(fragment.getString(intValue));
                    } else {
                        binding.getClass();
                        ((TextView) binding.errorText).setVisibility(8);
                        FragmentOtpEmailVerificationBinding binding2 = fragment.binding;
                        binding2.getClass();
                        ((TextView) binding2.errorText).setText("");
                    }
                    return unit;
                }
            default:
                {
                    ResultState result = (ResultState) value;
                    result.getClass();
                    // The same loading handling as branch 1, but for the verification result.
                    if (result.equals(loading)) {
                        FragmentOtpEmailVerificationBinding binding = fragment.binding;
                        binding.getClass();
                        ((Button) binding.resendButton).setEnabled(false);
                        FragmentOtpEmailVerificationBinding binding2 = fragment.binding;
                        binding2.getClass();
                        ((Button) binding2.resendButton).setText(fragment.getString(2132083437));
                    } else if (result instanceof SuccessState) {
                        FragmentOtpEmailVerificationBinding binding = fragment.binding;
                        binding.getClass();
                        ((OtpView) binding.otpView).setText("");
                        fragment.enableResendButton();
                        String otpConfirm = (String) ((SuccessState) result).data;
                        String email = (String) fragment.getViewModel().getEmailState2().getValue();
                        ResetPasswordAction action = new ResetPasswordAction(otpConfirm, email);
                        fragment.navigate(fragment, action);
                    } else if (result instanceof ErrorState) {
                        String message = ((ErrorState) result).error.getMessage();
                        // A null error message becomes an empty string.
                        String errorMessage = message != null ? message : empty;
                        FragmentOtpEmailVerificationBinding binding = fragment.binding;
                        binding.getClass();
                        ((Button) binding.resendButton).setEnabled(true);
                        FragmentOtpEmailVerificationBinding binding2 = fragment.binding;
                        binding2.getClass();
                        ((Button) binding2.resendButton).setText(fragment.getString(2132083656));
                        FragmentOtpEmailVerificationBinding binding3 = fragment.binding;
                        binding3.getClass();
                        ((TextView) binding3.errorText).setVisibility(0);
                        FragmentOtpEmailVerificationBinding binding4 = fragment.binding;
                        binding4.getClass();
                        ((TextView) binding4.errorText).setText(errorMessage);
                    }
                    return unit;
                }
        }
    }
}
