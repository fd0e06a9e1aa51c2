package ph.ixrabex.shakeysapp.presentation.account.otp;

import androidx.lifecycle.ViewModelKt;

import android.view.View;

import unnamed.CoroutineLauncher;
import unnamed.EmptyState3;
import unnamed.OtpErrorHandler;

public final class OtpResendClickListener implements View.OnClickListener {
    public final OtpEmailVerificationFragment fragment;

    public OtpResendClickListener(OtpEmailVerificationFragment otpEmailVerificationFragment) {
        this.fragment = otpEmailVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        OtpEmailVerificationViewModel viewModel = this.fragment.getViewModel();
        // The resend state is reset before each launch; nothing here blocks repeated clicks from
        // starting repeated resend requests.
        viewModel.mutableResendState.setValue(EmptyState3.INSTANCE);
        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), new OtpErrorHandler(viewModel, 0), null, new OtpEmailVerificationViewModel$resendEmailOtp$2(viewModel, null), 2);
    }

}
