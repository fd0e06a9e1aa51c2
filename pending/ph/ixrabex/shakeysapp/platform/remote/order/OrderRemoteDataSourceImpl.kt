package ph.ixrabex.shakeysapp.platform.remote.order

import unnamed.FallbackOrderApi
import unnamed.OrderApi
import unnamed.OrderRemoteEntity

class OrderRemoteDataSourceImpl(
    private val api: OrderApi,
    private val fallbackApi: FallbackOrderApi,
) {
    /**
     * A null results list becomes an empty list.
     */
    suspend fun getOngoingOrders(): List<OrderRemoteEntity> =
        api.getOrdersByBrandStatus("shakeys", 20, "processing").results.orEmpty()

    suspend fun getSasOrder(id: Int): List<OrderRemoteEntity> =
        api.getOrdersByCart(id).results.orEmpty()
}
