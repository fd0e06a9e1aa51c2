/*
 * Gson model of a point with nullable latitude and longitude; toString prints it as Location,
 * using the JSON key names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Location2(
  @SerializedName("lng") val longitude: Double? = null,
  @SerializedName("lat") val latitude: Double? = null
) {
  override fun toString(): String = "Location(lng=$longitude, lat=$latitude)"
}
