/*
 * Holds registration form input; every field is non-null and must be given when built.
 */
package ph.ixrabex.shakeysapp.domain.model.request

data class RegisterFormRequest(
    var firstName: String,
    var lastName: String,
    var email: String,
    var mobileNumber: String,
    var mobileCountryCode: String,
    var countryCode: String,
    var password: String,
)
