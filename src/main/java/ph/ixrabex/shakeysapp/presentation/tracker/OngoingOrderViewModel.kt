/*
 * Keeps the state of the screen that tracks one ongoing order and hands it to the view through
 * read-only LiveData, each backed by a mutable holder. The order comes from saved state under
 * "order", or, if that is absent, is fetched by the saved "online_tx_number". Either way a
 * tracking refresh starts. refreshTrackingStatus sets refresh to loading and launches the fetch.
 * The delivery and send-Shakeys refreshes add on-us suspension data to active statuses, and may
 * ask for a second fetch when there is no estimated delivery time. They start the cash-back
 * voucher check at most once per instance, then publish the status and set refresh to success.
 */
package ph.ixrabex.shakeysapp.presentation.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus
import ph.ixrabex.shakeysapp.domain.usecase.tracker.GetDeliveryTrackingStatusUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.tracker.GetPickUpTrackingStatusUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.tracker.UpdateTrackingStatusUseCase
import ph.ixrabex.shakeysapp.domain.usecase.user.location.UserLocationUseCase
import ph.ixrabex.shakeysapp.domain.usecase.voucher.OrderCashbackVoucherUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import ph.ixrabex.shakeysapp.data.repository.StoreRepository
import ph.ixrabex.shakeysapp.data.repository.TrackingRepository
import ph.ixrabex.shakeysapp.data.repository.checkOnUsSuspension
import unnamed.DateFormatter
import unnamed.Event
import unnamed.LoadingState
import unnamed.SuccessState
import unnamed.Wrapper
import unnamed.loading
import unnamed.success

/**
 * deliveryTrackingUseCase serves both the delivery and the send-Shakeys refresh, and dataStore is
 * what loads an order by transaction number.
 */
