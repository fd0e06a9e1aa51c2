/*
 * Reads a StoreServiceable from saved state under "store_serviceable" and derives flags for
 * whether its earlier and later time filters are non-empty. The user's order type and picked time
 * are then recorded through the two setters.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class StoreServiceabilityViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val _serviceable = MutableLiveData<StoreServiceable>()
    val serviceable = _serviceable

    private val _earlierTimeAvailable = MutableLiveData(false)
    val earlierTimeAvailable = _earlierTimeAvailable

    val bothTimesAvailable = MutableLiveData(false)

    init {
        // postValue applies later on the main thread, so this still reads false right after
        // construction; a missing entry or an empty filter result also gives false.
        earlierTimeAvailable.postValue(
            savedStateHandle.get<StoreServiceable>("store_serviceable")?.getFilterEarlierTime().isNullOrEmpty().not()
        )

        // Set at once; true only when both filters are non-empty, so an empty earlier filter with
        // a non-empty later one gives false.
        bothTimesAvailable.value = savedStateHandle.get<StoreServiceable>("store_serviceable")?.getFilterEarlierTime().isNullOrEmpty().not() && savedStateHandle.get<StoreServiceable>("store_serviceable")?.getFilterLaterTime().isNullOrEmpty().not()

        savedStateHandle.get<StoreServiceable>("store_serviceable")?.let {
            serviceable.value = it
        }
    }

    /** The order type and the time the user picked on the time-not-available sheet. */
    val deliveryType = MutableLiveData<DeliveryType>()
    val selectedTime = MutableLiveData<StoreAvailableTime>()

    fun onDeliveryTypeChanged(type: DeliveryType) {
        deliveryType.value = type
    }

    fun onSelectTimeNotAvailableFromList(item: StoreAvailableTime) {
        selectedTime.value = item
    }
}
