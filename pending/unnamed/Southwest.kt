package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes private fields by reflection; both may be null.
 */
data class Southwest(
    @SerializedName("lng")
    private val lng: Double?,
    @SerializedName("lat")
    private val lat: Double?
)
