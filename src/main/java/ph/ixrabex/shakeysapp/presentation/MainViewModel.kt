/*
 * Holds the state that several screens share as LiveData (user, cart, vouchers, delivery choices,
 * prompts) and starts the app's background checks when it is created. Reloads run through trigger
 * LiveData: writing _refreshTrigger, mutableRatingsTrigger or mutableSupercardListTrigger makes a
 * switchMap start a fresh liveData or flow source, and triggerRefresh decides when the user
 * trigger may change. Most public methods are fire-and-forget: each launches a coroutine on
 * viewModelScope with a handler that prints any exception, so a failed log or CleverTap call does
 * not reach the caller. Those coroutines start on the main dispatcher, which is why they may set
 * LiveData values directly. firstOrderVouchersChecked and promptJob stop a second load while one
 * is running, and a failure clears them so a later call can retry.
 */
package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.presentation.checkIfShowRatings as checkIfShowRatingsTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.Date
import androidx.core.os.bundleOf
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import ph.ixrabex.shakeysapp.presentation.logMenuClicked as logMenuClickedEvent
import ph.ixrabex.shakeysapp.presentation.logOrderMode as logOrderModeEvent
import ph.ixrabex.shakeysapp.presentation.logPlayIntegrityOrderSuccess as logPlayIntegrityOrderSuccessEvent
import ph.ixrabex.shakeysapp.presentation.logProductViewed as logProductViewedEvent
import ph.ixrabex.shakeysapp.presentation.logRegisterSuperCard as logRegisterSuperCardEvent
import ph.ixrabex.shakeysapp.presentation.logSelectedDeliveryDate as logSelectedDeliveryDateEvent
import ph.ixrabex.shakeysapp.presentation.logSelectedLocations as logSelectedLocationsEvent
import ph.ixrabex.shakeysapp.presentation.logUserAndOffPrevNotifications as logUserAndOffPrevNotificationsEvent
import ph.ixrabex.shakeysapp.presentation.refreshCampaigns as refreshCampaignsTask
import ph.ixrabex.shakeysapp.presentation.checkSecretConfig as checkSecretConfigTask
import ph.ixrabex.shakeysapp.presentation.logPlaceOrder as logPlaceOrderTask
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityResult
import ph.ixrabex.shakeysapp.domain.model.User
import unnamed.ErrorState
import unnamed.EventWrapper
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardRequest
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardResult
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Result
import ph.ixrabex.shakeysapp.domain.model.voucher.EventVoucher
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.usecase.cart.DeleteCartIfHasNewVersionUseCase
import ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase
import ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapEventLogger
import ph.ixrabex.shakeysapp.domain.usecase.clevertap.SetLocationCleverTapUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapUserUseCase
import ph.ixrabex.shakeysapp.domain.usecase.facebook.PurchaseFacebookUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.pushnotification.StartPushNotificationUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.pushnotification.InitAndStopPushNotificationUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.secretconfig.GetSecretConfigUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SuperCardsV2UseCase
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.GetLatestSuperCardV2AndSyncUseCaseImpl
import unnamed.LimitPolicyProvider
import ph.ixrabex.shakeysapp.domain.usecase.user.ForcedAutoLogoutUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.user.location.UserLocationUseCase
import ph.ixrabex.shakeysapp.domain.usecase.voucher.FirstOrderVoucherUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.GetCacheUserProfileUseCase
import unnamed.AppPreferencesUseCase
import unnamed.Event
import ph.ixrabex.shakeysapp.data.repository.EventRepository
import unnamed.PhoneNumberValidator
import unnamed.AppRepositoryHolder
import unnamed.LoadingState
import unnamed.ShowRatingsUseCase
import unnamed.CartItemSource
import unnamed.ReOrderClickAnalytics
import unnamed.ResultState
import unnamed.RepositoryHolder10
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.presentation.home.homeShared
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl
import unnamed.PlayIntegrityManager
import unnamed.ReOrderTriggerAnalytics
import unnamed.ThreadScheduler

