package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Removes one linked card, named by its token.
 */
data class UnlinkPayMayaCardRemoteRequest(
    @SerializedName("card_token")
    val cardToken: String
)
