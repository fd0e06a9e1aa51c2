/*
 * Holds one voucher applied to a cart as Gson reads it from JSON, with that voucher's detail
 * entries nested as a list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
data class CartVoucherRemoteEntity(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("cart") val cart: Int? = null,
    @SerializedName("voucher_code") val voucherCode: String? = null,
    @SerializedName("voucher_id") val voucherId: String? = null,
    @SerializedName("voucher_name") val voucherName: String? = null,
    @SerializedName("voucher_amount") val voucherAmount: Double? = null,
    @SerializedName("voucher_type") val voucherType: Int? = null,
    @SerializedName("voucher_status") val voucherStatus: String? = null,
    @SerializedName("is_main") val isMain: Boolean? = null,
    @SerializedName("voucher_details") val cartVoucherDetails: List<CartVoucherDetailRemoteEntity>? = null,
)
