/*
 * Gson model for an order status with store code, store name, status and edt, all nullable
 * strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SdsOrderStatusRemoteEntity(
    @SerializedName("store_code")
    val storeCode: String?,
    @SerializedName("store_name")
    val storeName: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("edt")
    val edt: String?
)
