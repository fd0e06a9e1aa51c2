package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer to a verified one-time code.
 */
data class VerifyOtpResponse(
    @SerializedName("data")
    val data: AuthResponse
)
