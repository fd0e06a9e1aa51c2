/*
 * Gson request body carrying longitude and latitude as strings, a time, an order type, an
 * advanced-order flag as Int and a city, all nullable. As a plain class it defines value equality
 * by hand: equals compares all six fields, and hashCode combines the same six so that equal
 * requests hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PolygonAddressRemoteRequest(
    @SerializedName("long")
    private val longitude: String? = null,
    @SerializedName("lat")
    private val latitude: String? = null,
    @SerializedName("Time")
    private val time: String? = null,
    @SerializedName("type")
    private val type: Int? = null,
    @SerializedName("is_advanced_order")
    private val isAdvanceOrder: Int? = null,
    @SerializedName("city")
    private val city: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolygonAddressRemoteRequest) return false

        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (time != other.time) return false
        if (type != other.type) return false
        if (isAdvanceOrder != other.isAdvanceOrder) return false
        if (city != other.city) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies by 31 before adding the next
        // field's hash, so field order affects the result.
        var result = longitude?.hashCode() ?: 0
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (isAdvanceOrder?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The toString labels are shortened and do not match the property names, for example lon
        // for longitude.
        return "PolygonAddressRemoteRequest(" +
                "lon=$longitude, " +
                "lat=$latitude, " +
                "time=$time, " +
                "type=$type, " +
                "isAdvanceOrder=$isAdvanceOrder, " +
                "city=$city" +
                ")"
    }
}
