/*
 * Carries an overall validity flag and message, plus a list of verdicts for individual cards.
 */
package ph.ixrabex.shakeysapp.domain.model.supercardV2

data class ValidatePreActivationCodeResult(
    val isValid: Boolean,
    val message: String?,
    val cards: List<CardResult>
) {
    /**
     * Each card entry has its own pre-activation code, flag and message, and any of its strings
     * may be null.
     */
    data class CardResult(
        val preactivationCode: String?,
        val isValid: Boolean,
        val message: String?
    )
}
