/*
 * Geocodes an address string on Dispatchers.IO by wrapping the injected GeocoderClient in a new
 * GoogleGeoCodeRepositoryImpl on each call.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GeocoderClient

class GeocodeRepository(
    val geocoder: GeocoderClient
) {
    suspend fun geocodeAddress(address: String) = withContext(Dispatchers.IO) { GoogleGeoCodeRepositoryImpl(geocoder).geocodeAddress(address) }
}
