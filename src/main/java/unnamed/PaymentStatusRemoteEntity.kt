/*
 * Gson-mapped payment status reply; both fields stay null when absent from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PaymentStatusRemoteEntity(
    @SerializedName("payment_status") val paymentStatus: String? = null,
    @SerializedName("message") private val message: String? = null,
)
