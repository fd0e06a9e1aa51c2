package ph.ixrabex.shakeysapp.domain.model

/**
 * Location details: whether a location was found, its country and the UTC and local date-time.
 */
data class UserLocation(
    val isFound: Boolean? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val utcDateTime: String? = null,
    val localDateTime: String? = null
)
