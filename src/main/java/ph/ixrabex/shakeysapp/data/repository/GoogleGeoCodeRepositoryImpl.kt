/*
 * Turns a free-text address into a GeoCodeAddress by calling the geocoder client's service on the
 * IO dispatcher. Only the first returned result is read. Its address components are matched to
 * fields by their type tags, and its geometry supplies the latitude and longitude. A status other
 * than OK, or an empty result list, yields null.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ph.ixrabex.shakeysapp.domain.model.guest.GeoCodeAddress
import unnamed.GeocoderClient
import unnamed.GoogleGeocodeResponse
import unnamed.ResultsItem
import unnamed.Location

class GoogleGeoCodeRepositoryImpl(private val geocoder: GeocoderClient) {
    suspend fun geocodeAddress(address: String): GeoCodeAddress? = withContext(Dispatchers.IO) {
        val response: GoogleGeocodeResponse = geocoder.service.geocode(address, false, "PH")
        val geoCodeAddress: GeoCodeAddress = GeoCodeAddress()
        // The status is matched without regard to case, and any other status skips all parsing and
        // falls through to null.
        if (response.status.equals(
                "OK",
                ignoreCase = true
            )
        ) {
            if (response.results != null) {
                val result: ResultsItem? = response.results.firstOrNull()
                if (result?.addressComponents != null) {
                    // When several components share a type, the later one overwrites the earlier,
                    // and missing names are stored as empty strings.
                    for (item in result.addressComponents) {
                        if (item.types != null) {
                            for (type in item.types) {
                                when (type) {
                                    "route" -> geoCodeAddress.thoroughfare = item.longName ?: ""
                                    "country" -> {
                                        geoCodeAddress.countryCode = item.shortName ?: ""
                                        geoCodeAddress.countryName = item.longName ?: ""
                                    }
                                    "street_number" -> geoCodeAddress.subThoroughfare = item.longName ?: ""
                                    "administrative_area_level_1" -> {
                                        // The whole component list of the first result is scanned,
                                        // so level 2 wins whatever the order. For example, if
                                        // level 1 comes before level 2, level 1 is skipped here
                                        // and level 2 is set when it is reached.
                                        val result1 = response.results.firstOrNull()
                                        // A level-2 area, when present, takes precedence as the admin area
                                        val hasLvl2: Boolean =
                                            result1?.addressComponents?.any {
                                                it.types?.contains("administrative_area_level_2") == true
                                            } == true
                                        if (!hasLvl2) {
                                            geoCodeAddress.adminArea = item.longName ?: ""
                                        }
                                    }
                                    "administrative_area_level_2" -> geoCodeAddress.adminArea = item.longName ?: ""
                                    "locality" -> geoCodeAddress.locality = item.longName ?: ""
                                    "sublocality" -> geoCodeAddress.subLocality = item.longName ?: ""
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
            // The coordinates stay null when the first result has no geometry, but the object is
            // still returned.
            val geo: Location? = response.results?.firstOrNull()?.geometry?.location
            geoCodeAddress.latitude = geo?.latitude
            geoCodeAddress.longitude = geo?.longitude
            // An OK status with a null or empty result list still returns null.
            if (response.results != null && !response.results.isEmpty()) {
                return@withContext geoCodeAddress
            }
        }
        null
    }
}
