/*
 * Gson model of a province with its code, name, region and timestamps. Every field is nullable, so
 * missing keys stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ProvinceRemoteEntity(
  @SerializedName("code") val code: String? = null,
  @SerializedName("name") val name: String? = null,
  @SerializedName("region") val region: String? = null,
  @SerializedName("updated_at") val updatedAt: String? = null,
  @SerializedName("created_at") val createdAt: String? = null
)
