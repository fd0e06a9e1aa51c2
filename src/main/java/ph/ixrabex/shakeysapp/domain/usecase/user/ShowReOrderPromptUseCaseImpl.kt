/*
 * Reports whether to show the re-order prompt for the cached user, looked up by that user's id;
 * with no cached profile it returns false.
 */
package ph.ixrabex.shakeysapp.domain.usecase.user

import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class ShowReOrderPromptUseCaseImpl(
    private val userRepository: UserRepository,
) {
    suspend fun showReOrderPrompt(): Boolean {
        return userRepository.getCacheUserProfile().first()?.let { user ->
            userRepository.getReOrderPrompt(user.id)
        } ?: false
    }
}
