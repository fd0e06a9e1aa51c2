/*
 * Builds TrackingRepositoryImpl over the store-system and delivery-service data sources, each
 * backed by an inline API object. The store API always answers one entry whose status is the given
 * word. The delivery API answers the given entity, and the directions API throws, so
 * getDeliveryTrackingStatus must not ask for a route in any case here. The tests check which
 * status each combination of store word, current status and delivery dates yields.
 */
package ph.ixrabex.shakeysapp.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.ixrabex.shakeysapp.data.repository.TrackingRepositoryImpl
import ph.ixrabex.shakeysapp.platform.remote.tracking.RdsOrderStatusRemoteDataSourceImpl
import ph.ixrabex.shakeysapp.platform.remote.tracking.SdsOrderStatusRemoteDataSourceImpl
import unnamed.DeliveryApi
import unnamed.DirectionsApi
import unnamed.RdsOrderStatusRemoteEntity
import unnamed.RiderDetails
import unnamed.SdsOrderApi
import unnamed.SdsOrderGuestArrivedRemoteRequest
import unnamed.SdsOrderStatusRemoteEntity
import unnamed.SdsOrderStatusRemoteRequest
import unnamed.SdsOrderStatusResponse

/** An order's tracking status: the store system's word first, then the delivery service's dates (completed before arrived before on the way). */
class TrackingStatusRulesTest {

    /**
     * The default delivery entity carries no dates, so the store word alone decides unless the
     * current status says otherwise.
     */
    private fun repository(sds: String?, rds: RdsOrderStatusRemoteEntity = RdsOrderStatusRemoteEntity()) = TrackingRepositoryImpl(
        SdsOrderStatusRemoteDataSourceImpl(object : SdsOrderApi {
            override suspend fun updateSdsOrderStatus(sdsOrderStatusRemoteRequest: SdsOrderStatusRemoteRequest) =
                SdsOrderStatusResponse(listOf(SdsOrderStatusRemoteEntity("ST001", "Store", sds, "45 mins")))
            // Any call to these members throws, so the test fails if the status check reaches
            // them.
            override suspend fun notifyGuestArrived(sdsOrderGuestArrivedRemoteRequest: SdsOrderGuestArrivedRemoteRequest) = throw UnsupportedOperationException()
        }),
        RdsOrderStatusRemoteDataSourceImpl(object : DeliveryApi {
            override suspend fun getTracking(referenceType: String, referenceId: String) = emptyList<unnamed.RiderCoordinates>()
            override suspend fun getOrderStatus(onlineTxNo: String?) = rds
        }),
        object : DirectionsApi {
            override suspend fun getRoute(origin: String, destination: String, mode: String) = throw UnsupportedOperationException()
        })

    /**
     * Each case runs the lookup for transaction TX1 with the given current status, which defaults
     * to order_processing.
     */
    private fun delivery(sds: String?, current: String = "order_processing", rds: RdsOrderStatusRemoteEntity = RdsOrderStatusRemoteEntity()) =
        runBlocking { repository(sds, rds).getDeliveryTrackingStatus(true, "TX1", current, false) }

    @Test
    fun storeWordsDecideFirst() {
        // The store's wording is mapped to the app's statuses: in-process becomes order_cooking,
        // and Completed and Cancelled pass through in lower case.
        assertEquals("order_cooking", delivery("Product In-Process").status)
        assertEquals("completed", delivery("Completed").status)
        assertEquals("cancelled", delivery("Cancelled").status)
        // Once the rider has it, the store's in-process no longer counts: the delivery service decides.
        assertEquals("ongoing", delivery("Product In-Process", current = "arrived").status)
    }

    @Test
    fun deliveryDatesDecideTheRest() {
        val rider = RiderDetails("Riley Rider", "09170000099")
        // An accepted date alone means on the way, and the rider's name is passed through to the
        // result.
        val onTheWay = delivery(null, rds = RdsOrderStatusRemoteEntity("TX1", rider, dateAccepted = "2026-01-01T10:00:00"))
        assertEquals("ongoing", onTheWay.status)
        assertEquals("Riley Rider", onTheWay.riderFullName)
        // Adding an arrival date moves the status to arrived; adding a completion date as well
        // moves it to completed, so completion outranks arrival, which outranks acceptance.
        assertEquals("arrived", delivery(null, rds = RdsOrderStatusRemoteEntity("TX1", rider, "2026-01-01T10:00:00", dateArrived = "2026-01-01T10:30:00")).status)
        assertEquals("completed", delivery(null, rds = RdsOrderStatusRemoteEntity("TX1", rider, "2026-01-01T10:00:00", "2026-01-01T10:30:00", "2026-01-01T10:40:00")).status)
    }

    @Test
    fun aCompletionDateAloneCompletesADispatchedOrder() {
        // There is no rider and no arrival date, and the store only says dispatched, yet the
        // completion date settles the status.
        val rds = RdsOrderStatusRemoteEntity("TX1", dateAccepted = "2026-01-01T10:00:00", dateCompleted = "2026-01-01T10:40:00")
        assertEquals("completed", delivery("Order Dispatched", current = "ongoing", rds = rds).status)
    }
}
