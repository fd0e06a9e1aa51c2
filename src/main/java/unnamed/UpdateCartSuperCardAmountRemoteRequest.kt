package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The super card amount to apply to a cart.
 */
data class UpdateCartSuperCardAmountRemoteRequest(
    @SerializedName("supercard_amount") val supercardAmount: Double
)
