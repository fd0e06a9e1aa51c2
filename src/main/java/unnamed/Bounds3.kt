/*
 * Gson model of a bounding box given by optional southwest and northeast corners; toString prints
 * it under the name Bounds.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Bounds3(
  @SerializedName("southwest") val southwest: SouthwestCoordinates? = null,
  @SerializedName("northeast") val northeast: Northeast? = null
) {
  override fun toString(): String = "Bounds(southwest=$southwest, northeast=$northeast)"
}
