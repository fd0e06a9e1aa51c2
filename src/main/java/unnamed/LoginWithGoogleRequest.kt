/*
 * Carries a Google ID token to the server, which Gson writes under id_token.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoginWithGoogleRequest(
    @SerializedName("id_token") val idToken: String
)
