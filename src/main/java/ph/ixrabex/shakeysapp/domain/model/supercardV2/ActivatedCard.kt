/*
 * Immutable record of a card's activation outcome; every field may be null except isValid, and
 * dates stay unparsed strings.
 */
package ph.ixrabex.shakeysapp.domain.model.supercardV2

data class ActivatedCard(
    val supercardNumber: String?,
    val preactivationCode: String?,
    val activationDatetime: String?,
    val expirationDatetime: String?,
    val supercardFormat: String?,
    val supercardType: String?,
    val purchaseType: String?,
    val status: String?,
    val isValid: Boolean,
    val details: String?,
    val errorCode: String?
)
