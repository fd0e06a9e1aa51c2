/*
 * An Android CountDownTimer that serves several screens, where kind chooses what onTick and
 * onFinish do to target. The constructor fixes the length: 60 seconds for a TimerHost, 3 seconds
 * for a BaseFragment2, or the given duration otherwise. Every form ticks once per second, and the
 * timer runs only after the caller invokes start(). Kinds 0 and 1 act only when time runs out,
 * kinds 2 and 3 forward to helper timers, kind 4 swaps the OTP resend controls, and any other kind
 * shows a payment restart countdown before navigating away.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver;

import java.util.Arrays;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment;
import ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationFragment;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardStatusFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus.PaymentStatusFragment;

public final class CountdownTimer extends CountDownTimer {
    public final int kind;
    public final Object target;

    public CountdownTimer(TimerHost timerHost, int i) {
        super(60000L, 1000L);
        this.kind = i;
        this.target = timerHost;
    }

    public CountdownTimer(BaseFragment2 baseFragment2, int i) {
        super(3000L, 1000L);
        this.kind = i;
        this.target = baseFragment2;
    }

    public CountdownTimer(Object obj, long millisInFuture, int i) {
        super(millisInFuture, 1000L);
        this.kind = i;
        this.target = obj;
    }

    private void ignoreTickFirst(long millisUntilFinished) {
    }

    private void ignoreTickSecond(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                CTFirebaseMessagingReceiver cTFirebaseMessagingReceiver = (CTFirebaseMessagingReceiver) this.target;
                int i = CTFirebaseMessagingReceiver.f;
                // Kind 0 closes the messaging receiver once its allowed lifetime has passed.
                cTFirebaseMessagingReceiver.a("receiver life time is expired");
                return;
            case 1:
                ((LinkCardStatusFragment) this.target).finishWithResult();
                return;
            case 2:
                // A new helper is built around the same target on every callback, so this timer's
                // schedule drives the helper's handlers.
                new RemainingTimeCountDown(this.target, 0L).onFinish();
                return;
            case 3:
                new OtpResendTimer((OtpDialogFragment) this.target).onFinish();
                return;
            case 4:
                // Visibility 0 is VISIBLE and 8 is GONE. On finish the resend label and button
                // appear and the countdown text is hidden, the reverse of what onTick does.
                OtpEmailVerificationFragment otpEmailVerificationFragment = (OtpEmailVerificationFragment) this.target;
                FragmentBenefitsBinding fragmentBenefitsBinding = otpEmailVerificationFragment.binding;
                ((TextView) fragmentBenefitsBinding.resendLabel).setVisibility(0);
                FragmentBenefitsBinding fragmentBenefitsBinding2 = otpEmailVerificationFragment.binding;
                ((TextView) fragmentBenefitsBinding2.resendButton).setVisibility(0);
                FragmentBenefitsBinding fragmentBenefitsBinding3 = otpEmailVerificationFragment.binding;
                ((TextView) fragmentBenefitsBinding3.countdownText).setVisibility(8);
                return;
            default:
                BaseFragment2 paymentStatusFragment = (PaymentStatusFragment) this.target;
                // When the countdown ends, the payment status screen navigates away with a new
                // NavigationAction.
                paymentStatusFragment.navigateTo(paymentStatusFragment, new NavigationAction());
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 do nothing on a tick.
                return;
            case 1:
                return;
            case 2:
                new RemainingTimeCountDown(this.target, 0L).onTick(millisUntilFinished);
                return;
            case 3:
                new OtpResendTimer((OtpDialogFragment) this.target).onTick(millisUntilFinished);
                return;
            case 4:
                OtpEmailVerificationFragment otpEmailVerificationFragment = (OtpEmailVerificationFragment) this.target;
                FragmentBenefitsBinding fragmentBenefitsBinding = otpEmailVerificationFragment.binding;
                ((TextView) fragmentBenefitsBinding.resendLabel).setVisibility(8);
                FragmentBenefitsBinding fragmentBenefitsBinding2 = otpEmailVerificationFragment.binding;
                ((TextView) fragmentBenefitsBinding2.resendButton).setVisibility(8);
                FragmentBenefitsBinding fragmentBenefitsBinding3 = otpEmailVerificationFragment.binding;
                ((TextView) fragmentBenefitsBinding3.countdownText).setVisibility(0);
                String string2 = otpEmailVerificationFragment.getString(R.string.resend_text);
                // Seconds are truncated, so 4999 ms left shows 4.
                String format3 = String.format(string2, Arrays.copyOf(new Object[]{Long.valueOf(millisUntilFinished / 1000)}, 1));
                FragmentBenefitsBinding fragmentBenefitsBinding4 = otpEmailVerificationFragment.binding;
                ((TextView) fragmentBenefitsBinding4.countdownText).setText(format3);
                return;
            default:
                // Example: 12800 ms left gives "12 seconds.", which is made bold, placed into the
                // restart message, and rendered as HTML.
                String string3 = ((PaymentStatusFragment) this.target).getString(R.string.payment_status_restart, CommonUtils.bold((millisUntilFinished / 1000) + " seconds."));
                PaymentStatusFragment paymentStatusFragment = (PaymentStatusFragment) this.target;
                CardFormBinding cardFormBinding = paymentStatusFragment.binding;
                // A tick that arrives while binding is unset throws
                // UninitializedPropertyAccessException instead of skipping the update.
                if (cardFormBinding != null) {
                    ((TextView) ((Lazy) cardFormBinding.cartItem).messageText).setText(CommonUtils.htmlToSpanned(string3));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
