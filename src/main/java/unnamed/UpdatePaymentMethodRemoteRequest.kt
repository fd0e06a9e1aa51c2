/*
 * Gson request body carrying a required payment method name and optional payment info.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdatePaymentMethodRemoteRequest(
    @SerializedName("payment_method")
    val paymentMethod : String,
    @SerializedName("payment_info")
    val paymentInfo : PaymentInfoRemoteEntity?
)
