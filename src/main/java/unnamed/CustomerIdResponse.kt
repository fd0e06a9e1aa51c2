package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The guest record answered after an update, reduced to its id.
 */
data class CustomerIdResponse(
    @SerializedName("id")
    val id: Int? = null
)
