/*
 * Holds one longitude and latitude pair read from JSON, compared by value, so two points with the
 * same coordinates are equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ViewportNortheast {

  @SerializedName("lng")
  val lng: Double? = null

  @SerializedName("lat")
  val lat: Double? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ViewportNortheast) {
      return false
    }
    // A null coordinate equals only another null one.
    if (lng != other.lng) {
      return false
    }
    if (lat != other.lat) {
      return false
    }
    return true
  }

  /**
   * A null coordinate contributes 0 to the hash.
   */
  override fun hashCode(): Int {
    var result = lng?.hashCode() ?: 0
    result = 31 * result + (lat?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return buildString {
      append("Northeast(")
      append("lng=")
      append(lng)
      append(", ")
      append("lat=")
      append(lat)
      append(")")
    }
  }
}
