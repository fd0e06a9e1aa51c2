/*
 * Holds profile update input; names and email are required, and the other fields default to null.
 */
package ph.ixrabex.shakeysapp.domain.model.request

data class UpdateProfileRequest(
    var firstName: String,
    var lastName: String,
    var email: String,
    var mobileNumber: String? = null,
    var mobileCountryCode: String? = null,
    var countryCode: String? = null,
    var isGuest: Boolean? = null
)
