package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request body naming a favorite by item_code and brand; both fields are nullable.
 */
data class GuestFavoriteRemoteRequest(
    @SerializedName("item_code")
    val itemCode: String? = null,
    @SerializedName("brand")
    val brand: String? = null
)
