package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One route of a Directions answer.
 */
data class TrackingLeg(
    @SerializedName("legs") val legs: List<DirectionLeg>? = null,
    /** The whole route as an encoded polyline. */
    @SerializedName("overview_polyline") val polyline: TrackingPolyline? = null
)

data class TrackingPolyline(@SerializedName("points") val points: String? = null)
