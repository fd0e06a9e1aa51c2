/*
 * Each tick disables the OTP dialog's resend button and writes the whole seconds left into it; the
 * finish restores its plain label and re-enables it. Nothing runs until a caller invokes start(),
 * and cancel() stops further callbacks. Both callbacks look up the dialog's binding afresh before
 * each use.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment;

/**
 * The OTP dialog's resend countdown, copied from CountdownTimer case 3: 60 s, ticking each second,
 * the resend text disabled and counting down until it finishes.
 */
public final class OtpResendTimer extends CountDownTimer {
    /**
     * Held as Object and cast back to OtpDialogFragment in each callback, so the constructor's
     * typed parameter is what keeps the cast valid.
     */
    public final Object target;

    public OtpResendTimer(OtpDialogFragment target) {
        // 60,000 ms in all, with onTick about every 1,000 ms until onFinish runs once.
        super(60000L, 1000L);
        this.target = target;
    }

    @Override
    public final void onFinish() {
        OtpDialogFragment otpDialogFragment = (OtpDialogFragment) this.target;
        DialogOtpBinding voucherTicketLayoutBinding = otpDialogFragment.binding;
        // A null binding makes the Kotlin runtime call throw UninitializedPropertyAccessException,
        // so the throw null after it is never reached.
        if (voucherTicketLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // On finish, the button gets its plain label back and is enabled again; it stays
        // disabled while ticking.
        String string = otpDialogFragment.getString(R.string.resend);
        ((TextView) voucherTicketLayoutBinding.resendOtpButton).setText(string);
        // The field is read again before the second use, and a null here throws the same way.
        DialogOtpBinding voucherTicketLayoutBinding2 = otpDialogFragment.binding;
        if (voucherTicketLayoutBinding2 != null) {
            ((TextView) voucherTicketLayoutBinding2.resendOtpButton).setEnabled(true);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        OtpDialogFragment otpDialogFragment = (OtpDialogFragment) this.target;
        DialogOtpBinding voucherTicketLayoutBinding = otpDialogFragment.binding;
        if (voucherTicketLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) voucherTicketLayoutBinding.resendOtpButton).setEnabled(false);
        // resend_with_timer is used as a format string with exactly one argument, the remaining
        // whole seconds as a Long.
        String string = otpDialogFragment.getString(R.string.resend_with_timer);
        // Seconds are truncated. For example, 59,400 ms remaining shows 59.
        String format2 = String.format(string, Arrays.copyOf(new Object[]{Long.valueOf(millisUntilFinished / 1000)}, 1));
        DialogOtpBinding voucherTicketLayoutBinding2 = otpDialogFragment.binding;
        if (voucherTicketLayoutBinding2 != null) {
            ((TextView) voucherTicketLayoutBinding2.resendOtpButton).setText(format2);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
