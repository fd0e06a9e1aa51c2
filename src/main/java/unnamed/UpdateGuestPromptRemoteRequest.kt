/*
 * Body for reorderGuestPrompts, where brand defaults to a fixed value unless given.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateGuestPromptRemoteRequest(
    @SerializedName("brand")
    val brand: String = "shakeys"
)
