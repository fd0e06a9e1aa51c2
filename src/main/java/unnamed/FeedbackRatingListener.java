/*
 * Rating bar listener for the order feedback dialog that enables the submit button only while the
 * chosen rating is above zero.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;
import android.widget.RatingBar;

import ph.ixrabex.shakeysapp.presentation.tracker.feedback.OrderFeedBackDialogFragment;

public final class FeedbackRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final OrderFeedBackDialogFragment fragment;

    public FeedbackRatingListener(OrderFeedBackDialogFragment orderFeedBackDialogFragment) {
        this.fragment = orderFeedBackDialogFragment;
    }

    /**
     * f is the new rating: 0.0 disables submit, and any positive value such as 0.5 enables it.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        DialogOrderFeedbackBinding voucherTicketLayoutBinding;
        OrderFeedBackDialogFragment orderFeedBackDialogFragment = this.fragment;
        DialogOrderFeedbackBinding voucherTicketLayoutBinding2 = orderFeedBackDialogFragment.binding;
        // binding must be set by the fragment before any rating change, or an
        // uninitialized-property exception naming binding is thrown.
        if (voucherTicketLayoutBinding2 != null) {
            voucherTicketLayoutBinding = voucherTicketLayoutBinding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the call above always throws.
            throw null;
        }
        ((Button) voucherTicketLayoutBinding.submitButton).setEnabled(f > 0.0f);
    }
}
