package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import com.google.android.gms.maps.model.LatLng
import ph.ixrabex.shakeysapp.data.repository.CartRepository
import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl
import ph.ixrabex.shakeysapp.data.repository.StoreRepository
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.store.Store
import ph.ixrabex.shakeysapp.domain.model.cart.PickupInfo
import ph.ixrabex.shakeysapp.domain.model.parameter.Province
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpDataLoader

class PickupAddressViewModel(
    val parameterRepository: ParameterRepositoryImpl,
    val storeRepository: StoreRepository,
    val cartRepository: CartRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    var selectedProvince: Province? = null

    var selectedLocation: LatLng? = null

    val cartItemRequestStore: MutableLiveData<Any?> = savedStateHandle.getLiveData("cart_item_request")

    val refresh = MutableLiveData<Any?>()

    private val _deliveryStep = MutableLiveData<Any?>(null)
    val deliveryStep: MutableLiveData<Any?> get() = _deliveryStep

    private val provinceTrigger = MutableLiveData<Any?>()
    /**
     * provinces and cities both use StorePickUpDataLoader and are told apart by its second
     * argument, 0 or 1.
     */
    val provinces: LiveData<Any?> = provinceTrigger.switchMap(StorePickUpDataLoader(this, 0))

    val provinceCode = MutableLiveData<Any?>()
    val cities: LiveData<Any?> = provinceCode.switchMap(StorePickUpDataLoader(this, 1))

    private val _loading = MutableLiveData<Any?>()
    val loading: MutableLiveData<Any?> get() = _loading

    private val _selectedStore = MutableLiveData<Store?>()
    val selectedStore: MutableLiveData<Store?> get() = _selectedStore

    private val _pickupInfo = MutableLiveData<PickupInfo?>()
    val pickupInfo: MutableLiveData<PickupInfo?> get() = _pickupInfo

    val isCurbside = MutableLiveData<Boolean>()

    val cartStore: MutableLiveData<Any?> = savedStateHandle.getLiveData("cart")

    private val _cartRefresh = MutableLiveData<Any?>()
    val cartRefresh: MutableLiveData<Any?> get() = _cartRefresh

    init {
        provinceTrigger.value = Unit
    }

    /**
     * A null selectedProvince passes a null code through to provinceCode.
     */
    fun emitProvinceCode() {
        provinceCode.setValue(selectedProvince?.code)
    }

    /**
     * Runs only when pickupInfo.value is null. A missing mobile becomes an empty string.
     */
    fun prefillPickupInfo(user: User) {
        if (pickupInfo.value == null) {
            // Arguments are positional, last name before first name; keep them in PickupInfo's
            // parameter order.
            _pickupInfo.setValue(
                PickupInfo(
                    user.lastName,
                    user.firstName,
                    user.mobile ?: "",
                    user.email
                )
            )
        }
    }

}
