/*
 * Maps the domain registration form onto the remote request shape and submits it. Nothing is
 * returned, and API failures propagate.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.request.RegisterFormRequest
import unnamed.RegisterFormRemoteRequest

class AccountRepositoryImplRegister2(
    private val repository: AccountRepositoryImpl,
    private val request: RegisterFormRequest
) {
    suspend operator fun invoke() {
        // The email doubles as the username; mobileNumber and mobileCountryCode are sent as mobile
        // and mobileCode.
        val remoteRequest = RegisterFormRemoteRequest(
            firstName = request.firstName,
            lastName = request.lastName,
            email = request.email,
            username = request.email,
            mobile = request.mobileNumber,
            mobileCode = request.mobileCountryCode,
            countryCode = request.countryCode,
            password = request.password
        )
        repository.remote.api.register(remoteRequest)
    }

}
