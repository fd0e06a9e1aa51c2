/*
 * Fields for activating a digital super card; all default to empty, so callers can fill them in
 * step by step.
 */
package ph.ixrabex.shakeysapp.domain.model.supercardV2

data class ActivateDigitalSuperCardRequest(
    var firstName: String? = null,
    var lastName: String? = null,
    var mobileNumber: String? = null,
    var email: String? = null,
    var dateOfBirth: String? = null,
    var preActivationCode: List<String> = emptyList()
)
