package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The legal terms of one brand and channel.
 */
data class LegalComplianceDto(
    @SerializedName("terms")
    val terms: List<LegalComplianceTermsRemoteEntity> = emptyList(),
    @SerializedName("version")
    val version: String? = null
)
