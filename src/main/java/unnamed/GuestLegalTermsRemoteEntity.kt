/*
 * Maps a guest's legal-terms acceptance record from JSON by Gson keys. Every field is nullable
 * with a null default, and only the version can be read from outside.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GuestLegalTermsRemoteEntity(
    @SerializedName("updated_at")
    private val updatedAt: String? = null,

    @SerializedName("created_at")
    private val createdAt: String? = null,

    @SerializedName("guest")
    private val guest: Int? = null,

    @SerializedName("id")
    private val id: Int? = null,

    @SerializedName("brand")
    private val brand: String? = null,

    @SerializedName("version")
    private val version: String? = null,

    @SerializedName("accepted_at")
    private val acceptedAt: String? = null,

    @SerializedName("platform")
    private val platform: String? = null,

    @SerializedName("accepted_at_tz")
    private val acceptedAtTz: String? = null
) {
    /**
     * Returns null when the JSON had no version key.
     */
    fun getVersion(): String? {
        return version
    }
}
