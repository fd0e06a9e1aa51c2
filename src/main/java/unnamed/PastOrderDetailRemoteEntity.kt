/*
 * Describes the JSON shape of one past order's details so Gson can turn a response body into a
 * Kotlin object. Each property is bound to its wire key by @SerializedName, so a property can be
 * renamed freely, but the key strings must match the server's exactly, including their mixed
 * casing. Nested item, voucher and payment-info objects are parsed into their own remote entity
 * types.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property except isSasMain is nullable, so callers must handle null for any field that the
 * payload omits or sends as null. Some property names differ from their keys, such as
 * groupTotalPrice for cart_total_price and onlineTransactionNumber for Online_transaction_ID, so
 * match server fields by key, not by name. Amounts are Doubles, so totals computed from them carry
 * binary floating-point rounding.
 */
data class PastOrderDetailRemoteEntity(

    @SerializedName("guest_id")
    val guestId: Int?,

    @SerializedName("Guest_Name")
    val guestName: String?,

    @SerializedName("Mobile_Number")
    val mobileNumber: String?,

    @SerializedName("Delivery_Address")
    val deliveryAddress: String?,

    @SerializedName("Online_transaction_ID")
    val onlineTransactionNumber: String?,

    @SerializedName("OrderItem_Payload")
    val orderItem: List<CartItemRemoteEntity>?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("order_mode")
    val orderMode: String?,

    @SerializedName("special_instruction")
    val specialInstruction: String?,

    @SerializedName("senior_discount_amount")
    val seniorDiscountAmount: Double?,

    @SerializedName("senior_card_name")
    val seniorCardName : String?,

    @SerializedName("senior_card_number")
    val seniorCardNumber: String?,

    @SerializedName("pwd_discount_amount")
    val pwdDiscountAmount: Double?,

    @SerializedName("pwd_card_name")
    val pwdCardName: String?,

    @SerializedName("pwd_card_number")
    val pwdCardNumber: String?,

    @SerializedName("supercard_amount")
    val supercardAmount: Double?,

    @SerializedName("supercard_number")
    val supercardNumber: String?,

    @SerializedName("subtotal_price")
    val subtotalPrice: Double?,

    @SerializedName("delivery_fee")
    val deliveryFee: Double?,

    @SerializedName("donate_amount")
    val donateAmount: Double?,

    @SerializedName("total_price")
    val totalPrice: Double?,

    @SerializedName("cart_total_price")
    val groupTotalPrice: Double?,

    @SerializedName("payment_method")
    val paymentMethod: String?,

    @SerializedName("is_sas_main")
    val isSasMain: Boolean,

    @SerializedName("note")
    val note: String?,

    @SerializedName("delivery_date")
    val deliveryDate: String?,

    @SerializedName("delivery_now")
    val deliveryNow: Boolean?,

    @SerializedName("payment_info")
    val paymentInfo: PaymentInfoRemoteEntity?,

    @SerializedName("voucher_Payload")
    val cartVouchers: List<CartVoucherRemoteEntity>?,

    @SerializedName("online_order_source_code")
    val onlineOrderSourceCode: String?,

    @SerializedName("online_order_source_code_name")
    val onlineOrderSourceCodeName: String?,

    @SerializedName("processing_time")
    val processingTime: Int?,

    @SerializedName("version")
    val version: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("delivery_config_payment_value")
    val deliveryConfigPaymentValue: String?,
)
