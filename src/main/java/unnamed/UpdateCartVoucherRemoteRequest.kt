/*
 * Sends a cart's voucher codes with senior and pwd card names, numbers and discount amounts as
 * JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Card fields default to empty strings and amounts to 0.0, so a request built with only
 * voucherCodes still carries them.
 */
data class UpdateCartVoucherRemoteRequest(
    @SerializedName("voucher_codes")
    val voucherCodes: List<String>? = null,
    @SerializedName("senior_card_name")
    val seniorCardName: String? = "",
    @SerializedName("senior_card_number")
    val seniorCardNumber: String? = "",
    @SerializedName("senior_discount_amount")
    val seniorDiscountAmount: Double? = 0.0,
    @SerializedName("pwd_card_name")
    val pwdCardName: String? = "",
    @SerializedName("pwd_card_number")
    val pwdCardNumber: String? = "",
    @SerializedName("pwd_discount_amount")
    val pwdDiscountAmount: Double? = 0.0,
)
