/*
 * Reads cart lists from the order API, one call per method, and turns a missing results list into
 * an empty one.
 */
package ph.ixrabex.shakeysapp.platform.remote.order

import unnamed.SdsCatalogApi
import unnamed.OrderApi
import unnamed.CartRemoteEntity

class OrderRemoteDataSourceImpl(
    val api: OrderApi,
    private val fallbackApi: SdsCatalogApi,
) {
    /**
     * Only orders with status "processing" are requested.
     */
    suspend fun getOngoingOrders(): List<CartRemoteEntity> =
        api.getOrdersByBrandStatus("shakeys", 20, "processing").results.orEmpty()

    suspend fun getSasOrder(id: Int): List<CartRemoteEntity> =
        api.getOrdersByCart(id).results.orEmpty()
}
