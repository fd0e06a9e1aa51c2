/*
 * Card-number check outcome with a status and validity flag, and optional fields that default to
 * null. It is a plain class, so it gets no generated equals or copy.
 */
package ph.ixrabex.shakeysapp.domain.model.supercardV2

class VerifySuperCardV2 (
    val cardNumber: String,
    val status: String,
    val details: String? = null,
    val message: String? = null,
    val isOwnedByMobileNumber: Boolean? = null,
    val errorCode: String? = null,
    val isValid: Boolean
)
