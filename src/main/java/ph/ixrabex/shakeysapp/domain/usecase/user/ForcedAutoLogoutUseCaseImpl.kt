/*
 * Checks an authenticated session against the cached user profile. A missing profile flags the
 * first forced auto logout on the session repository and yields false.
 */
package ph.ixrabex.shakeysapp.domain.usecase.user

import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.data.repository.AppRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class ForcedAutoLogoutUseCaseImpl(
    private val sessionRepository: AppRepository,
    private val userRepository: UserRepository,
) {
    suspend fun isFirstForcedAutoLogout(): Boolean {
        if (!sessionRepository.isAuthenticated()) {
            return false
        }
        // Only the first emitted profile is read. When a profile exists, the result comes from a
        // second authentication check rather than a fixed true.
        return if (userRepository.getCacheUserProfile().first() == null) {
            sessionRepository.setFirstForcedAutoLogout()
            false
        } else {
            sessionRepository.isAuthenticated()
        }
    }
}
