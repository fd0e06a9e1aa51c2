/*
 * Keeps the list of cart items shown on a screen where each item is assigned to recipients, and
 * turns the user's choices into cart changes. On creation it reads a CartItemRequest from the
 * SavedStateHandle. If the request carries recipients, it shows only that item. Otherwise it loads
 * the cart, and getCartItem rebuilds the list with one entry per distinct product and options,
 * each holding its own copies of the recipients. selectCartItem and updateRecipient change the
 * selected item and publish the list again. proceedWithCart then checks and saves new recipients,
 * deletes queued cart items, creates the new cart items and navigates, while proceedWithoutCart
 * only looks up stores for a guest request.
 */
package ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailability
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryDate
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion
import ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase
import ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.data.repository.CartRepository as CartItemRepository
import unnamed.DateFormatter
import unnamed.DateFormatter.reformatDate
import unnamed.ErrorState as Failure
import unnamed.EventWrapper as Event
import unnamed.Loading
import unnamed.CloseEvent
import unnamed.LoadingState
import unnamed.ResultState as UiState
import unnamed.SuccessState
import unnamed.emitUx as setEvent
import unnamed.emitUx as setStateEvent
import unnamed.EmptyError
import unnamed.allOptionValues
import unnamed.isProductVoucher
import unnamed.selected
import unnamed.selectedItems

/**
 * Needs the cart use case for loading, the repository for every cart write, the polygon use case
 * for address and store checks and the product use case for availability checks.
 */
