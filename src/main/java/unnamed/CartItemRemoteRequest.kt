/*
 * Request body for adding or changing a cart item, with each property mapped by Gson to a
 * snake_case JSON key. Every field is nullable and defaults to null, so callers set only what a
 * request needs. With Gson's default settings, null fields are left out of the JSON entirely.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CartItemRemoteRequest(
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("options")
    val options: List<CartOptionRemoteRequest>? = null,
    @SerializedName("product_details")
    val productDetails: ProductDetailsRemote? = null,
    @SerializedName("recipients")
    val recipients: List<CartItemRecipientRemoteRequest>? = null,
    @SerializedName("sc_no")
    val scNo: String? = null,
    @SerializedName("sc_code")
    val scCode: String? = null,
    @SerializedName("sc_expiration")
    val scExpiration: String? = null,
    @SerializedName("product_instruction")
    val productInstruction: String? = null,
    @SerializedName("voucher_id")
    val voucherId: String? = null,
    @SerializedName("voucher_code")
    val voucherCode: String? = null,
    @SerializedName("voucher_type")
    val voucherType: Int? = null,
    @SerializedName("sc_item_sku")
    val scItemSku: String? = null,
    @SerializedName("parent_supercard_cart_item")
    val parentSupercardCartItem: Int? = null,
)
