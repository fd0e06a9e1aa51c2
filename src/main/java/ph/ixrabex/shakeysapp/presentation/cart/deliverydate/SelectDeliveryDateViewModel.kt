/*
 * Backs the screen where the time of a delivery or pickup order is chosen, then creates the cart.
 * The guest request and item request are read from saved state when the view model is created.
 * updateDeliveryDate checks the selection, writes the time fields onto that same request object,
 * and then launches one coroutine. The coroutine runs setAdditionalFields, then
 * checkProductAvailability, then createCart. A stage returns null to end the chain, and most stops
 * first reset messageEvents to IdleState and emit one event LiveData that the screen observes.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliverydate

import androidx.lifecycle.MutableLiveData
import unnamed.Loading
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.guest.CommonAddress
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailability
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.usecase.cart.CreateCartUseCase
import ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.DateFormatter
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.data.repository.checkStoreOperation
import unnamed.IdleState
import unnamed.ResultState
import unnamed.EventWrapper
import unnamed.LoadingState
import ph.ixrabex.shakeysapp.data.repository.StoreRepository as StoreOperationRepository
import unnamed.AppPreferencesUseCase as UserPreferences
import unnamed.sendEvent
import unnamed.sendUnitEvent

class SelectDeliveryDateViewModel(
    private val cartUseCase: CreateCartUseCase,
    private val polygonUseCase: CheckDeliveryAddressUseCaseImpl,
    private val storeOperationRepository: StoreOperationRepository,
    private val productsUseCase: CheckProductsAvailabilityUseCaseImpl,
    savedStateHandle: SavedStateHandle,
    private val userPreferences: UserPreferences,
    private val superCardUseCase: SetHasTempAccessToSupercardUseCaseImpl
) : BaseViewModel() {
    /**
     * Keys for reading the navigation arguments from SavedStateHandle. They are read once in init,
     * so later writes to the handle are not picked up here.
     */
    companion object {
        private const val CART_GUEST_REQUEST_KEY = "cart_guest_request"
        private const val CART_ITEM_REQUEST_KEY = "cart_item_request"
    }

    /**
     * Holds the order being built. updateDeliveryDate changes this same object in place (time
     * fields, store data) rather than replacing it.
     */
    @JvmField val cartGuestRequest = MutableLiveData<CartGuestRequest?>()
    @JvmField val cartItemRequest = MutableLiveData<CartItemRequest?>()
    val cartItemRequests = MutableLiveData<List<CartItemRequest>>()

    val messageEvents = MutableLiveData<EventWrapper<ResultState<*>>>()
    val deliveryDate = MutableLiveData<EventWrapper<Any?>?>()
    val isDeliveryMode = MutableLiveData<Boolean>()
    /**
     * Holds either -1 or a string resource id. Only updateDeliveryDate sets it, and only in
     * scheduled mode.
     */
    @JvmField val dateErrorRes = MutableLiveData<Int>()
    val cartReset = MutableLiveData<EventWrapper<Unit>>()
    /**
     * Set on every validateDateTime call, so it goes back to -1 as soon as a valid selection is
     * checked.
     */
    val timeErrorRes = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<EventWrapper<String>>()
    val serviceError = MutableLiveData<EventWrapper<StoreServiceable?>>()
    val recipientError = MutableLiveData<EventWrapper<SendRecipient>>()
    val missingDate = MutableLiveData<EventWrapper<Unit>>()
    val storeUnavailable = MutableLiveData<EventWrapper<Unit>>()
    val invalidDate = MutableLiveData<EventWrapper<Unit>>()
    // Messages the screen shows as they come (toast).
    val pendingEvents = MutableLiveData<EventWrapper<String>>()
    val productExclusions = MutableLiveData<EventWrapper<List<ProductExclusion>>>()
    val unavailableItems = MutableLiveData<EventWrapper<Unit>>()
    val cartCreated = MutableLiveData<EventWrapper<Unit>>()

    @JvmField var selectedReward: Reward? = null
    @JvmField var currentUser: User? = null
    /**
     * Copied onto the request on each updateDeliveryDate call. It stays "ph" unless a caller
     * assigns another value.
     */
    @JvmField var countryCode: String = "ph"

    init {
        savedStateHandle.get<CartGuestRequest>(CART_GUEST_REQUEST_KEY)?.let { cart ->
            cartGuestRequest.value = cart
        }
        savedStateHandle.get<CartItemRequest>(CART_ITEM_REQUEST_KEY)?.let { item ->
            cartItemRequest.value = item
        }
        // True unless the saved order mode is exactly "pickup"; with no saved guest request, the
        // null mode also gives true. updateDeliveryDate treats true as an immediate order: it
        // skips date validation and sets deliveryNow.
        val pickUpChoice =
            cartGuestRequest.value?.orderMode != "pickup"
        isDeliveryMode.value = pickUpChoice
    }

    /**
     * Returns the request when nothing is excluded, or null after emitting the exclusions for the
     * screen. With no selected items, no availability call is made.
     */
    private suspend fun checkProductAvailability(
        guestRequest: CartGuestRequest
    ): CartGuestRequest? {
        // getSelectedItems also removes unselected recipients from each item as a side effect.
        val requests = getSelectedItems()
            .map { it.toCartItem() }

        if (requests.isEmpty()) {
            return guestRequest
        }

        // Other orders check one store. send_shakeys orders check the store that
        // setAdditionalFields assigned to each recipient.
        if (guestRequest.orderMode != "send_shakeys") {
            // A missing store code is sent as an empty string; the call is not skipped.
            val storeCode = guestRequest.storeCode ?: ""
            val isAsap = guestRequest.deliveryNow == true
            val exclusions = fetchProductExclusions(
                storeCode = storeCode,
                requests = requests,
                asap = isAsap,
                date = guestRequest.deliveryDate
            )
            if (exclusions.isNullOrEmpty()) {
                return guestRequest
            }
            // Hides the loader before the exclusions are shown, because the flow ends here with
            // null.
            messageEvents.value = EventWrapper(IdleState)
            productExclusions.value = EventWrapper(exclusions)
        } else {
            val exclusions = mutableListOf<ProductExclusion>()
            guestRequest.sendRecipients?.forEach { recipient ->
                val storeCode = recipient.storeCode ?: ""
                val isAsap = guestRequest.deliveryNow == true
                // Each recipient's exclusions are tagged with that recipient's name and merged
                // into one list. For example, two recipients with one exclusion each give a
                // two-entry list.
                val excumpetion = fetchProductExclusions(
                    storeCode = storeCode,
                    requests = requests,
                    asap = isAsap,
                    date = guestRequest.deliveryDate
                )
                if (!excumpetion.isNullOrEmpty()) {
                    excumpetion.forEach { exclusion ->
                        exclusion.recipientName = recipient.fullName()
                        exclusions.add(exclusion)
                    }
                }
            }

            if (exclusions.isNotEmpty()) {
                messageEvents.value = EventWrapper(IdleState)
                productExclusions.value = EventWrapper(exclusions)
            } else {
                return guestRequest
            }
        }
        return null
    }

    /**
     * Fills in store data for the order mode and returns the request, or returns null to stop the
     * flow. Because the same object is changed, a partial fill stays on it when a later recipient
     * fails.
     */
    private suspend fun setAdditionalFields(guestRequest: CartGuestRequest): CartGuestRequest? {
        when (guestRequest.orderMode) {
            "delivery" -> {
                // A null address throws here. The exception reaches the CoroutineExceptionHandler
                // in updateDeliveryDate, which hides the loader.
                val address = guestRequest.deliveryAddress!!

                val serviceable = checkDeliveryAddress(guestRequest, address)
                // Only the first store is used. A null result or an empty store list stops the
                // flow; for non-available results, checkDeliveryAddress has already emitted the UI
                // event.
                val stores = serviceable?.stores?.firstOrNull() ?: return null

                guestRequest.storeCode = stores.storeCode
                guestRequest.storeName = stores.storeName
                guestRequest.processingTime = stores.processingTime
                guestRequest.nomination = stores.nomination
                guestRequest.additionalTime = stores.additionalEdt
            }

            "send_shakeys" -> {
                // The return inside this inline forEach exits setAdditionalFields itself, so the
                // first unserviceable recipient ends the check for all later ones.
                guestRequest.sendRecipients?.forEach { recipient ->
                    val serviceable =
                        checkDeliveryAddress(guestRequest, recipient, sendRecipient = recipient)
                    val stores = serviceable?.stores?.firstOrNull() ?: return null

                    recipient.storeCode = stores.storeCode
                    recipient.storeName = stores.storeName
                    recipient.processingTime = stores.processingTime
                }

                // Catches a recipient whose matched store has no code. The value is null when
                // there are no recipients, and then the request passes through unchanged.
                val hasType0 = guestRequest.sendRecipients?.any { it.storeCode == null }
                if (hasType0 == true) {
                    sendEvent(IdleState, messageEvents)
                    sendUnitEvent(Unit, storeUnavailable)
                    return null
                }
            }

            "pickup" -> {
                // Pickup needs no address check, only a check that the store operates at the
                // chosen time.
                val available = checkStoreOperation(guestRequest)
                if (available) {
                    return guestRequest
                } else {
                    return null
                }
            }

            else -> return null
        }
        return guestRequest
    }

    private suspend fun updateUserHasSuperCardIfNeeded(
        superCardNumber: String,
        hasSuperCard: Boolean,
        wasHasSuperCard: Boolean
    ): Boolean {
        // Reads the stored status once; a missing value counts as false.
        val userHasSuperCard = userPreferences.superCardStatus().firstOrNull() ?: false

        // The temporary access is recorded before the result is computed, whatever that result
        // turns out to be.
        superCardUseCase.setHasTempAccessToSupercard(superCardNumber, hasSuperCard, wasHasSuperCard)

        return !userHasSuperCard &&
                (hasSuperCard || wasHasSuperCard) && superCardNumber == "delivery"
    }

    /**
     * Runs when the user confirms. In scheduled mode all checks come first: an empty time sets
     * both error fields, and an empty cart emits cartReset instead of building a cart.
     */
    fun updateDeliveryDate(timeValue: String, dateValue: String) {
        if (isDeliveryMode.value == false) {
            val hasTimeValue = timeValue.isNotEmpty()
            // string resource id of the error message, -1 when there is none
            dateErrorRes.value = if (hasTimeValue) -1 else 2132083226
            // Because `and` does not short-circuit, validateDateTime always runs and refreshes
            // timeErrorRes, even when the time is empty.
            val isDateTimeValid = validateDateTime(dateValue, timeValue) and hasTimeValue

            val hasItems =
                if (cartItemRequest.value == null && cartItemRequests.value.isNullOrEmpty()) {
                    sendUnitEvent(Unit, cartReset)
                    false
                } else {
                    true
                }
            if (!(isDateTimeValid and hasItems)) {
                return
            }
        }

        // The loader is shown before the coroutine starts. Most stop paths reset it to IdleState,
        // and success replaces it with CloseEvent.
        messageEvents.value = EventWrapper(LoadingState)

        // Requires a guest request from saved state. This line runs outside the coroutine, so that
        // coroutine's exception handler does not cover it.
        var guestRequest = cartGuestRequest.value!!
        guestRequest.deliveryNow = isDeliveryMode.value ?: true
        guestRequest.countryCode = countryCode
        if (isDeliveryMode.value == false) {
            // Rewrites the user's text into the form that later steps split apart again; for
            // example, a 2:30 PM choice ends in T14:30:00.
            val deliveryDate = DateFormatter.convert(
                "$timeValue $dateValue",
                "EEEE, MMMM dd, yyyy hh:mm a",
                "yyyy-MM-dd'T'HH:mm:ss",
            )
            guestRequest.deliveryDate = deliveryDate
        }
        // The handler posts IdleState, so an exception thrown in any stage still hides the loader.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                messageEvents.postValue(EventWrapper(IdleState))
            }
        ) {
            // The order matters: store data must be set before the availability check, because the
            // exclusion lookups use the store codes filled in here.
            val requestWithFields = setAdditionalFields(guestRequest) ?: return@launch
            guestRequest = checkProductAvailability(requestWithFields) ?: return@launch
            // getSelectedItems is called a second time here; filtering recipients that are already
            // filtered leaves them unchanged.
            cartUseCase.createCart(guestRequest, getSelectedItems())
            // The cart exists: the screen hides its loader and hands the result back.
            messageEvents.value = EventWrapper(unnamed.CloseEvent)
        }
    }

    /**
     * Collects the single item first and then the list, keeping only the selected recipients of
     * each item. The filter replaces sendRecipients on the stored request objects, so unselected
     * recipients are gone after the first call.
     */
    fun getSelectedItems(): ArrayList<CartItemRequest> {
        val cartItemRequests = arrayListOf<CartItemRequest>()

        cartItemRequest.value?.let { request ->
            request.sendRecipients = request.sendRecipients?.filter { it.isSelected }
            cartItemRequests.add(request)
        }

        this.cartItemRequests.value?.forEach { request ->
            request.sendRecipients = request.sendRecipients?.filter { it.isSelected }
            cartItemRequests.add(request)
        }

        return cartItemRequests

    }

    /**
     * Returns whether the selection is far enough ahead and publishes the matching error id to
     * timeErrorRes. A non-empty time with an empty date is accepted without any lead-time check.
     */
    fun validateDateTime(time: String, date: String): Boolean {
        var isValid = false
        // string resource id of the error message, -1 when the selection is valid
        val errorResId = when {
            time.isEmpty() -> 2132083226

            date.isNotEmpty() -> {
                val orderMode = cartGuestRequest.value?.orderMode
                val dateTime = "$date $time"
                val selectedDate =
                    DateFormatter.parse(dateTime, "EEEE, MMMM dd, yyyy hh:mm a")
                val currentDate = Date()
                // Counts whole minutes, truncated. A selection 59 minutes 50 seconds ahead gives
                // 59, so a delivery order is rejected (it needs 60) while a pickup order passes
                // (it needs 35). A past time gives a negative value and fails both checks.
                val diffInMinutes = (selectedDate!!.time - currentDate.time) / 60000L

                when {
                    orderMode != "pickup" && diffInMinutes < 60 -> 2132083157

                    orderMode == "pickup" && diffInMinutes < 35 -> 2132083749

                    else -> {
                        isValid = true
                        -1
                    }
                }
            }

            else -> {
                isValid = true
                -1
            }
        }
        timeErrorRes.value = errorResId
        return isValid
    }

    /**
     * Asks the polygon service whether the address can be served at the request's time.
     * isDeliveryMode, which defaults to false here, picks between the immediate and advance
     * values.
     */
    private suspend fun checkDeliveryAddress(
        guestRequest: CartGuestRequest,
        address: CommonAddress,
        sendRecipient: SendRecipient? = null
    ): StoreServiceable? {
        val deliveryAddress = address
        val deliveryTime = guestRequest.getPolygonDeliveryTime(isDeliveryMode.value ?: false).orEmpty()

        val deliveryType = guestRequest.getPolygonIsAdvance(isDeliveryMode.value ?: false)

        val serviceable = polygonUseCase.checkDeliveryAddress(
            deliveryTime,
            deliveryType,
            deliveryAddress,
            false
        )
        // Only AVAILABLE is returned for use. Every other case, including a null response, hides the
        // loader, emits one UI event and returns null.
        when (serviceable?.checkStoreAvailability()) {
            StoreAvailability.OUT_OF_DELIVERY_AREA -> {
                sendEvent(IdleState, messageEvents)

                // Send orders report which recipient is out of the delivery area; other orders
                // emit missingDate.
                if (sendRecipient != null) {
                    recipientError.value = EventWrapper(sendRecipient)
                } else {
                    sendUnitEvent(Unit, missingDate)
                }
                return null
            }

            StoreAvailability.SUGGESTED_TIME -> {
                sendEvent(IdleState, messageEvents)
                // The whole response is passed on, not just a flag.
                serviceError.value = EventWrapper(serviceable)
                return null
            }

            StoreAvailability.POLYGON_INTERNAL_ERROR -> {
                sendEvent(IdleState, messageEvents)
                sendUnitEvent(Unit, storeUnavailable)
                return null
            }

            StoreAvailability.AVAILABLE -> {
                return serviceable
            }

            else -> {
                sendEvent(IdleState, messageEvents)
                val errorMsg =
                    serviceable?.errorMessage ?: "Something Went Wrong. Please try Again."

                errorMessage.value = EventWrapper(errorMsg)
                return null
            }
        }
    }

    /**
     * Checks availability at the current time for immediate orders or when no date is set.
     * Otherwise it uses the scheduled time, reformatted with a space in place of 'T'; a failed
     * conversion gives an empty bag time.
     */
    private suspend fun fetchProductExclusions(
        storeCode: String,
        requests: List<CartItem>,
        asap: Boolean,
        date: String?
    ): List<ProductExclusion>? {
        val bagTime =
            if (asap || date == null) {
                DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date())
            } else {
                DateFormatter.convert(
                    date,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "yyyy-MM-dd HH:mm:ss"
                ).orEmpty()
            }

        val exclusions =
            productsUseCase.checkProductsAvailability(
                storeCode,
                requests,
                bagTime
            )
        return exclusions
    }

    /**
     * Splits the stored deliveryDate into date and time parts for the repository check; with no
     * date set, both parts are empty strings. The call below resolves to the top-level
     * three-argument checkStoreOperation, not to this method.
     */
    private suspend fun checkStoreOperation(request: CartGuestRequest): Boolean {
        val date = request.deliveryDate?.let {
            DateFormatter.convert(
                it,
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd"
            )
        }.orEmpty()

        val time = request.deliveryDate?.let {
            DateFormatter.convert(
                it,
                "yyyy-MM-dd'T'HH:mm:ss",
                "HH:mm:ss"
            )
        }.orEmpty()

        val available = checkStoreOperation(storeOperationRepository, date, time)
        // On failure this method hides the loader and fires unavailableItems itself, so the caller
        // only has to return null.
        if (!available) {
            sendEvent(IdleState, messageEvents)
            sendUnitEvent(Unit, unavailableItems)
        }
        return available
    }
}
