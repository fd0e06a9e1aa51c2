/*
 * Gson maps the snake_case JSON fields of a legal or compliance term onto these properties. Every
 * field is nullable and defaults to null, so an absent field stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LegalComplianceTermsRemoteEntity(
    @SerializedName("type_name") val typeName: String? = null,
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("sort_order") val sortOrder: Int? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("platform") val platform: String? = null
)
