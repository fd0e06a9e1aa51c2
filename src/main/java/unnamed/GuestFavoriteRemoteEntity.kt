/*
 * Gson model of one guest favorite with snake_case JSON keys, and every field is nullable and
 * defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GuestFavoriteRemoteEntity(
    @SerializedName("item_code")
    val itemCode: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("guest")
    val guest: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("brand")
    val brand: String? = null
)
