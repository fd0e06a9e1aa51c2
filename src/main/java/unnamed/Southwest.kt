/*
 * Two models of a lng/lat pair. Southwest keeps its fields private, while SouthwestCoordinates
 * exposes them as longitude and latitude, defaults both to null, and prints itself as Southwest.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Southwest(
    @SerializedName("lng")
    private val lng: Double?,
    @SerializedName("lat")
    private val lat: Double?
)

data class SouthwestCoordinates(
  @SerializedName("lng") val longitude: Double? = null,
  @SerializedName("lat") val latitude: Double? = null
) {
  override fun toString(): String = "Southwest(lng=$longitude, lat=$latitude)"
}
