/*
 * Gson request body that serializes specialInstructions under the JSON name special_instruction.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateSpecialInstructionsRemoteRequest(
    @SerializedName(value = "special_instruction")
    val specialInstructions: String = ""
)
