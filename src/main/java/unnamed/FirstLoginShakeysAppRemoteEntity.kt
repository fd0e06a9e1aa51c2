/*
 * Gson model of whether this is the first login and its date string, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FirstLoginShakeysAppRemoteEntity(
  @SerializedName("date") val firstLoginDate: String? = null,
  @SerializedName("is_first") val isFirstLogin: Boolean? = null
)
