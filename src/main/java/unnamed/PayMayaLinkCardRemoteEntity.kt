package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One linked PayMaya card, as decrypted from the card list response.
 */
data class PayMayaLinkCardRemoteEntity(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("card_type")
    val cardType: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("is_default")
    val isDefault: Boolean? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("last_four")
    val lastFour: String? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("expiry_month")
    val expiryMonth: String? = null,
    @SerializedName("status")
    val status: String? = null
)
