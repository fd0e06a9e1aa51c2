package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The Play Integrity data sent with an order: the attempt, its token and the amount it covers.
 */
data class IntegrityDataRemoteEntity(
    @SerializedName("attempt_id")
    val attemptId: String? = null,
    @SerializedName("integrity_token")
    val integrityToken: String? = null,
    @SerializedName("minor_units_amount")
    val minorUnitsAmount: String? = null
)
