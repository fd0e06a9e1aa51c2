/*
 * A Gson body that serializes the status under "tracking_status"; the no-argument constructor
 * leaves it null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TrackingStatusBody(trackingStatus: String?) {
    @SerializedName("tracking_status")
    private val trackingStatus : String? = trackingStatus

    constructor() : this(null)
}
