/*
 * Holds a Gson-parsed voucher validation reply and reduces it to a domain result.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import ph.ixrabex.shakeysapp.domain.model.supercardV2.ValidateSuperCardVoucherResult

/**
 * Every field is nullable with a null default, so keys missing from the JSON leave them null.
 */
data class ValidateSuperCardVoucherRemoteEntity(
    @SerializedName("CardNumber") private val cardNumber: String? = null,
    @SerializedName("Details") private val details: String? = null,
    @SerializedName("Message") private val message: String? = null,
    @SerializedName("VoucherCode") private val voucherCode: String? = null,
    @SerializedName("VoucherStatus") private val voucherStatus: String? = null,
    @SerializedName("CardIsGift") private val cardIsGift: Boolean? = null,
    @SerializedName("ErrorCode") private val errorCode: String? = null,
    @SerializedName("CardStatus") private val cardStatus: String? = null,
    @SerializedName("IsValid") private val isValid: Boolean? = null,
) {
    /**
     * A null voucherStatus becomes an empty string and a null isValid becomes false; errorCode and
     * details pass through and may be null.
     */
    fun toDomain(): ValidateSuperCardVoucherResult =
        ValidateSuperCardVoucherResult(voucherStatus.orEmpty(), isValid ?: false, errorCode, details)
}
