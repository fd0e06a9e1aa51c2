/*
 * Request body with first and last name; platform keeps its fixed default unless the caller passes
 * another value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateFullNameRemoteRequest(
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("platform")
        val platform: String = "shakeys-android"
)
