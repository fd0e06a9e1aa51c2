package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The PayMaya customer id kept for a guest.
 */
data class PayMayaCustomerRemoteEntity(
    @SerializedName("customer_id")
    val customerId: String? = null
)
