/*
 * Gson model of a linked card in a verification response, using camelCase keys. The JSON key
 * default maps to isDefault, and every field is nullable with a null default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PayMayaVerificationLinkCardRemoteEntity(
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("default")
    val isDefault: Boolean? = null,
    @SerializedName("maskedPan")
    val maskedPan: String? = null,
    @SerializedName("cardTokenId")
    val cardTokenId: String? = null,
    @SerializedName("cardType")
    val cardType: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("verificationUrl")
    val verificationUrl: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null
)
