/*
 * Sends a re-order prompt update for the cached user's id; when the first emitted profile is null,
 * no update is sent.
 */
package ph.ixrabex.shakeysapp.domain.usecase.user

import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class UpdateReOrderPromptUseCaseImpl(private val userRepository: UserRepository) {
    suspend fun updateReOrderPrompt() {
        userRepository.getCacheUserProfile().first()?.let { user ->
            userRepository.updateReOrderPrompt(user.id)
        }
    }
}
