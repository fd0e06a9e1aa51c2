/*
 * Gson model of an order status reply: a transaction number, rider details, and the accepted,
 * arrived and completed times plus edt, all optional and kept as strings as sent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RdsOrderStatusRemoteEntity(
  @SerializedName("online_tx_no")
  val onlineTxNo: String? = null,
  @SerializedName("rider_details")
  val riderDetail: RiderDetails? = null,
  @SerializedName("date_accepted")
  val dateAccepted: String? = null,
  @SerializedName("date_arrived")
  val dateArrived: String? = null,
  @SerializedName("date_completed")
  val dateCompleted: String? = null,
  @SerializedName("edt")
  val edt: String? = null
)