/**
 * Several constructor parameters share one type (the RepositoryHolder10, CleverTapUserUseCase,
 * ReOrderTriggerAnalytics, CleverTapEventLogger and EventRepository groups), so swapping two of
 * them by position still compiles. Pass them by name, and go by each parameter's type rather than
 * its name when tracing a call.
 */
class MainViewModel(
    val authRepository: GetCacheUserProfileUseCase,
    val cartUseCase: GetCartUseCase,
    val orderRepository: CartItemSource,
    val userRepository: ThreadScheduler,
    val superCardRepository: LimitPolicyProvider,
    val registerSuperCardUseCase: GetLatestSuperCardV2AndSyncUseCaseImpl,
    val activateDigitalSuperCardUseCase: SuperCardsV2UseCase,
    val pushNotificationUseCase: InitAndStopPushNotificationUseCaseImpl,
    val locationRepository: ShowRatingsUseCase,
    val voucherUseCase: FirstOrderVoucherUseCase,
    val userLocationUseCase: UserLocationUseCase,
    val getCartUseCase: DeleteCartIfHasNewVersionUseCase,
    val secretConfigUseCase: GetSecretConfigUseCaseImpl,
    val displayCampaignUseCase: PromptUseCaseImpl,
    val cleverTapLoginUseCase: CleverTapUserUseCase,
    val cleverTapEventUseCase: CleverTapUserUseCase,
    val rewardsFlow: RepositoryHolder10,
    val cleverTapInAppUseCase: CleverTapUserUseCase,
    val reOrderClickAnalytics: ReOrderClickAnalytics,
    val cartSettingsFlow: RepositoryHolder10,
    val cartSummaryUseCase: ReOrderTriggerAnalytics,
    val cleverTapEventLogger: CleverTapEventLogger,
    val cleverTapCampaignTrigger: ReOrderTriggerAnalytics,
    val cleverTapCampaignUseCase: CleverTapUserUseCase,
    val cleverTapLogger: CleverTapEventLogger,
    val userUseCase: ForcedAutoLogoutUseCaseImpl,
    val guestAddressRepository: PhoneNumberValidator,
    val cleverTapPushUseCase: ReOrderTriggerAnalytics,
    val cleverTapInAppTrigger: ReOrderTriggerAnalytics,
    val menuFlow: RepositoryHolder10,
    val pushNotificationSaveUseCase: StartPushNotificationUseCaseImpl,
    val superCardFlow: RepositoryHolder10,
    val cleverTapInstance: com.clevertap.android.sdk.CleverTapAPI,
    val cleverTapUserUseCase: SetLocationCleverTapUseCaseImpl,
    val voucherRepository: RepositoryHolder10,
    val networkStatusRepository: RepositoryHolder10,
    val settingsRepository: RepositoryHolder10,
    val appRepositoryHolder: AppRepositoryHolder,
    val tempAccessUseCase: SetHasTempAccessToSupercardUseCaseImpl,
    val configProvider: AppPreferencesUseCase,
    val integrityChecker: PlayIntegrityManager,
    val superCardV2UseCase: EventRepository,
    val facebookUseCase: PurchaseFacebookUseCaseImpl,
    val firebaseEventLogger: EventRepository,
) : BaseViewModel() {
    var currentPosition = 0
    // Set before checkFirstOrderVouchers launches its load, so a second call while the vouchers
    // are loading returns at once. The load's failure handler clears it, and so does resetState.
    internal var firstOrderVouchersChecked = false
    private var ratingsShown = false
    // The running prompt coroutine. showPromptIfNeeded launches a new one only when this is null
    // or cancelled. Its failure handler sets it back to null; a job that completed normally stays
    // here.
    internal var promptJob: Job? = null

    // Internal so the user-profile flow can set it. At init it has no value, which the
    // showPromptIfNeeded call there relies on.
    internal val _menuVisibility = MutableLiveData<Boolean>()
    val menuVisibility: LiveData<Boolean> = _menuVisibility

    internal val mutableRatingsTrigger = MutableLiveData<Unit>()
    // Each Unit written to mutableRatingsTrigger, which clearOneTimeLoad does, builds a new
    // liveData block that calls showRatings once and emits the result. switchMap then drops the
    // previous block. The call runs only while ratingsState has an active observer.
    val ratingsState = mutableRatingsTrigger.switchMap { liveData { emit(locationRepository.repository.showRatings()) } }

    private val _cartSummary = MutableLiveData<Int>()
    // The same object as _cartSummary, exposed mutable and as a JvmField so Java code can write
    // the count directly. resetState sets it to 0 through _cartSummary.
    @JvmField val cartCount: MutableLiveData<Int> = _cartSummary

    // Written by getCartItems. updateCartContactDetailsIfNeeded and deleteCartIfNeeded read it and
    // act only on a SuccessState whose cart is not null.
    internal val _cartState = MutableLiveData<ResultState<Cart?>>()
    val cartState: LiveData<ResultState<Cart?>> = _cartState

    internal val mutableSupercardListTrigger = MutableLiveData<Unit>()
    // Each trigger value resubscribes to getSuperCards. asLiveData collects that flow only while
    // supercardListState is observed.
    val supercardListState = mutableSupercardListTrigger.switchMap { activateDigitalSuperCardUseCase.getSuperCards().asLiveData() }

    internal val mutableRecommendationsTrigger = MutableLiveData<Unit>()
    // Nothing in this class loads recommendations; the trigger is what observers get.
    val recommendationsState: LiveData<Unit> = mutableRecommendationsTrigger

    // Set by setSelectedReward; null clears the selection.
    private val _selectedReward = MutableLiveData<Reward?>()
    val selectedReward: LiveData<Reward?> = _selectedReward

    /** The cart items the manage-recipients screen is sending to others, while it is open. */
    var selectedRecipients: List<CartItem>? = null

    // The delivery options the select-delivery-date screen last had for an order mode, with their step.
    private val _deliveryOptions = MutableLiveData<Triple<String, Int, List<*>?>>()
    val deliveryOptions: LiveData<Triple<String, Int, List<*>?>> = _deliveryOptions

    private val _deliveryDate = MutableLiveData<Any?>()
    val deliveryDate: LiveData<Any?> = _deliveryDate

    private val _location = MutableLiveData<Any?>()
    val location: LiveData<Any?> = _location

    private val _address = MutableLiveData<Any?>()
    val address: LiveData<Any?> = _address

    /** The queued prompt, which Home writes as `homeShared.pendingPromptState` (one value under two names). */
    val pendingPrompt: LiveData<Any?> get() = homeShared.pendingPromptState

    /**
     * The first-login voucher that Home queued in [pendingPrompt], for MainActivity to show. Each read
     * maps the queue afresh and takes the voucher once, so a voucher already shown comes again as null.
     */
    val eventVoucher: LiveData<EventVoucher?>
        get() = pendingPrompt.map { (it as? EventWrapper<*>)?.getContentIfNotHandled() as EventVoucher? }

    // Internal so other code in the package can post a ratings prompt; resetState clears it to
    // null.
    internal val _ratingsPrompt = MutableLiveData<Any?>()
    val ratingsPrompt: LiveData<Any?> = _ratingsPrompt

    private val _cartVoucher = MutableLiveData<Any?>()
    val cartVoucher: LiveData<Any?> = _cartVoucher
    /** The linked card the cart pays with; the saved cards screen keeps it in step with the cards on record. */
    @JvmField val cartVoucherState = MutableLiveData<Any?>()

    // Receives every value of the first-order voucher flow; resetState clears it to null so a new
    // session starts empty.
    internal val _firstOrderVouchers = MutableLiveData<Any?>()
    val firstOrderVouchers: LiveData<Any?> = _firstOrderVouchers

    // Fed for as long as the view model lives by checkIfHasTempAccessToSuperCard, which collects
    // superCardStatus.
    internal val _tempAccess = MutableLiveData<Any?>()
    val tempAccess: LiveData<Any?> = _tempAccess

    // Posted when the integrity check fails with an error the user can remedy.
    internal val _integrity = MutableLiveData<EventWrapper<Unit>>()
    // Wrapped in EventWrapper so an observer that takes the content handles a remediable integrity
    // error once, not on every re-subscription.
    val playIntegrityEvent: LiveData<EventWrapper<Unit>> = _integrity

    private val mutableCampaign = MutableLiveData<Any?>()
    val campaign: LiveData<Any?> = mutableCampaign

    internal val secretConfigTrigger = MutableLiveData<EventWrapper<Throwable>>()
    // Each failed secret-config load up to the third asks the screen to try again.
    val secretConfigEvent: LiveData<EventWrapper<Throwable>> = secretConfigTrigger
    internal var secretConfigFailures = 0
    internal val _maintenanceEvent = MutableLiveData<Unit>()
    val maintenanceEvent: LiveData<Unit> = _maintenanceEvent

    private val _refreshTrigger = MutableLiveData<Boolean>()
    // Each value set on _refreshTrigger restarts getUser with that flag. triggerRefresh is the
    // only writer shown.
    // The cached user as a state (no user: EmptyError); userProfileFlow also updates the menu
    // visibility and the cart, ratings and recommendations triggers on each value.
    val refreshState: LiveData<ResultState<User>> = _refreshTrigger.switchMap { show ->
        liveData {
            // LoadingState is emitted only for a true trigger. triggerRefresh(false) therefore
            // reloads silently, and observers keep the last user state until userProfileFlow
            // emits.
            if (show) emit(LoadingState)
            // Runs inside the liveData block. It works only while refreshState is observed, and a
            // new trigger value moves switchMap to a new block.
            userProfileFlow(this@MainViewModel)
        }
    }
    // Another name for refreshState, the same LiveData object.
    val userState: LiveData<ResultState<User>> get() = refreshState

    private val mutableCleverTapInApp = MutableLiveData<Any?>()
    val cleverTapInApp: LiveData<Any?> = mutableCleverTapInApp

    private val _user = MutableLiveData<Any?>()
    val user: LiveData<Any?> = _user

    private val _loading = MutableLiveData<Any?>()
    val isLoading: LiveData<Any?> = _loading

    // A link to open; the screen clears it once handled.
    val userProfileState = MutableLiveData<String?>()

    // A web page to open in a custom tab; the screen clears it once opened.
    val userTrigger = MutableLiveData<String?>()

    private val _userProfile = MutableLiveData<Any?>()
    val userProfile: LiveData<Any?> = _userProfile

    private val _showMenu = MutableLiveData(false)
    val showMenu: LiveData<Boolean> = _showMenu

    // True when the session has to end (the first forced auto-logout).
    private val _logoutEvent = MutableLiveData<Boolean>()
    val logoutEvent: LiveData<Boolean> = _logoutEvent

    // Kotlin runs this block in declaration order with the property initializers, so properties
    // declared below it (_cartReset, orderModeEvent) are still unassigned here. clearOneTimeLoad
    // sets the ratings trigger before the ratings check starts.
    init {
        // Each call pushes its screen's event to CleverTap; the campaigns come back as its display
        // units, which the screens' own view models observe (mutableCampaign is not written).
        refreshCampaigns("show_menu")
        refreshCampaigns("show_supercard_list")
        refreshCampaigns("show_supercard_detail")
        refreshCampaigns("show_recommendations")
        clearOneTimeLoad()
        checkIfShowRatings()
        // Forced because _refreshTrigger has no value yet. Without force, triggerRefresh(true)
        // applies only when the current value is false, and null is not false, so nothing would
        // load.
        triggerRefresh(force = true)
        initCleverTapUserLogin()
        forcedAutoLogoutIfNeeded()
        checkIfHasTempAccessToSuperCard()
        // At this point menuVisibility normally has no value, which passes false, and then no
        // prompt job starts here; a later call with true starts it.
        showPromptIfNeeded(menuVisibility.value ?: false)
        checkSecretConfig()
        checkIntegrity()
    }

    // Declared after the init block, so it is null while init runs. Code reached synchronously
    // from init, including the part of a launched coroutine before its first suspension, must not
    // use it.
    private val _cartReset = MutableLiveData<Event<Any?>>()
    val cartReset: LiveData<Event<Any?>> = _cartReset

    private val orderModeEvent = MutableLiveData<Any?>()

    // The work is the imported checkIfShowRatings extension; this wrapper only gives it a
    // coroutine and the printing handler.
    private fun checkIfShowRatings() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            checkIfShowRatingsTask()
        }
    }

    private fun initCleverTapUserLogin() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapCampaignUseCase.cleverTapFirstLaunch()
        }
    }

    private fun forcedAutoLogoutIfNeeded() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // The use case decides whether this is the first forced logout. This method only ever
            // posts true, never false.
            if (userUseCase.isFirstForcedAutoLogout()) {
                _logoutEvent.value = true
            }
        }
    }

    private fun checkIfHasTempAccessToSuperCard() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // collect does not return while the flow stays open, so this coroutine runs until
            // viewModelScope is cancelled. Each emitted status replaces _tempAccess.
            configProvider.superCardStatus().collect { _tempAccess.value = it }
        }
    }

    // Public so a screen can retry after secretConfigEvent reports a failure; each call launches a
    // new attempt.
    fun checkSecretConfig() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            checkSecretConfigTask()
        }
    }

    fun checkIntegrity() {
        viewModelScope.launch {
            // Results that are not PlayIntegrityResult.Error are not acted on here.
            val result = integrityChecker.repository.dataSource.prepare()
            // Only remediable errors reach the screen; other errors are only logged.
            if (result is PlayIntegrityResult.Error) {
                android.util.Log.d("playintegrity", "prepare error " + result.errorCode + ": " + result.message)
                if (result.isRemediable) _integrity.value = EventWrapper(Unit)
            }
        }
    }

    // Sets the refresh trigger; without force, true is only applied when the current value is false
    fun triggerRefresh(show: Boolean = true, force: Boolean = false) {
        // Worked cases: with no value yet, triggerRefresh() does nothing, while
        // triggerRefresh(force = true) sets true. After triggerRefresh(false), the value is false,
        // and the next triggerRefresh() sets true and reloads with LoadingState. A further
        // triggerRefresh() while the value is true does nothing.
        val trigger = _refreshTrigger
        // A false request is always applied, so a silent reload can follow a loud one at any time.
        if (!show && !force) {
            trigger.value = show
            return
        }
        if (show && trigger.value == false || force) {
            trigger.value = show
        }
    }

    // Loads the cart items from the source the cart was created from
    suspend fun getCartItems(id: Int, source: String?) {
        // A null source or any value other than "send_shakeys" reads the ordinary cart; only
        // "send_shakeys" reads the recipients' cart. The call suspends until the chosen flow
        // completes.
        if (source != "send_shakeys") {
            // Because of erasure the cast checks only for ResultState, and emissions that are not
            // ResultState are dropped. Writing .value requires the caller to be on the main
            // thread.
            orderRepository.repository.getCartItems(id).collect { (it as? ResultState<Cart>)?.let { state -> _cartState.value = state } }
        } else {
            superCardRepository.repository.getRecipientsCartItems(id).collect { (it as? ResultState<Cart>)?.let { state -> _cartState.value = state } }
        }
    }

    fun initCleverTapConfig() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            pushNotificationUseCase.initPushNotification()
            // The cart summary is loaded again only after push notification setup returns.
            refreshCart(true)
        }
    }

    // Either value null or empty skips the log entirely, without launching a coroutine.
    fun logAddLocation(city: String?, province: String?) {
        if (city.isNullOrEmpty() || province.isNullOrEmpty()) return
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            LogAddLocationTask(this@MainViewModel, city, province).run()
        }
    }

    fun logAddToCart(productClicked: String, productId: Int, items: List<CartItem>) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // The task takes the items before the clicked product's name and id.
            LogAddToCartTask(this@MainViewModel, items, productClicked, productId).run()
        }
    }

    fun logBookAParty(eventName: String, eventDate: Date) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            LogBookAPartyTask(this@MainViewModel, eventName, eventDate).run()
        }
    }

    fun logFacebookCompleteRegistration(registrationMethod: String, authType: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // The event is a bundle with two keys, the registration method and the auth type, sent
            // through firebaseEventLogger.
            firebaseEventLogger.logEvent(bundleOf("fb_registration_method" to registrationMethod, "auth_type" to authType))
        }
    }

    fun logFacebookPurchaseIfPending() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // Pairs with discardFacebookPendingPurchase: this logs whatever purchases are pending,
            // and the other clears them through firebaseEventLogger.
            facebookUseCase.logPendingPurchasesIfAny()
        }
    }

    fun logMenuClicked(menuName: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            logMenuClickedEvent(menuName)
        }
    }

    fun logOrderMode(orderModeValue: String, orderMode: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            logOrderModeEvent(orderModeValue, orderMode)
        }
    }

    fun logPlaceOrder(cart: Cart) {
        // The two calls run in separate launches, so with viewModelScope's supervisor job a
        // failure in one does not cancel the other.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            logPlaceOrderTask(cart as Cart?)
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            logPlaceOrderTask(cart)
        }
    }

    fun logPlayIntegrityOrderSuccess(cart: Cart) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            logPlayIntegrityOrderSuccessEvent(cart)
        }
    }

    fun logProductViewed(productId: Int?, productSku: String?, productName: String?, sectionType: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            logProductViewedEvent(productId, productSku, productName, sectionType)
        }
    }

    fun logRegisterDigitalSuperCard(request: ActivateDigitalSuperCardRequest, response: ActivateDigitalSuperCardResult) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // The status is always "success", whatever the result holds.
            cleverTapLogger.logRegisterDigitalSuperCard(request, response, "success")
        }
    }

    fun logRegisterSuperCard(request: RegisterSuperCardV2Request, response: RegisterSuperCardV2Result, source: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            logRegisterSuperCardEvent(request, response, source)
        }
    }

    fun logSelectedDeliveryDate(deliveryDate: String, scheduledBy: String?, isNow: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // The event function takes isNow first, then the date and who scheduled it.
            logSelectedDeliveryDateEvent(isNow, deliveryDate, scheduledBy)
        }
    }

    fun logSelectedLocations(addresses: List<GuestRecipient>?) {
        // A null or empty list logs nothing.
        if (addresses.isNullOrEmpty()) return
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            logSelectedLocationsEvent(addresses)
        }
    }

    fun logSelectedAddress(guestAddress: GuestAddress) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapInAppUseCase.logSelectedGuestLocation(guestAddress)
        }
    }

    fun logUser() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapLoginUseCase.logUser()
        }
    }

    fun logUserAndOffPrevNotifications() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            logUserAndOffPrevNotificationsEvent()
        }
    }

    fun logUserProfileUpdate() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapEventUseCase.logUserProfileUpdate()
        }
    }

    fun onDisplayCampaignClicked(displayCampaignId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            logDisplayCampaignClicked(displayCampaignId)
        }
    }

    fun onDisplayCampaignViewed(displayCampaignId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            logDisplayCampaignViewed(displayCampaignId)
        }
    }

    // Each call launches its own coroutine, so the four calls in init run independently and one
    // failing screen name does not stop the others.
    fun refreshCampaigns(screenName: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            refreshCampaignsTask(screenName)
        }
    }

    // false does nothing. true launches the no-argument refreshCart, a different function from
    // this one, so there is no recursion.
    fun refreshCart(forceRun: Boolean) {
        if (forceRun) {
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
                refreshCart()
            }
        }
    }

    fun clearOneTimeLoad() {
        // Writing Unit restarts ratingsState's load, which calls showRatings again for any
        // observer.
        mutableRatingsTrigger.value = Unit
    }

    fun refreshTempSuperCardAccess(fromSuperCardActivity: Boolean, isLoggedIn: Boolean, fileNumber: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // The id comes first for the use case.
            tempAccessUseCase.setHasTempAccessToSupercard(fileNumber, fromSuperCardActivity, isLoggedIn)
        }
    }

    // Runs on the main thread because it sets LiveData values directly.
    fun resetState() {
        _ratingsPrompt.value = null
        _cartVoucher.value = null
        _firstOrderVouchers.value = null
        // A fresh Event each time, so observers that consume events see this reset even if an
        // earlier one was handled.
        _cartReset.value = Event(null)
        _cartSummary.value = 0
        // Clearing these lets checkFirstOrderVouchers load again in the next session.
        firstOrderVouchersChecked = false
        ratingsShown = false
    }

    fun resumeCleverTapInAppNotifs(forceRun: Boolean) {
        // Same gate as refreshCart(Boolean): only true launches the resume call.
        if (forceRun) {
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
                resumeCleverTapInAppNotifications()
            }
        }
    }

    fun setLocation(latitude: Double, longitude: Double) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapUserUseCase.setLocation(latitude, longitude)
        }
    }

    fun setDeliveryOptions(orderMode: String, step: Int, options: List<*>?) {
        // Order mode, step and options are replaced together, so an observer never sees the step
        // of one mode with the options of another.
        _deliveryOptions.value = Triple(orderMode, step, options)
    }

    fun setSelectedReward(reward: Reward?) {
        _selectedReward.value = reward
    }

    fun showPromptIfNeeded(forceRun: Boolean) {
        // false does nothing. With true: the first call launches the prompt job, a second call
        // while it runs is ignored, and after a failure the handler sets promptJob to null so the
        // next call launches again.
        if (forceRun) {
            val job = promptJob
            if (job == null || job.isCancelled) {
                promptJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> promptJob = null }) {
                    showPromptIfNeededCoroutine()
                }
            }
        }
    }

    fun updateCartContactDetailsIfNeeded(firstName: String?, lastName: String?) {
        // Nothing happens when no cart state exists yet, when the state is not a SuccessState, or
        // when its cart is null.
        val state = cartState.value ?: return
        val cart: Cart? = when (state) {
            is SuccessState -> state.data
            else -> null
        }
        if (cart == null) {
            return
        }
        // The cart is taken before launch, so later changes to cartState do not affect this
        // update.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // A null name falls back to the cart's stored name, or to an empty string if the cart
            // has no contact info. The number and email are always resent from the cart. For
            // example, firstName set and lastName null keeps the stored last name.
            guestAddressRepository.updateContactDetails(
                cart.id, cart.orderMode,
                firstName ?: cart.contactInfo?.firstName.orEmpty(), lastName ?: cart.contactInfo?.lastName.orEmpty(),
                cart.contactInfo?.contactNumber.orEmpty(), cart.contactInfo?.email.orEmpty(),
            )
        }
    }

    fun checkFirstOrderVouchers() {
        if (firstOrderVouchersChecked) {
            return
        }
        firstOrderVouchersChecked = true
        // On failure the flag is cleared so a later call retries. After a successful load it stays
        // set until resetState.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> firstOrderVouchersChecked = false }) {
            voucherUseCase.getFirstOrderVouchers().collect { _firstOrderVouchers.value = it }
        }
    }

    fun deleteCartIfNeeded(forceRun: Boolean) {
        if (forceRun) {
            // Same guard as updateCartContactDetailsIfNeeded: without a successful, non-null cart
            // there is nothing to delete.
            val state = cartState.value ?: return
            val cart: Cart? = when (state) {
                is SuccessState -> state.data
                    else -> null
            }
            if (cart == null) {
                return
            }
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
                userRepository.deleteCart(cart.id)
                // Runs only after deleteCart returns, so the reload reads the cart after it was
                // deleted.
                refreshCart(true)
            }
        }
    }

    // The activity's loading state, set while a screen hands over to the next (the cart to the order).
    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }

    // The menu's visibility as the screen reports it.
    fun setShowMenu(show: Boolean) {
        _showMenu.value = show
    }

    // Loads the user and the cart again, e.g. after logging in or registering.
    fun triggerInitialLoad() {
        // Forced so the user reloads even when the trigger already holds true; the cart reload
        // runs in its own coroutine.
        triggerRefresh(force = true)
        refreshCart(true)
    }

    fun discardFacebookPendingPurchase() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // Clears the pending purchases that logFacebookPurchaseIfPending would otherwise log.
            firebaseEventLogger.clearPendingPurchases()
        }
    }
}
