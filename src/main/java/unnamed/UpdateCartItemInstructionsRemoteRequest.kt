/*
 * Gson serializes this body under product_instruction when a cart item's instructions are updated.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateCartItemInstructionsRemoteRequest(
    @SerializedName("product_instruction") val productInstructions: String = "",
)
