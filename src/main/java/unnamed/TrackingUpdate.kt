package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A Directions answer for the rider's route; origin is the rider position the route starts from.
 */
data class TrackingUpdate(
    @SerializedName("routes") val routes: List<TrackingLeg>? = null,
    @SerializedName("status") val status: String? = null
) {
    var origin: String? = null
}
