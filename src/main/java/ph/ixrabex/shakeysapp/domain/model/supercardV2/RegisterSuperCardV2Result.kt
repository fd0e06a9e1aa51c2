/*
 * Immutable registration response in which every field, isValid included, defaults to null, so any
 * of them may be absent.
 */
package ph.ixrabex.shakeysapp.domain.model.supercardV2

data class RegisterSuperCardV2Result(
    val cardNumber: String? = null,
    val status: String? = null,
    val errors: RegisterSuperCardV2ResultErrors? = null,
    val details: String? = null,
    val message: String? = null,
    val errorCode: String? = null,
    val isValid: Boolean? = null,
    val activationDateTime: String? = null,
    val expirationDateTime: String? = null,
    val supercardFormat: String? = null,
    val purchaseType: String? = null
)
