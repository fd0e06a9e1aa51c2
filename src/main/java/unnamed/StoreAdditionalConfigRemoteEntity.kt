/*
 * Gson model of a store's additional configuration, keyed by @SerializedName. Every field is
 * nullable and defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class StoreAdditionalConfigRemoteEntity(
	@SerializedName("store_code") val storeCode: String? = null,
	@SerializedName("additional_edt_details")val additionalEdtDetails: List<AdditionalEdtDetailsRemoteEntity>? = null,
	@SerializedName("additional_edt")val additionalEdt: Int? = null,
	@SerializedName("on_us_details")val onUsDetails: OnUsDetailsRemoteEntity? = null
)
