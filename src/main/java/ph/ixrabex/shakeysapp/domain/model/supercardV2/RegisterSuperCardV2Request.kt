/*
 * Mutable registration payload in which every field defaults to null, so it can start empty and be
 * filled later.
 */
package ph.ixrabex.shakeysapp.domain.model.supercardV2

data class RegisterSuperCardV2Request(
    var superCardNumber: String? = null,
    var securityCode: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var mobileNumber: String? = null,
    var email: String? = null,
    var dateOfBirth: String? = null,
)
