/*
 * Sends an UpdateProfileRequest built from the form fields and the selected country, marked as
 * non-guest, then posts CloseEvent to registrationEvent.
 */
package ph.ixrabex.shakeysapp.presentation.account.registration

import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode
import ph.ixrabex.shakeysapp.domain.model.request.UpdateProfileRequest
import unnamed.CloseEvent

suspend fun CreateAccountViewModel.validateAndUpdateProfileSocial(
    firstName: String,
    lastName: String,
    email: String,
    phoneNumber: String
) {
    // A null country state yields an empty code and countryCode in the request.
    val code = (countryState.value as CountryCode?)?.code ?: ""
    val countryCode = (countryState.value as CountryCode?)?.countryCode ?: ""

    val request = UpdateProfileRequest(
        firstName = firstName,
        lastName = lastName,
        email = email,
        mobileNumber = phoneNumber,
        mobileCountryCode = code,
        countryCode = countryCode,
        isGuest = false
    )
    userRepository.updateProfile(request)
    // Posted only after updateProfile returns without throwing.
    registrationEvent.value = CloseEvent
}
