/*
 * Holds the tracking state for one order, which is read from saved state under the key order.
 * getTrackingStatus asks the use case for the order's status and publishes it. getRiderCoordinates
 * first starts that refresh, then asks the repository for rider coordinates, publishes the result
 * and keeps its origin for the next request. All work is launched on viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package ph.ixrabex.shakeysapp.presentation.tracker.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.data.repository.TrackingRepository
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus
import ph.ixrabex.shakeysapp.domain.usecase.tracker.GetDeliveryTrackingStatusUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.TrackingUpdate

class TrackerLocationViewModel(
    private val riderCoordinatesUseCase: TrackingRepository,
    private val trackOrderUseCase: GetDeliveryTrackingStatusUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The rider's last origin; sent back as the pickup point on the next call (null at first).
     */
    var orderNumber: String? = null

    private val orderFlow = savedStateHandle.getLiveData<Cart>("order")

    private val mutableStatus = MutableLiveData<TrackingStatus>()

    val userTrackerStatus = mutableStatus

    private val _error = MutableLiveData<TrackingUpdate>()

    val error = _error

    /** The names the map's Java observers read: the order, the route (Directions) and the tracking status. */
    @JvmField val cart: LiveData<Cart> = orderFlow
    @JvmField val directions: LiveData<TrackingUpdate> = _error
    @JvmField val trackingStatus: LiveData<TrackingStatus> = mutableStatus

    fun getRiderCoordinates() {

        viewModelScope.launch {
            // This starts its own coroutine and is not awaited, so the status and coordinate
            // requests run independently and may finish in either order.
            getTrackingStatus()

            val transactionNumber = orderFlow.value?.transactionNumber ?: ""
            val address = orderFlow.value?.deliveryAddress?.getLatLngOrAddress() ?: ""
            // A null result skips the update and leaves orderNumber and the published value
            // unchanged.
            riderCoordinatesUseCase.getRiderCoordinates(transactionNumber, orderNumber, address)
                ?.let {
                    // The returned origin is sent back on the next call.
                    orderNumber = it.origin
                    error.value = it
                }
        }
    }

    fun getTrackingStatus() {
        // The handler discards every exception, including the one !! throws when no order is
        // saved, so a failed request keeps the last status.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // deliveryNow is inverted: an order that is not for immediate delivery is sent as
            // scheduled.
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
