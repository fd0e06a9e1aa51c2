/*
 * Feeds a LiveData builder block with the order modes the repository returns for the given
 * country, collecting the flow on the IO dispatcher.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> LiveDataScope<T>.emitOrderModes(
        viewModel: SelectOrderModeViewModel,
        country: String
) {
    // The cast to LiveData<T> is unchecked, so T must match the repository's emitted type.
    emitSource(
            viewModel.getOrderModesUseCase.repository.getOrderModes(country)
                    .flowOn(Dispatchers.IO)
                    .asLiveData() as LiveData<T>
    )
}
