/*
 * Handles the submit click for two different screens, and the mode chosen at construction decides
 * which one. Mode 0 treats the fragment as the forgot-password screen and its payload as that
 * screen's binding. Any other mode treats them as the reset-password screen and its binding.
 * Casting to the wrong types throws ClassCastException when the click happens.
 */
package ph.ixrabex.shakeysapp.presentation.account.forgotpassword;


import android.view.View;

import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

import androidx.fragment.app.Fragment;
import unnamed.ResetPasswordBinding;
import unnamed.FragmentForgotPasswordBinding;
import unnamed.EmptyState3;
import unnamed.EventWrapper;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    /**
     * Mode 0 selects the forgot-password path, and every other value selects reset-password. The
     * fragment and payload must match the chosen path.
     */
    public final int mode;
    public final Fragment fragment;
    public final Object payload;

    public ForgotPasswordClickListener(int i, Fragment baseFragment2, Object obj) {
        this.mode = i;
        this.fragment = baseFragment2;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;

        switch (i) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.fragment;
                FragmentForgotPasswordBinding cacheAndJobHelper = (FragmentForgotPasswordBinding) this.payload;
                ForgotPasswordViewModel viewModel = forgotPasswordFragment.getViewModel();
                String text = ((ShakeysEditText) cacheAndJobHelper.secondary).getText();

                // getClass() on the text throws NullPointerException when the text is null, so a
                // null text fails before any validation runs.
                text.getClass();
                if (viewModel.validateEmail(text, true)) {
                    viewModel.loadingState.setValue(EmptyState3.INSTANCE);
                    // The loading state is set before requestOtp, so the progress UI appears
                    // before the request begins.
                    viewModel.requestOtp(text);
                }
                return;
            default:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.fragment;
                ResetPasswordBinding bookAPartyBinding = (ResetPasswordBinding) this.payload;
                ResetPasswordViewModel viewModel2 = resetPasswordFragment.getViewModel();
                String newPassword = ((ShakeysEditText) bookAPartyBinding.newPasswordInputView).getText();
                String confirmPassword = ((ShakeysEditText) bookAPartyBinding.reEnterPasswordInputView).getText();
                newPassword.getClass();
                confirmPassword.getClass();
                // The non-short-circuit & runs both validators even when the first one fails, so
                // both checks always run.
                if (viewModel2.validatePassword(newPassword, confirmPassword, true) & viewModel2.validateConfirmPassword(confirmPassword, newPassword)) {
                    String type = (String) viewModel2.changePasswordType.getValue();
                    // The value of changePasswordType picks the request to send. A null type, an
                    // unknown type or a hash collision falls through to the plain reset.
                    if (type != null) {
                        switch (type.hashCode()) {
                            case 1249203428:
                                if (type.equals("forced_change_password")) {
                                    // A forced change signals through mutableErrorEvent before
                                    // calling forcedUpdatePassword, while a profile change sets
                                    // mutableUpdateSuccess before calling updatePassword.
                                    viewModel2.mutableErrorEvent.setValue(new EventWrapper(EmptyState3.INSTANCE));
                                    viewModel2.forcedUpdatePassword(newPassword);
                                    return;
                                }
                                break;
                            case 1810264553:
                                if (type.equals("change_password_from_profile")) {
                                    viewModel2.mutableUpdateSuccess.setValue(EmptyState3.INSTANCE);
                                    viewModel2.updatePassword(newPassword);
                                    return;
                                }
                                break;
                        }
                    }
                    // This default path sets mutableResetSuccess and then sends the new password
                    // to resetPassword.
                    viewModel2.mutableResetSuccess.setValue(EmptyState3.INSTANCE);
                    viewModel2.resetPassword(newPassword);
                }
                return;
        }
    }

}
