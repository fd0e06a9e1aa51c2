package ph.ixrabex.shakeysapp.presentation.tracker.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class TrackerLocationViewModel : BaseViewModel() {
    fun getRiderCoordinates() {

        // getTrackingStatus starts its own coroutine and is not awaited, so both requests run at
        // the same time.
        viewModelScope.launch {
            getTrackingStatus()

            // A missing transaction number or address is sent as an empty string.
            val transactionNumber = orderFlow.value?.transactionNumber ?: ""
            val address = orderFlow.value?.deliveryAddress?.latLngOrAddress ?: ""
            riderCoordinatesUseCase.repository.getTransactionStatus(transactionNumber, address, orderNumber)
                ?.let {
                    // The returned order number is sent back on the next call.
                    orderNumber = it.orderNumber
                    error.value = it
                }
        }
    }

    fun getTrackingStatus() {
        // Any failure is ignored, including a null order, and leaves the status unchanged.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val isScheduled = !orderFlow.value!!.deliveryNow
            val transactionNumber = orderFlow.value!!.transactionNumber ?: ""
            val isBulkOrder = orderFlow.value?.isBulkOrder ?: false
            mutableStatus.value = trackOrderUseCase.getDeliveryTrackingStatus(
                transactionNumber,
                isScheduled,
                isBulkOrder
            )
        }
    }
}
