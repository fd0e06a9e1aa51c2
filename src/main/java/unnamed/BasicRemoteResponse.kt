package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The body of a call that answers only with a status message.
 */
data class BasicRemoteResponse(
    @SerializedName("message") val message: String? = null
)
