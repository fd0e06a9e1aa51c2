/*
 * Updates the user's birth date by id, using the cached profile or, when none is cached, one
 * fetched from the network.
 */
package ph.ixrabex.shakeysapp.domain.usecase.user

import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class UpdateBirthDateUseCaseImpl(private val userRepository: UserRepository) {
    suspend fun updateBirthDate(birthDate: String) {
        val user =
            userRepository.getCacheUserProfile().first()
                ?: userRepository.getUserFromNetwork()
        userRepository.updateBirthDate(user.id, birthDate)
        // Fetches the user from the network again after the update; the returned value is not used
        // here.
        userRepository.getUserFromNetwork()
    }
}
