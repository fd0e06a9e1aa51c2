/*
 * Reads the success flag of an email verification answer; the flag stays null when the field is
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VerifyEmailResponse(
    @SerializedName("success") val success: Boolean? = null
)
