/*
 * Carries an account's email with its current and new passwords, which Gson serializes under
 * snake_case keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRemoteRequest(
    @SerializedName("email") val email: String,
    @SerializedName("current_password") val currentPassword: String,
    @SerializedName("new_password") val newPassword: String
)
