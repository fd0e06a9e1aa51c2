package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A payment option as the parameter service lists it, with the order types it is allowed for.
 */
class PaymentOptionDto(
    @JvmField @SerializedName("id") val id: Int,
    @JvmField @SerializedName("name") val name: String?,
    @JvmField @SerializedName("code") val code: String?,
    @JvmField @SerializedName("description") val description: String?,
    @JvmField @SerializedName("status") val status: String?,
    @JvmField @SerializedName("image_url") val imageUrl: String?,
    @JvmField @SerializedName("supported_cards_image_url") val supportedCardsImageUrl: String?,
    @JvmField @SerializedName("tender_code") val tenderCode: String?,
    @JvmField @SerializedName("created_at") val createdAt: String?,
    @JvmField @SerializedName("updated_at") val updatedAt: String?,
    @JvmField @SerializedName("order_types") val orderTypes: List<OrderTypeDto>,
    @JvmField @SerializedName("sort_order") val sortOrder: Int
)
