/*
 * Counts down an ongoing order's remaining time in the delivery status card of an
 * OngoingOrderFragment. The constructor sets the total span and a one-second tick. Each onTick
 * formats the milliseconds left through DateFormatter and writes them into the card's subtitle,
 * and onFinish writes "00:00". The target is kept as an Object and cast on every callback, so it
 * must be an OngoingOrderFragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;
import android.widget.TextView;

import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment;

/**
 * The ongoing order's remaining-time countdown: CountdownTimer's kind 2 (the ongoing order), its
 * case blocks copied line for line. The delivery card's time text counts down by the second.
 */
public final class RemainingTimeCountDown extends CountDownTimer {
    public final Object target;

    public RemainingTimeCountDown(Object obj, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.target = obj;
    }

    @Override
    public final void onFinish() {
                OngoingOrderFragment ongoingOrderFragment = (OngoingOrderFragment) this.target;
                FragmentOngoingOrderBinding shapeAppearance = ongoingOrderFragment.binding;
                if (shapeAppearance != null) {
                    ((TextView) shapeAppearance.deliveryStatus.subtitleText).setText("00:00");
                    return;
                } else {
                    // If a tick or the finish arrives after the fragment's binding has become
                    // null, this helper throws instead of writing the text, so the timer has to
                    // stop before the view is gone.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
                String format = DateFormatter.formattedElapsedTimeFromMillis(millisUntilFinished);
                OngoingOrderFragment ongoingOrderFragment = (OngoingOrderFragment) this.target;
                FragmentOngoingOrderBinding shapeAppearance = ongoingOrderFragment.binding;
                if (shapeAppearance != null) {
                    ((TextView) shapeAppearance.deliveryStatus.subtitleText).setText(format);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
    }
}
