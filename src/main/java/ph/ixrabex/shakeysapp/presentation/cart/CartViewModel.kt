/*
 * Holds the cart screen's state and runs the checks that come before an order is placed.
 * Repositories and use cases come in through the constructor. The screen and its Java handlers
 * observe the LiveData fields, and several of those fields are the same MutableLiveData object
 * exposed under more than one JVM name. One-time results are wrapped in Event. validateCheckout
 * runs its gates in a fixed order and ends in createOrder. The suspend checks (card points,
 * product availability, additional time, delivery address, integrity token) each post their own
 * dialog event and return a value that tells the caller whether to go on.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.UUID
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityErrorCode
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityResult
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.AndroidVerifyIntegrityData
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.PizzaAdditionalTime
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.guest.CommonAddress
import ph.ixrabex.shakeysapp.domain.model.polygon.PolygonStoreDetail
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailability
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.RewardDetail
import ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter as CartBundleUseCase
import ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker as CartItemUseCase
import ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase as CartUseCase
import ph.ixrabex.shakeysapp.domain.usecase.cart.voucher.CheckVoucherTypeUseCaseImpl as CartVoucherUseCase
import ph.ixrabex.shakeysapp.domain.usecase.order.CreateOrderUseCaseImpl as OrderUseCase
import ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl as PolygonUseCase
import ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl as ProductAvailabilityUseCase
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl as SuperCardUseCase
import ph.ixrabex.shakeysapp.domain.usecase.voucher.GetRewardUseCaseImpl as RewardUseCase
import ph.ixrabex.shakeysapp.domain.usecase.voucher.GetVoucherListUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.cart.BestPairedProductsUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption
import unnamed.CartVoucherFilter as AdditionalTimeRepository
import unnamed.SecurePreferencesManager as AppLogger
import ph.ixrabex.shakeysapp.data.repository.CartRepository as CartDeletionUseCase
import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository as CheckoutValidator
import unnamed.DateFormatter as DateConverter
import unnamed.DateFormatter as DateFormatUtil
import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl as DispatcherProvider
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository as ErrorMapper
import unnamed.EventWrapper as Event
import unnamed.AppPreferencesUseCase as EventTracker
import unnamed.PlayIntegrityReporter as IntegrityEventLogger
import ph.ixrabex.shakeysapp.data.repository.CartRepository as IntegrityService
import ph.ixrabex.shakeysapp.data.repository.PlayIntegrityRepository as IntegrityTokenProvider
import ph.ixrabex.shakeysapp.data.repository.CartRepository as PaymentRepository
import ph.ixrabex.shakeysapp.data.repository.EventRepository as PizzaTimeHelper
import unnamed.SuspendRepositoryCall as PreferenceStore
import ph.ixrabex.shakeysapp.data.repository.CartRepository as ProductRepository
import unnamed.ProductLookupUseCase as ProductVoucherUseCase
import ph.ixrabex.shakeysapp.data.repository.CartRepository as SuperCardRepository
import unnamed.UseCardButtonStore
import unnamed.CartItemQuantityUpdate
import ph.ixrabex.shakeysapp.domain.usecase.cart.checkB1t1IfExceed
import unnamed.IdleState as UiDone
import unnamed.UiError
import unnamed.UiIdle
import unnamed.UiLoading
import unnamed.UiState
import unnamed.UiSuccess
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.data.repository.validateSuperCardVoucher
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ValidateSuperCardVoucherResult

class CartViewModel @JvmOverloads constructor(

    internal val cartUseCase: CartUseCase,
    internal val userRepository: UserRepository,
    internal val superCardRepository: SuperCardRepository,
    internal val productRepository: ProductRepository,
    internal val paymentRepository: PaymentRepository,
    internal val orderUseCase: OrderUseCase,
    private val polygonUseCase: PolygonUseCase,
    internal val cartItemUseCase: CartItemUseCase,
    internal val checkoutValidator: CheckoutValidator,
    internal val rewardUseCase: RewardUseCase,
    private val productAvailabilityUseCase: ProductAvailabilityUseCase,
    internal val cartBundleUseCase: CartBundleUseCase,
    internal val additionalTimeRepository: AdditionalTimeRepository,
    internal val integrityService: IntegrityService,
    internal val cartVoucherUseCase: CartVoucherUseCase,
    private val productVoucherUseCase: ProductVoucherUseCase,
    internal val cartDeletionUseCase: CartDeletionUseCase,
    internal val dispatcherProvider: DispatcherProvider,
    internal val logger: AppLogger,
    internal val preferenceStore: PreferenceStore,
    private val superCardUseCase: SuperCardUseCase,
    internal val eventTracker: EventTracker,
    internal val errorMapper: ErrorMapper,
    private val integrityTokenProvider: IntegrityTokenProvider,
    internal val pizzaTimeHelper: PizzaTimeHelper,
    internal val cloveConfigProvider: UseCardButtonStore,
    savedStateHandle: SavedStateHandle,
    // The campaign products offered beside the cart (graph: ProviderFactory case 38); null = none.
    internal val bestPairedProductsUseCase: BestPairedProductsUseCase? = null
) : BaseViewModel() {

    // Reset to false at the start of each applyOrderIntegrity run and set to true only when the
    // token provider returns an error. Callers can read it after that call to tell a failed token
    // request from a blank one.
    var hasIntegrityTokenError = false

    // Backing state for the loaded cart. cartLiveData, cartResource and plasticFreeResource below
    // are this same object, so a value posted through any of those names replaces the cart state
    // for every observer. updateCart sets it to UiSuccess(cart).
    private val _cart = MutableLiveData<UiState>()
    // The Java handlers call getCart() to load the cart; the state keeps its own JVM name.
    @get:JvmName("getCartState") val cart: LiveData<UiState> = _cart

    // The cart's items. The validation methods read this only when it is UiSuccess, and they cast
    // its data to List<CartItem>. Any other state (not yet loaded, loading, error) makes those
    // checks pass or skip, depending on the method.
    private val _cartItems = MutableLiveData<UiState>()
    val cartItems: LiveData<UiState> = _cartItems

    // Per-recipient carts for the recipient order mode. checkProductAvailability and
    // validateCheckout read the data as List<SendRecipient>, and only when it is UiSuccess.
    private val _cartSendRecipients = MutableLiveData<UiState>()
    val cartSendRecipients: LiveData<UiState> = _cartSendRecipients

    // Set only by getAndValidateUsedVoucher: UiIdle when the cart holds no vouchers, otherwise
    // every state of the reward check. validateCheckout reads its success data as List<Reward>.
    private val _usedVouchers = MutableLiveData<UiState>()
    val usedVouchers: LiveData<UiState> = _usedVouchers

    // Gets UiLoading before a delete starts and UiError from the coroutine's exception handler.
    // The Event wrapper keeps a rotated screen from handling the same result twice.
    private val _deleteCartItemResult = MutableLiveData<Event<UiState>>()
    val deleteCartItemResult: LiveData<Event<UiState>> = _deleteCartItemResult

    private val _updateCartItemQuantityResult = MutableLiveData<Event<UiState>>()
    val updateCartItemQuantityResult: LiveData<Event<UiState>> = _updateCartItemQuantityResult

    // The saved card for card payments, also exposed as linkedCard. updateCart clears it whenever
    // the cart's payment method is not the one validateCheckout requires a saved card for.
    private val _selectedSavedCard = MutableLiveData<Any?>()
    val selectedSavedCard: LiveData<Any?> = _selectedSavedCard

    // Posted when the delivery-area check reports POLYGON_INTERNAL_ERROR. It carries the recipient
    // passed to checkDeliveryAddress, which may be null outside the recipient order mode.
    private val _storeUnavailableRecipient = MutableLiveData<Event<SendRecipient?>>()
    val storeUnavailableRecipient: LiveData<Event<SendRecipient?>> = _storeUnavailableRecipient

    // Message for any store availability not handled by a dedicated branch. It is empty when the
    // check returned nothing or carried no message.
    private val _showStoreNotServicingToast = MutableLiveData<Event<String>>()
    val showStoreNotServicingToast: LiveData<Event<String>> = _showStoreNotServicingToast

    // Posted by handleCartError with the cart when a server error mentions a minimum order, so the
    // dialog can show the cart's amounts.
    private val _minimumDeliveryAmount = MutableLiveData<Event<Cart?>>()
    val minimumDeliveryAmount: LiveData<Event<Cart?>> = _minimumDeliveryAmount

    private val _insufficientQtyDialog = MutableLiveData<Any?>()
    val insufficientQtyDialog: LiveData<Any?> = _insufficientQtyDialog

    private val _selectedProductVouchers = MutableLiveData<Any?>()
    val selectedProductVouchers: LiveData<Any?> = _selectedProductVouchers

    private val _selectedProduct = MutableLiveData<Any?>()
    val selectedProduct: LiveData<Any?> = _selectedProduct

    // Posted when the check suggests another time, carrying the whole StoreServiceable so the
    // screen can offer it.
    private val _otherStoreServiceable = MutableLiveData<Event<StoreServiceable?>>()
    val otherStoreServiceable: LiveData<Event<StoreServiceable?>> = _otherStoreServiceable

    private val _navigateToMap = MutableLiveData<Event<Unit>>()
    val navigateToMap: LiveData<Event<Unit>> = _navigateToMap

    // All exclusions found by checkProductAvailability. In the recipient mode, entries from every
    // recipient are merged and each is tagged with that recipient's name.
    private val _showStoreExclusion = MutableLiveData<Event<List<ProductExclusion>>>()
    val showStoreExclusion: LiveData<Event<List<ProductExclusion>>> = _showStoreExclusion

    private val _invalidDeliveryDate = MutableLiveData<Event<Unit>>()
    val invalidDeliveryDate: LiveData<Event<Unit>> = _invalidDeliveryDate

    // The error details of the first SuperCard voucher that failed validation. This may be null
    // when the validator returned no result.
    private val _superCardVoucherError = MutableLiveData<Event<String?>>()
    val superCardVoucherError: LiveData<Event<String?>> = _superCardVoucherError

    private val _totalAmountUpdated = MutableLiveData<Event<Unit>>()
    val totalAmountUpdated: LiveData<Event<Unit>> = _totalAmountUpdated

    private val _voucherCode = MutableLiveData<Any?>()
    val voucherCode: LiveData<Any?> = _voucherCode

    private val _validateRewardVouchers = MutableLiveData<Any?>()

    // The first reward detail that carries an error message among the used vouchers. It blocks
    // checkout until the screen handles it.
    private val _invalidRewardDetail = MutableLiveData<Event<RewardDetail>>()
    val invalidRewardDetail: LiveData<Event<RewardDetail>> = _invalidRewardDetail

    // Reset to Event(null) by updateCart together with the three additional-time events below.
    private val _showAdditionalTimeSelected = MutableLiveData<Event<Any?>>()
    val showAdditionalTimeSelected: LiveData<Event<Any?>> = _showAdditionalTimeSelected

    // checkIfHasAdditionalTime posts at most one of this event and the next two for each check.
    // While any of the three holds non-null content, later checks return false, so the user is
    // asked only once until updateCart resets them.
    private val _storeAdditionalTime = MutableLiveData<Event<PolygonStoreDetail?>>()
    val storeAdditionalTime: LiveData<Event<PolygonStoreDetail?>> = _storeAdditionalTime

    private val _pizzaAdditionalTime = MutableLiveData<Event<Int?>>()
    val pizzaAdditionalTime: LiveData<Event<Int?>> = _pizzaAdditionalTime

    // Both the store and the pizza reported added time: the first value is their sum as text and
    // the second is the store detail.
    private val _totalAdditionalTime = MutableLiveData<Event<Pair<String, PolygonStoreDetail>?>>()
    val totalAdditionalTime: LiveData<Event<Pair<String, PolygonStoreDetail>?>> = _totalAdditionalTime

    // The checkout flow's state, also exposed as errorLiveData. It is UiLoading while checking,
    // UiIdle or UiDone when a dialog takes over, and UiError for failures, including the card
    // points error from checkSuperCardLimit.
    private val _checkoutState = MutableLiveData<Event<UiState>>()
    val checkoutState: LiveData<Event<UiState>> = _checkoutState

    private val _loadingDialog = MutableLiveData<Any?>()
    val loadingDialog: LiveData<Any?> = _loadingDialog

    private val _productBundleResult = MutableLiveData<Any?>()
    val productBundleResult: LiveData<Any?> = _productBundleResult

    private val _selectedCheckoutCart = MutableLiveData<Any?>()
    val selectedCheckoutCart: LiveData<Any?> = _selectedCheckoutCart

    private val _insufficientSuperCardAlaCarte = MutableLiveData<Event<Int?>>()
    val insufficientSuperCardAlaCarte: LiveData<Event<Int?>> = _insufficientSuperCardAlaCarte

    private val _superCardNotAllowed = MutableLiveData<Event<Int?>>()
    val superCardNotAllowed: LiveData<Event<Int?>> = _superCardNotAllowed

    private val _detailedUser = MutableLiveData<Any?>()
    val detailedUser: LiveData<Any?> = _detailedUser

    private val _cartItemCount = MutableLiveData<Any?>()
    val cartItemCount: LiveData<Any?> = _cartItemCount

    private val _store = MutableLiveData<Any?>()
    val store: LiveData<Any?> = _store

    private val _address = MutableLiveData<Any?>()
    val address: LiveData<Any?> = _address

    private val _user = MutableLiveData<User?>()
    val user: LiveData<User?> = _user

    // Kept in the SavedStateHandle under this key, so the value is restored with the ViewModel's
    // saved state rather than starting empty.
    val redirectToOtherScreen: MutableLiveData<Event<Boolean>> =
        savedStateHandle.getLiveData("redirect_to_other_screen")

    private val _askForAdditionalTime = MutableLiveData<Any?>()

    private val _restaurant = MutableLiveData<Any?>()
    val restaurant: LiveData<Any?> = _restaurant

    private val _paymentMethods = MutableLiveData<Any?>()
    val paymentMethods: LiveData<Any?> = _paymentMethods

    // Sent with every rewards request built in getAndValidateUsedVoucher.
    var countryCode = "ph"

    private val _openSavedCardFormDialog = MutableLiveData<Any?>()
    val openSavedCardFormDialog: LiveData<Any?> = _openSavedCardFormDialog

    private val _navigateToAddressSelection = MutableLiveData<Any?>()

    private val _cartBundle = MutableLiveData<Any?>()
    val cartBundle: LiveData<Any?> = _cartBundle

    private val _deliveryAddress = MutableLiveData<Any?>()
    val deliveryAddress: LiveData<Any?> = _deliveryAddress

    private val _productExclusionResult = MutableLiveData<Any?>()
    val productExclusionResult: LiveData<Any?> = _productExclusionResult

    private val _checkoutValidationResult = MutableLiveData<Any?>()
    val checkoutValidationResult: LiveData<Any?> = _checkoutValidationResult

    private val _orderCreationResult = MutableLiveData<Any?>()
    val orderCreationResult: LiveData<Any?> = _orderCreationResult

    private val _orderCreationError = MutableLiveData<Any?>()
    val orderCreationError: LiveData<Any?> = _orderCreationError

    private val _savedCardDeletionResult = MutableLiveData<Any?>()
    val savedCardDeletionResult: LiveData<Any?> = _savedCardDeletionResult

    private val _paymentResult = MutableLiveData<Any?>()
    val paymentResult: LiveData<Any?> = _paymentResult

    private val _navigateToCartDetails = MutableLiveData<Any?>()
    val navigateToCartDetails: LiveData<Any?> = _navigateToCartDetails

    // Starts false and then follows the stored temporary-access flag. It is passed to
    // hasActiveSuperCard in the quantity and checkout gates, and compared with true in
    // deleteAllSuperCardProductIfNeeded.
    private val _hasTempAccessToSuperCard = MutableLiveData<Boolean?>(false)

    // Posted by handleCartError when a server error contains DOUBLE_PAYMENT.
    private val _doublePaymentError = MutableLiveData<Event<Unit>>()
    val doublePaymentError: LiveData<Event<Unit>> = _doublePaymentError

    // The names the Java handlers give the cart's states (CartStateCollector, CheckoutErrorHandler).
    @JvmField val cartLiveData: MutableLiveData<UiState> = _cart
    // Each alias here is the same object as the private field it names, so observers registered
    // through either name see the same values.
    @JvmField val cartItemsLiveData: MutableLiveData<UiState> = _cartItems
    @JvmField val cartSendRecipientsLiveData: MutableLiveData<UiState> = _cartSendRecipients
    // Whether the loaded cart has items (CartItemCollector).
    @JvmField val hasCartItems = MutableLiveData<Boolean>()
    // cartResource and plasticFreeResource both point at _cart, so they share one value with cart
    // and cartLiveData.
    @JvmField val cartResource: MutableLiveData<UiState> = _cart
    @JvmField val paymentMethodsLiveData: MutableLiveData<Any?> = _paymentMethods
    @JvmField val plasticFreeResource: MutableLiveData<UiState> = _cart
    @JvmField val cartItemsResource: MutableLiveData<UiState> = _cartItems
    @JvmField val sendRecipientsResource: MutableLiveData<UiState> = _cartSendRecipients
    @JvmField val linkedCard: MutableLiveData<Any?> = _selectedSavedCard
    @JvmField val deleteCartItemEvent: MutableLiveData<Event<UiState>> = _deleteCartItemResult
    @JvmField val updateCartItemQuantityEvent: MutableLiveData<Event<UiState>> = _updateCartItemQuantityResult
    // One-time results of the cart actions the Java handlers start (each shows, then closes, the loading dialog).
    @JvmField val paymentMethodEvent = MutableLiveData<Event<Any>>()
    @JvmField val createCartItemEvent = MutableLiveData<Event<Any>>()
    @JvmField val discountConflictEvent = MutableLiveData<Event<Any>>()
    @JvmField val deliveryTimeEvent = MutableLiveData<Event<Any>>()
    @JvmField val removeDiscountEvent = MutableLiveData<Event<Any>>()
    @JvmField val voucherEvent = MutableLiveData<Event<Any>>()
    // The name the voucher redeem flow gives it (VoucherRedeemCollector).
    @JvmField val voucherLiveData: MutableLiveData<Event<Any>> = voucherEvent
    // The user whose mobile must be verified before ordering (validateIfUserMobileIsVerified).
    @JvmField val userEvents = MutableLiveData<Event<User>>()
    // Checkout gates and results (createOrderCoroutine).
    @JvmField val scLimitLiveData = MutableLiveData<Event<Cart>>()
    @JvmField val bulkOrderState = MutableLiveData<Event<Boolean>>()
    @JvmField val checkoutLiveData = MutableLiveData<Event<Cart>>()
    @JvmField val createdOrderLiveData = MutableLiveData<Event<Cart>>()
    @JvmField val paypalLiveData = MutableLiveData<Event<Cart>>()
    @JvmField val paymayaLiveData = MutableLiveData<Event<Cart>>()
    @JvmField val gcashLiveData = MutableLiveData<Event<Cart>>()
    @JvmField val orderLiveData = MutableLiveData<Event<Cart>>()
    // The loading dialog state under the name the checkout handlers use. It is the same object as
    // loadingDialog.
    @JvmField val loadingLiveData: MutableLiveData<Any?> = _loadingDialog
    // The same object as _checkoutState, so errors set by the checkout handlers reach observers of
    // checkoutState.
    @JvmField val errorLiveData: MutableLiveData<Event<UiState>> = _checkoutState
    // The backend's Play Integrity verdict on a refused order (IntegrityCheckoutError).
    @JvmField val cartErrorLiveData = MutableLiveData<Event<Any>>()
    @JvmField val navigationEvent = MutableLiveData<Event<Cart>>()
    @JvmField val verifiedLiveData = MutableLiveData<Event<Unit>>()
    // An item whose new quantity passes the B1T1 limit (CartItemQuantityUpdate), with the quantity asked.
    @JvmField val addTimeEvent = MutableLiveData<Event<CartItem>>()
    // The user's vouchers for the cart (CartBoundCollector) and the products paired with it.
    @JvmField val availableVouchersLiveData = MutableLiveData<UiState>()
    @JvmField val bestPairedProductsLiveData = MutableLiveData<Any?>()
    // Place order (CartClickListener): the screen posts the cart, on the voucher event when it has vouchers.
    @JvmField val checkoutEvent = MutableLiveData<Event<Cart>>()
    @JvmField val voucherCheckoutEvent = MutableLiveData<Event<Cart>>()
    // The signed-in user as the Java handlers read and set it.
    @JvmField val currentUser: MutableLiveData<User?> = _user
    // Error dialogs whose primary action deletes the cart with the id they carry (CartFragmentTask).
    @JvmField val welcomePizzaError = MutableLiveData<Event<Int?>>()
    @JvmField val noActiveSupercardError = MutableLiveData<Event<Int?>>()
    // A voucher tapped while the cart holds a seafood voucher (CartActionHandler).
    @JvmField val seaFoodVoucherEvent = MutableLiveData<Event<Any>>()
    // The user's voucher list (GetAvailableVouchersCoroutine), from the same repositories.
    internal val voucherListUseCase get() = GetVoucherListUseCaseImpl(errorMapper, userRepository)


    // Kotlin runs this block in declaration order. Fields declared above it are ready, but
    // addRewardItemEvent and rewardProductState, declared further down, are still null while it
    // runs. Each call below launches its own coroutine, so none of them waits for the others.
    init {
        clearPaymentOptions()
        getCart()
        checkIfHasTempAccessToSuperCard()
    }

    // The empty exception handler swallows any failure, so the screen is not told when clearing
    // fails.
    private fun clearPaymentOptions() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // ClearPaymentOptionsSuspendLambda: the payment options' data source (these
            // preferences) drops its sync stamps, so the options are fetched again.
            logger.clearPaymentOptionsSync()
        }
    }

    // The collection lasts until viewModelScope is cancelled when the ViewModel is cleared. Each
    // stored change updates the flag that the quantity, checkout and delete checks read.
    private fun checkIfHasTempAccessToSuperCard() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The stored temporary-access flag, followed for the VM's life (CheckIfHasTempAccessToSuperCardSuspendLambda).
            eventTracker.superCardStatus().collect { _hasTempAccessToSuperCard.value = it }
        }
    }

    // Returns scNo unchanged when items aren't loaded or no item has both SuperCard fields and SKU
    // "BTL". Otherwise each such item is validated in list order. The first failure posts its
    // error details and returns null, so the caller stops. When all pass, the result is the last
    // item's scNo rather than the argument: items with scNo "1" and then "2", both valid, return
    // "2".
    suspend fun validateSuperCardVoucherIfNeeded(scNo: String?): String? {
        var validScNo = scNo
        val cartItemsState = _cartItems.value
        if (cartItemsState !is UiSuccess<*>) return validScNo
        val superCardVoucherItems = (cartItemsState.data as List<CartItem>).filter { cartItem ->
            cartItem.scCode != null && cartItem.scNo != null && cartItem.productDetails?.sku == "BTL"
        }
        if (superCardVoucherItems.isEmpty()) return validScNo
        for (cartItem in superCardVoucherItems) {
            // A missing number or SKU is sent as an empty string. A null result counts as invalid
            // in the check below.
            val result = checkoutValidator.validateSuperCardVoucher(
                cartItem.scNo ?: "",
                cartItem.productDetails?.sku ?: ""
            ) as ValidateSuperCardVoucherResult?
            if (result?.isValid != true) {
                _superCardVoucherError.value = Event(result?.errorDetails)
                return null
            }
            validScNo = cartItem.scNo
        }
        return validScNo
    }

    // Checkout gate (createOrderCoroutine): paying with card points needs the card, as the card
    // service serves it, to hold at least that many points, the rule the order service applies
    // ("Not enough card points."). Returns false after posting that error.
    suspend fun checkSuperCardLimit(cart: Cart): Boolean {
        // Carts not paying with card points skip the card inquiry and pass.
        if (!cart.hasPayWithSuperCardPoints()) return true
        val card = inquireSuperCard(cart.supercardNumber ?: "")
        // A missing supercardAmount counts as 0. For example, 150.0 against 200 points passes,
        // while 250.0 fails. A card that could not be found also fails.
        if (card != null && (cart.supercardAmount ?: 0.0) <= card.points) return true
        _checkoutState.value = Event(UiError(Throwable("Not enough card points.")))
        return false
    }

    // The card number as the card service serves it (its inquiry by number); null when the card
    // is not found or the inquiry fails, and checkout then stops.
    suspend fun fetchSuperCardNumber(superCardNumber: String): String? =
        inquireSuperCard(superCardNumber)?.superCardNumber

    // The first emission that is not UiIdle decides the result. Anything other than UiSuccess
    // gives null, and so does a flow that ends with nothing. A success gives the latest card of
    // the returned guest data.
    private suspend fun inquireSuperCard(superCardNumber: String): SuperCard? =
        (checkoutValidator.getSuperCardInquiry(superCardNumber).firstOrNull { it !is UiIdle } as? UiSuccess<*>)
            ?.let { (it.data as SuperCardGuest?)?.latestSuperCard }

    // Matches by cart item id and returns the first recipient whose items include it. It returns
    // null when the list is null or no recipient holds the item.
    fun findRecipientOfCartItem(cartItem: CartItem, sendRecipients: List<SendRecipient>?): SendRecipient? {
        return sendRecipients?.firstOrNull { recipient ->
            recipient.cartItems?.firstOrNull { it.id == cartItem.id } != null
        }
    }

    // A quantity of zero or less deletes instead of updating. Otherwise the loading state is
    // posted and, if needed, the B1T1 check runs first; isB1t1LimitChecked is true when the
    // check's own handler calls back to skip it.
    fun updateCartItemQuantity(
        cartId: String,
        cartItem: CartItem,
        quantity: Int,
        cartItemCount: Int,
        isB1t1LimitChecked: Boolean = false,
        sendRecipients: List<SendRecipient>? = null,
    ) {
        if (quantity <= 0) {
            // Removing the only item of a recipient removes that recipient's whole cart
            if (sendRecipients != null && sendRecipients.size > 1 && cartItemCount == 1) {
                deleteRecipientCarItems(findRecipientOfCartItem(cartItem, sendRecipients), sendRecipients.size)
                return
            }
            deleteCartItem(cartItemCount, cartItem)
            return
        }
        // Posted before the branch, so the B1T1 path and the direct update both show loading.
        _updateCartItemQuantityResult.value = Event(UiLoading)
        val currentUser = _user.value
        // The limit is checked only when quantity goes up for a user with an active SuperCard,
        // temporary access included. For example, 2 to 3 is checked, while 3 to 2 updates
        // directly.
        if (currentUser != null && currentUser.hasActiveSuperCard(_hasTempAccessToSuperCard.value) &&
            cartItem.quantity < quantity && !isB1t1LimitChecked
        ) {
            checkB1t1Limit(cartId, cartItem, quantity, cartItemCount)
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            _updateCartItemQuantityResult.postValue(Event(UiError(throwable)))
        }) {
            // The two-argument suspend overload performs the update. Any exception it throws ends
            // as UiError on the update result.
            updateCartItemQuantity(cartItem, quantity)
        }
    }

    // For example, if hasSuperCardExclusiveOptions() yields 2 and the quantity asked is 3, then 6
    // is sent. A missing cart id on the item is sent as -1.
    private fun checkB1t1Limit(cartId: String, cartItem: CartItem, quantity: Int, cartItemCount: Int) {
        // A failed check does not block the update: it is run again with the check skipped
        // (CartItemExceptionHandler).
        viewModelScope.launch(unnamed.CartItemExceptionHandler(quantity, cartItemCount, cartId, cartItem, this@CartViewModel)) {
            // cartId carries the order channel here (CheckB1t1LimitSuspendLambda); the limit scales with quantity.
            cartItemUseCase.checkB1t1IfExceed(cartItem.hasSuperCardExclusiveOptions() * quantity, cartId, cartItem.cart ?: -1, cartItem.id)
                .collect(CartItemQuantityUpdate(quantity, cartItemCount, cartId, cartItem, this@CartViewModel))
        }
    }

    // Returns without effect when the reward has no details, no first detail, or no item code.
    // Only the first reward detail is used. Each emission of the product lookup goes to
    // VoucherRedeemHandler together with the voucher code, type and reward.
    suspend fun addProductVoucherToCart(reward: Reward, voucherCode: String, voucherType: String) {
        val rewardDetails = reward.rewardDetails ?: return
        val rewardDetail = rewardDetails.firstOrNull() ?: return
        val itemCode = rewardDetail.itemCode ?: return
        productVoucherUseCase.fetchProduct(itemCode).collect(unnamed.VoucherRedeemHandler(rewardDetail, voucherCode, voucherType, reward, this))
    }

    /** A product voucher's item, as its cart request with the reward, for the screen to add. */
    @JvmField val addRewardItemEvent = MutableLiveData<Event<Pair<ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest, Reward>>>()

    /** The reward product's load: closed once its item event is out, or the load's error. */
    @JvmField val rewardProductState = MutableLiveData<Event<Any>>()

    // Builds the integrity data attached to the cart for ordering. The email comes from the
    // signed-in user, then from the cart's contact info. With neither, the gap is reported and the
    // cart gets no integrity data.
    suspend fun applyOrderIntegrity(cart: Cart) {
        // Cleared on every call so an earlier failure does not carry over to this request.
        hasIntegrityTokenError = false
        val email = _user.value?.email ?: (cart.contactInfo?.email ?: "")
        if (email.isEmpty()) {
            reportIntegrityTokenMissing(cart, "No email available to bind an integrity token to")
            return
        }
        // Amount in centavos, bound to the token together with the nonce
        val amount = ((cart.totalPrice ?: 0.0) * 100.0).roundToLong().toString()
        // A fresh nonce on every call, so no two token requests share one.
        val nonce = UUID.randomUUID().toString()
        var token = ""
        when (val result = integrityTokenProvider.requestOrderIntegrityToken(email, amount, nonce)) {
            is PlayIntegrityResult.Success -> token = result.token
            is PlayIntegrityResult.Error -> {
                // The provider's error is logged with its code name and message, and the token
                // stays empty.
                LogInstrumentation.d(
                    "playintegrity",
                    "order token error " + PlayIntegrityErrorCode.name(result.errorCode) + ": " + result.message
                )
                hasIntegrityTokenError = true
            }
        }
        // Only a successful but blank token is reported here, because the error branch has already
        // logged its failure.
        if (token.isEmpty() && !hasIntegrityTokenError) {
            reportIntegrityTokenMissing(cart, "Integrity token was issued blank")
        }
        // Set even when the token is empty, with the same nonce and amount the token was requested
        // with.
        cart.androidVerifyIntegrityData = AndroidVerifyIntegrityData(nonce, token, amount)
    }

    // Returns true when it posted an additional-time event (the caller should wait for the user)
    // and false to go on. It returns false when not asked to check, told to skip, or when an
    // earlier event is still pending.
    suspend fun checkIfHasAdditionalTime(
        storeId: Int,
        shouldCheck: Boolean,
        storeDetail: PolygonStoreDetail,
        skipCheck: Boolean,
    ): Boolean {
        if (!shouldCheck || skipCheck) return false
        if (storeAdditionalTime.value?.content != null) return false
        if (pizzaAdditionalTime.value?.content != null) return false
        if (totalAdditionalTime.value?.content != null) return false
        // The result is cast to PizzaAdditionalTime, so a result of any other type throws here.
        val pizzaTime = integrityService.checkPizzaAdditionalTime(storeId) as PizzaAdditionalTime
        if (storeDetail.hasAdditionalTime() && pizzaTime.hasAddTime) {
            // Example: pizza time 10 plus store time "15" gives "25". Store time that is not
            // numeric adds 0.
            val totalTime = pizzaTime.additionalTime + (storeDetail.getStoreAdditionalTime().toIntOrNull() ?: 0)
            // Each branch sets the checkout state to idle first, so the loading state ends before
            // the dialog event.
            _checkoutState.value = Event(UiIdle)
            _totalAdditionalTime.value = Event(Pair(totalTime.toString(), storeDetail))
        } else if (storeDetail.hasAdditionalTime()) {
            _checkoutState.value = Event(UiIdle)
            _storeAdditionalTime.value = Event(storeDetail)
        } else if (pizzaTime.hasAddTime) {
            _checkoutState.value = Event(UiIdle)
            _pizzaAdditionalTime.value = Event(pizzaTime.additionalTime)
        } else {
            return false
        }
        return true
    }

    // Returns false after posting every product excluded at the chosen store and time, and true
    // otherwise. Both modes use the current time when delivering now or when no date is set. A
    // stored date is reformatted, and a conversion that yields null becomes an empty string.
    suspend fun checkProductAvailability(cart: Cart): Boolean {
        if (cart.orderMode != "send_shakeys") {
            val cartItemsState = _cartItems.value
            // Items not loaded yet: the check passes.
            if (cartItemsState !is UiSuccess<*>) return true
            val storeCode = cart.storeCode ?: ""
            val items = cartItemsState.data as List<CartItem>
            val date = if (cart.deliveryNow) {
                DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", java.util.Date())
            } else {
                val deliveryDate = cart.deliveryDate
                if (deliveryDate != null) {
                    DateConverter.convert(deliveryDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss").orEmpty()
                } else {
                    DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", java.util.Date())
                }
            }
            val exclusions = productAvailabilityUseCase.checkProductsAvailability(storeCode, items, date)
            if (!exclusions.isNullOrEmpty()) {
                _checkoutState.value = Event(UiDone)
                _showStoreExclusion.value = Event(exclusions)
                return false
            }
            return true
        }
        val recipientsState = _cartSendRecipients.value
        if (recipientsState !is UiSuccess<*>) return true
        val exclusions = ArrayList<ProductExclusion>()
        for (recipient in recipientsState.data as List<SendRecipient>) {
            // The store code comes from the cart's own recipient entry with the same recipientId,
            // not from the loaded list. It is empty when no entry matches.
            val storeCode = cart.sendRecipients
                ?.firstOrNull { it.recipientId == recipient.recipientId }
                ?.storeCode ?: ""
            val recipientCartItems = recipient.cartItems ?: emptyList()
            val date = if (cart.deliveryNow) {
                DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", java.util.Date())
            } else {
                val deliveryDate = cart.deliveryDate
                if (deliveryDate != null) {
                    DateConverter.convert(deliveryDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss").orEmpty()
                } else {
                    DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", java.util.Date())
                }
            }
            val recipientExclusions =
                productAvailabilityUseCase.checkProductsAvailability(storeCode, recipientCartItems, date)
            // Each exclusion gets its recipient's name, so one dialog can list them all. For
            // example, one exclusion for the first recipient and two for the second give three
            // entries and false.
            exclusions.addAll(recipientExclusions.map { exclusion ->
                exclusion.recipientName = recipient.fullName()
                exclusion
            })
        }
        if (exclusions.isEmpty()) return true
        _checkoutState.value = Event(UiDone)
        _showStoreExclusion.value = Event(exclusions)
        return false
    }

    // Treats cartItem as the item leaving the cart: every search below excludes its id. The first
    // branch applies only under temporary card access, when the leaving item is an à la carte or
    // meal deal item.
    suspend fun deleteAllSuperCardProductIfNeeded(cartItem: CartItem, cartCount: Int) {
        if (_hasTempAccessToSuperCard.value == true && (cartItem.isSuperCardAlaCarte() || cartItem.isSuperCardMealDeal())) {
            val cartItemsState = cartItems.value
            if (cartItemsState is UiSuccess<*>) {
                val items = cartItemsState.data as List<CartItem>
                val otherSuperCardItem = items.firstOrNull {
                    it.id != cartItem.id && (it.isSuperCardAlaCarte() || it.isSuperCardMealDeal())
                }
                // Another à la carte or meal deal item remains, so nothing is cleared or deleted.
                if (otherSuperCardItem != null) return
                superCardUseCase.clearTempAccessToSupercard()
                val superCardItems = items.filter {
                    val productDetails = it.productDetails
                    productDetails != null && productDetails.isSuperCard && cartItem.id != it.id &&
                        productDetails.isSuperCardWelcomeTreat != true
                }
                val nonSuperCardItems = items.filter {
                    val productDetails = it.productDetails
                    productDetails != null && !productDetails.isSuperCard && cartItem.id != it.id
                }
                // Only SuperCard items, or items without product details, would remain and
                // cartCount is above 1, so the whole cart is deleted instead of single items.
                if (nonSuperCardItems.isEmpty() && cartCount > 1) {
                    productRepository.deleteCart(cartItem.cart ?: -1)
                    superCardUseCase.clearTempAccessToSupercard()
                    return
                }
                // Example: removing an à la carte X from [X, SuperCard Y, regular Z] clears access
                // and deletes Y only. Welcome treats and items without product details are kept.
                for (superCardItem in superCardItems) {
                    superCardRepository.deleteCartItem(superCardItem.cart ?: -1, superCardItem.id)
                }
                return
            }
            // Items not loaded: only the temporary access is cleared.
            superCardUseCase.clearTempAccessToSupercard()
            return
        }
        val currentUser = _user.value
        // A user with an active card removing an à la carte item when cartCount is 2 loses the
        // whole cart. The flag is not passed here, so temporary access is judged by
        // hasActiveSuperCard's default.
        if (currentUser != null && currentUser.hasActiveSuperCard() && cartItem.isSuperCardAlaCarte() && cartCount == 2) {
            productRepository.deleteCart(cartItem.cart ?: -1)
        }
    }

    fun filterPaymentOptions(paymentOptions: List<PaymentOption>, cart: Cart): List<PaymentOption> {
        // Applies outside delivery unless isSingleSas is explicitly false; a null counts as true.
        // A cart with a seafood voucher sees only that payment option, and any other cart sees
        // every option except it.
        if (cart.orderMode != "delivery" && cart.isSingleSas != false) {
            if (cart.hasSeaFoodVoucher()) {
                return paymentOptions.filter { it.code == "seafood_city_voucher" }
            }
            return paymentOptions.filter { it.code != "seafood_city_voucher" }
        }
        return paymentOptions
    }

    // Returns the serviceable result only when the store is AVAILABLE. Every other outcome sets
    // the checkout state to idle, posts one dialog event and returns null, so the caller stops.
    suspend fun checkDeliveryAddress(
        cart: Cart,
        selectedAddress: CommonAddress,
        errorRecipient: SendRecipient?,
    ): StoreServiceable? {
        val isDeliveryServicable = polygonUseCase.checkDeliveryAddress(
            cart.polygonDeliveryTime,
            cart.polygonIsAdvance,
            selectedAddress,
            false,
            cart.deliveryNow,
        )

        return when (isDeliveryServicable?.checkStoreAvailability()) {
            StoreAvailability.POLYGON_INTERNAL_ERROR -> {
                _checkoutState.value = Event(UiIdle)
                _storeUnavailableRecipient.value = Event(errorRecipient)
                null
            }

            StoreAvailability.SUGGESTED_TIME -> {
                _checkoutState.value = Event(UiIdle)
                _otherStoreServiceable.value = Event(isDeliveryServicable)
                null
            }

            StoreAvailability.OUT_OF_DELIVERY_AREA -> {
                _checkoutState.value = Event(UiIdle)
                _navigateToMap.value = Event(Unit)
                null
            }

            StoreAvailability.AVAILABLE -> isDeliveryServicable

            else -> {
                _checkoutState.value = Event(UiIdle)
                _showStoreNotServicingToast.value = Event(isDeliveryServicable?.errorMessage ?: "")
                null
            }
        }
    }

    // Runs the gates in this order. The first one that fails posts a single event and returns, so
    // later gates are not reached. Only a cart that passes all of them reaches the mobile check or
    // createOrder.
    fun validateCheckout(cart: Cart, isUpdateVmPhone: Boolean) {

        if (cart.paymentMethod.isNullOrEmpty()) {
            _checkoutState.value = Event(UiError(Throwable("no_payment_method")))
            return
        }

        if (cart.paymentMethod == "cod") {
            // Example: a total of 850 with change for 1000 passes, while change for 500 fails. A
            // missing change amount counts as 0, so any positive total fails.
            val hasInvalidCod = cart.totalPrice!! > (cart.paymentInfo?.codChangeForAmount ?: 0.0)
            if (hasInvalidCod) {
                _checkoutState.value = Event(UiError(Throwable("invalid cod amount")))
                return
            }
        }
        // The card payment method needs a saved card to be selected first.
        if (cart.paymentMethod == "paymaya" && selectedSavedCard.value == null) {
            _checkoutState.value = Event(UiError(Throwable("no_selected_saved_card")))
            return
        }

        val usedVouchersState = usedVouchers.value
        if (usedVouchersState is UiSuccess<*>) {
            // Takes, from each used reward, its first detail that carries an error message. Only
            // the first of those is posted.
            val invalidRewardDetails = (usedVouchersState.data as List<Reward>).mapNotNull { reward ->
                reward.rewardDetails?.firstOrNull { rewardDetail ->
                    !rewardDetail.errorMessage.isNullOrEmpty()
                }
            }
            if (invalidRewardDetails.isNotEmpty()) {
                val availableRewardsError = invalidRewardDetails.firstOrNull()
                if (availableRewardsError != null) {
                    _invalidRewardDetail.value = Event(availableRewardsError)
                    return
                }
            }
        }

        if (cart.orderMode != "send_shakeys") {
            val cartItemsState = _cartItems.value
            // With items not loaded, the method returns here without posting anything, so checkout
            // does not start.
            if (cartItemsState !is UiSuccess<*>) return
            val items = cartItemsState.data as List<CartItem>
            val totalWelcomeTreatQuantity = items
                .filter { it.productDetails?.isSuperCardWelcomeTreat == true }
                .sumOf { it.quantity }
            if (totalWelcomeTreatQuantity > 0) {
                val totalAlaCarteQuantity = items.filter { it.isSuperCardAlaCarte() }.sumOf { it.quantity }
                // Example: two welcome treats with only one à la carte item stop checkout with the
                // cart's id.
                if (totalWelcomeTreatQuantity > totalAlaCarteQuantity) {
                    _insufficientSuperCardAlaCarte.value = Event(cart.id)
                    return
                }
            }
        }

        val currentUser = _user.value
        // A user without an active card, temporary access included, cannot order SuperCard items.
        // Delivery and pickup look at the cart items, the recipient mode at each recipient's
        // items, and other modes skip this gate.
        if (currentUser == null || !currentUser.hasActiveSuperCard(_hasTempAccessToSuperCard.value)) {
            if (cart.orderMode == "delivery" || cart.orderMode == "pickup") {
                val cartItemsState = _cartItems.value
                if (cartItemsState is UiSuccess<*>) {
                    val superCardItems = (cartItemsState.data as List<CartItem>).filter { cartItem ->
                        cartItem.productDetails?.isSuperCard == true
                    }
                    if (superCardItems.isNotEmpty()) {
                        _superCardNotAllowed.value = Event(cart.id)
                        return
                    }
                }
            } else if (cart.orderMode == "send_shakeys") {
                val recipientsState = _cartSendRecipients.value
                if (recipientsState is UiSuccess<*>) {
                    val recipientsWithSuperCard = (recipientsState.data as List<SendRecipient>).count { recipient ->
                        (recipient.cartItems?.count { cartItem -> cartItem.productDetails?.isSuperCard == true } ?: 0) > 0
                    }
                    if (recipientsWithSuperCard > 0) {
                        _superCardNotAllowed.value = Event(cart.id)
                        return
                    }
                }
            }
        }

        if (!isUpdateVmPhone) {
            val verifiedUser = _user.value
            // A null verification flag passes. Only an explicit false sends the user to the mobile
            // check instead of ordering.
            if (verifiedUser != null && verifiedUser.isVerifiedMobileV2 == false) {
                _checkoutState.value = Event(UiLoading)
                validateIfUserMobileIsVerified(verifiedUser, cart)
                return
            }
        }

        _checkoutState.value = Event(UiLoading)
        createOrder(cart)
    }

    // Failures go through handleCartError, so known server messages post their own dialog and
    // leave a UiError with an empty message.
    private fun validateIfUserMobileIsVerified(user: User, cart: Cart) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            _checkoutState.postValue(Event(UiError(handleCartError(throwable, cart))))
        }) {
            validateIfUserMobileIsVerified(user)
        }
    }

    private fun createOrder(cart: Cart) {
        viewModelScope.launch(unnamed.CheckoutErrorHandler(this@CartViewModel, cart, 0)) {
            createOrderCoroutine(cart)
        }
    }

    // The empty handler swallows any failure, and no state is posted either way.
    fun deleteCart(cartId: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            deleteCartCoroutine(cartId)
        }
    }

    fun deleteCartItem(cartItemCount: Int, deletedCartItem: CartItem) {
        _deleteCartItemResult.value = Event(UiLoading)
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            _deleteCartItemResult.postValue(Event(UiError(throwable)))
        }) {
            deleteCartItemCoroutine(deletedCartItem, cartItemCount)
        }
    }

    // A null recipient returns before any loading state is posted.
    fun deleteRecipientCarItems(sendRecipient: SendRecipient?, recipientCount: Int) {
        if (sendRecipient == null) return
        _deleteCartItemResult.value = Event(UiLoading)
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            _deleteCartItemResult.postValue(Event(UiError(throwable)))
        }) {
            DeleteRecipientCarItemsCoroutine(recipientCount, sendRecipient, this@CartViewModel)()
        }
    }

    // No cart vouchers and no product voucher items: the state becomes idle and the same list is
    // returned. Otherwise every state of the reward check is posted. The returned list is a copy
    // of the items, replaced on each success by the items with voucher errors marked. If no
    // success arrives, the unmarked copy is returned.
    suspend fun getAndValidateUsedVoucher(cart: Cart, cartItems: List<CartItem>): List<CartItem> {
        val productVoucherItems = cartItems.filter { it.isProductVoucher() }
        if (cart.cartVouchers.isNullOrEmpty() && productVoucherItems.isEmpty()) {
            _usedVouchers.value = UiIdle
            return cartItems
        }
        var validatedCartItems: List<CartItem> = ArrayList(cartItems)
        val request = cart.getRewardsRequest(cart.cartVouchers ?: emptyList(), null, null, cartItems.toMutableList(), countryCode)
        rewardUseCase.getRewards(request).collect { result ->
            // StateCounterHandler mode 0: only success marks the items whose voucher the check
            // refused; every state is posted.
            if (result is UiSuccess<*>) {
                validatedCartItems = cart.checkIfHasCartItemVoucherError(
                    cartItems.toMutableList(),
                    (result.data as List<*>).filterIsInstance<Reward>().toMutableList()
                )
            }
            (result as? UiState)?.let { _usedVouchers.value = it }
        }
        return validatedCartItems
    }

    // Loads through GetCartCoroutine. The empty handler swallows its failures, so a failed load
    // leaves the previous cart state.
    fun getCart() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            GetCartCoroutine(this@CartViewModel)()
        }
    }

    // Called on each loaded cart (CartItemCollector); runs beside the cart load.
    fun getBestPairedProducts() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            GetBestPairedProductsCoroutine(this@CartViewModel)()
        }
    }

    // Matches server messages in this order, and only the first match counts. The delivery-date
    // and DOUBLE_PAYMENT checks are case-sensitive, while the other two ignore case. A match posts
    // its dialog event and returns a Throwable with an empty message. Any other error is returned
    // unchanged. Because it uses setValue, it must run on the main thread.
    fun handleCartError(error: Throwable, cart: Cart?): Throwable {
        return when {
            error.message?.contains("Delivery date must be 1 hour from now", false) == true -> {
                _invalidDeliveryDate.value = Event(Unit)
                Throwable("")
            }
            error.message?.contains("Your Total Amount has been updated.", true) == true -> {
                _totalAmountUpdated.value = Event(Unit)
                Throwable("")
            }
            error.message?.contains("Minimum order", true) == true -> {
                _minimumDeliveryAmount.value = Event(cart)
                Throwable("")
            }
            error.message?.contains("DOUBLE_PAYMENT", false) == true -> {
                _doublePaymentError.value = Event(Unit)
                Throwable("")
            }

            else -> error
        }
    }

    // Reports with three fixed labels, the given detail, the cart id and the order mode. The
    // remaining slots are null.
    fun reportIntegrityTokenMissing(cart: Cart, detail: String) {
        IntegrityEventLogger.sendError(
            "token_request",
            "payload_binding",
            "token_missing",
            detail,
            null,
            cart.cartId,
            null,
            cart.orderMode,
            null
        )
    }

    // Publishes the changed cart at once and resets the four additional-time events so the next
    // checkout asks again. It then reloads through getCart, whose result replaces this value. The
    // saved card survives only for the card payment method.
    fun updateCart(cart: Cart) {
        if (cart.paymentMethod != "paymaya") {
            _selectedSavedCard.value = null
        }
        _cart.value = UiSuccess(cart)
        _storeAdditionalTime.value = Event(null)
        _pizzaAdditionalTime.value = Event(null)
        _totalAdditionalTime.value = Event(null)
        _showAdditionalTimeSelected.value = Event(null)
        getCart()
    }
}
