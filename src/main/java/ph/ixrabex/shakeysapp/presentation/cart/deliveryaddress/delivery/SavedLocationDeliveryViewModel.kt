/*
 * Backs the saved-address delivery screen. Guest addresses load through a `switchMap` on
 * `refreshTrigger`, and `SavedAddressCollector` emits them and preselects the one matching the
 * cart's delivery address. `updateDeliveryAddress` turns the current selection into a
 * `DeliveryAddress` and starts the cart update in `viewModelScope`. `checkDeliveryAddress` runs
 * the delivery-area check and closes the progress when the address is out of the area. The cart
 * and the pending cart request come from `SavedStateHandle`, and many `LiveData` fields are
 * exposed as `@JvmField` so the screen's Java handlers can use them.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailability
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable
import ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.CloseEvent
import unnamed.EventWrapper as Event
import unnamed.ErrorState
import ph.ixrabex.shakeysapp.data.repository.GeocodeRepository
import unnamed.LoadingState
import ph.ixrabex.shakeysapp.data.repository.OrderRepository as MessagingRepository
import unnamed.Resource
import unnamed.RepositoryHolder5

class SavedLocationDeliveryViewModel(
    internal val repository: MessagingRepository,
    private val checkPolygonUseCase: CheckDeliveryAddressUseCaseImpl,
    internal val geocoder: GeocodeRepository,
    savedStateHandle: SavedStateHandle,
    // The cart repository through which an open cart's delivery address is changed.
    internal val sessionRepo: RepositoryHolder5

) : BaseViewModel() {

    private val isFromMyAccount = savedStateHandle.getLiveData<Boolean>("is_from_my_account")
    /**
     * Setting any value here reloads the guest addresses, because `guestAddresses` switches to a
     * new loading `LiveData` on each change.
     */
    @JvmField internal val refreshTrigger = MutableLiveData<Unit>()
    internal val cartItemRequest = savedStateHandle.getLiveData<CartGuestRequest>("cart_item_request")
    private val _deliveryCheck = MutableLiveData<Resource<StoreServiceable>>()
    val deliveryCheck: LiveData<Resource<StoreServiceable>> = _deliveryCheck

    // Reloads the guest addresses each time refreshTrigger fires.
    val guestAddresses = refreshTrigger.switchMap {
        // `switchMap` stops observing the previous builder when the trigger fires again, so only
        // the newest load reaches observers. The builder runs only while `guestAddresses` has an
        // active observer.
        liveData<Resource<List<GuestAddress>>> {
            val addresses = repository.guestAddresses()
            // Collection lasts until the repository flow completes. Each item goes through the
            // collector, which forwards it to this builder and may preselect an address.
            addresses.collect(SavedAddressCollector(this, this@SavedLocationDeliveryViewModel))
        }
    }
    /**
     * Internal so `SavedAddressCollector` can preselect an address; the same object is also
     * exposed as `mutableSelectedAddress`.
     */
    internal val _selectedAddress = MutableLiveData<GuestAddress?>()
    val selectedAddress: LiveData<GuestAddress?> = _selectedAddress
    private val _error = MutableLiveData<Resource<Unit>>()
    val error: LiveData<Resource<Unit>> = _error
    private val _loading = MutableLiveData<Event<Unit>>()
    val loading: LiveData<Event<Unit>> = _loading
    private val _storeResult = MutableLiveData<Resource<CartGuestRequest>>()
    val storeResult: LiveData<Resource<CartGuestRequest>> = _storeResult
    val cart = savedStateHandle.getLiveData<Cart>("cart")
    private val _progress = MutableLiveData<Resource<Unit>>()
    val progress: LiveData<Resource<Unit>> = _progress
    private val _errorEvent = MutableLiveData<Event<Cart>>()
    val errorEvent: LiveData<Event<Cart>> = _errorEvent
    val navigation = MutableLiveData<Event<Unit>>()
    val toast = MutableLiveData<Event<String>>()
    private val _saveResult = MutableLiveData<Resource<Cart?>>()
    val saveResult: LiveData<Resource<Cart?>> = _saveResult
    private val _dismiss = MutableLiveData<Event<Unit>>()
    val dismiss: LiveData<Event<Unit>> = _dismiss
    internal var isDeliveryChecked = false
    // proceed(): the request's state (loading, then the request with its store), and the request
    // whose store is suspended.
    @JvmField val mutableError = MutableLiveData<Event<Resource<CartGuestRequest>>>()
    @JvmField val mutableLoading = MutableLiveData<Event<CartGuestRequest>>()
    @JvmField internal var user: User? = null
    // The names the screen's Java handlers give these.
    @JvmField val mutableSelectedAddress = _selectedAddress
    @JvmField val mutableDismiss = _dismiss
    @JvmField val mutableSaveResult = _saveResult
    // A selected address with special characters or without valid coordinates.
    @JvmField val mutableInvalidAddress = MutableLiveData<Event<Unit>>()
    // Cart items waiting for an order mode (the "cart_item_requests" argument).
    @JvmField val cartItemRequests = MutableLiveData<Array<CartItemRequest>>()
    // updateDeliveryAddress(cart, ...): the updated cart, and the reason the cart's store is
    // suspended.
    @JvmField val mutableProgress = MutableLiveData<Event<Resource<Cart>>>()
    @JvmField val mutableStoreResult = MutableLiveData<Event<String>>()
    // The screen's one-time requests, as its fragment observes them: close the app,
    // fetch the device location, redraw the address rows.
    val closeApp = MutableLiveData<Event<Unit>>()
    val requestLocation = MutableLiveData<Event<Unit>>()
    val refreshAddresses = MutableLiveData<Event<Unit>>()

    /**
     * Queues the first load at construction; it actually starts once `guestAddresses` gains an
     * observer.
     */
    init {
        refreshTrigger.setValue(Unit)
    }

    /**
     * Returns null in two cases. When the address is outside the delivery area, it first emits
     * `CloseEvent` and an error event carrying the cart. When the use case itself returns null, it
     * emits no events.
     */
    internal suspend fun checkDeliveryAddress(
        cart: Cart,
        deliveryAddress: DeliveryAddress,
        skipSuspensionCheck: Boolean
    ): StoreServiceable? {
        val response = checkPolygonUseCase.checkDeliveryAddress(
            cart.polygonDeliveryTime,
            cart.polygonIsAdvance,
            deliveryAddress,
            skipSuspensionCheck,
            false
        )
        // A null response makes this comparison false, so the method returns null at the end
        // without emitting anything.
        if (response?.checkStoreAvailability() == StoreAvailability.OUT_OF_DELIVERY_AREA) {
            _progress.value = CloseEvent
            _errorEvent.value = Event(cart)
            return null
        }
        return response
    }

    /**
     * Copies the processing time, nomination, additional time, store code and suspension state of
     * the first serviceable store into [cart].
     */
    suspend fun getStoreAndProcessingTime(cart: CartGuestRequest): CartGuestRequest {
        // Preconditions: `cart.deliveryAddress` must be set, or the `!!` throws. The suspension
        // check is always skipped here (true), and the polygon delivery time falls back to an
        // empty string.
        val response = checkPolygonUseCase.checkDeliveryAddress(
            cart.getPolygonDeliveryTime(true).orEmpty(),
            cart.getPolygonIsAdvance(true),
            cart.deliveryAddress!!,
            true,
            false
        )
        // The use case must return a response, or `!!` throws. If `stores` is null or empty, the
        // cart comes back unchanged.
        response!!.stores?.run {
            firstOrNull()?.let { polygonStoreDetail ->
                cart.processingTime = polygonStoreDetail.processingTime
                cart.nomination = polygonStoreDetail.nomination
                cart.additionalTime = polygonStoreDetail.additionalEdt
                cart.storeCode = polygonStoreDetail.storeCode
                cart.isOnUsSuspended = polygonStoreDetail.isOnUsSuspended()
                cart.onUsSuspendedReason = polygonStoreDetail.onUsSuspendedReason()
            }
        }
        return cart
    }

    /**
     * Builds a [DeliveryAddress] from the selected address and checks it against the
     * delivery area of the cart.
     */
    fun updateDeliveryAddress(skipSuspensionCheck: Boolean) {
        // With no selection, an `ErrorState` with an empty message is posted and the progress
        // state is not touched.
        val selected = selectedAddress.value

        if (selected == null) {
            _error.value = ErrorState(Throwable(""))
            return
        }

        // Loading is posted before the cart is read. The cart argument must be present in saved
        // state, or `!!` throws after loading has been shown.
        _progress.value = LoadingState
        val cart = this.cart.value!!
        // The `DeliveryAddress` constructor is positional, so this field order has to match its
        // parameter order.
        val deliveryAddress = DeliveryAddress(
            selected.name,
            selected.province,
            selected.city,
            selected.street,
            selected.subdivision,
            selected.building,
            selected.houseNumber,
            selected.brgyVillageSubd,
            selected.latitude,
            selected.longitude,
            selected.landMark
        )

        // If the update throws, the handler posts `CloseEvent`, so the progress never stays in
        // loading. The job belongs to `viewModelScope` and is cancelled when the view model is
        // cleared.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            _progress.value = CloseEvent
        }) { updateDeliveryAddress(cart, deliveryAddress, skipSuspensionCheck) }
    }
}
