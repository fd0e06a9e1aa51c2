/*
 * Holds one leg of a directions response as Gson fills it through the SerializedName keys.
 * Duration, distance and the two addresses stay private, while the start and end locations and the
 * steps can be read but only set from inside the class. equals and hashCode both use all seven
 * fields, so two legs are equal only when every field matches.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DirectionLeg {

    @SerializedName(value = "duration")
    private var duration: Duration? = null

    @SerializedName(value = "start_location")
    var startLocation: StepLocation? = null
        private set

    @SerializedName(value = "distance")
    private var distance: Distance? = null

    @SerializedName(value = "start_address")
    private var startAddress: String? = null

    @SerializedName(value = "end_location")
    var endLocation: StepLocation? = null
        private set

    @SerializedName(value = "end_address")
    private var endAddress: String? = null

    @SerializedName(value = "steps")
    var steps: List<StepsItem>? = null
        private set

    /**
     * Each field is compared with ==, so nested types such as Duration and StepLocation decide
     * equality through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectionLeg) return false
        if (duration != other.duration) return false
        if (startLocation != other.startLocation) return false
        if (distance != other.distance) return false
        if (startAddress != other.startAddress) return false
        if (endLocation != other.endLocation) return false
        if (endAddress != other.endAddress) return false
        return steps == other.steps
    }

    override fun hashCode(): Int {
        // The nullable fields add 0 when null, and each step multiplies the running result by 31
        // before adding the next field's hash.
        var result = duration?.hashCode() ?: 0
        result = 31 * result + startLocation!!.hashCode()
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (startAddress?.hashCode() ?: 0)
        result = 31 * result + endLocation!!.hashCode()
        result = 31 * result + (endAddress?.hashCode() ?: 0)
        result = 31 * result + (steps?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LegsItem(" +
            "duration=$duration," +
            " startLocation=$startLocation," +
            " distance=$distance," +
            " startAddress=$startAddress," +
            " endLocation=$endLocation," +
            " endAddress=$endAddress," +
            " steps=$steps)"
}
