package unnamed

import androidx.lifecycle.MutableLiveData
import ph.ixrabex.shakeysapp.domain.model.tracking.NotifsTrackingStatus

/** App-wide order-tracking events shared by the push service and the tracker screens. */
object CartViewModels {
    /** The last order-status push, posted by the messaging service. */
    @JvmField
    val trackingOrderStatusNotifs = MutableLiveData<EventWrapper<NotifsTrackingStatus>>()

    /** The transaction number of the order on screen; the tracker map clears it with "". */
    @JvmField
    val transactionEvents = MutableLiveData<EventWrapper<String?>>()
}
