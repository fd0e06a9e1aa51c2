/*
 * Gson model of a geometry block: viewport, bounds and location objects plus a location type
 * string, each null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Geometry(

    @SerializedName("viewport")
    val viewport: Viewport? = null,

    @SerializedName("bounds")
    val bounds: Bounds4? = null,

    @SerializedName("location")
    val location: Location? = null,

    @SerializedName("location_type")
    val locationType: String? = null
)
