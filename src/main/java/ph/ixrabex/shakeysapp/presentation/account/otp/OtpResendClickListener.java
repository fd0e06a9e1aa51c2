/*
 * Resends the email OTP: the click sets the resend state to EmptyState3 and then asks the view
 * model to resend.
 */
package ph.ixrabex.shakeysapp.presentation.account.otp;


import android.view.View;

import unnamed.EmptyState3;

public final class OtpResendClickListener implements View.OnClickListener {
    public final OtpEmailVerificationFragment fragment;

    public OtpResendClickListener(OtpEmailVerificationFragment otpEmailVerificationFragment) {
        this.fragment = otpEmailVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        OtpEmailVerificationViewModel viewModel = this.fragment.getViewModel();
        // The state is set before the request so the UI can react first.
        viewModel.getResendState().setValue(EmptyState3.INSTANCE);
        viewModel.resendEmailOtp();
    }

}
