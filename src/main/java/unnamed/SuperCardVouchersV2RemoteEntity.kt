/*
 * Wraps a voucher list response that Gson reads from JSON, with value equality and hashing over
 * its message and vouchers.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SuperCardVouchersV2RemoteEntity {

  /**
   * The keys Message and Vouchers are capitalized, and Gson matches them exactly as written.
   */
  @SerializedName("Message")
  val message: String? = null

  @SerializedName("Vouchers")
  val vouchers: List<VoucherV2RemoteEntity>? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SuperCardVouchersV2RemoteEntity) {
      return false
    }
    if (message != other.message) {
      return false
    }
    // Voucher lists are equal only when they hold equal elements in the same order.
    if (vouchers != other.vouchers) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = message?.hashCode() ?: 0
    result = 31 * result + (vouchers?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return buildString {
      append("SuperCardVouchersV2RemoteEntity(")
      append("message=")
      append(message)
      append(", ")
      append("vouchers=")
      append(vouchers)
      append(")")
    }
  }
}
