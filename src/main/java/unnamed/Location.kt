/*
 * Gson maps the JSON keys "lat" and "lng"; a missing key leaves the value null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("lat") val latitude: Double? = null,
    @SerializedName("lng") val longitude: Double? = null
)
