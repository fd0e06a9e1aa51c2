/*
 * Declares the cart endpoints as Retrofit suspend functions, so each call makes one HTTP request
 * and either returns the decoded body or throws. Functions without a return type discard the
 * response body. Many PATCH calls share the bare cart URL and differ only in their body type. The
 * item and recipient calls nest under the cart id taken from the path.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segments of the base URL.
 */
interface CartApi {
    /**
     * This call has the same URL and body type as updateCartItem below; only the HTTP method
     * differs, PUT here and PATCH there.
     */
    @PUT("/zeus-order-v2/api/v1/public/carts/{cart_id}/items/{cart_item_id}/")
    suspend fun replaceCartItem(
        @Path("cart_id") cartId: Int,
        @Path("cart_item_id") cartItemId: Int,
        @Body cartItem: CartItemRemoteRequest
    )

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/items/{cart_item_id}/")
    suspend fun updateCartItem(
        @Path("cart_id") cartId: Int,
        @Path("cart_item_id") cartItemId: Int,
        @Body cartItem: CartItemRemoteRequest
    )

    /**
     * Unlike the single-item paths, this one has no trailing slash; the URL is sent exactly as
     * written, so adding a slash changes the request.
     */
    @POST("/zeus-order-v2/api/v1/public/carts/{cart_id}/items")
    suspend fun addCartItem(
        @Path("cart_id") cartId: Int,
        @Body cartItem: CartItemRemoteRequest
    ) : CartItemRemoteEntity

    /**
     * This makes the same request as addCartItem, but the created item in the response is not
     * decoded.
     */
    @POST("/zeus-order-v2/api/v1/public/carts/{cart_id}/items")
    suspend fun addCartItemOnly(
        @Path("cart_id") cartId: Int,
        @Body cartItem: CartItemRemoteRequest
    )

    /**
     * This call uses the same item URL and method as updateCartItem; only the body type differs.
     */
    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/items/{cart_item_id}/")
    suspend fun updateCartItemInstructions(
        @Path("cart_id") cartId: Int,
        @Path("cart_item_id") cartItemId: Int,
        @Body cartItemInstructionsRemote: UpdateCartItemInstructionsRemoteRequest
    )

    @POST("/zeus-order-v2/api/v1/public/carts/{cart_id}/recipient")
    suspend fun sendRecipients(
        @Path("cart_id") cartId: Int,
        @Body recipients: List<SendRecipientRemoteEntity>
    )

    @DELETE("/zeus-order-v2/api/v1/public/carts/{cart_id}/items/{cart_item_id}/")
    suspend fun deleteCartItem(
        @Path("cart_id") cartId: Int,
        @Path("cart_item_id") cartItemId: Int
    )

    /**
     * This and the other PATCH calls on the bare cart URL differ only in the request body, which
     * decides which cart fields the request carries.
     */
    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/")
    suspend fun updateDeliveryAddress(
        @Path("cart_id") cartId: Int,
        @Body deliveryAddressRemote: UpdateDeliveryAddressRemoteRequest
    )

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/")
    suspend fun updatePickUpAddress(
        @Path("cart_id") cartId: Int,
        @Body pickUpAddressRemote: UpdatePickUpAddressRemoteRequest
    )

    @DELETE("/zeus-order-v2/api/v1/public/carts/{cart_id}/")
    suspend fun deleteCart(
        @Path("cart_id") cartId: Int
    )

    /**
     * Reads carts filtered by brand and by ordered state; perPage sets the page size, and no
     * page-number parameter is declared.
     */
    @GET("/zeus-order-v2/api/v1/public/carts")
    suspend fun getCarts(
        @Query("brand") brand: String,
        @Query("is_ordered") isOrdered: Boolean,
        @Query("per_page") perPage: Int
    ) : PaginatedResults<CartRemoteEntity>

    @GET("/zeus-order-v2/api/v1/public/carts/{cart_id}/pizza_additional_time")
    suspend fun getPizzaAdditionalTime(
        @Path("cart_id") cartId: Int
    ) : PizzaAdditionalTimeResponse

    @GET("/zeus-order-v2/api/v1/public/carts/{cart_id}/items")
    suspend fun getCartItems(
        @Path("cart_id") cartId: Int
    ) : List<CartItemRemoteEntity>

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/")
    suspend fun updateCartContactInfo(
        @Path("cart_id") cartId: Int,
        @Body contactInfoRemote: UpdateCartContactInfoRemoteRequest
    )

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/")
    suspend fun updateCartDeliveryDate(
        @Path("cart_id") cartId: Int,
        @Body deliveryDateRemote: UpdateDeliveryDateRemoteRequest
    )

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/")
    suspend fun updateCartDiscount(
        @Path("cart_id") cartId: Int,
        @Body discountRemote: UpdateCartDiscountRemoteRequest
    )

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/")
    suspend fun updateSuperCardAmount(
        @Path("cart_id") cartId: Int,
        @Body discountRemote: UpdateCartSuperCardAmountRemoteRequest
    )

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/")
    suspend fun updatePaymentMethod(
        @Path("cart_id") cartId: Int,
        @Body paymentRemote: UpdatePaymentMethodRemoteRequest
    )

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/")
    suspend fun updateSpecialInstructions(
        @Path("cart_id") cartId: Int,
        @Body specialInstructionsRemote: UpdateSpecialInstructionsRemoteRequest
    )

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/")
    suspend fun updatePlasticFree(
        @Path("cart_id") cartId: Int,
        @Body plasticFreeRemote: UpdatePlasticFreeRemoteRequest
    )

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/")
    suspend fun updateCartVoucher(
        @Path("cart_id") cartId: Int,
        @Body voucherRemote: UpdateCartVoucherRemoteRequest
    )

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/recipient")
    suspend fun updateRecipient(
        @Path("cart_id") cartId: Int,
        @Body recipient: SendRecipientRemoteEntity
    )

    @HTTP(method = "DELETE", path = "/zeus-order-v2/api/v1/public/carts/{cart_id}/recipient", hasBody = true)
    suspend fun deleteRecipient(
        @Path("cart_id") cartId: Int,
        @Body recipient: UpdateRecipientNoteRequest
    )

    @PATCH("/zeus-order-v2/api/v1/public/carts/{cart_id}/recipient")
    suspend fun updateRecipientNote(
        @Path("cart_id") cartId: Int,
        @Body recipientNote: UpdateRecipientNoteRequest
    )

    /**
     * Requests the same URL as getCartItems, but decodes the items as recipient entities.
     */
    @GET("/zeus-order-v2/api/v1/public/carts/{cart_id}/items")
    suspend fun getCartItemEntities(
        @Path("cart_id") cartId: Int
    ): List<SendRecipientRemoteEntity>

    /**
     * Creates a cart from guest data and returns it; unlike every other call here, it needs no
     * cart id.
     */
    @POST("/zeus-order-v2/api/v1/public/carts")
    suspend fun createGuestCart(
        @Body cartGuestRemoteRequest: CartGuestRemoteRequest
    ): CartRemoteEntity

}
