/*
 * Updates the supercard mobile number through the supercard repository after reading the first
 * cached user profile emission.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2

import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class UpdateSuperCardMobileUseCaseImpl
    constructor(
        private val mobileRepository: SuperCardV2Repository,
        private val userRepository: UserRepository
    ) {

    // run yields the repository call's result, which becomes this function's return value and
    // type.
    suspend fun updateSuperCardMobileNumber(mobileNumber: String, previousMobile: String) = run {
        val user = userRepository.getCacheUserProfile().first()
        user?.mobileNumberWithoutCode
        mobileRepository.updateSuperCardMobileNumber()
    }
}
