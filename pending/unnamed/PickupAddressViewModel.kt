package unnamed

import com.google.android.gms.maps.model.LatLng
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.PickupInfo
import ph.ixrabex.shakeysapp.domain.model.parameter.Province
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpDataLoader

class PickupAddressViewModel(
    val cartRepository: CartRepository,
    val addressRepository: AddressRepository,
    val locationProvider: LocationProvider,
    savedStateHandle: hx4
) : BaseViewModel() {

    var selectedProvince: Province? = null

    var selectedLocation: LatLng? = null

    val cartItemRequestStore: gx4 = savedStateHandle.b("cart_item_request")

    val refresh = ii3()

    private val _deliveryStep = ii3(null)
    val deliveryStep: ii3 get() = _deliveryStep

    private val provinceTrigger = ii3()
    /**
     * provinces and cities both use StorePickUpDataLoader and are told apart by its second
     * argument, 0 or 1.
     */
    val provinces: ub3 = ho6.v(provinceTrigger, StorePickUpDataLoader(this, 0))

    val provinceCode = ii3()
    val cities: ub3 = ho6.v(provinceCode, StorePickUpDataLoader(this, 1))

    private val _loading = ii3()
    val loading: ii3 get() = _loading

    private val _selectedStore = ii3()
    val selectedStore: ii3 get() = _selectedStore

    private val _pickupInfo = ii3()
    val pickupInfo: ii3 get() = _pickupInfo

    val cartStore: gx4 = savedStateHandle.b("cart")

    private val _cartRefresh = ii3()
    val cartRefresh: ii3 get() = _cartRefresh

    init {
        provinceTrigger.i(bz5.a)
    }

    /**
     * A null selectedProvince passes a null code through to provinceCode.
     */
    fun requestCities() {
        provinceCode.i(selectedProvince?.code)
    }

    /**
     * Runs only when pickupInfo.d() is null. A missing mobile becomes an empty string.
     */
    fun prefillPickupInfo(user: User) {
        if (pickupInfo.d() == null) {
            // Arguments are positional, last name before first name; keep them in PickupInfo's
            // parameter order.
            _pickupInfo.i(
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
