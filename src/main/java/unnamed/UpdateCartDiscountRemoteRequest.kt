package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request body for updating a cart's discounts: voucher codes, plus a card name, number and
 * discount amount for each of senior and pwd. Defaults are an empty list, empty strings and 0.0,
 * so fields left unset are still sent with those values.
 */
data class UpdateCartDiscountRemoteRequest(
    @SerializedName("voucher_codes") val voucherCodes: List<String>? = emptyList(),
    @SerializedName("senior_card_name") val seniorCardName: String? = "",
    @SerializedName("senior_card_number") val seniorCardNumber: String? = "",
    @SerializedName("senior_discount_amount") val seniorDiscountAmount: Double? = 0.0,
    @SerializedName("pwd_card_name") val pwdCardName: String? = "",
    @SerializedName("pwd_card_number") val pwdCardNumber: String? = "",
    @SerializedName("pwd_discount_amount") val pwdDiscountAmount: Double? = 0.0
)
