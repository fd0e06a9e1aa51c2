/*
 * Holds the state for choosing between an immediate and a scheduled delivery time for a cart, and
 * submits that choice. The cart comes from SavedStateHandle under "cart" and sets the starting
 * selection. The dialog then calls updateSelection and updateDeliveryDate. updateDeliveryDate
 * validates a scheduled date and time, converts the display text to the request format, and in a
 * coroutine runs checkStoreOperation before applyDeliveryDate. Results reach observers through
 * LiveData fields, most wrapped in EventWrapper so each one is handled once.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliverydate

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartDeliveryDate
import ph.ixrabex.shakeysapp.domain.model.guest.CommonAddress
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailability
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable
import ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.ErrorState
import unnamed.DateFormatter
import unnamed.EventWrapper
import unnamed.IdleState as HideLoading
import unnamed.ResultState
import unnamed.LoadingState as ShowLoading
import ph.ixrabex.shakeysapp.data.repository.CartRepository as ResourceProvider
import ph.ixrabex.shakeysapp.data.repository.StoreRepository
import unnamed.emitEvent
import unnamed.emitUx as postEvent

@HiltViewModel
class ChangeDeliveryDateViewModel @Inject constructor(
    internal val resourceProvider: ResourceProvider,
    private val storeServiceabilityUseCase: CheckDeliveryAddressUseCaseImpl,
    private val storeRepository: StoreRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Receives ShowLoading when a submit starts, HideLoading from each failing branch, and
     * ErrorState from the coroutine's exception handler.
     */
    val mutableLoading = MutableLiveData<EventWrapper<ResultState<*>>>()
    val loading: LiveData<EventWrapper<ResultState<*>>> = mutableLoading

    /**
     * Starts true. The init block then overrides it from the cart, and a pickup cart always forces
     * it to false.
     */
    @JvmField val mutableIsDeliveryNow = MutableLiveData(true)
    val isDeliveryNow: LiveData<Boolean> = mutableIsDeliveryNow
    // The name the time result (ActionRunnable case 19) sets: false selects the scheduled option.
    @JvmField val loadingState = mutableIsDeliveryNow

    /**
     * Holds a string resource id for the required-date error, or -1 to clear the error.
     */
    @JvmField val mutableDateError =  MutableLiveData<Int>()
    val dateError : LiveData<Int> = mutableDateError

    /**
     * Set only by validateDeliveryTime, to a string resource id or to -1 when the time passes.
     */
    val mutableTimeError =  MutableLiveData<Int>()
    val timeError : LiveData<Int> = mutableTimeError

    /**
     * validateDeliveryTime reads this cart's orderMode to choose between the 60-minute and
     * 35-minute lead times.
     */
    internal val mutableCartState = MutableLiveData<EventWrapper<Cart>>()

    private val mutableErrorMessage = MutableLiveData<EventWrapper<String>>()
    val errorMessage: LiveData<EventWrapper<String>> = mutableErrorMessage

    val mutableNavigation = MutableLiveData<EventWrapper<Unit>>()
    val navigation: LiveData<EventWrapper<Unit>> = mutableNavigation

    /**
     * Carries the whole StoreServiceable when the store proposes another time, so the observer can
     * show it.
     */
    val mutableUnavailable = MutableLiveData<EventWrapper<StoreServiceable?>>()
    val unavailable: LiveData<EventWrapper<StoreServiceable?>> = mutableUnavailable

    val mutableStoreClosed = MutableLiveData<EventWrapper<Unit>>()
    val storeClosed: LiveData<EventWrapper<Unit>> = mutableStoreClosed


    /**
     * Returns the result only when the store is AVAILABLE. Every other outcome, including a null
     * result, which falls to else, hides loading, posts one UI event and returns null. Type is 1
     * for a scheduled order and 0 for delivering now.
     */
    internal suspend fun checkDeliveryAddress(updateOrderDeliveryDate: UpdateCartDeliveryDate, commonAddress: CommonAddress): StoreServiceable? {

        val date = if(updateOrderDeliveryDate.deliveryNow){
            now("yyyy-MM-dd HH:mm:ss")
        } else {
            updateOrderDeliveryDate.deliveryDate?.convertDate(
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss"
            )
        }

        val type = if(!updateOrderDeliveryDate.deliveryNow) 1 else 0

        // A scheduled request with a null deliveryDate reaches the use case with an empty date
        // string.
        val storeServiceable = storeServiceabilityUseCase.checkDeliveryAddress(date.orEmpty(), type, commonAddress)
        return when (storeServiceable?.checkStoreAvailability()) {
            StoreAvailability.AVAILABLE -> {
                storeServiceable
            }
            StoreAvailability.OUT_OF_DELIVERY_AREA -> {
                emitEvent(HideLoading, mutableLoading)
                postEvent(Unit, mutableNavigation)
                null
            }
            StoreAvailability.SUGGESTED_TIME -> {
                emitEvent(HideLoading, mutableLoading)
                mutableUnavailable.value = EventWrapper(storeServiceable)
                null
            }
            else -> {
                emitEvent(HideLoading, mutableLoading)
                mutableErrorMessage.value = EventWrapper(
                    storeServiceable?.errorMessage ?: kotlin.run {
                        "Something Went Wrong. Please try Again."
                    }
                )
                null
            }
        }
    }

    /**
     * Splits the stored delivery date into a yyyy-MM-dd part and an HH:mm:ss part and asks the
     * repository whether the store is open then. If it is closed, this hides loading, posts
     * storeClosed and returns false so the caller stops. For delivering now, deliveryDate is null,
     * so both parts are empty strings.
     */
    internal suspend fun checkStoreOperation(updateOrderDeliveryDate: UpdateCartDeliveryDate): Boolean{
        val date = updateOrderDeliveryDate.deliveryDate?.convertDate(
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
        ) ?: ""

        val time = updateOrderDeliveryDate.deliveryDate?.convertDate(
            "yyyy-MM-dd'T'HH:mm:ss",
            "HH:mm:ss"
        ) ?: ""
        val isStoreOpen = ph.ixrabex.shakeysapp.data.repository.checkStoreOperation(storeRepository, date, time)
        return if(isStoreOpen){
            true
        } else {
            emitEvent(HideLoading, mutableLoading)
            postEvent(Unit, mutableStoreClosed)
            false
        }
    }

    init {
        // If "cart" is absent, nothing is emitted and the selection keeps its starting value of
        // true.
        savedStateHandle.get<Cart>("cart")?.let { cart ->
            mutableCartState.value = EventWrapper(cart)
            if(cart.orderMode == "pickup"){
                mutableIsDeliveryNow.value = false
            } else {
                mutableIsDeliveryNow.value = cart.deliveryNow
            }
        }
    }

    /**
     * Only DELIVERY_NOW selects immediate delivery; any other type selects the scheduled option.
     */
    fun updateSelection(type: CartDeliveryDateDialogType) {
        mutableIsDeliveryNow.value = type == CartDeliveryDateDialogType.DELIVERY_NOW
    }

    fun updateDeliveryDate(date: String, time: String) {
        // Validation runs only for a scheduled order. An empty date sets the required error, and a
        // non-empty date sets -1. validateDeliveryTime then runs, and if either check fails, the
        // method returns before loading is shown.
        if(isDeliveryNow.value == false){
            // both checks always run so each field shows its own error
            if(!(!date.isEmpty().also {
                    mutableDateError.value = if(it) R.string.validate_input_required else -1
                } and validateDeliveryTime(time, date))) return
        }

        mutableLoading.value = EventWrapper(ShowLoading)
        // Turns the dialog text, made of the weekday, month, day, year and a 12-hour time with
        // AM/PM, into yyyy-MM-dd'T'HH:mm:ss. Delivering now sends a null date.
        val date = if(isDeliveryNow.value == false){
            "$date $time".convertDate("EEEE, MMMM dd, yyyy hh:mm a","yyyy-MM-dd'T'HH:mm:ss")
        } else null
        // A null selection falls back to delivering now.
        val updateCartDeliveryDate = UpdateCartDeliveryDate(isDeliveryNow.value ?: true, date)
        // A failure posts the server's message for the date (ErrorHandlerElement case 6).
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            emitEvent<ResultState<*>>(ErrorState(BaseViewModel.handleErrorForKeys(this, e, listOf("details", "delivery_date"), 12)), mutableLoading)
        }) {
            // Store hours are checked first, so applyDeliveryDate runs only when the store is
            // open.
            if (!checkStoreOperation(updateCartDeliveryDate)) return@launch
            applyDeliveryDate(updateCartDeliveryDate)
        }
    }

    /**
     * An empty time fails with the required error. An empty date lets the time pass, because the
     * date error is reported by the caller. Otherwise the minutes until the chosen time are
     * truncated by integer division. For example, 59 minutes 59 seconds ahead gives 59, which
     * rejects delivery but allows pickup, since pickup needs at least 35. A null cart counts as
     * non-pickup, so the 60-minute rule applies.
     */
    fun validateDeliveryTime(time: String, date: String): Boolean {
        return if(time.isEmpty()){
            mutableTimeError.value = R.string.validate_input_required
            false
        } else if(date.isNotEmpty()){
            val cart = mutableCartState.value?.content
            // The !! throws if the text does not parse with this pattern.
            val selectedTime = DateFormatter.parse("$date $time", "EEEE, MMMM dd, yyyy hh:mm a")!!
            val currentTime = Date()
            val diffMinutes = (selectedTime.time - currentTime.time) / (60 * 1000)
            if((cart?.orderMode != "pickup") && (diffMinutes < 60)){
                mutableTimeError.value = R.string.error_message_delivery_less_one_hour
                false
            } else if((cart?.orderMode == "pickup") && (diffMinutes < 35)){
                mutableTimeError.value = R.string.error_message_less_than_30
                false
            } else {
                mutableTimeError.value = -1
                true
            }
        } else {
            mutableTimeError.value = -1
            true
        }
    }

    /**
     * Formats the current device time with the given pattern.
     */
    private fun now(pattern: String) = DateFormatter.format(pattern, Date())

    /**
     * Reparses this string from one pattern into another through DateFormatter.
     */
    private fun String.convertDate(fromPattern: String, toPattern: String) = DateFormatter.convert(this, fromPattern, toPattern)
}
