/*
 * A geocode reply as Gson reads it; absent keys stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GoogleGeocodeResponse(
    @SerializedName("results") val results: List<ResultsItem>? = null,
    @SerializedName("status") val status: String? = null
)
