/*
 * Retrofit interface that POSTs a payment-token request with an Authorization header and suspends
 * until the response is parsed into a token entity.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentTokenApi {

  @POST("/payments/v1/payment-tokens")
  suspend fun createPaymentToken(
    @Header("Authorization") authorization: String,
    @Body paymentTokenRemoteRequest: PayMayaPaymentTokenRemoteRequest
  ): PayMayaPaymentTokenRemoteEntity
}
