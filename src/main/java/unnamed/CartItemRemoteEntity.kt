/*
 * Maps one cart item from a JSON response through Gson, tying each property to its wire key with
 * @SerializedName. Every property is nullable with a null default, so a key missing from the
 * payload leaves that property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their keys: "order" fills orderId and "is_digital_supercard"
 * fills isDigitalSuperCard, so a search by JSON key must go through the annotations. The options
 * list and productDetails are parsed into their own entity types.
 */
data class CartItemRemoteEntity(

	@SerializedName("quantity")
	val quantity: Int? = null,

	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("price")
	val price: Double? = null,

	@SerializedName("product_id")
	val productId: Int? = null,

	@SerializedName("additional_price")
	val additionalPrice: Double? = null,

	@SerializedName("options")
	val options: List<CartItemOptionRemoteEntity>? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("product_details")
	val productDetails: ProductDetailsRemoteEntity? = null,

	@SerializedName("version")
	val version: Int? = null,

	@SerializedName("cart")
	val cart: Int? = null,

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

	@SerializedName("is_digital_supercard")
	val isDigitalSuperCard: Boolean? = null,

	@SerializedName("order")
	val orderId: Int? = null
)
