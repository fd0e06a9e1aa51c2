/*
 * Builds reward requests for the signed-in account and hands them to the voucher repository. Each
 * method first resolves the user from the first cached profile, falling back to a network fetch
 * when the cache yields nothing, and uses that profile's email as the account key.
 */
package ph.ixrabex.shakeysapp.domain.usecase.voucher

import java.util.Date
import kotlinx.coroutines.flow.firstOrNull
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository
import ph.ixrabex.shakeysapp.domain.model.voucher.GetRewardsRequest
import unnamed.DateFormatter

class GetRewardUseCaseImpl(
    private val voucherRepository: VoucherRepository,
    private val userRepository: UserRepository
) {
    suspend fun getReward(request: GetRewardsRequest) =
        (userRepository.getCacheUserProfile()
            .firstOrNull() ?: userRepository.getUserFromNetwork()).let {
            // Mutates the caller's request in place, so the object still carries these fields
            // after the call; userID and userName both receive the email.
            request.apply {
                userID = it.email
                userName = it.email
                // One timestamp is formatted once and written to both session fields, so the two
                // always match.
                val date = DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date())
                sessionDate = date
                sessionDateTime = date
            }
            voucherRepository.getReward(request)
        }

    suspend fun getRewards(request: GetRewardsRequest) =
        (userRepository.getCacheUserProfile()
            .firstOrNull() ?: userRepository.getUserFromNetwork()).let {
            request.apply {
                userID = it.email
                userName = it.email

                val date = DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date())
                sessionDate = date
                sessionDateTime = date
            }
            voucherRepository.checkRewards(request)
        }

    /**
     * Checks [code] for the account when there is no cart to price it against: the service's
     * answer as a reward. [coupon] is the voucher the code was looked up as.
     */
    suspend fun validateCouponCode(code: String, coupon: String?) =
        (userRepository.getCacheUserProfile()
            .firstOrNull() ?: userRepository.getUserFromNetwork()).let {
            // Only the email and the code reach the repository.
            voucherRepository.checkReward(it.email, code)
        }
}
