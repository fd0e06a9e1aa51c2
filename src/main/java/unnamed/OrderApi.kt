/*
 * Declares Retrofit suspend endpoints for the order service. They create an order and fetch orders
 * by transaction number, order id, cart, or brand and status. They also read payment status and
 * post tracking, cancellation, feedback or completion for a transaction number. Each call suspends
 * until the response is converted to the declared type, and endpoints with no return type discard
 * the body.
 */
package unnamed

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {
    @POST("/zeus-order-v2/api/v1/public/orders")
    suspend fun createOrder(@Body params: RequestBody?): CartRemoteEntity

    @GET("/zeus-order-v2/api/v1/public/orders/retrieve/{online_tx_no}")
    suspend fun getOrder(
        @Path("online_tx_no") txNo: String?
    ): CartRemoteEntity

    /**
     * getOrdersByCart and getOrdersByBrandStatus share this path and differ only in their query
     * parameters.
     */
    @GET("/zeus-order-v2/api/v1/public/orders")
    suspend fun getOrdersByCart(@Query("cart") cartId: Int): PaginatedResults<CartRemoteEntity>

    /**
     * Get a single order by its ID
     */
    @GET("/zeus-order-v2/api/v1/public/orders/{order_id}")
    suspend fun getOrderById(
        @Path("order_id") orderId: Int
    ): CartRemoteEntity
    /**
     * Update tracking status
     */
    @POST("/zeus-order-v2/api/v1/public/orders/{online_tx_no}/tracking_status")
    suspend fun updateTrackingStatus(
        @Path("online_tx_no") txNo: String?,
        @Body trackingData: TrackingStatusBody
    )

    /**
     * Get all orders in specific status
     */
    @GET("/zeus-order-v2/api/v1/public/orders")
    suspend fun getOrdersByBrandStatus(
        @Query("brand") versionBrand : String,
        @Query("per_page") perPage : Int,
        @Query("status") status: String
    ): PaginatedResults<CartRemoteEntity>

    @POST("/zeus-order-v2/api/v1/public/orders/{online_tx_no}/cancellation")
    suspend fun cancelOrder(
        @Path("online_tx_no") txNo: String?,
    )

    @GET("/zeus-order-v2/api/v1/public/orders/payment-status/{online_tx_no}")
    suspend fun getPaymentStatus(
        @Path("online_tx_no") txNo: String?
    ): PaymentStatusRemoteEntity

    @POST("/zeus-order-v2/api/v1/public/orders/{online_tx_no}/feedback")
    suspend fun submitFeedback(
        @Path("online_tx_no") txNo: String?,
        @Body request: FeedBackRemoteRequest
    )

    @POST("/zeus-order-v2/api/v1/public/orders/{online_tx_no}/complete")
    suspend fun completeOrder(
        @Path("online_tx_no") txNo: String?
    )
}
