/*
 * Holds the store pick-up screen's state as LiveData: cart values backed by saved state, province
 * and city lists, the chosen store, pick-up contact details and error events. The init block sets
 * provinceTrigger, which starts the provinces switchMap. The cities list reloads whenever
 * provinceCode changes, and emitProvinceCode sets provinceCode from selectedProvince. Many later
 * fields are aliases that return the same LiveData object under another name, so a value set
 * through one of them reaches the observers of every alias.
 */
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

    /**
     * Backed by SavedStateHandle under a fixed key, so its value survives the process being killed
     * and the ViewModel being recreated.
     */
    val cartItemRequestStore: MutableLiveData<Any?> = savedStateHandle.getLiveData("cart_item_request")

    val refresh = MutableLiveData<Any?>()

    private val _deliveryStep = MutableLiveData<Any?>(null)
    val deliveryStep: MutableLiveData<Any?> get() = _deliveryStep

    private val provinceTrigger = MutableLiveData<Any?>()
    /**
     * switchMap runs the loader only while provinces is observed and provinceTrigger holds a
     * value.
     */
    val provinces: LiveData<Any?> = provinceTrigger.switchMap(StorePickUpDataLoader(this, 0))

    val provinceCode = MutableLiveData<Any?>()
    /**
     * Each new provinceCode value, null included, runs the loader again and switches cities over
     * to the LiveData it returns.
     */
    val cities: LiveData<Any?> = provinceCode.switchMap(StorePickUpDataLoader(this, 1))

    private val _loading = MutableLiveData<Any?>()
    val loading: MutableLiveData<Any?> get() = _loading

    private val _selectedStore = MutableLiveData<Store?>()
    @JvmField val selectedStore: MutableLiveData<Store?> = _selectedStore

    private val _pickupInfo = MutableLiveData<PickupInfo?>()
    @JvmField val pickupInfo: MutableLiveData<PickupInfo?> = _pickupInfo

    @JvmField val isCurbside = MutableLiveData<Boolean>()

    @JvmField val cartStore: MutableLiveData<Any?> = savedStateHandle.getLiveData("cart")

    private val _cartRefresh = MutableLiveData<Any?>()
    val cartRefresh: MutableLiveData<Any?> get() = _cartRefresh

    init {
        // Gives provinceTrigger its only value, which lets provinces load as soon as it is
        // observed.
        provinceTrigger.value = Unit
    }

    fun emitProvinceCode() {
        // setValue must be called on the main thread. A null selectedProvince sets null, and that
        // still triggers the cities loader.
        provinceCode.setValue(selectedProvince?.code)
    }

    /**
     * Runs only when pickupInfo.value is null. A missing mobile becomes an empty string.
     */
    fun prefillPickupInfo(user: User) {
        // The null check keeps details that are already set from being overwritten by a later
        // setUser call.
        if (pickupInfo.value == null) {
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


    // The names StorePickUpFragment and its Java handlers (StorePickUpAction, the click listeners) read.
    /** null: the list; true: the map (StorePickUpAction 0). */
    @JvmField val pickupSelected = MutableLiveData<Boolean?>()
    /** Loading, the cart update's result and errors (StorePickUpAction's default case). */
    @JvmField val loadingState = MutableLiveData<Any?>()
    /**
     * This is an alias, not a copy. Loading and error values share one LiveData, so the newest
     * value of either replaces the other.
     */
    @JvmField val mutableErrorState: MutableLiveData<Any?> = loadingState
    /** One-time field errors: -1 clears (StorePickUpAction 8). */
    @JvmField val eventState = MutableLiveData<Any?>()
    /**
     * Also an alias, so a province error and an eventState value overwrite each other.
     */
    @JvmField val provinceError: MutableLiveData<Any?> = eventState
    /** One-time guest pick-up request (StorePickUpAction 13). */
    @JvmField val guestCartResult = MutableLiveData<Any?>()
    @JvmField val locationResult = MutableLiveData<LatLng?>()
    @JvmField val cartItemRequestState: LiveData<Any?> = cartItemRequestStore
    /** The province's stores (the cities switchMap runs collectStores). */
    @JvmField val storeResult: LiveData<Any?> = cities
    /** The same two under the names StorePickUpMarkerListener reads: the location, the stores. */
    @JvmField val storeSelector: LiveData<LatLng?> = locationResult
    @JvmField val storeState: LiveData<Any?> = storeResult
    /**
     * These getters return existing LiveData objects under other names and hold no state of their
     * own.
     */
    val state get() = pickupSelected
    val showNativeProvincePicker get() = pickupInfo
    val stores get() = provinces
    val titles get() = storeResult
    @Suppress("UNCHECKED_CAST") val firstNameErrors get() = firstNameError as LiveData<Any?>
    @Suppress("UNCHECKED_CAST") val error get() = lastNameError as LiveData<Any?>
    @Suppress("UNCHECKED_CAST") val message get() = mobileNumberError as LiveData<Any?>
    @Suppress("UNCHECKED_CAST") val alert get() = emailError as LiveData<Any?>
    val selectionEvent get() = provinceError
    val contactForm get() = selectedStore
    val provinceEvent get() = guestCartResult
    val _backToCheckOutWithUpdatedCart get() = cartStore
    /**
     * Setting latLng updates selectedLocation and pushes the value to locationResult, and so to
     * storeSelector as well. Assigning selectedLocation directly skips that push.
     */
    var latLng: LatLng?
        get() = selectedLocation
        set(value) { selectedLocation = value; locationResult.value = value }

    /**
     * Delegates to prefillPickupInfo, so it has no effect once pickupInfo has a value.
     */
    fun setUser(user: User) = prefillPickupInfo(user)
}
