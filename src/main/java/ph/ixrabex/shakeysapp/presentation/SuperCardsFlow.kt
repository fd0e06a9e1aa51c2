/*
 * Makes the super cards flow, converted to LiveData, the source of a LiveData builder scope; the
 * unchecked cast assumes the scope's type matches the flow's items.
 */
package ph.ixrabex.shakeysapp.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> LiveDataScope<T>.superCardsFlow(
    viewModel: MainViewModel
) {
    try {
        @Suppress("UNCHECKED_CAST")
        viewModel.activateDigitalSuperCardUseCase.getSuperCards().asLiveData()
            .let { emitSource(it as LiveData<T>) }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation ends the builder instead of being logged as a load
        // failure.
        throw e
    } catch (e: Throwable) {
        // Failures are logged and leave the super cards source unset
        Log.e("superCardsFlow", "Failed to load super cards", e)
    }
}
