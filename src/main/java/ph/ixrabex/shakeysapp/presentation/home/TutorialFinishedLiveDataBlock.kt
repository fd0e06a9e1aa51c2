/*
 * Emits the tutorial-finished value read from the repository once onto the scope; if reading it
 * throws, nothing is emitted.
 */
package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.LiveDataScope

class TutorialFinishedLiveDataBlock(private val viewModel: HomeViewModel) {
    suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        try {
            liveDataScope.emit(viewModel.tutorialUseCase.repository.isTutorialFinished())
        } catch (e: Exception) {
            // Failures are ignored; nothing is emitted
        }
    }
}
