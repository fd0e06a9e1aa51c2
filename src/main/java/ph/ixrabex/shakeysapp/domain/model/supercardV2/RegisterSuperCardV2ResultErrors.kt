/*
 * Holds the mobile-number validation messages, which are null when none are returned.
 */
package ph.ixrabex.shakeysapp.domain.model.supercardV2

data class RegisterSuperCardV2ResultErrors(
    val mobileNumber: List<String>? = null,
)
