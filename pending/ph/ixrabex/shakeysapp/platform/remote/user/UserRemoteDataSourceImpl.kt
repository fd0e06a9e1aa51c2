package ph.ixrabex.shakeysapp.platform.remote.user

import unnamed.BirthDate
import unnamed.GuestApi
import unnamed.RequestMobileUpdateRemoteRequest
import unnamed.UserRepository

class UserRemoteDataSourceImpl constructor(
    val api: GuestApi,
    private val userRepository: UserRepository,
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
