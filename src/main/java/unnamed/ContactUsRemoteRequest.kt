package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A contact-us message as the guest service takes it.
 */
data class ContactUsRemoteRequest(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("is_subscribed")
    val isSubscribed: Boolean,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("email")
    val email: String
)
