/*
 * Gson maps the capitalised "Origin" key, id and updatedAt onto nullable strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RiderCoordinates(
    @SerializedName("Origin") val origin: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null
)
