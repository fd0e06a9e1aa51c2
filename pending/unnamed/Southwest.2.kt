package unnamed

import com.google.gson.annotations.SerializedName

data class Southwest(
  @SerializedName("lng") val longitude: Double? = null,
  @SerializedName("lat") val latitude: Double? = null
) {
  /**
   * Prints longitude before latitude, matching the declared field order.
   */
  override fun toString(): String = "Southwest(lng=$longitude, lat=$latitude)"
}
