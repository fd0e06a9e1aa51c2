/*
 * Gson model whose capitalised JSON keys map to camel-case nullable fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RiderDetails(
        @SerializedName("FullName") val fullName: String? = null,
        @SerializedName("Mobile") val mobile: String? = null,
        @SerializedName("Others") val others: String? = null,
)
