/*
 * Declares two Retrofit suspend POSTs. One sends an order status update and the other a
 * guest-arrived notice, each as a JSON body with its own response type.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST

interface SdsOrderApi {


    @POST("/zeus-legacy-proxy/sds-order/status")
    suspend fun updateSdsOrderStatus(
        @Body sdsOrderStatusRemoteRequest: SdsOrderStatusRemoteRequest
    ): SdsOrderStatusResponse


    @POST("/zeus-legacy-proxy/sds-order/guest-arrived")
    suspend fun notifyGuestArrived(
        @Body sdsOrderGuestArrivedRemoteRequest: SdsOrderGuestArrivedRemoteRequest
    ): SdsOrderGuestArrivedResponse

}
