package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A point of a directions route ("lat"/"lng"), as the route steps and legs carry it; the tracker's
 * map reads lat and lng.
 */
data class StepLocation(
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null
)