class OngoingOrderViewModel constructor(
    internal val savedStateHandleProvider: OrderRepository,
    private val deliveryTrackingUseCase: GetDeliveryTrackingStatusUseCaseImpl,
    private val pickUpTrackingUseCase: GetPickUpTrackingStatusUseCaseImpl,
    private val dataStore: OrderRepository,
    internal val connectivityChecker: TrackingRepository,
    private val resourceProvider: Any?,
    internal val sendShakeysTrackingUseCase: UpdateTrackingStatusUseCase,
    internal val userLocationUseCase: UserLocationUseCase,
    private val onUsSuspensionRepository: StoreRepository,
    internal val voucherUseCase: OrderCashbackVoucherUseCase,
    internal val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * While this is false, both delivery refreshes start another refresh instead of publishing a
     * status that has no edt.
     */
    internal var hasSentInitialRefresh: Boolean = false
    /**
     * This is set to true before the check is launched, so the delivery and send-Shakeys paths
     * together start at most one voucher check per instance.
     */
    private var hasCheckedCashBackVoucher: Boolean = false
    internal val mutableOrder = MutableLiveData<Cart>()
    @JvmField
    val order: LiveData<Cart> = mutableOrder
    /**
     * Set to loading by refreshTrackingStatus when showLoading is true, and to success once a
     * status is published or a launched fetch fails, so a spinner tied to it always gets a closing
     * value.
     */
    internal val mutableRefresh = MutableLiveData<Event<Wrapper<TrackingStatus?>>>()
    val refresh: LiveData<Event<Wrapper<TrackingStatus?>>> = mutableRefresh
    private val mutableDeliveryStatus = MutableLiveData<TrackingStatus?>()
    val deliveryStatus: LiveData<TrackingStatus?> = mutableDeliveryStatus
    private val mutablePickUpStatus = MutableLiveData<TrackingStatus?>()
    val pickUpStatus: LiveData<TrackingStatus?> = mutablePickUpStatus
    // Fires once the order is cancelled.
    internal val mutableSendShakeysStatus = MutableLiveData<Event<Unit>>()
    val sendShakeysStatus: LiveData<Event<Unit>> = mutableSendShakeysStatus
    // Fires once the order is completed (the screen then leaves).
    internal val mutableCashBack = MutableLiveData<Event<Unit>>()
    val cashBack: LiveData<Event<Unit>> = mutableCashBack
    // The cash-back voucher check's result.
    internal val mutableCashBackVoucher = MutableLiveData<Event<Wrapper<Any?>>>()
    @JvmField internal val mutableSuspension: MutableLiveData<Event<Wrapper<*>>> = MutableLiveData()
    val suspension: LiveData<Event<Wrapper<*>>> = mutableSuspension
    private val mutableDeliveryEta: MutableLiveData<Wrapper<Pair<String, String>>> =
        MutableLiveData()
    val deliveryEta: LiveData<Wrapper<Pair<String, String>>> = mutableDeliveryEta
    /**
     * Set in init when the saved order has a null or empty trackingStatus, before any status has
     * been fetched.
     */
    internal val mutableOrderMissing: MutableLiveData<Event<Cart>> = MutableLiveData()
    private val mutableDeliveryNotice: MutableLiveData<Wrapper<String?>> = MutableLiveData()
    val deliveryNotice: LiveData<Wrapper<String?>> = mutableDeliveryNotice
    /**
     * Read once from saved state at construction and replaced by the fetched order. Every tracking
     * call reads it, and falls back to "", false or 0.0 when it is null.
     */
    var currentOrder: Cart? = savedStateHandle["order"]
    private val mutableRemainingTime = MutableLiveData<Event<Wrapper<TrackingStatus>>>()
    val remainingTime: LiveData<Event<Wrapper<TrackingStatus>>> = mutableRemainingTime

    /**
     * A saved order takes precedence over the transaction number; when both are absent, nothing is
     * loaded and no refresh starts.
     */
    init {
        val initialOrder = currentOrder
        val initialOnlineTxNo = savedStateHandle.get<String>("online_tx_number")

        if (initialOrder != null) {
            initialOrder.also {
                if (it.trackingStatus.isNullOrEmpty()) {
                    mutableOrderMissing.value = Event(it)
                }
                refreshTrackingStatus()
                // The refresh has already been launched. postValue delivers the order to observers
                // later on the main thread.
                mutableOrder.postValue(currentOrder!!)
            }

        } else if (initialOnlineTxNo != null) {
            getOrderDetailByTxNumber(initialOnlineTxNo)
        }
    }

    private fun getOrderDetailByTxNumber(onlineTxNumber: String) {
        // A failed fetch only ends the loading state. If the fetch returns null, no order is
        // published and no refresh starts.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> mutableRefresh.success() }) {
            currentOrder = dataStore.getOrderDetailByTxNumber(onlineTxNumber)
            currentOrder?.let {
                refreshTrackingStatus()
                mutableOrder.value = it
            }
        }
    }

    suspend fun refreshDeliveryTrackingStatus() {
        // popUpAble is true for orders that are not deliveryNow, and forceRefresh follows
        // isBulkOrder; with no order, the call gets "" and false for both.
        val currentStatus = deliveryTrackingUseCase
            .getDeliveryTrackingStatus(
                txNumber = currentOrder?.transactionNumber ?: "",
                popUpAble = currentOrder?.deliveryNow?.not() ?: false,
                forceRefresh = currentOrder?.isBulkOrder ?: false
            )
            .let { checkIfOnUsSuspended(it) }

        // No estimated delivery time yet: fetch the status again
        if (
            currentStatus.edt.isNullOrEmpty()
            && (currentOrder?.trackingStatus == null || currentOrder?.trackingStatus == "order_processing")
            && !hasSentInitialRefresh
        ) {
            // Returns without publishing. For example, an order whose trackingStatus is null gets
            // a status with edt "" and is fetched again, while an order at "order_cooking" with an
            // empty edt is published as it is.
            refreshTrackingStatus(needsDeliveryTrackingStatus = true)
            return
        } else if (!hasCheckedCashBackVoucher && currentStatus?.status == "order_processing") {
            hasCheckedCashBackVoucher = true
            checkOrderCashBackVoucher()
        }

        // Publishing comes before success so the view has the new status when the loading state
        // ends.
        mutableDeliveryStatus.value = currentStatus
        mutableRefresh.success()
    }

    /**
     * Unlike the delivery path, there is no suspension check, no second fetch and no voucher
     * check, and forceRefresh comes from deliveryNow being false rather than from isBulkOrder.
     */
    suspend fun refreshPickUpTrackingStatus() {
        val currentStatus = pickUpTrackingUseCase
            .getPickUpTrackingStatus(
                forceRefresh = currentOrder?.deliveryNow?.not() ?: false,
                txNumber = currentOrder?.transactionNumber ?: ""
            )

        mutablePickUpStatus.value = currentStatus
        mutableRefresh.success()
    }

    suspend fun refreshSendShakeysTrackingStatus() {
        val currentStatus = deliveryTrackingUseCase
            .getDeliveryTrackingStatus(
                txNumber = currentOrder?.transactionNumber ?: "",
                popUpAble = currentOrder?.deliveryNow?.not() ?: false,
                forceRefresh = currentOrder?.isBulkOrder ?: false
            )
            .let { checkIfOnUsSuspended(it) }

        // No estimated delivery time yet: fetch the status again
        if (
            currentStatus.edt.isNullOrEmpty()
            && (currentOrder?.trackingStatus == null || currentOrder?.trackingStatus == "order_processing")
            && !hasSentInitialRefresh
        ) {
            refreshTrackingStatus(needsDeliveryTrackingStatus = true)
            return
        } else if (!hasCheckedCashBackVoucher && currentStatus?.status == "order_processing" && currentOrder?.sasOrders?.size == 1) {
            hasCheckedCashBackVoucher = true
            checkOrderCashBackVoucher()
        }

        mutableDeliveryStatus.value = currentStatus
        mutableRefresh.success()
    }

    /**
     * Only a status with a non-empty storeCode and one of the three active states is looked up.
     * The same object is changed and returned, and a null lookup result gives false and "".
     */
    private suspend fun checkIfOnUsSuspended(trackingStatus: TrackingStatus): TrackingStatus {
        return if (
            trackingStatus.storeCode.isNullOrEmpty().not()
            && trackingStatus.status in arrayListOf(
                "order_processing", "order_cooking", "ongoing"
            ))
        {
            val suspension = checkOnUsSuspension(onUsSuspensionRepository, trackingStatus.storeCode!!)
            trackingStatus.isOnUsSuspended = suspension?.isOnUsSuspended() ?: false
            trackingStatus.onUsSuspensionReason = suspension?.onUsSuspendedReason() ?: ""
            trackingStatus
        } else {
            trackingStatus
        }
    }

    private fun checkOrderCashBackVoucher() {
        // Failures are dropped without any published value, and loading or other states in the
        // flow are ignored.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val voucher = voucherUseCase.checkOrderCashbackVoucher(
                currentOrder?.transactionNumber ?: "",
                currentOrder?.totalPrice ?: 0.0
            )

            // Only a successful check is published.
            voucher.collect {
                if (it is SuccessState<*>) mutableCashBackVoucher.success(it.data)
            }
        }
    }

    /**
     * Pass showLoading = false to refresh quietly without a new loading state. The launched fetch
     * sets refresh to success on failure.
     */
    fun refreshTrackingStatus(
        needsDeliveryTrackingStatus: Boolean = false,
        showLoading: Boolean = true
    ) {
      if (showLoading) mutableRefresh.loading()

      viewModelScope.launch(CoroutineExceptionHandler { _, _ -> mutableRefresh.success() }) {
          refreshTrackingStatusAsync(needsDeliveryTrackingStatus)
      }
    }

    private suspend fun refreshTrackingStatusAsync(needsDeliveryTrackingStatus: Boolean) {
        // By the order's mode; the flag asks for the one-time two-second wait before a re-fetch.
        refreshTrackingStatusCoroutine(needsDeliveryTrackingStatus)
    }

    fun computeRemainingTime(
        edt: String?,
        status: TrackingStatus,
        refreshTimeStatus: Boolean
    ) {
        // The caller passes the edt it last handled, so an unchanged edt, including null matching
        // null, publishes nothing.
        if (edt == status.edt) {
            return
        }

        mutableRemainingTime.also {
            // When true, the time is computed at once and published with success. Otherwise a
            // LoadingState event is published first, and the value follows from a coroutine.
            if (refreshTimeStatus) {
                // No edt gives 0L remaining time.
                status.remainingTimeInMillis = status.edt?.let { statusEdt ->
                    DateFormatter.getRemainingTime(statusEdt, Date())
                } ?: 0L
                it.success(status)
            } else {
                it.value = Event(LoadingState)
                // On failure the status is still published, with whatever remainingTimeInMillis it
                // already had.
                viewModelScope.launch(
                    CoroutineExceptionHandler { _, _ -> mutableRemainingTime.success(status) }
                ) {
                    status.remainingTimeInMillis = status.edt?.let { statusEdt ->
                        DateFormatter.getRemainingTime(statusEdt, Date())
                    } ?: 0L
                    mutableRemainingTime.success(status)
                }
            }
        }
    }
}
