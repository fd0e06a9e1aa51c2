/*
 * Declares a Retrofit suspend GET returning the order types; the integer flag goes as a query
 * parameter.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

interface OrderTypeApi {

    @GET("/parameter/api/v1/all/order_types")
    suspend
    fun getOrderTypes(
        @Query("brand") versionBrand: String,
        @Query("include_send_shakeys_to_one") incluseSasToOne: Int

    ): List<OrderTypeDto>

}
