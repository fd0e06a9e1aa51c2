/*
 * Gson fills each field from the JSON key named in its SerializedName annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A store as the store list returns it. Coordinates come as one "latitude,longitude" string.
 */
data class StoreDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("city")
    val city: StoreCity? = null,
    @SerializedName("region")
    val region: StoreRegion? = null,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("is_open")
    val isOpen: Boolean? = null
)

/**
 * City and region arrive as nested objects, and only their name key is mapped.
 */
data class StoreCity(@SerializedName("name") val name: String? = null)

data class StoreRegion(@SerializedName("name") val name: String? = null)
