package ph.ixrabex.shakeysapp.platform.remote.user

import unnamed.BirthDate
import unnamed.GuestApi
import unnamed.RequestMobileUpdateRemoteRequest
import unnamed.NetworkClient

class UserRemoteDataSourceImpl constructor(
    val api: GuestApi,
    private val userRepository: NetworkClient,
) {

    suspend fun updateBirthDate(userId: Int, birthDate: BirthDate) {
        // Validation is awaited first; submission starts only if it returns normally.
        api.validateBirthDate(birthDate)
        api.submitBirthDate(userId, birthDate)
    }

    suspend fun verifyRequestMobileUpdate(request: RequestMobileUpdateRemoteRequest): String {
        // Only the confirmOtp value of the response is returned.
        return userRepository.verifyMobileUpdate(request).confirmOtp
    }

}
