/*
 * Country dialing code entry parsed by Gson. Every field is nullable, so a missing is_enabled
 * reads as null, not false, and callers must handle that case.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CountryCodeRemoteEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("country_name") val countryName: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("formatted_code") val formattedCode: String? = null,
    @SerializedName("country_id") val countryId: Int? = null
)
