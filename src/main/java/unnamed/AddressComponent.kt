/*
 * A Gson model of one address part: its long name, its short name and its types, read from
 * snake_case keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddressComponent(
    @SerializedName("long_name") val longName: String? = null,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("types") val types: List<String>? = null
)
