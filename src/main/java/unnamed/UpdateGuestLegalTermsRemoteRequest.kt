/*
 * Gson body that carries a required legal-terms version. It also carries brand and platform
 * labels, which default to fixed values that a caller can override.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateGuestLegalTermsRemoteRequest(

    @SerializedName("version")
    private val version: String,

    @SerializedName("brand")
    private val brand: String = "acmebrand",

    @SerializedName("platform")
    private val platform: String = "acmebrand-android"

) {

    override fun toString(): String {
        return "UpdateGuestLegalTermsRemoteRequest(" +
                "version=$version, " +
                "brand=$brand, " +
                "platform=$platform)"
    }

}
