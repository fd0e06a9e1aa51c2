/*
 * Gson response body with one nullable boolean "value"; null when the field is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SdsOrderGuestArrivedResponse(
    @SerializedName("value")
    val value: Boolean?
)
