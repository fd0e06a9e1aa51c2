package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A directions step's encoded polyline.
 */
data class PolylineRemoteEntity(
    @SerializedName("points") val points: String? = null
)
