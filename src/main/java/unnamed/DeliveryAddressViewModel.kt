package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.ProvinceCityLoader

/**
 * The add/edit delivery location form (AddNewLocationFragment), written from its callers: the
 * click listener, text watcher and observers read these fields, the pieces CreateLocation,
 * UpdateLocation, LoadCities and SyncProvince do the work. One address (the "guest_address"
 * argument) is the form's address under every name the callers use for it.
 */
class DeliveryAddressViewModel(
    @JvmField val orderRepository: OrderRepository,
    @JvmField val parameterRepository: ParameterRepositoryImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @JvmField val guestAddress: MutableLiveData<GuestAddress> = savedStateHandle.getLiveData("guest_address")
    @JvmField val existingAddress = guestAddress
    @JvmField val formAddress = guestAddress
    @JvmField val selectedAddress = guestAddress
    @JvmField val mutableSelectedAddress = guestAddress
    @JvmField val mutableCurrentAddress = guestAddress

    // An address with a server id is being edited: the button reads "update" instead of "save".
    @JvmField val buttonLabelState: LiveData<Boolean> = guestAddress.map { it?.id != null && it.id != -1 }

    @JvmField val mutableSuggestionQuery = MutableLiveData<String>()
    @JvmField val provinceCode = mutableSuggestionQuery

    // ProvinceCityLoader: mode 0 loads the provinces (once: nothing posts again), mode 1 the cities
    // of each province code picked.
    @JvmField val provinces: LiveData<Any?> = ProvinceCityLoader(this, 0).invoke(null)
    @JvmField val suggestionQuery: LiveData<Any?> = provinceCode.switchMap(ProvinceCityLoader(this, 1))

    // String resource of each field's error, -1 for none.
    @JvmField val mutableFullName = MutableLiveData<Int>()
    @JvmField val mutableContactNumber = MutableLiveData<Int>()
    @JvmField val addressError = mutableContactNumber
    @JvmField val houseNumberError = MutableLiveData<Int>()
    @JvmField val streetError = MutableLiveData<Int>()
    @JvmField val barangayError = MutableLiveData<Int>()
    @JvmField val landmarkError = MutableLiveData<Int>()
    @JvmField val buildingError = MutableLiveData<Int>()
    @JvmField val nameError = MutableLiveData<Int>()

    // Save without a pinned location; created and updated address results.
    @JvmField val mutableLatitude = MutableLiveData<EventWrapper<Unit>>()
    @JvmField val mutableLongitude = MutableLiveData<EventWrapper<ResultState<*>>>()
    @JvmField val mutableAddressLabel = MutableLiveData<EventWrapper<ResultState<*>>>()

    private fun required(value: String, error: MutableLiveData<Int>): Boolean {
        error.value = if (value.isEmpty()) 2132083226 else -1
        return value.isNotEmpty()
    }

    fun validateBarangay(value: String) = required(value, barangayError)

    fun validateStreet(houseNumber: String) = required(houseNumber, houseNumberError)

    fun validateProvince(street: String) = required(street, streetError)

    fun validateCity(name: String) = required(name, nameError)

    // Building and landmark are optional.
    fun validateBuildingName(building: String): Boolean {
        buildingError.value = -1
        return true
    }

    fun validateFloor(landMark: String): Boolean {
        landmarkError.value = -1
        return true
    }
}
