/*
 * Gson request body that names a promo by id and code; both are required.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PromoRemoteRequest(
  @SerializedName("PromoID") val promoId: Long,
  @SerializedName("PromoCode") val promoCode: String
)
