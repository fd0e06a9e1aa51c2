/*
 * Marks the first launch as done through the repository, then sends a Unit event so observers know
 * the write has returned.
 */
package ph.ixrabex.shakeysapp.presentation.onboarding

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.EventViewModel
import ph.ixrabex.shakeysapp.data.repository.AppRepository

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val userPreferenceRepository: AppRepository
) : EventViewModel<Unit>() {

    fun setFirstLaunched() {
        viewModelScope.launch {
            userPreferenceRepository.setFirstLaunched()
            // Runs only after setFirstLaunched returns, so an exception thrown there skips the
            // event.
            mutableEvents.postValue(Unit)
        }
    }
}
