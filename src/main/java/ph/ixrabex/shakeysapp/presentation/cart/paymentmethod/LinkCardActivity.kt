package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the card link flow. LinkCardDialogFragment reports whether the card was verified as a
 * fragment result under [CARD_VERIFICATION_REQUEST_KEY], holding a Boolean at
 * [VERIFICATION_RESULT_KEY].
 */
class LinkCardActivity : AppCompatActivity() {
    companion object {
        const val CARD_VERIFICATION_REQUEST_KEY = "card_verification_request"
        const val VERIFICATION_RESULT_KEY = "verification_result"
    }
}
