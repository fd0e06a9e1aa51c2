/*
 * Records, as Gson reads it from JSON, a prompt of some type and brand tied to a guest id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Its timestamps, including when it was last shown, stay unparsed strings.
 */
data class GuestPromptRemoteEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("guest")
    val guestId: Int? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("last_shown_tz")
    val lastShownTz: String? = null,
    @SerializedName("last_shown")
    val lastShown: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
)
