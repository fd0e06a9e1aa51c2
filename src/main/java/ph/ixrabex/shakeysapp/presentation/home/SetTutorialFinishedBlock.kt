/*
 * After a one-second pause, marks the tutorial finished in the repository and only then sets
 * categoriesState to Unit.
 */
package ph.ixrabex.shakeysapp.presentation.home

import kotlinx.coroutines.delay

class SetTutorialFinishedBlock(private val viewModel: HomeViewModel) {
    suspend fun invoke() {
        delay(1000L)
        viewModel.tutorialUseCase.repository.setTutorialFinished()
        viewModel.categoriesState.value = Unit
    }
}
