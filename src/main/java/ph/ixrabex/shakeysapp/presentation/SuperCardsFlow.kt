package ph.ixrabex.shakeysapp.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

suspend fun <T> LiveDataScope<T>.superCardsFlow(
    viewModel: MainViewModel
) {
    try {
        // Unchecked cast: T must match the super cards type; emitSource replaces any earlier
        // source.
        @Suppress("UNCHECKED_CAST")
        viewModel.activateDigitalSuperCardUseCase.getSuperCards().asLiveData()
            .let { emitSource(it as LiveData<T>) }
    } catch (e: Throwable) {
        // Failures leave the super cards source unset
    }
}
