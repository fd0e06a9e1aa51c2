/*
 * Gson fills seven nullable weekday flags from JSON keys named after lowercase days.
 */
package ph.ixrabex.shakeysapp.platform.remote.product.models

import com.google.gson.annotations.SerializedName

/**
 * An absent day key leaves its flag null rather than false, keeping the two cases distinct.
 */
data class DaysAvailabilityRemoteEntity(
    @SerializedName("sunday")
    val sunday: Boolean? = null,
    @SerializedName("saturday")
    val saturday: Boolean? = null,
    @SerializedName("tuesday")
    val tuesday: Boolean? = null,
    @SerializedName("friday")
    val friday: Boolean? = null,
    @SerializedName("thursday")
    val thursday: Boolean? = null,
    @SerializedName("wednesday")
    val wednesday: Boolean? = null,
    @SerializedName("monday")
    val monday: Boolean? = null
)
