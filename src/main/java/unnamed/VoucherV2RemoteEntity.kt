/*
 * Maps a voucher JSON object onto a Kotlin data class through Gson's SerializedName keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin provides a no-argument constructor and absent keys stay
 * null. validityType is the only numeric field, and skus is the only list.
 */
data class VoucherV2RemoteEntity(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Skus") val skus: List<String>? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("BirthMonth") val birthMonth: String? = null,
    @SerializedName("RedeemVoucherUuid") val redeemVoucherUuid: String? = null,
    @SerializedName("VoucherUuid") val voucherUuid: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("ValidityType") val validityType: Int? = null,
    @SerializedName("ValidityPeriod") val validityPeriod: String? = null,
)
