/*
 * Gson body for a reward request, carrying promo, transaction, user, order, store and payment
 * fields under the capitalised JSON names given by SerializedName. Every field is nullable and has
 * a default, so any subset can be set by named arguments.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A call with no arguments still sets Client and Brand to their fixed defaults, while every other
 * field starts null; passing null to those two explicitly overrides the defaults.
 */
data class RewardRemoteRequest(
  @SerializedName("PromoID")
  val promoID: Long? = null,
  @SerializedName("TxNo")
  val txNo: String? = null,
  @SerializedName("UserName")
  val userName: String? = null,
  @SerializedName("PromoCode")
  val promoCode: String? = null,
  @SerializedName("SegmentID")
  val segmentID: Int? = null,
  @SerializedName("OrderDetails")
  val orderDetails: List<OrderDetailsItem?>? = null,
  @SerializedName("Amount")
  val amount: Double? = null,
  @SerializedName("SuperCardNo")
  val superCardNo: String? = null,
  @SerializedName("ChannelID")
  val channelID: Int? = null,
  @SerializedName("StoreCode")
  val storeCode: String? = null,
  @SerializedName("SASMode")
  val sASMode: String? = null,
  @SerializedName("SessionDate")
  val sessionDate: String? = null,
  @SerializedName("BinId")
  val binId: String? = null,
  @SerializedName("DeliveryDateTime")
  val deliveryDateTime: String? = null,
  @SerializedName("TenderID")
  val tenderID: String? = null,
  @SerializedName("UserID")
  val userID: String? = null,
  @SerializedName("TransactionMode")
  val transactionMode: String? = null,
  @SerializedName("GenericRefNo")
  val genericRefNo: String? = null,
  @SerializedName("SysGenRefNo")
  val sysGenRefNo: List<String>? = null,
  @SerializedName("SessionDateTime")
  val sessionDateTime : String? = null,
  @SerializedName("Client")
  val client : String? = "Shakeys_App",
  @SerializedName("Brand")
  val brand : String? = "Shakeys",
  @SerializedName("Promos")
  val promos : List<PromoRemoteRequest>? = null,
)
