/*
 * Gson model for one route step, mapping JSON keys such as start_location, html_instructions and
 * polyline; every field is nullable and stays null when its key is missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class StepsItem(

	@field:SerializedName("duration")
	val duration: Duration? = null,

	@field:SerializedName("start_location")
	val startLocation: StepLocation? = null,

	@field:SerializedName("distance")
	val distance: Distance? = null,

	@field:SerializedName("travel_mode")
	val travelMode: String? = null,

	@field:SerializedName("html_instructions")
	val htmlInstructions: String? = null,

	@field:SerializedName("end_location")
	val endLocation: StepLocation? = null,

	@field:SerializedName("maneuver")
	val maneuver: String? = null,

	@field:SerializedName("polyline")
	val polyline: PolylineRemoteEntity? = null
)
