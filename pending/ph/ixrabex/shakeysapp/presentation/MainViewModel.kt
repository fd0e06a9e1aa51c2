package ph.ixrabex.shakeysapp.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardRequest
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardResult
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Result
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
import unnamed.CartLimitPolicy
import ph.ixrabex.shakeysapp.domain.usecase.user.ForcedAutoLogoutUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.user.location.UserLocationUseCase
import ph.ixrabex.shakeysapp.domain.usecase.voucher.FirstOrderVoucherUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.SessionManager
import unnamed.AppPreferencesUseCase
import unnamed.Event
import unnamed.MutationState
import unnamed.ScreenFlowProvider
import unnamed.PhoneNumberValidator
import unnamed.HomeRepository
import unnamed.LoadingState
import unnamed.RepositoryHolder2
import unnamed.CartItemSource
import unnamed.ReOrderClickAnalytics
import unnamed.ResultState
import unnamed.SettingsHolder
import unnamed.RepositoryHolder10
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SuperCardUseCase
import unnamed.TypedDelegate
import unnamed.ReOrderTriggerAnalytics
import unnamed.ThreadScheduler

class MainViewModel(
    val authRepository: SessionManager,
    val cartUseCase: GetCartUseCase,
    val orderRepository: CartItemSource,
    val userRepository: ThreadScheduler,
    val superCardRepository: CartLimitPolicy,
    val registerSuperCardUseCase: GetLatestSuperCardV2AndSyncUseCaseImpl,
    val activateDigitalSuperCardUseCase: SuperCardsV2UseCase,
    val pushNotificationUseCase: InitAndStopPushNotificationUseCaseImpl,
    val locationRepository: RepositoryHolder2,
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
    val menuFlow: ScreenFlowProvider,
    val pushNotificationSaveUseCase: StartPushNotificationUseCaseImpl,
    val superCardFlow: ScreenFlowProvider,
    val cleverTapInstance: com.clevertap.android.sdk.CleverTapAPI,
    val cleverTapUserUseCase: SetLocationCleverTapUseCaseImpl,
    val voucherRepository: ScreenFlowProvider,
    val networkStatusRepository: RepositoryHolder10,
    val settingsRepository: RepositoryHolder10,
    val integrityChecker: HomeRepository,
    val tempAccessUseCase: SuperCardUseCase,
    val configProvider: AppPreferencesUseCase,
    val secretConfigRepository: SettingsHolder,
    val superCardV2UseCase: TypedDelegate,
    val facebookUseCase: PurchaseFacebookUseCaseImpl,
    val firebaseEventLogger: MutationState,
) : BaseViewModel() {
    var currentPosition = 0
    private var firstOrderVouchersChecked = false
    private var ratingsShown = false
    private var promptJob: Job? = null

    private val _menuVisibility = MutableLiveData<Boolean>()
    val menuVisibility: LiveData<Boolean> = _menuVisibility

    private val mutableRatingsTrigger = MutableLiveData<Unit>()
    // Each time mutableRatingsTrigger is set, including with the same Unit, switchMap drops the
    // previous ratings flow and collects a fresh getRatings().
    val ratingsState = mutableRatingsTrigger.switchMap { userUseCase.getRatings().asLiveData() }

    private val _cartSummary = MutableLiveData<Int>()
    val cartSummary: LiveData<Int> = _cartSummary

    private val _cartState = MutableLiveData<ResultState<Cart>>()
    val cartState: LiveData<ResultState<Cart>> = _cartState

    private val mutableSupercardListTrigger = MutableLiveData<Unit>()
    val supercardListState = mutableSupercardListTrigger.switchMap { superCardV2UseCase.getSuperCards().asLiveData() }

    private val mutableRecommendationsTrigger = MutableLiveData<Unit>()
    val recommendationsState = mutableRecommendationsTrigger.switchMap { getCartUseCase.getRecommendations().asLiveData() }

    private val _selectedReward = MutableLiveData<Reward?>()
    val selectedReward: LiveData<Reward?> = _selectedReward

    private val _deliveryDate = MutableLiveData<Any?>()
    val deliveryDate: LiveData<Any?> = _deliveryDate

    private val _location = MutableLiveData<Any?>()
    val location: LiveData<Any?> = _location

    private val _address = MutableLiveData<Any?>()
    val address: LiveData<Any?> = _address

    private val _pendingPrompt = MutableLiveData<Any?>()
    val pendingPrompt: LiveData<Any?> = _pendingPrompt

    private val _ratingsPrompt = MutableLiveData<Any?>()
    val ratingsPrompt: LiveData<Any?> = _ratingsPrompt

    private val _cartVoucher = MutableLiveData<Any?>()
    val cartVoucher: LiveData<Any?> = _cartVoucher

    private val _firstOrderVouchers = MutableLiveData<Any?>()
    val firstOrderVouchers: LiveData<Any?> = _firstOrderVouchers

    private val _tempAccess = MutableLiveData<Any?>()
    val tempAccess: LiveData<Any?> = _tempAccess

    private val _integrity = MutableLiveData<Any?>()
    val integrity: LiveData<Any?> = _integrity

    private val mutableCampaign = MutableLiveData<Any?>()
    val campaign: LiveData<Any?> = mutableCampaign

    private val secretConfigTrigger = MutableLiveData<Any?>()

    private val _refreshTrigger = MutableLiveData<Boolean>()
    // Each value set on _refreshTrigger restarts getUser with that flag. triggerRefresh is the
    // only writer shown.
    val refreshState = _refreshTrigger.switchMap { show -> userRepository.getUser(show).asLiveData() }

    private val mutableCleverTapInApp = MutableLiveData<Any?>()
    val cleverTapInApp: LiveData<Any?> = mutableCleverTapInApp

    private val _user = MutableLiveData<Any?>()
    val user: LiveData<Any?> = _user

    private val _loading = MutableLiveData<Any?>()
    val loading: LiveData<Any?> = _loading

    private val _userProfile = MutableLiveData<Any?>()
    val userProfile: LiveData<Any?> = _userProfile

    private val _showMenu = MutableLiveData(false)
    val showMenu: LiveData<Boolean> = _showMenu

    // Every step launches its own coroutine or sets a trigger, so none waits for another. Their
    // completion order is not fixed by this block.
    init {
        // All four calls write the same mutableCampaign. Whichever getCampaign finishes last
        // decides the value observers see.
        refreshCampaigns("show_menu")
        refreshCampaigns("show_supercard_list")
        refreshCampaigns("show_supercard_detail")
        refreshCampaigns("show_recommendations")
        clearOneTimeLoad()
        checkIfShowRatings()
        // force = true is needed here because the trigger has no value yet, and an unforced true
        // would be ignored.
        triggerRefresh(force = true)
        initCleverTapUserLogin()
        forcedAutoLogoutIfNeeded()
        checkIfHasTempAccessToSuperCard()
        // At construction _menuVisibility holds no value, so this passes false and launches no
        // prompt job.
        showPromptIfNeeded(menuVisibility.value ?: false)
        checkSecretConfig()
        checkIntegrity()
    }

    // Properties declared below init are assigned only after init runs, in source order. Nothing
    // called from init may touch _cartReset or orderModeEvent, because they are still null then.
    private val _cartReset = MutableLiveData<Event<Any?>>()
    val cartReset: LiveData<Event<Any?>> = _cartReset

    private val orderModeEvent = MutableLiveData<Any?>()

    private fun checkIfShowRatings() {
        // Errors are only printed. _ratingsPrompt keeps its previous value when the check throws.
        // The other launches with this handler follow the same pattern.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            _ratingsPrompt.value = userUseCase.checkIfShowRatings()
        }
    }

    private fun initCleverTapUserLogin() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapLoginUseCase.login()
        }
    }

    private fun forcedAutoLogoutIfNeeded() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            authRepository.forcedAutoLogoutIfNeeded()
        }
    }

    private fun checkIfHasTempAccessToSuperCard() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            _tempAccess.value = tempAccessUseCase.hasTempAccess()
        }
    }

    private fun checkSecretConfig() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            secretConfigUseCase.checkSecretConfig()
        }
    }

    private fun checkIntegrity() {
        // Unlike the other launches, this one has no exception handler, so a throw from
        // checkIntegrity reaches viewModelScope's default handling.
        viewModelScope.launch {
            _integrity.value = integrityChecker.checkIntegrity()
        }
    }

    // Sets the refresh trigger; without force, true is only applied when the current value is false
    fun triggerRefresh(show: Boolean = true, force: Boolean = false) {
        val trigger = _refreshTrigger
        // Hiding (show = false) is always applied, even when the value is already false, so
        // getUser restarts with false.
        if (!show && !force) {
            trigger.value = show
            return
        }
        // Parsed as (show && trigger.value == false) || force. The trigger starts with no value,
        // so a plain triggerRefresh() does nothing until a forced call or a false has set it.
        // Example: null then show=true gives no change; false then show=true sets true; true then
        // show=true gives no change.
        if (show && trigger.value == false || force) {
            trigger.value = show
        }
    }

    // Loads the cart items from the source the cart was created from
    suspend fun getCartItems(id: Int, source: String) {
        // Any source other than "send_shakeys" is treated as an order. This suspends until the
        // chosen flow completes, and it pushes every emitted state into cartState on the caller's
        // dispatcher.
        if (source != "send_shakeys") {
            orderRepository.repository.getOrderItems(id).collect { _cartState.value = it }
        } else {
            superCardRepository.repository.getSendShakeysItems(id).collect { _cartState.value = it }
        }
    }

    fun initCleverTapConfig() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapUserUseCase.initConfig()
        }
    }

    fun logAddLocation(city: String?, province: String?) {
        // The event is skipped unless both city and province are non-empty, so the logger never
        // receives null here.
        if (city.isNullOrEmpty() || province.isNullOrEmpty()) return
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapEventLogger.logAddLocation(city, province)
        }
    }

    fun logAddToCart(productClicked: String, productId: Int, items: List<*>) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapEventLogger.logAddToCart(items, productClicked, productId)
        }
    }

    fun logBookAParty(eventName: String, eventDate: Date?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapEventLogger.logBookAParty(eventName, eventDate)
        }
    }

    fun logFacebookCompleteRegistration(contentName: String?, fileNumber: String?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            facebookUseCase.logCompleteRegistration(contentName, fileNumber)
        }
    }

    fun logFacebookPurchaseIfPending() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            facebookUseCase.logPurchaseIfPending()
        }
    }

    fun logMenuClicked(menuName: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapEventLogger.logMenuClicked(menuName)
        }
    }

    fun logOrderMode(orderModeCode: String, orderModeName: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapEventLogger.logOrderMode(orderModeCode, orderModeName)
        }
    }

    fun logPlaceOrder(cart: Cart) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapEventLogger.logPlaceOrder(cart)
        }
        // This is a separate coroutine so that a failure in the CleverTap log does not skip the
        // Firebase log. viewModelScope uses a SupervisorJob, so sibling launches are not cancelled
        // by each other.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            firebaseEventLogger.logPlaceOrder(cart)
        }
    }

    fun logPlayIntegrityOrderSuccess(cart: Cart) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            integrityChecker.logOrderSuccess(cart)
        }
    }

    fun logProductViewed(productId: Int?, productName: String?, productType: String?, category: String?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapEventLogger.logProductViewed(productId, productName, productType, category)
        }
    }

    fun logRegisterDigitalSuperCard(request: ActivateDigitalSuperCardRequest, response: ActivateDigitalSuperCardResult) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapLogger.logRegisterDigitalSuperCard(request, response)
        }
    }

    fun logRegisterSuperCard(request: RegisterSuperCardV2Request, response: RegisterSuperCardV2Result, externalCardId: String?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapLogger.logRegisterSuperCard(request, response, externalCardId)
        }
    }

    fun logSelectedDeliveryDate(deliveryDate: String?, scheduledBy: String?, isNow: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapLogger.logSelectedDeliveryDate(isNow, deliveryDate, scheduledBy)
        }
    }

    fun logSelectedLocations(addresses: List<*>?) {
        // A null or empty list logs nothing.
        if (addresses.isNullOrEmpty()) return
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapLogger.logSelectedLocation(addresses)
        }
    }

    fun logSelectedAddress(guestAddress: GuestAddress?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapLogger.logSelectedLocation(guestAddress)
        }
    }

    fun logUser() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapUserUseCase.logUser()
        }
    }

    fun logUserAndOffPrevNotifications() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapUserUseCase.logUserAndOffPrevNotifications()
        }
    }

    fun logUserProfileUpdate() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            cleverTapUserUseCase.logUserProfileUpdate()
        }
    }

    fun onDisplayCampaignClicked(displayCampaignId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            displayCampaignUseCase.onClicked(displayCampaignId)
        }
    }

    fun onDisplayCampaignViewed(displayCampaignId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            displayCampaignUseCase.onViewed(displayCampaignId)
        }
    }

    fun refreshCampaigns(screenName: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            mutableCampaign.value = displayCampaignUseCase.getCampaign(screenName)
        }
    }

    fun refreshCart(forceRun: Boolean) {
        if (forceRun) {
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
                getCartUseCase.refreshCart()
            }
        }
    }

    // Re-emitting Unit makes ratingsState fetch the ratings again.
    fun clearOneTimeLoad() {
        mutableRatingsTrigger.value = Unit
    }

    fun refreshTempSuperCardAccess(fromSuperCardActivity: Boolean, isLoggedIn: Boolean, fileNumber: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            tempAccessUseCase.refresh(fromSuperCardActivity, isLoggedIn, fileNumber)
        }
    }

    // Clears per-session prompts and vouchers so they are fetched or shown again. The cart badge
    // count is set to 0, and a fresh Event wraps the reset so each observer handles it once.
    fun resetState() {
        _ratingsPrompt.value = null
        _cartVoucher.value = null
        _firstOrderVouchers.value = null
        // A new Event instance is posted even though its content is null, so observers are
        // notified on every reset.
        _cartReset.value = Event(null)
        _cartSummary.value = 0
        // Clearing these flags lets checkFirstOrderVouchers run again after a reset. ratingsShown
        // is reset alongside it.
        firstOrderVouchersChecked = false
        ratingsShown = false
    }

    fun resumeCleverTapInAppNotifs(forceRun: Boolean) {
        if (forceRun) {
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
                cleverTapInAppUseCase.resumeInAppNotifications()
            }
        }
    }

    fun setLocation(latitude: Double, longitude: Double) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            locationRepository.setLocation(latitude, longitude)
        }
    }

    fun setSelectedReward(reward: Reward?) {
        // The reward may be null, which clears the selection for observers.
        _selectedReward.value = reward
    }

    fun showPromptIfNeeded(forceRun: Boolean) {
        if (forceRun) {
            // At most one prompt job at a time. An active or finished job blocks a new launch.
            val job = promptJob
            if (job == null || job.isCancelled) {
                // The handler clears promptJob only when the prompt call throws, so a failed
                // attempt can be retried. A job that completed normally is neither null nor
                // cancelled, so later calls launch nothing.
                promptJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> promptJob = null }) {
                    _pendingPrompt.value = displayCampaignUseCase.showPromptIfNeeded()
                }
            }
        }
    }

    fun updateCartContactDetailsIfNeeded(customerName: String?, customerMobile: String?) {
        // The cart is taken from SuccessState or LoadingState, since a loading state can still
        // carry the last cart. With no state, another state type, or null data, nothing is
        // updated.
        val state = cartState.value ?: return
        val cart: Cart? = when (state) {
            is SuccessState -> state.data
            is LoadingState -> state.data
            else -> null
        }
        if (cart == null) {
            return
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            getCartUseCase.updateContactDetails(cart, customerName, customerMobile)
        }
    }

    fun checkFirstOrderVouchers() {
        if (firstOrderVouchersChecked) {
            return
        }
        // The flag is set before launching, so repeated calls while the request is in flight do
        // not start a second fetch. The handler clears it on failure so a later call retries.
        // resetState also clears it.
        firstOrderVouchersChecked = true
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> firstOrderVouchersChecked = false }) {
            _firstOrderVouchers.value = voucherUseCase.getFirstOrderVouchers()
        }
    }

    // forceRun = false makes the call a no-op. The same holds for refreshCart and
    // resumeCleverTapInAppNotifs.
    fun deleteCartIfNeeded(forceRun: Boolean) {
        if (forceRun) {
            // Same cart extraction as updateCartContactDetailsIfNeeded. Without a cart there is
            // nothing to delete, so the call returns quietly.
            val state = cartState.value ?: return
            val cart: Cart? = when (state) {
                is SuccessState -> state.data
                is LoadingState -> state.data
                else -> null
            }
            if (cart == null) {
                return
            }
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
                getCartUseCase.deleteCart(cart)
            }
        }
    }

    fun discardFacebookPendingPurchase() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            facebookUseCase.discardPendingPurchase()
        }
    }
}
