package ph.ixrabex.shakeysapp.domain.model.guest

/**
 * An address found by geocoding, filled part by part from the address components; a part the
 * answer lacks stays empty, and the coordinates stay null without a geometry.
 */
data class GeoCodeAddress(
    var thoroughfare: String = "",
    var subThoroughfare: String = "",
    var subLocality: String = "",
    var locality: String = "",
    var adminArea: String = "",
    var countryCode: String = "",
    var countryName: String = "",
    var latitude: Double? = null,
    var longitude: Double? = null
)
