/*
 * Holds a serviceability answer read from JSON: the serviceable value as text, matching stores, a
 * message and two lists of time strings. Equality and hashCode cover all five fields, and the list
 * fields compare element by element in order.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StoreServiceableRemoteEntity {

  /**
   * serviceable starts as an empty string instead of null, unlike the other fields.
   */
  @SerializedName("serviceable")
  val serviceable: String = ""

  @SerializedName("stores")
  val stores: List<ServiceableStoreRemoteEntity>? = null

  @SerializedName("message")
  val message: String? = null

  @SerializedName("earlier_time")
  val earlierTime: List<String>? = null

  @SerializedName("later_time")
  val laterTime: List<String>? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StoreServiceableRemoteEntity) {
      return false
    }
    if (serviceable != other.serviceable) {
      return false
    }
    if (stores != other.stores) {
      return false
    }
    if (message != other.message) {
      return false
    }
    if (earlierTime != other.earlierTime) {
      return false
    }
    if (laterTime != other.laterTime) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // serviceable is declared non-null, so its hash starts the chain; each nullable field adds 0
    // when null.
    var result = serviceable!!.hashCode()
    result = 31 * result + (stores?.hashCode() ?: 0)
    result = 31 * result + (message?.hashCode() ?: 0)
    result = 31 * result + (earlierTime?.hashCode() ?: 0)
    result = 31 * result + (laterTime?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return buildString {
      append("StoreServiceableRemoteEntity(")
      append("serviceable=")
      append(serviceable)
      append(", ")
      append("stores=")
      append(stores)
      append(", ")
      append("message=")
      append(message)
      append(", ")
      append("earlierTime=")
      append(earlierTime)
      append(", ")
      append("laterTime=")
      append(laterTime)
      append(")")
    }
  }
}
