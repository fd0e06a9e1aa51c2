package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import android.os.CountDownTimer

// The card link status screen's countdown: the link-card case of the timer shared by several
// screens (CountdownTimer).

/** CountdownTimer's link-card case (1), its lines copied: three seconds after a linked card, the screen finishes. */
class LinkCardStatusCountDown(private val target: LinkCardStatusFragment, private val kind: Int) : CountDownTimer(3000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        target.finishWithResult()
    }
}
