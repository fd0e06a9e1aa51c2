package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The current version of the legal terms.
 */
data class LegalVersionDto(
    @SerializedName("version")
    val version: String? = null
)
