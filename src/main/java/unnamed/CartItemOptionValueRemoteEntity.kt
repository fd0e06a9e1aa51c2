/*
 * Gson model for one chosen option value on a cart item, with its suboptions; every field is
 * nullable and stays null when its JSON key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CartItemOptionValueRemoteEntity(

	@field:SerializedName("suboptions")
	val suboptions: List<CartItemSubOptionRemoteEntity>? = null,

	@field:SerializedName("option_value_id")
	val optionValueId: Int? = null,

	@field:SerializedName("price")
	val price: Double? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("description")
	val description: String? = null
)
