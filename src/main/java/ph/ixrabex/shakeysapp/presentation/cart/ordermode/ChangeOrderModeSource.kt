/*
 * Supplies a LiveData builder block with the order modes the repository returns for the fixed
 * country code "ph", collecting the flow on the IO dispatcher.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> LiveDataScope<T>.emitChangeOrderModes(
        viewModel: ChangeOrderModeViewModel
) {
    // The cast is unchecked, so the caller's T must match what the repository emits.
    emitSource(
            viewModel.getOrderModesUseCase.repository.getOrderModes("ph")
                    .flowOn(Dispatchers.IO)
                    .asLiveData() as LiveData<T>
    )
}
