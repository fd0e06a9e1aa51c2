/*
 * Backs a screen where the user picks saved guest recipients for a cart item and passes them on to
 * delivery-date selection. On first observation, guestRecipients collects the repository's
 * recipient flow, drops anyone listed under exclude_recipients and copies each successful list
 * into savedRecipients, which the local remove call then edits. populateSendRecipients turns that
 * list into send recipients on the single cart item request, or on each request in
 * cartItemRequests when no single one is set. proceedToSelectDeliveryDate then looks up a store
 * for each recipient and reports through loading, or through navigation when any recipient's store
 * is suspended.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers

import androidx.lifecycle.LiveData
import unnamed.EventWrapper as Event
import unnamed.LoadingState
import unnamed.EmptyError
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel.handleError
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.ResultState as UiState
import unnamed.SuccessState
import unnamed.SuperCardsScreen
import unnamed.PhoneNumbers
import ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository as DeliveryDependencies
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil as a
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * Hilt injects this; the saved-state handle supplies the navigation arguments read below under
 * their string keys.
 */
@HiltViewModel
class SavedRecipientsDeliveryViewModel @Inject constructor(
    private val dependencies: DeliveryDependencies,
    private val polygonUseCase: CheckDeliveryAddressUseCaseImpl,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    var user: User? = null

    /**
     * Backed by the saved-state handle, so a value stored under these keys survives recreation;
     * the value is null until one is stored.
     */
    val isFromMyAccount = savedStateHandle.getLiveData<Boolean>("is_from_my_account")
    val isSingleSas = savedStateHandle.getLiveData<Boolean>("is_single_sas")

    /**
     * Set once in init; it only gives guestRecipients a source to switch on, so the load starts
     * once that LiveData gains an observer.
     */
    private val _initialized = MutableLiveData<Unit>()

    private val _cartItemRequest = MutableLiveData<CartItemRequest>()
    val cartItemRequest: LiveData<CartItemRequest> = _cartItemRequest

    private val _cartItemRequests = MutableLiveData<Array<CartItemRequest>>()
    val cartItemRequests: LiveData<Array<CartItemRequest>> = _cartItemRequests
    
    /**
     * Read once at construction; it is null when the argument is absent, and then no filtering
     * happens.
     */
    internal val excludeRecipients = savedStateHandle.get<Array<SendRecipient>>("exclude_recipients")

    val guestRecipients = _initialized.switchMap {
        liveData {
            // The liveData builder runs only while observed, and each collected result passes
            // through withoutExcludedRecipients before anything else sees it.
            dependencies.guestRecipients()
                .flowOn(Dispatchers.IO)
                .collect { loaded ->
                    val resource = withoutExcludedRecipients(loaded)
                    // Only successful results replace savedRecipients, as a mutable copy, so a
                    // later emission discards local removals made with removeGuestRecipient;
                    // loading and error states leave the current list alone.
                    if (resource is SuccessState<*>) {
                        _savedRecipients.value = (resource.data as List<GuestRecipient>?).orEmpty().toMutableList()
                    }
                    emit(resource)
                }
        }
    }
    
    /**
     * MultiFlowCollector kind 12 (copied): recipients already on the item (exclude_recipients)
     * are dropped from a loaded list. A null or empty exclusion list skips filtering.
     */
    private fun withoutExcludedRecipients(result: UiState<*>): UiState<*> {
        val excludedRecipients = excludeRecipients
        val data = (result as? SuccessState<*>)?.data ?: return result
        if (excludedRecipients == null || excludedRecipients.isEmpty()) return SuccessState(data)
        // Each item is cast to GuestRecipient. With exclusions holding recipientId 5 and a loaded
        // list with ids 3, 5 and 7, only 3 and 7 remain.
        val filteredList = (data as Iterable<*>).filter { item ->
            val recipient = item as GuestRecipient
            excludedRecipients.none { excluded ->
                excluded.recipientId == recipient.id
            }
        }
        return SuccessState(filteredList)
    }

    /**
     * The working list read by hasInvalidContactNumber and populateSendRecipients; guestRecipients
     * fills it and removeGuestRecipient shrinks it.
     */
    private val _savedRecipients = MutableLiveData<MutableList<GuestRecipient>>()
    val savedRecipients: LiveData<MutableList<GuestRecipient>> = _savedRecipients
    
    /**
     * Drives the delivery-date step: LoadingState first, then either SuccessState with the
     * enriched request or EmptyError when the coroutine fails.
     */
    private val _loading = MutableLiveData<Event<UiState<CartGuestRequest>>>()
    val loading: LiveData<Event<UiState<CartGuestRequest>>> = _loading

    /**
     * Receives the enriched request in place of loading when any recipient's store reports an
     * on-us suspension.
     */
    private val _navigation = MutableLiveData<Event<CartGuestRequest>>()
    val navigation: LiveData<Event<CartGuestRequest>> = _navigation

    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = _message
    
    private val _invalidContact = MutableLiveData<Event<Unit>>()
    val invalidContact: LiveData<Event<Unit>> = _invalidContact

    private val _snackbar = MutableLiveData<Event<String>>()
    val snackbar: LiveData<Event<String>> = _snackbar

    private val _deliveryDate = MutableLiveData<Event<CartGuestRequest>>()
    val deliveryDate: LiveData<Event<CartGuestRequest>> = _deliveryDate

    private val _backNavigation = MutableLiveData<Event<Unit>>()
    val backNavigation: LiveData<Event<Unit>> = _backNavigation

    // Continue's checks (RecipientListClickListener): whether a cart is open, the address
    // events that open their dialogs, the end of editing, the empty-list error and the
    // processing flag.
    val hasExistingCart = MutableLiveData<Boolean>()
    val provinceUpdateEvent = MutableLiveData<Event<Unit>>()
    val provinceUpdateForCartEvent = MutableLiveData<Event<Unit>>()
    val invalidAddressEvent = MutableLiveData<Event<Unit>>()
    val editDoneEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<UiState<Nothing>>>()
    val isProcessing = MutableLiveData<Boolean>()

    fun setProcessing(processing: Boolean) {
        isProcessing.value = processing
    }

    /**
     * Init runs after every property initializer above, so the switchMap source is ready. An
     * absent cart_item_request leaves _cartItemRequest empty, and populateSendRecipients then
     * takes the multi-request path.
     */
    init {
        _initialized.value = Unit
        savedStateHandle.get<CartItemRequest>("cart_item_request")?.let {
            _cartItemRequest.value = it
        }
    }
    
    /**
     * Mutates the given request in place and returns the same instance. Recipients are checked one
     * after another, each with the request's polygon delivery time (empty when null) and advance
     * flag. The first returned store's processing time, store code, nomination, extra time and
     * suspension status are copied onto the recipient. With no stores, the recipient keeps its
     * previous values.
     */
    private suspend fun getStoreAndProcessingTimePerRecipient(cartItemRequest: CartGuestRequest): CartGuestRequest {
        cartItemRequest.sendRecipients = cartItemRequest.sendRecipients?.map { recipient ->
            val polygonStores = polygonUseCase.checkDeliveryAddress(
                cartItemRequest.getPolygonDeliveryTime(true).orEmpty(),
                cartItemRequest.getPolygonIsAdvance(true),
                recipient,
                true
            ).stores
            
            polygonStores?.firstOrNull()?.let {
                recipient.processingTime = it.processingTime
                recipient.storeCode = it.storeCode
                recipient.nomination = it.nomination
                recipient.additionalTime = it.additionalEdt
                recipient.isOnUsSuspended = it.isOnUsSuspended()
                recipient.onUsSuspendedReason = it.onUsSuspendedReason()
            }
            recipient
        }
        return cartItemRequest
    }
    
    // A recipient without a contact number counts as invalid, without raising the invalid-contact event.
    fun hasInvalidContactNumber(phoneNumberUtil: a): Boolean {
        _savedRecipients.value?.let { guestRecipients ->
            guestRecipients.firstOrNull {
                // Because firstOrNull is inline, this return leaves hasInvalidContactNumber
                // itself, so the scan stops at the first recipient that has no number.
                val contactNumber = it.contactNumber ?: return true
                // A number counts as invalid when SuperCardsScreen.isValidNumber rejects its
                // normalized form; the first such recipient raises invalidContact once and the
                // method returns true.
                SuperCardsScreen.isValidNumber(phoneNumberUtil, "63", PhoneNumbers.normalizePhoneNumber(contactNumber)).not()
            }?.let {
                _invalidContact.value = Event(Unit)
                return true
            }
        }
        // Reached when the list is unset or every number passes.
        return false
    }

    fun removeGuestRecipient(guestRecipient: GuestRecipient) {
        // Edits the current list instance, then reassigns it so observers are notified; only the
        // first recipient with a matching id is dropped. With no list yet, an empty list is
        // published.
        val recipients = _savedRecipients.value ?: arrayListOf()
        recipients.firstOrNull { it.id == guestRecipient.id }?.let {
            recipients.remove(it)
        }
        _savedRecipients.value = recipients
    }

    fun populateSendRecipients(isDefault: Boolean) {
        // Duplicates by id are dropped, keeping the first; an unset list gives no recipients,
        // which clears sendRecipients on every target.
        val guestRecipients = _savedRecipients.value?.distinctBy { it.id }.orEmpty()
        
        _cartItemRequest.value?.let { cartItemRequest ->
             cartItemRequest.sendRecipients = guestRecipients.map { guestRecipient ->
                 guestRecipient.toSendRecipient(
                     cartItemRequest.quantity,
                     cartItemRequest.isProductVoucher().not()
                 ).apply {
                     // Only a true isDefault changes isSelected; false leaves whatever
                     // toSendRecipient set.
                     if (isDefault) {
                         this.isSelected = isDefault
                     }
                 }
             }
             // postValue delivers later on the main thread, so observers may not see the update
             // when this method returns. The early return leaves cartItemRequests untouched
             // whenever a single request exists.
             _cartItemRequest.postValue(cartItemRequest)
             return
        }
        
        // Requests with isSuperCardWelcomeTreat set to true are left out of the published array,
        // not just skipped; null or false counts as eligible. For example, three requests with one
        // welcome treat publish an array of two.
        _cartItemRequests.value?.takeIf { it.isNotEmpty() }?.let { requests ->
             val cartItemRequests = requests.filter { it.isSuperCardWelcomeTreat != true }.map { cartItemRequest ->
                 val sendRecipients = guestRecipients.map { guestRecipient ->
                     guestRecipient.toSendRecipient(
                         cartItemRequest.quantity,
                         cartItemRequest.isProductVoucher().not()
                     ).apply {
                         if (isDefault) {
                             this.isSelected = isDefault
                         }
                     }
                 }
                 cartItemRequest.sendRecipients = sendRecipients
                 cartItemRequest
             }
             _cartItemRequests.postValue(cartItemRequests.toTypedArray())
        }
    }
    
    /**
     * Unlike removeGuestRecipient, this deletes through the repository and leaves savedRecipients
     * alone; the change only shows if the repository flow emits again.
     */
    fun removedGuestRecipient(guestRecipient: GuestRecipient) {
        viewModelScope.launch {
            dependencies.removeGuestRecipient(guestRecipient)
        }
    }
    
    fun proceedToSelectDeliveryDate(cartItemRequest: CartGuestRequest) {
        // A failed store lookup ends in an EmptyError on loading (ErrorHandlerElement case 17).
        viewModelScope.launch(CoroutineExceptionHandler { _, ex ->
            _loading.value = Event(EmptyError(handleError(this, ex, "details", 12)))
        }) {
            // viewModelScope runs on the main thread, so these values are assigned directly.
            _loading.value = Event(LoadingState)
            val request = getStoreAndProcessingTimePerRecipient(cartItemRequest)
            // A recipient flagged isOnUsSuspended after the lookup sends the request to
            // navigation. A null recipient list counts as no suspension and ends in SuccessState.
            when (request.sendRecipients?.firstOrNull { it.isOnUsSuspended }) {
                null -> {
                    _loading.value = Event(SuccessState(request))
                }
                else -> {
                    _navigation.value = Event(request)
                }
            }
        }
    }
}
