/*
 * Registers an account from the form fields and the selected country, then calls setAuthentication
 * and posts CloseEvent to loadingMutable.
 */
package ph.ixrabex.shakeysapp.presentation.account.registration

import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode
import ph.ixrabex.shakeysapp.domain.model.request.RegisterFormRequest
import unnamed.CloseEvent

suspend fun CreateAccountViewModel.validateAndRegister(
    firstName: String,
    lastName: String,
    email: String,
    password: String,
    phoneNumber: String
) {
    // With no country selected, both country fields fall back to empty strings, and code is sent
    // as mobileCountryCode.
    val countryName = (countryState.value as CountryCode?)?.code ?: ""
    val countryCode = (countryState.value as CountryCode?)?.countryCode ?: ""
    authRepository.register(
        RegisterFormRequest(
            firstName = firstName,
            lastName = lastName,
            email = email,
            password = password,
            mobileCountryCode = countryName,
            countryCode = countryCode,
            mobileNumber = phoneNumber
        )
    )
    appRepository.setAuthentication()
    // Reached only if register and setAuthentication both return without throwing.
    loadingMutable.value = CloseEvent
}