class ManageRecipientViewModel(
  savedStateHandle: SavedStateHandle,
  private val cartItemUseCase: GetCartUseCase,
  private val cartItemRepository: CartItemRepository,
  private val polygonUseCase: CheckDeliveryAddressUseCaseImpl,
  private val productUseCase: CheckProductsAvailabilityUseCaseImpl,
) : BaseViewModel() {

  /**
   * Holds the request read from saved state; proceedWithCart sends it as the first request, paired
   * with _selectedCartItem.
   */
  private val _storeLookup = MutableLiveData<CartItemRequest>()
  val storeLookup: LiveData<CartItemRequest>
    get() = _storeLookup

  /**
   * Built once from the saved request and kept outside LiveData; getCartItem puts it at the front
   * of the rebuilt list.
   */
  private var _selectedCartItem: CartItem? = null
  val selectedCartItem: CartItem?
    get() = _selectedCartItem

  private var _currentUser: User? = null

  private val _deleteState = MutableLiveData<Event<Any>>()
  val deleteResult: LiveData<Event<Any>>
    get() = _deleteState

  private val _cartBroadcast = MutableLiveData<List<CartItem>>()
  val cartItemsList: LiveData<List<CartItem>>
    get() = _cartBroadcast


  private val _selectedItem = MutableLiveData<CartItem>()
  val selectedItem: LiveData<CartItem>
    get() = _selectedItem

  private val _addRecipientState = MutableLiveData<Event<Any>>()
  val addRecipient: LiveData<Event<Any>>
    get() = _addRecipientState

  private val _errorState = MutableLiveData<Event<Any>>()
  val error: LiveData<Event<Any>>
    get() = _errorState

  private val _loading = MutableLiveData<Event<Any>>()
  val loading: LiveData<Event<Any>>
    get() = _loading

  private val _cartUpdateState = MutableLiveData<Event<Any>>()
  val cartUpdate: LiveData<Event<Any>>
    get() = _cartUpdateState

  private val _checkoutState = MutableLiveData<Event<Any>>()
  val checkout: LiveData<Event<Any>>
    get() = _checkoutState

  private val _cartState = MutableLiveData<Event<Any>>()
  val cartLive: LiveData<Event<Any>>
    get() = _cartState

  private val _recipientState = MutableLiveData<Event<Any>>()
  val recipients: LiveData<Event<Any>>
    get() = _recipientState

  private val _productState = MutableLiveData<Event<Any>>()
  val products: LiveData<Event<Any>>
    get() = _productState

  /**
   * Posts true after each selection or recipient update; also exposed as errorMessageState.
   */
  private val _toast = MutableLiveData<Event<Boolean>>()
  val toast: LiveData<Event<Boolean>>
    get() = _toast

  private val _deliveryError = MutableLiveData<Event<SendRecipient>>()
  val deliveryErrors: LiveData<Event<SendRecipient>>
    get() = _deliveryError

  private val _addressError = MutableLiveData<Event<String>>()
  val addressErrors: LiveData<Event<String>>
    get() = _addressError

  private val _storeError = MutableLiveData<Event<StoreServiceable?>>()
  val storeErrors: LiveData<Event<StoreServiceable?>>
    get() = _storeError

  private val _unserviceable = MutableLiveData<Event<Unit>>()
  val unserviceable: LiveData<Event<Unit>>
    get() = _unserviceable

  private val _productsUnavailable = MutableLiveData<Event<Any>>()
  val productsUnavailable: LiveData<Event<Any>>
    get() = _productsUnavailable


  private val _exclusions =
    MutableLiveData<Event<List<ProductExclusion>>>()

  val exclusions: LiveData<Event<List<ProductExclusion>>>
    get() = _exclusions

  private val _errorMessageState = MutableLiveData<Event<Any>>()
  val errorMessages: LiveData<Event<Any>>
    get() = _errorMessageState

  /**
   * Carries the suspension reason of a new recipient; the event itself is null when that recipient
   * has no reason.
   */
  private val _submit = MutableLiveData<Event<String>?>()
  val submit: LiveData<Event<String>?>
    get() = _submit

  /**
   * Queue read only by deleteCartItemOfRecipientsIfNeeded, which removes duplicates by id before
   * deleting.
   */
  private val _cartItemsToDelete = arrayListOf<CartItem>()

  private val _navigation = MutableLiveData<Event<Any?>>()
  val navigation: LiveData<Event<Any?>>
    get() = _navigation

  /**
   * A null value means there is no cart: proceedWithCart then does nothing and removeCartItem
   * deletes nothing remotely.
   */
  private val _cartLive = MutableLiveData<Cart?>()
  val currentCart: LiveData<Cart?>
    get() = _cartLive

  private val _proceedResult = MutableLiveData<Event<Any>>()
  val proceedResult: LiveData<Event<Any>>
    get() = _proceedResult

  /**
   * Paired by position with recipientSelectionState's requests in proceedWithCart.
   */
  var selectedRecipients: List<CartItem>? = null

  init {
    // With no saved request under this key, nothing is loaded and every list stays empty.
    savedStateHandle.get<CartItemRequest>("cart_item_request")?.let { request ->
      _storeLookup.value = request
      _selectedCartItem = request.toCartItem()
      if (request.sendRecipients.isNullOrEmpty()) {
        // Without recipients on the request, the cart is loaded instead
        getCart()
      } else {
         // A request with recipients is shown on its own, already selected, without loading the
         // cart.
         _selectedCartItem?.let {
            _cartBroadcast.value = listOf(it)
            _selectedItem.value = it
         }
      }
    }
  }

  internal fun getCart() {
    // As CartItemStateHandler: the cart, then its items (getCartItem); a failure is posted as an error (the
    // screen shows its content again). Without a cart, _cartLive stays null, so proceeding takes the guest route.
    setEvent(LoadingState, _cartUpdateState)
    // The handler posts Failure to the same LiveData that just received LoadingState, so the
    // screen can leave its progress state.
    viewModelScope.launch(CoroutineExceptionHandler { _, e -> setEvent(Failure(e), _cartUpdateState) }) {
      cartItemUseCase.getCartFlow().collect(CartItemStateHandler(this@ManageRecipientViewModel))
    }
  }

  /**
   * As the cart screen's GetCartItemCoroutine: a send-to-others
   * cart answers its recipients, each with its items; any other cart, or none, answers none (LoadingState). The list is
   * built as ActionHandler kind 9 builds it.
   */
  fun getCartItem(orderMode: String?, id: Int) {
    // Only the send_shakeys mode asks the repository; any other mode gets a single LoadingState
    // and goes to the branch that shows the selected items.
    viewModelScope.launch(CoroutineExceptionHandler { _, e -> setEvent(Failure(e), _cartUpdateState) }) {
      (if (orderMode == "send_shakeys") cartItemRepository.getRecipientsCartItems(id) else flowOf(LoadingState)).collect { value ->
        @Suppress("UNCHECKED_CAST")
        val result = value as UiState<MutableList<SendRecipient>>
        // These locals are only aliases: initialQuantityValue is this view model, mapViewModel is
        // _selectedItem, arrayList is _cartBroadcast, paymentMethodViewModel is _cartUpdateState
        // and otpViewModel is the selected cart item.
        val initialQuantityValue = this@ManageRecipientViewModel
        val mapViewModel = _selectedItem
        val arrayList = _cartBroadcast
        val paymentMethodViewModel = _cartUpdateState
        val otpViewModel = initialQuantityValue.selectedCartItem
        when (result) {
            is SuccessState -> {
                // The recipients, each carrying the cart items already saved for it.
                val ordersViewModel = result.data
                val cartViewModel = ArrayList<CartItem>()
                val cartItemsMap = ArrayList<Boolean?>(ordersViewModel.size)

                // Flattens every recipient's items into one list; recipients with null items add
                // nothing.
                for (recipient in ordersViewModel) {
                    val items = recipient.cartItems
                    cartItemsMap.add(if (items != null) cartViewModel.addAll(items) else null)
                }

                // Keeps the first item for each (productId, allOptionValues) pair. For example, A
                // has pizza (5, "L") and B has pizza (5, "L") and pasta (7, ""), so cartItems
                // holds A's pizza and B's pasta.
                val filtered = HashSet<Pair<Int?, String?>>()
                val cartItems = ArrayList<CartItem>()

                for (item in cartViewModel) {
                    if (filtered.add(Pair(item.productId, item.allOptionValues))) {
                        cartItems.add(item)
                    }
                }

                val sendRecipients = ArrayList<CartItem>(cartItems.size)

                for (item in cartItems) {
                    // Each distinct item gets fresh copies of all recipients, so marking a
                    // recipient for one item leaves the other items untouched.
                    val recipientsCopy = ArrayList<SendRecipient>(ordersViewModel.size)

                    for (recipient in ordersViewModel) {
                        recipientsCopy.add(recipient.copy())
                    }

                    val updated = ArrayList<SendRecipient>(recipientsCopy.size)

                    for (recipient in recipientsCopy) {
                        val matched = recipient.cartItems?.find {
                            it.productId == item.productId && item.allOptionValues == it.allOptionValues
                        }
                        // A recipient holding this product with the same options takes that cart
                        // item's id, quantity and product id and is selected. A recipient without
                        // it keeps its copied values and cart items.
                        if (matched != null) {
                            // This repeats the search made for matched, so sourceItem is the same
                            // cart item.
                            val sourceItem = recipient.cartItems?.find {
                                it.productId == item.productId && item.allOptionValues == it.allOptionValues
                            }
                            recipient.cartItemId = sourceItem?.id
                            recipient.quantity = sourceItem?.quantity
                            recipient.cartItemProductId = sourceItem?.productId
                            recipient.selected = true
                            recipient.cartItems = null
                        }
                        updated.add(recipient)
                    }

                    // The item here is the first-seen object from result.data, so its recipients
                    // are replaced in place.
                    item.sendRecipients = ArrayList(updated)
                    sendRecipients.add(item)
                }

                val recipientCartItems = ArrayList<CartItem>(sendRecipients)

                // The item from the saved request goes first, and every recipient gets its
                // quantity. With cart items for pizza and pasta plus a saved salad, the list is
                // salad, pizza, pasta.
                otpViewModel?.let { item ->
                    val recipients = ArrayList<SendRecipient>(ordersViewModel.size)

                    // These recipients are copies of the entries of result.data. Each gets this item's
                    // quantity and is selected unless the item is a product voucher.
                    for (recipient in ordersViewModel.map { it.copy() }) {
                        recipient.quantity = item.quantity
                        recipient.selected = item.isProductVoucher.not()
                        recipients.add(recipient)
                    }

                    item.sendRecipients = ArrayList(recipients)
                    recipientCartItems.add(0, item)
                }

                // Each of these items is also inserted at index 0, so they end up before the saved
                // item and in reverse order.
                initialQuantityValue.selectedItems?.forEach { item ->
                    val recipients = ArrayList<SendRecipient>(ordersViewModel.size)

                    for (recipient in ordersViewModel.map { it.copy() }) {
                        recipient.quantity = item.quantity
                        recipient.selected = item.isProductVoucher.not()
                        recipients.add(recipient)
                    }

                    item.sendRecipients = ArrayList(recipients)
                    recipientCartItems.add(0, item)
                }

                arrayList.value = recipientCartItems
                // When the list is empty, first() throws and the exception handler posts Failure
                // instead.
                mapViewModel.value = recipientCartItems.first()
                paymentMethodViewModel.value = Event(CloseEvent)
            }
            is LoadingState -> {
                // Without recipients, the saved item or else the selectedItems are shown as they
                // are. If neither exists, nothing is posted and _cartUpdateState keeps its
                // LoadingState.
                if (otpViewModel != null) {
                    arrayList.value = listOf(otpViewModel)
                    mapViewModel.value = otpViewModel
                    paymentMethodViewModel.value = Event(CloseEvent)
                } else if (initialQuantityValue.selectedItems?.isNotEmpty() == true) {
                    arrayList.value = initialQuantityValue.selectedItems
                    mapViewModel.value = initialQuantityValue.selectedItems!!.first()
                    paymentMethodViewModel.value = Event(CloseEvent)
                }
            }
            is EmptyError -> setEvent(EmptyError(result.throwable), paymentMethodViewModel)
            else -> Unit
        }
      }
    }
  }

  /**
   * Guest path: recipients are checked one after another, and each takes its fields from the first
   * store the polygon check returns.
   */
  private suspend fun getStoreAndProcessingTimePerRecipient(cartRequest: CartGuestRequest): CartGuestRequest {
    if (cartRequest.sendRecipients == null) {
      cartRequest.sendRecipients = null
    } else {
      val updatedRecipients = cartRequest.sendRecipients?.map { recipient ->
        val polygonResponse = polygonUseCase.checkDeliveryAddress(cartRequest.getPolygonDeliveryTime(true).orEmpty(),
          cartRequest.getPolygonIsAdvance(true), recipient, true, false)
        // return@let leaves only the let, so a recipient with no store is returned unchanged by
        // the final expression.
        polygonResponse.stores?.firstOrNull()?.let {store ->
          recipient.processingTime = store.processingTime
          recipient.storeCode = store.storeCode
          recipient.storeName = store.storeName
          recipient.nomination = store.nomination
          recipient.additionalTime = store.additionalEdt
          recipient.isOnUsSuspended = store.isOnUsSuspended()
          recipient.onUsSuspendedReason = store.onUsSuspendedReason()

          return@let
        }
        recipient
      }
      cartRequest.sendRecipients = updatedRecipients
    }
    return cartRequest
  }


  /**
   * Assigns a store to every newly selected recipient that is not yet in the cart and saves them.
   * Returns false when an address, product or suspension check fails.
   */
  private suspend fun addNewRecipientToCartIfNeeded(
    cart: Cart,
    selectedItems: List<CartItem>,
    forceAdd: Boolean,
  ): Boolean {
    // Collects the selected recipients of every item once each, keeping those not yet in the cart.
    // Items X and Y both selecting recipient 3, with recipient 1 already in the cart, give [3].
    val newRecipients = selectedItems
      .flatMap { it.sendRecipients?.filter { recipient -> recipient.isSelected } ?: emptyList() }
      .distinctBy { it.recipientId }
      .filter { selected ->
        cart.sendRecipients?.firstOrNull { it.recipientId == selected.recipientId } == null
      }

    // A return inside map leaves the whole function, so the first failed address or missing store
    // stops everything before anything is saved.
    val updatedRecipients = newRecipients.map { selected ->
      val serviceable = checkDeliveryAddress(cart, selected) ?: return false
      val store = serviceable.stores?.firstOrNull() ?: return false

      // apply changes the recipient object held by the selected items, so the store fields also
      // appear in the shown list.
      selected.apply {
        storeCode = store.storeCode
        storeName = store.storeName
        processingTime = store.processingTime
        nomination = store.nomination
        additionalTime = store.additionalEdt
        isOnUsSuspended = store.isOnUsSuspended()
        onUsSuspendedReason = store.onUsSuspendedReason()
      }
    }

    // With no new recipients there is nothing to check or save.
    if (updatedRecipients.isEmpty()) return true

    // The || returns false as soon as any recipient has excluded products.
    checkProductAvailability(cart, updatedRecipients, selectedItems) || return false

    // forceAdd skips this check. Otherwise the first suspended recipient posts its reason and
    // blocks the save.
    if (!forceAdd) {
      updatedRecipients.firstOrNull { it.isOnUsSuspended }?.let {
        _submit.value = it.onUsSuspendedReason?.let { reason -> Event(reason) }
        return false
      }
    }

    // Reached only after the address, store, product and suspension checks have all passed.
    cartItemRepository.addRecipientsToCart(cart.id, updatedRecipients)
    return true
  }

  /**
   * Deletes, for every cart item queued in [_cartItemsToDelete], the cart items of its recipients.
   */
  private suspend fun deleteCartItemOfRecipientsIfNeeded(cart: Cart) {
    if (_cartItemsToDelete.isEmpty()) return

    // Deletes one at a time, skips recipients without a cartItemId and discards the results.
    _cartItemsToDelete.distinctBy { it.id }.mapNotNull { cartItem ->
      cartItem.sendRecipients?.mapNotNull { recipient ->
        recipient.cartItemId?.let { cartItemId ->
          cartItemRepository.deleteCartItem(cart.id, cartItemId)
        }
      }
    }
  }

  /**
   * A null list returns at once; a position outside the list makes get throw.
   */
  fun selectCartItem(position: Int) {
    val selectedCartItem = _cartBroadcast.value?.get(position) ?: return
    _selectedItem.value = selectedCartItem
    _toast.value = Event(true)
  }

  fun updateRecipient(sendRecipient: SendRecipient, forceUpdate: Boolean) {
    val selectedItem = _selectedItem.value ?: return

    // Forcing keeps a single selection: every other selected recipient is cleared in place before
    // the given one is put back.
    if (forceUpdate) {
      selectedItem.sendRecipients = _selectedItem.value?.sendRecipients?.map {
        if (it.isSelected && it.recipientId != sendRecipient.recipientId) it.isSelected = false
        it
      }?.let { ArrayList(it) }
    }

    val indexItem = selectedItem.sendRecipients?.indexOfFirst { it.recipientId == sendRecipient.recipientId } ?: return
    // Replaces the entry with the passed object, so its selected flag and quantity are taken as
    // given.
    selectedItem.sendRecipients = selectedItem.sendRecipients?.toMutableList()?.also { it[indexItem] = sendRecipient }

    // A new list is built and published so observers of _cartBroadcast see the change.
    val currentList = _cartBroadcast.value?.toMutableList() ?: return
    val index = currentList.indexOfFirst { it.id == selectedItem.id }
    currentList[index] = selectedItem
    _cartBroadcast.value = currentList
    _selectedItem.value = selectedItem
    _toast.value = Event(true)
  }

  /**
   * Validate [sendRecipient]'s address against the polygon service.
   * Side effect: emits an error to the matching event on every non-serviceable status.
   */
  private suspend fun checkDeliveryAddress(cart: Cart, sendRecipient: SendRecipient):
      StoreServiceable? {
    // The cart's delivery time and advance flag decide which stores can serve the recipient.
    val polygonResponse = polygonUseCase.checkDeliveryAddress(cart.polygonDeliveryTime,
      cart.polygonIsAdvance, sendRecipient, true, false)
    // A null response gives a null status, which falls to the else branch.
    val status = polygonResponse?.checkStoreAvailability()
    // Only AVAILABLE returns the response; every other status posts one event and returns null.
    when (status) {
      StoreAvailability.POLYGON_INTERNAL_ERROR -> _deliveryError.value =
        Event(sendRecipient)
      StoreAvailability.SUGGESTED_TIME -> _storeError.value = Event(polygonResponse)
      StoreAvailability.OUT_OF_DELIVERY_AREA -> setEvent(Unit, _unserviceable)
      StoreAvailability.AVAILABLE -> return polygonResponse
      else -> _addressError.value = Event(polygonResponse?.errorMessage ?: "")
    }
    return null
  }

  /**
   * Run the product availability check against the store assigned to each recipient.
   * Side effect: emits the exclusion list to [_exclusions] on failure.
   */
  private suspend fun checkProductAvailability(
    cart: Cart,
    recipients: List<SendRecipient>?,
    cartItems: List<CartItem>,
  ): Boolean {
    // Exclusions from all recipients are collected first so the screen gets them in one event.
    val allExclusions = arrayListOf<ProductExclusion>()
    // Each recipient is checked only for items on which it is selected; a recipient with none
    // makes no call.
    recipients?.map { recipient ->
      val filteredCartItems = cartItems.filter { cartItem ->
        (cartItem.sendRecipients?.count { it.recipientId == recipient.recipientId && it.isSelected } ?: 0) > 0
      }
      if (filteredCartItems.isNotEmpty()) {
        // Delivery now uses the current time. Otherwise the cart's date loses its 'T' separator,
        // as in "yyyy-MM-dd HH:mm:ss", and a missing date falls back to now.
        val deliveryDate = if (cart.deliveryNow) DateFormatter.format("yyyy-MM-dd HH:mm:ss", java.util.Date()) else (cart.deliveryDate?.let {
          reformatDate(it, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
        } ?: DateFormatter.format("yyyy-MM-dd HH:mm:ss", java.util.Date()))
        val invalidProducts = productUseCase.checkProductsAvailability(recipient.storeCode ?: "", filteredCartItems,
          deliveryDate)
        // Each exclusion is labelled with the recipient's full name for the screen.
        invalidProducts.map { it.recipientName = recipient.fullName(); allExclusions.add(it) }
      }
    }
    if (allExclusions.isNotEmpty()) {
      // Failure on _loading ends the progress before the exclusions are shown.
      setStateEvent(Failure(Throwable("")), _loading)
      _exclusions.value = Event(allExclusions)
      return false
    }
    return true
  }

  /**
   * Without a cart this returns without posting any loading event.
   */
  fun proceedWithCart(forceAdd: Boolean) {
    val cart = _cartLive.value ?: return
    _loading.value = Event(Loading)
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
      setStateEvent(Failure(throwable), _loading)
    }) {
      // On false the failing check has already posted its event, so the coroutine just stops.
      if (!addNewRecipientToCartIfNeeded(cart, _cartBroadcast.value.orEmpty(), forceAdd)) return@launch
      // Deletions run only after new recipients are saved.
      deleteCartItemOfRecipientsIfNeeded(cart)
      // The products being added (the request and the requests handed in, as their items) go to the cart, each with
      // its chosen recipients and their quantities, which ProductMapper writes as the item's recipients.
      (listOfNotNull(_storeLookup.value) + recipientSelectionState.value.orEmpty()).zip(listOfNotNull(_selectedCartItem) + selectedRecipients.orEmpty()) { request, item ->
        request.sendRecipients = item.sendRecipients?.filter { it.isSelected }
        // zip pairs requests and items by position and stops at the shorter list; a request left
        // with no selected recipients creates no cart item.
        if (!request.sendRecipients.isNullOrEmpty()) cartItemRepository.createCartItem(cart.id, request)
      }
      // Navigation carries the cart that was used for this pass.
      _navigation.value = Event(cart)
      // The screen closes its progress and goes back to the refreshed cart.
      setStateEvent(CloseEvent, _loading)
    }
  }

  // The names the screen's fragment and Java handlers read and post to: the same LiveData as above.
  @JvmField val cartItemsState = _cartBroadcast
  @JvmField val selectedItemState = _selectedItem
  @JvmField val storeLookupState = _storeLookup
  @JvmField val cartLiveState = _cartLive
  @JvmField val errorMessageState = _toast
  @JvmField val deleteState = _deleteState
  @JvmField val errorState = _errorState
  @JvmField val addRecipientState = _addRecipientState
  @JvmField val cartUpdateState = _cartUpdateState
  @JvmField val productsUnavailableState = _productsUnavailable
  /**
   * Requests handed in by the screen; proceedWithCart sends them after _storeLookup.
   */
  @JvmField val recipientSelectionState = MutableLiveData<Array<CartItemRequest>>()
  @JvmField val recipientState = MutableLiveData<Double>()
  @JvmField val productState = MutableLiveData<Int>()
  @JvmField val cartState = MutableLiveData<Boolean>()
  @JvmField val selectAll = MutableLiveData<Event<Boolean>>()
  @JvmField val navigationState = MutableLiveData<Event<Unit>>()
  /**
   * Moves from Loading to SuccessState or Failure in proceedWithoutCart.
   */
  @JvmField val proceedState = MutableLiveData<Event<UiState<CartGuestRequest>>>()
  /**
   * Receives the updated request instead of proceedState when any recipient is suspended.
   */
  @JvmField val suspendedState = MutableLiveData<Event<CartGuestRequest>>()
  @JvmField var user: User? = null

  /** Without a cart: the stores of the selected recipients are looked up before the delivery date is picked. */
  fun proceedWithoutCart(request: CartGuestRequest) {
    proceedState.value = Event(Loading)
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> proceedState.value = Event(Failure(throwable)) }) {
      val updated = getStoreAndProcessingTimePerRecipient(request)
      // In the suspended case proceedState stays at Loading, and the screen follows
      // suspendedState.
      if (updated.sendRecipients?.any { it.isOnUsSuspended } == true) suspendedState.value = Event(updated)
      else proceedState.value = Event(SuccessState(updated))
    }
  }

  /** Drops [cartItem] from [items]; with a cart its recipients' cart items are deleted first. */
  fun removeCartItem(items: ArrayList<CartItem>, cartItem: CartItem) {
    // Failures go to _loading, like the other cart writes.
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> setStateEvent(Failure(throwable), _loading) }) {
      val cart = _cartLive.value
      // With a cart, each recipient's saved cart item is deleted first; without one, only the
      // local list changes.
      if (cart != null) cartItem.sendRecipients?.mapNotNull { it.cartItemId }?.forEach { cartItemRepository.deleteCartItem(cart.id, it) }
      // The caller's list is changed in place and published as that same object.
      items.removeAll { it.id == cartItem.id }
      _cartBroadcast.value = items
      _selectedItem.value = items.firstOrNull()
      // Once no items are left, this posts to _addRecipientState.
      if (items.isEmpty()) setEvent(Unit, _addRecipientState)
    }
  }

  /** The time the store offers becomes the cart's delivery date; the recipients are then added again. */
  fun updateDeliveryTimeAndRecipient(cart: Cart, time: StoreAvailableTime) {
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> _errorState.value = Event(Failure(throwable)) }) {
      // The store's offered time becomes the cart's delivery date before the cart is read again.
      cartItemRepository.updateCartDeliveryDate(cart.id, UpdateCartDeliveryDate(false, time.dateTime))
      // The refreshed cart replaces _cartLive, so proceedWithCart works with the new date.
      _cartLive.value = cartItemUseCase.getCart() as Cart?
      _errorState.value = Event(CloseEvent)
      // This starts its own coroutine with forceAdd false, so the address, product and suspension
      // checks run again.
      proceedWithCart(false)
    }
  }
}
