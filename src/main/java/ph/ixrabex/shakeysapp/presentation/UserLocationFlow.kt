/*
 * Forwards every mobile user location into a LiveData scope when GPS is enabled; otherwise it
 * emits nothing, and failures end the stream silently while cancellation still propagates.
 */
package ph.ixrabex.shakeysapp.presentation

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.cancellation.CancellationException

suspend fun LiveDataScope<Any?>.userLocationFlow(
    viewModel: MainViewModel,
    gpsEnabled: Boolean
) {
    try {
        if (gpsEnabled.not()) return
        viewModel.userLocationUseCase.getUserLocationViaMobile().collect { emit(it) }
    } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        // Location errors are ignored
    }
}
