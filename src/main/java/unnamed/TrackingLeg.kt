package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One route of a Directions answer.
 */
data class TrackingLeg(
    @SerializedName("legs") val legs: List<DirectionLeg>? = null
)
