package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Expiry month and year are separate strings, matching the JSON keys.
 */
data class Card(
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("expMonth")
    val expMonth: String? = null,
    @SerializedName("cvc")
    val cvc: String? = null,
    @SerializedName("expYear")
    val expYear: String? = null
)
