/*
 * Holds one order line parsed by Gson from PascalCase keys: item code, quantity and amount.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OrderDetailsItem(

	@SerializedName("ItemCode")
	val itemCode: String? = null,

	@SerializedName("Qty")
	val qty: Int? = null,

	@SerializedName("Amount")
	val amount: Double? = null
)
